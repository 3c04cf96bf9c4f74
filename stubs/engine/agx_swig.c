/*
 * Stand-in for the native engine (agx.agxSWIG free functions): not the engine, a plain C (JNI)
 * replacement. Limits, constants, comparisons and scalar, angle, matrix, hashing and version math
 * are computed for real; library, thread and model state is kept in this file.
 *
 * Choices the Java side cannot see:
 * - the epsilon-free comparisons use AGX_EQUIVALENT_EPSILON; equivalent(a, b, e) is
 *   a == b || |a - b| <= e and relativelyEquivalent a == b || |a - b| <= e * max(|a|, |b|) (so an
 *   infinity equals itself and NaN equals nothing);
 * - getAngle(a, b, c) is the angle from a to b, in [-pi, pi], signed positive when a x b points
 *   along c (unsigned when c is zero);
 * - parametricBlend(a, b, t) is lerp(a, b, t^2 / (t^2 + (1 - t)^2));
 * - roughness = sqrt(2 / (shininess + 2)), and its inverse;
 * - printBin/printHex write the bits most significant first, without prefix: 32 bits for a
 *   UInt32 (Java long), 64 for a UInt64 (BigInteger), the IEEE bits of float and double, and the
 *   low numBytes bytes of data in the two-argument form;
 * - Vec3 * matrix is the row vector times the matrix;
 * - getNumThreadsIncludingRegistered adds the threads registered through AgXThread, less the main
 *   thread, which getNumThreads already counts; agxSWIG and AgXThread share one start tick;
 * - a Name, an agx::String and an unsigned char holder are small records of their own.
 */
#include "stub.h"
#include <float.h>
#include <time.h>
#include <unistd.h>
#include <sys/stat.h>

#define F(ret, name) JNIEXPORT ret JNICALL Java_agx_agxSWIGJNI_##name
#define FS(ret, name, n) JNIEXPORT ret JNICALL Java_agx_agxSWIGJNI_##name##_1_1SWIG_1##n
#define VAL(ret, name, val) F(ret, name)(JNI_ARGS) { return val; }
#define CONST(ret, name, val) VAL(ret, name##_1get, val)
#define EPS 1e-6
#define IN(i, n) ((i) >= 0 && (i) < (n))

enum { T_STR = T_FIRST_FREE + 90, T_UCHAR, T_MAT6, T_U64X3, T_MODEL, T_PLAIN };
enum { REAL_32BIT, REAL_64BIT };
enum { CFG_64BIT, CFG_SSE, CFG_OPENGL, CFG_PYTHON, CFG_COUNT };
enum { GENERATION = 2, MAJOR = 38, MINOR = 1, PATCH = 4 };
#define REVISION "stand-in"

typedef struct { Obj h; char *s; } StrRec;
typedef struct { Obj h; unsigned char v; } UCharRec;
typedef struct { Obj h; double m[36]; } Mat6Rec;
typedef struct { Obj h; uint64_t v[3]; } U64x3;

/* ---- limits, constants, enum codes ---------------------------------------------------------- */

F(jobject, UIntMax_1get)(JNI_ARGS) { return u64_to_big(env, UINT64_MAX); }
F(jobject, UInt64Max_1get)(JNI_ARGS) { return u64_to_big(env, UINT64_MAX); }
CONST(jshort, UInt8Max, UINT8_MAX)
CONST(jint, UInt16Max, UINT16_MAX)
CONST(jlong, UInt32Max, UINT32_MAX)
CONST(jlong, IntMax, INT64_MAX)
CONST(jbyte, Int8Max, INT8_MAX)
CONST(jshort, Int16Max, INT16_MAX)
CONST(jint, Int32Max, INT32_MAX)
CONST(jlong, Int64Max, INT64_MAX)
CONST(jlong, SizeMax, (jlong)SIZE_MAX)
CONST(jint, RealMode, REAL_64BIT)
CONST(jdouble, RealMax, DBL_MAX)
CONST(jdouble, RealMin, DBL_MIN)
CONST(jdouble, RealEpsilon, DBL_EPSILON)
CONST(jfloat, Real32Max, FLT_MAX)
CONST(jfloat, Real32Min, FLT_MIN)
CONST(jfloat, Real32Epsilon, FLT_EPSILON)
CONST(jdouble, Real64Max, DBL_MAX)
CONST(jdouble, Real64Min, DBL_MIN)
CONST(jdouble, Real64Epsilon, DBL_EPSILON)
CONST(jdouble, GRAVITY_1ACCELERATION, 9.80665)
CONST(jdouble, AGX_1EQUIVALENT_1EPSILON, EPS)
CONST(jdouble, PI, M_PI)
CONST(jdouble, PI_12, M_PI_2)
CONST(jdouble, PI_14, M_PI_4)
CONST(jdouble, DEG_1TO_1RAD, M_PI / 180)
CONST(jdouble, RAD_1TO_1DEG, 180 / M_PI)
CONST(jdouble, Infinity, INFINITY)
CONST(jdouble, REAL_1SQRT_1EPSILON, sqrt(DBL_EPSILON))
CONST(jint, RealModeEnum_1REAL_132BIT, REAL_32BIT)
CONST(jint, RealModeEnum_1REAL_164BIT, REAL_64BIT)
CONST(jint, BuildConfiguration_1USE_164BIT_1ARCHITECTURE, CFG_64BIT)
CONST(jint, BuildConfiguration_1USE_1SSE, CFG_SSE)
CONST(jint, BuildConfiguration_1USE_1OPENGL, CFG_OPENGL)
CONST(jint, BuildConfiguration_1USE_1PYTHON, CFG_PYTHON)

/* records that live as long as the library: handed out as non-owned pointers */
static Obj invalid_index, root_component, type_mutex;
static struct { Obj h; uint64_t s; } rng = { .s = 0x9E3779B97F4A7C15ull };
CONST(jlong, InvalidIndex, P(&invalid_index))
VAL(jlong, root, P(&root_component))
VAL(jlong, getTypeSystemMutex, P(&type_mutex))
VAL(jlong, getRandGenerator, P(&rng))

/* ---- library state and build configuration -------------------------------------------------- */

static int initialized, was_shutdown;
F(void, init)(JNI_ARGS) { initialized = 1; was_shutdown = 0; }
F(void, shutdown)(JNI_ARGS) { initialized = 0; was_shutdown = 1; }
F(jboolean, isInitialized)(JNI_ARGS) { return initialized; }
F(jboolean, isShutdown)(JNI_ARGS) { return was_shutdown; }

#ifdef __SSE__
#define HAS_SSE 1
#else
#define HAS_SSE 0
#endif
static const char *cfg_names[CFG_COUNT] = { "USE_64BIT_ARCHITECTURE", "USE_SSE", "USE_OPENGL", "USE_PYTHON" };
static const int cfg_on[CFG_COUNT] = { sizeof(void *) == 8, HAS_SSE, 0, 0 };
F(jboolean, isBuiltWith)(JNI_ARGS, jint c) { return IN(c, CFG_COUNT) && cfg_on[c]; }
F(jstring, getBuildConfigurationString)(JNI_ARGS, jint c) {
  char s[64] = "";
  if (IN(c, CFG_COUNT)) snprintf(s, sizeof s, "%s=%s", cfg_names[c], cfg_on[c] ? "ON" : "OFF");
  return newstr(env, s);
}

/* ---- threads and ticks ---------------------------------------------------------------------- */

static jlong num_threads = 1;
static int placement, creation_thread_safe;
uint64_t start_tick;

uint64_t now_ns(void) {
  struct timespec t;
  clock_gettime(CLOCK_MONOTONIC, &t);
  return (uint64_t)t.tv_sec * 1000000000ull + (uint64_t)t.tv_nsec;
}
__attribute__((constructor)) static void at_load(void) { start_tick = now_ns(); }

FS(void, setNumThreads, 0)(JNI_ARGS, jlong n) { num_threads = n; placement = 0; }
FS(void, setNumThreads, 1)(JNI_ARGS, jlong n, jint p) { num_threads = n; placement = p == 1; }
F(jint, getThreadPlacement)(JNI_ARGS) { return placement; }
F(jlong, getNumThreads)(JNI_ARGS) { return num_threads; }
F(jlong, getNumThreadsIncludingRegistered)(JNI_ARGS) { return num_threads + (jlong)registered_threads(); }
F(jlong, getNumLogicalCpusInFirstCacheDomain)(JNI_ARGS) { return sysconf(_SC_NPROCESSORS_ONLN); }
F(void, setEntityCreationThreadSafe)(JNI_ARGS, jboolean v) { creation_thread_safe = v; }
F(jboolean, getEntityCreationThreadSafe)(JNI_ARGS) { return creation_thread_safe; }
F(jobject, getStartTick)(JNI_ARGS) { return u64_to_big(env, start_tick); }
F(void, resetStartTick)(JNI_ARGS) { start_tick = now_ns(); }

/* the current (and active) thread is AgXThread's record for the calling thread */
F(jlong, AgXThread_1getCurrentThread)(JNI_ARGS); /* agx_constraint.c */
F(jlong, getCurrentThread)(JNI_ARGS) { return Java_agx_agxSWIGJNI_AgXThread_1getCurrentThread(env, cls); }
F(jlong, _1_1agx_1Event_1getActiveThread)(JNI_ARGS) { return Java_agx_agxSWIGJNI_AgXThread_1getCurrentThread(env, cls); }

/* ---- comparisons and classification --------------------------------------------------------- */

#define EQV(a, b, e) ((a) == (b) || fabs((a) - (b)) <= (e))
#define REL(a, b, e) ((a) == (b) || fabs((a) - (b)) <= (e) * fmax(fabs(a), fabs(b)))
#define LEQ(a, b, e) ((a) <= (b) + (e))
#define GEQ(a, b, e) ((a) >= (b) - (e))
#define CMP3(N, K, T, E, X) FS(jboolean, N, K)(JNI_ARGS, T a, T b, E e) { return X(a, b, e); }
#define CMP2(N, K, T, X) FS(jboolean, N, K)(JNI_ARGS, T a, T b) { return X(a, b, EPS); }
#define CMP_FAMILY(N, X) \
  CMP3(N, 0, jfloat, jfloat, X) CMP2(N, 1, jfloat, X) CMP3(N, 2, jdouble, jdouble, X) \
  CMP2(N, 3, jdouble, X) CMP3(N, 4, jfloat, jdouble, X)
CMP_FAMILY(equivalent, EQV)
CMP_FAMILY(relativelyEquivalent, REL)
CMP3(leq, 0, jdouble, jdouble, LEQ) CMP2(leq, 1, jdouble, LEQ) CMP3(leq, 2, jfloat, jfloat, LEQ) CMP2(leq, 3, jfloat, LEQ)
CMP3(geq, 0, jdouble, jdouble, GEQ) CMP2(geq, 1, jdouble, GEQ) CMP3(geq, 2, jfloat, jfloat, GEQ) CMP2(geq, 3, jfloat, GEQ)

FS(jboolean, equalsZero, 8)(JNI_ARGS, jfloat v, jfloat e) { return fabsf(v) <= e; }
FS(jboolean, equalsZero, 9)(JNI_ARGS, jfloat v) { return fabsf(v) <= EPS; }
FS(jboolean, equalsZero, 10)(JNI_ARGS, jdouble v, jdouble e) { return fabs(v) <= e; }
FS(jboolean, equalsZero, 11)(JNI_ARGS, jdouble v) { return fabs(v) <= EPS; }

/* integer overloads (an integer read as a real is always a finite number) and the real ones */
#define INT_FAMILY(N, X) \
  FS(jboolean, N, 0)(JNI_ARGS, jbyte v) { return X; } \
  FS(jboolean, N, 1)(JNI_ARGS, jshort v) { return X; } \
  FS(jboolean, N, 2)(JNI_ARGS, jint v) { return X; } \
  FS(jboolean, N, 3)(JNI_ARGS, jlong v) { return X; } \
  FS(jboolean, N, 7)(JNI_ARGS, jobject b) { uint64_t v = big_to_u64(env, b); return X; }
#define REAL_FAMILY(N, X) \
  INT_FAMILY(N, X((double)v)) \
  FS(jboolean, N, 8)(JNI_ARGS, jdouble v) { return X(v); } \
  FS(jboolean, N, 9)(JNI_ARGS, jfloat v) { return X(v); }
INT_FAMILY(equalsZero, v == 0)
REAL_FAMILY(isNaN, isnan)
REAL_FAMILY(isInf, isinf)
REAL_FAMILY(isFinite, isfinite)

/* ---- angles and scalar math ----------------------------------------------------------------- */

static double normalized(double a, int positive) {
  a = fmod(a, 2 * M_PI);
  if (positive) return a < 0 ? a + 2 * M_PI : a;
  return a > M_PI ? a - 2 * M_PI : a <= -M_PI ? a + 2 * M_PI : a;
}
static double sinc(double x, double nearZero) { return fabs(x) < nearZero ? 1 : sin(x) / x; }
F(jdouble, degreesToRadians)(JNI_ARGS, jdouble a) { return a * (M_PI / 180); }
F(jdouble, radiansToDegrees)(JNI_ARGS, jdouble a) { return a * (180 / M_PI); }
FS(jdouble, normalizedAngle, 0)(JNI_ARGS, jdouble a, jboolean positive) { return normalized(a, positive); }
FS(jdouble, normalizedAngle, 1)(JNI_ARGS, jdouble a) { return normalized(a, 0); }
FS(jdouble, sinc, 0)(JNI_ARGS, jdouble x, jdouble nearZero) { return sinc(x, nearZero); }
FS(jdouble, sinc, 1)(JNI_ARGS, jdouble x) { return sinc(x, sqrt(DBL_EPSILON)); }

F(jdouble, getAngle)(JNI_ARGS, jdoubleArray ja, jdoubleArray jb, jdoubleArray jc) {
  double a[3], b[3], c[3];
  getd(env, ja, a, 3), getd(env, jb, b, 3), getd(env, jc, c, 3);
  double x[3] = { a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0] };
  double s = sqrt(x[0] * x[0] + x[1] * x[1] + x[2] * x[2]);
  if (x[0] * c[0] + x[1] * c[1] + x[2] * c[2] < 0) s = -s;
  return atan2(s, a[0] * b[0] + a[1] * b[1] + a[2] * b[2]);
}

FS(jshort, absolute, 0)(JNI_ARGS, jshort v) { return v < 0 ? -v : v; }
FS(jint, absolute, 1)(JNI_ARGS, jint v) { return v < 0 ? -v : v; }
FS(jlong, absolute, 2)(JNI_ARGS, jlong v) { return v < 0 ? -v : v; }
FS(jobject, absolute, 3)(JNI_ARGS, jobject v) { return u64_to_big(env, big_to_u64(env, v)); }
#define SIGN(v) (((v) > 0) - ((v) < 0))
FS(jdouble, sign, 0)(JNI_ARGS, jdouble v) { return SIGN(v); }
FS(jfloat, sign, 1)(JNI_ARGS, jfloat v) { return SIGN(v); }
FS(jint, sign, 2)(JNI_ARGS, jint v) { return SIGN(v); }
FS(jfloat, signedSquare, 0)(JNI_ARGS, jfloat v) { return v * fabsf(v); }
FS(jdouble, signedSquare, 1)(JNI_ARGS, jdouble v) { return v * fabs(v); }

#define LERP(a, b, t) ((a) + ((b) - (a)) * (t))
#define LOGI(a, b, t) ((a) * pow((b) / (a), (t)))
#define BLEND(a, b, t) LERP(a, b, (t) * (t) / ((t) * (t) + (1 - (t)) * (1 - (t))))
#define TERNARY(N, K, T, X) FS(T, N, K)(JNI_ARGS, T a, T b, T t) { return X(a, b, t); }
TERNARY(lerp, 0, jdouble, LERP) TERNARY(lerp, 1, jfloat, LERP)
TERNARY(logInterpolate, 0, jdouble, LOGI) TERNARY(logInterpolate, 1, jfloat, LOGI)
TERNARY(parametricBlend, 0, jfloat, BLEND) TERNARY(parametricBlend, 1, jdouble, BLEND)

F(jint, log2)(JNI_ARGS, jlong v) { return v ? 63 - __builtin_clzll((uint64_t)v) : -1; }
static uint64_t align_pow2(uint64_t v) {
  v--;
  for (int s = 1; s < 64; s *= 2) v |= v >> s;
  return v + 1;
}
FS(jlong, alignPowerOfTwo, 0)(JNI_ARGS, jlong v) { return (jlong)align_pow2((uint64_t)v); }
FS(jint, alignPowerOfTwo, 1)(JNI_ARGS, jint v) { return (jint)(uint32_t)align_pow2((uint32_t)v); }
FS(jobject, alignPowerOfTwo, 2)(JNI_ARGS, jobject v) { return u64_to_big(env, align_pow2(big_to_u64(env, v))); }

static int is_prime(int n) {
  if (n < 2) return 0;
  for (int d = 2; d <= n / d; d++) if (n % d == 0) return 0;
  return 1;
}
F(jint, nextPrime)(JNI_ARGS, jint n) { while (!is_prime(n)) n++; return n; }
F(jboolean, isEven)(JNI_ARGS, jint v) { return v % 2 == 0; }
F(jfloat, convertShininessToRoughness)(JNI_ARGS, jfloat s) { return sqrtf(2 / (s + 2)); }
F(jfloat, convertRoughnessToShininess)(JNI_ARGS, jfloat r) { return 2 / (r * r) - 2; }

/* xorshift64* on the one library generator; [min, max] whichever order the bounds come in */
F(jint, irandom)(JNI_ARGS, jint lo, jint hi) {
  if (hi < lo) { jint t = lo; lo = hi; hi = t; }
  rng.s ^= rng.s >> 12, rng.s ^= rng.s << 25, rng.s ^= rng.s >> 27;
  return (jint)(lo + (int64_t)((rng.s * 0x2545F4914F6CDD1Dull) % ((uint64_t)((int64_t)hi - lo) + 1)));
}

/* endptr is not written: the parsed copy of nptr is freed before returning, so no end pointer into
 * it could be handed back */
F(jdouble, strtod)(JNI_ARGS, jstring s, jlong endptr UNUSED) { char *c = jstr(env, s); double v = c ? strtod(c, NULL) : 0; free(c); return v; }
F(jfloat, strtof)(JNI_ARGS, jstring s, jlong endptr UNUSED) { char *c = jstr(env, s); float v = c ? strtof(c, NULL) : 0; free(c); return v; }

/* ---- strings and printing ------------------------------------------------------------------- */

static jstring bits(JNIEnv *env, uint64_t v, int nbits, int hex) {
  char s[65];
  int n = hex ? nbits / 4 : nbits;
  for (int i = 0; i < n; i++) {
    int k = n - 1 - i;
    s[i] = hex ? "0123456789abcdef"[(v >> 4 * k) & 15] : (char)('0' + ((v >> k) & 1));
  }
  s[n] = 0;
  return newstr(env, s);
}
static uint64_t fbits(float f) { uint32_t u; memcpy(&u, &f, 4); return u; }
static uint64_t dbits(double d) { uint64_t u; memcpy(&u, &d, 8); return u; }
#define PRINT_FAMILY(N, HEX) \
  FS(jstring, N, 0)(JNI_ARGS, jlong data, jobject numBytes) { \
    uint64_t n = big_to_u64(env, numBytes); \
    return bits(env, (uint64_t)data, 8 * (int)(n < 8 ? n : 8), HEX); } \
  FS(jstring, N, 1)(JNI_ARGS, jlong v) { return bits(env, (uint32_t)v, 32, HEX); } \
  FS(jstring, N, 2)(JNI_ARGS, jobject v) { return bits(env, big_to_u64(env, v), 64, HEX); } \
  FS(jstring, N, 3)(JNI_ARGS, jfloat v) { return bits(env, fbits(v), 32, HEX); } \
  FS(jstring, N, 4)(JNI_ARGS, jdouble v) { return bits(env, dbits(v), 64, HEX); }
PRINT_FAMILY(printBin, 0)
PRINT_FAMILY(printHex, 1)
F(jstring, getEmptyString)(JNI_ARGS) { return newstr(env, ""); }

#define TWO_STRINGS(RESULT) \
  char *x = jstr(env, a), *y = jstr(env, b); \
  const char *p = x ? x : "", *q = y ? y : ""; \
  RESULT; \
  free(x), free(y); \
  return r;
FS(jboolean, EqualWith, 0)(JNI_ARGS, jstring a, jstring b) { TWO_STRINGS(jboolean r = !strcmp(p, q)) }
FS(jboolean, NotEqualWith, 0)(JNI_ARGS, jstring a, jstring b) { TWO_STRINGS(jboolean r = strcmp(p, q) != 0) }
FS(jstring, Plus, 0)(JNI_ARGS, jstring a, jstring b) {
  TWO_STRINGS(char *c = malloc(strlen(p) + strlen(q) + 1); strcat(strcpy(c, p), q); jstring r = newstr(env, c); free(c))
}

/* agx::Name and agx::String: a record holding one string; swap exchanges the contents */
static void str_destroy(Obj *o) { free(((StrRec *)o)->s); }
static jlong str_new(JNIEnv *env, jstring s) {
  StrRec *r = obj_new(sizeof(StrRec), T_STR);
  r->h.destroy = str_destroy;
  r->s = jstr(env, s);
  if (!r->s) r->s = strdup("");
  return P(r);
}
static jstring str_get(JNIEnv *env, jlong p) { return newstr(env, p ? ((StrRec *)O(p))->s : ""); }
static void str_swap(jlong a, jlong b) {
  if (!a || !b) return;
  char *t = ((StrRec *)O(a))->s;
  ((StrRec *)O(a))->s = ((StrRec *)O(b))->s;
  ((StrRec *)O(b))->s = t;
}
F(jlong, new_1Name)(JNI_ARGS, jstring s) { return str_new(env, s); }
F(jstring, Name_1c_1str)(JNI_ARGS, SELF) { return str_get(env, self); }
F(jlong, new_1String)(JNI_ARGS, jstring s) { return str_new(env, s); }
F(jstring, String_1c_1str)(JNI_ARGS, jlong self) { return str_get(env, self); }
FS(void, swap, 0)(JNI_ARGS, jlong a, jlong b) { str_swap(a, b); }
FS(void, swap, 1)(JNI_ARGS, jlong a, jobject a_ UNUSED, jlong b, jobject b_ UNUSED) { str_swap(a, b); }

/* ---- models: a registry keyed by path, holding one reference to each model ------------------- */

static Vec *models;
static Obj *model_find(const char *path) {
  for (size_t i = 0; models && i < models->n; i++) {
    Obj *m = *(Obj **)vec_at(models, i);
    if (!strcmp(pgets(m, "path"), path)) return m;
  }
  return NULL;
}
/* registers the model at path (or finds the one there) and writes it into *result, a Model* slot */
static void model_create(JNIEnv *env, jstring path, jlong parent, jlong result) {
  char *p = jstr(env, path);
  if (!p) return;
  Obj *m = model_find(p);
  if (!m) {
    m = obj_new(sizeof(Obj), T_MODEL);
    psets(m, "path", p);
    psetl(m, "parent", parent);
    obj_ref(m);
    if (!models) models = vec_new(sizeof(Obj *));
    vec_push(models, &m);
  }
  if (result) *(Obj **)(intptr_t)result = m;
  free(p);
}
F(void, createBuiltinModel)(JNI_ARGS, jstring path, jlong parent, jobject parent_ UNUSED, jlong result) {
  model_create(env, path, parent, result);
}
F(void, createImplementedModel)(JNI_ARGS, jstring path, jlong result) { model_create(env, path, 0, result); }
FS(jlong, getModel, 0)(JNI_ARGS, jstring path) {
  char *p = jstr(env, path);
  Obj *m = p ? model_find(p) : NULL;
  free(p);
  return P(m);
}
/* an XML element names its model by its "path" attribute */
FS(jlong, getModel, 2)(JNI_ARGS, jlong el) { return el ? P(model_find(pgets(O(el), "path"))) : 0; }
F(void, printNode)(JNI_ARGS, jstring path) {
  char *p = jstr(env, path);
  Obj *m = p ? model_find(p) : NULL;
  if (!m) printf("%s: no such model\n", p ? p : "");
  else printf("%s (parent: %s)\n", p, pgets(O(pgetl(m, "parent")), "path"));
  fflush(stdout);
  free(p);
}

/* ---- grid hashing --------------------------------------------------------------------------- */

static jint cell(double x, double inv) { return (jint)floor(x * inv); }
FS(jintArray, calculateCellId, 0)(JNI_ARGS, jdouble x, jdouble y, jdouble inv) {
  jint c[2] = { cell(x, inv), cell(y, inv) };
  return newi(env, c, 2);
}
FS(jintArray, calculateCellId, 1)(JNI_ARGS, jdoubleArray v, jdouble inv) {
  double p[2];
  getd(env, v, p, 2);
  jint c[2] = { cell(p[0], inv), cell(p[1], inv) };
  return newi(env, c, 2);
}
FS(jintArray, calculateCellId, 2)(JNI_ARGS, jdouble x, jdouble y, jdouble z, jdouble inv) {
  jint c[3] = { cell(x, inv), cell(y, inv), cell(z, inv) };
  return newi(env, c, 3);
}
FS(jintArray, calculateCellId, 3)(JNI_ARGS, jdoubleArray v, jdouble inv) {
  double p[3];
  getd(env, v, p, 3);
  jint c[3] = { cell(p[0], inv), cell(p[1], inv), cell(p[2], inv) };
  return newi(env, c, 3);
}
/* each coordinate quantized to floor(x / eps) */
FS(jlong, hash, 0)(JNI_ARGS, jdoubleArray v, jdouble eps) {
  double p[3];
  getd(env, v, p, 3);
  U64x3 *u = obj_new(sizeof(U64x3), T_U64X3);
  for (int i = 0; i < 3; i++) {
    double q = floor(p[i] / eps);
    u->v[i] = isfinite(q) ? (uint64_t)(int64_t)q : 0;
  }
  return P(u);
}
/* the spatial hash of Teschner et al.: the parts times three large primes, xor-ed */
static uint64_t hash3(jlong p) {
  U64x3 *u = (U64x3 *)O(p);
  return u ? u->v[0] * 73856093ull ^ u->v[1] * 19349663ull ^ u->v[2] * 83492791ull : 0;
}
F(jobject, hash64)(JNI_ARGS, jlong v) { return u64_to_big(env, hash3(v)); }
FS(jlong, hash, 1)(JNI_ARGS, jlong v) { return (jlong)hash3(v); }

/* ---- matrices ------------------------------------------------------------------------------- */

#define MAT_ACCESS(PFX, T, N) \
  F(jdouble, PFX##_1at)(JNI_ARGS, SELF, jint i, jint j) { return self && IN(i, N) && IN(j, N) ? ((T *)O(self))->m[i * N + j] : 0; } \
  F(void, PFX##_1set)(JNI_ARGS, SELF, jdouble v, jint i, jint j) { if (self && IN(i, N) && IN(j, N)) ((T *)O(self))->m[i * N + j] = v; }
F(jlong, new_1OrthoMatrix3x3)(JNI_ARGS) {
  Mat3Rec *m = obj_new(sizeof(Mat3Rec), T_MAT3);
  m->m[0] = m->m[4] = m->m[8] = 1;
  return P(m);
}
MAT_ACCESS(OrthoMatrix3x3, Mat3Rec, 3)
F(jlong, new_1AddedMassInteraction_1Matrix6x6)(JNI_ARGS) { return P(obj_new(sizeof(Mat6Rec), T_MAT6)); }
MAT_ACCESS(AddedMassInteraction_1Matrix6x6, Mat6Rec, 6)

/* row vector v times the 3x3 matrix at m */
static jdoubleArray vec_times(JNIEnv *env, jdoubleArray jv, jlong m) {
  double v[3], r[3] = { 0, 0, 0 };
  getd(env, jv, v, 3);
  for (int j = 0; m && j < 3; j++)
    for (int i = 0; i < 3; i++) r[j] += v[i] * ((Mat3Rec *)O(m))->m[i * 3 + j];
  return newd(env, r, 3);
}
FS(jdoubleArray, Multiply, 0)(JNI_ARGS, jdoubleArray v, jlong m, jobject m_ UNUSED) { return vec_times(env, v, m); }
FS(jdoubleArray, Multiply, 2)(JNI_ARGS, jdoubleArray v, jlong m, jobject m_ UNUSED) { return vec_times(env, v, m); }
FS(jlong, Multiply, 1)(JNI_ARGS, jdouble r, jlong m, jobject m_ UNUSED) {
  Mat3Rec *out = obj_new(sizeof(Mat3Rec), T_MAT3);
  for (int i = 0; m && i < 9; i++) out->m[i] = r * ((Mat3Rec *)O(m))->m[i];
  return P(out);
}

/* elementwise: every a[i] equivalent to b[i] (b NULL: to zero); false for a missing matrix */
static jboolean all_near(const double *a, const double *b, int n, double e) {
  for (int i = 0; i < n; i++) if (!EQV(a[i], b ? b[i] : 0, e)) return 0;
  return 1;
}
#define M3(p) ((Mat3Rec *)O(p))->m
#define M6(p) ((Mat6Rec *)O(p))->m
#define MAT_PAIR(T) jlong a, T a_ UNUSED, jlong b, T b_ UNUSED
FS(jboolean, equivalent, 5)(JNI_ARGS, MAT_PAIR(jobject), jdouble e) { return a && b && all_near(M3(a), M3(b), 9, e); }
FS(jboolean, equivalent, 6)(JNI_ARGS, MAT_PAIR(jobject)) { return a && b && all_near(M3(a), M3(b), 9, EPS); }
FS(jboolean, equivalent, 7)(JNI_ARGS, MAT_PAIR(jobject), jdouble e) { return a && b && all_near(M6(a), M6(b), 36, e); }
FS(jboolean, equivalent, 8)(JNI_ARGS, MAT_PAIR(jobject)) { return a && b && all_near(M6(a), M6(b), 36, EPS); }
FS(jboolean, equalsZero, 12)(JNI_ARGS, jlong a, jobject a_ UNUSED, jdouble e) { return a && all_near(M6(a), NULL, 36, e); }
FS(jboolean, equalsZero, 13)(JNI_ARGS, jlong a, jobject a_ UNUSED) { return a && all_near(M6(a), NULL, 36, EPS); }

/* ---- constraints and solver ----------------------------------------------------------------- */

F(jlong, new_1HighLevelConstraintImplementation)(JNI_ARGS) { return P(obj_new(sizeof(Obj), T_PLAIN)); }
F(jlong, new_1SeparationAngle)(JNI_ARGS) { return P(obj_new(sizeof(Obj), T_PLAIN)); }
F(jlong, new_1RotationalAngle)(JNI_ARGS) { return P(obj_new(sizeof(Obj), T_PLAIN)); }

/* the constraint keeps the angle under key k in its property store, holding a reference to it */
static void hold_angle(jlong c, const char *k, jlong a) {
  if (!c) return;
  obj_ref(O(a));
  obj_unref(O(pgetl(O(c), k)));
  psetl(O(c), k, a);
}
F(void, addSecondaryConstraints1DOF)(JNI_ARGS, jlong c, jobject c_ UNUSED, jlong a, jobject a_ UNUSED) {
  hold_angle(c, "angle", a);
}
F(void, addSecondaryConstraints2DOF)(JNI_ARGS, jlong c, jobject c_ UNUSED, jlong s, jobject s_ UNUSED, jlong r, jobject r_ UNUSED) {
  hold_angle(c, "separationAngle", s);
  hold_angle(c, "rotationalAngle", r);
}
/* a new SolveGroupPtr holder naming the group `name` of `island` */
F(jlong, getSolveGroup)(JNI_ARGS, jlong island, jstring name) {
  Obj *g = obj_new(sizeof(Obj), T_PLAIN);
  char *n = jstr(env, name);
  psetl(g, "island", island);
  psets(g, "name", n);
  free(n);
  return P(g);
}

/* ---- version -------------------------------------------------------------------------------- */

#define PACK(g, M, m, p) ((jlong)((uint32_t)((g) & 255) << 24 | ((M) & 255) << 16 | ((m) & 255) << 8 | ((p) & 255)))
F(jlong, AGX_1CALC_1VERSION)(JNI_ARGS, jshort g, jshort M, jshort m, jshort p) { return PACK(g, M, m, p); }
F(jlong, AGX_1GET_1VERSION)(JNI_ARGS) { return PACK(GENERATION, MAJOR, MINOR, PATCH); }
F(jlong, new_1unsigned_1char)(JNI_ARGS, jshort v) {
  UCharRec *r = obj_new(sizeof(UCharRec), T_UCHAR);
  r->v = (unsigned char)v;
  return P(r);
}
F(jshort, unsigned_1char_1value)(JNI_ARGS, jlong p) { return p ? ((UCharRec *)O(p))->v : 0; }
F(void, AGX_1CONVERT_1VERSION)(JNI_ARGS, jlong v, jlong g, jlong M, jlong m, jlong p) {
  jlong out[4] = { g, M, m, p };
  for (int i = 0; i < 4; i++) if (out[i]) ((UCharRec *)O(out[i]))->v = (unsigned char)(v >> (24 - 8 * i));
}
#define STR(name, val) VAL(jstring, name, newstr(env, val))
VAL(jshort, agxGetGenerationVersion, GENERATION)
VAL(jshort, agxGetMajorVersion, MAJOR)
VAL(jshort, agxGetMinorVersion, MINOR)
VAL(jshort, agxGetPatchVersion, PATCH)
VAL(jint, agxGetSerializationVersion, STUB_SERIALIZATION_VERSION)
VAL(jint, agxGetStorageStreamVersion, STUB_STORAGE_STREAM_VERSION)
F(jstring, agxGetVersion)(JNI_ARGS, jboolean rev) {
  char s[64];
  snprintf(s, sizeof s, "%d.%d.%d.%d%s", GENERATION, MAJOR, MINOR, PATCH, rev ? " (" REVISION ")" : "");
  return newstr(env, s);
}
F(jstring, agxGetBuildDate)(JNI_ARGS, jboolean iso) {
  static const char months[] = "JanFebMarAprMayJunJulAugSepOctNovDec";
  char mon[4], s[40];
  int d, y;
  if (!iso) return newstr(env, __DATE__);
  sscanf(__DATE__, "%3s %d %d", mon, &d, &y);
  snprintf(s, sizeof s, "%04d-%02d-%02d", y, (int)(strstr(months, mon) - months) / 3 + 1, d);
  return newstr(env, s);
}
#ifdef __OPTIMIZE__
#define BUILD_TYPE "Release"
#else
#define BUILD_TYPE "Debug"
#endif
STR(agxGetRevision, REVISION)
STR(agxGetLibraryName, "physics engine stand-in")
STR(agxGetCompanyName, "engine stand-in")
STR(agxGetBuildTime, __TIME__)
STR(agxGetBuildType, BUILD_TYPE)
STR(agxGetCBuildFlags, C_BUILD_FLAGS) /* the flags pom.xml compiles with */
STR(agxGetCppBuildFlags, "") /* no C++ is compiled */
STR(agxGetPythonVersion, "") /* built without Python (USE_PYTHON is OFF) */

/* ---- thread timeline: rootPath/threadTimeline.json, the thread settings, ticks and reported jobs */

F(void, generateThreadTimeline)(JNI_ARGS, jstring root, jlong session UNUSED, jobject session_ UNUSED) {
  char *r = jstr(env, root);
  if (!r) return;
  mkdir(r, 0777);
  char *path = malloc(strlen(r) + 32);
  sprintf(path, "%s/threadTimeline.json", r);
  FILE *f = fopen(path, "w");
  if (f) {
    fprintf(f, "{\"startTick\": %llu, \"endTick\": %llu, \"threads\": %lld, \"placement\": %d, \"jobs\": ",
            (unsigned long long)start_tick, (unsigned long long)now_ns(), (long long)num_threads, placement);
    write_jobs_json(f);
    fputs("}\n", f);
    fclose(f);
  }
  free(path);
  free(r);
}
