/*
 * Reads one JSON object into a Sentry envelope item header by walking its name/value pairs until
 * no more names remain. Known keys (length, filename, attachment_type, type, content_type) fill
 * local values. Any other key goes into a map, created on first use, that is attached to the
 * header as unknown fields. The type key is required: without it the error is logged at ERROR
 * level and then thrown.
 */
package unnamed;

import io.sentry.ILogger;
import io.sentry.JsonDeserializer;
import io.sentry.JsonObjectReader;
import io.sentry.SentryEnvelopeItemHeader;
import io.sentry.SentryItemType;
import io.sentry.SentryLevel;
import io.sentry.vendor.gson.stream.JsonToken;
import java.util.HashMap;

public final class AttachmentDeserializer implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonObjectReader reader, ILogger logger) throws Exception {
        reader.beginObject();
        String filename = null;
        String contentType = null;
        // Stays 0 when the object has no length key, and the header is built with that value.
        int length = 0;
        String attachmentType = null;
        SentryItemType type = null;
        HashMap unknownFields = null;
        // The loop ends at the first token that is not a name, which for a well-formed object is
        // the closing brace consumed by endObject below.
        while (reader.peek() == JsonToken.NAME) {
            String name = reader.nextName();
            int hashCode = name.hashCode();
            byte field = -1;
            // The hash switch narrows each name to one candidate; the equals check then rejects
            // any other name with the same hash, leaving field at -1 so it falls to the unknown
            // branch.
            switch (hashCode) {
                case -1106363674:
                    if (!name.equals("length")) {
                        break;
                    } else {
                        field = 0;
                        break;
                    }
                case -734768633:
                    if (!name.equals("filename")) {
                        break;
                    } else {
                        field = 1;
                        break;
                    }
                case -672977706:
                    if (!name.equals("attachment_type")) {
                        break;
                    } else {
                        field = 2;
                        break;
                    }
                case 3575610:
                    if (!name.equals("type")) {
                        break;
                    } else {
                        field = 3;
                        break;
                    }
                case 831846208:
                    if (!name.equals("content_type")) {
                        break;
                    } else {
                        field = 4;
                        break;
                    }
            }
            switch (field) {
                case 0:
                    length = reader.nextInt();
                    break;
                case 1:
                    filename = reader.nextStringOrNull();
                    break;
                case 2:
                    attachmentType = reader.nextStringOrNull();
                    break;
                case 3:
                    // A JSON null here leaves type null, which then fails the required check below
                    // just as a missing key does.
                    type = (SentryItemType) reader.nextOrNull(logger, new ItemTypeDeserializer());
                    break;
                case 4:
                    contentType = reader.nextStringOrNull();
                    break;
                default:
                    // The map is created only on the first unknown key, so when every key is known
                    // it stays null and null is passed to setUnknown.
                    if (unknownFields == null) {
                        unknownFields = new HashMap();
                    }
                    reader.nextUnknown(logger, unknownFields, name);
                    break;
            }
        }
        if (type != null) {
            SentryEnvelopeItemHeader header = new SentryEnvelopeItemHeader(type, length, contentType, filename, attachmentType);
            header.setUnknown(unknownFields);
            reader.endObject();
            return header;
        }
        // The message names the missing key, and the same exception instance is both logged and
        // thrown.
        String message = StringJoins.concat("Missing required field \"", "type", "\"");
        IllegalStateException illegalStateException = new IllegalStateException(message);
        logger.log(SentryLevel.ERROR, message, illegalStateException);
        throw illegalStateException;
    }
}
