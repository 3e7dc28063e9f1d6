package com.cyneren.audioconnect.audio;

import com.cyneren.audioconnect.player.stats.NativeAudioStats;

import java.util.Collections;
import java.util.List;

import unnamed.CallGuard;
import unnamed.RtAudioApi;
import unnamed.Lists;
import unnamed.StreamParams;

/**
 * JNI wrapper around RtAudio C++ library for native audio I/O.
 */
public final class RtAudioJni {

    private final RtAudioApi rtAudioApiType;

    private volatile long rtAudioPointer = -1;
    private volatile long callbackDataPointer = -1;

    // Native calls are only made while the guard's counter is even.
    private final CallGuard guard = new CallGuard();

    public RtAudioJni(RtAudioApi rtAudioApiType) {
        this.rtAudioApiType = rtAudioApiType;
    }

    private final native long initialize(int apiType);

    private final native int getDeviceCount(long rtAudioPtr);

    private final native void fillDeviceInfo(long rtAudioPtr, int index, RtAudioDeviceJni info);

    private final native void openInputStream(
            long rtAudioPtr, long deviceId, int channels,
            int sampleRate, String streamName,
            byte[] initialBuffer, int offset, int length,
            InputStreamCallback callback
    );

    private final native long openOutputStream(
            long rtAudioPtr, long deviceId, int channels,
            int sampleRate, String streamName,
            int bufferSizeFrames, int numBuffers,
            int rtAudioStreamFlags, int targetLatencyMs, int priority
    );

    private final native void enqueue(long callbackDataPtr, byte[] data, int offset, int length);

    private final native boolean isStreamRunning(long rtAudioPtr);

    private final native void collectOutputStats(long callbackDataPtr, NativeAudioStats target);

    private final native void destroy(long rtAudioPtr);

    private final native void destroyOutputCallbackData(long callbackDataPtr);

    public final RtAudioApi getRtAudioApiType() {
        return rtAudioApiType;
    }

    public final void init() {
        this.rtAudioPointer = initialize(rtAudioApiType.apiId);
    }

    public final List<RtAudioDeviceJni> getDevices() {
        CallGuard guard = this.guard;
        int state = guard.counter.addAndGet(2);
        try {
            if (state % 2 == 0) {
                List<RtAudioDeviceJni> result = Lists.newList();
                int count = getDeviceCount(rtAudioPointer);

                for (int i = 0; i < count; i++) {
                    RtAudioDeviceJni device = new RtAudioDeviceJni();
                    fillDeviceInfo(rtAudioPointer, i, device);
                    result.add(device);
                }

                return Lists.copyOf(result);
            }
            return Collections.emptyList();
        } finally {
            guard.counter.addAndGet(-2);
        }
    }

    public final void openInputStream(
            long deviceId,
            int channels,
            int sampleRate,
            StreamParams streamParams,
            byte[] initialBuffer,
            int initialBufferOffset,
            int initialBufferLength,
            InputStreamCallback callback
    ) {
        CallGuard guard = this.guard;
        int state = guard.counter.addAndGet(2);
        try {
            if (state % 2 == 0) {
                openInputStream(
                        rtAudioPointer,
                        deviceId,
                        channels,
                        sampleRate,
                        streamParams.name,
                        initialBuffer, initialBufferOffset, initialBufferLength,
                        callback
                );
            }
        } finally {
            guard.counter.addAndGet(-2);
        }
    }

    public final void openOutputStream(
            long deviceId,
            int channels,
            int sampleRate,
            StreamParams streamParams,
            int minBufferSizeFrames,
            int maxBufferSizeFrames,
            int rtAudioStreamFlags,
            int targetLatencyMs,
            int priority
    ) {
        CallGuard guard = this.guard;
        int state = guard.counter.addAndGet(2);
        try {
            if (state % 2 == 0) {
                this.callbackDataPointer = openOutputStream(
                        rtAudioPointer,
                        deviceId,
                        channels,
                        sampleRate,
                        streamParams.name,
                        minBufferSizeFrames,
                        maxBufferSizeFrames,
                        rtAudioStreamFlags,
                        targetLatencyMs,
                        priority
                );
            }
        } finally {
            guard.counter.addAndGet(-2);
        }
    }

    public final void enqueue(byte[] data, int offset, int length) {
        CallGuard guard = this.guard;
        int state = guard.counter.addAndGet(2);
        try {
            if (state % 2 == 0 && callbackDataPointer != -1) {
                enqueue(callbackDataPointer, data, offset, length);
            }
        } finally {
            guard.counter.addAndGet(-2);
        }
    }

    public final boolean isStreamRunning() {
        CallGuard guard = this.guard;
        int state = guard.counter.addAndGet(2);
        try {
            if (state % 2 == 0) {
                return isStreamRunning(rtAudioPointer);
            }
            return false;
        } finally {
            guard.counter.addAndGet(-2);
        }
    }

    public final void collectOutputStats(NativeAudioStats target) {
        CallGuard guard = this.guard;
        int state = guard.counter.addAndGet(2);
        try {
            if (state % 2 == 0 && callbackDataPointer != -1) {
                collectOutputStats(callbackDataPointer, target);
            }
        } finally {
            guard.counter.addAndGet(-2);
        }
    }

    public final void destroy() {
        guard.close();

        if (rtAudioPointer != -1) {
            destroy(rtAudioPointer);
        }
        if (callbackDataPointer != -1) {
            destroyOutputCallbackData(callbackDataPointer);
        }

        rtAudioPointer = -1;
        callbackDataPointer = -1;
    }
}
