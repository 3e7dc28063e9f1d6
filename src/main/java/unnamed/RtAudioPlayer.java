package unnamed;

import com.cyneren.audioconnect.audio.RtAudioJni;
import com.cyneren.audioconnect.audio.resampling.LibSampleRateJni;
import com.cyneren.audioconnect.player.stats.NativeAudioStats;
import java.util.List;

/**
 * Plays the PCM received from a phone on an RtAudio output device, resampled through libsamplerate
 * when the stream's rate differs from the device's.
 */
public final class RtAudioPlayer {
    public final RtAudioJni rtAudio;
    public final NativeAudioStats stats = new NativeAudioStats();
    private LibSampleRateJni resampler;

    public RtAudioPlayer(RtAudioApi api) {
        NativeLibraryLoader.INSTANCE.load(List.of("native-rtaudio"));
        this.rtAudio = new RtAudioJni(api);
    }

    public final void open(long deviceId, AudioConfig config, int deviceSampleRate, int targetLatencyMs) {
        rtAudio.init();
        if (deviceSampleRate != config.sampleRate) {
            resampler = new LibSampleRateJni();
            resampler.configure(config.sampleRate, deviceSampleRate, config.channels, config.sampleRate * config.channels / 10);
        }
        // up to 2 s buffered; the glue picks a 10 ms period
        rtAudio.openOutputStream(deviceId, config.channels, deviceSampleRate, new StreamParams("Playback"),
                0, deviceSampleRate * 2, 0, targetLatencyMs, 0);
    }

    public final void write(byte[] pcm, int offset, int length) {
        if (resampler != null) {
            byte[] resampled = resampler.resample(pcm, offset, length);
            rtAudio.enqueue(resampled, 0, resampled.length);
        } else {
            rtAudio.enqueue(pcm, offset, length);
        }
    }

    public final boolean isPlaying() {
        return rtAudio.isStreamRunning();
    }

    public final NativeAudioStats stats() {
        rtAudio.collectOutputStats(stats);
        return stats;
    }

    public final void close() {
        rtAudio.destroy();
        if (resampler != null) {
            resampler.release();
        }
    }
}
