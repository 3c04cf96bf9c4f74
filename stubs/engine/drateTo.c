/*
 * Stand-in for the native engine's drateTo.StorageStream: not the engine, a plain C (JNI)
 * replacement. A stream is stub.h's Stream record (other files' storeLightData/restoreLightData
 * call stream_write/stream_read on it) with the tag fields and versions after it. A store stream
 * collects the bytes written into it; write(CharVector) puts a header and that payload into the
 * vector. A restore stream's read(CharVector) checks the header and the payload's MD5 and makes
 * the payload the bytes stream_read returns, from its start.
 *
 * Header (48 bytes, host byte order): "AGXS", int64 library version, int32 serialization
 * version, int32 storage-stream version, int32 flags (bit 0: useBlocks), uint64 payload length,
 * 16-byte MD5 of the payload.
 *
 * The status codes are stub.h's STREAM_* values. Modes: STORE = STREAM_STORE, RESTORE = STREAM_RESTORE.
 */
#include "stub.h"

enum { AS_DOUBLE, AS_FLOAT };
enum { T_STORE_TAG = T_FIRST_FREE + 60, T_RESTORE_TAG, T_LEGACY_TAG, HDR = 48 };

typedef struct Tag { Obj h; int useBlocks; double timeStep; } Tag;

typedef struct StreamRec {
  Stream s;
  int useBlocks, serVersion, streamVersion;
  jlong version;
} StreamRec;

#define PFX(name) Java_drateTo_drateToSWIGJNI_##name
#define CONST(Name, v) JNIEXPORT jint JNICALL PFX(StorageStream_1##Name##_1get)(JNI_ARGS) { return v; }
CONST(AS_1DOUBLE, AS_DOUBLE) CONST(AS_1FLOAT, AS_FLOAT) CONST(RESTORE, STREAM_RESTORE) CONST(STORE, STREAM_STORE)
CONST(SUCCESS, STREAM_SUCCESS) CONST(MISSING_1BODY, STREAM_MISSING_BODY) CONST(MISSING_1GEOMETRY, STREAM_MISSING_GEOMETRY)
CONST(INVALID_1MD5, STREAM_INVALID_MD5) CONST(INVALID_1HEADER, STREAM_INVALID_HEADER)
CONST(ERROR_1WRITING_1TO_1OUTSTREAM, STREAM_ERROR_WRITING_TO_OUTSTREAM) CONST(ERROR_1READING_1FROM_1INSTREAM, STREAM_ERROR_READING_FROM_INSTREAM)
CONST(ERROR_1WRITING_1TO_1DATASTREAM, STREAM_ERROR_WRITING_TO_DATASTREAM)
CONST(ERROR_1READING_1FROM_1DATASTREAM, STREAM_ERROR_READING_FROM_DATASTREAM) CONST(MIXING_1MODES, STREAM_MIXING_MODES)

/* MD5 (RFC 1321) of n bytes */
static void md5(const unsigned char *msg, size_t n, unsigned char out[16]) {
  static const int S[4][4] = {{7, 12, 17, 22}, {5, 9, 14, 20}, {4, 11, 16, 23}, {6, 10, 15, 21}};
  uint32_t h[4] = {0x67452301, 0xefcdab89, 0x98badcfe, 0x10325476}, K[64], w[16];
  for (int i = 0; i < 64; i++) K[i] = (uint32_t)(fabs(sin(i + 1.0)) * 4294967296.0);
  size_t len = (n + 8) / 64 * 64 + 64;
  unsigned char *m = (unsigned char *)calloc(len, 1);
  if (n) memcpy(m, msg, n);
  m[n] = 0x80;
  for (int i = 0; i < 8; i++) m[len - 8 + i] = (unsigned char)(((uint64_t)n * 8) >> (8 * i));
  for (size_t c = 0; c < len; c += 64) {
    for (int j = 0; j < 16; j++) {
      const unsigned char *p = m + c + 4 * j;
      w[j] = p[0] | p[1] << 8 | p[2] << 16 | (uint32_t)p[3] << 24;
    }
    uint32_t a = h[0], b = h[1], cc = h[2], d = h[3];
    for (int i = 0; i < 64; i++) {
      int r = i / 16, g = r == 0 ? i : r == 1 ? (5 * i + 1) % 16 : r == 2 ? (3 * i + 5) % 16 : 7 * i % 16;
      uint32_t f = r == 0 ? (b & cc) | (~b & d) : r == 1 ? (d & b) | (~d & cc) : r == 2 ? b ^ cc ^ d : cc ^ (b | ~d);
      uint32_t t = a + f + K[i] + w[g], s = S[r][i % 4];
      a = d; d = cc; cc = b; b += t << s | t >> (32 - s);
    }
    h[0] += a; h[1] += b; h[2] += cc; h[3] += d;
  }
  free(m);
  for (int i = 0; i < 16; i++) out[i] = (unsigned char)(h[i / 4] >> (8 * (i % 4)));
}

/* the library version agxSWIG's AGX_GET_VERSION answers (agx_swig.c) */
JNIEXPORT jlong JNICALL Java_agx_agxSWIGJNI_AGX_1GET_1VERSION(JNI_ARGS);

/* ---- tags ---- */

static jlong tag_new(int tag, double timeStep) { Tag *t = obj_new(sizeof(Tag), tag); t->timeStep = timeStep; return P(t); }
JNIEXPORT jlong JNICALL PFX(new_1StorageStream_1Store)(JNI_ARGS) { return tag_new(T_STORE_TAG, 0); }
JNIEXPORT jlong JNICALL PFX(new_1StorageStream_1Restore)(JNI_ARGS) { return tag_new(T_RESTORE_TAG, 0); }
JNIEXPORT jlong JNICALL PFX(new_1StorageStream_1RestoreLegacy)(JNI_ARGS, jdouble ts) { return tag_new(T_LEGACY_TAG, ts); }
JNIEXPORT void JNICALL PFX(delete_1StorageStream_1Store)(JNI_ARGS, jlong p) { obj_free(O(p)); }
JNIEXPORT void JNICALL PFX(delete_1StorageStream_1Restore)(JNI_ARGS, jlong p) { obj_free(O(p)); }
JNIEXPORT void JNICALL PFX(delete_1StorageStream_1RestoreLegacy)(JNI_ARGS, jlong p) { obj_free(O(p)); }
JNIEXPORT void JNICALL PFX(StorageStream_1Store_1useBlocks_1set)(JNI_ARGS, SELF, jboolean v) { if (self) ((Tag *)O(self))->useBlocks = v; }
JNIEXPORT jboolean JNICALL PFX(StorageStream_1Store_1useBlocks_1get)(JNI_ARGS, SELF) { return self && ((Tag *)O(self))->useBlocks; }
JNIEXPORT void JNICALL PFX(StorageStream_1RestoreLegacy_1timeStep_1set)(JNI_ARGS, SELF, jdouble v) { if (self) ((Tag *)O(self))->timeStep = v; }
JNIEXPORT jdouble JNICALL PFX(StorageStream_1RestoreLegacy_1timeStep_1get)(JNI_ARGS, SELF) { return self ? ((Tag *)O(self))->timeStep : 0; }
JNIEXPORT jlong JNICALL PFX(RestoreListener_1SWIGUpcast)(JNI_ARGS, jlong p) { return p; }

/* ---- streams ---- */

static void stream_destroy(Obj *o) { obj_free(&((Stream *)o)->buf->h); }

static jlong stream_new(JNIEnv *env, int mode, jlong tag) {
  StreamRec *r = obj_new(sizeof(StreamRec), T_STREAM);
  Tag *t = (Tag *)O(tag);
  r->s.h.destroy = stream_destroy;
  r->s.mode = mode;
  r->s.buf = vec_new(1);
  r->useBlocks = t ? t->useBlocks : 0;
  r->serVersion = STUB_SERIALIZATION_VERSION;
  r->streamVersion = STUB_STORAGE_STREAM_VERSION;
  r->version = Java_agx_agxSWIGJNI_AGX_1GET_1VERSION(env, NULL);
  return P(r);
}
JNIEXPORT jlong JNICALL PFX(new_1StorageStream_1_1SWIG_10)(JNI_ARGS, jlong t, jobject t_ UNUSED) { return stream_new(env, STREAM_STORE, t); }
JNIEXPORT jlong JNICALL PFX(new_1StorageStream_1_1SWIG_11)(JNI_ARGS, jlong t, jobject t_ UNUSED) { return stream_new(env, STREAM_RESTORE, t); }
JNIEXPORT jlong JNICALL PFX(new_1StorageStream_1_1SWIG_12)(JNI_ARGS, jlong t, jobject t_ UNUSED) { return stream_new(env, STREAM_RESTORE, t); }
JNIEXPORT void JNICALL PFX(delete_1StorageStream)(JNI_ARGS, jlong p) { obj_free(O(p)); }

#define REC ((StreamRec *)O(self))

JNIEXPORT jboolean JNICALL PFX(StorageStream_1write)(JNI_ARGS, SELF, jlong v, jobject v_ UNUSED) {
  StreamRec *r = REC;
  Vec *out = (Vec *)O(v), *pl = r ? r->s.buf : NULL;
  if (!stream_in_mode((Stream *)r, STREAM_STORE)) return 0;
  if (!out) { r->s.status = STREAM_ERROR_WRITING_TO_OUTSTREAM; return 0; }
  unsigned char h[HDR] = "AGXS";
  int32_t iv[3] = {r->serVersion, r->streamVersion, r->useBlocks ? 1 : 0};
  uint64_t n = pl->n;
  memcpy(h + 4, &r->version, 8);
  memcpy(h + 12, iv, 12);
  memcpy(h + 24, &n, 8);
  md5((unsigned char *)pl->data, pl->n, h + 32);
  out->n = 0;
  vec_reserve(out, HDR + pl->n);
  memcpy(out->data, h, HDR);
  if (pl->n) memcpy(out->data + HDR, pl->data, pl->n);
  out->n = HDR + pl->n;
  r->s.status = STREAM_SUCCESS;
  return 1;
}

JNIEXPORT jboolean JNICALL PFX(StorageStream_1read)(JNI_ARGS, SELF, jlong v, jobject v_ UNUSED) {
  StreamRec *r = REC;
  Vec *in = (Vec *)O(v);
  if (!stream_in_mode((Stream *)r, STREAM_RESTORE)) return 0;
  r->s.buf->n = r->s.rpos = 0;
  if (!in) { r->s.status = STREAM_ERROR_READING_FROM_INSTREAM; return 0; }
  unsigned char *h = (unsigned char *)in->data, sum[16];
  int32_t iv[3];
  uint64_t n = 0;
  if (in->n >= HDR) { memcpy(iv, h + 12, 12); memcpy(&n, h + 24, 8); }
  if (in->n < HDR || memcmp(h, "AGXS", 4) || n != in->n - HDR || iv[0] < 1 || iv[0] > STUB_SERIALIZATION_VERSION
      || iv[1] < 1 || iv[1] > STUB_STORAGE_STREAM_VERSION) {
    r->s.status = STREAM_INVALID_HEADER;
    return 0;
  }
  md5(h + HDR, n, sum);
  if (memcmp(sum, h + 32, 16)) { r->s.status = STREAM_INVALID_MD5; return 0; }
  memcpy(&r->version, h + 4, 8);
  r->serVersion = iv[0];
  r->streamVersion = iv[1];
  r->useBlocks = iv[2] & 1;
  vec_reserve(r->s.buf, n);
  if (n) memcpy(r->s.buf->data, h + HDR, n);
  r->s.buf->n = n;
  r->s.status = STREAM_SUCCESS;
  return 1;
}

JNIEXPORT void JNICALL PFX(StorageStream_1clear)(JNI_ARGS, SELF) {
  if (self) { REC->s.buf->n = REC->s.rpos = 0; REC->s.status = STREAM_SUCCESS; }
}
JNIEXPORT jlong JNICALL PFX(StorageStream_1getVersion)(JNI_ARGS, SELF) { return self ? REC->version : 0; }
JNIEXPORT jint JNICALL PFX(StorageStream_1getSerializationVersion)(JNI_ARGS, SELF) { return self ? REC->serVersion : 0; }
JNIEXPORT jint JNICALL PFX(StorageStream_1getStorageStreamVersion)(JNI_ARGS, SELF) { return self ? REC->streamVersion : 0; }
JNIEXPORT jint JNICALL PFX(StorageStream_1getStatus)(JNI_ARGS, SELF) { return self ? REC->s.status : 0; }
