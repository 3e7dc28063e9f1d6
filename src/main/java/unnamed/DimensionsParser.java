/*
 * Parses a Dimensions message by merging the stream into a fresh builder and returning the
 * partially built result, without required-field checks. Every failure is rethrown through
 * sneakyThrow, since the method declares no checked exceptions.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class DimensionsParser extends AbstractParser {

    @Override
    public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) {
        try {
            final DimensionsBuilder builder = Dimensions.DEFAULT_INSTANCE.newBuilderForType();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (final InvalidProtocolBufferException e) {
                builder.buildPartial();
                throw e;
            } catch (final UninitializedMessageException e) {
                // A missing required field is reported as the same parse exception type as
                // malformed input.
                final InvalidProtocolBufferException invalid = e.asInvalidProtocolBufferException();
                builder.buildPartial();
                throw invalid;
            } catch (final IOException e2) {
                // Other read failures are wrapped the same way.
                final InvalidProtocolBufferException invalid = new InvalidProtocolBufferException(e2);
                builder.buildPartial();
                throw invalid;
            }
            return builder.buildPartial();
        } catch (final Throwable thrown) {
            // The throw only satisfies the compiler, because sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
