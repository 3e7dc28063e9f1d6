package com.portaudio;

import com.sun.jna.Memory;
import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;

/** Stand-in for JPortAudio's BlockingStream: a PaStream opened without a callback. */
public class BlockingStream {
    private final Pointer stream;
    private final int inputChannels;
    private final int outputChannels;

    BlockingStream(Pointer stream, int inputChannels, int outputChannels) {
        this.stream = stream;
        this.inputChannels = inputChannels;
        this.outputChannels = outputChannels;
    }

    public int getReadAvailable() {
        return PortAudio.check(PortAudio.Lib.INSTANCE.Pa_GetStreamReadAvailable(stream).intValue());
    }

    public int getWriteAvailable() {
        return PortAudio.check(PortAudio.Lib.INSTANCE.Pa_GetStreamWriteAvailable(stream).intValue());
    }

    /** Reads interleaved 16-bit frames; returns true when input overflowed. */
    public boolean read(short[] buffer, int numFrames) {
        int samples = numFrames * inputChannels;
        Memory memory = new Memory(samples * 2L);
        int result = PortAudio.Lib.INSTANCE.Pa_ReadStream(stream, memory, new NativeLong(numFrames));
        memory.read(0, buffer, 0, samples);
        return overflowed(result);
    }

    /** Writes interleaved 16-bit frames; returns true when output underflowed. */
    public boolean write(short[] buffer, int numFrames) {
        int samples = numFrames * outputChannels;
        Memory memory = new Memory(samples * 2L);
        memory.write(0, buffer, 0, samples);
        return overflowed(PortAudio.Lib.INSTANCE.Pa_WriteStream(stream, memory, new NativeLong(numFrames)));
    }

    // paInputOverflowed -9981, paOutputUnderflowed -9980 are reported, not thrown
    private static boolean overflowed(int result) {
        if (result == -9981 || result == -9980) {
            return true;
        }
        PortAudio.check(result);
        return false;
    }

    public void start() {
        PortAudio.check(PortAudio.Lib.INSTANCE.Pa_StartStream(stream));
    }

    public void stop() {
        PortAudio.check(PortAudio.Lib.INSTANCE.Pa_StopStream(stream));
    }

    public void abort() {
        PortAudio.check(PortAudio.Lib.INSTANCE.Pa_AbortStream(stream));
    }

    public void close() {
        PortAudio.check(PortAudio.Lib.INSTANCE.Pa_CloseStream(stream));
    }

    public boolean isStopped() {
        return PortAudio.check(PortAudio.Lib.INSTANCE.Pa_IsStreamStopped(stream)) == 1;
    }

    public boolean isActive() {
        return PortAudio.check(PortAudio.Lib.INSTANCE.Pa_IsStreamActive(stream)) == 1;
    }
}
