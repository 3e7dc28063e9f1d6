package unnamed;

/** The RtAudio host API that an RtAudioJni opens, with RtAudio's own API number. */
public enum RtAudioApi {
    UNSPECIFIED(0),
    LINUX_ALSA(1),
    LINUX_PULSE(2),
    LINUX_OSS(3),
    UNIX_JACK(4),
    MACOSX_CORE(5),
    WINDOWS_WASAPI(6),
    WINDOWS_ASIO(7),
    WINDOWS_DS(8),
    RTAUDIO_DUMMY(9);

    public final int apiId;

    RtAudioApi(int apiId) {
        this.apiId = apiId;
    }
}
