/*
 * Closeable writer that accepts payloads with a resume handle and is told how many bytes were
 * acknowledged.
 */
package unnamed;

import java.io.Closeable;

public interface StreamWriter extends Closeable {
    void ackBytes(long count);

    void write(WritePayload payload, ResumeHandle continuation);
}
