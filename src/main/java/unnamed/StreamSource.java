/*
 * Coroutine-scoped event source with a mutable time value, a collector and an event flow. Its
 * collect and await methods take a Continuation, so they are suspend functions.
 */
package unnamed;

public interface StreamSource extends CoroutineScope {
    long getTime();

    void setTime(long time);

    Collector getCollector();

    EventFlow getEvents();

    Object collect(EventHandler handler, Continuation continuation);

    Object await(Continuation continuation);
}
