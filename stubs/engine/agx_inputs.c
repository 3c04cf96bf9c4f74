/*
 * Stand-in for the native engine (agx inputs): not the engine, a plain C replacement. Rigid bodies,
 * mass properties, 3x3 matrices and the agx vectors, built and filled by a caller.
 */
#include "stub.h"

#define J(name) JNIEXPORT void JNICALL Java_agx_agxSWIGJNI_##name

static void body_destroy(Obj *o) {
  Body *b = (Body *)o;
  for (size_t i = 0; i < b->geoms->n; i++) {
    Geometry *g = *(Geometry **)vec_at(b->geoms, i);
    g->body = NULL;
    obj_unref(&g->h);
  }
  obj_free(&b->geoms->h);
}

JNIEXPORT jlong JNICALL Java_agx_agxSWIGJNI_new_1RigidBody(JNI_ARGS) {
  Body *b = obj_new(sizeof(Body), T_BODY);
  b->mp.h.tag = T_MASS;
  b->geoms = vec_new(sizeof(Geometry *));
  b->h.destroy = body_destroy;
  return P(b);
}

#define BODY_V3(Name, field) \
  J(RigidBody_1set##Name)(JNI_ARGS, SELF, jdoubleArray v) { if (self) getd(env, v, ((Body *)O(self))->field, 3); }
BODY_V3(Position, pos)
BODY_V3(Velocity, vel)
BODY_V3(AngularVelocity, angvel)
BODY_V3(CmPosition, cm)

JNIEXPORT jlong JNICALL Java_agx_agxSWIGJNI_RigidBody_1getMassProperties(JNI_ARGS, SELF) {
  return self ? P(&((Body *)O(self))->mp) : 0;
}

J(RigidBody_1add)(JNI_ARGS, SELF, jlong geo, jobject geo_ UNUSED) {
  Body *b = (Body *)O(self);
  Geometry *g = (Geometry *)O(geo);
  if (!b || !g || g->body == b) return;
  g->body = b;
  obj_ref(&g->h);
  vec_push(b->geoms, &g);
}

JNIEXPORT jlong JNICALL Java_agx_agxSWIGJNI_new_1MassProperties(JNI_ARGS) {
  return P(obj_new(sizeof(MassRec), T_MASS));
}
J(MassProperties_1setMass)(JNI_ARGS, SELF, jdouble m) { if (self) ((MassRec *)O(self))->mass = m; }
J(MassProperties_1setInertiaTensor)(JNI_ARGS, SELF, jlong m, jobject m_ UNUSED) {
  if (self && m) memcpy(((MassRec *)O(self))->inertia, ((Mat3Rec *)O(m))->m, sizeof(double) * 9);
}

JNIEXPORT jlong JNICALL Java_agx_agxSWIGJNI_new_1SPDMatrix3x3(JNI_ARGS) {
  return P(obj_new(sizeof(Mat3Rec), T_MAT3));
}
JNIEXPORT jdouble JNICALL Java_agx_agxSWIGJNI_SPDMatrix3x3_1at(JNI_ARGS, SELF, jint i, jint j) {
  return (self && i >= 0 && i < 3 && j >= 0 && j < 3) ? ((Mat3Rec *)O(self))->m[i * 3 + j] : 0;
}
J(SPDMatrix3x3_1set)(JNI_ARGS, SELF, jdouble v, jint i, jint j) {
  if (self && i >= 0 && i < 3 && j >= 0 && j < 3) ((Mat3Rec *)O(self))->m[i * 3 + j] = v;
}

/* vectors: new, add, get (IndexOutOfBoundsException past the end) and size */
#define VECTOR_COMMON(N, CT) \
  JNIEXPORT jlong JNICALL Java_agx_agxSWIGJNI_new_1##N(JNI_ARGS) { return P(vec_new(sizeof(CT))); } \
  JNIEXPORT jlong JNICALL Java_agx_agxSWIGJNI_##N##_1size(JNI_ARGS, SELF) { return self ? (jlong)((Vec *)O(self))->n : 0; }
#define VECTOR_SCALAR(N, CT, JT) \
  VECTOR_COMMON(N, CT) \
  J(N##_1add)(JNI_ARGS, SELF, JT e) { CT c = (CT)e; if (self) vec_push((Vec *)O(self), &c); } \
  JNIEXPORT JT JNICALL Java_agx_agxSWIGJNI_##N##_1get(JNI_ARGS, SELF, jint i) { CT *p = vec_checked(env, (Vec *)O(self), i); return p ? (JT)*p : 0; }
#define VECTOR_ARRAY(N, DIM) \
  VECTOR_COMMON(N, double[DIM]) \
  J(N##_1add)(JNI_ARGS, SELF, jdoubleArray e) { double c[DIM]; getd(env, e, c, DIM); if (self) vec_push((Vec *)O(self), c); } \
  JNIEXPORT jdoubleArray JNICALL Java_agx_agxSWIGJNI_##N##_1get(JNI_ARGS, SELF, jint i) { double *p = vec_checked(env, (Vec *)O(self), i); return p ? newd(env, p, DIM) : NULL; }

VECTOR_SCALAR(RealVector, double, jdouble)
VECTOR_SCALAR(UInt32Vector, uint32_t, jlong)
VECTOR_SCALAR(CharVector, char, jbyte)
VECTOR_ARRAY(Vec3Vector, 3)
VECTOR_ARRAY(Vec2Vector, 2)
