/*
 * Stand-in for the native engine (elraVik camera sensor, lens, diaphragms and lens distortion): not
 * the engine, a plain C replacement. Settings are stored and read back; the optics and the four
 * distortion models are computed for real. Also holds agx.Bound2 (new_Bound2), which only the
 * lookup-table distortion uses.
 *
 * Conventions: +z is the optical axis; a sensor-plane point (x, y) at focal length f looks along
 * normalize(x, y, f) (pinhole). View coordinates are normalized image coordinates in [0, 1]^2,
 * (0.5, 0.5) the sensor centre: point = (coordinates - 0.5) * extents. An attached distortion maps
 * that pinhole direction (where a ray lands) to the scene ray through getUndistortedDirection.
 * Mapped directions keep the length of the input; a direction a model cannot map (behind the image
 * plane, outside the model's domain, an empty table) comes back unchanged.
 *
 * Defaults of the shorter constructors:
 *   sensor: size (0.036, 0.024), resolution (1920, 1280), ISO 100, shutter speed/time 0.01,
 *     dynamic range 12 (first family) or exposure compensation 0 (flag family), quantum
 *     efficiency 0.5, pedestal, gain noise, amplifier deviations and noise seed 0.
 *   lens: focal length 0.05, f-stop 2.8, minimum focus distance 0.5 (first family, autofocus on) or
 *     focus distance 10 (flag family, manual focus), image circle radius 0 (none: half the sensor
 *     diagonal), no distortion, no diaphragm.
 *   bladed diaphragm: 6 blades, curvature 0.
 * The flag arguments only pick the family (a null flag works). Ref pointers are the object's own
 * pointer; the lens takes one reference on its distortion and diaphragm and drops it when they are
 * replaced or the lens is freed.
 */
#include "stub.h"

#define J(n) Java_elraVik_elraVikSWIGJNI_##n
#define CS Java_elraVik_elraVikSWIGJNI_CameraCMOSSensor
#define LS Java_elraVik_elraVikSWIGJNI_CameraLensSingleElement
#define DB Java_elraVik_elraVikSWIGJNI_LensDiaphragmBladed
#define BC Java_elraVik_elraVikSWIGJNI_LensDistortionBrownConrady
#define KB Java_elraVik_elraVikSWIGJNI_LensDistortionKannalaBrandt
#define UD Java_elraVik_elraVikSWIGJNI_LensDistortionUsenkoDemmel
#define PD(C, N) PROP_D(C, N)
#define PJ(C, N) PROP_J(C, N)
#define PI(C, N) PROP_I(C, N)
#define D jdouble
#define V(...) (double[]){__VA_ARGS__}
#define EXPORT JNIEXPORT jlong JNICALL

enum { T_SENSOR = 300, T_LENS, T_BLADED, T_MASKED, T_BC, T_KB, T_UD, T_LUT, T_BOUND2 };

typedef struct Bound2Rec { Obj h; double min[2], max[2]; } Bound2Rec;
typedef struct Masked { Obj h; Vec *mask; } Masked;
typedef struct Lut { Obj h; Vec *enter, *exit; Bound2Rec dom; } Lut;

/* a Vec2 property (double[2]) and a Vec2i property (int[2], stored as two doubles) */
#define PV2(C, N) PROP_VN(C, N, 2)
static void pseti2(JNIEnv *env, Obj *o, const char *k, jintArray a) {
  jint t[2]; geti(env, a, t, 2); psetv(o, k, V(t[0], t[1]), 2);
}
static jintArray pgeti2(JNIEnv *env, Obj *o, const char *k) {
  double t[2]; pgetv(o, k, t, 2); return newi(env, (jint[]){(jint)t[0], (jint)t[1]}, 2);
}
static void setn(Obj *o, const char *const *k, const double *v, int n) { for (int i = 0; i < n; i++) pset(o, k[i], v[i]); }
/* copies src's elements into dst, so pointers handed out to dst stay valid */
static void vec_assign(Vec *dst, jlong src) {
  Vec *s = (Vec *)O(src);
  if (s == dst) return;
  dst->n = 0;
  if (!s || s->esize != dst->esize) return;
  vec_reserve(dst, s->n);
  if (s->n) memcpy(dst->data, s->data, s->n * s->esize);
  dst->n = s->n;
}

/* ---- CameraCMOSSensor ------------------------------------------------------------------------ */

/* n = how many of the 11 constructor arguments were given; v holds arguments 3..10 (v[2] is the
 * dynamic range or, in the flag family, the exposure compensation) */
static jlong sensor_new(JNIEnv *env, int manual, int n, jdoubleArray s, jintArray r, const double *v, jlong seed) {
  static const char *const K[8] = {"ISO", "ShutterSpeed", "", "QuantumEfficiency", "PedestalParameter",
                                   "GainNoiseFactor", "PreAmplifierStandardDeviation", "PostAmplifierStandardDeviation"};
  static const double DEF[8] = {100, 0.01, 0, 0.5, 0, 0, 0, 0};
  Obj *o = obj_new(sizeof(Obj), T_SENSOR);
  double sz[2] = {0.036, 0.024};
  if (n >= 1) getd(env, s, sz, 2);
  psetv(o, "Size", sz, 2);
  if (n >= 2) pseti2(env, o, "Resolution", r); else psetv(o, "Resolution", V(1920, 1280), 2);
  for (int i = 0; i < 8; i++) if (i != 2) pset(o, K[i], i + 3 <= n ? v[i] : DEF[i]);
  pset(o, manual ? "ExposureCompensation" : "DynamicRange", n >= 5 ? v[2] : manual ? 0 : 12);
  pset(o, "AutoExposure", !manual);
  psetl(o, "SensorNoiseSeed", n >= 11 ? seed : 0);
  return P(o);
}
#define FLAG jlong f UNUSED, jobject f_ UNUSED
#define AR jdoubleArray s, jintArray r
EXPORT J(new_1CameraCMOSSensor_1_1SWIG_10)(JNI_ARGS, AR, D a, D b, D c, D d, D e, D g, D h, D i, jlong n) { return sensor_new(env, 0, 11, s, r, V(a, b, c, d, e, g, h, i), n); }
EXPORT J(new_1CameraCMOSSensor_1_1SWIG_11)(JNI_ARGS, AR, D a, D b, D c, D d, D e, D g, D h, D i) { return sensor_new(env, 0, 10, s, r, V(a, b, c, d, e, g, h, i), 0); }
EXPORT J(new_1CameraCMOSSensor_1_1SWIG_12)(JNI_ARGS, AR, D a, D b, D c, D d, D e, D g, D h) { return sensor_new(env, 0, 9, s, r, V(a, b, c, d, e, g, h), 0); }
EXPORT J(new_1CameraCMOSSensor_1_1SWIG_13)(JNI_ARGS, AR, D a, D b, D c, D d, D e, D g) { return sensor_new(env, 0, 8, s, r, V(a, b, c, d, e, g), 0); }
EXPORT J(new_1CameraCMOSSensor_1_1SWIG_14)(JNI_ARGS, AR, D a, D b, D c, D d, D e) { return sensor_new(env, 0, 7, s, r, V(a, b, c, d, e), 0); }
EXPORT J(new_1CameraCMOSSensor_1_1SWIG_15)(JNI_ARGS, AR, D a, D b, D c, D d) { return sensor_new(env, 0, 6, s, r, V(a, b, c, d), 0); }
EXPORT J(new_1CameraCMOSSensor_1_1SWIG_16)(JNI_ARGS, AR, D a, D b, D c) { return sensor_new(env, 0, 5, s, r, V(a, b, c), 0); }
EXPORT J(new_1CameraCMOSSensor_1_1SWIG_17)(JNI_ARGS, AR, D a, D b) { return sensor_new(env, 0, 4, s, r, V(a, b), 0); }
EXPORT J(new_1CameraCMOSSensor_1_1SWIG_18)(JNI_ARGS, AR, D a) { return sensor_new(env, 0, 3, s, r, V(a), 0); }
EXPORT J(new_1CameraCMOSSensor_1_1SWIG_19)(JNI_ARGS, AR) { return sensor_new(env, 0, 2, s, r, NULL, 0); }
EXPORT J(new_1CameraCMOSSensor_1_1SWIG_110)(JNI_ARGS, jdoubleArray s) { return sensor_new(env, 0, 1, s, NULL, NULL, 0); }
EXPORT J(new_1CameraCMOSSensor_1_1SWIG_111)(JNI_ARGS) { return sensor_new(env, 0, 0, NULL, NULL, NULL, 0); }
EXPORT J(new_1CameraCMOSSensor_1_1SWIG_112)(JNI_ARGS, FLAG, AR, D a, D b, D c, D d, D e, D g, D h, D i, jlong n) { return sensor_new(env, 1, 11, s, r, V(a, b, c, d, e, g, h, i), n); }
EXPORT J(new_1CameraCMOSSensor_1_1SWIG_113)(JNI_ARGS, FLAG, AR, D a, D b, D c, D d, D e, D g, D h, D i) { return sensor_new(env, 1, 10, s, r, V(a, b, c, d, e, g, h, i), 0); }
EXPORT J(new_1CameraCMOSSensor_1_1SWIG_114)(JNI_ARGS, FLAG, AR, D a, D b, D c, D d, D e, D g, D h) { return sensor_new(env, 1, 9, s, r, V(a, b, c, d, e, g, h), 0); }
EXPORT J(new_1CameraCMOSSensor_1_1SWIG_115)(JNI_ARGS, FLAG, AR, D a, D b, D c, D d, D e, D g) { return sensor_new(env, 1, 8, s, r, V(a, b, c, d, e, g), 0); }
EXPORT J(new_1CameraCMOSSensor_1_1SWIG_116)(JNI_ARGS, FLAG, AR, D a, D b, D c, D d, D e) { return sensor_new(env, 1, 7, s, r, V(a, b, c, d, e), 0); }
EXPORT J(new_1CameraCMOSSensor_1_1SWIG_117)(JNI_ARGS, FLAG, AR, D a, D b, D c, D d) { return sensor_new(env, 1, 6, s, r, V(a, b, c, d), 0); }
EXPORT J(new_1CameraCMOSSensor_1_1SWIG_118)(JNI_ARGS, FLAG, AR, D a, D b, D c) { return sensor_new(env, 1, 5, s, r, V(a, b, c), 0); }
EXPORT J(new_1CameraCMOSSensor_1_1SWIG_119)(JNI_ARGS, FLAG, AR, D a, D b) { return sensor_new(env, 1, 4, s, r, V(a, b), 0); }
EXPORT J(new_1CameraCMOSSensor_1_1SWIG_120)(JNI_ARGS, FLAG, AR, D a) { return sensor_new(env, 1, 3, s, r, V(a), 0); }
EXPORT J(new_1CameraCMOSSensor_1_1SWIG_121)(JNI_ARGS, FLAG, AR) { return sensor_new(env, 1, 2, s, r, NULL, 0); }
EXPORT J(new_1CameraCMOSSensor_1_1SWIG_122)(JNI_ARGS, FLAG, jdoubleArray s) { return sensor_new(env, 1, 1, s, NULL, NULL, 0); }
EXPORT J(new_1CameraCMOSSensor_1_1SWIG_123)(JNI_ARGS, FLAG) { return sensor_new(env, 1, 0, NULL, NULL, NULL, 0); }

PV2(CS, Size)
PD(CS, ISO)
PD(CS, ShutterSpeed)
PD(CS, QuantumEfficiency)
PD(CS, PedestalParameter)
PD(CS, GainNoiseFactor)
PD(CS, PreAmplifierStandardDeviation)
PD(CS, PostAmplifierStandardDeviation)
PJ(CS, SensorNoiseSeed)
JNIEXPORT void JNICALL J(CameraCMOSSensor_1setResolution)(JNI_ARGS, SELF, jintArray r) { pseti2(env, O(self), "Resolution", r); }
JNIEXPORT jintArray JNICALL J(CameraCMOSSensor_1getResolution)(JNI_ARGS, SELF) { return pgeti2(env, O(self), "Resolution"); }
JNIEXPORT jdoubleArray JNICALL J(CameraCMOSSensor_1getExtents)(JNI_ARGS, SELF) { double t[2]; pgetv(O(self), "Size", t, 2); return newd(env, t, 2); }
JNIEXPORT void JNICALL J(CameraCMOSSensor_1setAutoExposure)(JNI_ARGS, SELF, D v) { pset(O(self), "AutoExposure", 1); pset(O(self), "DynamicRange", v); }
JNIEXPORT void JNICALL J(CameraCMOSSensor_1setManualExposureCompensation)(JNI_ARGS, SELF, D v) { pset(O(self), "AutoExposure", 0); pset(O(self), "ExposureCompensation", v); }
JNIEXPORT jboolean JNICALL J(CameraCMOSSensor_1hasAutoExposureEnabled)(JNI_ARGS, SELF) { return pget(O(self), "AutoExposure") != 0; }
JNIEXPORT D JNICALL J(CameraCMOSSensor_1getDynamicRangeReplacement)(JNI_ARGS, SELF) { return pget(O(self), "DynamicRange"); }
JNIEXPORT D JNICALL J(CameraCMOSSensor_1getExposureCompensationReplacement)(JNI_ARGS, SELF) { return pget(O(self), "ExposureCompensation"); }

/* ---- lens distortion models ----------------------------------------------------------------- */

static const char *const BCK[] = {"K1", "K2", "K3", "P1", "P2"}, *const KBK[] = {"K1", "K2", "K3", "K4"}, *const UDK[] = {"Xi", "Alpha"};

static double len3(const double *v) { return sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]); }
/* out = (x, y, z) scaled to the length of in */
static void finish(const double *in, double x, double y, double z, double *out) {
  double d[3] = {x, y, z}, n = len3(d), s = n > 0 ? len3(in) / n : 0;
  for (int i = 0; i < 3; i++) out[i] = d[i] * s;
}

/* Brown-Conrady on the image plane z = 1: radial 1 + k1 r^2 + k2 r^4 + k3 r^6 and tangential p1, p2 */
static void bc_fwd(Obj *o, double x, double y, double *u, double *v) {
  double k1 = pget(o, "K1"), k2 = pget(o, "K2"), k3 = pget(o, "K3"), p1 = pget(o, "P1"), p2 = pget(o, "P2");
  double r2 = x * x + y * y, rad = 1 + r2 * (k1 + r2 * (k2 + r2 * k3));
  *u = x * rad + 2 * p1 * x * y + p2 * (r2 + 2 * x * x);
  *v = y * rad + p1 * (r2 + 2 * y * y) + 2 * p2 * x * y;
}
/* its inverse, by Newton's method with a finite-difference Jacobian */
static void bc_inv(Obj *o, double u, double v, double *x, double *y) {
  *x = u; *y = v;
  for (int it = 0; it < 60; it++) {
    double fu, fv, ax, ay, bx, by, h = 1e-7;
    bc_fwd(o, *x, *y, &fu, &fv);
    fu -= u; fv -= v;
    if (fabs(fu) + fabs(fv) < 1e-15) break;
    bc_fwd(o, *x + h, *y, &ax, &ay);
    bc_fwd(o, *x, *y + h, &bx, &by);
    double j00 = (ax - u - fu) / h, j10 = (ay - v - fv) / h, j01 = (bx - u - fu) / h, j11 = (by - v - fv) / h;
    double det = j00 * j11 - j01 * j10;
    if (det == 0) break;
    *x -= (j11 * fu - j01 * fv) / det;
    *y -= (j00 * fv - j10 * fu) / det;
  }
}
/* Kannala-Brandt: theta_d = theta (1 + k1 theta^2 + k2 theta^4 + k3 theta^6 + k4 theta^8), d its derivative */
static double kb_fwd(Obj *o, double t, double *d) {
  double td = t, q = 1;
  *d = 1;
  for (int i = 0; i < 4; i++) { double c = pget(o, KBK[i]); q *= t * t; td += c * q * t; *d += (2 * i + 3) * c * q; }
  return td;
}
/* bilinear interpolation of a table of nc doubles per node, a grid of the resolution in property
 * rk spanning the image position domain (node (i, j) at index j * rx + i); 0 for an unusable table */
static int lut_at(Lut *l, Vec *t, const char *rk, double u, double v, int nc, double *out) {
  double rr[2], s[2] = {u, v}, f[2];
  pgetv(&l->h, rk, rr, 2);
  int res[2] = {(int)rr[0], (int)rr[1]}, i0[2], i1[2];
  if (res[0] < 1 || res[1] < 1 || t->esize != nc * sizeof(double) || t->n < (size_t)res[0] * res[1]) return 0;
  for (int k = 0; k < 2; k++) {
    double w = l->dom.max[k] - l->dom.min[k], g = w > 0 ? (s[k] - l->dom.min[k]) / w * (res[k] - 1) : 0;
    g = fmin(fmax(g, 0), res[k] - 1);
    i0[k] = (int)g < res[k] - 2 ? (int)g : res[k] > 1 ? res[k] - 2 : 0;
    i1[k] = i0[k] + 1 < res[k] ? i0[k] + 1 : i0[k];
    f[k] = g - i0[k];
  }
  for (int c = 0; c < nc; c++) {
#define N(i, j) ((double *)vec_at(t, (size_t)(j) * res[0] + (i)))[c]
    out[c] = (1 - f[1]) * ((1 - f[0]) * N(i0[0], i0[1]) + f[0] * N(i1[0], i0[1]))
           + f[1] * ((1 - f[0]) * N(i0[0], i1[1]) + f[0] * N(i1[0], i1[1]));
#undef N
  }
  return 1;
}

/* maps a direction with the model of o (its tag): inv = 0 distorts, inv = 1 undistorts */
static void distort(Obj *o, const double *in, double *out, int inv) {
  double x = in[0], y = in[1], z = in[2], a, b, p[3];
  memcpy(out, in, sizeof(double) * 3);
  if (!o) return;
  switch (o->tag) {
  case T_BC:
    if (z <= 0) return;
    (inv ? bc_inv : bc_fwd)(o, x / z, y / z, &a, &b);
    finish(in, a, b, 1, out);
    return;
  case T_KB: {
    double r = hypot(x, y), t = atan2(r, z), d;
    if (r == 0) return;
    if (!inv) a = kb_fwd(o, t, &d);
    else {  /* Newton's method on theta_d(a) = t */
      a = t;
      for (int it = 0; it < 60; it++) { double e = kb_fwd(o, a, &d) - t; if (fabs(e) < 1e-15 || d == 0) break; a -= e / d; }
    }
    finish(in, sin(a) * x / r, sin(a) * y / r, cos(a), out);
    return;
  }
  case T_UD: {
    double xi = pget(o, "Xi"), al = pget(o, "Alpha");
    if (!inv) {  /* double sphere projection onto the image plane z = 1 */
      double zs = xi * len3(in) + z, den = al * sqrt(x * x + y * y + zs * zs) + (1 - al) * zs;
      if (den > 0) finish(in, x / den, y / den, 1, out);
      return;
    }
    if (z <= 0) return;
    double mx = x / z, my = y / z, r2 = mx * mx + my * my;
    if (al > 0.5 && r2 > 1 / (2 * al - 1)) return;
    double mz = (1 - al * al * r2) / (al * sqrt(1 - (2 * al - 1) * r2) + 1 - al);
    double k = (mz * xi + sqrt(mz * mz + (1 - xi * xi) * r2)) / (mz * mz + r2);
    finish(in, k * mx, k * my, k * mz - xi, out);
    return;
  }
  case T_LUT: {  /* distort: the exit position map; undistort: the enter direction map */
    Lut *l = (Lut *)o;
    if (z <= 0) return;
    if (!inv && lut_at(l, l->exit, "ExitRes", x / z, y / z, 2, p)) finish(in, p[0], p[1], 1, out);
    if (inv && lut_at(l, l->enter, "EnterRes", x / z, y / z, 3, p)) finish(in, p[0], p[1], p[2], out);
    return;
  }
  }
}
#define DIRS(C) \
  JNIEXPORT jdoubleArray JNICALL J(C##_1getDistortedDirection)(JNI_ARGS, SELF, jdoubleArray d) { double i[3], o[3]; getd(env, d, i, 3); distort(O(self), i, o, 0); return newd(env, o, 3); } \
  JNIEXPORT jdoubleArray JNICALL J(C##_1getUndistortedDirection)(JNI_ARGS, SELF, jdoubleArray d) { double i[3], o[3]; getd(env, d, i, 3); distort(O(self), i, o, 1); return newd(env, o, 3); }
DIRS(LensDistortion)
DIRS(LensDistortionBrownConrady)
DIRS(LensDistortionKannalaBrandt)
DIRS(LensDistortionUsenkoDemmel)
DIRS(LensDistortionLookupTable)

static jlong coef_new(int tag, const char *const *k, const double *v, int n) { Obj *o = obj_new(sizeof(Obj), tag); setn(o, k, v, n); return P(o); }
EXPORT J(new_1LensDistortionBrownConrady)(JNI_ARGS, D a, D b, D c, D d, D e) { return coef_new(T_BC, BCK, V(a, b, c, d, e), 5); }
EXPORT J(new_1LensDistortionKannalaBrandt)(JNI_ARGS, D a, D b, D c, D d) { return coef_new(T_KB, KBK, V(a, b, c, d), 4); }
EXPORT J(new_1LensDistortionUsenkoDemmel)(JNI_ARGS, D a, D b) { return coef_new(T_UD, UDK, V(a, b), 2); }
JNIEXPORT void JNICALL J(LensDistortionBrownConrady_1setCoefficients)(JNI_ARGS, SELF, D a, D b, D c, D d, D e) { setn(O(self), BCK, V(a, b, c, d, e), 5); }
JNIEXPORT void JNICALL J(LensDistortionKannalaBrandt_1setCoefficients)(JNI_ARGS, SELF, D a, D b, D c, D d) { setn(O(self), KBK, V(a, b, c, d), 4); }
JNIEXPORT void JNICALL J(LensDistortionUsenkoDemmel_1setCoefficients)(JNI_ARGS, SELF, D a, D b) { setn(O(self), UDK, V(a, b), 2); }
PD(BC, K1) PD(BC, K2) PD(BC, K3) PD(BC, P1) PD(BC, P2)
PD(KB, K1) PD(KB, K2) PD(KB, K3) PD(KB, K4)
PD(UD, Xi) PD(UD, Alpha)

/* lookup table and agx.Bound2 */
static void lut_destroy(Obj *o) { obj_free(&((Lut *)o)->enter->h); obj_free(&((Lut *)o)->exit->h); }
static void bound_set(Bound2Rec *d, jlong src) {
  Bound2Rec *s = (Bound2Rec *)O(src);
  for (int k = 0; k < 2; k++) { d->min[k] = s ? s->min[k] : 0; d->max[k] = s ? s->max[k] : 0; }
}
JNIEXPORT jlong JNICALL Java_agx_agxSWIGJNI_new_1Bound2(JNI_ARGS, jdoubleArray mn, jdoubleArray mx) {
  Bound2Rec *b = obj_new(sizeof(Bound2Rec), T_BOUND2);
  getd(env, mn, b->min, 2);
  getd(env, mx, b->max, 2);
  return P(b);
}
#define LUT(self) ((Lut *)O(self))
#define MAP(Name, Vk, Rk) \
  JNIEXPORT void JNICALL J(LensDistortionLookupTable_1set##Name##Map)(JNI_ARGS, SELF, jlong v, jobject v_ UNUSED, jintArray r) { if (self) { vec_assign(LUT(self)->Vk, v); pseti2(env, O(self), Rk, r); } } \
  JNIEXPORT jlong JNICALL J(LensDistortionLookupTable_1get##Name##s)(JNI_ARGS, SELF) { return self ? P(LUT(self)->Vk) : 0; } \
  JNIEXPORT jintArray JNICALL J(LensDistortionLookupTable_1get##Name##Resolution)(JNI_ARGS, SELF) { return pgeti2(env, O(self), Rk); }
MAP(RayEnterDirection, enter, "EnterRes")
MAP(RayExitPosition, exit, "ExitRes")
EXPORT J(new_1LensDistortionLookupTable)(JNI_ARGS, jlong en, jobject en_ UNUSED, jintArray er, jlong ex, jobject ex_ UNUSED, jintArray xr, jlong dom, jobject dom_ UNUSED) {
  Lut *l = obj_new(sizeof(Lut), T_LUT);
  l->h.destroy = lut_destroy;
  l->enter = vec_new(3 * sizeof(double));
  l->exit = vec_new(2 * sizeof(double));
  l->dom.h.tag = T_BOUND2;
  vec_assign(l->enter, en);
  vec_assign(l->exit, ex);
  pseti2(env, &l->h, "EnterRes", er);
  pseti2(env, &l->h, "ExitRes", xr);
  bound_set(&l->dom, dom);
  return P(l);
}
JNIEXPORT void JNICALL J(LensDistortionLookupTable_1setImagePositionDomain)(JNI_ARGS, SELF, jlong b, jobject b_ UNUSED) { if (self) bound_set(&LUT(self)->dom, b); }
JNIEXPORT jlong JNICALL J(LensDistortionLookupTable_1getImagePositionDomain)(JNI_ARGS, SELF) { return self ? P(&LUT(self)->dom) : 0; }

/* ---- diaphragms ----------------------------------------------------------------------------- */

static jlong bladed_new(int n, int count, double curv) {
  Obj *o = obj_new(sizeof(Obj), T_BLADED);
  psetl(o, "BladeCount", n >= 1 ? count : 6);
  pset(o, "BladeCurvature", n >= 2 ? curv : 0);
  return P(o);
}
EXPORT J(new_1LensDiaphragmBladed_1_1SWIG_10)(JNI_ARGS, jint c, D k) { return bladed_new(2, c, k); }
EXPORT J(new_1LensDiaphragmBladed_1_1SWIG_11)(JNI_ARGS, jint c) { return bladed_new(1, c, 0); }
EXPORT J(new_1LensDiaphragmBladed_1_1SWIG_12)(JNI_ARGS) { return bladed_new(0, 0, 0); }
PI(DB, BladeCount)
PD(DB, BladeCurvature)
JNIEXPORT void JNICALL J(LensDiaphragmBladed_1setParameters)(JNI_ARGS, SELF, jint c, D k) { psetl(O(self), "BladeCount", c); pset(O(self), "BladeCurvature", k); }

static void masked_destroy(Obj *o) { obj_free(&((Masked *)o)->mask->h); }
JNIEXPORT void JNICALL J(LensDiaphragmTextureMasked_1setMask)(JNI_ARGS, SELF, jlong m, jobject m_ UNUSED, jintArray r) {
  if (!self) return;
  vec_assign(((Masked *)O(self))->mask, m);
  pseti2(env, O(self), "MaskResolution", r);
}
EXPORT J(new_1LensDiaphragmTextureMasked)(JNI_ARGS, jlong m, jobject m_, jintArray r) {
  Masked *d = obj_new(sizeof(Masked), T_MASKED);
  d->h.destroy = masked_destroy;
  d->mask = vec_new(sizeof(double));
  J(LensDiaphragmTextureMasked_1setMask)(env, cls, P(d), NULL, m, m_, r);
  return P(d);
}
JNIEXPORT jlong JNICALL J(LensDiaphragmTextureMasked_1getMask)(JNI_ARGS, SELF) { return self ? P(((Masked *)O(self))->mask) : 0; }
JNIEXPORT jintArray JNICALL J(LensDiaphragmTextureMasked_1getMaskResolution)(JNI_ARGS, SELF) { return pgeti2(env, O(self), "MaskResolution"); }
JNIEXPORT void JNICALL J(delete_1LensDiaphragmRef)(JNI_ARGS, jlong p) { obj_unref(O(p)); }

/* ---- CameraLensSingleElement (and the CameraLens base natives, which receive it) ------------- */

/* replaces the referenced object kept under k: takes a reference on the new one, drops the old */
static void hold(Obj *o, const char *k, jlong p) {
  if (!o) return;
  obj_ref(O(p));
  obj_unref(O(pgetl(o, k)));
  psetl(o, k, p);
}
static void lens_destroy(Obj *o) { obj_unref(O(pgetl(o, "Distortion"))); obj_unref(O(pgetl(o, "Diaphragm"))); }
/* n = how many of the 6 constructor arguments were given; v holds the first four */
static jlong lens_new(int manual, int n, const double *v, jlong dist, jlong diaph) {
  const char *K[4] = {"FocalLength", "FStop", manual ? "FocusDistance" : "MinimumFocusDistance", "IlluminatedImageCircleRadius"};
  const double DEF[4] = {0.05, 2.8, manual ? 10 : 0.5, 0};
  Obj *o = obj_new(sizeof(Obj), T_LENS);
  o->destroy = lens_destroy;
  for (int i = 0; i < 4; i++) pset(o, K[i], i < n ? v[i] : DEF[i]);
  pset(o, "Autofocus", !manual);
  hold(o, "Distortion", n >= 5 ? dist : 0);
  hold(o, "Diaphragm", n >= 6 ? diaph : 0);
  return P(o);
}
#define REF jlong d, jobject d_ UNUSED
#define REF2 REF, jlong p, jobject p_ UNUSED
EXPORT J(new_1CameraLensSingleElement_1_1SWIG_10)(JNI_ARGS, D a, D b, D c, D e, REF2) { return lens_new(0, 6, V(a, b, c, e), d, p); }
EXPORT J(new_1CameraLensSingleElement_1_1SWIG_11)(JNI_ARGS, D a, D b, D c, D e, REF) { return lens_new(0, 5, V(a, b, c, e), d, 0); }
EXPORT J(new_1CameraLensSingleElement_1_1SWIG_12)(JNI_ARGS, D a, D b, D c, D e) { return lens_new(0, 4, V(a, b, c, e), 0, 0); }
EXPORT J(new_1CameraLensSingleElement_1_1SWIG_13)(JNI_ARGS, D a, D b, D c) { return lens_new(0, 3, V(a, b, c), 0, 0); }
EXPORT J(new_1CameraLensSingleElement_1_1SWIG_14)(JNI_ARGS, D a, D b) { return lens_new(0, 2, V(a, b), 0, 0); }
EXPORT J(new_1CameraLensSingleElement_1_1SWIG_15)(JNI_ARGS, D a) { return lens_new(0, 1, V(a), 0, 0); }
EXPORT J(new_1CameraLensSingleElement_1_1SWIG_16)(JNI_ARGS) { return lens_new(0, 0, NULL, 0, 0); }
EXPORT J(new_1CameraLensSingleElement_1_1SWIG_17)(JNI_ARGS, FLAG, D a, D b, D c, D e, REF2) { return lens_new(1, 6, V(a, b, c, e), d, p); }
EXPORT J(new_1CameraLensSingleElement_1_1SWIG_18)(JNI_ARGS, FLAG, D a, D b, D c, D e, REF) { return lens_new(1, 5, V(a, b, c, e), d, 0); }
EXPORT J(new_1CameraLensSingleElement_1_1SWIG_19)(JNI_ARGS, FLAG, D a, D b, D c, D e) { return lens_new(1, 4, V(a, b, c, e), 0, 0); }
EXPORT J(new_1CameraLensSingleElement_1_1SWIG_110)(JNI_ARGS, FLAG, D a, D b, D c) { return lens_new(1, 3, V(a, b, c), 0, 0); }
EXPORT J(new_1CameraLensSingleElement_1_1SWIG_111)(JNI_ARGS, FLAG, D a, D b) { return lens_new(1, 2, V(a, b), 0, 0); }
EXPORT J(new_1CameraLensSingleElement_1_1SWIG_112)(JNI_ARGS, FLAG, D a) { return lens_new(1, 1, V(a), 0, 0); }
EXPORT J(new_1CameraLensSingleElement_1_1SWIG_113)(JNI_ARGS, FLAG) { return lens_new(1, 0, NULL, 0, 0); }

PD(LS, FocalLength)
PD(LS, FStop)
JNIEXPORT void JNICALL J(CameraLensSingleElement_1setIlluminatedImageCircleRadius)(JNI_ARGS, SELF, D v) { pset(O(self), "IlluminatedImageCircleRadius", v); }
JNIEXPORT D JNICALL J(CameraLensSingleElement_1getIlluminatedImageCircleRadius_1_1SWIG_10)(JNI_ARGS, SELF) { return pget(O(self), "IlluminatedImageCircleRadius"); }
JNIEXPORT void JNICALL J(CameraLensSingleElement_1setAutofocus)(JNI_ARGS, SELF, D v) { pset(O(self), "Autofocus", 1); pset(O(self), "MinimumFocusDistance", v); }
JNIEXPORT void JNICALL J(CameraLensSingleElement_1setFocusDistance)(JNI_ARGS, SELF, D v) { pset(O(self), "Autofocus", 0); pset(O(self), "FocusDistance", v); }
JNIEXPORT jboolean JNICALL J(CameraLensSingleElement_1isAutofocusEnabled)(JNI_ARGS, SELF) { return pget(O(self), "Autofocus") != 0; }
JNIEXPORT D JNICALL J(CameraLensSingleElement_1getFocusDistance)(JNI_ARGS, SELF) { return pget(O(self), "FocusDistance"); }
JNIEXPORT D JNICALL J(CameraLensSingleElement_1getMinimumFocusDistance)(JNI_ARGS, SELF) { return pget(O(self), "MinimumFocusDistance"); }
JNIEXPORT void JNICALL J(CameraLensSingleElement_1setLensDistortion)(JNI_ARGS, SELF, jlong p, jobject p_ UNUSED) { hold(O(self), "Distortion", p); }
JNIEXPORT jlong JNICALL J(CameraLensSingleElement_1getDistortion)(JNI_ARGS, SELF) { return pgetl(O(self), "Distortion"); }
JNIEXPORT void JNICALL J(CameraLensSingleElement_1setLensDiaphragm)(JNI_ARGS, SELF, jlong p, jobject p_ UNUSED) { hold(O(self), "Diaphragm", p); }
JNIEXPORT jlong JNICALL J(CameraLensSingleElement_1getDiaphragm)(JNI_ARGS, SELF) { return pgetl(O(self), "Diaphragm"); }

/* the view direction of the sensor-plane point (x, y): pinhole, then undistorted */
static void view_dir(Obj *l, double x, double y, double *out) {
  double d[3] = {x, y, pget(l, "FocalLength")}, n = len3(d);
  for (int i = 0; i < 3; i++) d[i] = n > 0 ? d[i] / n : 0;
  distort(O(pgetl(l, "Distortion")), d, out, 1);
}
static jdoubleArray view(JNIEnv *env, jlong self, jdoubleArray ext, jdoubleArray at) {
  double e[2], c[2], o[3];
  getd(env, ext, e, 2);
  getd(env, at, c, 2);
  view_dir(O(self), (c[0] - 0.5) * e[0], (c[1] - 0.5) * e[1], o);
  return newd(env, o, 3);
}
/* the stored radius, or half the sensor diagonal when none is stored */
static double circle(JNIEnv *env, jlong self, jdoubleArray ext) {
  double e[2], r = pget(O(self), "IlluminatedImageCircleRadius");
  getd(env, ext, e, 2);
  return r > 0 ? r : 0.5 * hypot(e[0], e[1]);
}
JNIEXPORT jdoubleArray JNICALL J(CameraLensSingleElement_1getViewDirection)(JNI_ARGS, SELF, jdoubleArray e, jdoubleArray c) { return view(env, self, e, c); }
JNIEXPORT jdoubleArray JNICALL J(CameraLens_1getViewDirection)(JNI_ARGS, SELF, jdoubleArray e, jdoubleArray c) { return view(env, self, e, c); }
JNIEXPORT D JNICALL J(CameraLensSingleElement_1getIlluminatedImageCircleRadius_1_1SWIG_11)(JNI_ARGS, SELF, jdoubleArray e) { return circle(env, self, e); }
JNIEXPORT D JNICALL J(CameraLens_1getIlluminatedImageCircleRadius)(JNI_ARGS, SELF, jdoubleArray e) { return circle(env, self, e); }
JNIEXPORT D JNICALL J(CameraLens_1getFocalLength)(JNI_ARGS, SELF) { return pget(O(self), "FocalLength"); }
/* the angle between the view directions at the two sensor edges along axis (extents * axis apart) */
JNIEXPORT D JNICALL J(CameraLens_1getFieldOfView)(JNI_ARGS, SELF, jdoubleArray ext, jdoubleArray axis) {
  double e[2], a[2], p[3], q[3];
  getd(env, ext, e, 2);
  getd(env, axis, a, 2);
  view_dir(O(self), -0.5 * e[0] * a[0], -0.5 * e[1] * a[1], p);
  view_dir(O(self), 0.5 * e[0] * a[0], 0.5 * e[1] * a[1], q);
  double c[3] = {p[1] * q[2] - p[2] * q[1], p[2] * q[0] - p[0] * q[2], p[0] * q[1] - p[1] * q[0]};
  return atan2(len3(c), p[0] * q[0] + p[1] * q[1] + p[2] * q[2]);
}

/* ---- synchronization with a camera (the camera system is not here: nothing to do), deletes ---- */

#define SYNC(C, LENS) \
  JNIEXPORT void JNICALL J(C##_1synchronizeParameters)(JNI_ARGS, SELF, jlong c UNUSED, jobject c_ UNUSED, LENS jlong b UNUSED) {} \
  JNIEXPORT void JNICALL J(C##_1resetSynchronizationState)(JNI_ARGS, SELF) {} \
  JNIEXPORT void JNICALL J(delete_1##C)(JNI_ARGS, jlong p) { obj_free(O(p)); }
#define WITH_LENS jlong l UNUSED, jobject l_ UNUSED,
SYNC(CameraCMOSSensor, )
SYNC(CameraLens, )
SYNC(CameraLensSingleElement, )
SYNC(LensDiaphragm, WITH_LENS)
SYNC(LensDiaphragmBladed, WITH_LENS)
SYNC(LensDiaphragmTextureMasked, WITH_LENS)
SYNC(LensDistortion, WITH_LENS)
SYNC(LensDistortionBrownConrady, WITH_LENS)
SYNC(LensDistortionKannalaBrandt, WITH_LENS)
SYNC(LensDistortionUsenkoDemmel, WITH_LENS)
SYNC(LensDistortionLookupTable, WITH_LENS)
