package unnamed;

/** The app's event log: named events with their details go to the error hub, whose base sink logs them. */
public final class EventLog {
    public static final EventLog INSTANCE = new EventLog();

    public final void log(String category, String name, String details) {
        logEvent(category + "/" + name, details);
    }

    public final void logEvent(String name, String details) {
        AppLog.INSTANCE.recordEvent(name, details);
    }
}
