package com.cyneren.audioconnect.audio;

/** Receives captured PCM from the RtAudio callback thread; the buffer is reused for the next piece. */
public interface InputStreamCallback {
    void onInput(byte[] buffer, int offset, int length);
}
