package unnamed;

/** What a native stream is opened with besides its format: the name the sound server shows. */
public final class StreamParams {
    public final String name;

    public StreamParams(String name) {
        this.name = name;
    }
}
