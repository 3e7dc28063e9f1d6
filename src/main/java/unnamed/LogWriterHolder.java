package unnamed;

import org.tinylog.writers.Writer;

public final class LogWriterHolder {

    public final Writer writer;
    public final LogLevel level;

    public LogWriterHolder(final Writer writer, final LogLevel level) {
        this.writer = writer;
        this.level = level;
    }
}
