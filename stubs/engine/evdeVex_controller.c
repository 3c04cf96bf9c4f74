/*
 * Stand-in for the native engine (evdeVex wind and water controller): not the engine, a plain C
 * replacement. Solving fluid flow is the engine's work; this file computes, from the stored
 * inputs, the plainest honest model ("model M"):
 * - Water is the half-space below the plane through each registered water geometry's world
 *   position, up = -g/|g| (g = (0, 0, -9.80665) in the step hooks, which have no simulation to
 *   ask; the argument in calculateDynamicsData). Water density is 1000 kg/m3 (the geometry
 *   stand-in keeps no material); air density starts at 1.2 kg/m3.
 * - Submerged volume and centre of buoyancy are exact for boxes and closed trimeshes (each face
 *   clipped by the plane, the clipped faces fanned into tetrahedra with their apex on the plane)
 *   and for spheres (spherical cap). Cylinders and capsules (axis y) use the linear fraction
 *   f = clamp((d + e) / 2e, 0, 1) of their half extent e along up, d = depth of the centre.
 * - Per shape and water: BUOYANCY = C_B rho V_sub (-g); with u = body velocity at the shape centre
 *   minus the flow generator's velocity there and A = f times the shape's area projected across u,
 *   PRESSURE_DRAG = -1/2 C_PD rho A |u| u and VISCOUS_DRAG = -C_VD A u; LIFT = 0. Aerodynamics
 *   (enabled for the geometry or for everything) adds the same drag terms with the air density,
 *   the wind generator's velocity and area (1 - f) A. Forces act at the centre of buoyancy when it
 *   is enabled for the geometry, else at the shape centre; torques are about the body's centre of
 *   mass (a geometry without a body: its position). Results sum shape -> geometry -> body.
 * - Coefficients come from the shape's parameters, else from the controller's defaults; every new
 *   parameter set starts at pressure drag 0.6, viscous drag 0.1, lift 0, buoyancy 1. A coefficient
 *   type outside 0..3 is ignored by setCoefficient and reads as 0.
 * - Without a simulation the controller tracks what it is told of: pre(t) computes every body,
 *   geometry and shape named in any per-target call (flags, parameters, renderers, result queries)
 *   against every water, a shape through its geometry (and that geometry's body), a geometry or
 *   body with all its shapes. post(t) drives each registered pressure field renderer whose shape
 *   was computed. No simulation stand-in holds listeners, so find answers null and findAll an
 *   empty vector.
 * - The renderer gets one pushed triangle per triangle of the shape's submerged faces as clipped
 *   above (box and trimesh only), carrying its ActiveTriangleData (world normal n of the face,
 *   area, state enabled and below, source index = the face it was clipped from: box faces 0..5 =
 *   +x, +y, +z, -x, -y, -z, a trimesh's triangle index; no vertex indices or vertices) and its
 *   ActiveTriangleOutputData, dynamic pressure 1/2 rho max(0, u.n)^2 with u as above, so only
 *   faces moving into the water are pressed.
 * getWaterWrappers hands out the controller's own list: a Vec (esize sizeof(void *)) of
 * WaterWrapper*, each element holding one reference, in add order.
 */
#include "stub.h"
#include <stdarg.h>

#define J(n) Java_evdeVex_evdeVexSWIGJNI_##n
#define C(n) J(WindAndWaterController_1##n)
#define CTL Ctl *c = (Ctl *)O(self)
#define TGT jlong k, jobject k_ UNUSED
#define EXPORT(t) JNIEXPORT t JNICALL
#define RHO_WATER 1000.0
#define G_STD 9.80665

enum { T_CTL = 1000, T_WATER, T_PARAMS, T_GEN, T_RENDERER, T_TRIANGLE, T_RESULT, T_STORAGE };
enum { PRESSURE_DRAG, VISCOUS_DRAG, LIFT, BUOYANCY, NCOMP };
enum { LOW, MEDIUM, HIGH, ULTRA_HIGH, DEFAULT_TESSELLATION };
enum { K_SHAPE, K_GEO, K_BODY, K_OTHER };  /* K_OTHER: wire, linked structure, deformable */

typedef struct Gen { Obj h; jobject self; int strong; } Gen;  /* a director: generators, renderers */
typedef struct TriData { jlong verts[3], data, output; } TriData;
typedef struct Tri { Obj h; TriData d; } Tri;
typedef struct Act { ActiveTriData d; ActiveTriOut o; } Act;  /* an active triangle's data and output */
typedef struct Renderer { Gen g; jlong n; int done; double xf[16]; Vec *tris; } Renderer;
typedef struct Water { Obj h; Geometry *geo; Gen *flow; double vel[3]; } Water;
typedef struct Params { Obj h; double c[NCOMP]; int level; jlong inst; Obj *storage; } Params;
typedef struct Res {
  double f[NCOMP][3], t[NCOMP][3], vsub, cobm[3], am;  /* sums: cobm = sum of V_sub * centre */
  int hasCob, hasAm;
  double F[3], T[3], cob[3], amc[3], ic[3];           /* totals and the slots handed out */
} Res;
typedef struct Result { Obj h; Res r; } Result;
typedef struct Entry {
  jlong key;
  int kind, aero, cob, known, stamp;
  double at[3];          /* shape: world centre at the last computation */
  Vec *tris;             /* shape: Act, its active triangles at the last computation */
  Params *par[2];        /* hydro, aero */
  Renderer *ren;
  Res r;
} Entry;
typedef struct Ctl {
  Obj h;
  UuidRec uuid;
  jlong index;
  Vec *waters, *ents;    /* Water*, Entry */
  Gen *wind;
  Params *def[2];
  int stamp;
} Ctl;

static JavaVM *jvm;
static const double ZERO[3];

static void axpy(double *y, double a, const double *x) { for (int i = 0; i < 3; i++) y[i] += a * x[i]; }
static double clamp(double v, double lo, double hi) { return v < lo ? lo : v > hi ? hi : v; }

/* ---- directors: a global ref to the Java object, weak while Java owns the native one --------- */

static jobject mk(JNIEnv *e, const char *cn, const char *sig, ...) {
  jclass k = (*e)->ExceptionCheck(e) ? NULL : (*e)->FindClass(e, cn);
  if (!k) return NULL;
  va_list ap;
  va_start(ap, sig);
  jobject o = (*e)->NewObjectV(e, k, (*e)->GetMethodID(e, k, "<init>", sig), ap);
  va_end(ap);
  return o;
}
static jobject live(JNIEnv *e, Gen *g) {
  return g && g->self && !(*e)->ExceptionCheck(e) ? (*e)->NewLocalRef(e, g->self) : NULL;
}
static jmethodID mid(JNIEnv *e, jobject s, const char *n, const char *sig) {
  return s && !(*e)->ExceptionCheck(e) ? (*e)->GetMethodID(e, (*e)->GetObjectClass(e, s), n, sig) : NULL;
}
static void dref_drop(JNIEnv *e, Gen *g) {
  if (g->strong) (*e)->DeleteGlobalRef(e, g->self); else (*e)->DeleteWeakGlobalRef(e, g->self);
  g->self = NULL;
}
static void gen_destroy(Obj *o) {
  Gen *g = (Gen *)o;
  JNIEnv *e;
  if (!g->self || !jvm || (*jvm)->GetEnv(jvm, (void **)&e, JNI_VERSION_1_6) != JNI_OK) return;
  jobject s = live(e, g);
  jmethodID m = mid(e, s, "swigDirectorDisconnect", "()V");
  if (m) (*e)->CallVoidMethod(e, s, m);
  if (s) (*e)->DeleteLocalRef(e, s);
  dref_drop(e, g);
}
static void director_connect(JNIEnv *e, jobject self, jlong p) {
  Gen *g = (Gen *)O(p);
  if (!g) return;
  (*e)->GetJavaVM(e, &jvm);
  if (g->self) dref_drop(e, g);
  g->self = (*e)->NewWeakGlobalRef(e, self);
}
static void change_ownership(JNIEnv *e, jobject self, jlong p, jboolean javaOwns) {
  Gen *g = (Gen *)O(p);
  if (!g || !g->self) return;
  jobject n = javaOwns ? (*e)->NewWeakGlobalRef(e, self) : (*e)->NewGlobalRef(e, self);
  dref_drop(e, g);
  g->self = n;
  g->strong = !javaOwns;
}
static jlong gen_new(void) {
  Gen *g = obj_new(sizeof(Gen), T_GEN);
  g->h.destroy = gen_destroy;
  return P(g);
}
/* the generator's (Java override's) velocity at p; (0, 0, 0) without one */
static void velocity(JNIEnv *e, Gen *g, const double p[3], double out[3]) {
  memset(out, 0, 3 * sizeof(double));
  if ((*e)->PushLocalFrame(e, 16)) return;
  jobject s = live(e, g);
  jmethodID m = mid(e, s, "getVelocity", "(Lagx/Vec3;)Lagx/Vec3;");
  jobject r = m ? (*e)->CallObjectMethod(e, s, m, mk(e, "agx/Vec3", "([DZ)V", newd(e, p, 3), JNI_FALSE)) : NULL;
  if (r && !(*e)->ExceptionCheck(e))
    getd(e, (jdoubleArray)(*e)->GetObjectField(e, r, (*e)->GetFieldID(e, (*e)->GetObjectClass(e, r), "swigCPtr", "[D")), out, 3);
  (*e)->PopLocalFrame(e, NULL);
}
static void wind_prepare(JNIEnv *e, Gen *g, Geometry *geo) {
  if ((*e)->PushLocalFrame(e, 16)) return;
  jobject s = live(e, g);
  jmethodID m = mid(e, s, "prepare", "(LdalneRex/Geometry;)V");
  if (m) (*e)->CallVoidMethod(e, s, m, mk(e, "dalneRex/Geometry", "(JZ)V", P(geo), JNI_FALSE));
  (*e)->PopLocalFrame(e, NULL);
}

/* ---- shapes: volume, projected area, submerged part ------------------------------------------ */

/* The part of a closed polyhedron below the plane n.x = s (s = INFINITY keeps all): faces are
 * convex polygons, counter-clockwise seen from outside, each clipped by the plane and fanned into
 * tetrahedra with apex p0 on the plane, so the cut-off cap adds nothing and volume v and first
 * moment m are exact. proj sums |face area vector . u| / 2, the area projected across u. */
typedef struct Cut { double n[3], s, p0[3], u[3], v, m[3], proj; Vec *tris; } Cut;

static void cut_face(Cut *k, double (*p)[3], int np, int src) {
  double q[8][3], d[4], a[3] = {0}, x[3];
  int m = 0;
  for (int i = 0; i < np; i++) d[i] = v3_dot(k->n, p[i]) - k->s;
  for (int i = 0; i < np; i++) {
    int j = (i + 1) % np;
    v3_cross(p[i], p[j], x);
    axpy(a, 0.5, x);
    if (d[i] <= 0) memcpy(q[m++], p[i], sizeof q[0]);
    if ((d[i] <= 0) != (d[j] <= 0)) {
      double t = d[i] / (d[i] - d[j]);
      for (int l = 0; l < 3; l++) q[m][l] = p[i][l] + t * (p[j][l] - p[i][l]);
      m++;
    }
  }
  k->proj += fabs(v3_dot(a, k->u)) / 2;
  double la = sqrt(v3_dot(a, a));
  for (int i = 1; i + 1 < m; i++) {
    double r[3][3];
    for (int l = 0; l < 3; l++) r[0][l] = q[0][l] - k->p0[l], r[1][l] = q[i][l] - k->p0[l], r[2][l] = q[i + 1][l] - k->p0[l];
    v3_cross(r[1], r[2], x);
    double v = v3_dot(r[0], x) / 6;
    k->v += v;
    for (int l = 0; l < 3; l++) k->m[l] += v * (k->p0[l] + q[0][l] + q[i][l] + q[i + 1][l]) / 4;
    if (!k->tris) continue;
    Act t = {.d = {.source = src, .state = 3}};  /* enabled, below */
    for (int l = 0; l < 3; l++) r[1][l] = q[i][l] - q[0][l], r[2][l] = q[i + 1][l] - q[0][l], t.d.normal[l] = la > 0 ? a[l] / la : 0;
    v3_cross(r[1], r[2], x);
    t.d.area = sqrt(v3_dot(x, x)) / 2;
    vec_push(k->tris, &t);
  }
}
/* runs the faces of a box or trimesh centred at c through k */
static void faces(Shape *s, const double c[3], Cut *k) {
  static const double sj[4] = {1, -1, -1, 1}, sl[4] = {1, 1, -1, -1};
  double p[4][3];
  if (s->type == SHAPE_BOX)
    for (int f = 0; f < 6; f++) {
      int i = f % 3, j = (i + 1) % 3, l = (i + 2) % 3;
      double sg = f < 3 ? 1 : -1;
      for (int v = 0; v < 4; v++) {
        int w = sg > 0 ? v : 3 - v;
        memcpy(p[v], c, sizeof p[v]);
        p[v][i] += sg * s->dim[i], p[v][j] += sj[w] * s->dim[j], p[v][l] += sl[w] * s->dim[l];
      }
      cut_face(k, p, 4, f);
    }
  else if (s->type == SHAPE_TRIMESH && s->verts && s->idx)
    for (size_t t = 0; t + 2 < s->idx->n; t += 3) {
      for (int v = 0; v < 3; v++) {
        uint32_t ix = *(uint32_t *)vec_at(s->idx, t + v);
        const double *q = ix < s->verts->n ? (const double *)vec_at(s->verts, ix) : ZERO;
        for (int l = 0; l < 3; l++) p[v][l] = c[l] + q[l];
      }
      cut_face(k, p, 3, (int)(t / 3));
    }
}
static Cut whole(Shape *s, const double u[3]) {
  Cut k = {.s = INFINITY};
  if (u) memcpy(k.u, u, sizeof k.u);
  faces(s, ZERO, &k);
  return k;
}
static double volume(Shape *s) {
  double r = s->dim[0], h = s->dim[1];
  switch (s->type) {
    case SHAPE_SPHERE: return 4 * M_PI * r * r * r / 3;
    case SHAPE_CYLINDER: return M_PI * r * r * h;
    case SHAPE_CAPSULE: return M_PI * r * r * h + 4 * M_PI * r * r * r / 3;
    default: return whole(s, NULL).v;
  }
}
/* the area the shape shows to a flow along u (0 when u is 0) */
static double area(Shape *s, const double u[3]) {
  double l = sqrt(v3_dot(u, u)), r = s->dim[0];
  if (l == 0) return 0;
  double d[3] = {u[0] / l, u[1] / l, u[2] / l}, side = 2 * r * s->dim[1] * sqrt(fmax(0, 1 - d[1] * d[1]));
  switch (s->type) {
    case SHAPE_SPHERE: return M_PI * r * r;
    case SHAPE_CYLINDER: return M_PI * r * r * fabs(d[1]) + side;
    case SHAPE_CAPSULE: return M_PI * r * r + side;
    default: return whole(s, d).proj;
  }
}
/* submerged volume, centre of buoyancy and active (submerged face) triangles, added to tris when
 * not NULL, of shape s centred at c, below the plane through pw with up n */
static double submerged(Shape *s, const double c[3], const double n[3], const double pw[3], double cob[3], Vec *tris) {
  double d = v3_dot(n, pw) - v3_dot(n, c), r = s->dim[0];
  memcpy(cob, c, 3 * sizeof(double));
  if (s->type == SHAPE_SPHERE) {
    double h = clamp(d + r, 0, 2 * r);
    if (h > 0) axpy(cob, -3 * (2 * r - h) * (2 * r - h) / (4 * (3 * r - h)), n);
    return M_PI * h * h * (3 * r - h) / 3;
  }
  if (s->type == SHAPE_CYLINDER || s->type == SHAPE_CAPSULE) {
    double ny = fabs(n[1]), e = ny * s->dim[1] / 2 + r * (s->type == SHAPE_CAPSULE ? 1 : sqrt(fmax(0, 1 - ny * ny)));
    double f = e > 0 ? clamp((d + e) / (2 * e), 0, 1) : 0;
    axpy(cob, -e * (1 - f), n);
    return f * volume(s);
  }
  Cut k = {.n = {n[0], n[1], n[2]}, .s = v3_dot(n, pw), .p0 = {c[0], c[1], c[2]}, .tris = tris};
  axpy(k.p0, d, n);
  faces(s, c, &k);
  if (k.v <= 0) return 0;
  for (int l = 0; l < 3; l++) cob[l] = k.m[l] / k.v;
  return k.v;
}

/* ---- parameters ------------------------------------------------------------------------------ */

static void params_destroy(Obj *o) { obj_free(((Params *)o)->storage); }
static Params *params_new(jlong inst) {
  Params *p = obj_new(sizeof(Params), T_PARAMS);
  static const double def[NCOMP] = {0.6, 0.1, 0, 1};
  memcpy(p->c, def, sizeof def);
  p->level = DEFAULT_TESSELLATION;
  p->inst = inst;
  p->h.destroy = params_destroy;
  return p;
}

/* ---- the controller's per-target records ----------------------------------------------------- */

static Entry *ent(Ctl *c, jlong key, int kind) {
  if (!c || !key) return NULL;
  for (size_t i = 0; i < c->ents->n; i++) {
    Entry *e = vec_at(c->ents, i);
    if (e->key == key) return e;
  }
  Entry e = {.key = key, .kind = kind};
  if (kind != K_OTHER) obj_ref(O(key));
  vec_push(c->ents, &e);
  return vec_at(c->ents, c->ents->n - 1);
}
static Params *params(Ctl *c, jlong key, int aero) {
  Entry *e = ent(c, key, K_SHAPE);
  return e && e->par[aero] ? e->par[aero] : c->def[aero];
}
static Water *water_of(Ctl *c, jlong geo) {
  for (size_t i = 0; c && geo && i < c->waters->n; i++) {
    Water *w = *(Water **)vec_at(c->waters, i);
    if (P(w->geo) == geo) return w;
  }
  return NULL;
}
static void ctl_destroy(Obj *o) {
  Ctl *c = (Ctl *)o;
  for (size_t i = 0; i < c->waters->n; i++) obj_unref(*(Obj **)vec_at(c->waters, i));
  for (size_t i = 0; i < c->ents->n; i++) {
    Entry *e = vec_at(c->ents, i);
    if (e->kind != K_OTHER) obj_unref(O(e->key));
    obj_unref((Obj *)e->par[0]), obj_unref((Obj *)e->par[1]), obj_unref((Obj *)e->ren), obj_unref((Obj *)e->tris);
  }
  obj_free((Obj *)c->waters), obj_free((Obj *)c->ents);
  obj_unref((Obj *)c->wind), obj_unref((Obj *)c->def[0]), obj_unref((Obj *)c->def[1]);
}

/* ---- model M ----------------------------------------------------------------------------------- */

typedef struct X { JNIEnv *e; Ctl *c; Water **w; size_t nw; double g[3], n[3]; int store; } X;

static void gravity(X *x, const double g[3]) {
  double l = sqrt(v3_dot(g, g));
  memcpy(x->g, g, sizeof x->g);
  for (int i = 0; i < 3; i++) x->n[i] = l > 0 ? -g[i] / l : i == 2;
}
static void drag(double F[NCOMP][3], Params *p, double rho, double A, const double u[3]) {
  double s = sqrt(v3_dot(u, u));
  axpy(F[PRESSURE_DRAG], -0.5 * p->c[PRESSURE_DRAG] * rho * A * s, u);
  axpy(F[VISCOUS_DRAG], -p->c[VISCOUS_DRAG] * A, u);
}
static void apply(Res *r, double F[NCOMP][3], const double at[3], const double ref[3]) {
  double arm[3], t[3];
  for (int i = 0; i < 3; i++) arm[i] = at[i] - ref[i];
  for (int k = 0; k < NCOMP; k++) { axpy(r->f[k], 1, F[k]); v3_cross(arm, F[k], t); axpy(r->t[k], 1, t); }
}
static void res_add(Res *r, const Res *s) {
  for (int k = 0; k < NCOMP; k++) axpy(r->f[k], 1, s->f[k]), axpy(r->t[k], 1, s->t[k]);
  axpy(r->cobm, 1, s->cobm);
  r->vsub += s->vsub, r->am += s->am, r->hasCob |= s->hasCob, r->hasAm |= s->hasAm;
}
static void res_fin(Res *r) {
  memset(r->F, 0, sizeof r->F), memset(r->T, 0, sizeof r->T), memset(r->cob, 0, sizeof r->cob);
  for (int k = 0; k < NCOMP; k++) axpy(r->F, 1, r->f[k]), axpy(r->T, 1, r->t[k]);
  if (r->vsub > 0) axpy(r->cob, 1 / r->vsub, r->cobm);
}
static void store(X *x, jlong key, int kind, const Res *r) {
  Entry *e = x->store ? ent(x->c, key, kind) : NULL;
  if (e) e->r = *r, e->known = 1, e->stamp = x->c->stamp;
}
static void shape_res(X *x, Shape *s, const double c[3], const double ref[3], Body *b, int aero, int cobOn, Res *r, Vec *tris) {
  Params *hp = params(x->c, P(s), 0), *ap = params(x->c, P(s), 1);
  double vb[3] = {0}, vol = volume(s), fsum = 0;
  memset(r, 0, sizeof *r);
  if (b) {
    double arm[3], w[3];
    for (int i = 0; i < 3; i++) arm[i] = c[i] - b->pos[i] - b->cm[i];
    v3_cross(b->angvel, arm, w);
    for (int i = 0; i < 3; i++) vb[i] = b->vel[i] + w[i];
  }
  for (size_t i = 0; i < x->nw; i++) {
    double pw[3], cob[3], vw[3], u[3], F[NCOMP][3] = {{0}};
    size_t t0 = tris ? tris->n : 0;
    if (!x->w[i]->geo) continue;
    geometry_world_pos(x->w[i]->geo, pw);
    double vs = submerged(s, c, x->n, pw, cob, tris);
    if (vs <= 0) {
      if (tris) tris->n = t0;
      continue;
    }
    velocity(x->e, x->w[i]->flow, c, vw);
    for (int l = 0; l < 3; l++) u[l] = vb[l] - vw[l], F[BUOYANCY][l] = -hp->c[BUOYANCY] * RHO_WATER * vs * x->g[l];
    Act *t = tris ? (Act *)tris->data : NULL;
    for (size_t j = t0; t && j < tris->n; j++) t[j].o.pressure = 0.5 * RHO_WATER * pow(fmax(0, v3_dot(t[j].d.normal, u)), 2);
    drag(F, hp, RHO_WATER, vs / vol * area(s, u), u);
    apply(r, F, cobOn ? cob : c, ref);
    fsum += vs / vol, r->vsub += vs;
    axpy(r->cobm, vs, cob);
    if (hp->storage) r->am += 0.5 * RHO_WATER * vs, r->hasAm = 1;
  }
  if (aero) {
    double vw[3], u[3], F[NCOMP][3] = {{0}};
    velocity(x->e, x->c->wind, c, vw);
    for (int l = 0; l < 3; l++) u[l] = vb[l] - vw[l];
    drag(F, ap, pget(O(x->c), "AirDensity"), (1 - fmin(fsum, 1)) * area(s, u), u);
    apply(r, F, c, ref);
  }
  r->hasCob = cobOn && r->vsub > 0;
  res_fin(r);
}
static void geo_res(X *x, Geometry *g, const double ref[3], Res *r) {
  Entry *e = ent(x->c, P(g), K_GEO);
  int aero = e->aero || pget(O(x->c), "EnableAerodynamicsForEverything") != 0, cobOn = e->cob;
  double gp[3];
  memset(r, 0, sizeof *r);
  if (water_of(x->c, P(g))) return;
  if (aero) wind_prepare(x->e, x->c->wind, g);
  geometry_world_pos(g, gp);
  for (size_t i = 0; g->shapes && i < g->shapes->n; i++) {
    Shape *s = *(Shape **)vec_at(g->shapes, i);
    double c[3] = {gp[0] + s->pos[0], gp[1] + s->pos[1], gp[2] + s->pos[2]};
    Res rs;
    Vec *tris = x->store ? vec_new(sizeof(Act)) : NULL;
    shape_res(x, s, c, ref, g->body, aero, cobOn, &rs, tris);
    store(x, P(s), K_SHAPE, &rs);
    Entry *se = x->store ? ent(x->c, P(s), K_SHAPE) : NULL;
    if (se) obj_hold((Obj **)&se->tris, (Obj *)tris), memcpy(se->at, c, sizeof c);
    res_add(r, &rs);
  }
  res_fin(r);
  store(x, P(g), K_GEO, r);
}
static void body_res(X *x, Body *b, Res *r) {
  double ref[3] = {b->pos[0] + b->cm[0], b->pos[1] + b->cm[1], b->pos[2] + b->cm[2]};
  Res rg;
  memset(r, 0, sizeof *r);
  for (size_t i = 0; b->geoms && i < b->geoms->n; i++) geo_res(x, *(Geometry **)vec_at(b->geoms, i), ref, &rg), res_add(r, &rg);
  res_fin(r);
  store(x, P(b), K_BODY, r);
}

/* ---- controller --------------------------------------------------------------------------------- */

EXPORT(jlong) J(new_1WindAndWaterController)(JNI_ARGS) {
  static jlong created;
  Ctl *c = obj_new(sizeof(Ctl), T_CTL);
  uuid_fresh(&c->uuid);
  c->index = created++;
  c->waters = vec_new(sizeof(void *));
  c->ents = vec_new(sizeof(Entry));
  for (int i = 0; i < 2; i++) c->def[i] = params_new(0), obj_ref(&c->def[i]->h);
  pset(&c->h, "AirDensity", 1.2);
  c->h.destroy = ctl_destroy;
  return P(c);
}
REFCOUNT(Java_evdeVex_evdeVexSWIGJNI_WindAndWaterController)
PROP_Z(Java_evdeVex_evdeVexSWIGJNI_WindAndWaterController, EnableSerialization)
PROP_Z(Java_evdeVex_evdeVexSWIGJNI_WindAndWaterController, EnableAerodynamicsForEverything)
PROP_D(Java_evdeVex_evdeVexSWIGJNI_WindAndWaterController, AirDensity)
EXPORT(jlong) C(getUuid)(JNI_ARGS, SELF) { CTL; return c ? P(&c->uuid) : 0; }
EXPORT(void) C(setUuid)(JNI_ARGS, SELF, jlong u) {
  CTL;
  if (c && u) c->uuid.hi = ((UuidRec *)O(u))->hi, c->uuid.lo = ((UuidRec *)O(u))->lo;
}
EXPORT(jlong) C(getIndex)(JNI_ARGS, SELF) { CTL; return c ? c->index : 0; }
EXPORT(jstring) C(getClassName)(JNI_ARGS, SELF) { return newstr(env, self ? "evdeVex::WindAndWaterController" : ""); }
EXPORT(jlong) C(find)(JNI_ARGS, jlong sim UNUSED, jobject sim_ UNUSED, jlong uuid UNUSED) { return 0; }
EXPORT(jlong) C(findAll_1_1SWIG_10)(JNI_ARGS, jlong sim UNUSED, jobject sim_ UNUSED, jstring name UNUSED) { return P(vec_new(sizeof(void *))); }
EXPORT(jlong) C(findAll_1_1SWIG_11)(JNI_ARGS, jlong sim UNUSED, jobject sim_ UNUSED) { return P(vec_new(sizeof(void *))); }
EXPORT(jlong) C(getUnitPrimitiveCache)(JNI_ARGS, SELF) { return 0; }

/* water */
static void water_destroy(Obj *o) { obj_unref((Obj *)((Water *)o)->geo), obj_unref((Obj *)((Water *)o)->flow); }
static Water *water_new(void) {
  Water *w = obj_new(sizeof(Water), T_WATER);
  w->h.destroy = water_destroy;
  return w;
}
static jboolean add_water(Ctl *c, jlong geo, Water *w) {
  if (!c || !geo || water_of(c, geo) || (w && w->geo)) return 0;
  if (!w) w = water_new();
  obj_hold((Obj **)&w->geo, O(geo));
  obj_ref((Obj *)w);
  vec_push(c->waters, &w);
  return 1;
}
EXPORT(jboolean) C(addWater_1_1SWIG_10)(JNI_ARGS, SELF, TGT, jlong w, jobject w_ UNUSED) { return add_water((Ctl *)O(self), k, (Water *)O(w)); }
EXPORT(jboolean) C(addWater_1_1SWIG_11)(JNI_ARGS, SELF, TGT) { return add_water((Ctl *)O(self), k, NULL); }
EXPORT(jlong) C(getWaterWrapper)(JNI_ARGS, SELF, TGT) { return P(water_of((Ctl *)O(self), k)); }
EXPORT(jlong) C(getWaterWrappers)(JNI_ARGS, SELF) { CTL; return c ? P(c->waters) : 0; }
EXPORT(jboolean) C(setWaterFlowGenerator)(JNI_ARGS, SELF, TGT, jlong g, jobject g_ UNUSED) {
  Water *w = water_of((Ctl *)O(self), k);
  if (w) obj_hold((Obj **)&w->flow, O(g));
  return w != NULL;
}
EXPORT(jlong) C(getWaterFlowGenerator)(JNI_ARGS, SELF, TGT) {
  Water *w = water_of((Ctl *)O(self), k);
  return w ? P(w->flow) : 0;
}
EXPORT(void) C(setWindGenerator)(JNI_ARGS, SELF, jlong g, jobject g_ UNUSED) { CTL; if (c) obj_hold((Obj **)&c->wind, O(g)); }
EXPORT(jlong) C(getWindGenerator)(JNI_ARGS, SELF) { CTL; return c ? P(c->wind) : 0; }

/* per-target flags: which = 0 aerodynamics, 1 centre of buoyancy; a body fans out to its geometries */
static jboolean flag(Ctl *c, jlong k, int kind, int which, int v) {
  Entry *e = ent(c, k, kind);
  if (!e) return 0;
  *(which ? &e->cob : &e->aero) = v;
  Body *b = kind == K_BODY ? (Body *)O(k) : NULL;
  for (size_t i = 0; b && b->geoms && i < b->geoms->n; i++) flag(c, P(*(Geometry **)vec_at(b->geoms, i)), K_GEO, which, v);
  return 1;
}
static jboolean flag_get(Ctl *c, jlong k, int kind, int which) {
  Entry *e = ent(c, k, kind);
  return e && (which ? e->cob : e->aero);
}
#define SETF(N, kind, which) EXPORT(jboolean) C(N)(JNI_ARGS, SELF, TGT, jboolean v) { return flag((Ctl *)O(self), k, kind, which, v); }
#define SETFD(N, kind, which) EXPORT(jboolean) C(N)(JNI_ARGS, SELF, jlong k, jboolean v) { return flag((Ctl *)O(self), k, kind, which, v); }
#define GETF(N, kind, which) EXPORT(jboolean) C(N)(JNI_ARGS, SELF, TGT) { return flag_get((Ctl *)O(self), k, kind, which); }
SETF(setEnableAerodynamics_1_1SWIG_10, K_GEO, 0)
SETF(setEnableAerodynamics_1_1SWIG_11, K_BODY, 0)
SETF(setEnableAerodynamics_1_1SWIG_12, K_OTHER, 0)
SETF(setEnableAerodynamics_1_1SWIG_13, K_OTHER, 0)
SETFD(setEnableAerodynamics_1_1SWIG_14, K_OTHER, 0)
GETF(aeroExplicitlyEnabled_1_1SWIG_10, K_GEO, 0)
GETF(aeroExplicitlyEnabled_1_1SWIG_11, K_OTHER, 0)
GETF(getEnableCenterOfBuoyancy_1_1SWIG_10, K_GEO, 1)
EXPORT(jboolean) C(getEnableCenterOfBuoyancy_1_1SWIG_11)(JNI_ARGS, SELF, jlong k) { return flag_get((Ctl *)O(self), k, K_OTHER, 1); }
EXPORT(void) C(setEnableCenterOfBuoyancy_1_1SWIG_10)(JNI_ARGS, SELF, TGT, jboolean v) { flag((Ctl *)O(self), k, K_GEO, 1, v); }
EXPORT(void) C(setEnableCenterOfBuoyancy_1_1SWIG_11)(JNI_ARGS, SELF, TGT, jboolean v) { flag((Ctl *)O(self), k, K_BODY, 1, v); }
EXPORT(void) C(setEnableCenterOfBuoyancy_1_1SWIG_12)(JNI_ARGS, SELF, jlong k, jboolean v) { flag((Ctl *)O(self), k, K_OTHER, 1, v); }

/* parameters per target: aero = 0 hydrodynamics, 1 aerodynamics */
static Params *get_or_create(Ctl *c, jlong k, int kind, int aero) {
  Entry *e = ent(c, k, kind);
  if (!e) return NULL;
  if (!e->par[aero]) e->par[aero] = params_new(k), obj_ref(&e->par[aero]->h);
  return e->par[aero];
}
#define GOC(N, kind) \
  EXPORT(jlong) C(getOrCreateAerodynamicsParameters_1_1SWIG_1##N)(JNI_ARGS, SELF, TGT) { return P(get_or_create((Ctl *)O(self), k, kind, 1)); } \
  EXPORT(jlong) C(getOrCreateHydrodynamicsParameters_1_1SWIG_1##N)(JNI_ARGS, SELF, TGT) { return P(get_or_create((Ctl *)O(self), k, kind, 0)); }
GOC(0, K_SHAPE)
GOC(1, K_OTHER)
GOC(2, K_OTHER)
EXPORT(jlong) C(getOrCreateAerodynamicsParameters_1_1SWIG_13)(JNI_ARGS, SELF, jlong k) { return P(get_or_create((Ctl *)O(self), k, K_OTHER, 1)); }
EXPORT(jlong) C(getOrCreateHydrodynamicsParameters_1_1SWIG_13)(JNI_ARGS, SELF, jlong k) { return P(get_or_create((Ctl *)O(self), k, K_OTHER, 0)); }

/* a new {hydro, aero} pair of the target's own parameters or the controller's defaults (Java never frees it) */
static jlong pair(Ctl *c, jlong k, int kind) {
  Entry *e = ent(c, k, kind);
  Params **p = c ? malloc(2 * sizeof *p) : NULL;
  for (int i = 0; p && i < 2; i++) p[i] = e && e->par[i] ? e->par[i] : c->def[i];
  return P(p);
}
EXPORT(jlong) C(getParamsOrDefault_1_1SWIG_10)(JNI_ARGS, SELF, TGT) { return pair((Ctl *)O(self), k, K_SHAPE); }
EXPORT(jlong) C(getParamsOrDefault_1_1SWIG_11)(JNI_ARGS, SELF, TGT) { return pair((Ctl *)O(self), k, K_OTHER); }
EXPORT(jlong) C(getParamsOrDefault_1_1SWIG_12)(JNI_ARGS, SELF, TGT) { return pair((Ctl *)O(self), k, K_OTHER); }
EXPORT(jboolean) C(hasAddedMassStorage)(JNI_ARGS, SELF, TGT) {
  Entry *e = ent((Ctl *)O(self), k, K_SHAPE);
  return e && e->par[0] && e->par[0]->storage;
}

/* pressure field renderers */
static jboolean reg(Ctl *c, jlong r, jlong k, int kind) {
  Entry *e = r ? ent(c, k, kind) : NULL;
  if (e) obj_hold((Obj **)&e->ren, O(r));
  return e != NULL;
}
EXPORT(jboolean) C(registerPressureFieldRenderer_1_1SWIG_10)(JNI_ARGS, SELF, jlong r, jobject r_ UNUSED, TGT) { return reg((Ctl *)O(self), r, k, K_SHAPE); }
EXPORT(jboolean) C(registerPressureFieldRenderer_1_1SWIG_11)(JNI_ARGS, SELF, jlong r, jobject r_ UNUSED, jlong k) { return reg((Ctl *)O(self), r, k, K_OTHER); }
EXPORT(jlong) C(getPressureFieldRender)(JNI_ARGS, SELF, TGT) {
  Entry *e = ent((Ctl *)O(self), k, K_SHAPE);
  return e ? P(e->ren) : 0;
}

/* results of the last step: which = 0 force, 1 torque, 2 force component, 3 torque component */
static jdoubleArray vout(JNIEnv *env, jlong self, jlong k, int kind, int which, int t) {
  Entry *e = ent((Ctl *)O(self), k, kind);
  const double *v = !e ? ZERO : which == 0 ? e->r.F : which == 1 ? e->r.T : t < 0 || t >= NCOMP ? ZERO : which == 2 ? e->r.f[t] : e->r.t[t];
  return newd(env, v, 3);
}
#define VG(N, kind, which) EXPORT(jdoubleArray) C(N)(JNI_ARGS, SELF, TGT) { return vout(env, self, k, kind, which, 0); }
#define VGC(N, kind, which) EXPORT(jdoubleArray) C(N)(JNI_ARGS, SELF, TGT, jint t) { return vout(env, self, k, kind, which, t); }
VG(getForce_1_1SWIG_10, K_SHAPE, 0)
VG(getForce_1_1SWIG_11, K_GEO, 0)
VG(getForce_1_1SWIG_12, K_BODY, 0)
VG(getForce_1_1SWIG_13, K_OTHER, 0)
VG(getForce_1_1SWIG_14, K_OTHER, 0)
VG(getTorque_1_1SWIG_10, K_SHAPE, 1)
VG(getTorque_1_1SWIG_11, K_GEO, 1)
VG(getTorque_1_1SWIG_12, K_BODY, 1)
VGC(getForceComponent_1_1SWIG_10, K_SHAPE, 2)
VGC(getForceComponent_1_1SWIG_11, K_GEO, 2)
VGC(getForceComponent_1_1SWIG_12, K_BODY, 2)
EXPORT(jdoubleArray) C(getForceComponent_1_1SWIG_13)(JNI_ARGS, SELF, jlong k, jint t) { return vout(env, self, k, K_OTHER, 2, t); }
VGC(getForceComponent_1_1SWIG_14, K_OTHER, 2)
VGC(getForceComponent_1_1SWIG_15, K_OTHER, 2)
VGC(getTorqueComponent_1_1SWIG_10, K_SHAPE, 3)
VGC(getTorqueComponent_1_1SWIG_11, K_GEO, 3)
VGC(getTorqueComponent_1_1SWIG_12, K_BODY, 3)
EXPORT(jdoubleArray) C(getTorqueComponent_1_1SWIG_13)(JNI_ARGS, SELF, jlong k, jint t) { return vout(env, self, k, K_OTHER, 3, t); }

static jboolean cob_out(JNIEnv *env, jlong self, jlong k, int kind, jdoubleArray out) {
  Entry *e = ent((Ctl *)O(self), k, kind);
  if (!e || !e->r.hasCob) return 0;
  putd(env, out, e->r.cob, 3);
  return 1;
}
static jboolean vsub_out(jlong self, jlong k, int kind, jlong out) {
  Entry *e = ent((Ctl *)O(self), k, kind);
  if (e && e->known && out) *(double *)(intptr_t)out = e->r.vsub;
  return e && e->known;
}
EXPORT(jboolean) C(getCenterOfBuoyancy_1_1SWIG_10)(JNI_ARGS, SELF, TGT, jdoubleArray o) { return cob_out(env, self, k, K_SHAPE, o); }
EXPORT(jboolean) C(getCenterOfBuoyancy_1_1SWIG_11)(JNI_ARGS, SELF, TGT, jdoubleArray o) { return cob_out(env, self, k, K_GEO, o); }
EXPORT(jboolean) C(getCenterOfBuoyancy_1_1SWIG_12)(JNI_ARGS, SELF, TGT, jdoubleArray o) { return cob_out(env, self, k, K_BODY, o); }
EXPORT(jboolean) C(getCenterOfBuoyancy_1_1SWIG_13)(JNI_ARGS, SELF, jlong k, jdoubleArray o) { return cob_out(env, self, k, K_OTHER, o); }
EXPORT(jboolean) C(getSubmergedVolume_1_1SWIG_10)(JNI_ARGS, SELF, TGT, jlong o) { return vsub_out(self, k, K_SHAPE, o); }
EXPORT(jboolean) C(getSubmergedVolume_1_1SWIG_11)(JNI_ARGS, SELF, TGT, jlong o) { return vsub_out(self, k, K_GEO, o); }
EXPORT(jboolean) C(getSubmergedVolume_1_1SWIG_12)(JNI_ARGS, SELF, TGT, jlong o) { return vsub_out(self, k, K_BODY, o); }
EXPORT(jboolean) C(getSubmergedVolume_1_1SWIG_13)(JNI_ARGS, SELF, jlong k, jlong o) { return vsub_out(self, k, K_OTHER, o); }

/* step hooks: collision detection is the engine's, so preCollide has nothing to do here */
EXPORT(void) C(preCollide)(JNI_ARGS, SELF, jdouble t UNUSED) {}
EXPORT(void) C(pre)(JNI_ARGS, SELF, jdouble t UNUSED) {
  CTL;
  if (!c) return;
  X x = {env, c, (Water **)c->waters->data, c->waters->n, {0}, {0}, 1};
  gravity(&x, (double[3]){0, 0, -G_STD});
  c->stamp++;
  for (size_t i = 0; i < c->ents->n; i++) {
    Entry *e = vec_at(c->ents, i);
    Res r;
    if (e->stamp == c->stamp || e->kind == K_OTHER) continue;
    Geometry *g = (Geometry *)O(e->kind == K_SHAPE ? pgetl(O(e->key), "geometry") : e->key);
    Body *b = e->kind == K_BODY ? (Body *)O(e->key) : g ? g->body : NULL;
    double gp[3];
    if (b) body_res(&x, b, &r);
    else if (g) geometry_world_pos(g, gp), geo_res(&x, g, gp, &r);
  }
}
/* isValid -> updateTransform(shape to world) -> prepare(n) -> push(i, triangle i, world to shape) x n -> done */
static void drive(JNIEnv *e, Renderer *r, Vec *tris, const double at[3]) {
  int n = (int)tris->n;
  double xf[16] = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, at[0], at[1], at[2], 1}, inv[16];
  memcpy(inv, xf, sizeof xf);
  for (int i = 12; i < 15; i++) inv[i] = -xf[i];
  if ((*e)->PushLocalFrame(e, 16)) return;
  jobject s = live(e, &r->g);
  jmethodID m = mid(e, s, "isValid", "()Z");
  if (m && (*e)->CallBooleanMethod(e, s, m)) {
    if ((m = mid(e, s, "updateTransform", "(Lagx/AffineMatrix4x4;)V")))
      (*e)->CallVoidMethod(e, s, m, mk(e, "agx/AffineMatrix4x4", "([DZ)V", newd(e, xf, 16), JNI_FALSE));
    if ((m = mid(e, s, "prepare", "(J)I"))) (*e)->CallIntMethod(e, s, m, (jlong)n);
    Tri *t = obj_new(sizeof(Tri), T_TRIANGLE);
    jobject jt = mk(e, "evdeVex/PressureFieldRenderer$Triangle", "(JZ)V", P(t), JNI_FALSE);
    jobject w2s = mk(e, "agx/AffineMatrix4x4", "([DZ)V", newd(e, inv, 16), JNI_FALSE);
    m = mid(e, s, "push", "(JLevdeVex/PressureFieldRenderer$Triangle;Lagx/AffineMatrix4x4;)V");
    for (int i = 0; m && i < n && !(*e)->ExceptionCheck(e); i++) {
      Act *a = vec_at(tris, i);
      t->d.data = P(&a->d), t->d.output = P(&a->o);
      (*e)->CallVoidMethod(e, s, m, (jlong)i, jt, w2s);
    }
    if ((m = mid(e, s, "done", "()V"))) (*e)->CallVoidMethod(e, s, m);
    obj_free(&t->h);
  }
  (*e)->PopLocalFrame(e, NULL);
}
EXPORT(void) C(post)(JNI_ARGS, SELF, jdouble t UNUSED) {
  CTL;
  for (size_t i = 0; c && i < c->ents->n; i++) {
    Entry *e = vec_at(c->ents, i);
    if (!e->ren || !e->known || e->kind != K_SHAPE) continue;
    Renderer *r = e->ren;
    Vec *tris = e->tris;
    double at[3];
    memcpy(at, e->at, sizeof at);
    obj_ref(&r->g.h), obj_ref(&tris->h);
    drive(env, r, tris, at);
    obj_unref(&r->g.h), obj_unref(&tris->h);
  }
}

/* one body against one water, with the given gravity; doWriteToParams also keeps it as the step's result */
static jlong calc(JNIEnv *env, jlong self, jlong water, jlong rb, jdoubleArray g, int write) {
  CTL;
  Result *res = obj_new(sizeof(Result), T_RESULT);
  Water *w = water_of(c, water), tmp = {.geo = (Geometry *)O(water)};
  if (!w) w = &tmp;
  X x = {env, c, &w, 1, {0}, {0}, write};
  double gv[3];
  getd(env, g, gv, 3);
  gravity(&x, gv);
  if (c && water && rb) body_res(&x, (Body *)O(rb), &res->r);
  return P(res);
}
#define CALC_ARGS JNI_ARGS, SELF, jlong w, jobject w_ UNUSED, jlong rb, jobject rb_ UNUSED, jdoubleArray g
EXPORT(jlong) C(calculateDynamicsData_1_1SWIG_10)(CALC_ARGS, jlong sp UNUSED, jobject sp_ UNUSED, jboolean wr, jboolean par UNUSED) { return calc(env, self, w, rb, g, wr); }
EXPORT(jlong) C(calculateDynamicsData_1_1SWIG_11)(CALC_ARGS, jlong sp UNUSED, jobject sp_ UNUSED, jboolean wr) { return calc(env, self, w, rb, g, wr); }
EXPORT(jlong) C(calculateDynamicsData_1_1SWIG_12)(CALC_ARGS, jlong sp UNUSED, jobject sp_ UNUSED) { return calc(env, self, w, rb, g, 0); }
EXPORT(jlong) C(calculateDynamicsData_1_1SWIG_13)(CALC_ARGS) { return calc(env, self, w, rb, g, 0); }

/* ---- generators ------------------------------------------------------------------------------ */

EXPORT(jlong) J(new_1WindAndWaterController_1WaterFlowGenerator)(JNI_ARGS) { return gen_new(); }
EXPORT(jlong) J(new_1WindAndWaterController_1WindGenerator)(JNI_ARGS) { return gen_new(); }
EXPORT(void) C(WaterFlowGenerator_1director_1connect)(JNI_ARGS, jobject s, jlong p, jboolean o UNUSED, jboolean w UNUSED) { director_connect(env, s, p); }
EXPORT(void) C(WindGenerator_1director_1connect)(JNI_ARGS, jobject s, jlong p, jboolean o UNUSED, jboolean w UNUSED) { director_connect(env, s, p); }
EXPORT(void) C(WaterFlowGenerator_1change_1ownership)(JNI_ARGS, jobject s, jlong p, jboolean take) { change_ownership(env, s, p, take); }
EXPORT(void) C(WindGenerator_1change_1ownership)(JNI_ARGS, jobject s, jlong p, jboolean take) { change_ownership(env, s, p, take); }
/* the base implementations that Java itself calls: no upcall */
EXPORT(jdoubleArray) C(WindAndWaterFlowGenerator_1getVelocity)(JNI_ARGS, SELF, jdoubleArray p UNUSED) { return newd(env, ZERO, 3); }
EXPORT(void) C(WindGenerator_1prepare)(JNI_ARGS, SELF, TGT) {}
EXPORT(void) C(WindGenerator_1prepareSwigExplicitWindGenerator)(JNI_ARGS, SELF, TGT) {}

/* ---- WaterWrapper ------------------------------------------------------------------------------ */

#define W(n) J(WaterWrapper_1##n)
#define WW Water *w = (Water *)O(self)
EXPORT(jlong) J(new_1WaterWrapper)(JNI_ARGS) { return P(water_new()); }
EXPORT(jboolean) W(isValid)(JNI_ARGS, SELF) { WW; return w && w->geo; }
EXPORT(jlong) W(getGeometry)(JNI_ARGS, SELF) { WW; return w ? P(w->geo) : 0; }
EXPORT(jlong) W(getWaterFlowGenerator)(JNI_ARGS, SELF) { WW; return w ? P(w->flow) : 0; }
EXPORT(jdouble) W(getDensity)(JNI_ARGS, SELF) { return self ? RHO_WATER : 0; }
/* height of p above the surface plane through the water geometry's position, along up (+z when 0) */
EXPORT(jdouble) W(findHeightFromSurface)(JNI_ARGS, SELF, jdoubleArray p, jdoubleArray up) {
  WW;
  double q[3], u[3], pw[3];
  if (!w) return 0;
  getd(env, p, q, 3), getd(env, up, u, 3), geometry_world_pos(w->geo, pw);
  double l = sqrt(v3_dot(u, u));
  if (l == 0) u[2] = l = 1;
  for (int i = 0; i < 3; i++) q[i] -= pw[i];
  return v3_dot(q, u) / l;
}
EXPORT(jdoubleArray) W(getVelocity)(JNI_ARGS, SELF, jdoubleArray p) {
  WW;
  double q[3];
  if (!w) return newd(env, ZERO, 3);
  getd(env, p, q, 3);
  velocity(env, w->flow, q, w->vel);
  return newd(env, w->vel, 3);
}

/* ---- WindAndWaterParameters, AerodynamicsParameters, HydrodynamicsParameters -------------------- */

#define PA(n) J(WindAndWaterParameters_1##n)
#define PP Params *p = (Params *)O(self)
#define CONST(N, v) EXPORT(jint) PA(N##_1get)(JNI_ARGS) { return v; }
CONST(LOW, LOW) CONST(MEDIUM, MEDIUM) CONST(HIGH, HIGH) CONST(ULTRA_1HIGH, ULTRA_HIGH)
CONST(DEFAULT_1TESSELLATION, DEFAULT_TESSELLATION) CONST(PRESSURE_1DRAG, PRESSURE_DRAG)
CONST(VISCOUS_1DRAG, VISCOUS_DRAG) CONST(LIFT, LIFT) CONST(BUOYANCY, BUOYANCY)
/* LOW .. ULTRA_HIGH map to 0.25 .. 1; DEFAULT_TESSELLATION and unknown levels to MEDIUM's 0.5 */
EXPORT(jdouble) PA(shapeTessellationLevelToResolution)(JNI_ARGS, jint l) { return l >= LOW && l <= ULTRA_HIGH ? 0.25 * (l + 1) : 0.5; }
EXPORT(void) PA(setCoefficient)(JNI_ARGS, SELF, jint t, jdouble v) { PP; if (p && t >= 0 && t < NCOMP) p->c[t] = v; }
EXPORT(jdouble) PA(getCoefficient)(JNI_ARGS, SELF, jint t) { PP; return p && t >= 0 && t < NCOMP ? p->c[t] : 0; }
EXPORT(void) PA(setShapeTessellationLevel)(JNI_ARGS, SELF, jint l) { PP; if (p) p->level = l; }
EXPORT(jint) PA(getShapeTessellationLevel)(JNI_ARGS, SELF) { PP; return p ? p->level : 0; }
EXPORT(jlong) PA(getInstance)(JNI_ARGS, SELF) { PP; return p ? p->inst : 0; }
/* sets the coefficient on the hydro (aero = 0) or aero parameters of every shape of the body */
static void body_coef(jlong c, jlong rb, int aero, jint t, jdouble v) {
  Body *b = (Body *)O(rb);
  for (size_t i = 0; c && b && b->geoms && i < b->geoms->n; i++) {
    Geometry *g = *(Geometry **)vec_at(b->geoms, i);
    for (size_t j = 0; g->shapes && j < g->shapes->n; j++) {
      Params *p = get_or_create((Ctl *)O(c), P(*(Shape **)vec_at(g->shapes, j)), K_SHAPE, aero);
      if (t >= 0 && t < NCOMP) p->c[t] = v;
    }
  }
}
EXPORT(void) PA(setHydrodynamicCoefficient)(JNI_ARGS, jlong c, jobject c_ UNUSED, jlong rb, jobject rb_ UNUSED, jint t, jdouble v) { body_coef(c, rb, 0, t, v); }
EXPORT(void) PA(setAerodynamicCoefficient)(JNI_ARGS, jlong c, jobject c_ UNUSED, jlong rb, jobject rb_ UNUSED, jint t, jdouble v) { body_coef(c, rb, 1, t, v); }
EXPORT(jlong) J(new_1AerodynamicsParameters)(JNI_ARGS, jlong i, jobject i_ UNUSED, jlong db UNUSED) { return P(params_new(i)); }
EXPORT(jlong) J(new_1HydrodynamicsParameters)(JNI_ARGS, jlong i, jobject i_ UNUSED, jlong db UNUSED) { return P(params_new(i)); }
/* true exactly when the file opens for reading; the storage then holds the path */
EXPORT(jboolean) J(HydrodynamicsParameters_1initializeAddedMassStorage)(JNI_ARGS, SELF, jstring file) {
  PP;
  char *path = jstr(env, file);
  FILE *f = p && path ? fopen(path, "rb") : NULL;
  if (f) {
    fclose(f);
    obj_free(p->storage);
    p->storage = obj_new(sizeof(Obj), T_STORAGE);
    psets(p->storage, "path", path);
  }
  free(path);
  return f != NULL;
}
EXPORT(jlong) J(HydrodynamicsParameters_1getAddedMassStorage)(JNI_ARGS, SELF) { PP; return p ? P(p->storage) : 0; }

/* ---- WindAndWaterDynamicsResult --------------------------------------------------------------- */

#define R(n) J(WindAndWaterDynamicsResult_1##n)
#define RR Res *r = self ? &((Result *)O(self))->r : NULL
EXPORT(jlong) J(new_1WindAndWaterDynamicsResult)(JNI_ARGS) { return P(obj_new(sizeof(Result), T_RESULT)); }
EXPORT(void) J(delete_1WindAndWaterDynamicsResult)(JNI_ARGS, jlong self) { obj_free(O(self)); }
EXPORT(jdoubleArray) R(getForce)(JNI_ARGS, SELF) { RR; return newd(env, r ? r->F : ZERO, 3); }
EXPORT(jdoubleArray) R(getTorque)(JNI_ARGS, SELF) { RR; return newd(env, r ? r->T : ZERO, 3); }
EXPORT(jdoubleArray) R(getForceComponent)(JNI_ARGS, SELF, jint t) { RR; return newd(env, r && t >= 0 && t < NCOMP ? r->f[t] : ZERO, 3); }
EXPORT(jdoubleArray) R(getTorqueComponent)(JNI_ARGS, SELF, jint t) { RR; return newd(env, r && t >= 0 && t < NCOMP ? r->t[t] : ZERO, 3); }
EXPORT(jboolean) R(hasCenterOfBuoyancy)(JNI_ARGS, SELF) { RR; return r && r->hasCob; }
EXPORT(jdoubleArray) R(getCenterOfBuoyancy)(JNI_ARGS, SELF) { RR; return newd(env, r ? r->cob : ZERO, 3); }
EXPORT(jdouble) R(getSubmergedVolume)(JNI_ARGS, SELF) { RR; return r ? r->vsub : 0; }
EXPORT(jboolean) R(hasAddedMass)(JNI_ARGS, SELF) { RR; return r && r->hasAm; }
/* added mass 0.5 rho V_sub on each axis (a sphere's), over the mass; 0 without added mass or mass */
EXPORT(jdoubleArray) R(getAddedMassCoefficients)(JNI_ARGS, SELF, jdouble m) {
  RR;
  if (!r) return newd(env, ZERO, 3);
  for (int i = 0; i < 3; i++) r->amc[i] = r->hasAm && m != 0 ? r->am / m : 0;
  return newd(env, r->amc, 3);
}
/* the stand-in adds no inertia, so every coefficient (added inertia over inertia) is 0 */
EXPORT(jdoubleArray) R(getInertiaCoefficients)(JNI_ARGS, SELF, jdoubleArray inertia UNUSED) {
  RR;
  if (!r) return newd(env, ZERO, 3);
  memset(r->ic, 0, sizeof r->ic);
  return newd(env, r->ic, 3);
}

/* ---- PressureFieldRenderer and its Triangle ------------------------------------------------------ */

#define PF(n) J(PressureFieldRenderer_1##n)
#define RN Renderer *r = (Renderer *)O(self)
static void renderer_destroy(Obj *o) { gen_destroy(o), obj_free((Obj *)((Renderer *)o)->tris); }
EXPORT(jlong) J(new_1PressureFieldRenderer)(JNI_ARGS) {
  Renderer *r = obj_new(sizeof(Renderer), T_RENDERER);
  r->tris = vec_new(sizeof(TriData));
  r->g.h.destroy = renderer_destroy;
  return P(r);
}
EXPORT(void) J(delete_1PressureFieldRenderer)(JNI_ARGS, jlong self) { obj_free(O(self)); }
EXPORT(void) PF(director_1connect)(JNI_ARGS, jobject s, jlong p, jboolean o UNUSED, jboolean w UNUSED) { director_connect(env, s, p); }
EXPORT(void) PF(change_1ownership)(JNI_ARGS, jobject s, jlong p, jboolean take) { change_ownership(env, s, p, take); }
REFCOUNT(Java_evdeVex_evdeVexSWIGJNI_PressureFieldRenderer)
/* the base implementations that Java itself calls: no upcall */
EXPORT(jboolean) PF(isValid)(JNI_ARGS, SELF) { return self != 0; }
EXPORT(jint) PF(prepare)(JNI_ARGS, SELF, jlong n) {
  RN;
  if (!r) return 0;
  r->n = n < 0 ? 0 : n;
  vec_reserve(r->tris, r->n);
  memset(r->tris->data, 0, r->n * sizeof(TriData));
  r->tris->n = r->n, r->done = 0;
  return (jint)r->n;
}
EXPORT(void) PF(push)(JNI_ARGS, SELF, jlong i, jlong t, jobject t_ UNUSED, jdoubleArray m UNUSED) {
  RN;
  if (r && t && i >= 0 && i < r->n) memcpy(vec_at(r->tris, i), &((Tri *)O(t))->d, sizeof(TriData));
}
EXPORT(void) PF(done)(JNI_ARGS, SELF) { RN; if (r) r->done = 1; }
EXPORT(void) PF(updateTransform)(JNI_ARGS, SELF, jdoubleArray m) { RN; if (r) getd(env, m, r->xf, 16); }

/* a triangle keeps the addresses of its vertex array, data and output records (no copy) */
#define TR(n) J(PressureFieldRenderer_1Triangle_1##n)
#define TT TriData *d = self ? &((Tri *)O(self))->d : NULL
EXPORT(jlong) J(new_1PressureFieldRenderer_1Triangle)(JNI_ARGS) { return P(obj_new(sizeof(Tri), T_TRIANGLE)); }
EXPORT(void) J(delete_1PressureFieldRenderer_1Triangle)(JNI_ARGS, jlong self) { obj_free(O(self)); }
EXPORT(void) TR(vertices_1set)(JNI_ARGS, SELF, jlong v) { TT; if (d && v) memcpy(d->verts, (jlong *)(intptr_t)v, sizeof d->verts); }
EXPORT(jlong) TR(vertices_1get)(JNI_ARGS, SELF) { TT; return d ? P(d->verts) : 0; }
EXPORT(void) TR(data_1set)(JNI_ARGS, SELF, jlong v, jobject v_ UNUSED) { TT; if (d) d->data = v; }
EXPORT(jlong) TR(data_1get)(JNI_ARGS, SELF) { TT; return d ? d->data : 0; }
EXPORT(void) TR(output_1set)(JNI_ARGS, SELF, jlong v, jobject v_ UNUSED) { TT; if (d) d->output = v; }
EXPORT(jlong) TR(output_1get)(JNI_ARGS, SELF) { TT; return d ? d->output : 0; }
