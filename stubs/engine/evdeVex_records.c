/*
 * Stand-in for the native engine (evdeVex records, water wrapper vector, deformable bulk
 * properties, shape utilities): not the engine, a plain C replacement.
 * - ActiveTriangleData: state bit 0 = enabled, bit 1 = below the surface, bit 2 = above it.
 *   ActiveObjectOutputData: forceTorqueComponents is a {force, torque} pair of Vec3 per coefficient
 *   type (PRESSURE_DRAG .. BUOYANCY); clear() zeroes them and sets both indices to INVALID_INDEX
 *   (0xffffffff), which is also a new record's state. Index and state fields are unsigned int.
 * - WaterWrapperRefVector is stub.h's Vec of WaterWrapper* (esize sizeof(void *)), each element
 *   holding one reference. A WaterWrapperRef is the address of one such cell: getitem hands out
 *   the cell inside the vector, new WaterWrapperRef(w) a cell of its own. Bad indices and counts
 *   throw as SWIG's vectors do (std::out_of_range as IndexOutOfBoundsException,
 *   std::invalid_argument as IllegalArgumentException); a null vector or element reference
 *   throws NullPointerException.
 * - Deformable1DBulkProperties: 5 properties x 6 directions. ALL_DIRECTIONS sets all six and
 *   reads SHEAR_X's value; another direction outside SHEAR_X .. TORSIONAL is ignored and reads 0.
 *   Any set, and a restore, makes the properties dirty. Light data is the 30 doubles, property by property in the
 *   order Young's modulus, Poisson's ratio, yield point, break point, attenuation, each in
 *   direction order; a restore that finds fewer bytes leaves the values and sets the stream status.
 * - Shapes: cylinders and capsules lie along their y axis; length is their height, radius their
 *   (or a sphere's) radius, 0 for any other shape. cutShape cuts at `position` along y from the
 *   shape's centre: below = clamp(position + length / 2, 0, length), above = length - below;
 *   the shape keeps the part below, a new shape of the same kind is the part above. A cut outside
 *   the shape cuts nothing and returns null.
 * - bumpCylindricalMeshAroundAnAxisFromHeightData moves each vertex radially out from the axis by
 *   the nearest height sample: rows run along the axis from cylinderCenter - axis * length / 2,
 *   columns around it from perpendicularBaseVector, counter-clockwise about the axis.
 */
#include "stub.h"

#define J(n) Java_evdeVex_evdeVexSWIGJNI_##n
#define EXPORT(t) JNIEXPORT t JNICALL
#define ARG(n) jlong n, jobject n##_ UNUSED
#define INVALID_INDEX 0xffffffffu

enum { T_TRIDATA = 1100, T_TRIOUT, T_OBJOUT, T_KIN, T_BULK, T_MATRIX };
enum { NCOMP = 4 };

static void throw_if(JNIEnv *env, int bad, const char *cls, const char *msg) { if (bad) throw_java(env, cls, msg); }
#define NPE(c, what) throw_if(env, c, "java/lang/NullPointerException", what " reference is null")

/* ---- plain records ----------------------------------------------------------------------------- */

typedef ActiveTriData TriData;
typedef ActiveTriOut TriOut;
typedef struct FTC { double v[NCOMP][2][3]; } FTC;
typedef struct ObjOut { Obj h; FTC ftc; uint32_t cob, am; } ObjOut;
typedef struct Kin { Obj h; double cm[3], v[3], w[3]; } Kin;

#define REC(T, n) T *r = (T *)O(n)
#define NEW_DEL(Name, T, tag) \
  EXPORT(jlong) J(new_1##Name)(JNI_ARGS) { return P(obj_new(sizeof(T), tag)); } \
  EXPORT(void) J(delete_1##Name)(JNI_ARGS, jlong p) { obj_free(O(p)); }
/* a field of a plain type: set and get */
#define FIELD(Name, T, f, JT) \
  EXPORT(void) J(Name##_1set)(JNI_ARGS, SELF, JT v) { REC(T, self); if (r) r->f = v; } \
  EXPORT(JT) J(Name##_1get)(JNI_ARGS, SELF) { REC(T, self); return r ? (JT)r->f : 0; }
/* a Vec3 field: copied in, a new array out */
#define FIELD_V3(Name, T, f) \
  EXPORT(void) J(Name##_1set)(JNI_ARGS, SELF, jdoubleArray v) { REC(T, self); if (r) getd(env, v, r->f, 3); } \
  EXPORT(jdoubleArray) J(Name##_1get)(JNI_ARGS, SELF) { REC(T, self); return r ? newd(env, r->f, 3) : NULL; }
/* an embedded field behind an opaque pointer: set copies from the address, get hands out its own */
#define FIELD_AT(Name, T, f) \
  EXPORT(void) J(Name##_1set)(JNI_ARGS, SELF, jlong v) { REC(T, self); if (r && v) memcpy(&r->f, (void *)(intptr_t)v, sizeof r->f); } \
  EXPORT(jlong) J(Name##_1get)(JNI_ARGS, SELF) { REC(T, self); return r ? P(&r->f) : 0; }

NEW_DEL(ActiveTriangleData, TriData, T_TRIDATA)
FIELD_AT(ActiveTriangleData_1vertexIndices, TriData, idx)
FIELD_V3(ActiveTriangleData_1worldNormal, TriData, normal)
FIELD(ActiveTriangleData_1area, TriData, area, jdouble)
FIELD(ActiveTriangleData_1sourceCanonicalTriangleIndex, TriData, source, jlong)
FIELD(ActiveTriangleData_1state, TriData, state, jlong)
#define STATE_BIT(Name, bit) EXPORT(jboolean) J(ActiveTriangleData_1##Name)(JNI_ARGS, SELF) { REC(TriData, self); return r && (r->state >> bit & 1); }
STATE_BIT(enabled, 0) STATE_BIT(below, 1) STATE_BIT(above, 2)

NEW_DEL(ActiveTriangleOutputData, TriOut, T_TRIOUT)
FIELD(ActiveTriangleOutputData_1dynamicPressure, TriOut, pressure, jdouble)

EXPORT(void) J(ActiveObjectOutputData_1clear)(JNI_ARGS, SELF) {
  REC(ObjOut, self);
  if (!r) return;
  memset(&r->ftc, 0, sizeof r->ftc);
  r->cob = r->am = INVALID_INDEX;
}
EXPORT(jlong) J(new_1ActiveObjectOutputData)(JNI_ARGS) {
  jlong p = P(obj_new(sizeof(ObjOut), T_OBJOUT));
  J(ActiveObjectOutputData_1clear)(env, cls, p, NULL);
  return p;
}
EXPORT(void) J(delete_1ActiveObjectOutputData)(JNI_ARGS, jlong p) { obj_free(O(p)); }
FIELD_AT(ActiveObjectOutputData_1forceTorqueComponents, ObjOut, ftc)
FIELD(ActiveObjectOutputData_1centerOfBuoyancyDataIndex, ObjOut, cob, jlong)
FIELD(ActiveObjectOutputData_1addedMassDataIndex, ObjOut, am, jlong)

NEW_DEL(RigidKinematicsData, Kin, T_KIN)
FIELD_V3(RigidKinematicsData_1cmPosition, Kin, cm)
FIELD_V3(RigidKinematicsData_1linearVelocity, Kin, v)
FIELD_V3(RigidKinematicsData_1angularVelocity, Kin, w)

/* ---- WaterWrapperRefVector ------------------------------------------------------------------------ */

#define V(n) J(WaterWrapperRefVector_1##n)
#define VEC Vec *v = (Vec *)O(self)
#define CELL(p) (*(Obj **)(intptr_t)(p))

static void cells_ref(Vec *v, size_t from, size_t to, int up) {
  for (size_t i = from; i < to; i++) up ? obj_ref(*(Obj **)vec_at(v, i)) : obj_unref(*(Obj **)vec_at(v, i));
}
static Vec *wvec_new(void) { return vec_new(sizeof(Obj *)); }
static void wvec_insert(Vec *v, size_t at, const Vec *src, size_t from, size_t n) {
  Vec *tmp = vec_copy(src);  /* src may be v itself */
  vec_reserve(v, v->n + n);
  for (size_t i = 0; i < n; i++) vec_insert(v, at + i, vec_at(tmp, from + i));
  cells_ref(v, at, at + n, 1);
  obj_free(&tmp->h);
}
/* SWIG's checks: an index in [0, size + extra), and a range of count >= 0 from index >= 0 inside the vector */
static int bad_index(JNIEnv *env, Vec *v, jint i, size_t extra) {
  int bad = i < 0 || (size_t)i >= v->n + extra;
  throw_if(env, bad, "java/lang/IndexOutOfBoundsException", "index out of range");
  return bad;
}
static int bad_range(JNIEnv *env, Vec *v, jint i, jint n) {
  int neg = i < 0 || n < 0, bad = neg || (size_t)i + n > v->n;
  throw_if(env, neg, "java/lang/IndexOutOfBoundsException", i < 0 ? "index" : "count");
  throw_if(env, bad && !neg, "java/lang/IllegalArgumentException", "invalid range");
  return bad;
}

EXPORT(jlong) J(new_1WaterWrapperRefVector_1_1SWIG_10)(JNI_ARGS) { return P(wvec_new()); }
EXPORT(jlong) J(new_1WaterWrapperRefVector_1_1SWIG_11)(JNI_ARGS, ARG(o)) {
  Vec *v = (Vec *)O(o), *c;
  NPE(!v, "WaterWrapperRefVector const &");
  if (!v) return 0;
  c = vec_copy(v);
  cells_ref(c, 0, c->n, 1);
  return P(c);
}
EXPORT(jlong) J(new_1WaterWrapperRefVector_1_1SWIG_12)(JNI_ARGS, jint cap) {
  throw_if(env, cap < 0, "java/lang/IndexOutOfBoundsException", "capacity");
  if (cap < 0) return 0;
  Vec *v = wvec_new();
  vec_reserve(v, cap);
  return P(v);
}
EXPORT(void) J(delete_1WaterWrapperRefVector)(JNI_ARGS, jlong self) {
  VEC;
  if (v) cells_ref(v, 0, v->n, 0), obj_free(&v->h);
}
EXPORT(void) V(clear)(JNI_ARGS, SELF) { VEC; if (v) cells_ref(v, 0, v->n, 0), v->n = 0; }
EXPORT(jlong) V(_1size)(JNI_ARGS, SELF) { VEC; return v ? (jlong)v->n : 0; }
EXPORT(jlong) V(capacity)(JNI_ARGS, SELF) { VEC; return v ? (jlong)v->cap : 0; }
EXPORT(void) V(reserve)(JNI_ARGS, SELF, jlong n) { VEC; if (v && n > 0) vec_reserve(v, n); }

EXPORT(void) V(Insert)(JNI_ARGS, SELF, jint i, ARG(x)) {
  VEC;
  NPE(!x, "WaterWrapperRef const &");
  if (!v || !x || bad_index(env, v, i, 1)) return;
  vec_insert(v, i, &CELL(x));
  obj_ref(CELL(x));
}
EXPORT(void) V(_1add)(JNI_ARGS, SELF, jlong x, jobject x_) { VEC; V(Insert)(env, cls, self, self_, v ? (jint)v->n : 0, x, x_); }
EXPORT(jlong) V(getitem)(JNI_ARGS, SELF, jint i) { VEC; return v && !bad_index(env, v, i, 0) ? P(vec_at(v, i)) : 0; }
EXPORT(jlong) V(getitemcopy)(JNI_ARGS, SELF, jint i) {
  VEC;
  if (!v || bad_index(env, v, i, 0)) return 0;
  Obj **c = malloc(sizeof *c);
  obj_ref(*c = *(Obj **)vec_at(v, i));
  return P(c);
}
EXPORT(void) V(setitem)(JNI_ARGS, SELF, jint i, ARG(x)) {
  VEC;
  NPE(!x, "WaterWrapperRef const &");
  if (!v || !x || bad_index(env, v, i, 0)) return;
  Obj **c = vec_at(v, i), *old = *c;
  obj_ref(*c = CELL(x));
  obj_unref(old);
}
EXPORT(void) V(InsertRange)(JNI_ARGS, SELF, jint i, ARG(o)) {
  VEC;
  Vec *src = (Vec *)O(o);
  NPE(!src, "WaterWrapperRefVector const &");
  if (v && src && !bad_index(env, v, i, 1)) wvec_insert(v, i, src, 0, src->n);
}
EXPORT(void) V(AddRange)(JNI_ARGS, SELF, jlong o, jobject o_) { VEC; V(InsertRange)(env, cls, self, self_, v ? (jint)v->n : 0, o, o_); }
EXPORT(jlong) V(GetRange)(JNI_ARGS, SELF, jint i, jint n) {
  VEC;
  if (!v || bad_range(env, v, i, n)) return 0;
  Vec *r = wvec_new();
  wvec_insert(r, 0, v, i, n);
  return P(r);
}
EXPORT(void) V(RemoveRange)(JNI_ARGS, SELF, jint i, jint n) {
  VEC;
  if (!v || bad_range(env, v, i, n)) return;
  cells_ref(v, i, i + n, 0);
  vec_erase(v, i, i + n);
}
EXPORT(void) V(RemoveAt)(JNI_ARGS, SELF, jint i) { VEC; if (v && !bad_index(env, v, i, 0)) V(RemoveRange)(env, cls, self, self_, i, 1); }
EXPORT(jlong) V(Repeat)(JNI_ARGS, ARG(x), jint n) {
  NPE(!x, "WaterWrapperRef const &");
  throw_if(env, x && n < 0, "java/lang/IndexOutOfBoundsException", "count");
  if (!x || n < 0) return 0;
  Vec *r = wvec_new();
  for (jint i = 0; i < n; i++) vec_push(r, &CELL(x)), obj_ref(CELL(x));
  return P(r);
}
EXPORT(void) V(Reverse_1_1SWIG_11)(JNI_ARGS, SELF, jint i, jint n) {
  VEC;
  if (!v || bad_range(env, v, i, n)) return;
  Obj **a = (Obj **)vec_at(v, i), *t;
  for (jint k = 0; k < n / 2; k++) t = a[k], a[k] = a[n - 1 - k], a[n - 1 - k] = t;
}
EXPORT(void) V(Reverse_1_1SWIG_10)(JNI_ARGS, SELF) { VEC; if (v) V(Reverse_1_1SWIG_11)(env, cls, self, self_, 0, (jint)v->n); }
EXPORT(void) V(SetRange)(JNI_ARGS, SELF, jint i, ARG(o)) {
  VEC;
  Vec *src = (Vec *)O(o);
  NPE(!src, "WaterWrapperRefVector const &");
  if (!v || !src) return;
  throw_if(env, i < 0 || (size_t)i + src->n > v->n, "java/lang/IndexOutOfBoundsException", "index");
  if (i < 0 || (size_t)i + src->n > v->n) return;
  size_t n = src->n;
  wvec_insert(v, i, src, 0, n);
  cells_ref(v, i + n, i + 2 * n, 0);
  vec_erase(v, i + n, i + 2 * n);
}

/* WaterWrapperRef: a cell of its own holding one reference; get reads any cell */
EXPORT(jlong) J(new_1WaterWrapperRef)(JNI_ARGS, ARG(w)) {
  Obj **c = malloc(sizeof *c);
  obj_ref(*c = O(w));
  return P(c);
}
EXPORT(jlong) J(WaterWrapperRef_1get)(JNI_ARGS, SELF) { return self ? P(CELL(self)) : 0; }

/* ---- Deformable1DBulkProperties ------------------------------------------------------------------- */

enum { NPROP = 5, NDIR = 6, ALL_DIRECTIONS = NDIR };
typedef struct Bulk { Obj h; double v[NPROP][NDIR]; int dirty; } Bulk;

#define B(n) J(Deformable1DBulkProperties_1##n)
#define BULK REC(Bulk, self)
#define DIR(Name, v) EXPORT(jint) B(Name##_1get)(JNI_ARGS) { return v; }
DIR(SHEAR_1X, 0) DIR(SHEAR_1Y, 1) DIR(TENSILE, 2) DIR(LATERAL, 3) DIR(VERTICAL, 4) DIR(TORSIONAL, 5)
DIR(ALL_1DIRECTIONS, ALL_DIRECTIONS)

static void bulk_set(jlong self, int p, double value, jint d) {
  BULK;
  if (!r || d < 0 || d > ALL_DIRECTIONS) return;
  for (int i = 0; i < NDIR; i++) if (d == ALL_DIRECTIONS || d == i) r->v[p][i] = value;
  r->dirty = 1;
}
static double bulk_get(jlong self, int p, jint d) {
  BULK;
  return r && d >= 0 && d <= ALL_DIRECTIONS ? r->v[p][d == ALL_DIRECTIONS ? 0 : d] : 0;
}
#define BULK_PROP(Name, p) \
  EXPORT(void) B(set##Name)(JNI_ARGS, SELF, jdouble v, jint d) { bulk_set(self, p, v, d); } \
  EXPORT(jdouble) B(get##Name)(JNI_ARGS, SELF, jint d) { return bulk_get(self, p, d); }
BULK_PROP(YoungsModulus, 0) BULK_PROP(PoissonsRatio, 1) BULK_PROP(YieldPoint, 2) BULK_PROP(BreakPoint, 3)
BULK_PROP(Attenuation, 4)

EXPORT(jlong) J(new_1Deformable1DBulkProperties)(JNI_ARGS) { return P(obj_new(sizeof(Bulk), T_BULK)); }
EXPORT(jboolean) B(isDirty)(JNI_ARGS, SELF) { BULK; return r && r->dirty; }
EXPORT(void) B(clearDirtyFlag)(JNI_ARGS, SELF) { BULK; if (r) r->dirty = 0; }
/* the Deformable1D stand-in has no constraints or nodes to apply the values to */
EXPORT(void) B(updateBulkProperties_1_1SWIG_10)(JNI_ARGS, SELF, ARG(d)) {}
EXPORT(void) B(updateBulkProperties_1_1SWIG_11)(JNI_ARGS, SELF, ARG(n), ARG(d)) {}
EXPORT(void) B(updateBulkProperties_1_1SWIG_12)(JNI_ARGS, SELF, ARG(a), ARG(c), ARG(b), ARG(d)) {}

static Stream *bulk_stream(JNIEnv *env, jlong self, jlong str, int mode) {
  Stream *s = (Stream *)O(str);
  NPE(!s, "StorageStream &");
  return stream_in_mode(s, mode) && self ? s : NULL;
}
EXPORT(void) B(storeLightData)(JNI_ARGS, SELF, ARG(str)) {
  BULK;
  Stream *s = bulk_stream(env, self, str, STREAM_STORE);
  if (s) stream_write(s, r->v, sizeof r->v);
}
EXPORT(void) B(restoreLightData)(JNI_ARGS, SELF, ARG(str)) {
  BULK;
  Stream *s = bulk_stream(env, self, str, STREAM_RESTORE);
  double v[NPROP][NDIR];
  if (!s) return;
  if (!stream_read(s, v, sizeof v)) { s->status = STREAM_ERROR_READING_FROM_DATASTREAM; return; }
  memcpy(r->v, v, sizeof v);
  r->dirty = 1;
}

/* ---- shape utilities ------------------------------------------------------------------------------- */

#define SHAPE(p) ((Shape *)O(p))
static int along_y(Shape *s) { return s && (s->type == SHAPE_CYLINDER || s->type == SHAPE_CAPSULE); }

EXPORT(jdouble) J(getShapeLength)(JNI_ARGS, ARG(s)) { return along_y(SHAPE(s)) ? SHAPE(s)->dim[1] : 0; }
EXPORT(jdouble) J(getShapeRadius)(JNI_ARGS, ARG(s)) {
  return along_y(SHAPE(s)) || (SHAPE(s) && SHAPE(s)->type == SHAPE_SPHERE) ? SHAPE(s)->dim[0] : 0;
}
EXPORT(jlong) J(cutShape)(JNI_ARGS, ARG(sp), jdouble pos, jlong belowOut, jlong aboveOut) {
  Shape *s = along_y(SHAPE(sp)) ? SHAPE(sp) : NULL;
  double len = s ? s->dim[1] : 0, below = fmin(fmax(pos + len / 2, 0), len), above = len - below;
  if (belowOut) *(double *)(intptr_t)belowOut = below;
  if (aboveOut) *(double *)(intptr_t)aboveOut = above;
  if (!s || below <= 0 || above <= 0) return 0;
  Shape *c = obj_new(sizeof(Shape), T_SHAPE);
  c->type = s->type;
  c->dim[0] = s->dim[0];
  c->dim[1] = above;
  memcpy(c->pos, s->pos, sizeof c->pos);
  c->pos[1] += below / 2;
  s->dim[1] = below;
  s->pos[1] -= above / 2;
  return P(c);
}

typedef struct Matrix { Obj h; jint rows, cols; double *v; } Matrix;
static void matrix_destroy(Obj *o) { free(((Matrix *)o)->v); }
EXPORT(jlong) J(new_1RealMatrix)(JNI_ARGS, jint rows, jint cols) {
  Matrix *m = obj_new(sizeof(Matrix), T_MATRIX);
  m->rows = rows > 0 ? rows : 0;
  m->cols = cols > 0 ? cols : 0;
  m->v = calloc((size_t)m->rows * m->cols + 1, sizeof(double));
  m->h.destroy = matrix_destroy;
  return P(m);
}
EXPORT(void) J(RealMatrix_1set)(JNI_ARGS, SELF, jdouble value, jint i, jint j) {
  REC(Matrix, self);
  if (r && i >= 0 && i < r->rows && j >= 0 && j < r->cols) r->v[(size_t)i * r->cols + j] = value;
}

EXPORT(jlong) J(bumpCylindricalMeshAroundAnAxisFromHeightData)(JNI_ARGS, ARG(tm), ARG(hm), jdoubleArray axis, jdoubleArray base,
                                                              jdouble len, jdoubleArray center) {
  Shape *s = SHAPE(tm);
  Matrix *m = (Matrix *)O(hm);
  double a[3], b[3], c[3], o[3], l;
  if (!s || !s->verts || !m || !m->rows || !m->cols) return tm;
  getd(env, axis, a, 3), getd(env, base, b, 3), getd(env, center, o, 3);
  l = sqrt(v3_dot(a, a));
  if (l == 0) return tm;
  FOR3(i) a[i] /= l;
  double ab = v3_dot(a, b);
  FOR3(i) b[i] -= ab * a[i];
  l = sqrt(v3_dot(b, b));
  if (l == 0) return tm;
  FOR3(i) b[i] /= l;
  c[0] = a[1] * b[2] - a[2] * b[1], c[1] = a[2] * b[0] - a[0] * b[2], c[2] = a[0] * b[1] - a[1] * b[0];
  for (size_t k = 0; k < s->verts->n; k++) {
    double *p = vec_at(s->verts, k), d[3], r[3];
    FOR3(i) d[i] = p[i] - o[i];
    double t = v3_dot(d, a), u = len > 0 ? t / len + 0.5 : 0.5;
    FOR3(i) r[i] = d[i] - t * a[i];
    double rl = sqrt(v3_dot(r, r)), th = atan2(v3_dot(r, c), v3_dot(r, b));
    if (rl == 0) continue;
    int row = (int)lround(fmin(fmax(u, 0), 1) * (m->rows - 1));
    int col = (int)lround((th < 0 ? th + 2 * M_PI : th) / (2 * M_PI) * m->cols) % m->cols;
    double h = m->v[(size_t)row * m->cols + col];
    FOR3(i) p[i] += h * r[i] / rl;
  }
  return tm;
}

/* a std::array of two Vec3 (force, torque): a += b, and a back */
EXPORT(jlong) J(PlusAssign)(JNI_ARGS, jlong a, jlong b) {
  if (a && b) for (int i = 0; i < 6; i++) ((double *)(intptr_t)a)[i] += ((double *)(intptr_t)b)[i];
  return a;
}

/* VertexData: position and velocity; DeformableKinematicsData: position, velocity, mass */
typedef struct VData { Obj h; double p[3], v[3]; } VData;
typedef struct DKin { double p[3], v[3], mass; } DKin;
EXPORT(void) J(calculateTriangleKinematics)(JNI_ARGS, ARG(v0), ARG(v1), ARG(v2), jlong masses, jlong kin) {
  VData *v[3] = {(VData *)O(v0), (VData *)O(v1), (VData *)O(v2)};
  DKin *k = (DKin *)(intptr_t)kin;
  if (!k) return;
  memset(k, 0, sizeof *k);
  for (int j = 0; j < 3; j++) {
    double w = masses ? ((double *)(intptr_t)masses)[j] : 0;
    k->mass += w;
    if (v[j]) FOR3(i) k->p[i] += w * v[j]->p[i], k->v[i] += w * v[j]->v[i];
  }
  if (k->mass != 0) FOR3(i) k->p[i] /= k->mass, k->v[i] /= k->mass;
}
