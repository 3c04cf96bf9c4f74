/*
 * Stand-in for the native engine (dalneRex inputs): not the engine, a plain C replacement.
 * Geometries and the plain shapes a caller builds: box, sphere, cylinder, capsule and trimesh.
 */
#include "stub.h"

static void geometry_destroy(Obj *o) {
  Geometry *g = (Geometry *)o;
  for (size_t i = 0; i < g->shapes->n; i++) {
    Obj *shape = *(Obj **)vec_at(g->shapes, i);
    psetl(shape, "geometry", 0);
    obj_unref(shape);
  }
  obj_free(&g->shapes->h);
}

JNIEXPORT jlong JNICALL Java_dalneRex_dalneRexSWIGJNI_new_1Geometry(JNI_ARGS, jlong shape, jobject shape_ UNUSED) {
  Geometry *g = obj_new(sizeof(Geometry), T_GEOMETRY);
  g->shapes = vec_new(sizeof(Shape *));
  g->h.destroy = geometry_destroy;
  if (shape) {
    obj_ref(O(shape));
    psetl(O(shape), "geometry", P(g));
    vec_push(g->shapes, &(Shape *){(Shape *)O(shape)});
  }
  return P(g);
}

JNIEXPORT void JNICALL Java_dalneRex_dalneRexSWIGJNI_Geometry_1setPosition(JNI_ARGS, SELF, jdoubleArray p) {
  if (self) getd(env, p, ((Geometry *)O(self))->pos, 3);
}

static void shape_destroy(Obj *o) {
  Shape *s = (Shape *)o;
  if (s->verts) obj_free(&s->verts->h);
  if (s->idx) obj_free(&s->idx->h);
}

static Shape *shape_new(int type, double a, double b, double c) {
  Shape *s = obj_new(sizeof(Shape), T_SHAPE);
  s->type = type;
  s->dim[0] = a;
  s->dim[1] = b;
  s->dim[2] = c;
  s->h.destroy = shape_destroy;
  return s;
}

JNIEXPORT jlong JNICALL Java_dalneRex_dalneRexSWIGJNI_new_1Box(JNI_ARGS, jdoubleArray half) {
  double h[3];
  getd(env, half, h, 3);
  return P(shape_new(SHAPE_BOX, h[0], h[1], h[2]));
}
JNIEXPORT jlong JNICALL Java_dalneRex_dalneRexSWIGJNI_new_1Sphere(JNI_ARGS, jdouble r) {
  return P(shape_new(SHAPE_SPHERE, r, 0, 0));
}
JNIEXPORT jlong JNICALL Java_dalneRex_dalneRexSWIGJNI_new_1Cylinder(JNI_ARGS, jdouble r, jdouble h) {
  return P(shape_new(SHAPE_CYLINDER, r, h, 0));
}
JNIEXPORT jlong JNICALL Java_dalneRex_dalneRexSWIGJNI_new_1Capsule(JNI_ARGS, jdouble r, jdouble h) {
  return P(shape_new(SHAPE_CAPSULE, r, h, 0));
}
/* copies the caller's vertices and indices into the shape */
JNIEXPORT jlong JNICALL Java_dalneRex_dalneRexSWIGJNI_new_1Trimesh(JNI_ARGS, jlong verts, jobject verts_ UNUSED,
                                                                   jlong idx, jobject idx_ UNUSED) {
  Shape *s = shape_new(SHAPE_TRIMESH, 0, 0, 0);
  s->verts = verts ? vec_copy((Vec *)O(verts)) : vec_new(sizeof(double[3]));
  s->idx = idx ? vec_copy((Vec *)O(idx)) : vec_new(sizeof(uint32_t));
  return P(s);
}
