package unnamed;

import java.io.IOException;

public final class SuspendingInvoker extends MessageParser {

    @Override
    public final Object parsePartialFrom(final CodedInput input, final ConfigBase configBase) {
        try {
            final ParsedMessageBuilder builder = ParsedMessage.DEFAULT_INSTANCE.newBuilderForType();
            try {
                builder.mergeFrom(input, configBase);
            } catch (final InvalidMessageException e) {
                builder.buildPartial();
                throw e;
            } catch (final UninitializedError e) {
                final InvalidMessageException invalid = e.asInvalidMessage();
                builder.buildPartial();
                throw invalid;
            } catch (final IOException e2) {
                final InvalidMessageException invalid = new InvalidMessageException(e2);
                builder.buildPartial();
                throw invalid;
            }
            return builder.buildPartial();
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
