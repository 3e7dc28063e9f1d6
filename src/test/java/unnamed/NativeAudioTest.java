package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyneren.audioconnect.audio.RtAudioDeviceJni;
import com.cyneren.audioconnect.audio.RtAudioJni;
import com.cyneren.audioconnect.audio.resampling.LibSampleRateJni;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The JNI glue against the PulseAudio null sink (relay_null) that .ci/run starts. */
class NativeAudioTest {

    static byte[] tone(int rate, int frames, double hz) {
        byte[] pcm = new byte[frames * 4];
        for (int i = 0; i < frames; i++) {
            short s = (short) (Math.sin(2 * Math.PI * hz * i / rate) * 16000);
            for (int c = 0; c < 2; c++) {
                pcm[i * 4 + c * 2] = (byte) s;
                pcm[i * 4 + c * 2 + 1] = (byte) (s >> 8);
            }
        }
        return pcm;
    }

    /** Rising zero crossings of the left channel per second. */
    static double pitch(byte[] pcm, int off, int frames, int rate) {
        int crossings = 0;
        short last = 0;
        for (int i = 0; i < frames; i++) {
            int p = off + i * 4;
            short s = (short) ((pcm[p] & 0xff) | (pcm[p + 1] << 8));
            if (last < 0 && s >= 0) {
                crossings++;
            }
            last = s;
        }
        return crossings * (double) rate / frames;
    }

    @Test
    void theGlueMapsRtAudio5DevicesAndADestroyedInstanceListsNothing() {
        NativeLibraryLoader.INSTANCE.load(List.of("native-rtaudio"));
        RtAudioJni rtAudio = new RtAudioJni(RtAudioApi.LINUX_PULSE);
        rtAudio.init();
        List<RtAudioDeviceJni> devices = rtAudio.getDevices();
        rtAudio.destroy();
        assertTrue(devices.size() >= 2);
        for (RtAudioDeviceJni device : devices) {
            assertEquals(device.getDeviceIndex(), device.getId(), "RtAudio 5 has no IDs: the index stands for one");
            assertEquals(device.getPreferredSampleRate(), device.getCurrentSampleRate());
        }
        assertTrue(rtAudio.getDevices().isEmpty());
    }

    @Test
    void resamples44100To48000KeepingLengthAndPitch() {
        LibSampleRateJni resampler = new LibSampleRateJni();
        resampler.configure(44100, 48000, 2, 44100 * 2);
        byte[] in = tone(44100, 44100, 1000);
        byte[] out = resampler.resample(in, 0, in.length);
        resampler.release();
        // a little of the last input stays in the converter's window
        assertTrue(Math.abs(out.length / 4 - 48000) < 200, "frames " + out.length / 4);
        double hz = pitch(out, 4 * 1000, out.length / 4 - 1000, 48000);
        assertEquals(1000, hz, 3);
        assertEquals(0, resampler.resample(in, 0, in.length).length, "released");
    }
}
