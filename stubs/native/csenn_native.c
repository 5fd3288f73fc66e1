/*
 * csenn_native.c - stand-in for the vendor's native library "csenn_native"
 * (loaded by com.syvevik.hearing_plugin.JniWrap via System.loadLibrary). The
 * vendor's .so is not in the tree, so this is a small plain-C JNI library with
 * the same native methods.
 *
 * Build (from /work/main; JAVA_HOME = the JDK that owns javac):
 *   gcc -shared -fPIC -O2 -I$JAVA_HOME/include -I$JAVA_HOME/include/linux -o /tmp/native-out/libcsenn_native.so stubs/native/csenn_native.c -lm
 *
 * What it does. Audio is 16-bit little-endian mono PCM at 16 kHz, passed as byte[].
 *  - csenn(pcm): noise suppression is NOT done (the vendor's neural network is
 *    beyond a stand-in). It returns a copy of the input and measures the
 *    6 band levels read by getCurrentSpectrum().
 *  - setHelpLevel(int) and setChannel(int): the values are kept. setChannel picks
 *    the ear used for the EQ gains: 0 = left, 1 = right, 2 (or any other value)
 *    = both, which averages the two ears.
 *  - setEqParams(int[] a, int[] b): the app passes (left thresholds[6], right
 *    thresholds[6]), in dB HL at 250, 500, 1000, 2000, 4000 and 8000 Hz.
 *    Per-band gain follows the half-gain rule: gain_dB =
 *    threshold / 2, clamped to [0, 30] dB. It never cuts, and the cap stops a
 *    profound loss from simply clipping. closeEq() ends the EQ setup: the app
 *    calls it right after setEqParams and again when listening stops, so it
 *    keeps the gains and only clears the EQ filter state.
 *  - helpHearing(pcm): applies the per-band gains for real with a parallel
 *    filter bank, y = x + sum_k (g_k - 1) * band_k(x). Here band_k is an RBJ
 *    band-pass biquad (0 dB peak, Q = sqrt 2, about one octave wide) at 250,
 *    500, 1000, 2000 and 4000 Hz. The 8000 Hz band sits at Nyquist for 16 kHz,
 *    so it is a band-pass at 6000 Hz, same Q. (A high-pass there cancelled
 *    the 4 kHz band and left a dip near 5.7 kHz.) g_k is linear gain. The
 *    result is clipped to int16. With every gain at 0 dB (g_k = 1) the output
 *    is bit-identical to the input. Filter state carries across calls, because
 *    frames are a continuous stream. Measured: equal 20 dB gains give
 *    19..23 dB from 250 Hz to 5.7 kHz, about 17 dB at 125 Hz and 16 dB at
 *    7 kHz. Near Nyquist the gain falls toward 0 (3 dB at 7.8 kHz). The
 *    2nd-order skirts spread into nearby bands: +20 dB at 1 kHz alone gives
 *    about +12.5 dB at 500 Hz and 2 kHz, and about +6 dB at 250 Hz.
 *  - envSpl(pcm, sampleRate, seconds): computes the RMS level of all samples in
 *    dBFS (full scale = 32768, so a full-scale sine is about -3 dBFS). It returns
 *    1 ("quiet enough for a hearing test") when the level is below -50 dBFS,
 *    else 0. Silence returns 1. A null or empty buffer returns 0. The two int
 *    arguments are not used; the whole buffer is measured.
 *  - generatePureTone(channel, frequencyHz, dB): the app passes "Left"/"Right",
 *    a frequency in Hz and a level in dB HL. It writes a 1 s WAV file (PCM 16-bit,
 *    stereo, 44.1 kHz) with a sine at that frequency on that ear only, and
 *    silence on the other. A channel other than left/right goes to both ears.
 *    Amplitude = 10^((dB-100)/20) of full scale, capped at full scale, so
 *    100 dB = full scale. 10 ms raised-cosine fades stop clicks. This is NOT a
 *    calibrated audiometer level. The file goes to <dir>/wav_out/ if that
 *    directory exists, else to <dir>. <dir> is the value given to initSdk, or
 *    System.getProperty("java.io.tmpdir") when initSdk was not called. The name
 *    is puretone_<Left|Right|Both>_<hz>Hz_<db>dB.wav, written to a temp file
 *    and then renamed. Returns the absolute path, or null when the frequency is
 *    outside 1..22049 Hz or the file cannot be written.
 *  - initSdk(dir): stores the directory (the app passes its filesDir). It loads
 *    no vendor model and checks no licence.
 *  - closeCsenn(): resets: help level back to 1, and the spectrum and the
 *    state of both filter banks are cleared. The EQ gains are kept.
 *  - getCurrentSpectrum(): float[6], the RMS level in dBFS (floor -120) of each
 *    of the 6 bands for the last frame given to csenn or helpHearing. It is
 *    all -120 before any frame.
 *  - JniWrap.on_notify(String) is a Java callback for native events. This
 *    stand-in never calls it.
 * What it does not do: real noise suppression, real hearing-aid fitting
 * (compression, feedback cancellation), calibrated SPL or dB HL, licence
 * checks, or reading the vendor's bin_param model files.
 */
#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <sys/stat.h>

#ifndef M_PI
#define M_PI 3.14159265358979323846
#endif

#define NBANDS 6
#define FS_IN 16000.0
#define TOP_BAND_HZ 6000.0
#define MAX_GAIN_DB 30.0
#define QUIET_DBFS (-50.0)
#define FLOOR_DB (-120.0)
#define TONE_RATE 44100
#define TONE_SECONDS 1
#define PATH_CAP 4096

static const double band_hz[NBANDS] = {250, 500, 1000, 2000, 4000, 8000};

typedef struct { double b0, b1, b2, a1, a2; } coef_t;      /* normalised by a0 */
typedef struct { double z1[NBANDS], z2[NBANDS]; } bank_t;  /* transposed DF-II state */

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static coef_t coefs[NBANDS];
static int coefs_ready = 0;
static bank_t eq_bank, nr_bank;      /* helpHearing filters / csenn analysis filters */
static int help_level = 1;
static int channel = 2;
static int thr_left[NBANDS], thr_right[NBANDS];
static double gain_lin[NBANDS] = {1, 1, 1, 1, 1, 1};
static float spectrum[NBANDS] = {FLOOR_DB, FLOOR_DB, FLOOR_DB, FLOOR_DB, FLOOR_DB, FLOOR_DB};
static char sdk_dir[PATH_CAP];       /* empty = initSdk not called */

/* ---- filter bank -------------------------------------------------------- */

static void init_coefs(void) {
    if (coefs_ready) return;
    for (int k = 0; k < NBANDS; k++) {
        /* RBJ band-pass, constant 0 dB peak; the 8 kHz band (= Nyquist) sits at 6 kHz */
        double f0 = (k == NBANDS - 1) ? TOP_BAND_HZ : band_hz[k];
        const double q = M_SQRT2;                 /* about one octave */
        double w0 = 2.0 * M_PI * f0 / FS_IN, c = cos(w0), s = sin(w0);
        double alpha = s / (2.0 * q), a0 = 1.0 + alpha;
        coef_t *cf = &coefs[k];
        cf->b0 = alpha / a0; cf->b1 = 0.0; cf->b2 = -alpha / a0;
        cf->a1 = -2.0 * c / a0;
        cf->a2 = (1.0 - alpha) / a0;
    }
    coefs_ready = 1;
}

static inline void bank_step(bank_t *b, double x, double out[NBANDS]) {
    for (int k = 0; k < NBANDS; k++) {
        const coef_t *c = &coefs[k];
        double y = c->b0 * x + b->z1[k];
        b->z1[k] = c->b1 * x - c->a1 * y + b->z2[k];
        b->z2[k] = c->b2 * x - c->a2 * y;
        out[k] = y;
    }
}

static void set_spectrum(const double energy[NBANDS], size_t n) {
    for (int k = 0; k < NBANDS; k++) {
        double db = FLOOR_DB;
        if (n > 0 && energy[k] > 0) {
            db = 20.0 * log10(sqrt(energy[k] / (double)n) / 32768.0);
            if (db < FLOOR_DB) db = FLOOR_DB;
        }
        spectrum[k] = (float)db;
    }
}

static void recompute_gains(void) {
    for (int k = 0; k < NBANDS; k++) {
        double thr;
        if (channel == 0) thr = thr_left[k];
        else if (channel == 1) thr = thr_right[k];
        else thr = (thr_left[k] + thr_right[k]) / 2.0;
        double g = thr / 2.0;                      /* half-gain rule */
        if (g < 0) g = 0;
        if (g > MAX_GAIN_DB) g = MAX_GAIN_DB;
        gain_lin[k] = (g == 0) ? 1.0 : pow(10.0, g / 20.0);
    }
}

static inline int16_t rd16(const jbyte *p) {
    return (int16_t)((uint16_t)(uint8_t)p[0] | ((uint16_t)(uint8_t)p[1] << 8));
}
static inline void wr16(jbyte *p, int v) {
    p[0] = (jbyte)(v & 0xff);
    p[1] = (jbyte)((v >> 8) & 0xff);
}

/* Copies a Java byte[] into a malloc'd buffer; returns NULL on null/OOM. */
static jbyte *fetch(JNIEnv *env, jbyteArray in, jsize *len) {
    if (in == NULL) return NULL;
    *len = (*env)->GetArrayLength(env, in);
    jbyte *buf = malloc(*len > 0 ? (size_t)*len : 1);
    if (buf == NULL) return NULL;
    (*env)->GetByteArrayRegion(env, in, 0, *len, buf);
    return buf;
}

static jbyteArray give(JNIEnv *env, const jbyte *buf, jsize len) {
    jbyteArray out = (*env)->NewByteArray(env, len);
    if (out != NULL) (*env)->SetByteArrayRegion(env, out, 0, len, buf);
    return out;
}

/* ---- JNI: com.syvevik.hearing_plugin.JniWrap (all static) --------------- */

JNIEXPORT jbyteArray JNICALL
Java_com_syvevik_hearing_1plugin_JniWrap_csenn(JNIEnv *env, jclass cls, jbyteArray in) {
    (void)cls;
    jsize len = 0;
    jbyte *buf = fetch(env, in, &len);
    if (buf == NULL) return NULL;
    size_t n = (size_t)len / 2;
    double energy[NBANDS] = {0}, bands[NBANDS];
    pthread_mutex_lock(&lock);
    init_coefs();
    for (size_t i = 0; i < n; i++) {
        bank_step(&nr_bank, rd16(buf + 2 * i), bands);
        for (int k = 0; k < NBANDS; k++) energy[k] += bands[k] * bands[k];
    }
    if (n > 0) set_spectrum(energy, n);
    pthread_mutex_unlock(&lock);
    jbyteArray out = give(env, buf, len);      /* pass-through: no suppression */
    free(buf);
    return out;
}

JNIEXPORT jbyteArray JNICALL
Java_com_syvevik_hearing_1plugin_JniWrap_helpHearing(JNIEnv *env, jclass cls, jbyteArray in) {
    (void)cls;
    jsize len = 0;
    jbyte *buf = fetch(env, in, &len);
    if (buf == NULL) return NULL;
    size_t n = (size_t)len / 2;                /* a trailing odd byte is kept as is */
    double energy[NBANDS] = {0}, bands[NBANDS];
    pthread_mutex_lock(&lock);
    init_coefs();
    for (size_t i = 0; i < n; i++) {
        double x = rd16(buf + 2 * i), y = x;
        bank_step(&eq_bank, x, bands);
        for (int k = 0; k < NBANDS; k++) {
            y += (gain_lin[k] - 1.0) * bands[k];
            energy[k] += bands[k] * bands[k];
        }
        long v = lrint(y);
        if (v > 32767) v = 32767;
        if (v < -32768) v = -32768;
        wr16(buf + 2 * i, (int)v);
    }
    if (n > 0) set_spectrum(energy, n);
    pthread_mutex_unlock(&lock);
    jbyteArray out = give(env, buf, len);
    free(buf);
    return out;
}

JNIEXPORT void JNICALL
Java_com_syvevik_hearing_1plugin_JniWrap_setHelpLevel(JNIEnv *env, jclass cls, jint level) {
    (void)env; (void)cls;
    pthread_mutex_lock(&lock);
    help_level = level;                        /* kept; pass-through ignores it */
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL
Java_com_syvevik_hearing_1plugin_JniWrap_closeCsenn(JNIEnv *env, jclass cls) {
    (void)env; (void)cls;
    pthread_mutex_lock(&lock);
    help_level = 1;
    memset(&nr_bank, 0, sizeof nr_bank);
    memset(&eq_bank, 0, sizeof eq_bank);
    for (int k = 0; k < NBANDS; k++) spectrum[k] = FLOOR_DB;
    pthread_mutex_unlock(&lock);
}

static void read_ints(JNIEnv *env, jintArray a, int dst[NBANDS]) {
    memset(dst, 0, sizeof(int) * NBANDS);
    if (a == NULL) return;
    jsize n = (*env)->GetArrayLength(env, a);
    if (n > NBANDS) n = NBANDS;
    jint tmp[NBANDS] = {0};
    (*env)->GetIntArrayRegion(env, a, 0, n, tmp);
    for (int k = 0; k < n; k++) dst[k] = tmp[k];
}

JNIEXPORT void JNICALL
Java_com_syvevik_hearing_1plugin_JniWrap_setEqParams(JNIEnv *env, jclass cls,
                                                     jintArray left, jintArray right) {
    (void)cls;
    int l[NBANDS], r[NBANDS];
    read_ints(env, left, l);
    read_ints(env, right, r);
    pthread_mutex_lock(&lock);
    memcpy(thr_left, l, sizeof l);
    memcpy(thr_right, r, sizeof r);
    recompute_gains();
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL
Java_com_syvevik_hearing_1plugin_JniWrap_closeEq(JNIEnv *env, jclass cls) {
    (void)env; (void)cls;
    pthread_mutex_lock(&lock);
    memset(&eq_bank, 0, sizeof eq_bank);
    pthread_mutex_unlock(&lock);
}

JNIEXPORT jint JNICALL
Java_com_syvevik_hearing_1plugin_JniWrap_envSpl(JNIEnv *env, jclass cls, jbyteArray in,
                                                jint sample_rate, jint seconds) {
    (void)cls; (void)sample_rate; (void)seconds;
    jsize len = 0;
    jbyte *buf = fetch(env, in, &len);
    if (buf == NULL) return 0;
    size_t n = (size_t)len / 2;
    double sum = 0;
    for (size_t i = 0; i < n; i++) {
        double s = rd16(buf + 2 * i);
        sum += s * s;
    }
    free(buf);
    if (n == 0) return 0;
    double rms = sqrt(sum / (double)n);
    if (rms <= 0) return 1;                    /* digital silence */
    double dbfs = 20.0 * log10(rms / 32768.0);
    return dbfs < QUIET_DBFS ? 1 : 0;
}

JNIEXPORT void JNICALL
Java_com_syvevik_hearing_1plugin_JniWrap_setChannel(JNIEnv *env, jclass cls, jint ch) {
    (void)env; (void)cls;
    pthread_mutex_lock(&lock);
    channel = ch;
    recompute_gains();
    pthread_mutex_unlock(&lock);
}

JNIEXPORT jfloatArray JNICALL
Java_com_syvevik_hearing_1plugin_JniWrap_getCurrentSpectrum(JNIEnv *env, jclass cls) {
    (void)cls;
    float copy[NBANDS];
    pthread_mutex_lock(&lock);
    memcpy(copy, spectrum, sizeof copy);
    pthread_mutex_unlock(&lock);
    jfloatArray out = (*env)->NewFloatArray(env, NBANDS);
    if (out != NULL) (*env)->SetFloatArrayRegion(env, out, 0, NBANDS, copy);
    return out;
}

/* System.getProperty("java.io.tmpdir") into dst; returns 0 on success. */
static int java_tmpdir(JNIEnv *env, char *dst, size_t cap) {
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    if (sys == NULL) { (*env)->ExceptionClear(env); return -1; }
    jmethodID gp = (*env)->GetStaticMethodID(env, sys, "getProperty",
                                             "(Ljava/lang/String;)Ljava/lang/String;");
    if (gp == NULL) { (*env)->ExceptionClear(env); return -1; }
    jstring key = (*env)->NewStringUTF(env, "java.io.tmpdir");
    jstring val = (jstring)(*env)->CallStaticObjectMethod(env, sys, gp, key);
    if ((*env)->ExceptionCheck(env) || val == NULL) { (*env)->ExceptionClear(env); return -1; }
    const char *s = (*env)->GetStringUTFChars(env, val, NULL);
    if (s == NULL) return -1;
    snprintf(dst, cap, "%s", s);
    (*env)->ReleaseStringUTFChars(env, val, s);
    return 0;
}

static void put_le(unsigned char *p, uint32_t v, int bytes) {
    for (int i = 0; i < bytes; i++) p[i] = (unsigned char)((v >> (8 * i)) & 0xff);
}

JNIEXPORT jstring JNICALL
Java_com_syvevik_hearing_1plugin_JniWrap_generatePureTone(JNIEnv *env, jclass cls, jstring jch,
                                                          jint freq, jint db) {
    (void)cls;
    if (freq <= 0 || freq >= TONE_RATE / 2) return NULL;

    int side = 2;                              /* 0 left, 1 right, 2 both */
    if (jch != NULL) {
        const char *s = (*env)->GetStringUTFChars(env, jch, NULL);
        if (s != NULL) {
            if (strcasecmp(s, "left") == 0 || strcasecmp(s, "l") == 0) side = 0;
            else if (strcasecmp(s, "right") == 0 || strcasecmp(s, "r") == 0) side = 1;
            (*env)->ReleaseStringUTFChars(env, jch, s);
        }
    }

    char dir[PATH_CAP];
    pthread_mutex_lock(&lock);
    snprintf(dir, sizeof dir, "%s", sdk_dir);
    pthread_mutex_unlock(&lock);
    if (dir[0] == '\0' && java_tmpdir(env, dir, sizeof dir) != 0) return NULL;
    size_t dl = strlen(dir);
    while (dl > 1 && dir[dl - 1] == '/') dir[--dl] = '\0';
    char sub[PATH_CAP + 16];
    struct stat st;
    snprintf(sub, sizeof sub, "%s/wav_out", dir);
    const char *outdir = (stat(sub, &st) == 0 && S_ISDIR(st.st_mode)) ? sub : dir;

    static const char *names[3] = {"Left", "Right", "Both"};
    char path[PATH_CAP + 96], tmp[PATH_CAP + 112];
    snprintf(path, sizeof path, "%s/puretone_%s_%dHz_%ddB.wav", outdir, names[side], (int)freq, (int)db);
    snprintf(tmp, sizeof tmp, "%s.%lx.tmp", path, (unsigned long)pthread_self());

    const uint32_t frames = TONE_RATE * TONE_SECONDS, data_bytes = frames * 4;
    unsigned char *wav = malloc(44 + (size_t)data_bytes);
    if (wav == NULL) return NULL;
    memcpy(wav, "RIFF", 4);      put_le(wav + 4, 36 + data_bytes, 4);
    memcpy(wav + 8, "WAVEfmt ", 8); put_le(wav + 16, 16, 4);
    put_le(wav + 20, 1, 2);      /* PCM */
    put_le(wav + 22, 2, 2);      /* stereo */
    put_le(wav + 24, TONE_RATE, 4);
    put_le(wav + 28, TONE_RATE * 4, 4);
    put_le(wav + 32, 4, 2);      /* block align */
    put_le(wav + 34, 16, 2);     /* bits */
    memcpy(wav + 36, "data", 4); put_le(wav + 40, data_bytes, 4);

    double amp = pow(10.0, ((double)db - 100.0) / 20.0);
    if (amp > 1.0) amp = 1.0;
    amp *= 32767.0;
    const uint32_t fade = TONE_RATE / 100;     /* 10 ms */
    for (uint32_t i = 0; i < frames; i++) {
        double env_g = 1.0;
        if (i < fade) env_g = 0.5 - 0.5 * cos(M_PI * i / fade);
        else if (i >= frames - fade) env_g = 0.5 - 0.5 * cos(M_PI * (frames - 1 - i) / fade);
        long v = lrint(amp * env_g * sin(2.0 * M_PI * (double)freq * i / TONE_RATE));
        int l = (side == 1) ? 0 : (int)v, r = (side == 0) ? 0 : (int)v;
        put_le(wav + 44 + 4 * i, (uint16_t)(int16_t)l, 2);
        put_le(wav + 46 + 4 * i, (uint16_t)(int16_t)r, 2);
    }

    FILE *f = fopen(tmp, "wb");
    int ok = f != NULL && fwrite(wav, 1, 44 + (size_t)data_bytes, f) == 44 + (size_t)data_bytes;
    if (f != NULL && fclose(f) != 0) ok = 0;
    free(wav);
    if (!ok || rename(tmp, path) != 0) { remove(tmp); return NULL; }
    return (*env)->NewStringUTF(env, path);
}

JNIEXPORT void JNICALL
Java_com_syvevik_hearing_1plugin_JniWrap_initSdk(JNIEnv *env, jclass cls, jstring jdir) {
    (void)cls;
    char d[PATH_CAP] = "";
    if (jdir != NULL) {
        const char *s = (*env)->GetStringUTFChars(env, jdir, NULL);
        if (s != NULL) {
            snprintf(d, sizeof d, "%s", s);
            (*env)->ReleaseStringUTFChars(env, jdir, s);
        }
    }
    pthread_mutex_lock(&lock);
    memcpy(sdk_dir, d, sizeof d);
    pthread_mutex_unlock(&lock);
}
