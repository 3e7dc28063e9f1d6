package com.portaudio;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.ptr.PointerByReference;

/**
 * Stand-in for JPortAudio's PortAudio class (the binding is not published): the same static API over
 * Debian's libportaudio2 through JNA. Blocking I/O only, as in JPortAudio.
 */
public class PortAudio {
    public static final int FLAG_CLIP_OFF = 1;
    public static final int FLAG_DITHER_OFF = 2;

    public static final int FORMAT_FLOAT_32 = 1;
    public static final int FORMAT_INT_32 = 2;
    public static final int FORMAT_INT_24 = 4;
    public static final int FORMAT_INT_16 = 8;
    public static final int FORMAT_INT_8 = 0x10;
    public static final int FORMAT_UINT_8 = 0x20;

    /** PaDeviceInfo. */
    @Structure.FieldOrder({"structVersion", "name", "hostApi", "maxInputChannels", "maxOutputChannels",
            "defaultLowInputLatency", "defaultLowOutputLatency", "defaultHighInputLatency",
            "defaultHighOutputLatency", "defaultSampleRate"})
    public static class PaDeviceInfo extends Structure {
        public int structVersion;
        public String name;
        public int hostApi;
        public int maxInputChannels;
        public int maxOutputChannels;
        public double defaultLowInputLatency;
        public double defaultLowOutputLatency;
        public double defaultHighInputLatency;
        public double defaultHighOutputLatency;
        public double defaultSampleRate;

        public PaDeviceInfo(Pointer p) {
            super(p);
            read();
        }
    }

    /** PaStreamParameters. */
    @Structure.FieldOrder({"device", "channelCount", "sampleFormat", "suggestedLatency", "hostApiSpecificStreamInfo"})
    public static class PaStreamParameters extends Structure {
        public int device;
        public int channelCount;
        public com.sun.jna.NativeLong sampleFormat;
        public double suggestedLatency;
        public Pointer hostApiSpecificStreamInfo;
    }

    interface Lib extends Library {
        Lib INSTANCE = Native.load("portaudio", Lib.class);

        int Pa_Initialize();

        int Pa_Terminate();

        String Pa_GetErrorText(int error);

        int Pa_GetDeviceCount();

        int Pa_GetDefaultInputDevice();

        int Pa_GetDefaultOutputDevice();

        Pointer Pa_GetDeviceInfo(int device);

        int Pa_OpenStream(PointerByReference stream, PaStreamParameters in, PaStreamParameters out,
                          double sampleRate, com.sun.jna.NativeLong framesPerBuffer, com.sun.jna.NativeLong flags,
                          Pointer callback, Pointer userData);

        int Pa_StartStream(Pointer stream);

        int Pa_StopStream(Pointer stream);

        int Pa_AbortStream(Pointer stream);

        int Pa_CloseStream(Pointer stream);

        int Pa_IsStreamStopped(Pointer stream);

        int Pa_IsStreamActive(Pointer stream);

        int Pa_ReadStream(Pointer stream, Pointer buffer, com.sun.jna.NativeLong frames);

        int Pa_WriteStream(Pointer stream, Pointer buffer, com.sun.jna.NativeLong frames);

        com.sun.jna.NativeLong Pa_GetStreamReadAvailable(Pointer stream);

        com.sun.jna.NativeLong Pa_GetStreamWriteAvailable(Pointer stream);
    }

    /** Throws JPortAudio's RuntimeException for a negative PaError. */
    static int check(int result) {
        if (result < 0) {
            throw new RuntimeException(Lib.INSTANCE.Pa_GetErrorText(result));
        }
        return result;
    }

    public static void initialize() {
        check(Lib.INSTANCE.Pa_Initialize());
    }

    public static void terminate() {
        check(Lib.INSTANCE.Pa_Terminate());
    }

    public static int getDeviceCount() {
        return check(Lib.INSTANCE.Pa_GetDeviceCount());
    }

    public static int getDefaultInputDevice() {
        return Lib.INSTANCE.Pa_GetDefaultInputDevice();
    }

    public static int getDefaultOutputDevice() {
        return Lib.INSTANCE.Pa_GetDefaultOutputDevice();
    }

    public static DeviceInfo getDeviceInfo(int index) {
        Pointer p = Lib.INSTANCE.Pa_GetDeviceInfo(index);
        if (p == null) {
            throw new RuntimeException("Invalid device index " + index);
        }
        PaDeviceInfo info = new PaDeviceInfo(p);
        DeviceInfo result = new DeviceInfo();
        result.version = info.structVersion;
        result.name = info.name;
        result.hostApi = info.hostApi;
        result.maxInputChannels = info.maxInputChannels;
        result.maxOutputChannels = info.maxOutputChannels;
        result.defaultLowInputLatency = info.defaultLowInputLatency;
        result.defaultHighInputLatency = info.defaultHighInputLatency;
        result.defaultLowOutputLatency = info.defaultLowOutputLatency;
        result.defaultHighOutputLatency = info.defaultHighOutputLatency;
        result.defaultSampleRate = info.defaultSampleRate;
        return result;
    }

    static PaStreamParameters toNative(StreamParameters parameters) {
        if (parameters == null) {
            return null;
        }
        PaStreamParameters p = new PaStreamParameters();
        p.device = parameters.device;
        p.channelCount = parameters.channelCount;
        p.sampleFormat = new com.sun.jna.NativeLong(parameters.sampleFormat);
        p.suggestedLatency = parameters.suggestedLatency;
        return p;
    }

    public static BlockingStream openStream(StreamParameters inputStreamParameters,
                                            StreamParameters outputStreamParameters,
                                            int sampleRate, int framesPerBuffer, int flags) {
        PointerByReference stream = new PointerByReference();
        check(Lib.INSTANCE.Pa_OpenStream(stream, toNative(inputStreamParameters), toNative(outputStreamParameters),
                sampleRate, new com.sun.jna.NativeLong(framesPerBuffer), new com.sun.jna.NativeLong(flags), null, null));
        int inputChannels = inputStreamParameters == null ? 0 : inputStreamParameters.channelCount;
        int outputChannels = outputStreamParameters == null ? 0 : outputStreamParameters.channelCount;
        return new BlockingStream(stream.getValue(), inputChannels, outputChannels);
    }
}
