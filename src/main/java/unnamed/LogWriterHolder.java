/*
 * Immutable pair of a tinylog Writer and a Level, both fixed at construction.
 */
package unnamed;

import org.tinylog.Level;
import org.tinylog.writers.Writer;

public final class LogWriterHolder {

    public final Writer writer;
    public final Level level;

    public LogWriterHolder(final Writer writer, final Level level) {
        this.writer = writer;
        this.level = level;
    }
}
