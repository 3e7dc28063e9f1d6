package unnamed;

import com.portaudio.BlockingStream;
import com.portaudio.PortAudio;
import com.portaudio.StreamParameters;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** Capture from a PortAudio device: blocking reads cut into the app's chunks for the output. */
public final class PortAudioCapture {
    public final PortAudioManager manager;
    public final int chunkBytes;
    public final Function1 output;

    public PortAudioCapture(PortAudioManager manager, int chunkBytes, Function1 output) {
        this.manager = manager;
        this.chunkBytes = chunkBytes;
        this.output = output;
    }

    public final Completable capture(PortAudioDevice device, AudioConfig config, Scheduler scheduler) {
        return Completable.create(emitter -> {
            manager.ensureInitialized();
            manager.streams.readLock().lock();
            try {
                readStream(emitter, device, config);
            } finally {
                manager.streams.readLock().unlock();
            }
        }).subscribeOn(scheduler);
    }

    private void readStream(io.reactivex.CompletableEmitter emitter, PortAudioDevice device, AudioConfig config) {
        StreamParameters parameters = new StreamParameters();
        parameters.device = device.index;
        parameters.channelCount = config.channels;
        parameters.sampleFormat = PortAudio.FORMAT_INT_16;
        parameters.suggestedLatency = PortAudio.getDeviceInfo(device.index).defaultLowInputLatency;
        int frames = chunkBytes / (2 * config.channels);
        BlockingStream stream = PortAudio.openStream(parameters, null, config.sampleRate, frames, 0);
        Ref.BooleanRef started = new Ref.BooleanRef();
        // the stream is aborted and closed on this thread, once no read is running
        try {
            stream.start();
            started.element = true;
            BufferChunker chunker = new BufferChunker(chunkBytes);
            short[] samples = new short[frames * config.channels];
            byte[] bytes = new byte[samples.length * 2];
            while (!emitter.isDisposed()) {
                stream.read(samples, frames);
                for (int i = 0; i < samples.length; i++) {
                    bytes[i * 2] = (byte) samples[i];
                    bytes[i * 2 + 1] = (byte) (samples[i] >> 8);
                }
                chunker.drainChunks(new ByteSlice(bytes, 0, bytes.length), false, output);
            }
        } finally {
            new StreamCloser(started, stream).invoke();
        }
    }
}
