/* JNI glue between com.cyneren.audioconnect.audio.resampling.LibSampleRateJni and libsamplerate.
 * The PCM is 16-bit signed little-endian, interleaved. */
#include <jni.h>
#include <samplerate.h>
#include <stdint.h>
#include <stdlib.h>

typedef struct {
    SRC_STATE *state;
    double ratio;
    int channels;
    long capacity; /* samples held by in/out */
    float *in;
    float *out;
    short *pcm;
} Resampler;

static void grow(Resampler *r, long inSamples) {
    long outSamples = (long) (inSamples * r->ratio) + 64L * r->channels;
    long need = inSamples > outSamples ? inSamples : outSamples;
    if (need <= r->capacity) return;
    r->in = realloc(r->in, need * sizeof(float));
    r->out = realloc(r->out, need * sizeof(float));
    r->pcm = realloc(r->pcm, need * sizeof(short));
    r->capacity = need;
}

JNIEXPORT jlong JNICALL Java_com_cyneren_audioconnect_audio_resampling_LibSampleRateJni_create(
        JNIEnv *env, jobject self, jint converterType, jdouble inputRate, jdouble outputRate, jint channels,
        jint totalSamples) {
    int error = 0;
    SRC_STATE *state = src_new(converterType, channels, &error);
    if (state == NULL) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"), src_strerror(error));
        return -1;
    }
    Resampler *r = calloc(1, sizeof(Resampler));
    r->state = state;
    r->ratio = outputRate / inputRate;
    r->channels = channels;
    grow(r, totalSamples);
    return (jlong) (intptr_t) r;
}

JNIEXPORT jbyteArray JNICALL Java_com_cyneren_audioconnect_audio_resampling_LibSampleRateJni_process(
        JNIEnv *env, jobject self, jlong pointer, jbyteArray inputData, jint offset, jint length) {
    Resampler *r = (Resampler *) (intptr_t) pointer;
    long samples = length / 2;
    grow(r, samples);
    (*env)->GetByteArrayRegion(env, inputData, offset, (jsize) (samples * 2), (jbyte *) r->pcm);
    src_short_to_float_array(r->pcm, r->in, (int) samples);
    SRC_DATA data = {0};
    data.data_in = r->in;
    data.data_out = r->out;
    data.input_frames = samples / r->channels;
    data.output_frames = r->capacity / r->channels;
    data.src_ratio = r->ratio;
    int error = src_process(r->state, &data);
    if (error != 0) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"), src_strerror(error));
        return NULL;
    }
    long outSamples = data.output_frames_gen * r->channels;
    src_float_to_short_array(r->out, r->pcm, (int) outSamples);
    jbyteArray result = (*env)->NewByteArray(env, (jsize) (outSamples * 2));
    (*env)->SetByteArrayRegion(env, result, 0, (jsize) (outSamples * 2), (const jbyte *) r->pcm);
    return result;
}

JNIEXPORT void JNICALL Java_com_cyneren_audioconnect_audio_resampling_LibSampleRateJni_destroy(
        JNIEnv *env, jobject self, jlong pointer) {
    if (pointer == -1) return;
    Resampler *r = (Resampler *) (intptr_t) pointer;
    src_delete(r->state);
    free(r->in);
    free(r->out);
    free(r->pcm);
    free(r);
}
