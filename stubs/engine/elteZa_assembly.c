/*
 * Stand-in for the native engine's elteZa.Assembly: not the engine, a plain C (JNI) replacement.
 * The record is a Vec of Body pointers (stub.h), each holding a reference, so any file can read
 * an assembly's bodies.
 */
#include "stub.h"

static void assembly_destroy(Obj *o) {
  Vec *v = (Vec *)o;
  for (size_t i = 0; i < v->n; i++) obj_unref(*(Obj **)vec_at(v, i));
  vec_destroy(o);
}

JNIEXPORT jlong JNICALL Java_elteZa_agxSDKSWIGJNI_new_1Assembly(JNI_ARGS) {
  Vec *v = vec_new(sizeof(Body *));
  v->h.destroy = assembly_destroy;
  return P(v);
}

/* false for a null body or one already in the assembly */
JNIEXPORT jboolean JNICALL Java_elteZa_agxSDKSWIGJNI_Assembly_1add(JNI_ARGS, SELF, jlong b, jobject b_ UNUSED) {
  Vec *v = (Vec *)O(self);
  Body *body = (Body *)O(b);
  if (!v || !body) return 0;
  for (size_t i = 0; i < v->n; i++) if (*(Body **)vec_at(v, i) == body) return 0;
  obj_ref(&body->h);
  vec_push(v, &body);
  return 1;
}
