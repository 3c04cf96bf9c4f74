/*
 * Stand-in for the native engine (dalneRex shapes, signed distance field shapes, collision mesh
 * data): not the engine, a plain C replacement. Every shape is stub.h's Shape record; the natives
 * dispatch on its type, so a shape wrapped as a plain Shape still answers as what it is.
 * A signed distance field shape is a trimesh record holding a copy of its grid's mesh and a
 * reference to the grid (property "grid"). Volume, centre and inertia are computed for real
 * (textbook formulas; a trimesh by the divergence theorem); cylinders and capsules lie along y.
 * Transforms are row-major 4x4 with the translation in the last row (points are row vectors):
 * propagateTransform(T) gives the world transform local * T, where local is the translation to
 * the shape's position in its geometry. The geometry of a shape is its "geometry" property.
 */
#include "stub.h"

int dalnerex_mesh_mass(const Vec *verts, const Vec *idx, double *vol, double com[3], double inertia[9]);
void dalnerex_grid_mesh(jlong grid, Vec **verts, Vec **idx);

enum { K_GROUP, K_BOX, K_CAPSULE, K_CYLINDER, K_LINE, K_PLANE, K_SPHERE, K_TRIMESH, K_HEIGHT_FIELD, K_CONVEX,
       K_WIRE_SHAPE, K_CONE, K_HOLLOW_CONE, K_HOLLOW_CYLINDER, K_TIRE_SHAPE, K_TERRAIN_WHEEL, K_SDF, K_NUM_TYPES };
enum { T_CMD = T_FIRST_FREE + 71, T_SDF_OPTIONS };
static const char *type_names[K_NUM_TYPES] = {"Group", "Box", "Capsule", "Cylinder", "Line", "Plane", "Sphere", "Trimesh",
  "HeightField", "Convex", "WireShape", "Cone", "HollowCone", "HollowCylinder", "TireShape", "TerrainWheel",
  "SignedDistanceField"};

#define S(p) ((Shape *)O(p))
#define PFX(name) Java_dalneRex_dalneRexSWIGJNI_##name
#define SH(name) PFX(Shape_1##name)
#define SDF(name) PFX(SignedDistanceField_1##name)

static int kind(Shape *s) {
  if (!s) return K_NUM_TYPES;
  switch (s->type) {
  case SHAPE_BOX: return K_BOX;
  case SHAPE_SPHERE: return K_SPHERE;
  case SHAPE_CYLINDER: return K_CYLINDER;
  case SHAPE_CAPSULE: return K_CAPSULE;
  case SHAPE_TRIMESH: return phas(&s->h, "grid") ? K_SDF : K_TRIMESH;
  default: return K_NUM_TYPES;
  }
}
static const char *type_name(int k) { return k >= 0 && k < K_NUM_TYPES ? type_names[k] : "Unknown"; }

#define CONST(Name, v) JNIEXPORT jint JNICALL SH(Name##_1get)(JNI_ARGS) { return v; }
CONST(GROUP, K_GROUP) CONST(BOX, K_BOX) CONST(CAPSULE, K_CAPSULE) CONST(CYLINDER, K_CYLINDER) CONST(LINE, K_LINE)
CONST(PLANE, K_PLANE) CONST(SPHERE, K_SPHERE) CONST(TRIMESH, K_TRIMESH) CONST(HEIGHT_1FIELD, K_HEIGHT_FIELD)
CONST(CONVEX, K_CONVEX) CONST(WIRE_1SHAPE, K_WIRE_SHAPE) CONST(CONE, K_CONE) CONST(HOLLOW_1CONE, K_HOLLOW_CONE)
CONST(HOLLOW_1CYLINDER, K_HOLLOW_CYLINDER) CONST(TIRE_1SHAPE, K_TIRE_SHAPE) CONST(TERRAIN_1WHEEL, K_TERRAIN_WHEEL)
CONST(SIGNED_1DISTANCE_1FIELD, K_SDF) CONST(NUM_1TYPES, K_NUM_TYPES)

JNIEXPORT jstring JNICALL SH(getTypeName_1_1SWIG_10)(JNI_ARGS, jshort type) { return newstr(env, type_name(type)); }
JNIEXPORT jstring JNICALL SH(getTypeName_1_1SWIG_11)(JNI_ARGS, SELF) { return newstr(env, self ? type_name(kind(S(self))) : ""); }
JNIEXPORT jshort JNICALL SH(getType)(JNI_ARGS, SELF) { return self ? (jshort)kind(S(self)) : 0; }
JNIEXPORT jboolean JNICALL SH(isGroup)(JNI_ARGS, SELF) { return kind(S(self)) == K_GROUP; }
JNIEXPORT jstring JNICALL SH(getClassName)(JNI_ARGS, SELF) {
  char buf[64];
  snprintf(buf, sizeof buf, "dalneRex::%s", type_name(kind(S(self))));
  return newstr(env, self ? buf : "");
}

#define AS(Name, cond) JNIEXPORT jlong JNICALL SH(as##Name)(JNI_ARGS, SELF) { int k = kind(S(self)); return (cond) ? self : 0; }
AS(Shape, k >= 0) AS(Group_1_1SWIG_10, k == K_GROUP) AS(ShapeGroup, k == K_GROUP) AS(Box, k == K_BOX)
AS(Capsule, k == K_CAPSULE) AS(Cylinder, k == K_CYLINDER) AS(HollowCylinder, k == K_HOLLOW_CYLINDER) AS(Cone, k == K_CONE)
AS(HollowCone, k == K_HOLLOW_CONE) AS(Line, k == K_LINE) AS(Convex, k == K_CONVEX) AS(HeightField, k == K_HEIGHT_FIELD)
AS(Plane, k == K_PLANE) AS(Sphere, k == K_SPHERE) AS(SignedDistanceField, k == K_SDF)
AS(Trimesh, k == K_TRIMESH || k == K_SDF) AS(Mesh, k == K_TRIMESH || k == K_SDF || k == K_CONVEX || k == K_HEIGHT_FIELD)

/* volume, centre and unit-density inertia about the centre */
static void shape_mass(Shape *s, double *vol, double com[3], double I[9]) {
  double a = s ? s->dim[0] : 0, b = s ? s->dim[1] : 0, c = s ? s->dim[2] : 0, d[3] = {0}, vc = M_PI * a * a * b,
         vs = 4 * M_PI * a * a * a / 3;
  *vol = 0;
  memset(com, 0, sizeof(double) * 3);
  memset(I, 0, sizeof(double) * 9);
  switch (s ? s->type : 0) {
  case SHAPE_BOX:
    *vol = 8 * a * b * c;
    d[0] = *vol * (b * b + c * c) / 3, d[1] = *vol * (a * a + c * c) / 3, d[2] = *vol * (a * a + b * b) / 3;
    break;
  case SHAPE_SPHERE: *vol = vs, d[0] = d[1] = d[2] = 0.4 * vs * a * a; break;
  case SHAPE_CYLINDER: *vol = vc, d[0] = d[2] = vc * (3 * a * a + b * b) / 12, d[1] = vc * a * a / 2; break;
  case SHAPE_CAPSULE:
    *vol = vc + vs;
    d[0] = d[2] = vc * (3 * a * a + b * b) / 12 + vs * (0.4 * a * a + b * b / 4 + 3 * a * b / 8);
    d[1] = vc * a * a / 2 + vs * 0.4 * a * a;
    break;
  case SHAPE_TRIMESH: dalnerex_mesh_mass(s->verts, s->idx, vol, com, I); return;
  }
  I[0] = d[0], I[4] = d[1], I[8] = d[2];
}
static jdouble volume(jlong self) { double v, c[3], I[9]; shape_mass(S(self), &v, c, I); return v; }
static jdoubleArray center(JNIEnv *env, jlong self) {
  double v, c[3], I[9];
  shape_mass(S(self), &v, c, I);
  return self ? newd(env, c, 3) : NULL;
}
static jlong inertia(jlong self, double mass) {
  double v, c[3], I[9];
  if (!self) return 0;
  shape_mass(S(self), &v, c, I);
  Mat3Rec *m = obj_new(sizeof(Mat3Rec), T_MAT3);
  for (int i = 0; i < 9; i++) m->m[i] = v > 0 ? I[i] * mass / v : 0;
  return P(m);
}
JNIEXPORT jdouble JNICALL SH(getVolume)(JNI_ARGS, SELF) { return volume(self); }
JNIEXPORT jdoubleArray JNICALL SH(getCenter)(JNI_ARGS, SELF) { return center(env, self); }
JNIEXPORT jlong JNICALL SH(calculateInertia)(JNI_ARGS, SELF, jdouble mass) { return inertia(self, mass); }

JNIEXPORT jboolean JNICALL SH(hasSupportFunction)(JNI_ARGS, SELF) {
  return self && S(self)->type >= SHAPE_BOX && S(self)->type <= SHAPE_CAPSULE;
}
JNIEXPORT jdoubleArray JNICALL SH(getSupportPoint)(JNI_ARGS, SELF, jdoubleArray dir) {
  Shape *s = S(self);
  double d[3], r[3] = {0};
  getd(env, dir, d, 3);
  if (!s) return NULL;
  double a = s->dim[0], h = d[1] < 0 ? -s->dim[1] / 2 : s->dim[1] / 2, len = sqrt(d[0] * d[0] + d[1] * d[1] + d[2] * d[2]),
         rl = sqrt(d[0] * d[0] + d[2] * d[2]), best = -INFINITY;
  switch (s->type) {
  case SHAPE_BOX: for (int i = 0; i < 3; i++) r[i] = d[i] < 0 ? -s->dim[i] : s->dim[i]; break;
  case SHAPE_CYLINDER: if (rl > 0) r[0] = a * d[0] / rl, r[2] = a * d[2] / rl;
    r[1] = h;
    break;
  case SHAPE_SPHERE: case SHAPE_CAPSULE:
    for (int i = 0; i < 3; i++) r[i] = len > 0 ? a * d[i] / len : 0;
    if (s->type == SHAPE_CAPSULE) r[1] += h;
    break;
  case SHAPE_TRIMESH:
    for (size_t i = 0; s->verts && i < s->verts->n; i++) {
      double *v = vec_at(s->verts, i), p = v[0] * d[0] + v[1] * d[1] + v[2] * d[2];
      if (p > best) best = p, memcpy(r, v, sizeof r);
    }
  }
  return newd(env, r, 3);
}

/* ---- transform, identity, render data ---- */

static void bump(jlong self) { psetl(O(self), "modified", pgetl(O(self), "modified") + 1); }
static Geometry *geometry_of(jlong self) { return (Geometry *)O(pgetl(O(self), "geometry")); }
static void translation(const double *t, double *m) {
  memset(m, 0, sizeof(double) * 16);
  m[0] = m[5] = m[10] = m[15] = 1;
  memcpy(m + 12, t, sizeof(double) * 3);
}
static jdoubleArray world(JNIEnv *env, jlong self) {
  double m[16], w[3] = {0};
  if (!self) return NULL;
  if (phas(O(self), "transform")) pgetv(O(self), "transform", m, 16);
  else {
    geometry_world_pos(geometry_of(self), w);
    for (int i = 0; i < 3; i++) w[i] += S(self)->pos[i];
    translation(w, m);
  }
  return newd(env, m, 16);
}
JNIEXPORT void JNICALL SH(propagateTransform)(JNI_ARGS, SELF, jdoubleArray tf) {
  double t[16], l[16], r[16] = {0};
  if (!self) return;
  getd(env, tf, t, 16);
  translation(S(self)->pos, l);
  for (int i = 0; i < 4; i++)
    for (int j = 0; j < 4; j++)
      for (int k = 0; k < 4; k++) r[i * 4 + j] += l[i * 4 + k] * t[k * 4 + j];
  psetv(O(self), "transform", r, 16);
  bump(self);
}
JNIEXPORT jdoubleArray JNICALL SH(getTransform)(JNI_ARGS, SELF) { return world(env, self); }
JNIEXPORT jdoubleArray JNICALL SH(getLocalTransform)(JNI_ARGS, SELF) {
  double l[16];
  if (!self || !geometry_of(self)) return world(env, self);
  translation(S(self)->pos, l);
  return newd(env, l, 16);
}
JNIEXPORT jlong JNICALL SH(getModifiedCount)(JNI_ARGS, SELF) { return pgetl(O(self), "modified"); }
JNIEXPORT jlong JNICALL SH(getGeometry_1_1SWIG_10)(JNI_ARGS, SELF) { return pgetl(O(self), "geometry"); }
JNIEXPORT void JNICALL SH(setRenderData)(JNI_ARGS, SELF, jlong rd, jobject rd_ UNUSED) {
  if (self) psetl(O(self), "renderData", rd), bump(self);
}
JNIEXPORT jlong JNICALL SH(getRenderData_1_1SWIG_10)(JNI_ARGS, SELF) { return pgetl(O(self), "renderData"); }
JNIEXPORT void JNICALL SH(setEnableSerialization)(JNI_ARGS, SELF, jboolean on) {
  if (self) psetl(O(self), "serialize", on), bump(self);
}
JNIEXPORT jboolean JNICALL SH(getEnableSerialization)(JNI_ARGS, SELF) { return pgetl(O(self), "serialize") != 0; }

/* the shape's uuid lives in the storage of its "uuid" property, so it goes when the shape goes */
static UuidRec *shape_uuid(Obj *o, int fresh) {
  enum { N = (sizeof(UuidRec) + sizeof(double) - 1) / sizeof(double) };
  Prop *p = prop_find(o, "uuid", 0);
  if (!p || p->n != N) {
    psetv(o, "uuid", (double[N]){0}, N);
    p = prop_find(o, "uuid", 0);
    fresh = 1;
  }
  if (fresh) uuid_fresh((UuidRec *)p->v);
  return (UuidRec *)p->v;
}
JNIEXPORT jlong JNICALL SH(getUuid)(JNI_ARGS, SELF) { return self ? P(shape_uuid(O(self), 0)) : 0; }
JNIEXPORT void JNICALL SH(setUuid)(JNI_ARGS, SELF, jlong uuid) {
  if (!self || !uuid) return;
  UuidRec *u = shape_uuid(O(self), 0), *src = (UuidRec *)O(uuid);
  u->hi = src->hi, u->lo = src->lo;
  bump(self);
}
static jlong next_index;
JNIEXPORT jlong JNICALL SH(getIndex)(JNI_ARGS, SELF) {
  if (self && !phas(O(self), "index")) psetl(O(self), "index", ++next_index);
  return pgetl(O(self), "index");
}
REFCOUNT(Java_dalneRex_dalneRexSWIGJNI_Shape)

/* a new shape with copies of the data and properties, a new uuid and index, in no geometry */
static jlong shape_clone(jlong self) {
  Shape *s = S(self);
  if (!s) return 0;
  Shape *c = obj_new(sizeof(Shape), T_SHAPE);
  *c = *s;
  c->h.refs = 0, c->h.props = NULL;
  c->verts = s->verts ? vec_copy(s->verts) : NULL;
  c->idx = s->idx ? vec_copy(s->idx) : NULL;
  props_copy(&c->h, &s->h);
  if (phas(&c->h, "uuid")) shape_uuid(&c->h, 1);
  if (phas(&c->h, "index")) psetl(&c->h, "index", ++next_index);
  if (phas(&c->h, "geometry")) psetl(&c->h, "geometry", 0);
  obj_ref(O(pgetl(&c->h, "grid")));
  return P(c);
}
JNIEXPORT jlong JNICALL SH(clone)(JNI_ARGS, SELF) { return shape_clone(self); }

/* ---- signed distance field shape ---- */

static void sdf_destroy(Obj *o) {
  Shape *s = (Shape *)o;
  obj_free(&s->verts->h), obj_free(&s->idx->h);
  obj_unref(O(pgetl(o, "grid")));
}
JNIEXPORT jlong JNICALL PFX(new_1SignedDistanceField)(JNI_ARGS, jlong grid, jobject grid_ UNUSED) {
  Vec *v, *i;
  Shape *s = obj_new(sizeof(Shape), T_SHAPE);
  dalnerex_grid_mesh(grid, &v, &i);
  s->type = SHAPE_TRIMESH;
  s->verts = v ? vec_copy(v) : vec_new(sizeof(double[3]));
  s->idx = i ? vec_copy(i) : vec_new(sizeof(uint32_t));
  s->h.destroy = sdf_destroy;
  psetl(&s->h, "grid", grid);
  obj_ref(O(grid));
  return P(s);
}
JNIEXPORT jlong JNICALL SDF(getGrid)(JNI_ARGS, SELF) { return pgetl(O(self), "grid"); }
JNIEXPORT jlong JNICALL SDF(clone)(JNI_ARGS, SELF) { return shape_clone(self); }
JNIEXPORT jdouble JNICALL SDF(getVolume)(JNI_ARGS, SELF) { return volume(self); }
JNIEXPORT jdoubleArray JNICALL SDF(getCenter)(JNI_ARGS, SELF) { return center(env, self); }
JNIEXPORT jlong JNICALL SDF(calculateInertia)(JNI_ARGS, SELF, jdouble mass) { return inertia(self, mass); }
REFCOUNT(Java_dalneRex_dalneRexSWIGJNI_SignedDistanceField)

JNIEXPORT jlong JNICALL PFX(new_1SignedDistanceFieldGridOptions)(JNI_ARGS) { return P(obj_new(sizeof(Obj), T_SDF_OPTIONS)); }
JNIEXPORT void JNICALL PFX(SignedDistanceFieldGridOptions_1setVoxelSize)(JNI_ARGS, SELF, jdouble v) { pset(O(self), "VoxelSize", v); }

/* ---- collision mesh data: stored fields; its vectors and inertia are handed out, never freed alone ---- */

typedef struct CMD {
  Obj h;
  Vec normals, halfEdges, maxEdges;  /* Vec3, uint32, float */
  Mat3Rec inertia;
  double center[3], volume, bottomMargin, totalMaxEdge;
  jboolean valid, hasHalfEdge, terrain, internalCenter;
  jlong hull;
} CMD;

static void cmd_destroy(Obj *o) {
  CMD *c = (CMD *)o;
  free(c->normals.data), free(c->halfEdges.data), free(c->maxEdges.data);
}
static void embed(Vec *v, const Vec *src, size_t esize) {
  *v = (Vec){.h = {.tag = T_VEC}, .esize = esize, .n = src ? src->n : 0};
  v->cap = v->n;
  v->data = v->n ? memcpy(malloc(v->n * esize), src->data, v->n * esize) : NULL;
}
static CMD *cmd_new(const CMD *src) {
  CMD *c = obj_new(sizeof(CMD), T_CMD);
  if (src) *c = *src, c->h.refs = 0, c->h.props = NULL, props_copy(&c->h, (Obj *)&src->h);
  c->h.destroy = cmd_destroy;
  c->inertia.h.tag = T_MAT3;
  embed(&c->normals, src ? &src->normals : NULL, sizeof(double[3]));
  embed(&c->halfEdges, src ? &src->halfEdges : NULL, sizeof(uint32_t));
  embed(&c->maxEdges, src ? &src->maxEdges : NULL, sizeof(float));
  return c;
}
JNIEXPORT jlong JNICALL PFX(new_1CollisionMeshData)(JNI_ARGS) { return P(cmd_new(NULL)); }
#define CGET(JT, Name, expr) \
  JNIEXPORT JT JNICALL PFX(CollisionMeshData_1##Name)(JNI_ARGS, SELF) { CMD *c = (CMD *)O(self); return c ? (expr) : 0; }
CGET(jlong, deepCopy, P(cmd_new(c)))
CGET(jlong, getNormals, P(&c->normals))
CGET(jlong, getHalfEdges, P(&c->halfEdges))
CGET(jlong, getTriangleMaximumEdgeLengths, P(&c->maxEdges))
CGET(jlong, getInertia, P(&c->inertia))
CGET(jlong, getConvexHullData, c->hull)
CGET(jdouble, getTotalMaximumEdgeLength, c->totalMaxEdge)
CGET(jdouble, getVolume, c->volume)
CGET(jdouble, getBottomMargin, c->bottomMargin)
CGET(jboolean, isValid, c->valid)
CGET(jboolean, hasHalfEdge, c->hasHalfEdge)
CGET(jboolean, isTerrain, c->terrain)
CGET(jboolean, hasInternalCenterPoint, c->internalCenter)
CGET(jdoubleArray, getCenter, newd(env, c->center, 3))
