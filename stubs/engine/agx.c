/*
 * Stand-in for the native engine (agx package): not the engine, a plain C replacement. This file
 * holds agx.Referenced's reference counting, which works on any object with the common header, and
 * the Matrix3x3 math, computed for real on row-major arrays (element i*3+j).
 */
#include "stub.h"

REFCOUNT(Java_agx_agxSWIGJNI_Referenced)

/* ---- Matrix3x3: row-major double[9]; a null array reads as the zero matrix ---------------- */

#define M(name) Java_agx_agxSWIGJNI_Matrix3x3_1##name
#define MARG jdoubleArray self
#define LOAD(a, m) double m[9]; getd(env, a, m, 9)
#define SYM_EPS 1e-6  /* tolerance of isSymmetric(), isIdentity() and isDiagonal() */

static double mdet(const double *m) {
  return m[0] * (m[4] * m[8] - m[5] * m[7]) - m[1] * (m[3] * m[8] - m[5] * m[6]) + m[2] * (m[3] * m[7] - m[4] * m[6]);
}
/* rotation of the unit quaternion (x, y, z, w) acting on column vectors */
static void quat_to_matrix(const double *q, double *r) {
  double x = q[0], y = q[1], z = q[2], w = q[3];
  double v[9] = {1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w),
                 2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w),
                 2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y)};
  memcpy(r, v, sizeof v);
}
static int mtest(const double *m, int kind, double eps) {
  for (int i = 0; i < 3; i++)
    for (int j = 0; j < 3; j++) {
      double v = m[i * 3 + j];
      if (kind == 0 && isnan(v)) return 1;                                  /* isNaN */
      if (kind == 1 && !isfinite(v)) return 0;                              /* isFinite */
      if (kind == 2 && fabs(v - (i == j)) > eps) return 0;                  /* isIdentity */
      if (kind == 3 && fabs(v - m[j * 3 + i]) > eps) return 0;              /* isSymmetric */
      if (kind == 4 && i != j && fabs(v) > eps) return 0;                   /* isDiagonal */
    }
  return kind != 0;
}

/* elementwise as doubles: -0.0 equals 0.0 and a NaN equals nothing */
static int meq(const double *a, const double *b) {
  for (int i = 0; i < 9; i++) if (a[i] != b[i]) return 0;
  return 1;
}
JNIEXPORT jboolean JNICALL M(EqualWith)(JNI_ARGS, MARG, jdoubleArray o) { LOAD(self, a); LOAD(o, b); return meq(a, b); }
JNIEXPORT jboolean JNICALL M(NotEqualWith)(JNI_ARGS, MARG, jdoubleArray o) { LOAD(self, a); LOAD(o, b); return !meq(a, b); }
JNIEXPORT jboolean JNICALL M(isNaN)(JNI_ARGS, MARG) { LOAD(self, a); return mtest(a, 0, 0); }
JNIEXPORT jboolean JNICALL M(isValid)(JNI_ARGS, MARG) { LOAD(self, a); return !mtest(a, 0, 0); }
JNIEXPORT jboolean JNICALL M(isFinite)(JNI_ARGS, MARG) { LOAD(self, a); return mtest(a, 1, 0); }
JNIEXPORT jboolean JNICALL M(isIdentity)(JNI_ARGS, MARG) { LOAD(self, a); return mtest(a, 2, SYM_EPS); }
JNIEXPORT jboolean JNICALL M(isSymmetric_1_1SWIG_10)(JNI_ARGS, MARG, jdouble tol) { LOAD(self, a); return mtest(a, 3, tol); }
JNIEXPORT jboolean JNICALL M(isSymmetric_1_1SWIG_11)(JNI_ARGS, MARG) { LOAD(self, a); return mtest(a, 3, SYM_EPS); }
JNIEXPORT jboolean JNICALL M(isDiagonal)(JNI_ARGS, MARG) { LOAD(self, a); return mtest(a, 4, SYM_EPS); }
JNIEXPORT jdouble JNICALL M(determinant)(JNI_ARGS, MARG) { LOAD(self, a); return mdet(a); }

JNIEXPORT void JNICALL M(makeIdentity)(JNI_ARGS, MARG) {
  double r[9] = {1, 0, 0, 0, 1, 0, 0, 0, 1};
  putd(env, self, r, 9);
}
/* from nine doubles at a raw native address; 0 does nothing */
JNIEXPORT void JNICALL M(set_1_1SWIG_10)(JNI_ARGS, MARG, jlong ptr) { if (ptr) putd(env, self, (double *)(intptr_t)ptr, 9); }
JNIEXPORT void JNICALL M(set_1_1SWIG_11)(JNI_ARGS, MARG, jdoubleArray diag) {
  double d[3];
  getd(env, diag, d, 3);
  double r[9] = {d[0], 0, 0, 0, d[1], 0, 0, 0, d[2]};
  putd(env, self, r, 9);
}
JNIEXPORT void JNICALL M(set_1_1SWIG_12)(JNI_ARGS, MARG, jdouble a00, jdouble a01, jdouble a02, jdouble a10, jdouble a11,
                                         jdouble a12, jdouble a20, jdouble a21, jdouble a22) {
  double r[9] = {a00, a01, a02, a10, a11, a12, a20, a21, a22};
  putd(env, self, r, 9);
}
JNIEXPORT void JNICALL M(set_1_1SWIG_13)(JNI_ARGS, MARG, jdoubleArray quat) {
  double q[4], r[9];
  getd(env, quat, q, 4);
  quat_to_matrix(q, r);
  putd(env, self, r, 9);
}
/* from Euler angles (x, y, z applied in that order, R = Rz Ry Rx) stored as the record's "angles"; 0 does nothing */
JNIEXPORT void JNICALL M(set_1_1SWIG_14)(JNI_ARGS, MARG, jlong e, jobject e_ UNUSED) {
  if (!e) return;
  double a[3];
  pgetv(O(e), "angles", a, 3);
  double cx = cos(a[0]), sx = sin(a[0]), cy = cos(a[1]), sy = sin(a[1]), cz = cos(a[2]), sz = sin(a[2]);
  double r[9] = {cy * cz, sx * sy * cz - cx * sz, cx * sy * cz + sx * sz,
                 cy * sz, sx * sy * sz + cx * cz, cx * sy * sz - sx * cz,
                 -sy, sx * cy, cx * cy};
  putd(env, self, r, 9);
}

JNIEXPORT jdoubleArray JNICALL M(getDiagonal)(JNI_ARGS, MARG) { LOAD(self, a); double d[3] = {a[0], a[4], a[8]}; return newd(env, d, 3); }
JNIEXPORT jdoubleArray JNICALL M(crossMatrix)(JNI_ARGS, jdoubleArray vec) {
  double v[3];
  getd(env, vec, v, 3);
  double r[9] = {0, -v[2], v[1], v[2], 0, -v[0], -v[1], v[0], 0};
  return newd(env, r, 9);
}
/* the inverse by the adjugate; a singular matrix gives the zero matrix */
JNIEXPORT jdoubleArray JNICALL M(inverse)(JNI_ARGS, MARG) {
  LOAD(self, m);
  double d = mdet(m), r[9] = {0};
  if (d != 0) {
    double adj[9] = {m[4] * m[8] - m[5] * m[7], m[2] * m[7] - m[1] * m[8], m[1] * m[5] - m[2] * m[4],
                     m[5] * m[6] - m[3] * m[8], m[0] * m[8] - m[2] * m[6], m[2] * m[3] - m[0] * m[5],
                     m[3] * m[7] - m[4] * m[6], m[1] * m[6] - m[0] * m[7], m[0] * m[4] - m[1] * m[3]};
    for (int i = 0; i < 9; i++) r[i] = adj[i] / d;
  }
  return newd(env, r, 9);
}
JNIEXPORT jdoubleArray JNICALL M(transpose)(JNI_ARGS, MARG) {
  LOAD(self, m);
  double r[9] = {m[0], m[3], m[6], m[1], m[4], m[7], m[2], m[5], m[8]};
  return newd(env, r, 9);
}

/* element-wise forms: r = a op b, or a op s */
static void mscale(double *r, const double *a, double s) { for (int i = 0; i < 9; i++) r[i] = a[i] * s; }
static void madd(double *r, const double *a, const double *b, double sign) { for (int i = 0; i < 9; i++) r[i] = a[i] + sign * b[i]; }

JNIEXPORT void JNICALL M(mult_1_1SWIG_10)(JNI_ARGS, MARG, jdoubleArray a, jdouble s) { LOAD(a, m); mscale(m, m, s); putd(env, self, m, 9); }
JNIEXPORT void JNICALL M(mult_1_1SWIG_11)(JNI_ARGS, MARG, jdoubleArray a, jdoubleArray b) { LOAD(a, x); LOAD(b, y); m3_mul(x, y, x); putd(env, self, x, 9); }
JNIEXPORT void JNICALL M(add)(JNI_ARGS, MARG, jdoubleArray a, jdoubleArray b) { LOAD(a, x); LOAD(b, y); madd(x, x, y, 1); putd(env, self, x, 9); }
JNIEXPORT void JNICALL M(sub)(JNI_ARGS, MARG, jdoubleArray a, jdoubleArray b) { LOAD(a, x); LOAD(b, y); madd(x, x, y, -1); putd(env, self, x, 9); }
JNIEXPORT void JNICALL M(MultiplyAssign)(JNI_ARGS, MARG, jdouble s) { LOAD(self, m); mscale(m, m, s); putd(env, self, m, 9); }
JNIEXPORT void JNICALL M(DivideAssign)(JNI_ARGS, MARG, jdouble s) { LOAD(self, m); mscale(m, m, 1 / s); putd(env, self, m, 9); }
JNIEXPORT void JNICALL M(PlusAssign)(JNI_ARGS, MARG, jdoubleArray o) { LOAD(self, m); LOAD(o, b); madd(m, m, b, 1); putd(env, self, m, 9); }
JNIEXPORT void JNICALL M(MinusAssign)(JNI_ARGS, MARG, jdoubleArray o) { LOAD(self, m); LOAD(o, b); madd(m, m, b, -1); putd(env, self, m, 9); }
/* preMult(right): this = this * right; postMult(left): this = left * this */
JNIEXPORT void JNICALL M(preMult_1_1SWIG_11)(JNI_ARGS, MARG, jdoubleArray o) { LOAD(self, m); LOAD(o, b); m3_mul(m, b, m); putd(env, self, m, 9); }
JNIEXPORT void JNICALL M(postMult_1_1SWIG_11)(JNI_ARGS, MARG, jdoubleArray o) { LOAD(self, m); LOAD(o, b); m3_mul(b, m, m); putd(env, self, m, 9); }

JNIEXPORT jdoubleArray JNICALL M(Multiply_1_1SWIG_10)(JNI_ARGS, MARG, jdouble s) { LOAD(self, m); mscale(m, m, s); return newd(env, m, 9); }
JNIEXPORT jdoubleArray JNICALL M(Divide)(JNI_ARGS, MARG, jdouble s) { LOAD(self, m); mscale(m, m, 1 / s); return newd(env, m, 9); }
JNIEXPORT jdoubleArray JNICALL M(Plus)(JNI_ARGS, MARG, jdoubleArray o) { LOAD(self, m); LOAD(o, b); madd(m, m, b, 1); return newd(env, m, 9); }
JNIEXPORT jdoubleArray JNICALL M(Minus)(JNI_ARGS, MARG, jdoubleArray o) { LOAD(self, m); LOAD(o, b); madd(m, m, b, -1); return newd(env, m, 9); }
JNIEXPORT jdoubleArray JNICALL M(Multiply_1_1SWIG_12)(JNI_ARGS, MARG, jdoubleArray o) { LOAD(self, m); LOAD(o, b); m3_mul(m, b, m); return newd(env, m, 9); }

/* M v (preMult and Multiply), or v^T M (postMult) */
static jdoubleArray mvec(JNIEnv *env, jdoubleArray self, jdoubleArray vec, int left) {
  LOAD(self, m);
  double v[3], r[3];
  getd(env, vec, v, 3);
  for (int i = 0; i < 3; i++)
    r[i] = left ? v[0] * m[i] + v[1] * m[3 + i] + v[2] * m[6 + i] : m[i * 3] * v[0] + m[i * 3 + 1] * v[1] + m[i * 3 + 2] * v[2];
  return newd(env, r, 3);
}
JNIEXPORT jdoubleArray JNICALL M(preMult_1_1SWIG_10)(JNI_ARGS, MARG, jdoubleArray v) { return mvec(env, self, v, 0); }
JNIEXPORT jdoubleArray JNICALL M(Multiply_1_1SWIG_11)(JNI_ARGS, MARG, jdoubleArray v) { return mvec(env, self, v, 0); }
JNIEXPORT jdoubleArray JNICALL M(postMult_1_1SWIG_10)(JNI_ARGS, MARG, jdoubleArray v) { return mvec(env, self, v, 1); }
/* sum over i of M[i][col] * v[i]; a column outside 0..2 gives 0 */
JNIEXPORT jdouble JNICALL M(dotColumn)(JNI_ARGS, MARG, jdoubleArray vec, jlong col) {
  LOAD(self, m);
  double v[3];
  getd(env, vec, v, 3);
  return (col < 0 || col > 2) ? 0 : m[col] * v[0] + m[3 + col] * v[1] + m[6 + col] * v[2];
}
