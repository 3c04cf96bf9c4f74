/*
 * Stand-in for the native engine (elraVik camera outputs, IMU output, FloatStdVector, the dynamic
 * output views, SystemNode.CallbackData and elteZa.RealStdVector): not the engine, a plain C
 * replacement. The ray tracer that fills camera outputs is not here: capture() fills an image of
 * the configured resolution with what an empty scene gives under the stored settings (colour: a
 * uniform white of relative illuminance 1 through the mapping matrix and gamma; depth: no surface,
 * so only the configured depth noise mean, in depth units).
 *
 * Channel types I8..F64 are 0..9. IMU fields: field = 3 * sensor + axis for sensors 0..9, with the
 * accelerometer, gyroscope and magnetometer as sensors 0, 1 and 2, SENSOR_MAX as sensor 9 and
 * NUM_FIELDS = 30 (also what makeSensorField and getField answer for an invalid request). Every
 * field is one double. A RangeReal is an object whose values sit in its properties; the outputs
 * keep a copy and hand out a fresh copy on every get.
 */
#include <stddef.h>
#include "stub.h"

#define EV(n) Java_elraVik_elraVikSWIGJNI_##n
#define J(C, n) Java_elraVik_elraVikSWIGJNI_##C##_1##n
#define CONST(C, Name, v) JNIEXPORT jint JNICALL J(C, Name##_1get)(JNI_ARGS) { return v; }
#define PD(C, Name) PROP_D(Java_elraVik_elraVikSWIGJNI_##C, Name)
#define PJ(C, Name) PROP_J(Java_elraVik_elraVikSWIGJNI_##C, Name)
#define PV(C, Name, N) PROP_VN(Java_elraVik_elraVikSWIGJNI_##C, Name, N)
#define IOOBE "java/lang/IndexOutOfBoundsException"

enum { T_CAMOUT = 400, T_IMU, T_VIEW, T_ITER, T_WIN };

/* whether unread data is flagged; mark clears the flag */
static jboolean unread(jlong self, int mark) {
  jboolean r = pget(O(self), "unread") != 0;
  if (mark) pset(O(self), "unread", 0);
  return r;
}

/* ---- camera outputs ------------------------------------------------------------------------ */

typedef struct Cam {
  Obj h;
  int color;   /* colour output (channel count channels) or depth/stereo (one channel) */
  Vec *img;    /* the last captured image, NULL after cleanup */
} Cam;

static const int TBYTES[10] = {1, 1, 2, 2, 4, 4, 4, 8, 8, 8};
static const char TKIND[] = "sususufsuf";   /* signed, unsigned or float, per channel type */

static jlong type_size(jlong t) { return t >= 0 && t < 10 ? TBYTES[t] : 0; }

/* writes v as channel type t; integer types round and clamp, and norm scales [0, 1] to their range */
static void put(char *p, int t, long double v, int norm) {
  int n = TBYTES[t];
  if (TKIND[t] == 'f') {
    if (n == 4) { float f = (float)v; memcpy(p, &f, 4); } else { double d = (double)v; memcpy(p, &d, 8); }
    return;
  }
  int sgn = TKIND[t] == 's';
  long double hi = ldexpl(1, 8 * n - sgn) - 1, lo = sgn ? -hi - 1 : 0;
  v = floorl((norm ? v * hi : v) + 0.5L);
  v = v > hi ? hi : v < lo ? lo : v;
  if (sgn) { int64_t i = (int64_t)v; memcpy(p, &i, n); } else { uint64_t u = (uint64_t)v; memcpy(p, &u, n); }
}

static void cam_destroy(Obj *o) {
  obj_free((Obj *)((Cam *)o)->img);
  obj_free(O(pgetl(o, "cutoff")));
}

static jlong cam_new(int color) {
  Cam *c = (Cam *)obj_new(sizeof(Cam), T_CAMOUT);
  c->color = color;
  c->h.destroy = cam_destroy;
  return P(c);
}

static jlong cam_channels(Cam *c) {
  jlong n = c->color ? pgetl(&c->h, "ChannelCount") : 1;
  return n > 0 ? n : 0;
}

static jlong cam_elem(jlong self) {
  Cam *c = (Cam *)O(self);
  return c ? type_size(pgetl(&c->h, "ChannelType")) * cam_channels(c) : 0;
}

/* channel k of a uniform white scene: row k of the mapping matrix applied to (1, 1, 1, 1), gamma encoded */
static double color_value(Obj *o, jlong k) {
  double m[16], s = 0, g = pget(o, "Gamma");
  pgetv(o, "ColorMappingMatrix", m, 16);
  for (int j = 0; k < 4 && j < 4; j++) s += m[k * 4 + j];
  return pow(s < 0 ? 0 : s > 1 ? 1 : s, 1 / (g > 0 ? g : 1));
}

static void cam_capture(jlong self) {
  Cam *c = (Cam *)O(self);
  if (!c) return;
  double res[2];
  pgetv(&c->h, "Resolution", res, 2);
  size_t es = cam_elem(self), px = res[0] > 0 && res[1] > 0 ? (size_t)res[0] * (size_t)res[1] : 0;
  int t = (int)pgetl(&c->h, "ChannelType");
  char *pixel = calloc(es ? es : 1, 1);
  if (!pixel) return;
  double unit = pget(&c->h, "DepthUnit");
  for (jlong k = 0; es && k < cam_channels(c); k++)
    put(pixel + k * TBYTES[t], t, c->color ? color_value(&c->h, k) : pget(&c->h, "DepthNoiseMean") / (unit > 0 ? unit : 1), c->color);
  obj_free((Obj *)c->img);
  c->img = vec_new(1);
  vec_reserve(c->img, px * es);
  for (size_t i = 0; i < px; i++) memcpy(c->img->data + i * es, pixel, es);
  c->img->n = px * es;
  free(pixel);
  pset(&c->h, "unread", 1);
}

/* a RangeReal copy (of nothing: an empty one) */
static jlong range_copy(jlong src) {
  Obj *s = O(src), *r = obj_new(sizeof(Obj), s ? s->tag : T_NONE);
  props_copy(r, s);
  return P(r);
}

static void cam_set_cutoff(jlong self, jlong r) {
  if (!self) return;
  jlong old = pgetl(O(self), "cutoff");
  psetl(O(self), "cutoff", range_copy(r));
  obj_free(O(old));
}

static void cam_cleanup(jlong self) {
  Cam *c = (Cam *)O(self);
  if (!c) return;
  obj_free((Obj *)c->img);
  c->img = NULL;
  pset(&c->h, "unread", 0);
}

#define CAMERA(C, COLOR) \
  JNIEXPORT jlong JNICALL EV(new_1##C)(JNI_ARGS) { return cam_new(COLOR); } \
  JNIEXPORT void JNICALL EV(delete_1##C)(JNI_ARGS, jlong p) { obj_free(O(p)); } \
  JNIEXPORT jlong JNICALL J(C, sizeOf)(JNI_ARGS, jint t) { return type_size(t); } \
  CONST(C, I8, 0) CONST(C, U8, 1) CONST(C, I16, 2) CONST(C, U16, 3) CONST(C, I32, 4) \
  CONST(C, U32, 5) CONST(C, F32, 6) CONST(C, I64, 7) CONST(C, U64, 8) CONST(C, F64, 9) \
  PROP_I(Java_elraVik_elraVikSWIGJNI_##C, ChannelType) \
  JNIEXPORT void JNICALL J(C, setResolution)(JNI_ARGS, SELF, jintArray r) { \
    jint v[2]; geti(env, r, v, 2); double d[2] = {v[0], v[1]}; psetv(O(self), "Resolution", d, 2); } \
  JNIEXPORT jintArray JNICALL J(C, getResolution)(JNI_ARGS, SELF) { \
    double d[2]; pgetv(O(self), "Resolution", d, 2); jint v[2] = {(jint)d[0], (jint)d[1]}; return newi(env, v, 2); } \
  JNIEXPORT void JNICALL J(C, setRelativeIlluminanceCutoff)(JNI_ARGS, SELF, jlong r, jobject r_ UNUSED) { cam_set_cutoff(self, r); } \
  JNIEXPORT jlong JNICALL J(C, getRelativeIlluminanceCutoff)(JNI_ARGS, SELF) { return self ? range_copy(pgetl(O(self), "cutoff")) : 0; } \
  JNIEXPORT void JNICALL J(C, setConstantCapture)(JNI_ARGS, SELF, jdouble fps) { pset(O(self), "constant", 1); pset(O(self), "FrameRate", fps); } \
  JNIEXPORT void JNICALL J(C, setManualCapture)(JNI_ARGS, SELF) { pset(O(self), "constant", 0); } \
  JNIEXPORT jboolean JNICALL J(C, isConstantlyCapturing)(JNI_ARGS, SELF) { return pget(O(self), "constant") != 0; } \
  JNIEXPORT void JNICALL J(C, capture)(JNI_ARGS, SELF) { cam_capture(self); } \
  JNIEXPORT jlong JNICALL J(C, getElementSize)(JNI_ARGS, SELF) { return cam_elem(self); } \
  JNIEXPORT jboolean JNICALL J(C, hasUnreadData_1_1SWIG_10)(JNI_ARGS, SELF, jboolean mark) { return unread(self, mark); } \
  JNIEXPORT jboolean JNICALL J(C, hasUnreadData_1_1SWIG_11)(JNI_ARGS, SELF) { return unread(self, 1); } \
  JNIEXPORT void JNICALL J(C, cleanup)(JNI_ARGS, SELF) { cam_cleanup(self); } \
  JNIEXPORT void JNICALL J(C, synchronizeParameters)(JNI_ARGS, SELF, jlong cam UNUSED, jobject cam_ UNUSED, jlong backend UNUSED) {} \
  JNIEXPORT void JNICALL J(C, resetSynchronizationState)(JNI_ARGS, SELF) {}

#define DEPTH_NOISE(C) PD(C, DepthUnit) PD(C, DepthNoiseMean) PD(C, DepthNoiseStandardDeviation) \
  PD(C, DepthNoiseStandardDeviationSlope) PV(C, DepthNoiseScale, 2) PJ(C, DepthNoiseSeed)

CAMERA(CameraColorOutput, 1)
PJ(CameraColorOutput, ChannelCount)
PD(CameraColorOutput, Gamma)
PV(CameraColorOutput, ColorMappingMatrix, 16)

CAMERA(CameraDepthOutput, 0)
DEPTH_NOISE(CameraDepthOutput)
PD(CameraDepthOutput, DepthConfidence)
PD(CameraDepthOutput, MultipathConfidenceStrength)

CAMERA(CameraStereoDepthOutput, 0)
DEPTH_NOISE(CameraStereoDepthOutput)
PD(CameraStereoDepthOutput, Baseline)
PD(CameraStereoDepthOutput, MatchingRadius)
PD(CameraStereoDepthOutput, MatchingConfidence)
PD(CameraStereoDepthOutput, TextureConfidenceStrength)
PD(CameraStereoDepthOutput, EdgeConfidenceStrength)
PD(CameraStereoDepthOutput, DisparityNoiseMean)
PD(CameraStereoDepthOutput, DisparityNoiseStandardDeviation)
PV(CameraStereoDepthOutput, DisparityNoiseScale, 2)
PD(CameraStereoDepthOutput, DisparityNoiseDepthContribution)
PJ(CameraStereoDepthOutput, DisparityNoiseSeed)
JNIEXPORT void JNICALL J(CameraStereoDepthOutput, setStructuredLightProjection)(JNI_ARGS, SELF, jboolean v) { pset(O(self), "slp", v); }
JNIEXPORT jboolean JNICALL J(CameraStereoDepthOutput, hasStructuredLightProjection)(JNI_ARGS, SELF) { return pget(O(self), "slp") != 0; }

/* the colour mapping matrices, row-major 4x4: one row per output channel */
static const double LUMA[3] = {0.2126, 0.7152, 0.0722};   /* Rec. 709 relative luminance */

/* row i takes input channel src[i] (0..3), the luminance weights (4) or nothing (-1) */
static jdoubleArray matrix_rows(JNIEnv *env, const int src[4]) {
  double m[16];
  for (int i = 0; i < 4; i++)
    for (int j = 0; j < 4; j++) m[i * 4 + j] = src[i] == 4 ? (j < 3 ? LUMA[j] : 0) : src[i] == j;
  return newd(env, m, 16);
}
#define MATRIX(Name, ...) JNIEXPORT jdoubleArray JNICALL J(CameraColorOutput, make##Name##ColorMappingMatrix)(JNI_ARGS) { \
  return matrix_rows(env, (int[]){__VA_ARGS__}); }
MATRIX(RGB, 0, 1, 2, 3)
MATRIX(BGR, 2, 1, 0, 3)
MATRIX(Luminance, 4, -1, -1, -1)
/* Bayer layouts: the four sites of the 2x2 pattern in reading order (a clear W site sees luminance) */
MATRIX(BayerRGGB, 0, 1, 1, 2)
MATRIX(BayerRGBW, 0, 1, 2, 4)

/* ---- IMU output ---------------------------------------------------------------------------- */

#define NSENSORS 10
#define NFIELDS (3 * NSENSORS)

typedef struct Imu {
  Obj h;
  Vec *fields;     /* jint field codes, in layout order */
  Vec *vals;       /* doubles, one per field per sample, sample after sample */
  jlong samples;
} Imu;

#define IMU(n) J(IMUOutput, n)
#define IMU_SENSOR(Esc, i) CONST(IMUOutput, Esc##_1X_1F64, 3 * (i)) CONST(IMUOutput, Esc##_1Y_1F64, 3 * (i) + 1) \
  CONST(IMUOutput, Esc##_1Z_1F64, 3 * (i) + 2)
IMU_SENSOR(ACCELEROMETER, 0) IMU_SENSOR(GYROSCOPE, 1) IMU_SENSOR(MAGNETOMETER, 2)
IMU_SENSOR(SENSOR_10, 0) IMU_SENSOR(SENSOR_11, 1) IMU_SENSOR(SENSOR_12, 2) IMU_SENSOR(SENSOR_13, 3)
IMU_SENSOR(SENSOR_14, 4) IMU_SENSOR(SENSOR_15, 5) IMU_SENSOR(SENSOR_16, 6) IMU_SENSOR(SENSOR_17, 7)
IMU_SENSOR(SENSOR_18, 8) IMU_SENSOR(SENSOR_19, 9) IMU_SENSOR(SENSOR_1MAX, NSENSORS - 1)
CONST(IMUOutput, NUM_1FIELDS, NFIELDS) CONST(IMUOutput, X_1AXIS, 0) CONST(IMUOutput, Y_1AXIS, 1) CONST(IMUOutput, Z_1AXIS, 2)

static int field_ok(jlong f) { return f >= 0 && f < NFIELDS; }

static jlong field_index(Imu *m, jint f) {
  for (size_t i = 0; m && i < m->fields->n; i++) if (((jint *)m->fields->data)[i] == f) return (jlong)i;
  return -1;
}

static void imu_clear(Imu *m) { m->vals->n = 0; m->samples = 0; pset(&m->h, "unread", 0); }

static void imu_destroy(Obj *o) { obj_free((Obj *)((Imu *)o)->fields); obj_free((Obj *)((Imu *)o)->vals); }

JNIEXPORT jlong JNICALL EV(new_1IMUOutput)(JNI_ARGS) {
  Imu *m = (Imu *)obj_new(sizeof(Imu), T_IMU);
  m->fields = vec_new(sizeof(jint));
  m->vals = vec_new(sizeof(double));
  m->h.destroy = imu_destroy;
  return P(m);
}
JNIEXPORT void JNICALL EV(delete_1IMUOutput)(JNI_ARGS, jlong p) { obj_free(O(p)); }
JNIEXPORT jlong JNICALL IMU(ISensorOutput_1GetInterfaceCPtr)(JNI_ARGS, jlong self) { return self; }
JNIEXPORT jlong JNICALL IMU(sizeOf)(JNI_ARGS, jint f) { return field_ok(f) ? sizeof(double) : 0; }
JNIEXPORT jboolean JNICALL IMU(isValidField)(JNI_ARGS, jint f) { return field_ok(f); }
JNIEXPORT jint JNICALL IMU(makeSensorField)(JNI_ARGS, jlong sensor, jint axis) {
  return sensor >= 0 && sensor < NSENSORS && axis >= 0 && axis < 3 ? (jint)(3 * sensor + axis) : NFIELDS;
}
JNIEXPORT jstring JNICALL IMU(getFieldName)(JNI_ARGS, jint f) {
  static const char *named[3] = {"ACCELEROMETER", "GYROSCOPE", "MAGNETOMETER"};
  char s[32] = "";
  if (field_ok(f) && f < 9) snprintf(s, sizeof s, "%s_%c_F64", named[f / 3], 'X' + f % 3);
  else if (field_ok(f)) snprintf(s, sizeof s, "SENSOR_%d_%c_F64", f / 3, 'X' + f % 3);
  return newstr(env, s);
}

/* adds a valid field not yet in the layout; samples stored under the old layout are dropped */
JNIEXPORT jlong JNICALL IMU(add)(JNI_ARGS, SELF, jint f) {
  Imu *m = (Imu *)O(self);
  if (m && field_ok(f) && field_index(m, f) < 0) { imu_clear(m); vec_push(m->fields, &f); }
  return self;
}
JNIEXPORT jboolean JNICALL IMU(contains)(JNI_ARGS, SELF, jint f) { return field_index((Imu *)O(self), f) >= 0; }
/* bytes before the field in a sample, or -1 when the field is not in the layout */
JNIEXPORT jlong JNICALL IMU(getOffset)(JNI_ARGS, SELF, jint f) {
  jlong i = field_index((Imu *)O(self), f);
  return i < 0 ? -1 : i * (jlong)sizeof(double);
}
JNIEXPORT jlong JNICALL IMU(getFieldCount)(JNI_ARGS, SELF) { return self ? (jlong)((Imu *)O(self))->fields->n : 0; }
JNIEXPORT jint JNICALL IMU(getField)(JNI_ARGS, SELF, jlong i) {
  Imu *m = (Imu *)O(self);
  return m && i >= 0 && (size_t)i < m->fields->n ? ((jint *)m->fields->data)[i] : NFIELDS;
}
JNIEXPORT jlong JNICALL IMU(getFields)(JNI_ARGS, SELF) { return self ? P(((Imu *)O(self))->fields) : 0; }
JNIEXPORT jlong JNICALL IMU(getElementSize)(JNI_ARGS, SELF) {
  return self ? (jlong)(((Imu *)O(self))->fields->n * sizeof(double)) : 0;
}
JNIEXPORT void JNICALL IMU(setPaddingValue)(JNI_ARGS, SELF, jdouble v) { pset(O(self), "pad", v); }
JNIEXPORT jboolean JNICALL IMU(hasUnreadData_1_1SWIG_10)(JNI_ARGS, SELF, jboolean mark) { return unread(self, mark); }
JNIEXPORT jboolean JNICALL IMU(hasUnreadData_1_1SWIG_11)(JNI_ARGS, SELF) { return unread(self, 1); }
JNIEXPORT jlong JNICALL IMU(getSampleCount)(JNI_ARGS, SELF) { return self ? ((Imu *)O(self))->samples : 0; }
JNIEXPORT jlong JNICALL IMU(getValueCount)(JNI_ARGS, SELF) { return self ? (jlong)((Imu *)O(self))->vals->n : 0; }
JNIEXPORT jlong JNICALL IMU(getValues)(JNI_ARGS, SELF) { return self ? P(vec_copy(((Imu *)O(self))->vals)) : 0; }

/* one sample: the callback data's values in layout order, zeros for the fields it lacks */
JNIEXPORT void JNICALL IMU(result)(JNI_ARGS, SELF, jlong data, jobject data_ UNUSED) {
  Imu *m = (Imu *)O(self);
  Vec *d = (Vec *)O(data);
  if (!m || !d) return;
  for (size_t k = 0; k < m->fields->n; k++) {
    double x = k < d->n ? ((double *)d->data)[k] : 0;
    vec_push(m->vals, &x);
  }
  m->samples++;
  pset(&m->h, "unread", 1);
}
JNIEXPORT void JNICALL IMU(cleanup)(JNI_ARGS, SELF) { if (self) imu_clear((Imu *)O(self)); }

/* copies min(count, values) values, pads the rest of count with the padding value */
JNIEXPORT jboolean JNICALL IMU(copyValues)(JNI_ARGS, SELF, jlong dest, jlong count) {
  Imu *m = (Imu *)O(self);
  double *d = (double *)(intptr_t)dest, pad = pget(O(self), "pad");
  if (!m || !d || count <= 0) return 0;
  size_t n = (size_t)count, k = m->vals->n < n ? m->vals->n : n;
  if (k) memcpy(d, m->vals->data, k * sizeof(double));
  for (size_t i = k; i < n; i++) d[i] = pad;
  return k > 0;
}

static double imu_value(Imu *m, jlong sample, jint f) {
  jlong i = field_index(m, f);
  return i < 0 ? 0 : ((double *)m->vals->data)[sample * (jlong)m->fields->n + i];
}

/* per-axis sample variance (n - 1) of a sensor's X, Y and Z fields; 0 for an absent axis or under 2 samples */
static jdoubleArray covariance(JNIEnv *env, jlong self, int sensor) {
  Imu *m = (Imu *)O(self);
  double v[3] = {0, 0, 0};
  for (int a = 0; m && m->samples > 1 && a < 3; a++) {
    jint f = 3 * sensor + a;
    if (field_index(m, f) < 0) continue;
    double mean = 0, ss = 0;
    for (jlong s = 0; s < m->samples; s++) mean += imu_value(m, s, f) / m->samples;
    for (jlong s = 0; s < m->samples; s++) ss += (imu_value(m, s, f) - mean) * (imu_value(m, s, f) - mean);
    v[a] = ss / (m->samples - 1);
  }
  return newd(env, v, 3);
}
JNIEXPORT jdoubleArray JNICALL IMU(computeAccelerometerCovariance)(JNI_ARGS, SELF) { return covariance(env, self, 0); }
JNIEXPORT jdoubleArray JNICALL IMU(computeGyroscopeCovariance)(JNI_ARGS, SELF) { return covariance(env, self, 1); }
JNIEXPORT jdoubleArray JNICALL IMU(computeMagnetometerCovariance)(JNI_ARGS, SELF) { return covariance(env, self, 2); }

/* a view: a vector of the first sensors' X, Y, Z values per sample (accelerometer, gyroscope, magnetometer) */
static jlong imu_view(jlong self, int sensors) {
  Imu *m = (Imu *)O(self);
  if (!m) return 0;
  Vec *v = vec_new(sizeof(double));
  for (jlong s = 0; s < m->samples; s++)
    for (jint f = 0; f < 3 * sensors; f++) { double x = imu_value(m, s, f); vec_push(v, &x); }
  return P(v);
}
JNIEXPORT jlong JNICALL IMU(viewTriaxialXYZ)(JNI_ARGS, SELF) { return imu_view(self, 1); }
JNIEXPORT jlong JNICALL IMU(viewSixDoF)(JNI_ARGS, SELF) { return imu_view(self, 2); }
JNIEXPORT jlong JNICALL IMU(viewNineDoF)(JNI_ARGS, SELF) { return imu_view(self, 3); }

/* SystemNode.CallbackData: one sample's values */
JNIEXPORT jlong JNICALL EV(new_1SystemNode_1CallbackData)(JNI_ARGS, jdoubleArray a) {
  Vec *v = vec_new(sizeof(double));
  jsize n = a ? (*env)->GetArrayLength(env, a) : 0;
  vec_reserve(v, n);
  if (n) (*env)->GetDoubleArrayRegion(env, a, 0, n, (jdouble *)v->data);
  v->n = n;
  return P(v);
}

/* ---- elteZa.RealStdVector (a Vec of doubles) --------------------------------------------- */

JNIEXPORT jdouble JNICALL Java_elteZa_agxSDKSWIGJNI_RealStdVector_1doGet(JNI_ARGS, SELF, jint i) {
  Vec *v = (Vec *)O(self);
  if (v && (i < 0 || (size_t)i >= v->n)) throw_java(env, IOOBE, "vector index out of range");
  else if (v) return *(double *)vec_at(v, i);
  return 0;
}
JNIEXPORT jint JNICALL Java_elteZa_agxSDKSWIGJNI_RealStdVector_1doSize(JNI_ARGS, SELF) { return self ? (jint)((Vec *)O(self))->n : 0; }
JNIEXPORT void JNICALL Java_elteZa_agxSDKSWIGJNI_delete_1RealStdVector(JNI_ARGS, jlong p) { obj_free(O(p)); }

/* ---- FloatStdVector ------------------------------------------------------------------------ */

#define FV(n) J(FloatStdVector, n)

/* the vector when index i is below its size + extra, else NULL (throwing for a bad index) */
static Vec *fchk(JNIEnv *env, jlong self, jint i, int extra) {
  Vec *v = (Vec *)O(self);
  if (v && (i < 0 || (size_t)i >= v->n + extra)) { throw_java(env, IOOBE, "vector index out of range"); return NULL; }
  return v;
}
#define FAT(v, i) ((float *)vec_at(v, i))

JNIEXPORT jlong JNICALL EV(new_1FloatStdVector_1_1SWIG_10)(JNI_ARGS) { return P(vec_new(sizeof(float))); }
JNIEXPORT jlong JNICALL EV(new_1FloatStdVector_1_1SWIG_11)(JNI_ARGS, jlong o, jobject o_ UNUSED) {
  return P(o ? vec_copy((Vec *)O(o)) : vec_new(sizeof(float)));
}
JNIEXPORT jlong JNICALL EV(new_1FloatStdVector_1_1SWIG_12)(JNI_ARGS, jint count, jfloat x) {
  if (count < 0) { throw_java(env, IOOBE, "vector count must be positive"); return 0; }
  Vec *v = vec_new(sizeof(float));
  vec_reserve(v, count);
  for (jint i = 0; i < count; i++) vec_push(v, &x);
  return P(v);
}
JNIEXPORT void JNICALL EV(delete_1FloatStdVector)(JNI_ARGS, jlong p) { obj_free(O(p)); }
JNIEXPORT jboolean JNICALL FV(isEmpty)(JNI_ARGS, SELF) { return !self || ((Vec *)O(self))->n == 0; }
JNIEXPORT void JNICALL FV(clear)(JNI_ARGS, SELF) { if (self) ((Vec *)O(self))->n = 0; }
JNIEXPORT jint JNICALL FV(doSize)(JNI_ARGS, SELF) { return self ? (jint)((Vec *)O(self))->n : 0; }
JNIEXPORT jint JNICALL FV(doCapacity)(JNI_ARGS, SELF) { return self ? (jint)((Vec *)O(self))->cap : 0; }
JNIEXPORT void JNICALL FV(doReserve)(JNI_ARGS, SELF, jint n) {
  if (n < 0) throw_java(env, IOOBE, "vector reserve size must be positive");
  else if (self) vec_reserve((Vec *)O(self), n);
}
JNIEXPORT void JNICALL FV(doAdd_1_1SWIG_10)(JNI_ARGS, SELF, jfloat x) { if (self) vec_push((Vec *)O(self), &x); }
JNIEXPORT void JNICALL FV(doAdd_1_1SWIG_11)(JNI_ARGS, SELF, jint i, jfloat x) {
  Vec *v = fchk(env, self, i, 1);
  if (v) vec_insert(v, i, &x);
}
JNIEXPORT jfloat JNICALL FV(doGet)(JNI_ARGS, SELF, jint i) {
  Vec *v = fchk(env, self, i, 0);
  return v ? *FAT(v, i) : 0;
}
JNIEXPORT jfloat JNICALL FV(doSet)(JNI_ARGS, SELF, jint i, jfloat x) {
  Vec *v = fchk(env, self, i, 0);
  if (!v) return 0;
  float old = *FAT(v, i);
  *FAT(v, i) = x;
  return old;
}
JNIEXPORT jfloat JNICALL FV(doRemove)(JNI_ARGS, SELF, jint i) {
  Vec *v = fchk(env, self, i, 0);
  if (!v) return 0;
  float old = *FAT(v, i);
  vec_erase(v, i, i + 1);
  return old;
}
JNIEXPORT void JNICALL FV(doRemoveRange)(JNI_ARGS, SELF, jint from, jint to) {
  Vec *v = (Vec *)O(self);
  if (v && (from < 0 || from > to || (size_t)to > v->n)) throw_java(env, IOOBE, "vector index out of range");
  else if (v) vec_erase(v, from, to);
}

/* ---- RtDynamicOutputView and its iterator -------------------------------------------------- */

typedef struct Win { Obj h; jlong data, bytes; } Win;   /* one window: a span of output bytes */
typedef struct View { Obj h; Vec *wins; } View;         /* Win records by value */
typedef struct Iter { Obj h; View *view; jlong pos; } Iter;

#define RV(n) J(RtDynamicOutputView, n)
#define RI(n) J(RtDynamicOutputViewIterator, n)
#define VIEW(p) ((View *)O(p))
#define ITER(p) ((Iter *)O(p))

static void view_destroy(Obj *o) { obj_free((Obj *)((View *)o)->wins); }
static void iter_destroy(Obj *o) { obj_unref((Obj *)((Iter *)o)->view); }

/* the distance a SWIGTYPE_p_std__ptrdiff_t points at (0 for none) */
static jlong dist(jlong n) { return n ? (jlong)*(ptrdiff_t *)(intptr_t)n : 0; }

static Vec *wins_copy(View *src) { return src ? vec_copy(src->wins) : vec_new(sizeof(Win)); }

/* a view is held by its Java owner and by every iterator over it, freed when the last lets go */
JNIEXPORT jlong JNICALL EV(new_1RtDynamicOutputView)(JNI_ARGS, jlong o, jobject o_ UNUSED) {
  View *v = (View *)obj_new(sizeof(View), T_VIEW);
  v->wins = wins_copy(VIEW(o));
  v->h.destroy = view_destroy;
  v->h.refs = 1;
  return P(v);
}
JNIEXPORT void JNICALL EV(delete_1RtDynamicOutputView)(JNI_ARGS, jlong p) { obj_unref(O(p)); }
JNIEXPORT jlong JNICALL RV(Assign)(JNI_ARGS, SELF, jlong o, jobject o_ UNUSED) {
  View *v = VIEW(self);
  if (v && v != VIEW(o)) { obj_free((Obj *)v->wins); v->wins = wins_copy(VIEW(o)); }
  return self;
}
JNIEXPORT jboolean JNICALL RV(empty)(JNI_ARGS, SELF) { return !self || VIEW(self)->wins->n == 0; }
JNIEXPORT jlong JNICALL RV(size)(JNI_ARGS, SELF) { return self ? (jlong)VIEW(self)->wins->n : 0; }
JNIEXPORT jlong JNICALL RV(size_1bytes)(JNI_ARGS, SELF) {
  jlong b = 0;
  for (size_t i = 0; self && i < VIEW(self)->wins->n; i++) b += ((Win *)vec_at(VIEW(self)->wins, i))->bytes;
  return b;
}
static jlong win_at(View *v, jlong i) { return v && i >= 0 && (size_t)i < v->wins->n ? P(vec_at(v->wins, i)) : 0; }
JNIEXPORT jlong JNICALL RV(front_1_1SWIG_10)(JNI_ARGS, SELF) { return win_at(VIEW(self), 0); }
JNIEXPORT jlong JNICALL RV(back_1_1SWIG_10)(JNI_ARGS, SELF) { return self ? win_at(VIEW(self), (jlong)VIEW(self)->wins->n - 1) : 0; }
JNIEXPORT jlong JNICALL RV(getItem)(JNI_ARGS, SELF, jlong i) {
  Win *w = (Win *)O(win_at(VIEW(self), dist(i))), *c;
  if (!w) return 0;
  c = (Win *)obj_new(sizeof(Win), T_WIN);
  c->data = w->data;
  c->bytes = w->bytes;
  return P(c);
}

static jlong iter_new(View *v, jlong pos) {
  Iter *it = (Iter *)obj_new(sizeof(Iter), T_ITER);
  it->view = v;
  it->pos = pos;
  it->h.destroy = iter_destroy;
  obj_ref((Obj *)v);
  return P(it);
}
JNIEXPORT jlong JNICALL RV(begin)(JNI_ARGS, SELF) { return self ? iter_new(VIEW(self), 0) : 0; }
JNIEXPORT jlong JNICALL RV(end)(JNI_ARGS, SELF) { return self ? iter_new(VIEW(self), (jlong)VIEW(self)->wins->n) : 0; }

static jlong ipos(jlong it) { return it ? ITER(it)->pos : 0; }
static View *iview(jlong it) { return it ? ITER(it)->view : NULL; }

JNIEXPORT jlong JNICALL EV(new_1RtDynamicOutputViewIterator_1_1SWIG_10)(JNI_ARGS, jlong o, jobject o_ UNUSED) {
  return iter_new(iview(o), ipos(o));
}
JNIEXPORT void JNICALL EV(delete_1RtDynamicOutputViewIterator)(JNI_ARGS, jlong p) { obj_free(O(p)); }
JNIEXPORT jlong JNICALL RI(Assign_1_1SWIG_10)(JNI_ARGS, SELF, jlong o, jobject o_ UNUSED) {
  Iter *it = ITER(self);
  if (!it) return 0;
  obj_ref((Obj *)iview(o));
  obj_unref((Obj *)it->view);
  it->view = iview(o);
  it->pos = ipos(o);
  return self;
}
JNIEXPORT jlong JNICALL RI(_1_1ref_1_1_1_1SWIG_10)(JNI_ARGS, SELF) { return win_at(iview(self), ipos(self)); }
JNIEXPORT jlong JNICALL RI(PlusAssign)(JNI_ARGS, SELF, jlong n) { if (self) ITER(self)->pos += dist(n); return self; }
JNIEXPORT jlong JNICALL RI(MinusAssign)(JNI_ARGS, SELF, jlong n) { if (self) ITER(self)->pos -= dist(n); return self; }
JNIEXPORT jlong JNICALL RI(Minus)(JNI_ARGS, SELF, jlong o, jobject o_ UNUSED) {
  ptrdiff_t *d = (ptrdiff_t *)malloc(sizeof(ptrdiff_t));
  *d = (ptrdiff_t)(ipos(self) - ipos(o));
  return P(d);
}
JNIEXPORT jboolean JNICALL RI(EqualWith)(JNI_ARGS, SELF, jlong o, jobject o_ UNUSED) { return iview(self) == iview(o) && ipos(self) == ipos(o); }
JNIEXPORT jboolean JNICALL RI(NotEqualWith)(JNI_ARGS, SELF, jlong o, jobject o_ UNUSED) { return iview(self) != iview(o) || ipos(self) != ipos(o); }
JNIEXPORT jboolean JNICALL RI(LessThan)(JNI_ARGS, SELF, jlong o, jobject o_ UNUSED) { return ipos(self) < ipos(o); }
JNIEXPORT jboolean JNICALL RI(GreaterThan)(JNI_ARGS, SELF, jlong o, jobject o_ UNUSED) { return ipos(self) > ipos(o); }
