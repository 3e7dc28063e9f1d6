package com.cyneren.audioconnect.audio;

/**
 * Data holder for RtAudio device info.
 * Populated by [RtAudioJni.fillDeviceInfo].
 */
public final class RtAudioDeviceJni {

    private String name = "";
    private long id;
    private int deviceIndex;

    private long outputChannels;
    private long inputChannels;
    private long duplexChannels;

    public boolean isDefaultOutput;
    public boolean isDefaultInput;

    private long[] sampleRates = new long[0];
    private long currentSampleRate;
    private long preferredSampleRate;

    public final String getName() { return name; }
    public final void setName(String v) { name = v; }

    public final long getId() { return id; }
    public final void setId(long v) { id = v; }

    public final int getDeviceIndex() { return deviceIndex; }
    public final void setDeviceIndex(int v) { deviceIndex = v; }

    public final long getOutputChannels() { return outputChannels; }
    public final void setOutputChannels(long v) { outputChannels = v; }

    public final long getInputChannels() { return inputChannels; }
    public final void setInputChannels(long v) { inputChannels = v; }

    public final long getDuplexChannels() { return duplexChannels; }
    public final void setDuplexChannels(long v) { duplexChannels = v; }

    public final long[] getSampleRates() { return sampleRates; }
    public final void setSampleRates(long[] v) { sampleRates = v; }

    public final long getCurrentSampleRate() { return currentSampleRate; }
    public final void setCurrentSampleRate(long v) { currentSampleRate = v; }

    public final long getPreferredSampleRate() { return preferredSampleRate; }
    public final void setPreferredSampleRate(long v) { preferredSampleRate = v; }
}
