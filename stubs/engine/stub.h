/*
 * Stand-in for the native physics engine: this is not the engine, only a plain C (JNI) replacement
 * that lets the Java bindings run. This header holds what every stand-in file shares: the common
 * object header (type tag, reference count, property list), the property store, the records that
 * cross packages (growable vectors, storage streams, shapes, geometries, bodies), JNI helpers and
 * the macros that keep getter/setter pairs to one line.
 */
#ifndef ENGINE_STUB_H
#define ENGINE_STUB_H

#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <stdio.h>
#include <math.h>

/* ---- common object header ---------------------------------------------------------------- */

typedef struct Prop {
  struct Prop *next;
  char *name;
  int n;        /* number of doubles in v */
  double *v;
  jlong l;      /* a pointer or integer value */
  char *s;      /* a string value */
} Prop;

typedef struct Obj {
  int tag;                        /* type tag, one of the T_* values or a file's own */
  int refs;                       /* reference count of referenced objects */
  Prop *props;                    /* named properties */
  void (*destroy)(struct Obj *);  /* frees what the record owns beyond itself (may be NULL) */
} Obj;

enum { T_NONE, T_VEC, T_STREAM, T_SHAPE, T_GEOMETRY, T_BODY, T_MAT3, T_MASS, T_FIRST_FREE = 100 };

#define O(p) ((Obj *)(intptr_t)(p))
#define P(o) ((jlong)(intptr_t)(o))
#define UNUSED __attribute__((unused))

static inline void *obj_new(size_t size, int tag) {
  Obj *o = (Obj *)calloc(1, size < sizeof(Obj) ? sizeof(Obj) : size);
  o->tag = tag;
  return o;
}

static inline void props_free(Prop *p) {
  while (p) { Prop *n = p->next; free(p->name); free(p->v); free(p->s); free(p); p = n; }
}

static inline void obj_free(Obj *o) {
  if (!o) return;
  if (o->destroy) o->destroy(o);
  props_free(o->props);
  free(o);
}

static inline void obj_ref(Obj *o) { if (o) o->refs++; }
static inline void obj_unref(Obj *o) { if (o && --o->refs <= 0) obj_free(o); }
static inline int obj_refs(Obj *o) { return o ? o->refs : 0; }
/* holds a reference on n in *slot and drops the one on what the slot held */
static inline void obj_hold(Obj **slot, Obj *n) { obj_ref(n); obj_unref(*slot); *slot = n; }

/* ---- property store ------------------------------------------------------------------------ */

static inline Prop *prop_find(Obj *o, const char *name, int create) {
  if (!o) return NULL;
  for (Prop *p = o->props; p; p = p->next) if (!strcmp(p->name, name)) return p;
  if (!create) return NULL;
  Prop *p = (Prop *)calloc(1, sizeof(Prop));
  p->name = strdup(name);
  p->next = o->props;
  o->props = p;
  return p;
}

/* numbers: unset reads as 0 */
static inline void psetv(Obj *o, const char *k, const double *v, int n) {
  Prop *p = prop_find(o, k, 1);
  if (!p) return;
  if (p->n != n) { free(p->v); p->v = (double *)calloc(n > 0 ? n : 1, sizeof(double)); p->n = n; }
  memcpy(p->v, v, sizeof(double) * n);
}
static inline void pgetv(Obj *o, const char *k, double *out, int n) {
  Prop *p = prop_find(o, k, 0);
  for (int i = 0; i < n; i++) out[i] = (p && i < p->n) ? p->v[i] : 0.0;
}
static inline void pset(Obj *o, const char *k, double v) { psetv(o, k, &v, 1); }
static inline double pget(Obj *o, const char *k) { double v; pgetv(o, k, &v, 1); return v; }
static inline int phas(Obj *o, const char *k) { return prop_find(o, k, 0) != NULL; }

/* integers and pointers (64 bits, not squeezed through a double) */
static inline void psetl(Obj *o, const char *k, jlong v) { Prop *p = prop_find(o, k, 1); if (p) p->l = v; }
static inline jlong pgetl(Obj *o, const char *k) { Prop *p = prop_find(o, k, 0); return p ? p->l : 0; }

/* strings: unset reads as "" */
static inline void psets(Obj *o, const char *k, const char *s) {
  Prop *p = prop_find(o, k, 1);
  if (!p) return;
  free(p->s);
  p->s = strdup(s ? s : "");
}
static inline const char *pgets(Obj *o, const char *k) {
  Prop *p = prop_find(o, k, 0);
  return (p && p->s) ? p->s : "";
}

/* copies every property of src into dst (dst keeps the ones src lacks) */
static inline void props_copy(Obj *dst, Obj *src) {
  if (!dst || !src) return;
  for (Prop *p = src->props; p; p = p->next) {
    if (p->n) psetv(dst, p->name, p->v, p->n);
    Prop *q = prop_find(dst, p->name, 1);
    q->l = p->l;
    if (p->s) { free(q->s); q->s = strdup(p->s); }
  }
}

/* ---- the thread start tick (agx_swig.c) and AgXThread's registry (agx_constraint.c) ---------- */

extern uint64_t start_tick; /* ns on CLOCK_MONOTONIC; agxSWIG and AgXThread read and reset this one */
uint64_t now_ns(void);
size_t registered_threads(void);  /* registered threads other than the main thread */
void write_jobs_json(FILE *f);    /* every registered thread's timeline entries, a JSON array */

/* ---- evdeVex active triangles (evdeVex_records.c), which the controller also fills ----------- */

typedef struct ActiveTriData { Obj h; uint32_t idx[3]; double normal[3], area; uint32_t source, state; } ActiveTriData;
typedef struct ActiveTriOut { Obj h; double pressure; } ActiveTriOut;

/* ---- uuids (agx.Uuid): a record of its own, or embedded in the record it names --------------- */

typedef struct UuidRec {
  Obj h;
  uint64_t hi, lo;
} UuidRec;

/* gives u a value no other live uuid has: its own address and a per-file counter */
static inline void uuid_fresh(UuidRec *u) {
  static uint64_t counter;
  u->hi = (uint64_t)(uintptr_t)u;
  u->lo = ++counter;
}
static inline int uuid_equal(const UuidRec *a, const UuidRec *b) {
  return a && b && a->hi == b->hi && a->lo == b->lo;
}

/* ---- growable vector (every std/agx vector record) ---------------------------------------- */

typedef struct Vec {
  Obj h;
  size_t esize, n, cap;
  char *data;
} Vec;

static inline void vec_destroy(Obj *o) { free(((Vec *)o)->data); }

static inline Vec *vec_new(size_t esize) {
  Vec *v = (Vec *)obj_new(sizeof(Vec), T_VEC);
  v->esize = esize;
  v->h.destroy = vec_destroy;
  return v;
}
static inline void vec_reserve(Vec *v, size_t cap) {
  if (cap <= v->cap) return;
  v->data = (char *)realloc(v->data, cap * v->esize);
  v->cap = cap;
}
static inline void *vec_at(Vec *v, size_t i) { return v->data + i * v->esize; }
static inline void vec_insert(Vec *v, size_t i, const void *e) {
  if (v->n == v->cap) vec_reserve(v, v->cap ? v->cap * 2 : 4);
  memmove(vec_at(v, i + 1), vec_at(v, i), (v->n - i) * v->esize);
  if (e) memcpy(vec_at(v, i), e, v->esize); else memset(vec_at(v, i), 0, v->esize);
  v->n++;
}
static inline void vec_push(Vec *v, const void *e) { vec_insert(v, v->n, e); }
static inline void vec_erase(Vec *v, size_t from, size_t to) {
  memmove(vec_at(v, from), vec_at(v, to), (v->n - to) * v->esize);
  v->n -= to - from;
}
static inline Vec *vec_copy(const Vec *src) {
  Vec *v = vec_new(src->esize);
  vec_reserve(v, src->n);
  if (src->n) memcpy(v->data, src->data, src->n * src->esize);
  v->n = src->n;
  return v;
}

/* ---- storage stream (drateTo.StorageStream, read and written by any file) ------------------ */

enum { STREAM_STORE = 1, STREAM_RESTORE = 2 };
/* the versions a storage stream writes and reports, and agxSWIG's version getters answer */
#define STUB_SERIALIZATION_VERSION 1
#define STUB_STORAGE_STREAM_VERSION 1

typedef struct Stream {
  Obj h;
  int mode;     /* STREAM_STORE or STREAM_RESTORE */
  int status;   /* the stream's status code */
  Vec *buf;     /* bytes */
  size_t rpos;  /* read position in buf */
} Stream;

static inline void stream_write(Stream *s, const void *data, size_t n) {
  if (!s || !s->buf) return;
  for (size_t i = 0; i < n; i++) vec_push(s->buf, (const char *)data + i);
}
/* status codes of a storage stream, the values of drateTo.StorageStream's constants */
enum { STREAM_SUCCESS, STREAM_MISSING_BODY, STREAM_MISSING_GEOMETRY, STREAM_INVALID_MD5, STREAM_INVALID_HEADER,
       STREAM_ERROR_WRITING_TO_OUTSTREAM, STREAM_ERROR_READING_FROM_INSTREAM, STREAM_ERROR_WRITING_TO_DATASTREAM,
       STREAM_ERROR_READING_FROM_DATASTREAM, STREAM_MIXING_MODES };

/* true when s is in the given mode; a stream in the other mode gets the status MIXING_MODES */
static inline int stream_in_mode(Stream *s, int mode) {
  if (s && s->mode != mode) s->status = STREAM_MIXING_MODES;
  return s && s->mode == mode;
}
/* reads n bytes, zero-filling past the end; returns 1 when all n were there */
static inline int stream_read(Stream *s, void *data, size_t n) {
  memset(data, 0, n);
  if (!s || !s->buf || s->rpos + n > s->buf->n) return 0;
  memcpy(data, vec_at(s->buf, s->rpos), n);
  s->rpos += n;
  return 1;
}

/* ---- 3-vectors and row-major 3x3 matrices as double arrays ----------------------------------- */

#define FOR3(i) for (int i = 0; i < 3; i++)
static inline double v3_dot(const double *a, const double *b) { return a[0] * b[0] + a[1] * b[1] + a[2] * b[2]; }
static inline void v3_sub(const double *a, const double *b, double *r) { FOR3(i) r[i] = a[i] - b[i]; }
static inline void v3_cross(const double *a, const double *b, double *r) {
  double t[3] = {a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0]};
  memcpy(r, t, sizeof t);
}
/* r = a b (r may be a or b) */
static inline void m3_mul(const double *a, const double *b, double *r) {
  double t[9];
  FOR3(i) FOR3(j) t[i * 3 + j] = a[i * 3] * b[j] + a[i * 3 + 1] * b[3 + j] + a[i * 3 + 2] * b[6 + j];
  memcpy(r, t, sizeof t);
}

/* ---- shapes, geometries and rigid bodies ---------------------------------------------------- */

enum { SHAPE_BOX = 1, SHAPE_SPHERE, SHAPE_CYLINDER, SHAPE_CAPSULE, SHAPE_TRIMESH, SHAPE_OTHER };

typedef struct Shape {
  Obj h;
  int type;          /* SHAPE_* */
  double dim[3];     /* box: half extents; sphere: radius; cylinder, capsule: radius, height */
  Vec *verts;        /* trimesh: double[3] per vertex */
  Vec *idx;          /* trimesh: uint32_t per corner, three per triangle */
  double pos[3];     /* position relative to the geometry */
} Shape;

typedef struct Geometry {
  Obj h;
  Vec *shapes;       /* Shape* */
  double pos[3];     /* world position, or the offset from its body's position when it has one */
  struct Body *body; /* the body it was added to, or NULL */
} Geometry;

/* agx.SPDMatrix3x3 and the other 3x3 matrix records: nine values, row-major (element i*3+j) */
typedef struct Mat3Rec {
  Obj h;
  double m[9];
} Mat3Rec;

/* agx.MassProperties */
typedef struct MassRec {
  Obj h;
  double mass;
  double inertia[9];   /* inertia tensor about the centre of mass, row-major */
} MassRec;

typedef struct Body {
  Obj h;
  MassRec mp;          /* embedded: getMassProperties hands out its address, never freed alone */
  double cm[3];        /* centre of mass, relative to the body position */
  double pos[3];       /* world position */
  double vel[3];       /* linear velocity */
  double angvel[3];    /* angular velocity */
  Vec *geoms;          /* Geometry*, each holding a reference */
} Body;

/* world position of a geometry */
static inline void geometry_world_pos(Geometry *g, double out[3]) {
  for (int i = 0; i < 3; i++) out[i] = g ? g->pos[i] + (g->body ? g->body->pos[i] : 0) : 0;
}

/* ---- JNI helpers ---------------------------------------------------------------------------- */

/* copies n doubles of a Java array into out; a null array reads as zeros */
static inline void getd(JNIEnv *e, jdoubleArray a, double *out, int n) {
  memset(out, 0, sizeof(double) * n);
  if (!a) return;
  int len = (*e)->GetArrayLength(e, a);
  (*e)->GetDoubleArrayRegion(e, a, 0, len < n ? len : n, out);
}
/* writes n doubles into the caller's Java array (an out-argument); null does nothing */
static inline void putd(JNIEnv *e, jdoubleArray a, const double *v, int n) {
  if (!a) return;
  int len = (*e)->GetArrayLength(e, a);
  (*e)->SetDoubleArrayRegion(e, a, 0, len < n ? len : n, v);
}
static inline jdoubleArray newd(JNIEnv *e, const double *v, int n) {
  jdoubleArray a = (*e)->NewDoubleArray(e, n);
  (*e)->SetDoubleArrayRegion(e, a, 0, n, v);
  return a;
}
static inline void geti(JNIEnv *e, jintArray a, jint *out, int n) {
  memset(out, 0, sizeof(jint) * n);
  if (!a) return;
  int len = (*e)->GetArrayLength(e, a);
  (*e)->GetIntArrayRegion(e, a, 0, len < n ? len : n, out);
}
static inline jintArray newi(JNIEnv *e, const jint *v, int n) {
  jintArray a = (*e)->NewIntArray(e, n);
  (*e)->SetIntArrayRegion(e, a, 0, n, v);
  return a;
}
/* a malloc'd copy of a Java string (NULL for null); free it */
static inline char *jstr(JNIEnv *e, jstring s) {
  if (!s) return NULL;
  const char *c = (*e)->GetStringUTFChars(e, s, NULL);
  char *r = strdup(c);
  (*e)->ReleaseStringUTFChars(e, s, c);
  return r;
}
static inline jstring newstr(JNIEnv *e, const char *s) { return (*e)->NewStringUTF(e, s ? s : ""); }

static inline void throw_java(JNIEnv *e, const char *cls, const char *msg) {
  jclass c = (*e)->FindClass(e, cls);
  if (c) (*e)->ThrowNew(e, c, msg);
}

/* element i of v, or NULL with IndexOutOfBoundsException when i is out of range (NULL for v 0) */
static inline void *vec_checked(JNIEnv *env, Vec *v, jint i) {
  if (!v) return NULL;
  if (i < 0 || (size_t)i >= v->n) {
    throw_java(env, "java/lang/IndexOutOfBoundsException", "vector index out of range");
    return NULL;
  }
  return vec_at(v, i);
}

/* unsigned 64-bit values travel as java.math.BigInteger */
static inline jobject u64_to_big(JNIEnv *e, uint64_t v) {
  char buf[32];
  snprintf(buf, sizeof buf, "%llu", (unsigned long long)v);
  jclass c = (*e)->FindClass(e, "java/math/BigInteger");
  jmethodID m = (*e)->GetMethodID(e, c, "<init>", "(Ljava/lang/String;)V");
  return (*e)->NewObject(e, c, m, (*e)->NewStringUTF(e, buf));
}
static inline uint64_t big_to_u64(JNIEnv *e, jobject b) {
  if (!b) return 0;
  jclass c = (*e)->FindClass(e, "java/math/BigInteger");
  jmethodID m = (*e)->GetMethodID(e, c, "toString", "()Ljava/lang/String;");
  char *s = jstr(e, (jstring)(*e)->CallObjectMethod(e, b, m));
  uint64_t v = s ? strtoull(s, NULL, 10) : 0;
  free(s);
  return v;
}

/* ---- one-line getter/setter pairs ----------------------------------------------------------
 * PFX is the JNI prefix of the class, for example Java_agx_agxSWIGJNI_SurfaceMaterial, and Name
 * the property: the pair is PFX_1setName(self, proxy, value) and PFX_1getName(self, proxy).
 */
#define JNI_ARGS JNIEnv *env UNUSED, jclass cls UNUSED
#define SELF jlong self, jobject self_ UNUSED

#define PROP_D(PFX, Name) \
  JNIEXPORT void JNICALL PFX##_1set##Name(JNI_ARGS, SELF, jdouble v) { pset(O(self), #Name, v); } \
  JNIEXPORT jdouble JNICALL PFX##_1get##Name(JNI_ARGS, SELF) { return pget(O(self), #Name); }
#define PROP_F(PFX, Name) \
  JNIEXPORT void JNICALL PFX##_1set##Name(JNI_ARGS, SELF, jfloat v) { pset(O(self), #Name, v); } \
  JNIEXPORT jfloat JNICALL PFX##_1get##Name(JNI_ARGS, SELF) { return (jfloat)pget(O(self), #Name); }
#define PROP_Z(PFX, Name) \
  JNIEXPORT void JNICALL PFX##_1set##Name(JNI_ARGS, SELF, jboolean v) { pset(O(self), #Name, v); } \
  JNIEXPORT jboolean JNICALL PFX##_1get##Name(JNI_ARGS, SELF) { return pget(O(self), #Name) != 0; }
#define PROP_I(PFX, Name) \
  JNIEXPORT void JNICALL PFX##_1set##Name(JNI_ARGS, SELF, jint v) { psetl(O(self), #Name, v); } \
  JNIEXPORT jint JNICALL PFX##_1get##Name(JNI_ARGS, SELF) { return (jint)pgetl(O(self), #Name); }
#define PROP_J(PFX, Name) \
  JNIEXPORT void JNICALL PFX##_1set##Name(JNI_ARGS, SELF, jlong v) { psetl(O(self), #Name, v); } \
  JNIEXPORT jlong JNICALL PFX##_1get##Name(JNI_ARGS, SELF) { return pgetl(O(self), #Name); }
/* a pointer argument passed with its proxy: set(self, proxy, ptr, ptrProxy) */
#define PROP_P(PFX, Name) \
  JNIEXPORT void JNICALL PFX##_1set##Name(JNI_ARGS, SELF, jlong v, jobject v_ UNUSED) { psetl(O(self), #Name, v); } \
  JNIEXPORT jlong JNICALL PFX##_1get##Name(JNI_ARGS, SELF) { return pgetl(O(self), #Name); }
/* a value type held as double[N] (a Vec2, a Vec3): the getter returns a new array */
#define PROP_VN(PFX, Name, N) \
  JNIEXPORT void JNICALL PFX##_1set##Name(JNI_ARGS, SELF, jdoubleArray v) { double t[N]; getd(env, v, t, N); psetv(O(self), #Name, t, N); } \
  JNIEXPORT jdoubleArray JNICALL PFX##_1get##Name(JNI_ARGS, SELF) { double t[N]; pgetv(O(self), #Name, t, N); return newd(env, t, N); }

/* reference counting natives of a referenced class: PFX_1reference, _1unreference, _1getReferenceCount */
#define REFCOUNT(PFX) \
  JNIEXPORT void JNICALL PFX##_1reference(JNI_ARGS, SELF) { obj_ref(O(self)); } \
  JNIEXPORT void JNICALL PFX##_1unreference(JNI_ARGS, SELF) { obj_unref(O(self)); } \
  JNIEXPORT jint JNICALL PFX##_1getReferenceCount(JNI_ARGS, SELF) { return obj_refs(O(self)); }

#endif
