/*
 * Stand-in for the native engine (elteZa): not the engine, a plain C replacement. The std vectors
 * of Vec2/Vec3 are growable vectors of double[2]/double[3] with SWIG's std_vector.i checks (a bad
 * index or count throws IndexOutOfBoundsException, a null element NullPointerException). Render
 * flags are distinct bits; RENDER_CONTACTS and RENDER_DEFAULT combine others. A terrain tool
 * instance is made by the terrain part of the larger program; its natives answer from the
 * record's properties: "name", "simulation", "assembly" and one "listener:<address>" per listener.
 * It is valid while it is handled in a simulation.
 */
#include "stub.h"

#define PFX(name) Java_elteZa_agxSDKSWIGJNI_##name

static int out_of_range(JNIEnv *env, int bad) {
  if (bad) throw_java(env, "java/lang/IndexOutOfBoundsException", "vector index out of range");
  return bad;
}
/* the element of a Java array, or 0 with NullPointerException for null */
static int elem(JNIEnv *env, jdoubleArray a, double *e, int dim) {
  if (!a) throw_java(env, "java/lang/NullPointerException", "Vec reference is null");
  else getd(env, a, e, dim);
  return a != NULL;
}

#define STD_VECTOR(N, DIM) \
  JNIEXPORT jlong JNICALL PFX(new_1##N##_1_1SWIG_10)(JNI_ARGS) { return P(vec_new(sizeof(double[DIM]))); } \
  JNIEXPORT jlong JNICALL PFX(new_1##N##_1_1SWIG_11)(JNI_ARGS, jlong o, jobject o_ UNUSED) { \
    return P(o ? vec_copy((Vec *)O(o)) : vec_new(sizeof(double[DIM]))); \
  } \
  JNIEXPORT jlong JNICALL PFX(new_1##N##_1_1SWIG_12)(JNI_ARGS, jint count, jdoubleArray value) { \
    double e[DIM]; \
    if (out_of_range(env, count < 0) || !elem(env, value, e, DIM)) return 0; \
    Vec *v = vec_new(sizeof e); \
    vec_reserve(v, count); \
    for (jint i = 0; i < count; i++) vec_push(v, e); \
    return P(v); \
  } \
  JNIEXPORT void JNICALL PFX(delete_1##N)(JNI_ARGS, jlong self) { obj_free(O(self)); } \
  JNIEXPORT jboolean JNICALL PFX(N##_1isEmpty)(JNI_ARGS, SELF) { return !self || !((Vec *)O(self))->n; } \
  JNIEXPORT void JNICALL PFX(N##_1clear)(JNI_ARGS, SELF) { if (self) ((Vec *)O(self))->n = 0; } \
  JNIEXPORT jint JNICALL PFX(N##_1doSize)(JNI_ARGS, SELF) { return self ? (jint)((Vec *)O(self))->n : 0; } \
  JNIEXPORT jint JNICALL PFX(N##_1doCapacity)(JNI_ARGS, SELF) { return self ? (jint)((Vec *)O(self))->cap : 0; } \
  JNIEXPORT void JNICALL PFX(N##_1doReserve)(JNI_ARGS, SELF, jint n) { \
    if (self && !out_of_range(env, n < 0)) vec_reserve((Vec *)O(self), n); \
  } \
  JNIEXPORT void JNICALL PFX(N##_1doAdd_1_1SWIG_10)(JNI_ARGS, SELF, jdoubleArray x) { \
    double e[DIM]; \
    if (self && elem(env, x, e, DIM)) vec_push((Vec *)O(self), e); \
  } \
  JNIEXPORT void JNICALL PFX(N##_1doAdd_1_1SWIG_11)(JNI_ARGS, SELF, jint i, jdoubleArray x) { \
    Vec *v = (Vec *)O(self); \
    double e[DIM]; \
    if (v && elem(env, x, e, DIM) && !out_of_range(env, i < 0 || (size_t)i > v->n)) vec_insert(v, i, e); \
  } \
  JNIEXPORT jdoubleArray JNICALL PFX(N##_1doGet)(JNI_ARGS, SELF, jint i) { \
    Vec *v = (Vec *)O(self); \
    return (v && !out_of_range(env, i < 0 || (size_t)i >= v->n)) ? newd(env, vec_at(v, i), DIM) : NULL; \
  } \
  JNIEXPORT jdoubleArray JNICALL PFX(N##_1doSet)(JNI_ARGS, SELF, jint i, jdoubleArray x) { \
    Vec *v = (Vec *)O(self); \
    double e[DIM]; \
    if (!v || !elem(env, x, e, DIM) || out_of_range(env, i < 0 || (size_t)i >= v->n)) return NULL; \
    jdoubleArray old = newd(env, vec_at(v, i), DIM); \
    memcpy(vec_at(v, i), e, sizeof e); \
    return old; \
  } \
  JNIEXPORT jdoubleArray JNICALL PFX(N##_1doRemove)(JNI_ARGS, SELF, jint i) { \
    Vec *v = (Vec *)O(self); \
    if (!v || out_of_range(env, i < 0 || (size_t)i >= v->n)) return NULL; \
    jdoubleArray old = newd(env, vec_at(v, i), DIM); \
    vec_erase(v, i, i + 1); \
    return old; \
  } \
  JNIEXPORT void JNICALL PFX(N##_1doRemoveRange)(JNI_ARGS, SELF, jint from, jint to) { \
    Vec *v = (Vec *)O(self); \
    if (v && !out_of_range(env, from < 0 || from > to || (size_t)to > v->n)) vec_erase(v, from, to); \
  }
STD_VECTOR(Vec2StdVector, 2)
STD_VECTOR(Vec3StdVector, 3)

enum {
  GEOMETRIES = 1, BOUNDING_VOLUMES = 1 << 1, GEOMETRY_CONTACTS = 1 << 2, PARTICLE_CONTACTS = 1 << 3,
  PARTICLE_GEOMETRY_CONTACTS = 1 << 4, CONSTRAINTS = 1 << 5, BODIES = 1 << 6, PARTICLE_SYSTEMS = 1 << 7,
  PARTICLE_EMITTERS = 1 << 8, TEXT = 1 << 9, AABB_TREES = 1 << 10, SENSORS = 1 << 11, MESH = 1 << 12,
  NICE_CONTACTS = 1 << 13, STATISTICS = 1 << 14, RENDERABLES = 1 << 15, BODY_PARTITION = 1 << 16,
  BATCH_CONTACTS = 1 << 17, BATCH_BODIES = 1 << 18, BATCH_WIRES = 1 << 19, OBSERVER_FRAMES = 1 << 20,
  CONTACTS = GEOMETRY_CONTACTS | PARTICLE_CONTACTS | PARTICLE_GEOMETRY_CONTACTS,
  DEFAULT = GEOMETRIES | CONSTRAINTS | BODIES | CONTACTS | PARTICLE_SYSTEMS | PARTICLE_EMITTERS | TEXT | SENSORS | RENDERABLES
};
#define FLAG(Name, v) JNIEXPORT jint JNICALL PFX(RENDER_1##Name##_1get)(JNI_ARGS) { return v; }
FLAG(GEOMETRIES, GEOMETRIES) FLAG(BOUNDING_1VOLUMES, BOUNDING_VOLUMES) FLAG(GEOMETRY_1CONTACTS, GEOMETRY_CONTACTS)
FLAG(PARTICLE_1CONTACTS, PARTICLE_CONTACTS) FLAG(PARTICLE_1GEOMETRY_1CONTACTS, PARTICLE_GEOMETRY_CONTACTS)
FLAG(CONSTRAINTS, CONSTRAINTS) FLAG(BODIES, BODIES) FLAG(PARTICLE_1SYSTEMS, PARTICLE_SYSTEMS)
FLAG(PARTICLE_1EMITTERS, PARTICLE_EMITTERS) FLAG(TEXT, TEXT) FLAG(AABB_1TREES, AABB_TREES) FLAG(SENSORS, SENSORS)
FLAG(MESH, MESH) FLAG(NICE_1CONTACTS, NICE_CONTACTS) FLAG(STATISTICS, STATISTICS) FLAG(RENDERABLES, RENDERABLES)
FLAG(BODY_1PARTITION, BODY_PARTITION) FLAG(BATCH_1CONTACTS, BATCH_CONTACTS) FLAG(BATCH_1BODIES, BATCH_BODIES)
FLAG(BATCH_1WIRES, BATCH_WIRES) FLAG(OBSERVER_1FRAMES, OBSERVER_FRAMES) FLAG(CONTACTS, CONTACTS) FLAG(DEFAULT, DEFAULT)

#define TOOL(name) PFX(TerrainToolInstance_1##name)
JNIEXPORT jint JNICALL TOOL(ToolType_1TOOL_1get)(JNI_ARGS) { return 0; }
JNIEXPORT jint JNICALL TOOL(ToolType_1WHEEL_1get)(JNI_ARGS) { return 1; }
JNIEXPORT jlong JNICALL TOOL(getSimulation)(JNI_ARGS, SELF) { return pgetl(O(self), "simulation"); }
JNIEXPORT jboolean JNICALL TOOL(isValid)(JNI_ARGS, SELF) { return pgetl(O(self), "simulation") != 0; }
JNIEXPORT jstring JNICALL TOOL(getName)(JNI_ARGS, SELF) { return newstr(env, pgets(O(self), "name")); }
JNIEXPORT void JNICALL TOOL(setName)(JNI_ARGS, SELF, jstring name) {
  char *s = jstr(env, name);
  if (self) psets(O(self), "name", s);
  free(s);
}
JNIEXPORT void JNICALL TOOL(onAssemblyAdd)(JNI_ARGS, SELF, jlong a, jobject a_ UNUSED) { if (self) psetl(O(self), "assembly", a); }
static Prop *listener(jlong self, jlong l, int create) {
  char key[48];
  snprintf(key, sizeof key, "listener:%llx", (unsigned long long)l);
  return l ? prop_find(O(self), key, create) : NULL;
}
JNIEXPORT void JNICALL TOOL(addEventListener)(JNI_ARGS, SELF, jlong l, jobject l_ UNUSED) {
  Prop *p = listener(self, l, 1);
  if (p) p->l = 1;
}
JNIEXPORT jboolean JNICALL TOOL(removeEventListener)(JNI_ARGS, SELF, jlong l, jobject l_ UNUSED) {
  Prop *p = listener(self, l, 0);
  jboolean had = p && p->l;
  if (p) p->l = 0;
  return had;
}
