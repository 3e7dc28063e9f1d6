package com.portaudio;

/** Stand-in for JPortAudio's StreamParameters. */
public class StreamParameters {
    public int device = 0;
    public int channelCount = 2;
    public int sampleFormat = PortAudio.FORMAT_FLOAT_32;
    public double suggestedLatency = 0.050;
}
