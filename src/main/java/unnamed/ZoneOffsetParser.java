package unnamed;

import java.time.DateTimeException;
import java.time.ZoneOffset;

public final class ZoneOffsetParser {
    public final ZoneOffsetValue parse(String str) {
        try {
            ZoneOffset instance = ZoneOffset.of(str);
            return new ZoneOffsetValue(instance);
        } catch (DateTimeException e) {
            throw new DateTimeFormatError(e);
        }
    }

    public final ValueSerializer serializer() {
        return ZoneOffsetValueSerializer.INSTANCE;
    }
}
