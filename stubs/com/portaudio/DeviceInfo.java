package com.portaudio;

/** Stand-in for JPortAudio's DeviceInfo. */
public class DeviceInfo {
    public int version;
    public String name;
    public int hostApi;
    public int maxInputChannels;
    public int maxOutputChannels;
    public double defaultLowInputLatency;
    public double defaultHighInputLatency;
    public double defaultLowOutputLatency;
    public double defaultHighOutputLatency;
    public double defaultSampleRate;
}
