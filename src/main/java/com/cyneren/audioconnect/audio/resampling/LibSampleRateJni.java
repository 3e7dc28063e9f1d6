package com.cyneren.audioconnect.audio.resampling;

import unnamed.CallGuard;
import unnamed.ConverterType;
import unnamed.Lists;
import unnamed.NativeLibraryLoader;
import java.util.ArrayList;
import java.util.List;

/**
 * JNI wrapper around libsamplerate for audio resampling in native code.
 */
public final class LibSampleRateJni {

    public volatile long pointer = -1;

    // Native calls are only made while the guard's counter is even.
    public final CallGuard guard = new CallGuard();

    private final native long create(
            int converterType, double inputRate, double outputRate, int channels, int totalSamples
    );

    private final native byte[] process(long pointer, byte[] inputData, int offset, int length);

    private final native void destroy(long pointer);

    public final void configure(
            double inputRate,
            double outputRate,
            int channels,
            int totalSamples
    ) {
        NativeLibraryLoader loader = NativeLibraryLoader.INSTANCE;
        List<String> libraries = new ArrayList<>();
        libraries.add("native-libsamplerate");
        loader.load(Lists.copyOf(libraries));

        this.pointer = create(ConverterType.fromId(ConverterType.SINC_FASTEST), inputRate, outputRate, channels, totalSamples);
    }

    public final byte[] resample(byte[] inputData, int offset, int length) {
        CallGuard guard = this.guard;
        int state = guard.counter.addAndGet(2);
        try {
            byte[] output;
            if (state % 2 == 0) {
                output = process(this.pointer, inputData, offset, length);
            } else {
                output = new byte[0];
            }
            return output;
        } finally {
            guard.counter.addAndGet(-2);
        }
    }

    public final void release() {
        guard.close();
        destroy(pointer);
    }
}
