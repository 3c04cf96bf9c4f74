/*
 * Stand-in for the native engine (agx constraints and threads): not the engine, a plain C
 * replacement. Hinge, Frame, HingeFrame, Attachment, AttachmentPair (+CustomData), AgXThread and
 * SolveContext.
 *
 * A hinge holds two body slots, each with its attachment frame; it holds a reference on every body
 * and frame it keeps (a stand-in HingeFrame carries no data, so it gives no frames). An attachment
 * holds its body and frame. Stand-in frames carry no offset and no rotation, so an attachment sits
 * at its body's position (the world origin without a body) and its N axis is the world z axis. An
 * attachment pair holds a reference on its attachments, angles and custom data; transform() (and
 * onPostIntegrate, onPostSolve, rebind) keeps the separation a1 - a2, then lets the custom data
 * take it. Its light data is the reference body (uint64), the projection and warning flags (a byte
 * each) and the minimum projection speed (double), host byte order, in the stream's bytes.
 *
 * Threads: a registry of records, one per registered OS thread (found through a thread-local
 * pointer), each with an id that is never reused and the lowest free index. Ticks of reported jobs
 * are nanoseconds; a reported system job is overhead work, so its length adds to the thread's
 * overhead time (ms), and it goes into the thread's timeline while the job timeline is on; the
 * timelines are printed by exportAllTimelines and written into generateThreadTimeline's file.
 * Stopping the main thread shuts the thread system down until initThreadSystem.
 */
#include "stub.h"
#include <pthread.h>
#include <time.h>
#include <unistd.h>

enum { T_HINGE = T_FIRST_FREE + 40, T_FRAME, T_HINGE_FRAME, T_ATTACHMENT, T_PAIR, T_CUSTOM, T_THREAD, T_SOLVE, T_UUID };
/* drateTo.c's status codes */

#define FN(ret, name) JNIEXPORT ret JNICALL Java_agx_agxSWIGJNI_##name
#define INT_GET(name, v) FN(jint, name)(JNI_ARGS) { return v; }

static jlong plain_new(int tag) { return P(obj_new(sizeof(Obj), tag)); }
FN(jlong, new_1Frame)(JNI_ARGS) { return plain_new(T_FRAME); }
FN(jlong, new_1HingeFrame)(JNI_ARGS) { return plain_new(T_HINGE_FRAME); }
FN(jlong, new_1AttachmentPair_1CustomData)(JNI_ARGS) { return plain_new(T_CUSTOM); }

/* ---- Hinge -------------------------------------------------------------------------------- */

/* the engine's numbering: a hinge constrains NUM_DOF = 5 of the 6 degrees of freedom */
enum { ALL_DOF = -1, TRANSLATIONAL_1, TRANSLATIONAL_2, TRANSLATIONAL_3, ROTATIONAL_1, ROTATIONAL_2, NUM_DOF };
INT_GET(Hinge_1REFERENCE_1BODY_11_1get, 0) INT_GET(Hinge_1REFERENCE_1BODY_12_1get, 1)
INT_GET(Hinge_1ALL_1DOF_1get, ALL_DOF) INT_GET(Hinge_1NUM_1DOF_1get, NUM_DOF)
INT_GET(Hinge_1TRANSLATIONAL_11_1get, TRANSLATIONAL_1) INT_GET(Hinge_1TRANSLATIONAL_12_1get, TRANSLATIONAL_2)
INT_GET(Hinge_1TRANSLATIONAL_13_1get, TRANSLATIONAL_3)
INT_GET(Hinge_1ROTATIONAL_11_1get, ROTATIONAL_1) INT_GET(Hinge_1ROTATIONAL_12_1get, ROTATIONAL_2)

typedef struct HingeRec { Obj h; Obj *body[2], *frame[2]; int refBody; } HingeRec;
#define HINGE ((HingeRec *)O(self))

static void hinge_destroy(Obj *o) {
  HingeRec *c = (HingeRec *)o;
  for (int i = 0; i < 2; i++) { obj_unref(c->body[i]); obj_unref(c->frame[i]); }
}
static jlong hinge_new(jlong rb1, jlong f1, jlong rb2, jlong f2) {
  HingeRec *c = obj_new(sizeof(HingeRec), T_HINGE);
  c->h.destroy = hinge_destroy;
  obj_hold(&c->body[0], O(rb1)); obj_hold(&c->frame[0], O(f1));
  obj_hold(&c->body[1], O(rb2)); obj_hold(&c->frame[1], O(f2));
  return P(c);
}
#define ARG(n) jlong n, jobject n##_ UNUSED
FN(jlong, new_1Hinge_1_1SWIG_10)(JNI_ARGS) { return hinge_new(0, 0, 0, 0); }
FN(jlong, new_1Hinge_1_1SWIG_11)(JNI_ARGS, ARG(hf), ARG(rb1), ARG(rb2)) { return hinge_new(rb1, 0, rb2, 0); }
FN(jlong, new_1Hinge_1_1SWIG_12)(JNI_ARGS, ARG(hf), ARG(rb1)) { return hinge_new(rb1, 0, 0, 0); }
FN(jlong, new_1Hinge_1_1SWIG_13)(JNI_ARGS, ARG(rb1), ARG(f1), ARG(rb2), ARG(f2)) { return hinge_new(rb1, f1, rb2, f2); }
FN(jlong, new_1Hinge_1_1SWIG_14)(JNI_ARGS, ARG(rb1), ARG(f1), ARG(rb2)) { return hinge_new(rb1, f1, rb2, 0); }
FN(jlong, new_1Hinge_1_1SWIG_15)(JNI_ARGS, ARG(rb1), ARG(f1)) { return hinge_new(rb1, f1, 0, 0); }

/* takes the first free slot; refuses no body, a body already held, and a body when both slots are taken */
FN(jboolean, Hinge_1addRigidBody)(JNI_ARGS, SELF, ARG(rb), ARG(f)) {
  HingeRec *c = HINGE;
  if (!c || !rb || c->body[0] == O(rb) || c->body[1] == O(rb)) return 0;
  int i = !c->body[0] ? 0 : !c->body[1] ? 1 : 2;
  if (i == 2) return 0;
  obj_hold(&c->body[i], O(rb));
  obj_hold(&c->frame[i], O(f));
  return 1;
}
FN(jint, Hinge_1getNumDOF)(JNI_ARGS, SELF) { return self ? NUM_DOF : 0; }
FN(void, Hinge_1setReferenceBody)(JNI_ARGS, SELF, jint v) { if (self) HINGE->refBody = v; }
FN(jint, Hinge_1getReferenceBody)(JNI_ARGS, SELF) { return self ? HINGE->refBody : 0; }
REFCOUNT(Java_agx_agxSWIGJNI_Hinge)

/* ---- Attachment and AttachmentPair --------------------------------------------------------- */

typedef struct Att { Obj h; Obj *body, *frame; } Att;

static void att_destroy(Obj *o) { obj_unref(((Att *)o)->body); obj_unref(((Att *)o)->frame); }
FN(jlong, new_1Attachment)(JNI_ARGS, ARG(rb), ARG(f)) {
  Att *a = obj_new(sizeof(Att), T_ATTACHMENT);
  a->h.destroy = att_destroy;
  obj_hold(&a->body, O(rb));
  obj_hold(&a->frame, O(f));
  return P(a);
}

/* world point p, velocity v there (v_cm + w x (p - cm) = v_cm - w x cm) and angular velocity w */
static void att_state(Obj *a, double p[3], double v[3], double w[3]) {
  Body *b = a ? (Body *)((Att *)a)->body : NULL;
  double z[3] = {0, 0, 0};
  const double *c = b ? b->cm : z, *o = b ? b->angvel : z;
  for (int i = 0; i < 3; i++) {
    int j = (i + 1) % 3, k = (i + 2) % 3;
    p[i] = b ? b->pos[i] : 0;
    w[i] = o[i];
    v[i] = (b ? b->vel[i] : 0) - (o[j] * c[k] - o[k] * c[j]);
  }
}

typedef struct Pair {
  Obj h;
  Obj *a[2], *custom;
  Vec *angles;          /* Obj*, each held */
  uint64_t refBody;
  jboolean proj, warn;
  double minSpeed, sep[3];
} Pair;
#define PAIR ((Pair *)O(self))

static void pair_destroy(Obj *o) {
  Pair *p = (Pair *)o;
  for (size_t i = 0; i < p->angles->n; i++) obj_unref(*(Obj **)vec_at(p->angles, i));
  obj_free(&p->angles->h);
  obj_unref(p->a[0]); obj_unref(p->a[1]); obj_unref(p->custom);
}
FN(jlong, new_1AttachmentPair)(JNI_ARGS) {
  Pair *p = obj_new(sizeof(Pair), T_PAIR);
  p->angles = vec_new(sizeof(Obj *));
  p->h.destroy = pair_destroy;
  return P(p);
}
FN(void, delete_1AttachmentPair)(JNI_ARGS, jlong self) { obj_free(O(self)); }

FN(void, AttachmentPair_1set)(JNI_ARGS, SELF, ARG(a1), ARG(a2)) {
  if (self) { obj_hold(&PAIR->a[0], O(a1)); obj_hold(&PAIR->a[1], O(a2)); }
}
FN(jlong, AttachmentPair_1getAttachment1)(JNI_ARGS, SELF) { return self ? P(PAIR->a[0]) : 0; }
FN(jlong, AttachmentPair_1getAttachment2)(JNI_ARGS, SELF) { return self ? P(PAIR->a[1]) : 0; }
static int valid(Pair *p) { return p && p->a[0] && p->a[1]; }
FN(jboolean, AttachmentPair_1valid)(JNI_ARGS, SELF) { return valid(PAIR); }

/* the stand-in custom data keeps the separation of the pair it was transformed with */
static void custom_transform(Obj *cd, Pair *p) { if (cd && p) psetv(cd, "separation", p->sep, 3); }
FN(void, AttachmentPair_1CustomData_1transform)(JNI_ARGS, SELF, ARG(pair)) { custom_transform(O(self), (Pair *)O(pair)); }
static void transform(Pair *p) {
  double p1[3], p2[3], v[3], w[3];
  if (!valid(p)) return;
  att_state(p->a[0], p1, v, w);
  att_state(p->a[1], p2, v, w);
  for (int i = 0; i < 3; i++) p->sep[i] = p1[i] - p2[i];
  custom_transform(p->custom, p);
}
FN(void, AttachmentPair_1transform)(JNI_ARGS, SELF) { transform(PAIR); }
FN(void, AttachmentPair_1onPostIntegrate)(JNI_ARGS, SELF, jdouble dt UNUSED, ARG(impl)) { transform(PAIR); }
FN(void, AttachmentPair_1onPostSolve)(JNI_ARGS, SELF, jdouble dt UNUSED, ARG(impl)) { transform(PAIR); }
FN(jboolean, AttachmentPair_1rebind)(JNI_ARGS, SELF) { transform(PAIR); return valid(PAIR); }
FN(jdoubleArray, AttachmentPair_1get)(JNI_ARGS, SELF, jint entry) {
  double z[3] = {0, 0, 0};
  return newd(env, self && entry == 0 ? PAIR->sep : z, 3);
}

/* relative speed of attachment 1 against attachment 2 along (about) attachment 1's N axis, world z */
static double rel_speed(Pair *p, int angular) {
  double pt[3], v[2][3], w[2][3];
  if (!valid(p)) return 0;
  for (int i = 0; i < 2; i++) att_state(p->a[i], pt, v[i], w[i]);
  return angular ? w[0][2] - w[1][2] : v[0][2] - v[1][2];
}
FN(jdouble, AttachmentPair_1calculateLinearSpeed)(JNI_ARGS, SELF) { return rel_speed(PAIR, 0); }
FN(jdouble, AttachmentPair_1calculateAngularSpeed)(JNI_ARGS, SELF) { return rel_speed(PAIR, 1); }

FN(void, AttachmentPair_1add)(JNI_ARGS, SELF, ARG(angle)) {
  Obj *a = O(angle);
  if (!self || !a) return;
  obj_ref(a);
  vec_push(PAIR->angles, &a);
}
FN(jlong, AttachmentPair_1getAngle)(JNI_ARGS, SELF, jobject index) {
  uint64_t i = big_to_u64(env, index);
  return self && i < PAIR->angles->n ? P(*(Obj **)vec_at(PAIR->angles, i)) : 0;
}
FN(jboolean, AttachmentPair_1hasAngle)(JNI_ARGS, SELF, ARG(angle)) {
  for (size_t i = 0; self && angle && i < PAIR->angles->n; i++)
    if (*(Obj **)vec_at(PAIR->angles, i) == O(angle)) return 1;
  return 0;
}
FN(jlong, AttachmentPair_1getAngles)(JNI_ARGS, SELF) { return self ? P(PAIR->angles) : 0; }
FN(void, AttachmentPair_1setCustomData)(JNI_ARGS, SELF, ARG(cd)) { if (self) obj_hold(&PAIR->custom, O(cd)); }
FN(jlong, AttachmentPair_1getCustomData)(JNI_ARGS, SELF) { return self ? P(PAIR->custom) : 0; }

FN(void, AttachmentPair_1setEnableAttachmentProjections_1_1SWIG_10)(JNI_ARGS, SELF, jboolean on, jboolean warn) {
  if (self) { PAIR->proj = on; PAIR->warn = warn; }
}
FN(void, AttachmentPair_1setEnableAttachmentProjections_1_1SWIG_11)(JNI_ARGS, SELF, jboolean on) { if (self) PAIR->proj = on; }
FN(jboolean, AttachmentPair_1getEnableAttachmentProjections)(JNI_ARGS, SELF) { return self && PAIR->proj; }
FN(void, AttachmentPair_1setAttachmentMinimumProjectionsSpeed)(JNI_ARGS, SELF, jdouble v) { if (self) PAIR->minSpeed = v; }
FN(jdouble, AttachmentPair_1getAttachmentMinimumProjectionsSpeed)(JNI_ARGS, SELF) { return self ? PAIR->minSpeed : 0; }
FN(void, AttachmentPair_1setReferenceBody)(JNI_ARGS, SELF, jobject v) { if (self) PAIR->refBody = big_to_u64(env, v); }
FN(jobject, AttachmentPair_1getReferenceBody)(JNI_ARGS, SELF) { return u64_to_big(env, self ? PAIR->refBody : 0); }

FN(void, AttachmentPair_1storeLightData)(JNI_ARGS, SELF, ARG(stream)) {
  Stream *s = (Stream *)O(stream);
  if (!self || !stream_in_mode(s, STREAM_STORE)) return;
  unsigned char f[2] = {PAIR->proj, PAIR->warn};
  stream_write(s, &PAIR->refBody, 8);
  stream_write(s, f, 2);
  stream_write(s, &PAIR->minSpeed, 8);
}
/* a stream that runs short leaves the pair as it was, with the status ERROR_READING_FROM_DATASTREAM */
FN(void, AttachmentPair_1restoreLightData)(JNI_ARGS, SELF, ARG(stream)) {
  Stream *s = (Stream *)O(stream);
  uint64_t rb;
  unsigned char f[2];
  double speed;
  if (!self || !stream_in_mode(s, STREAM_RESTORE)) return;
  if (!stream_read(s, &rb, 8) || !stream_read(s, f, 2) || !stream_read(s, &speed, 8)) {
    s->status = STREAM_ERROR_READING_FROM_DATASTREAM;
    return;
  }
  PAIR->refBody = rb;
  PAIR->proj = f[0];
  PAIR->warn = f[1];
  PAIR->minSpeed = speed;
}

/* ---- AgXThread ---------------------------------------------------------------------------- */

typedef struct Entry { uint64_t start, end; char type[64], data[64]; double value; } Entry;

typedef struct Thread {
  Obj h;
  jlong id, index;
  int running, serial;
  double overhead;   /* ms */
  Vec *timeline;     /* Entry */
  uint64_t rng[4];   /* the thread's random generator, handed out by address */
} Thread;
#define TH(p) ((Thread *)O(p))
#define REG(i) (*(Thread **)vec_at(reg, i))

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static Vec *reg;                 /* Thread*, the registered threads */
static __thread Thread *cur;     /* the calling thread's record */
static Thread *main_thread;
static jlong next_id = 1, limit;
static int shutting_down, timeline_on, immediate;
static Vec *logbuf;              /* buffered log text */
static void thread_destroy(Obj *o) { obj_free(&((Thread *)o)->timeline->h); }

FN(jlong, AgXThread_1registerAsAgxThread)(JNI_ARGS) {
  if (cur) return P(cur);
  Thread *t = obj_new(sizeof(Thread), T_THREAD);
  t->timeline = vec_new(sizeof(Entry));
  t->h.destroy = thread_destroy;
  pthread_mutex_lock(&lock);
  if (!reg) reg = vec_new(sizeof(Thread *));
  t->id = next_id++;
  for (size_t k = 0; k < reg->n;) k = REG(k)->index == t->index ? (t->index++, 0) : k + 1;
  vec_push(reg, &t);
  pthread_mutex_unlock(&lock);
  return P(cur = t);
}
FN(void, AgXThread_1unregisterAsAgxThread)(JNI_ARGS) {
  Thread *t = cur;
  if (!t) return;
  pthread_mutex_lock(&lock);
  for (size_t k = 0; k < reg->n; k++) if (REG(k) == t) { vec_erase(reg, k, k + 1); break; }
  if (main_thread == t) main_thread = NULL;
  pthread_mutex_unlock(&lock);
  cur = NULL;
  obj_free(&t->h);
}
size_t registered_threads(void) {
  pthread_mutex_lock(&lock);
  size_t n = reg ? reg->n - (main_thread != NULL) : 0;
  pthread_mutex_unlock(&lock);
  return n;
}
FN(jlong, AgXThread_1getCurrentThread)(JNI_ARGS) { return P(cur); }
FN(jlong, AgXThread_1getThread)(JNI_ARGS, jlong id) {
  Thread *t = NULL;
  pthread_mutex_lock(&lock);
  for (size_t k = 0; reg && k < reg->n && !t; k++) if (REG(k)->id == id) t = REG(k);
  pthread_mutex_unlock(&lock);
  return P(t);
}
FN(jstring, AgXThread_1getCurrentThreadDescription)(JNI_ARGS) {
  char d[96] = "unregistered thread";
  if (cur) snprintf(d, sizeof d, "AgXThread id %lld, index %lld%s", (long long)cur->id, (long long)cur->index,
                    cur == main_thread ? ", main thread" : "");
  return newstr(env, d);
}
/* the stand-in dispatches no jobs, so no thread is ever nested */
FN(jboolean, AgXThread_1isDeeplyNested)(JNI_ARGS) { return 0; }
FN(jlong, AgXThread_1getId)(JNI_ARGS, SELF) { return self ? TH(self)->id : 0; }
FN(jlong, AgXThread_1getIndex)(JNI_ARGS, SELF) { return self ? TH(self)->index : 0; }

FN(jlong, AgXThread_1getMainThread)(JNI_ARGS) { return P(main_thread); }
FN(void, AgXThread_1makeCurrentThreadMainThread)(JNI_ARGS) {
  main_thread = TH(Java_agx_agxSWIGJNI_AgXThread_1registerAsAgxThread(env, cls));
}
FN(jboolean, AgXThread_1isMainThread)(JNI_ARGS) { return cur && cur == main_thread; }
FN(jboolean, AgXThread_1start)(JNI_ARGS, SELF) {
  if (!self || TH(self)->running) return 0;
  return TH(self)->running = 1;
}
FN(void, AgXThread_1stop)(JNI_ARGS, SELF) {
  if (!self) return;
  TH(self)->running = 0;
  if (TH(self) == main_thread) shutting_down = 1;
}
FN(jboolean, AgXThread_1isShuttingDown)(JNI_ARGS) { return shutting_down; }
/* (re)starts the thread system; a caller becomes the main thread when there is none */
FN(void, AgXThread_1initThreadSystem)(JNI_ARGS) {
  shutting_down = 0;
  if (!main_thread) Java_agx_agxSWIGJNI_AgXThread_1makeCurrentThreadMainThread(env, cls);
}

/* unset (or 0), the thread limit is the CPU count */
FN(void, AgXThread_1setThreadLimit)(JNI_ARGS, jlong v) { limit = v; }
FN(jlong, AgXThread_1getNumThreadsInFirstCacheDomain)(JNI_ARGS) { return sysconf(_SC_NPROCESSORS_ONLN); }
FN(jlong, AgXThread_1getThreadLimit)(JNI_ARGS) { return limit > 0 ? limit : sysconf(_SC_NPROCESSORS_ONLN); }
FN(void, AgXThread_1setEnableJobTimeline)(JNI_ARGS, jboolean v) { timeline_on = v; }
FN(jboolean, AgXThread_1getEnableJobTimeline)(JNI_ARGS) { return timeline_on; }
FN(void, AgXThread_1immediateLogging_1set)(JNI_ARGS, jboolean v) { immediate = v; }
FN(jboolean, AgXThread_1immediateLogging_1get)(JNI_ARGS) { return immediate; }
FN(void, AgXThread_1setSerialDispatch)(JNI_ARGS, SELF, jboolean v) { if (self) TH(self)->serial = v; }
FN(jboolean, AgXThread_1getSerialDispatch)(JNI_ARGS, SELF) { return self && TH(self)->serial; }

static void report(JNIEnv *env, jlong self, jobject start, jobject end, jstring type, jstring data, double value) {
  Thread *t = TH(self);
  if (!t) return;
  Entry e = {big_to_u64(env, start), big_to_u64(env, end), "", "", value};
  char *ty = jstr(env, type), *d = jstr(env, data);
  snprintf(e.type, sizeof e.type, "%s", ty ? ty : "");
  snprintf(e.data, sizeof e.data, "%s", d ? d : "");
  free(ty);
  free(d);
  t->overhead += e.end > e.start ? (double)(e.end - e.start) / 1e6 : 0;
  if (timeline_on) vec_push(t->timeline, &e);
}
FN(void, AgXThread_1reportSystemJob_1_1SWIG_10)(JNI_ARGS, SELF, jobject s, jobject e, jstring type, jstring data, jdouble v) {
  report(env, self, s, e, type, data, v);
}
FN(void, AgXThread_1reportSystemJob_1_1SWIG_11)(JNI_ARGS, SELF, jobject s, jobject e, jstring type, jstring data) {
  report(env, self, s, e, type, data, 0);
}
FN(void, AgXThread_1reportSystemJob_1_1SWIG_12)(JNI_ARGS, SELF, jobject s, jobject e, jstring type) {
  report(env, self, s, e, type, NULL, 0);
}
/* hands the recorded entries to the caller and starts an empty timeline; 0 when none are recorded */
FN(jlong, AgXThread_1popTimelineEntryStorage)(JNI_ARGS, SELF) {
  Thread *t = TH(self);
  if (!t || !t->timeline->n) return 0;
  Vec *v = t->timeline;
  t->timeline = vec_new(sizeof(Entry));
  return P(v);
}
FN(void, AgXThread_1resetStartTick)(JNI_ARGS) { start_tick = now_ns(); }
#define MS(t) (((double)(t) - (double)start_tick) / 1e6)
/* prints every registered thread's entries, in ms from the start tick */
FN(void, AgXThread_1exportAllTimelines)(JNI_ARGS) {
  pthread_mutex_lock(&lock);
  for (size_t k = 0; reg && k < reg->n; k++)
    for (size_t i = 0; i < REG(k)->timeline->n; i++) {
      Entry *e = vec_at(REG(k)->timeline, i);
      printf("timeline thread %lld: %s %s %.6f..%.6f ms %g\n", (long long)REG(k)->id, e->type, e->data,
             MS(e->start), MS(e->end), e->value);
    }
  pthread_mutex_unlock(&lock);
}
static void json_str(FILE *f, const char *s) {
  fputc('"', f);
  for (; *s; s++) fprintf(f, *s == '"' || *s == '\\' ? "\\%c" : (unsigned char)*s < 32 ? "\\u%04x" : "%c", *s);
  fputc('"', f);
}
void write_jobs_json(FILE *f) {
  const char *sep = "";
  pthread_mutex_lock(&lock);
  fputc('[', f);
  for (size_t k = 0; reg && k < reg->n; k++)
    for (size_t i = 0; i < REG(k)->timeline->n; i++, sep = ", ") {
      Entry *e = vec_at(REG(k)->timeline, i);
      fprintf(f, "%s{\"thread\": %lld, \"type\": ", sep, (long long)REG(k)->id);
      json_str(f, e->type);
      fputs(", \"data\": ", f);
      json_str(f, e->data);
      fprintf(f, ", \"value\": %g, \"start\": %.6f, \"end\": %.6f}", e->value, MS(e->start), MS(e->end));
    }
  fputc(']', f);
  pthread_mutex_unlock(&lock);
}
FN(void, AgXThread_1flushTimelineLogs)(JNI_ARGS) { fflush(stdout); }
FN(jlong, AgXThread_1getPromotedThreads)(JNI_ARGS) { return 0; } /* no thread is ever promoted */
FN(jdouble, AgXThread_1getOverheadTime)(JNI_ARGS, SELF) { return self ? TH(self)->overhead : 0; }
FN(void, AgXThread_1resetOverheadTime)(JNI_ARGS, SELF) { if (self) TH(self)->overhead = 0; }
FN(jlong, AgXThread_1getRandomGenerator)(JNI_ARGS, SELF) { return self ? P(TH(self)->rng) : 0; }
FN(jlong, AgXThread_1generateUuid)(JNI_ARGS, SELF) {
  if (!self) return 0;
  UuidRec *u = obj_new(sizeof(UuidRec), T_UUID);
  uuid_fresh(u);
  return P(u);
}

/* a log message is printed at once with immediate logging, else kept until flushLogs; answers its length */
FN(jint, AgXThread_1log)(JNI_ARGS, jstring msg) {
  char *m = jstr(env, msg);
  int n = m ? (int)strlen(m) : 0;
  pthread_mutex_lock(&lock);
  if (!logbuf) logbuf = vec_new(1);
  if (m && immediate) printf("%s\n", m);
  for (int i = 0; m && !immediate && i <= n; i++) vec_push(logbuf, i < n ? m + i : "\n");
  pthread_mutex_unlock(&lock);
  free(m);
  return n;
}
FN(void, AgXThread_1flushLogs)(JNI_ARGS) {
  pthread_mutex_lock(&lock);
  if (logbuf && logbuf->n) fwrite(logbuf->data, 1, logbuf->n, stdout);
  if (logbuf) logbuf->n = 0;
  fflush(stdout);
  pthread_mutex_unlock(&lock);
}

/* per-thread storage: real thread-local slots */
FN(jlong, AgXThread_1allocatePerThreadStorage)(JNI_ARGS) {
  pthread_key_t *k = malloc(sizeof(pthread_key_t));
  if (pthread_key_create(k, NULL)) { free(k); return 0; }
  return P(k);
}
#define KEY ((pthread_key_t *)(intptr_t)key)
FN(jlong, AgXThread_1readPerThreadStorage)(JNI_ARGS, jlong key) { return key ? (jlong)(intptr_t)pthread_getspecific(*KEY) : 0; }
FN(void, AgXThread_1writePerThreadStorage)(JNI_ARGS, jlong key, jlong v) { if (key) pthread_setspecific(*KEY, (void *)(intptr_t)v); }
FN(void, AgXThread_1freePerThreadStorage)(JNI_ARGS, jlong key) { if (key) { pthread_key_delete(*KEY); free(KEY); } }

/* ---- SolveContext ------------------------------------------------------------------------- */

FN(jlong, new_1SolveContext)(JNI_ARGS) { return plain_new(T_SOLVE); }
FN(void, delete_1SolveContext)(JNI_ARGS, jlong self) { obj_free(O(self)); }
#define MEMBER(Name) \
  FN(void, SolveContext_1##Name##_1set)(JNI_ARGS, SELF, jlong v) { psetl(O(self), #Name, v); } \
  FN(jlong, SolveContext_1##Name##_1get)(JNI_ARGS, SELF) { return pgetl(O(self), #Name); }
MEMBER(island) MEMBER(group) MEMBER(contactZone)
FN(void, SolveContext_1partial_1set)(JNI_ARGS, SELF, jboolean v) { psetl(O(self), "partial", v); }
FN(jboolean, SolveContext_1partial_1get)(JNI_ARGS, SELF) { return pgetl(O(self), "partial") != 0; }
