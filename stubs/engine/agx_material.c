/*
 * Stand-in for the native engine (agx materials): not the engine, a plain C replacement.
 * Material, SurfaceMaterial, BulkMaterial, WireMaterial, ContactMaterial, FrictionModel and the
 * StringVector of library material names. Values live in each record's property list under the
 * Java property name. A Material holds one reference on each of its three sub-materials, a
 * ContactMaterial one on each of its materials and on its friction model, and every record is
 * freed when its last reference goes. The setters of a sub-material mark it dirty; a Material is
 * dirty when it or one of its sub-materials is. Elastic rest lengths are accepted when
 * 0 <= min <= max. Friction without a direction applies to both directions, compliance too;
 * viscosity, tangential restitution and cohesion without a direction apply to the primary one.
 */
#include "stub.h"

enum { T_MATERIAL = T_FIRST_FREE + 30, T_SURFACE, T_BULK, T_WIRE, T_CONTACT, T_FRICTION, T_STRINGS };

#define JM(Name) Java_agx_agxSWIGJNI_##Name
#define MTF(n) Java_agx_agxSWIGJNI_Material_1##n
#define CMF(n) Java_agx_agxSWIGJNI_ContactMaterial_1##n
#define SM Java_agx_agxSWIGJNI_SurfaceMaterial
#define BM Java_agx_agxSWIGJNI_BulkMaterial
#define WM Java_agx_agxSWIGJNI_WireMaterial
#define MT Java_agx_agxSWIGJNI_Material
#define CM Java_agx_agxSWIGJNI_ContactMaterial

/* ---- shared helpers ---------------------------------------------------------------------- */

static void dirty(Obj *o, int d) { if (o) pset(o, "Dirty", d); }
static int is_dirty(Obj *o) { return pget(o, "Dirty") != 0; }

/* replaces every value of d with those of s; 0 on either side, or d == s, does nothing */
static int vals_copy(Obj *d, Obj *s) {
  if (!d || !s || d == s) return 0;
  props_free(d->props);
  d->props = NULL;
  props_copy(d, s);
  return 1;
}

static jboolean set_minmax(Obj *o, double lo, double hi) {
  if (!o || lo < 0 || lo > hi) return JNI_FALSE;
  pset(o, "MinElasticRestLength", lo);
  pset(o, "MaxElasticRestLength", hi);
  return JNI_TRUE;
}

#define GETD(X, Name) GETD_(X, Name)
#define GETD_(X, Name) \
  JNIEXPORT jdouble JNICALL X##_1get##Name(JNI_ARGS, SELF) { return pget(O(self), #Name); }
#define DIRTY_PROP(X, Name, T) DIRTY_PROP_(X, Name, T)
#define DIRTY_PROP_(X, Name, T) \
  JNIEXPORT void JNICALL X##_1set##Name(JNI_ARGS, SELF, T v) { pset(O(self), #Name, v); dirty(O(self), 1); } \
  JNIEXPORT T JNICALL X##_1get##Name(JNI_ARGS, SELF) { return (T)pget(O(self), #Name); }
#define SUB_COMMON(X, tag) SUB_COMMON_(X, tag)
#define SUB_COMMON_(X, tag) \
  JNIEXPORT jlong JNICALL Java_agx_agxSWIGJNI_new_1##tag(JNI_ARGS) { return P(obj_new(sizeof(Obj), T_##tag)); } \
  JNIEXPORT jboolean JNICALL X##_1isDirty(JNI_ARGS, SELF) { return is_dirty(O(self)); } \
  JNIEXPORT void JNICALL X##_1copy(JNI_ARGS, SELF, jlong s, jobject s_ UNUSED) { if (vals_copy(O(self), O(s))) dirty(O(self), 1); }
#define RC(X) REFCOUNT(X)
#define T_SurfaceMaterial T_SURFACE
#define T_BulkMaterial T_BULK
#define T_WireMaterial T_WIRE

/* ---- SurfaceMaterial, BulkMaterial, WireMaterial ------------------------------------------ */

SUB_COMMON(SM, SurfaceMaterial)
DIRTY_PROP(SM, Roughness, jdouble)
DIRTY_PROP(SM, FrictionCompliance, jdouble)
DIRTY_PROP(SM, Viscosity, jdouble)
DIRTY_PROP(SM, FrictionEnabled, jboolean)
GETD(SM, Adhesion)
GETD(SM, AdhesiveOverlap)
JNIEXPORT void JNICALL JM(SurfaceMaterial_1setAdhesion)(JNI_ARGS, SELF, jdouble a, jdouble overlap) {
  pset(O(self), "Adhesion", a);
  pset(O(self), "AdhesiveOverlap", overlap);
  dirty(O(self), 1);
}

SUB_COMMON(BM, BulkMaterial)
DIRTY_PROP(BM, Density, jdouble)
DIRTY_PROP(BM, YoungsModulus, jdouble)
DIRTY_PROP(BM, Attenuation, jdouble)
DIRTY_PROP(BM, Viscosity, jdouble)
GETD(BM, MinElasticRestLength)
GETD(BM, MaxElasticRestLength)
JNIEXPORT jboolean JNICALL JM(BulkMaterial_1setMinMaxElasticRestLength)(JNI_ARGS, SELF, jdouble lo, jdouble hi) {
  jboolean r = set_minmax(O(self), lo, hi);
  if (r) dirty(O(self), 1);
  return r;
}

SUB_COMMON(WM, WireMaterial)
DIRTY_PROP(WM, YoungsModulusStretch, jdouble)
DIRTY_PROP(WM, AttenuationStretch, jdouble)
DIRTY_PROP(WM, YoungsModulusBend, jdouble)
DIRTY_PROP(WM, AttenuationBend, jdouble)
JNIEXPORT void JNICALL JM(WireMaterial_1setDirty)(JNI_ARGS, SELF, jboolean f) { dirty(O(self), f); }

/* ---- Material ------------------------------------------------------------------------------ */

typedef struct Mat {
  Obj h;
  Obj *sub[3];   /* surface, bulk, wire: one reference each */
} Mat;

static void mat_destroy(Obj *o) { for (int i = 0; i < 3; i++) obj_unref(((Mat *)o)->sub[i]); }

static Mat *mat_new(JNIEnv *env, jstring name) {
  Mat *m = (Mat *)obj_new(sizeof(Mat), T_MATERIAL);
  static const int tags[3] = {T_SURFACE, T_BULK, T_WIRE};
  m->h.destroy = mat_destroy;
  for (int i = 0; i < 3; i++) obj_ref(m->sub[i] = (Obj *)obj_new(sizeof(Obj), tags[i]));
  char *s = jstr(env, name);
  psets(&m->h, "Name", s);
  free(s);
  return m;
}

/* copies every value but the name; the four dirty flags become d */
static void mat_copy(Mat *dst, Mat *src, int d) {
  if (!dst || !src || dst == src) return;
  for (int i = 0; i < 3; i++) { vals_copy(dst->sub[i], src->sub[i]); dirty(dst->sub[i], d); }
  pset(&dst->h, "Restitution", pget(&src->h, "Restitution"));
  pset(&dst->h, "Library", pget(&src->h, "Library"));
  dirty(&dst->h, d);
}

#define MSUB(self, i) ((self) ? P(((Mat *)O(self))->sub[i]) : 0)

static const struct { const char *name; double density, youngs, roughness; } presets[] = {
  {"Aluminum", 2700, 6.9e10, 0.35}, {"Rubber", 1100, 1e7, 0.9},
  {"Steel", 7800, 2.1e11, 0.4}, {"Wood", 700, 1.1e10, 0.5}};
#define NPRESETS (sizeof presets / sizeof presets[0])

JNIEXPORT jlong JNICALL JM(new_1Material_1_1SWIG_10)(JNI_ARGS, jstring name, jlong parent, jobject p_ UNUSED) {
  Mat *m = mat_new(env, name);
  mat_copy(m, (Mat *)O(parent), 0);
  return P(m);
}
JNIEXPORT jlong JNICALL JM(new_1Material_1_1SWIG_11)(JNI_ARGS, jstring name) { return P(mat_new(env, name)); }
JNIEXPORT jlong JNICALL JM(new_1Material_1_1SWIG_12)(JNI_ARGS, jstring name, jdouble restitution, jdouble friction) {
  Mat *m = mat_new(env, name);
  pset(&m->h, "Restitution", restitution);
  pset(m->sub[0], "Roughness", friction);
  return P(m);
}
JNIEXPORT jlong JNICALL JM(new_1Material_1_1SWIG_13)(JNI_ARGS, jlong src, jobject src_ UNUSED) {
  Mat *m = mat_new(env, NULL);
  psets(&m->h, "Name", pgets(O(src), "Name"));
  mat_copy(m, (Mat *)O(src), 0);
  return P(m);
}
JNIEXPORT jlong JNICALL JM(Material_1getDefaultMaterial)(JNI_ARGS) {
  static Mat *def;
  if (!def) { def = mat_new(env, NULL); psets(&def->h, "Name", "DefaultMaterial"); obj_ref(&def->h); }
  return P(def);
}
JNIEXPORT jlong JNICALL MTF(getSurfaceMaterial)(JNI_ARGS, SELF) { return MSUB(self, 0); }
JNIEXPORT jlong JNICALL MTF(getBulkMaterial)(JNI_ARGS, SELF) { return MSUB(self, 1); }
JNIEXPORT jlong JNICALL MTF(getWireMaterial)(JNI_ARGS, SELF) { return MSUB(self, 2); }
JNIEXPORT jstring JNICALL MTF(getName)(JNI_ARGS, SELF) { return newstr(env, pgets(O(self), "Name")); }
JNIEXPORT void JNICALL MTF(setName)(JNI_ARGS, SELF, jstring name) {
  if (!self) return;
  char *s = jstr(env, name);
  psets(O(self), "Name", s);
  free(s);
  dirty(O(self), 1);
}
JNIEXPORT jboolean JNICALL MTF(isDirty)(JNI_ARGS, SELF) {
  if (!self) return JNI_FALSE;
  Mat *m = (Mat *)O(self);
  return is_dirty(&m->h) || is_dirty(m->sub[0]) || is_dirty(m->sub[1]) || is_dirty(m->sub[2]);
}
JNIEXPORT void JNICALL MTF(copy)(JNI_ARGS, SELF, jlong src, jobject src_ UNUSED) { mat_copy((Mat *)O(self), (Mat *)O(src), 1); }
JNIEXPORT jboolean JNICALL MTF(isLibraryMaterial)(JNI_ARGS, SELF) { return pget(O(self), "Library") != 0; }
JNIEXPORT jboolean JNICALL MTF(loadLibraryMaterial)(JNI_ARGS, SELF, jstring name) {
  char *s = jstr(env, name);
  size_t i = 0;
  while (s && i < NPRESETS && strcmp(presets[i].name, s)) i++;
  free(s);
  if (!self || !name || i == NPRESETS) return JNI_FALSE;
  Mat *m = (Mat *)O(self);
  pset(m->sub[1], "Density", presets[i].density);
  pset(m->sub[1], "YoungsModulus", presets[i].youngs);
  pset(m->sub[0], "Roughness", presets[i].roughness);
  dirty(m->sub[0], 1);
  dirty(m->sub[1], 1);
  dirty(&m->h, 1);
  pset(&m->h, "Library", 1);
  return JNI_TRUE;
}
RC(MT)

/* ---- StringVector (library material names) and FrictionModel ------------------------------- */

static void strings_destroy(Obj *o) {
  Vec *v = (Vec *)o;
  for (size_t i = 0; i < v->n; i++) free(*(char **)vec_at(v, i));
  vec_destroy(o);
}

JNIEXPORT jlong JNICALL JM(Material_1getAvailableLibraryMaterials)(JNI_ARGS) {
  Vec *v = vec_new(sizeof(char *));
  v->h.tag = T_STRINGS;
  v->h.destroy = strings_destroy;
  for (size_t i = 0; i < NPRESETS; i++) { char *s = strdup(presets[i].name); vec_push(v, &s); }
  return P(v);
}
JNIEXPORT jlong JNICALL JM(StringVector_1size)(JNI_ARGS, SELF) { return self ? (jlong)((Vec *)O(self))->n : 0; }
JNIEXPORT jstring JNICALL JM(StringVector_1get)(JNI_ARGS, SELF, jint i) {
  char **s = vec_checked(env, (Vec *)O(self), i);
  return s ? newstr(env, *s) : NULL;
}
JNIEXPORT void JNICALL JM(delete_1StringVector)(JNI_ARGS, jlong self) { obj_free(O(self)); }

JNIEXPORT jlong JNICALL JM(new_1FrictionModel)(JNI_ARGS) { return P(obj_new(sizeof(Obj), T_FRICTION)); }

/* ---- ContactMaterial ------------------------------------------------------------------------- */

typedef struct CMat {
  Obj h;
  UuidRec uuid;
  Obj *m[2];        /* the two materials, one reference each */
  Obj *fm;          /* friction model, one reference */
  jboolean expl;
  jlong index;
} CMat;

static void cm_destroy(Obj *o) {
  CMat *c = (CMat *)o;
  obj_unref(c->m[0]);
  obj_unref(c->m[1]);
  obj_unref(c->fm);
}

/* a new contact material between m1 and m2, with src's values (src may be 0) */
static jlong cm_new(jlong m1, jlong m2, jboolean expl, CMat *src) {
  static jlong count;
  CMat *c = (CMat *)obj_new(sizeof(CMat), T_CONTACT);
  c->h.destroy = cm_destroy;
  uuid_fresh(&c->uuid);
  c->index = ++count;
  c->expl = expl;
  obj_hold(&c->m[0], O(m1));
  obj_hold(&c->m[1], O(m2));
  if (src) { vals_copy(&c->h, &src->h); obj_hold(&c->fm, src->fm); }
  return P(c);
}

#define CMS ((CMat *)O(self))

JNIEXPORT jlong JNICALL JM(new_1ContactMaterial_1_1SWIG_10)(JNI_ARGS, jlong m1, jobject a UNUSED, jlong m2, jobject b UNUSED, jboolean implicit) {
  return cm_new(m1, m2, !implicit, NULL);
}
JNIEXPORT jlong JNICALL JM(new_1ContactMaterial_1_1SWIG_11)(JNI_ARGS, jlong m1, jobject a UNUSED, jlong m2, jobject b UNUSED) {
  return cm_new(m1, m2, JNI_TRUE, NULL);
}
JNIEXPORT jlong JNICALL JM(new_1ContactMaterial_1_1SWIG_12)(JNI_ARGS, jlong in, jobject in_ UNUSED, jboolean implicit) {
  CMat *s = (CMat *)O(in);
  return cm_new(s ? P(s->m[0]) : 0, s ? P(s->m[1]) : 0, !implicit, s);
}
JNIEXPORT jlong JNICALL CMF(clone)(JNI_ARGS, SELF, jlong m1, jobject a UNUSED, jlong m2, jobject b UNUSED) {
  return self ? cm_new(m1, m2, CMS->expl, CMS) : 0;
}
JNIEXPORT void JNICALL CMF(copyInto)(JNI_ARGS, SELF, jlong out, jobject out_ UNUSED) {
  if (vals_copy(O(out), O(self))) obj_hold(&((CMat *)O(out))->fm, CMS->fm);
}
JNIEXPORT jlong JNICALL CMF(getMaterial1)(JNI_ARGS, SELF) { return self ? P(CMS->m[0]) : 0; }
JNIEXPORT jlong JNICALL CMF(getMaterial2)(JNI_ARGS, SELF) { return self ? P(CMS->m[1]) : 0; }
JNIEXPORT jboolean JNICALL CMF(isExplicit)(JNI_ARGS, SELF) { return self ? CMS->expl : JNI_FALSE; }
JNIEXPORT void JNICALL CMF(setFrictionModel)(JNI_ARGS, SELF, jlong fm, jobject fm_ UNUSED) { if (self) obj_hold(&CMS->fm, O(fm)); }
JNIEXPORT jlong JNICALL CMF(getFrictionModel)(JNI_ARGS, SELF) { return self ? P(CMS->fm) : 0; }
JNIEXPORT jlong JNICALL CMF(getUuid)(JNI_ARGS, SELF) { return self ? P(&CMS->uuid) : 0; }
JNIEXPORT void JNICALL CMF(setUuid)(JNI_ARGS, SELF, jlong u) {
  if (!self || !u) return;
  CMS->uuid.hi = ((UuidRec *)O(u))->hi;
  CMS->uuid.lo = ((UuidRec *)O(u))->lo;
}
JNIEXPORT jlong JNICALL CMF(getIndex)(JNI_ARGS, SELF) { return self ? CMS->index : 0; }
JNIEXPORT jstring JNICALL CMF(getClassName)(JNI_ARGS, SELF) { return newstr(env, self ? "agx::ContactMaterial" : ""); }
JNIEXPORT jint JNICALL CMF(NO_1STICTION_1REFERENCE_1get)(JNI_ARGS) { return 0; }
JNIEXPORT jint JNICALL CMF(ELASTO_1PLASTIC_1get)(JNI_ARGS) { return 1; }
JNIEXPORT jint JNICALL CMF(PERSISTENT_1get)(JNI_ARGS) { return 2; }

#define PD(X, Name) PROP_D(X, Name)
#define PRI(X, Name) PROP_I(X, Name)
#define PZ(X, Name) PROP_Z(X, Name)
PD(CM, YoungsModulus)
PD(CM, Restitution)
PD(CM, Attenuation)
PD(CM, ImpactCompliance)
PD(CM, RollingResistanceCoefficient)
PD(CM, RollingResistanceCompliance)
PD(CM, TwistingResistanceCoefficient)
PD(CM, TwistingResistanceCompliance)
PRI(CM, ContactReductionMode)
PRI(CM, StictionReferenceMode)
PZ(CM, UseContactAreaApproach)
PZ(CM, EnableSerialization)
PZ(CM, EnableSurfaceFriction)
GETD(CM, Adhesion)
GETD(CM, AdhesiveOverlap)
GETD(CM, MinElasticRestLength)
GETD(CM, MaxElasticRestLength)
JNIEXPORT jboolean JNICALL CMF(getSurfaceFrictionEnabled)(JNI_ARGS, SELF) { return pget(O(self), "EnableSurfaceFriction") != 0; }
JNIEXPORT void JNICALL CMF(setAdhesion)(JNI_ARGS, SELF, jdouble force, jdouble range) {
  pset(O(self), "Adhesion", force);
  pset(O(self), "AdhesiveOverlap", range);
}
JNIEXPORT jboolean JNICALL CMF(setMinMaxElasticRestLength)(JNI_ARGS, SELF, jdouble lo, jdouble hi) { return set_minmax(O(self), lo, hi); }
JNIEXPORT void JNICALL CMF(setContactReductionBinResolution)(JNI_ARGS, SELF, jshort v) { psetl(O(self), "BinResolution", v); }
JNIEXPORT jshort JNICALL CMF(getContactReductionBinResolution)(JNI_ARGS, SELF) { return (jshort)pgetl(O(self), "BinResolution"); }

/* per-direction values: [primary, secondary]; direction 0 primary, 1 secondary, 2 both */
static void dir_set(Obj *o, const char *k, double v, int d) {
  double t[2];
  pgetv(o, k, t, 2);
  if (d != 1) t[0] = v;
  if (d != 0) t[1] = v;
  psetv(o, k, t, 2);
}
static double dir_get(Obj *o, const char *k, int d) { double t[2]; pgetv(o, k, t, 2); return t[d == 1]; }

/* NODIR: the direction a setter without one applies to */
#define DIRPROP(X, Name, NODIR) DIRPROP_(X, Name, NODIR)
#define DIRPROP_(X, Name, NODIR) \
  JNIEXPORT void JNICALL X##_1set##Name##_1_1SWIG_10(JNI_ARGS, SELF, jdouble v, jint d) { dir_set(O(self), #Name, v, d); } \
  JNIEXPORT void JNICALL X##_1set##Name##_1_1SWIG_11(JNI_ARGS, SELF, jdouble v) { dir_set(O(self), #Name, v, NODIR); } \
  JNIEXPORT jdouble JNICALL X##_1get##Name##_1_1SWIG_10(JNI_ARGS, SELF, jint d) { return dir_get(O(self), #Name, d); } \
  JNIEXPORT jdouble JNICALL X##_1get##Name##_1_1SWIG_11(JNI_ARGS, SELF) { return dir_get(O(self), #Name, 0); }
DIRPROP(CM, FrictionCoefficient, 2)
DIRPROP(CM, FrictionCompliance, 2)
DIRPROP(CM, SurfaceViscosity, 0)
DIRPROP(CM, TangentialRestitution, 0)
DIRPROP(CM, TangentialCohesion, 0)
DIRPROP(CM, WireFrictionCoefficient, 2)
RC(CM)
