// JNI glue between com.cyneren.audioconnect.audio.RtAudioJni and RtAudio (5.x as shipped by Debian).
// RtAudio 5 has no device ID nor current rate: the index stands for the ID, the preferred rate for
// the current one. RtAudio 5 reports failures with RtAudioError; they reach Java as
// IllegalStateException.
#include <jni.h>
#include <pthread.h>
#include <RtAudio.h>
#include <atomic>
#include <cstring>
#include <mutex>
#include <string>
#include <vector>

namespace {

JavaVM *vm = nullptr;
pthread_key_t detachKey;
pthread_once_t detachOnce = PTHREAD_ONCE_INIT;

void detachThread(void *) { if (vm) vm->DetachCurrentThread(); }
void makeDetachKey() { pthread_key_create(&detachKey, detachThread); }

// The RtAudio callback threads attach once and detach when they end.
JNIEnv *attachedEnv() {
    JNIEnv *env = nullptr;
    if (vm->GetEnv(reinterpret_cast<void **>(&env), JNI_VERSION_1_6) == JNI_OK) return env;
    if (vm->AttachCurrentThreadAsDaemon(reinterpret_cast<void **>(&env), nullptr) != JNI_OK) return nullptr;
    pthread_once(&detachOnce, makeDetachKey);
    pthread_setspecific(detachKey, env);
    return env;
}

struct InputState {
    jobject callback = nullptr;  // global ref to the InputStreamCallback
    jbyteArray buffer = nullptr; // global ref to the buffer that each callback fills
    jint offset = 0;
    jint length = 0;
    jmethodID onInput = nullptr;
    size_t frameBytes = 4;
};

struct Native {
    RtAudio *audio = nullptr;
    InputState input;
};

// Output jitter buffer: a byte ring that the Java side fills and the RtAudio callback drains.
struct OutputData {
    std::mutex lock;
    std::vector<char> ring;
    size_t head = 0;      // read position
    size_t size = 0;      // bytes held
    size_t frameBytes = 4;
    size_t targetBytes = 0; // playback (re)starts once this much is buffered
    bool playing = false;
    int sampleRate = 48000;
    std::atomic<long long> callbacks{0}, underruns{0}, overruns{0}, framesPlayed{0}, framesQueued{0};
};

void throwJava(JNIEnv *env, const std::string &message) {
    jclass cls = env->FindClass("java/lang/IllegalStateException");
    if (cls) env->ThrowNew(cls, message.c_str());
}

void closeStream(RtAudio *audio) {
    if (!audio->isStreamOpen()) return;
    try {
        if (audio->isStreamRunning()) audio->abortStream();
    } catch (RtAudioError &) {}
    try {
        audio->closeStream();
    } catch (RtAudioError &) {}
}

int inputCallback(void *, void *inputBuffer, unsigned int frames, double, RtAudioStreamStatus, void *userData) {
    InputState *in = static_cast<InputState *>(userData);
    JNIEnv *env = attachedEnv();
    if (env == nullptr || inputBuffer == nullptr) return 0;
    // Copies the frames into the Java buffer, at most its length at a time, and hands each piece over.
    const jbyte *src = static_cast<const jbyte *>(inputBuffer);
    size_t remaining = static_cast<size_t>(frames) * in->frameBytes;
    while (remaining > 0) {
        jint piece = remaining < static_cast<size_t>(in->length) ? static_cast<jint>(remaining) : in->length;
        env->SetByteArrayRegion(in->buffer, in->offset, piece, src);
        env->CallVoidMethod(in->callback, in->onInput, in->buffer, in->offset, piece);
        if (env->ExceptionCheck()) {
            env->ExceptionDescribe();
            env->ExceptionClear();
        }
        src += piece;
        remaining -= piece;
    }
    return 0;
}

int outputCallback(void *outputBuffer, void *, unsigned int frames, double, RtAudioStreamStatus, void *userData) {
    OutputData *out = static_cast<OutputData *>(userData);
    char *dst = static_cast<char *>(outputBuffer);
    size_t wanted = frames * out->frameBytes;
    size_t copied = 0;
    out->callbacks++;
    {
        std::lock_guard<std::mutex> guard(out->lock);
        if (!out->playing && out->size >= out->targetBytes && out->size > 0) out->playing = true;
        if (out->playing) {
            copied = wanted < out->size ? wanted : out->size;
            size_t first = copied < out->ring.size() - out->head ? copied : out->ring.size() - out->head;
            memcpy(dst, out->ring.data() + out->head, first);
            memcpy(dst + first, out->ring.data(), copied - first);
            out->head = (out->head + copied) % out->ring.size();
            out->size -= copied;
            if (copied < wanted) {
                out->underruns++;
                out->playing = false;
            }
        }
    }
    if (copied < wanted) memset(dst + copied, 0, wanted - copied);
    out->framesPlayed += copied / out->frameBytes;
    return 0;
}

Native *native(jlong pointer) { return reinterpret_cast<Native *>(pointer); }

} // namespace

extern "C" {

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *javaVm, void *) {
    vm = javaVm;
    return JNI_VERSION_1_6;
}

JNIEXPORT jlong JNICALL Java_com_cyneren_audioconnect_audio_RtAudioJni_initialize(JNIEnv *env, jobject, jint apiType) {
    try {
        Native *n = new Native();
        n->audio = new RtAudio(static_cast<RtAudio::Api>(apiType));
        n->audio->showWarnings(false);
        return reinterpret_cast<jlong>(n);
    } catch (RtAudioError &e) {
        throwJava(env, e.getMessage());
        return -1;
    }
}

JNIEXPORT jint JNICALL Java_com_cyneren_audioconnect_audio_RtAudioJni_getDeviceCount(JNIEnv *env, jobject, jlong pointer) {
    try {
        return static_cast<jint>(native(pointer)->audio->getDeviceCount());
    } catch (RtAudioError &e) {
        throwJava(env, e.getMessage());
        return 0;
    }
}

JNIEXPORT void JNICALL Java_com_cyneren_audioconnect_audio_RtAudioJni_fillDeviceInfo(JNIEnv *env, jobject, jlong pointer, jint index, jobject info) {
    RtAudio::DeviceInfo device;
    try {
        device = native(pointer)->audio->getDeviceInfo(static_cast<unsigned int>(index));
    } catch (RtAudioError &e) {
        throwJava(env, e.getMessage());
        return;
    }
    jclass cls = env->GetObjectClass(info);
    jstring name = env->NewStringUTF(device.name.c_str());
    env->SetObjectField(info, env->GetFieldID(cls, "name", "Ljava/lang/String;"), name);
    env->SetLongField(info, env->GetFieldID(cls, "id", "J"), index);
    env->SetIntField(info, env->GetFieldID(cls, "deviceIndex", "I"), index);
    env->SetLongField(info, env->GetFieldID(cls, "outputChannels", "J"), device.outputChannels);
    env->SetLongField(info, env->GetFieldID(cls, "inputChannels", "J"), device.inputChannels);
    env->SetLongField(info, env->GetFieldID(cls, "duplexChannels", "J"), device.duplexChannels);
    env->SetBooleanField(info, env->GetFieldID(cls, "isDefaultOutput", "Z"), device.isDefaultOutput);
    env->SetBooleanField(info, env->GetFieldID(cls, "isDefaultInput", "Z"), device.isDefaultInput);
    jsize count = static_cast<jsize>(device.sampleRates.size());
    jlongArray rates = env->NewLongArray(count);
    std::vector<jlong> values(device.sampleRates.begin(), device.sampleRates.end());
    if (count > 0) env->SetLongArrayRegion(rates, 0, count, values.data());
    env->SetObjectField(info, env->GetFieldID(cls, "sampleRates", "[J"), rates);
    env->SetLongField(info, env->GetFieldID(cls, "currentSampleRate", "J"), device.preferredSampleRate);
    env->SetLongField(info, env->GetFieldID(cls, "preferredSampleRate", "J"), device.preferredSampleRate);
}

// Opens and starts a 16-bit capture stream; every RtAudio buffer reaches callback.onInput.
JNIEXPORT void JNICALL Java_com_cyneren_audioconnect_audio_RtAudioJni_openInputStream(
        JNIEnv *env, jobject, jlong pointer, jlong deviceId, jint channels, jint sampleRate, jstring streamName,
        jbyteArray buffer, jint offset, jint length, jobject callback) {
    Native *n = native(pointer);
    closeStream(n->audio);
    InputState &in = n->input;
    if (in.callback) env->DeleteGlobalRef(in.callback);
    if (in.buffer) env->DeleteGlobalRef(in.buffer);
    in.callback = env->NewGlobalRef(callback);
    in.buffer = static_cast<jbyteArray>(env->NewGlobalRef(buffer));
    in.offset = offset;
    in.length = length;
    in.frameBytes = static_cast<size_t>(channels) * 2;
    in.onInput = env->GetMethodID(env->GetObjectClass(callback), "onInput", "([BII)V");
    RtAudio::StreamParameters params;
    params.deviceId = static_cast<unsigned int>(deviceId);
    params.nChannels = static_cast<unsigned int>(channels);
    RtAudio::StreamOptions options;
    const char *name = env->GetStringUTFChars(streamName, nullptr);
    options.streamName = name;
    env->ReleaseStringUTFChars(streamName, name);
    unsigned int frames = static_cast<unsigned int>(length / in.frameBytes);
    try {
        n->audio->openStream(nullptr, &params, RTAUDIO_SINT16, static_cast<unsigned int>(sampleRate), &frames,
                             inputCallback, &in, &options);
        n->audio->startStream();
    } catch (RtAudioError &e) {
        closeStream(n->audio);
        throwJava(env, e.getMessage());
    }
}

// Opens and starts a 16-bit playback stream fed from a jitter buffer of at most bufferSizeFrames..numBuffers
// frames (the wrapper's min/max sizes). Playback starts, and restarts after an underrun, once
// targetLatencyMs of sound is buffered. Returns the buffer for enqueue/collectOutputStats.
JNIEXPORT jlong JNICALL Java_com_cyneren_audioconnect_audio_RtAudioJni_openOutputStream(
        JNIEnv *env, jobject, jlong pointer, jlong deviceId, jint channels, jint sampleRate, jstring streamName,
        jint bufferSizeFrames, jint numBuffers, jint flags, jint targetLatencyMs, jint priority) {
    Native *n = native(pointer);
    closeStream(n->audio);
    OutputData *out = new OutputData();
    out->frameBytes = static_cast<size_t>(channels) * 2;
    out->sampleRate = sampleRate;
    size_t maxFrames = numBuffers > bufferSizeFrames ? numBuffers : static_cast<size_t>(sampleRate);
    out->ring.resize(maxFrames * out->frameBytes);
    out->targetBytes = static_cast<size_t>(sampleRate) * targetLatencyMs / 1000 * out->frameBytes;
    if (out->targetBytes > out->ring.size()) out->targetBytes = out->ring.size();
    RtAudio::StreamParameters params;
    params.deviceId = static_cast<unsigned int>(deviceId);
    params.nChannels = static_cast<unsigned int>(channels);
    RtAudio::StreamOptions options;
    options.flags = static_cast<RtAudioStreamFlags>(flags);
    options.priority = priority;
    const char *name = env->GetStringUTFChars(streamName, nullptr);
    options.streamName = name;
    env->ReleaseStringUTFChars(streamName, name);
    // RtAudio's Pulse API spins on a 0-frame period: 10 ms when no size is given
    unsigned int frames = static_cast<unsigned int>(bufferSizeFrames > 0 ? bufferSizeFrames : sampleRate / 100);
    try {
        n->audio->openStream(&params, nullptr, RTAUDIO_SINT16, static_cast<unsigned int>(sampleRate), &frames,
                             outputCallback, out, &options);
        n->audio->startStream();
    } catch (RtAudioError &e) {
        closeStream(n->audio);
        delete out;
        throwJava(env, e.getMessage());
        return -1;
    }
    return reinterpret_cast<jlong>(out);
}

// Queues PCM for playback; when the buffer is full the oldest sound is dropped.
JNIEXPORT void JNICALL Java_com_cyneren_audioconnect_audio_RtAudioJni_enqueue(
        JNIEnv *env, jobject, jlong callbackData, jbyteArray data, jint offset, jint length) {
    OutputData *out = reinterpret_cast<OutputData *>(callbackData);
    std::vector<jbyte> bytes(length);
    env->GetByteArrayRegion(data, offset, length, bytes.data());
    std::lock_guard<std::mutex> guard(out->lock);
    size_t capacity = out->ring.size();
    size_t count = static_cast<size_t>(length);
    const jbyte *src = bytes.data();
    if (count > capacity) {
        src += count - capacity;
        count = capacity;
    }
    if (out->size + count > capacity) {
        size_t drop = out->size + count - capacity;
        out->head = (out->head + drop) % capacity;
        out->size -= drop;
        out->overruns++;
    }
    size_t tail = (out->head + out->size) % capacity;
    size_t first = count < capacity - tail ? count : capacity - tail;
    memcpy(out->ring.data() + tail, src, first);
    memcpy(out->ring.data(), src + first, count - first);
    out->size += count;
    out->framesQueued += length / static_cast<jint>(out->frameBytes);
}

JNIEXPORT jboolean JNICALL Java_com_cyneren_audioconnect_audio_RtAudioJni_isStreamRunning(JNIEnv *, jobject, jlong pointer) {
    return native(pointer)->audio->isStreamRunning();
}

JNIEXPORT void JNICALL Java_com_cyneren_audioconnect_audio_RtAudioJni_collectOutputStats(
        JNIEnv *env, jobject, jlong callbackData, jobject target) {
    OutputData *out = reinterpret_cast<OutputData *>(callbackData);
    size_t buffered;
    {
        std::lock_guard<std::mutex> guard(out->lock);
        buffered = out->size / out->frameBytes;
    }
    jclass cls = env->GetObjectClass(target);
    env->SetLongField(target, env->GetFieldID(cls, "bufferedFrames", "J"), static_cast<jlong>(buffered));
    env->SetLongField(target, env->GetFieldID(cls, "latencyMs", "J"), static_cast<jlong>(buffered * 1000 / out->sampleRate));
    env->SetLongField(target, env->GetFieldID(cls, "targetLatencyMs", "J"),
                      static_cast<jlong>(out->targetBytes / out->frameBytes * 1000 / out->sampleRate));
    env->SetLongField(target, env->GetFieldID(cls, "callbacks", "J"), out->callbacks.load());
    env->SetLongField(target, env->GetFieldID(cls, "underruns", "J"), out->underruns.load());
    env->SetLongField(target, env->GetFieldID(cls, "overruns", "J"), out->overruns.load());
    env->SetLongField(target, env->GetFieldID(cls, "framesQueued", "J"), out->framesQueued.load());
    env->SetLongField(target, env->GetFieldID(cls, "framesPlayed", "J"), out->framesPlayed.load());
}

JNIEXPORT void JNICALL Java_com_cyneren_audioconnect_audio_RtAudioJni_destroy(JNIEnv *env, jobject, jlong pointer) {
    Native *n = native(pointer);
    closeStream(n->audio);
    delete n->audio;
    if (n->input.callback) env->DeleteGlobalRef(n->input.callback);
    if (n->input.buffer) env->DeleteGlobalRef(n->input.buffer);
    delete n;
}

JNIEXPORT void JNICALL Java_com_cyneren_audioconnect_audio_RtAudioJni_destroyOutputCallbackData(JNIEnv *, jobject, jlong callbackData) {
    delete reinterpret_cast<OutputData *>(callbackData);
}

} // extern "C"
