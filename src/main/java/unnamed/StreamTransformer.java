/*
 * Turns a profile into a result stream. Values observed under ProfileKey.CURRENT become
 * ProfileEntry objects, then EntryResult objects through a mapper bound to this transformer. Each
 * result also goes to EntryResultHandler before the stream is wrapped in SourceResultStream.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public final class StreamTransformer implements ProfileTransformer {
    public final SessionHub recomposer;

    public StreamTransformer(SessionHub recomposer) {
        this.recomposer = recomposer;
    }

    /**
     * These helpers invoke the mapper and cast its result, so a result of another type throws
     * ClassCastException inside the stream.
     */
    public static final ProfileEntry mapToEntry(Function1 mapper, Object value) {
        return (ProfileEntry) mapper.invoke(value);
    }

    public static final EntryResult mapToResult(Function1 mapper, Object value) {
        return (EntryResult) mapper.invoke(value);
    }

    public static final void handleResult(Function1 handler, Object value) {
        handler.invoke(value);
    }

    @Override
    public final ResultStream transform(Profile profile) {
        StreamSource source = profile.observe(ProfileKey.CURRENT);
        ProfileEntryMapper entryMapper = ProfileEntryMapper.INSTANCE;
        StreamSource entries = source.map(value -> {
            return mapToEntry(entryMapper, value);
        });
        EntryResultMapper resultMapper = new EntryResultMapper(this);
        StreamSource results = entries.map(value -> {
            return mapToResult(resultMapper, value);
        });
        EntryResultHandler resultHandler = new EntryResultHandler(this);
        StreamSource handled = results.onEach(value -> {
            handleResult(resultHandler, value);
        });
        return new SourceResultStream(handled);
    }
}
