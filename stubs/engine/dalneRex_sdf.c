/*
 * Stand-in for the native engine (dalneRex signed distance field grids): not the engine, a plain C
 * replacement. A grid keeps a copy of its closed triangle mesh and answers from it exactly: signed
 * distance (closest point on the triangles, negative inside by the winding number), volume, centre
 * of mass and unit-density inertia (divergence theorem), iso-surfaces (marching tetrahedra) and a
 * binary file form. Layout: the voxel size is the option's, or the longest side of the mesh bounds
 * over 32; a cell is a brick of 8x8x8 voxels over the bounds grown by one voxel; a brick is a cell
 * that the bounding box of a triangle, grown by one voxel, overlaps.
 * A triangle is unresolved when the mesh behind it (along its inward normal) is thinner than the
 * depth, by default one voxel.
 */
#include "stub.h"

enum { T_SDF_GRID = T_FIRST_FREE + 70, BRICK = 8, DEFAULT_RES = 32, GROUP = 16, MAX_SAMPLES = 1 << 24 };
#define FNV0 14695981039346656037ULL
#define MAGIC "AGXSDF01"

typedef struct Grid {
  Obj h;
  Vec *verts, *idx;
  double voxel, cell, lo[3], bmin[3], bmax[3];
  jint cells[3];
  jlong bricks;
  int orient;       /* 1 for an outward-wound mesh, -1 for an inward-wound one */
  double vol, com[3];
  Mat3Rec inertia;  /* unit density, about the centre of mass; handed out, freed with the grid */
  Vec *boxes;       /* float[3] min and max per group of GROUP triangles */
} Grid;

#define G(p) ((Grid *)O(p))
/* corners of triangle t, or 0 when an index is out of range */
static int tri_of(const Vec *verts, const Vec *idx, size_t t, const double *p[3]) {
  FOR3(k) {
    uint32_t i = *(uint32_t *)vec_at((Vec *)idx, 3 * t + k);
    if (!verts || i >= verts->n) return 0;
    p[k] = (double *)vec_at((Vec *)verts, i);
  }
  return 1;
}
static size_t ntri(const Vec *idx) { return idx ? idx->n / 3 : 0; }

/* volume, centre of mass and unit-density inertia about it of a closed mesh; returns its winding */
int dalnerex_mesh_mass(const Vec *verts, const Vec *idx, double *vol, double com[3], double inertia[9]) {
  double V = 0, m[3] = {0}, C[9] = {0};
  for (size_t t = 0; t < ntri(idx); t++) {
    const double *p[3];
    double n[3], s[3];
    if (!tri_of(verts, idx, t, p)) continue;
    v3_cross(p[1], p[2], n);
    double v = v3_dot(p[0], n) / 6;
    FOR3(i) s[i] = p[0][i] + p[1][i] + p[2][i];
    V += v;
    FOR3(i) {
      m[i] += v * s[i] / 4;
      FOR3(j) C[i * 3 + j] += v / 20 * (p[0][i] * p[0][j] + p[1][i] * p[1][j] + p[2][i] * p[2][j] + s[i] * s[j]);
    }
  }
  int orient = V < 0 ? -1 : 1;
  *vol = V * orient;
  memset(com, 0, sizeof(double) * 3);
  memset(inertia, 0, sizeof(double) * 9);
  if (*vol <= 0) return orient;
  FOR3(i) com[i] = m[i] * orient / *vol;
  FOR3(i) FOR3(j) C[i * 3 + j] = C[i * 3 + j] * orient - *vol * com[i] * com[j];
  FOR3(i) FOR3(j) inertia[i * 3 + j] = (i == j) * (C[0] + C[4] + C[8]) - C[i * 3 + j];
  return orient;
}

/* closest point to p on triangle abc (Ericson, Real-Time Collision Detection 5.1.5) */
static void closest_on_tri(const double *p, const double *a, const double *b, const double *c, double *q) {
  double ab[3], ac[3], ap[3], bp[3], cp[3];
  v3_sub(b, a, ab), v3_sub(c, a, ac), v3_sub(p, a, ap), v3_sub(p, b, bp), v3_sub(p, c, cp);
  double d1 = v3_dot(ab, ap), d2 = v3_dot(ac, ap), d3 = v3_dot(ab, bp), d4 = v3_dot(ac, bp), d5 = v3_dot(ab, cp), d6 = v3_dot(ac, cp);
  double vc = d1 * d4 - d3 * d2, vb = d5 * d2 - d1 * d6, va = d3 * d6 - d5 * d4, v, w;
  const double *o = a, *e1 = ab, *e2 = ac;
  double bc[3];
  v3_sub(c, b, bc);
  if (d1 <= 0 && d2 <= 0) v = w = 0;
  else if (d3 >= 0 && d4 <= d3) v = 1, w = 0;
  else if (vc <= 0 && d1 >= 0 && d3 <= 0) v = d1 / (d1 - d3), w = 0;
  else if (d6 >= 0 && d5 <= d6) v = 0, w = 1;
  else if (vb <= 0 && d2 >= 0 && d6 <= 0) v = 0, w = d2 / (d2 - d6);
  else if (va <= 0 && d4 - d3 >= 0 && d5 - d6 >= 0) o = b, e1 = bc, v = (d4 - d3) / ((d4 - d3) + (d5 - d6)), w = 0;
  else if (va + vb + vc > 0) v = vb / (va + vb + vc), w = vc / (va + vb + vc);
  else v = w = 0;
  FOR3(i) q[i] = o[i] + e1[i] * v + e2[i] * w;
}

/* distance from p to the mesh, signed (negative inside) when sign is set; grad gets its unit gradient */
static double sdist(const Grid *g, const double *p, double *grad, int sign) {
  double best = INFINITY, q[3] = {0}, n[3] = {0}, w = 0;
  for (size_t t = 0; t < ntri(g->idx); t++) {
    const double *c[3];
    double r[3], d[3], a[3], b[3], e[3], x[3];
    tri_of(g->verts, g->idx, t, c);
    closest_on_tri(p, c[0], c[1], c[2], r);
    v3_sub(p, r, d);
    if (v3_dot(d, d) < best) {
      best = v3_dot(d, d);
      memcpy(q, r, sizeof q);
      v3_sub(c[1], c[0], a), v3_sub(c[2], c[0], b), v3_cross(a, b, n);
    }
    if (!sign) continue;
    v3_sub(c[0], p, a), v3_sub(c[1], p, b), v3_sub(c[2], p, e), v3_cross(b, e, x);
    double la = sqrt(v3_dot(a, a)), lb = sqrt(v3_dot(b, b)), le = sqrt(v3_dot(e, e));
    w += 2 * atan2(v3_dot(a, x), la * lb * le + v3_dot(a, b) * le + v3_dot(b, e) * la + v3_dot(e, a) * lb);
  }
  double d = sqrt(best), s = (sign && fabs(w) > 2 * M_PI) ? -1 : 1;
  if (grad) {
    double diff[3], len = sqrt(v3_dot(n, n));
    v3_sub(p, q, diff);
    FOR3(i) grad[i] = d > 1e-12 ? diff[i] / d * s : (len > 0 ? n[i] / len * g->orient : 0);
  }
  return d * s;
}

/* distance along d from o to triangle abc (Moller-Trumbore), INFINITY when missed */
static double ray_tri(const double *o, const double *d, const double *a, const double *b, const double *c) {
  double e1[3], e2[3], pv[3], tv[3], qv[3];
  v3_sub(b, a, e1), v3_sub(c, a, e2), v3_cross(d, e2, pv);
  double det = v3_dot(e1, pv);
  if (fabs(det) < 1e-300) return INFINITY;
  v3_sub(o, a, tv);
  double u = v3_dot(tv, pv) / det;
  v3_cross(tv, e1, qv);
  double v = v3_dot(d, qv) / det, t = v3_dot(e2, qv) / det;
  return (u < 0 || u > 1 || v < 0 || u + v > 1 || t <= 0) ? INFINITY : t;
}

static void grid_destroy(Obj *o) {
  Grid *g = (Grid *)o;
  obj_free(&g->verts->h), obj_free(&g->idx->h), obj_free(&g->boxes->h);
}

/* builds a grid from a copy of the mesh; NULL for an empty or malformed mesh or a layout too fine */
static Grid *grid_build(const Vec *verts, const Vec *idx, double voxel) {
  if (!verts || !idx || !verts->n || !idx->n || idx->n % 3) return NULL;
  for (size_t i = 0; i < idx->n; i++)
    if (*(uint32_t *)vec_at((Vec *)idx, i) >= verts->n) return NULL;
  Grid *g = obj_new(sizeof(Grid), T_SDF_GRID);
  g->h.destroy = grid_destroy;
  g->verts = vec_copy(verts), g->idx = vec_copy(idx), g->boxes = vec_new(sizeof(float[3]));
  g->inertia.h.tag = T_MAT3;
  double ext = 0;
  FOR3(i) g->bmin[i] = INFINITY, g->bmax[i] = -INFINITY;
  for (size_t v = 0; v < verts->n; v++) FOR3(i) {
    double x = ((double *)vec_at(g->verts, v))[i];
    g->bmin[i] = fmin(g->bmin[i], x), g->bmax[i] = fmax(g->bmax[i], x);
  }
  FOR3(i) ext = fmax(ext, g->bmax[i] - g->bmin[i]);
  g->voxel = voxel > 0 ? voxel : ext / DEFAULT_RES;
  g->cell = BRICK * g->voxel;
  if (!(g->voxel > 0)) { obj_free(&g->h); return NULL; }
  double total = 1;
  FOR3(i) {
    g->lo[i] = g->bmin[i] - g->voxel;
    total *= g->cells[i] = (jint)ceil((g->bmax[i] - g->bmin[i] + 2 * g->voxel) / g->cell);
  }
  if (total > MAX_SAMPLES) { obj_free(&g->h); return NULL; }
  char *mark = calloc((size_t)total, 1);
  for (size_t t = 0, nt = ntri(idx); t < nt; t++) {
    const double *c[3];
    int k0[3], k1[3];
    tri_of(g->verts, g->idx, t, c);
    FOR3(i) {
      double a = fmin(c[0][i], fmin(c[1][i], c[2][i])) - g->voxel, b = fmax(c[0][i], fmax(c[1][i], c[2][i])) + g->voxel;
      k0[i] = (int)fmax(0, floor((a - g->lo[i]) / g->cell)), k1[i] = (int)fmin(g->cells[i] - 1, floor((b - g->lo[i]) / g->cell));
    }
    for (int x = k0[0]; x <= k1[0]; x++)
      for (int y = k0[1]; y <= k1[1]; y++)
        for (int z = k0[2]; z <= k1[2]; z++) mark[((size_t)z * g->cells[1] + y) * g->cells[0] + x] = 1;
    if (t % GROUP == 0) {
      vec_push(g->boxes, (float[3]){INFINITY, INFINITY, INFINITY});
      vec_push(g->boxes, (float[3]){-INFINITY, -INFINITY, -INFINITY});
    }
    float *lo = vec_at(g->boxes, g->boxes->n - 2), *hi = vec_at(g->boxes, g->boxes->n - 1);
    FOR3(k) FOR3(i) lo[i] = fminf(lo[i], (float)c[k][i]), hi[i] = fmaxf(hi[i], (float)c[k][i]);
  }
  for (size_t i = 0; i < (size_t)total; i++) g->bricks += mark[i];
  free(mark);
  g->orient = dalnerex_mesh_mass(g->verts, g->idx, &g->vol, g->com, g->inertia.m);
  return g;
}

/* the mesh of a grid, for the shape built on it */
void dalnerex_grid_mesh(jlong grid, Vec **verts, Vec **idx) {
  *verts = grid ? G(grid)->verts : NULL, *idx = grid ? G(grid)->idx : NULL;
}

static uint64_t fnv(uint64_t h, const void *d, size_t n) {
  for (size_t i = 0; i < n; i++) h = (h ^ ((const unsigned char *)d)[i]) * 1099511628211ULL;
  return h;
}
static double opt_voxel(jlong opts) { return opts ? pget(O(opts), "VoxelSize") : 0; }

#define PFX(name) Java_dalneRex_dalneRexSWIGJNI_SignedDistanceFieldGrid_1##name
#define MESH_ARGS jlong v, jobject v_ UNUSED, jlong i, jobject i_ UNUSED
#define OPT_ARGS jlong o, jobject o_ UNUSED

JNIEXPORT jlong JNICALL PFX(createFromMesh_1_1SWIG_10)(JNI_ARGS, MESH_ARGS, OPT_ARGS) {
  return P(grid_build((Vec *)O(v), (Vec *)O(i), opt_voxel(o)));
}
JNIEXPORT jlong JNICALL PFX(createFromMesh_1_1SWIG_11)(JNI_ARGS, MESH_ARGS) {
  return P(grid_build((Vec *)O(v), (Vec *)O(i), 0));
}

/* a name from a hash of the vertices, the indices and the voxel size option */
static jstring cache_name(JNIEnv *env, Vec *v, Vec *i, double voxel) {
  uint64_t h = fnv(FNV0, &voxel, sizeof voxel);
  if (v) h = fnv(h, v->data, v->n * v->esize);
  if (i) h = fnv(fnv(h, "|", 1), i->data, i->n * i->esize);
  char buf[40];
  snprintf(buf, sizeof buf, "sdf_%016llx.agxsdf", (unsigned long long)h);
  return newstr(env, buf);
}
JNIEXPORT jstring JNICALL PFX(computeCacheFileName_1_1SWIG_10)(JNI_ARGS, MESH_ARGS, OPT_ARGS) {
  return cache_name(env, (Vec *)O(v), (Vec *)O(i), opt_voxel(o));
}
JNIEXPORT jstring JNICALL PFX(computeCacheFileName_1_1SWIG_11)(JNI_ARGS, MESH_ARGS) {
  return cache_name(env, (Vec *)O(v), (Vec *)O(i), 0);
}

/* file: MAGIC, double voxel, uint64 vertex count, uint64 index count, the vertices (double[3]), the
 * indices (uint32), then the FNV-1a hash of everything before it (host byte order) */
JNIEXPORT jboolean JNICALL PFX(write)(JNI_ARGS, SELF, jstring file) {
  Grid *g = G(self);
  char *name = jstr(env, file);
  FILE *f = (g && name) ? fopen(name, "wb") : NULL;
  free(name);
  if (!f) return 0;
  Vec *b = vec_new(1);
  uint64_t nv = g->verts->n, ni = g->idx->n;
  const void *part[] = {MAGIC, &g->voxel, &nv, &ni, g->verts->data, g->idx->data};
  size_t len[] = {8, 8, 8, 8, nv * 24, ni * 4};
  for (int k = 0; k < 6; k++) {
    vec_reserve(b, b->n + len[k]);
    memcpy(vec_at(b, b->n), part[k], len[k]), b->n += len[k];
  }
  uint64_t h = fnv(FNV0, b->data, b->n);
  int ok = fwrite(b->data, 1, b->n, f) == b->n && fwrite(&h, 8, 1, f) == 1;
  ok = fclose(f) == 0 && ok;
  obj_free(&b->h);
  return ok;
}

JNIEXPORT jlong JNICALL PFX(read)(JNI_ARGS, jstring file) {
  char *name = jstr(env, file);
  FILE *f = name ? fopen(name, "rb") : NULL;
  free(name);
  if (!f) return 0;
  Vec *b = vec_new(1);
  char chunk[4096];
  size_t n;
  while ((n = fread(chunk, 1, sizeof chunk, f)) > 0) {
    vec_reserve(b, b->n + n);
    memcpy(vec_at(b, b->n), chunk, n), b->n += n;
  }
  fclose(f);
  Grid *g = NULL;
  uint64_t nv, ni, h;
  double voxel;
  if (b->n >= 40 && !memcmp(b->data, MAGIC, 8)) {
    memcpy(&voxel, b->data + 8, 8), memcpy(&nv, b->data + 16, 8), memcpy(&ni, b->data + 24, 8);
    memcpy(&h, b->data + b->n - 8, 8);
    if (nv < b->n / 24 && ni < b->n / 4 && b->n == 40 + nv * 24 + ni * 4 && h == fnv(FNV0, b->data, b->n - 8)) {
      Vec vv = {.esize = 24, .n = nv, .data = b->data + 32}, iv = {.esize = 4, .n = ni, .data = b->data + 32 + nv * 24};
      g = grid_build(&vv, &iv, voxel);
    }
  }
  obj_free(&b->h);
  return P(g);
}

JNIEXPORT jdouble JNICALL PFX(evaluate_1_1SWIG_10)(JNI_ARGS, SELF, jdoubleArray p) {
  double x[3];
  getd(env, p, x, 3);
  return self ? sdist(G(self), x, NULL, 1) : 0;
}
JNIEXPORT jdouble JNICALL PFX(evaluate_1_1SWIG_11)(JNI_ARGS, SELF, jdoubleArray p, jdoubleArray grad) {
  double x[3], gr[3];
  getd(env, p, x, 3);
  if (!self) return 0;
  double d = sdist(G(self), x, gr, 1);
  putd(env, grad, gr, 3);
  return d;
}

JNIEXPORT void JNICALL PFX(computeExactDistances)(JNI_ARGS, SELF, jlong pts, jobject pts_ UNUSED, jlong out, jobject out_ UNUSED) {
  Vec *p = (Vec *)O(pts), *d = (Vec *)O(out);
  if (!self || !p || !d) return;
  d->n = 0;
  vec_reserve(d, p->n);
  for (size_t k = 0; k < p->n; k++) vec_push(d, &(double){sdist(G(self), vec_at(p, k), NULL, 1)});
}

#define GET(JT, Name, expr) JNIEXPORT JT JNICALL PFX(Name)(JNI_ARGS, SELF) { Grid *g = G(self); return g ? (expr) : 0; }
GET(jdouble, getVoxelSize, g->voxel)
GET(jdouble, getCellSize, g->cell)
GET(jdouble, getVolume, g->vol)
GET(jlong, getNumBricks, g->bricks)
GET(jlong, getMemoryUsage, (jlong)(sizeof(Grid) + (size_t)g->cells[0] * g->cells[1] * g->cells[2] * sizeof(uint32_t) +
                                  (size_t)g->bricks * BRICK * BRICK * BRICK * sizeof(float) +
                                  g->verts->n * g->verts->esize + g->idx->n * g->idx->esize + g->boxes->n * g->boxes->esize))
GET(jlong, getUnitDensityInertia, P(&g->inertia))
GET(jlong, getTriangleGroupBoxes, P(g->boxes))
GET(jintArray, getNumCells, newi(env, g->cells, 3))
GET(jdoubleArray, getCenterOfMass, newd(env, g->com, 3))
REFCOUNT(Java_dalneRex_dalneRexSWIGJNI_SignedDistanceFieldGrid)

static jlong unresolved(Grid *g, double depth) {
  if (!g) return 0;
  Vec *out = vec_new(sizeof(uint32_t));
  double eps = 1e-9 * fmax(1, g->cell);
  for (size_t t = 0; t < ntri(g->idx); t++) {
    const double *c[3], *o[3];
    double a[3], b[3], n[3], p[3], thick = INFINITY;
    tri_of(g->verts, g->idx, t, c);
    v3_sub(c[1], c[0], a), v3_sub(c[2], c[0], b), v3_cross(a, b, n);
    double len = sqrt(v3_dot(n, n));
    if (len == 0) continue;
    FOR3(i) n[i] *= -g->orient / len, p[i] = (c[0][i] + c[1][i] + c[2][i]) / 3;
    for (size_t u = 0; u < ntri(g->idx); u++) {
      double d = u == t ? INFINITY : (tri_of(g->verts, g->idx, u, o), ray_tri(p, n, o[0], o[1], o[2]));
      if (d > eps) thick = fmin(thick, d);
    }
    if (thick < depth) vec_push(out, &(uint32_t){(uint32_t)t});
  }
  return P(out);
}
JNIEXPORT jlong JNICALL PFX(findUnresolvedTriangles_1_1SWIG_10)(JNI_ARGS, SELF, jdouble depth) { return unresolved(G(self), depth); }
JNIEXPORT jlong JNICALL PFX(findUnresolvedTriangles_1_1SWIG_11)(JNI_ARGS, SELF) {
  return unresolved(G(self), self ? G(self)->voxel : 0);
}

static void emit(double q[][3], int a, int b, int c, const double *dir, Vec *ov, Vec *oi) {
  double e1[3], e2[3], n[3];
  v3_sub(q[b], q[a], e1), v3_sub(q[c], q[a], e2), v3_cross(e1, e2, n);
  int k[3] = {a, b, c};
  if (v3_dot(n, dir) < 0) k[1] = c, k[2] = b;
  FOR3(i) {
    vec_push(oi, &(uint32_t){(uint32_t)ov->n});
    vec_push(ov, q[k[i]]);
  }
}
/* marching tetrahedra: the iso-surface piece in one tetrahedron (values f, negative inside) */
static int march_tet(double P[4][3], const double *f, Vec *ov, Vec *oi) {
  int in[4], out[4], ni = 0, no = 0, nq = 0, pair[4][2];
  double q[4][3], dir[3] = {0};
  for (int k = 0; k < 4; k++) {
    if (f[k] < 0) in[ni++] = k; else out[no++] = k;
  }
  if (!ni || !no) return 0;
  for (int k = 0; k < 4; k++) FOR3(i) dir[i] += f[k] < 0 ? -P[k][i] / ni : P[k][i] / no;
  if (ni == 2) {
    int e[4][2] = {{in[0], out[0]}, {in[0], out[1]}, {in[1], out[1]}, {in[1], out[0]}};
    memcpy(pair, e, sizeof e), nq = 4;
  } else
    for (int j = 0; j < 3; j++) pair[nq][0] = ni == 1 ? in[0] : in[j], pair[nq++][1] = ni == 1 ? out[j] : out[0];
  for (int k = 0; k < nq; k++) {
    int a = pair[k][0], b = pair[k][1];
    double t = f[a] / (f[a] - f[b]);
    FOR3(i) q[k][i] = P[a][i] + t * (P[b][i] - P[a][i]);
  }
  emit(q, 0, 1, 2, dir, ov, oi);
  if (nq == 4) emit(q, 0, 2, 3, dir, ov, oi);
  return nq - 2;
}

/* appends the triangles of the surface at isoValue, sampled every spacing; returns their count */
static jlong extract(jlong self, jlong vv, jlong iv, double iso, double h) {
  Grid *g = G(self);
  Vec *ov = (Vec *)O(vv), *oi = (Vec *)O(iv);
  if (!g || !ov || !oi) return 0;
  if (!(h > 0)) h = g->voxel;
  double pad = h + fmax(iso, 0), lo[3], total = 1;
  int n[3];
  FOR3(i) lo[i] = g->bmin[i] - pad, total *= n[i] = (int)ceil((g->bmax[i] - g->bmin[i] + 2 * pad) / h) + 1;
  if (total > MAX_SAMPLES) return 0;
  double *f = malloc(sizeof(double) * (size_t)total);
#define AT(x, y, z) (((size_t)(z) * n[1] + (y)) * n[0] + (x))
  for (int z = 0; z < n[2]; z++)
    for (int y = 0; y < n[1]; y++)
      for (int x = 0; x < n[0]; x++) f[AT(x, y, z)] = sdist(g, (double[3]){lo[0] + x * h, lo[1] + y * h, lo[2] + z * h}, NULL, 1) - iso;
  static const int tets[6][4] = {{0, 1, 3, 7}, {0, 3, 2, 7}, {0, 2, 6, 7}, {0, 6, 4, 7}, {0, 4, 5, 7}, {0, 5, 1, 7}};
  jlong count = 0;
  for (int z = 0; z + 1 < n[2]; z++)
    for (int y = 0; y + 1 < n[1]; y++)
      for (int x = 0; x + 1 < n[0]; x++)
        for (int t = 0; t < 6; t++) {
          double P[4][3], fv[4];
          for (int k = 0; k < 4; k++) {
            int c = tets[t][k], cx = x + (c & 1), cy = y + (c >> 1 & 1), cz = z + (c >> 2 & 1);
            P[k][0] = lo[0] + cx * h, P[k][1] = lo[1] + cy * h, P[k][2] = lo[2] + cz * h, fv[k] = f[AT(cx, cy, cz)];
          }
          count += march_tet(P, fv, ov, oi);
        }
#undef AT
  free(f);
  return count;
}
#define SURF_ARGS SELF, jlong v, jobject v_ UNUSED, jlong i, jobject i_ UNUSED
JNIEXPORT jlong JNICALL PFX(extractSurface_1_1SWIG_10)(JNI_ARGS, SURF_ARGS, jdouble iso, jdouble h) { return extract(self, v, i, iso, h); }
JNIEXPORT jlong JNICALL PFX(extractSurface_1_1SWIG_11)(JNI_ARGS, SURF_ARGS, jdouble iso) { return extract(self, v, i, iso, 0); }
JNIEXPORT jlong JNICALL PFX(extractSurface_1_1SWIG_12)(JNI_ARGS, SURF_ARGS) { return extract(self, v, i, 0, 0); }
