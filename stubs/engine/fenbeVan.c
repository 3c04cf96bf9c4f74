/*
 * Stand-in for the native engine's fenbeVan.PrincipalInertiaFrame (and agx.Frame/FrameRef, which
 * its getFrame hands out): not the engine, a plain C (JNI) replacement computing the textbook
 * rigid-body mass formulas.
 *
 * Conventions: 3x3 matrices are nine doubles, row-major. A frame keeps its mass, its centre of
 * mass (world) and its inertia tensor about the centre of mass in world axes. The principal axes
 * are the columns of A, with tensor = A diag(moments) A^T; a decomposed tensor gives ascending
 * moments and a right-handed A. An agx.Frame's rotation holds its axes as rows (row-vector
 * convention, v_world = v_local R), so getFrame's rotation is A^T. An AffineMatrix4x4 is row-major
 * in the same convention: rotation in the upper-left 3x3, translation in elements 12..14; null is
 * the identity. A rigid body's inertia tensor is taken in world axes about its centre of mass
 * (world position + setCmPosition offset). An elteZa.Assembly record is a Vec of Body pointers
 * (elteZa_assembly.c).
 */
#include "stub.h"

enum { SUCCESS, NON_SYMMETRIC_INPUT, ZERO_INERTIA_FRAME, NON_FINITE_INPUT, SOLVER_FAILURE, NON_PHYSICAL_INERTIA_TENSOR };
enum { T_PIF = T_FIRST_FREE + 70, T_PIF_STATUS, T_FRAME, T_FRAMEREF };

typedef struct StatusRec { Obj h; int code; } StatusRec;   /* message: property "message" */

typedef struct Pif {
  Obj h;
  StatusRec st;
  double mass, cm[3], T[9], mom[3], axes[9];
} Pif;

/* an agx.Frame is any Obj: its "translation" and "rotation" properties, unset in a new Frame()
 * (the world frame) */
typedef struct FrameRefRec { Obj h; Obj *f; } FrameRefRec;

/* a mass with its centre of mass and its tensor about it (world axes) */
typedef struct Part { double m, c[3], T[9]; } Part;

/* ---- 3x3 helpers ---- */

static const double I3[9] = {1, 0, 0, 0, 1, 0, 0, 0, 1};
static void tr(const double *a, double *out) {
  double r[9];
  for (int i = 0; i < 9; i++) r[i] = a[i % 3 * 3 + i / 3];
  memcpy(out, r, sizeof r);
}
/* out = a b c^T */
static void sandwich(const double *a, const double *b, const double *c, double *out) {
  double ct[9];
  tr(c, ct);
  m3_mul(a, b, out);
  m3_mul(out, ct, out);
}
/* T += m (|d|^2 E - d d^T): the parallel-axis term for a mass m displaced by d */
static void parallel_axis(double *T, double m, const double *d) {
  double dd = d[0] * d[0] + d[1] * d[1] + d[2] * d[2];
  for (int i = 0; i < 3; i++) for (int j = 0; j < 3; j++) T[i * 3 + j] += m * ((i == j) * dd - d[i] * d[j]);
}

/* T = A diag(w) A^T */
static void from_principal(const double *w, const double *A, double *T) {
  double D[9] = {w[0], 0, 0, 0, w[1], 0, 0, 0, w[2]};
  sandwich(A, D, A, T);
}

/* eigenvalues of the symmetric a into w (ascending), eigenvectors as the columns of v
 * (right-handed); cyclic Jacobi, 0 when it does not converge */
static int eigen(const double *in, double w[3], double v[9]) {
  double a[9];
  memcpy(a, in, sizeof a);
  memcpy(v, I3, sizeof a);
  int ok = 0;
  for (int sweep = 0; sweep < 50 && !ok; sweep++) {
    ok = fabs(a[1]) + fabs(a[2]) + fabs(a[5]) <= 1e-15 * (fabs(a[0]) + fabs(a[4]) + fabs(a[8]));
    for (int p = 0; p < 2 && !ok; p++) for (int q = p + 1; q < 3; q++) {
      double apq = a[p * 3 + q];
      if (apq == 0) continue;
      double th = (a[q * 3 + q] - a[p * 3 + p]) / (2 * apq);
      double t = (th >= 0 ? 1 : -1) / (fabs(th) + sqrt(th * th + 1)), c = 1 / sqrt(t * t + 1), s = t * c;
      for (int k = 0; k < 3; k++) {
        double *x = &a[k * 3 + p], *y = &a[k * 3 + q], x0 = *x;
        *x = c * x0 - s * *y; *y = s * x0 + c * *y;
        x = &v[k * 3 + p]; y = &v[k * 3 + q]; x0 = *x;
        *x = c * x0 - s * *y; *y = s * x0 + c * *y;
      }
      for (int k = 0; k < 3; k++) {
        double *x = &a[p * 3 + k], *y = &a[q * 3 + k], x0 = *x;
        *x = c * x0 - s * *y; *y = s * x0 + c * *y;
      }
    }
  }
  int ix[3] = {0, 1, 2};
  for (int i = 0; i < 3; i++) for (int j = i + 1; j < 3; j++)
    if (a[ix[j] * 4] < a[ix[i] * 4]) { int t = ix[i]; ix[i] = ix[j]; ix[j] = t; }
  double u[9];
  for (int i = 0; i < 3; i++) { w[i] = a[ix[i] * 4]; for (int k = 0; k < 3; k++) u[k * 3 + i] = v[k * 3 + ix[i]]; }
  double det = u[0] * (u[4] * u[8] - u[5] * u[7]) - u[1] * (u[3] * u[8] - u[5] * u[6]) + u[2] * (u[3] * u[7] - u[4] * u[6]);
  for (int k = 0; k < 3 && det < 0; k++) u[k * 3 + 2] = -u[k * 3 + 2];
  memcpy(v, u, sizeof u);
  return ok;
}

/* ---- frames ---- */

static void status_set(StatusRec *s, int code, const char *msg) { s->code = code; psets(&s->h, "message", msg); }

static void pif_destroy(Obj *o) { props_free(((Pif *)o)->st.h.props); }
static Pif *pif_new(void) {
  Pif *f = obj_new(sizeof(Pif), T_PIF);
  f->h.destroy = pif_destroy;
  f->st.h.tag = T_PIF_STATUS;
  memcpy(f->axes, I3, sizeof f->axes);
  return f;
}

/* stores the values and sets the status; with mom NULL the moments and axes come from T */
static Pif *pif_set(Pif *f, const double *cm, double mass, const double *T, const double *mom, const double *axes) {
  int finite = isfinite(mass), sym = 1;
  double scale = 0;
  f->mass = mass;
  memcpy(f->cm, cm, sizeof f->cm);
  memcpy(f->T, T, sizeof f->T);
  for (int i = 0; i < 9; i++) { finite &= isfinite(T[i]) && isfinite(cm[i % 3]); scale = fmax(scale, fabs(T[i])); }
  for (int i = 0; i < 9; i++) sym &= fabs(T[i] - T[i % 3 * 3 + i / 3]) <= 1e-9 * scale;
  int solved = 1;
  if (mom) { memcpy(f->mom, mom, sizeof f->mom); memcpy(f->axes, axes, sizeof f->axes); }
  else if (finite && sym) solved = eigen(T, f->mom, f->axes);
  double *w = f->mom, tol = 1e-9 * scale;
  int physical = mass > 0 && w[0] >= -tol && w[1] >= -tol && w[2] >= -tol
                 && w[0] <= w[1] + w[2] + tol && w[1] <= w[0] + w[2] + tol && w[2] <= w[0] + w[1] + tol;
  if (!finite) status_set(&f->st, NON_FINITE_INPUT, "non-finite mass, centre of mass or inertia");
  else if (!sym) status_set(&f->st, NON_SYMMETRIC_INPUT, "inertia tensor is not symmetric");
  else if (mass == 0) status_set(&f->st, ZERO_INERTIA_FRAME, "zero mass");
  else if (!solved) status_set(&f->st, SOLVER_FAILURE, "eigen-decomposition did not converge");
  else if (!physical) status_set(&f->st, NON_PHYSICAL_INERTIA_TENSOR, "negative mass or moments, or moments breaking the triangle inequality");
  else status_set(&f->st, SUCCESS, "");
  return f;
}

/* the sum of n parts (a negative mass and tensor subtract); a mass that cancels reads as zero */
static Pif *pif_sum(const Part *p, int n) {
  double m = 0, am = 0, c[3] = {0, 0, 0}, T[9] = {0};
  for (int i = 0; i < n; i++) { m += p[i].m; am += fabs(p[i].m); for (int k = 0; k < 3; k++) c[k] += p[i].m * p[i].c[k]; }
  if (fabs(m) <= 1e-12 * am) m = 0;
  for (int k = 0; k < 3; k++) c[k] = m ? c[k] / m : 0;
  for (int i = 0; i < n; i++) {
    double d[3] = {p[i].c[0] - c[0], p[i].c[1] - c[1], p[i].c[2] - c[2]};
    for (int k = 0; k < 9; k++) T[k] += p[i].T[k];
    parallel_axis(T, p[i].m, d);
  }
  return pif_set(pif_new(), c, m, T, NULL, NULL);
}

static Part part_of_pif(jlong p, int sign) {
  Pif *f = (Pif *)O(p);
  Part r = {0};
  if (f) { r.m = sign * f->mass; memcpy(r.c, f->cm, sizeof r.c); for (int k = 0; k < 9; k++) r.T[k] = sign * f->T[k]; }
  return r;
}
static Part part_of_body(jlong p, int sign) {
  Body *b = (Body *)O(p);
  Part r = {0};
  if (b) { r.m = sign * b->mp.mass; for (int k = 0; k < 3; k++) r.c[k] = b->pos[k] + b->cm[k]; for (int k = 0; k < 9; k++) r.T[k] = sign * b->mp.inertia[k]; }
  return r;
}
static Part part_of_mass(JNIEnv *env, jlong p, jdoubleArray affine, int sign) {
  MassRec *mr = (MassRec *)O(p);
  double a[16], R[9];
  Part r = {0};
  getd(env, affine, a, 16);
  if (!affine) a[0] = a[5] = a[10] = 1;
  for (int i = 0; i < 9; i++) R[i] = a[i / 3 * 4 + i % 3];
  memcpy(r.c, a + 12, sizeof r.c);
  if (mr) {
    r.m = sign * mr->mass;
    tr(R, R);
    sandwich(R, mr->inertia, R, r.T);
    for (int k = 0; k < 9; k++) r.T[k] *= sign;
  }
  return r;
}

#define PFX(name) Java_fenbeVan_fenbeVanSWIGJNI_##name
#define F ((Pif *)O(self))
#define FP jlong o, jobject o_ UNUSED

JNIEXPORT jlong JNICALL PFX(new_1PrincipalInertiaFrame_1_1SWIG_10)(JNI_ARGS) { return P(pif_new()); }
JNIEXPORT jlong JNICALL PFX(new_1PrincipalInertiaFrame_1_1SWIG_11)(JNI_ARGS, jdoubleArray cm, jdouble m, jdoubleArray mom, jdoubleArray axes) {
  double c[3], w[3], A[9], T[9];
  getd(env, cm, c, 3);
  getd(env, mom, w, 3);
  if (axes) getd(env, axes, A, 9); else memcpy(A, I3, sizeof A);
  from_principal(w, A, T);
  return P(pif_set(pif_new(), c, m, T, w, A));
}
JNIEXPORT jlong JNICALL PFX(new_1PrincipalInertiaFrame_1_1SWIG_12)(JNI_ARGS, jdoubleArray cm, jdouble m, jdoubleArray mom) {
  return PFX(new_1PrincipalInertiaFrame_1_1SWIG_11)(env, cls, cm, m, mom, NULL);
}
JNIEXPORT jlong JNICALL PFX(new_1PrincipalInertiaFrame_1_1SWIG_13)(JNI_ARGS, jdoubleArray cm, jdouble m, jdoubleArray tensor) {
  double c[3], T[9];
  getd(env, cm, c, 3);
  getd(env, tensor, T, 9);
  return P(pif_set(pif_new(), c, m, T, NULL, NULL));
}
JNIEXPORT jlong JNICALL PFX(new_1PrincipalInertiaFrame_1_1SWIG_14)(JNI_ARGS, FP) { Part p = part_of_body(o, 1); return P(pif_sum(&p, 1)); }
JNIEXPORT jlong JNICALL PFX(new_1PrincipalInertiaFrame_1_1SWIG_15)(JNI_ARGS, FP) {
  Vec *bodies = (Vec *)O(o);
  int n = bodies ? (int)bodies->n : 0;
  Part *p = calloc(n ? n : 1, sizeof(Part));
  for (int i = 0; i < n; i++) p[i] = part_of_body(P(*(Body **)vec_at(bodies, i)), 1);
  Pif *f = pif_sum(p, n);
  free(p);
  return P(f);
}
JNIEXPORT void JNICALL PFX(delete_1PrincipalInertiaFrame)(JNI_ARGS, jlong p) { obj_free(O(p)); }

/* the ten combining operations: each returns a new frame */
#define AFF , jdoubleArray a
#define COMBINE(Name, PART, X) \
  JNIEXPORT jlong JNICALL PFX(PrincipalInertiaFrame_1##Name)(JNI_ARGS, SELF, FP X) { \
    Part p[2] = {part_of_pif(self, 1), PART}; \
    return P(pif_sum(p, 2)); \
  }
COMBINE(add_1_1SWIG_10, part_of_pif(o, 1), )
COMBINE(Plus_1_1SWIG_10, part_of_pif(o, 1), )
COMBINE(subtract_1_1SWIG_10, part_of_pif(o, -1), )
COMBINE(Minus_1_1SWIG_10, part_of_pif(o, -1), )
COMBINE(add_1_1SWIG_11, part_of_mass(env, o, a, 1), AFF)
COMBINE(subtract_1_1SWIG_11, part_of_mass(env, o, a, -1), AFF)
COMBINE(add_1_1SWIG_12, part_of_body(o, 1), )
COMBINE(Plus_1_1SWIG_11, part_of_body(o, 1), )
COMBINE(subtract_1_1SWIG_12, part_of_body(o, -1), )
COMBINE(Minus_1_1SWIG_11, part_of_body(o, -1), )

/* ---- adjusted body values: what the body must have for this frame (without the body when it
 * is included) plus the body to come out as the given total ---- */

/* this frame without the body when it is included in it */
static Part rest_of(jlong self, jlong body, int included) {
  Part p[2] = {part_of_pif(self, 1), part_of_body(body, -1)}, r = p[0];
  if (included) {
    Pif *f = pif_sum(p, 2);
    r = part_of_pif(P(f), 1);
    obj_free(&f->h);
  }
  return r;
}

/* the centre of mass relative to the body position (the value setCmPosition takes); NaN when
 * the body has no mass */
static jdoubleArray adjusted_cm(JNIEnv *env, jlong self, jlong body, jdoubleArray total, int included) {
  Part r = rest_of(self, body, included), b = part_of_body(body, 1);
  Body *bp = (Body *)O(body);
  double c[3];
  getd(env, total, c, 3);
  for (int k = 0; k < 3; k++) c[k] = b.m ? ((r.m + b.m) * c[k] - r.m * r.c[k]) / b.m - bp->pos[k] : NAN;
  return newd(env, c, 3);
}
JNIEXPORT jdoubleArray JNICALL PFX(PrincipalInertiaFrame_1calculateAdjustedRigidBodyCmPosition_1_1SWIG_10)(JNI_ARGS, SELF, FP, jdoubleArray c, jboolean inc) {
  return adjusted_cm(env, self, o, c, inc);
}
JNIEXPORT jdoubleArray JNICALL PFX(PrincipalInertiaFrame_1calculateAdjustedRigidBodyCmPosition_1_1SWIG_11)(JNI_ARGS, SELF, FP, jdoubleArray c) {
  return adjusted_cm(env, self, o, c, 1);
}

/* the body keeps its centre of mass; its tensor is the total (about the total centre of mass)
 * less the rest and the body's parallel-axis terms. False (result untouched) unless that mass
 * and tensor pass the frame checks (finite, symmetric, non-zero mass, physical). */
static jboolean adjusted_tensor(jlong self, jlong body, const double *total, jlong result, int included) {
  Part p[2] = {rest_of(self, body, included), part_of_body(body, 1)};
  Pif *f = pif_sum(p, 2);
  double T[9];
  memcpy(T, total, sizeof T);
  for (int i = 0; i < 2; i++) {
    double d[3] = {p[i].c[0] - f->cm[0], p[i].c[1] - f->cm[1], p[i].c[2] - f->cm[2]};
    parallel_axis(T, -p[i].m, d);
  }
  for (int k = 0; k < 9; k++) T[k] -= p[0].T[k];
  pif_set(f, p[1].c, p[1].m, T, NULL, NULL);
  jboolean ok = result && f->st.code == SUCCESS;
  if (ok) memcpy(((Mat3Rec *)O(result))->m, T, sizeof T);
  obj_free(&f->h);
  return ok;
}
static jboolean adjusted_principal(JNIEnv *env, jlong self, jlong body, jdoubleArray mom, jdoubleArray axes, jlong result, int included) {
  double w[3], A[9], T[9];
  getd(env, mom, w, 3);
  getd(env, axes, A, 9);
  from_principal(w, A, T);
  return adjusted_tensor(self, body, T, result, included);
}
#define RES jlong res, jobject res_ UNUSED
JNIEXPORT jboolean JNICALL PFX(PrincipalInertiaFrame_1calculateAdjustedRigidBodyInertiaTensor_1_1SWIG_10)(JNI_ARGS, SELF, FP, jdoubleArray t, RES, jboolean inc) {
  double T[9];
  getd(env, t, T, 9);
  return adjusted_tensor(self, o, T, res, inc);
}
JNIEXPORT jboolean JNICALL PFX(PrincipalInertiaFrame_1calculateAdjustedRigidBodyInertiaTensor_1_1SWIG_11)(JNI_ARGS, SELF, FP, jdoubleArray t, RES) {
  return PFX(PrincipalInertiaFrame_1calculateAdjustedRigidBodyInertiaTensor_1_1SWIG_10)(env, cls, self, self_, o, o_, t, res, res_, 1);
}
JNIEXPORT jboolean JNICALL PFX(PrincipalInertiaFrame_1calculateAdjustedRigidBodyInertiaTensor_1_1SWIG_12)(JNI_ARGS, SELF, FP, jdoubleArray w, jdoubleArray a, RES, jboolean inc) {
  return adjusted_principal(env, self, o, w, a, res, inc);
}
JNIEXPORT jboolean JNICALL PFX(PrincipalInertiaFrame_1calculateAdjustedRigidBodyInertiaTensor_1_1SWIG_13)(JNI_ARGS, SELF, FP, jdoubleArray w, jdoubleArray a, RES) {
  return adjusted_principal(env, self, o, w, a, res, 1);
}

/* ---- getters ---- */

JNIEXPORT jdouble JNICALL PFX(PrincipalInertiaFrame_1getMass)(JNI_ARGS, SELF) { return self ? F->mass : 0; }
#define GETV(Name, field, n) \
  JNIEXPORT jdoubleArray JNICALL PFX(PrincipalInertiaFrame_1##Name)(JNI_ARGS, SELF) { return self ? newd(env, F->field, n) : NULL; }
GETV(getCmPosition, cm, 3)
GETV(getPrincipalMoments, mom, 3)
GETV(getPrincipalAxes, axes, 9)
GETV(getInertiaTensor_1_1SWIG_11, T, 9)
/* the tensor in the frame's axes: R T R^T (a null frame is the world frame) */
JNIEXPORT jdoubleArray JNICALL PFX(PrincipalInertiaFrame_1getInertiaTensor_1_1SWIG_10)(JNI_ARGS, SELF, FP) {
  double T[9], R[9];
  if (!self) return NULL;
  if (phas(O(o), "rotation")) pgetv(O(o), "rotation", R, 9); else memcpy(R, I3, sizeof R);
  sandwich(R, F->T, R, T);
  return newd(env, T, 9);
}
JNIEXPORT jlong JNICALL PFX(PrincipalInertiaFrame_1getStatus)(JNI_ARGS, SELF) { return self ? P(&F->st) : 0; }

/* getFrame: a new FrameRef holding a new Frame at the centre of mass, turned to the principal axes */
JNIEXPORT jlong JNICALL PFX(PrincipalInertiaFrame_1getFrame)(JNI_ARGS, SELF) {
  if (!self) return 0;
  FrameRefRec *h = obj_new(sizeof(FrameRefRec), T_FRAMEREF);
  double R[9];
  h->f = obj_new(sizeof(Obj), T_FRAME);
  obj_ref(h->f);
  psetv(h->f, "translation", F->cm, 3);
  tr(F->axes, R);
  psetv(h->f, "rotation", R, 9);
  return P(h);
}
JNIEXPORT void JNICALL Java_agx_agxSWIGJNI_delete_1FrameRef(JNI_ARGS, jlong p) {
  if (p) obj_unref(((FrameRefRec *)O(p))->f);
  obj_free(O(p));
}
JNIEXPORT jlong JNICALL Java_agx_agxSWIGJNI_FrameRef_1get(JNI_ARGS, SELF) { return self ? P(((FrameRefRec *)O(self))->f) : 0; }

/* ---- Status ---- */

#define CONST(Name, v) JNIEXPORT jint JNICALL PFX(PrincipalInertiaFrame_1Status_1##Name##_1get)(JNI_ARGS) { return v; }
CONST(SUCCESS, SUCCESS) CONST(NON_1SYMMETRIC_1INPUT, NON_SYMMETRIC_INPUT) CONST(ZERO_1INERTIA_1FRAME, ZERO_INERTIA_FRAME)
CONST(NON_1FINITE_1INPUT, NON_FINITE_INPUT) CONST(SOLVER_1FAILURE, SOLVER_FAILURE)
CONST(NON_1PHYSICAL_1INERTIA_1TENSOR, NON_PHYSICAL_INERTIA_TENSOR)
#define ST ((StatusRec *)O(self))
static jlong status_new(int code, const char *msg) {
  StatusRec *s = obj_new(sizeof(StatusRec), T_PIF_STATUS);
  status_set(s, code, msg);
  return P(s);
}
JNIEXPORT jlong JNICALL PFX(new_1PrincipalInertiaFrame_1Status_1_1SWIG_10)(JNI_ARGS, jint code, jstring msg) {
  char *m = jstr(env, msg);
  jlong s = status_new(code, m);
  free(m);
  return s;
}
JNIEXPORT jlong JNICALL PFX(new_1PrincipalInertiaFrame_1Status_1_1SWIG_11)(JNI_ARGS, jint code) { return status_new(code, ""); }
JNIEXPORT jlong JNICALL PFX(new_1PrincipalInertiaFrame_1Status_1_1SWIG_12)(JNI_ARGS) { return status_new(SUCCESS, ""); }
JNIEXPORT void JNICALL PFX(delete_1PrincipalInertiaFrame_1Status)(JNI_ARGS, jlong p) { obj_free(O(p)); }
JNIEXPORT jboolean JNICALL PFX(PrincipalInertiaFrame_1Status_1isSuccess)(JNI_ARGS, SELF) { return self && ST->code == SUCCESS; }
JNIEXPORT jboolean JNICALL PFX(PrincipalInertiaFrame_1Status_1isFailure)(JNI_ARGS, SELF) { return self && ST->code != SUCCESS; }
JNIEXPORT void JNICALL PFX(PrincipalInertiaFrame_1Status_1code_1set)(JNI_ARGS, SELF, jint v) { if (self) ST->code = v; }
JNIEXPORT jint JNICALL PFX(PrincipalInertiaFrame_1Status_1code_1get)(JNI_ARGS, SELF) { return self ? ST->code : 0; }
JNIEXPORT void JNICALL PFX(PrincipalInertiaFrame_1Status_1message_1set)(JNI_ARGS, SELF, jstring v) {
  char *m = jstr(env, v);
  if (self) psets(O(self), "message", m);
  free(m);
}
JNIEXPORT jstring JNICALL PFX(PrincipalInertiaFrame_1Status_1message_1get)(JNI_ARGS, SELF) { return self ? newstr(env, pgets(O(self), "message")) : NULL; }
