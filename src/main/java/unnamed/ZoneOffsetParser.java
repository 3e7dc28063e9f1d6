/*
 * Parses offset strings such as "Z" or "+05:30" with java.time.ZoneOffset.of into a
 * kotlinx-datetime UtcOffset, and supplies the standard UtcOffset serializer.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.UtcOffset;
import kotlinx.datetime.serializers.UtcOffsetSerializer;
import kotlinx.serialization.KSerializer;

public final class ZoneOffsetParser {
    public final UtcOffset parse(String str) {
        try {
            ZoneOffset instance = ZoneOffset.of(str);
            return new UtcOffset(instance);
        } catch (DateTimeException e) {
            // Rethrows any parse failure as DateTimeFormatException, keeping the original as the
            // cause.
            throw new DateTimeFormatException(e);
        }
    }

    public final KSerializer serializer() {
        return UtcOffsetSerializer.INSTANCE;
    }
}
