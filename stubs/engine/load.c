/*
 * Stand-in for the native engine: when the library loads, binds every native method of the JNI
 * declaration classes to its Java_... function by RegisterNatives. The JVM binds natives only for
 * classes of the class loader that loaded the library; this lets a caller in another loader (the
 * example, run from source, loads it from its own loader) use the bindings on the class path.
 */
#define _GNU_SOURCE
#include <dlfcn.h>
#include "stub.h"

static const char *JNI_CLASSES[] = {"agx/agxSWIGJNI", "dalneRex/dalneRexSWIGJNI", "drateTo/drateToSWIGJNI",
                                    "elraVik/elraVikSWIGJNI", "elteZa/agxSDKSWIGJNI", "evdeVex/evdeVexSWIGJNI",
                                    "fenbeVan/fenbeVanSWIGJNI"};

static jobject call(JNIEnv *e, jobject o, const char *name, const char *sig) {
  jmethodID m = (*e)->GetMethodID(e, (*e)->GetObjectClass(e, o), name, sig);
  jobject r = (*e)->CallObjectMethod(e, o, m);
  if ((*e)->ExceptionCheck(e)) (*e)->ExceptionClear(e);
  return r;
}

/* appends s to out with JNI's escaping ('/' and '.' become '_', '_' becomes "_1") */
static void mangle(char *out, const char *s) {
  out += strlen(out);
  for (; *s; s++) {
    if (*s == '_') { *out++ = '_'; *out++ = '1'; }
    else *out++ = (*s == '/' || *s == '.') ? '_' : *s;
  }
  *out = 0;
}

/* appends the type descriptor of a java.lang.Class */
static void descriptor(JNIEnv *e, jobject type, char *out) {
  static const char *prim[][2] = {{"int", "I"}, {"long", "J"}, {"double", "D"}, {"float", "F"}, {"boolean", "Z"},
                                  {"byte", "B"}, {"char", "C"}, {"short", "S"}, {"void", "V"}};
  char *n = jstr(e, (jstring)call(e, type, "getName", "()Ljava/lang/String;"));
  out += strlen(out);
  if (n[0] != '[') {
    for (size_t i = 0; i < sizeof prim / sizeof prim[0]; i++)
      if (!strcmp(n, prim[i][0])) { strcpy(out, prim[i][1]); free(n); return; }
    *out++ = 'L';
  }
  for (char *c = n; *c; c++) *out++ = (*c == '.') ? '/' : *c;
  if (n[0] != '[') *out++ = ';';
  *out = 0;
  free(n);
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved UNUSED) {
  JNIEnv *e;
  if ((*vm)->GetEnv(vm, (void **)&e, JNI_VERSION_1_8) != JNI_OK) return JNI_VERSION_1_8;
  Dl_info self;
  dladdr((void *)JNI_OnLoad, &self);
  void *lib = dlopen(self.dli_fname, RTLD_NOW | RTLD_NOLOAD);
  for (size_t c = 0; c < sizeof JNI_CLASSES / sizeof JNI_CLASSES[0]; c++) {
    jclass k = (*e)->FindClass(e, JNI_CLASSES[c]);
    if (!k) { (*e)->ExceptionClear(e); continue; }
    jobjectArray methods = (jobjectArray)call(e, k, "getDeclaredMethods", "()[Ljava/lang/reflect/Method;");
    for (jsize i = 0; i < (*e)->GetArrayLength(e, methods); i++) {
      if ((*e)->PushLocalFrame(e, 64) != JNI_OK) break;
      jobject m = (*e)->GetObjectArrayElement(e, methods, i);
      jmethodID mods = (*e)->GetMethodID(e, (*e)->GetObjectClass(e, m), "getModifiers", "()I");
      jint modifiers = (*e)->CallIntMethod(e, m, mods);
      if ((*e)->ExceptionCheck(e)) (*e)->ExceptionClear(e);
      if ((modifiers & 0x100) == 0) { (*e)->PopLocalFrame(e, NULL); continue; }
      char *name = jstr(e, (jstring)call(e, m, "getName", "()Ljava/lang/String;"));
      char sym[512] = "Java_", sig[2048] = "(";
      mangle(sym, JNI_CLASSES[c]);
      strcat(sym, "_");
      mangle(sym, name);
      void *fn = lib ? dlsym(lib, sym) : NULL;
      if (fn) {
        jobjectArray params = (jobjectArray)call(e, m, "getParameterTypes", "()[Ljava/lang/Class;");
        for (jsize p = 0; p < (*e)->GetArrayLength(e, params); p++) descriptor(e, (*e)->GetObjectArrayElement(e, params, p), sig);
        strcat(sig, ")");
        descriptor(e, call(e, m, "getReturnType", "()Ljava/lang/Class;"), sig);
        JNINativeMethod nm = {name, sig, fn};
        (*e)->RegisterNatives(e, k, &nm, 1);
      }
      free(name);
      (*e)->PopLocalFrame(e, NULL);
    }
    (*e)->DeleteLocalRef(e, methods);
    (*e)->DeleteLocalRef(e, k);
  }
  if (lib) dlclose(lib);
  return JNI_VERSION_1_8;
}
