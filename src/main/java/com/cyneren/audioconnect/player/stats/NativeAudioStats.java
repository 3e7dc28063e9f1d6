package com.cyneren.audioconnect.player.stats;

/** Counters of an RtAudio output stream, filled by RtAudioJni.collectOutputStats. */
public final class NativeAudioStats {
    public long bufferedFrames;
    public long latencyMs;
    public long targetLatencyMs;
    public long callbacks;
    public long underruns;
    public long overruns;
    public long framesQueued;
    public long framesPlayed;
}
