/*
 * Wraps a native thread object behind a pointer handle and forwards every call through agxSWIGJNI,
 * passing the handle and this wrapper. Static methods work on process-wide thread state:
 * registering the calling thread, looking threads up by id, choosing the main thread, thread
 * limits, timelines, logging and per-thread storage slots. Instance methods act on one thread's
 * dispatch mode, job reports, overhead timer, random generator and id generation. Lookups that
 * return a thread wrap the native pointer without taking ownership and yield null when the native
 * side returns 0.
 */
package agx;

import java.math.BigInteger;

public class AgXThread extends JavaBase {
	/**
	 * True when this wrapper is responsible for the native object; delete reads it and clears it
	 * before anything else happens.
	 */
	protected boolean swigCMemOwn;

	public AgXThread(long cPtr, boolean cMemoryOwn) {
		super(cPtr);
		swigCMemOwn = cMemoryOwn;
	}

	/**
	 * Returns the raw handle for passing to native calls, or 0 for a null wrapper, so native code
	 * receives a null pointer instead of the Java call failing.
	 */
	public static long getCPtr(AgXThread obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Synchronized so that two threads cannot both see ownership set and both act on it. When
	 * isReferencedClass() holds, ownership is only dropped. Otherwise an owning wrapper with a
	 * nonzero handle has its flag cleared and then throws UnsupportedOperationException, so
	 * super.delete is never reached on that path.
	 */
	protected synchronized void delete() {
		if (isReferencedClass()) {
			if (swigCMemOwn) {
				if (swigCPtr != 0) {
					swigCMemOwn = false;
				}
			}
		} else {
			if (swigCMemOwn) {
				if (swigCPtr != 0) {
					swigCMemOwn = false;
					throw new UnsupportedOperationException("C++ destructor does not have public access");
				}
			}
		}
		super.delete();
	}

  public boolean start() {
    return agxSWIGJNI.AgXThread_start(swigCPtr, this);
  }

  public void stop() {
    agxSWIGJNI.AgXThread_stop(swigCPtr, this);
  }

  public long getId() {
    return agxSWIGJNI.AgXThread_getId(swigCPtr, this);
  }

  public long getIndex() {
    return agxSWIGJNI.AgXThread_getIndex(swigCPtr, this);
  }

  /**
   * Wraps with ownership false, so deleting the returned object never releases the native thread;
   * a native result of 0 becomes null rather than a wrapper around a zero handle.
   */
  public static AgXThread getCurrentThread() {
    long cPtr = agxSWIGJNI.AgXThread_getCurrentThread();
    return (cPtr == 0) ? null : new AgXThread(cPtr, false);
  }

  public static boolean isDeeplyNested() {
    return agxSWIGJNI.AgXThread_isDeeplyNested();
  }

  public static String getCurrentThreadDescription() {
    return agxSWIGJNI.AgXThread_getCurrentThreadDescription();
  }

  public static AgXThread getThread(long id) {
    long cPtr = agxSWIGJNI.AgXThread_getThread(id);
    return (cPtr == 0) ? null : new AgXThread(cPtr, false);
  }

  public static AgXThread getMainThread() {
    long cPtr = agxSWIGJNI.AgXThread_getMainThread();
    return (cPtr == 0) ? null : new AgXThread(cPtr, false);
  }

  public static void makeCurrentThreadMainThread() {
    agxSWIGJNI.AgXThread_makeCurrentThreadMainThread();
  }

  /**
   * Returns the thread object for the calling thread as a non-owning wrapper, or null when the
   * native call yields 0; unregisterAsAgxThread below is the matching call.
   */
  public static AgXThread registerAsAgxThread() {
    long cPtr = agxSWIGJNI.AgXThread_registerAsAgxThread();
    return (cPtr == 0) ? null : new AgXThread(cPtr, false);
  }

  public static void unregisterAsAgxThread() {
    agxSWIGJNI.AgXThread_unregisterAsAgxThread();
  }

  /**
   * The generator wrapper does not own its pointer, so it depends on this thread staying alive on
   * the native side.
   */
  public SWIGTYPE_p_std__mt19937 getRandomGenerator() {
    return new SWIGTYPE_p_std__mt19937(agxSWIGJNI.AgXThread_getRandomGenerator(swigCPtr, this), false);
  }

  public static boolean isMainThread() {
    return agxSWIGJNI.AgXThread_isMainThread();
  }

  public static boolean isShuttingDown() {
    return agxSWIGJNI.AgXThread_isShuttingDown();
  }

  public void setSerialDispatch(boolean flag) {
    agxSWIGJNI.AgXThread_setSerialDispatch(swigCPtr, this, flag);
  }

  public boolean getSerialDispatch() {
    return agxSWIGJNI.AgXThread_getSerialDispatch(swigCPtr, this);
  }

  public static void setThreadLimit(long limit) {
    agxSWIGJNI.AgXThread_setThreadLimit(limit);
  }

  public static long getThreadLimit() {
    return agxSWIGJNI.AgXThread_getThreadLimit();
  }

  public static long getNumThreadsInFirstCacheDomain() {
    return agxSWIGJNI.AgXThread_getNumThreadsInFirstCacheDomain();
  }

  public static void setEnableJobTimeline(boolean flag) {
    agxSWIGJNI.AgXThread_setEnableJobTimeline(flag);
  }

  public static boolean getEnableJobTimeline() {
    return agxSWIGJNI.AgXThread_getEnableJobTimeline();
  }

  /**
   * The three overloads call distinct native entry points; the shorter forms leave dataName and
   * dataValue to the native side instead of filling in Java defaults.
   */
  public void reportSystemJob(BigInteger startTick, BigInteger endTick, String typeName, String dataName, double dataValue) {
    agxSWIGJNI.AgXThread_reportSystemJob__SWIG_0(swigCPtr, this, startTick, endTick, typeName, dataName, dataValue);
  }

  public void reportSystemJob(BigInteger startTick, BigInteger endTick, String typeName, String dataName) {
    agxSWIGJNI.AgXThread_reportSystemJob__SWIG_1(swigCPtr, this, startTick, endTick, typeName, dataName);
  }

  public void reportSystemJob(BigInteger startTick, BigInteger endTick, String typeName) {
    agxSWIGJNI.AgXThread_reportSystemJob__SWIG_2(swigCPtr, this, startTick, endTick, typeName);
  }

  public double getOverheadTime() {
    return agxSWIGJNI.AgXThread_getOverheadTime(swigCPtr, this);
  }

  public void resetOverheadTime() {
    agxSWIGJNI.AgXThread_resetOverheadTime(swigCPtr, this);
  }

  public Uuid generateUuid() {
    return new Uuid(agxSWIGJNI.AgXThread_generateUuid(swigCPtr, this), false);
  }

  public static void initThreadSystem() {
    agxSWIGJNI.AgXThread_initThreadSystem();
  }

  public static void exportAllTimelines() {
    agxSWIGJNI.AgXThread_exportAllTimelines();
  }

  public static void resetStartTick() {
    agxSWIGJNI.AgXThread_resetStartTick();
  }

  public static void flushTimelineLogs() {
    agxSWIGJNI.AgXThread_flushTimelineLogs();
  }

  /**
   * Unlike the thread lookups, the returned key wrapper owns its native memory. Call order is
   * allocate, then any number of read and write calls on the same key, then freePerThreadStorage.
   */
  public static SWIGTYPE_p_pthread_key_t allocatePerThreadStorage() {
    return new SWIGTYPE_p_pthread_key_t(agxSWIGJNI.AgXThread_allocatePerThreadStorage(), true);
  }

  public static long readPerThreadStorage(SWIGTYPE_p_pthread_key_t key) {
    return agxSWIGJNI.AgXThread_readPerThreadStorage(SWIGTYPE_p_pthread_key_t.getCPtr(key));
  }

  public static void writePerThreadStorage(SWIGTYPE_p_pthread_key_t key, long value) {
    agxSWIGJNI.AgXThread_writePerThreadStorage(SWIGTYPE_p_pthread_key_t.getCPtr(key), value);
  }

  public static void freePerThreadStorage(SWIGTYPE_p_pthread_key_t key) {
    agxSWIGJNI.AgXThread_freePerThreadStorage(SWIGTYPE_p_pthread_key_t.getCPtr(key));
  }

  public static void setImmediateLogging(boolean value) {
    agxSWIGJNI.AgXThread_immediateLogging_set(value);
  }

  public static boolean getImmediateLogging() {
    return agxSWIGJNI.AgXThread_immediateLogging_get();
  }

  public static int log(String message) {
    return agxSWIGJNI.AgXThread_log(message);
  }

  public static void flushLogs() {
    agxSWIGJNI.AgXThread_flushLogs();
  }

  /**
   * The returned storage reference is created with ownership true, so the caller's wrapper is
   * responsible for releasing it.
   */
  public SWIGTYPE_p_agxData__EntityStorageRef popTimelineEntryStorage() {
    return new SWIGTYPE_p_agxData__EntityStorageRef(agxSWIGJNI.AgXThread_popTimelineEntryStorage(swigCPtr, this), true);
  }

  /**
   * Null when the native side has no table; otherwise a non-owning view of it.
   */
  public static SWIGTYPE_p_HashTableT_agx__Thread_p_unsigned_int_t getPromotedThreads() {
    long cPtr = agxSWIGJNI.AgXThread_getPromotedThreads();
    return (cPtr == 0) ? null : new SWIGTYPE_p_HashTableT_agx__Thread_p_unsigned_int_t(cPtr, false);
  }

}
