/*
 * Exercises the AgXThread bindings against the native library that the static block loads: one
 * registration per OS thread, the main thread and its shutdown flag, global settings and
 * per-thread storage, the start tick shared with agxSWIG, and the timeline, overhead, generator
 * and log calls. Each test passes its thread-bound work through onThread, so every registration
 * starts on a fresh OS thread. Most lambdas unregister before they return, so a later test starts
 * without their records. Global settings a test changes are set back before it ends.
 */
package agx;

import static org.junit.Assert.*;

import java.math.BigInteger;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import org.junit.Test;

public class AgXThreadTest {
  static {
    // Runs before any test, so every native call below finds the library already loaded.
    System.loadLibrary("enginestub");
  }

  /** runs c on a new OS thread and returns its result */
  private static <T> T onThread(Callable<T> c) throws Exception {
    // f.get blocks until the new thread finishes; an assertion error thrown inside c comes back
    // wrapped in an ExecutionException, so it still fails the calling test.
    FutureTask<T> f = new FutureTask<>(c);
    new Thread(f).start();
    return f.get();
  }

  /**
   * Returns the id, index and native address of a short-lived registration; unregistering before
   * returning leaves the thread with nothing registered, so its values can be compared after it
   * ends.
   */
  private static long[] registerIdIndexUnregister() {
    AgXThread t = AgXThread.registerAsAgxThread();
    long[] r = {t.getId(), t.getIndex(), AgXThread.getCPtr(t)};
    AgXThread.unregisterAsAgxThread();
    return r;
  }

  @Test
  public void registryKeepsOneRecordPerOsThread() throws Exception {
    // A fresh thread starts unregistered, which the first two asserts need.
    long[] first = onThread(() -> {
      assertNull(AgXThread.getCurrentThread());
      assertEquals("unregistered thread", AgXThread.getCurrentThreadDescription());
      AgXThread t = AgXThread.registerAsAgxThread();
      long p = AgXThread.getCPtr(t);
      // Registering twice on one thread hands back the same native record, and getCurrentThread
      // and getThread(id) reach that same record.
      assertEquals(p, AgXThread.getCPtr(AgXThread.registerAsAgxThread()));
      assertEquals(p, AgXThread.getCPtr(AgXThread.getCurrentThread()));
      assertEquals(p, AgXThread.getCPtr(AgXThread.getThread(t.getId())));
      assertTrue(AgXThread.getCurrentThreadDescription().contains("id " + t.getId()));
      assertFalse(AgXThread.isDeeplyNested());
      // The nested thread registers while this one is still registered, so its address, id and
      // index must all differ from this thread's.
      long[] other = onThread(AgXThreadTest::registerIdIndexUnregister);
      assertNotEquals(p, other[2]);
      assertNotEquals(t.getId(), other[0]);
      assertNotEquals(t.getIndex(), other[1]);
      // Once that thread has unregistered, its id no longer resolves.
      assertNull("unregistered", AgXThread.getThread(other[0]));
      long[] r = {t.getId(), t.getIndex()};
      AgXThread.unregisterAsAgxThread();
      assertNull(AgXThread.getCurrentThread());
      return r;
    });
    assertNull(AgXThread.getThread(first[0]));
    assertNull("unknown id", AgXThread.getThread(-1));
    long[] next = onThread(AgXThreadTest::registerIdIndexUnregister);
    // Ids only grow, while indices are reused: the index freed by the unregister at 875 is the one
    // the next registration gets back.
    assertTrue("an id is never reused", next[0] > first[0]);
    assertEquals("the lowest free index is", first[1], next[1]);
  }

  @Test
  public void mainThreadRunStateAndShutdown() throws Exception {
    onThread(() -> {
      AgXThread.makeCurrentThreadMainThread();
      AgXThread m = AgXThread.getCurrentThread();
      assertTrue(AgXThread.isMainThread());
      assertEquals(AgXThread.getCPtr(m), AgXThread.getCPtr(AgXThread.getMainThread()));
      assertTrue(AgXThread.getCurrentThreadDescription().endsWith("main thread"));
      // Starting and stopping a non-main thread neither makes it main nor sets the shutdown flag;
      // only stopping the main thread at 904 sets it.
      assertFalse(onThread(() -> {
        AgXThread o = AgXThread.registerAsAgxThread();
        assertTrue(o.start());
        o.stop();
        boolean main = AgXThread.isMainThread() || AgXThread.isShuttingDown();
        AgXThread.unregisterAsAgxThread();
        return main;
      }));
      assertTrue(m.start());
      assertFalse("already running", m.start());
      m.stop();
      assertTrue(AgXThread.isShuttingDown());
      // initThreadSystem clears the shutdown flag, so the main thread can start again.
      AgXThread.initThreadSystem();
      assertFalse(AgXThread.isShuttingDown());
      assertTrue(m.start());
      // Unregistering the main thread leaves no main thread; the second initThreadSystem makes the
      // calling thread main again, so that thread needs its own unregister.
      AgXThread.unregisterAsAgxThread();
      assertNull(AgXThread.getMainThread());
      AgXThread.initThreadSystem();
      assertTrue("init gives the system a main thread", AgXThread.isMainThread());
      AgXThread.unregisterAsAgxThread();
      return null;
    });
  }

  @Test
  public void settingsAndPerThreadStorage() throws Exception {
    // The default thread limit equals the first cache domain's thread count, and setting 0 returns
    // to that default, which also restores it for other tests.
    long cpus = AgXThread.getNumThreadsInFirstCacheDomain();
    assertTrue(cpus >= 1);
    assertEquals(cpus, AgXThread.getThreadLimit());
    AgXThread.setThreadLimit(3);
    assertEquals(3, AgXThread.getThreadLimit());
    AgXThread.setThreadLimit(0);
    assertEquals(cpus, AgXThread.getThreadLimit());
    AgXThread.setEnableJobTimeline(true);
    AgXThread.setImmediateLogging(true);
    assertTrue(AgXThread.getEnableJobTimeline() && AgXThread.getImmediateLogging());
    AgXThread.setEnableJobTimeline(false);
    AgXThread.setImmediateLogging(false);
    assertFalse(AgXThread.getEnableJobTimeline() || AgXThread.getImmediateLogging());
    assertTrue(onThread(() -> {
      AgXThread t = AgXThread.registerAsAgxThread();
      t.setSerialDispatch(true);
      // Serial dispatch belongs to the registered thread, so it is read before the thread
      // unregisters.
      boolean serial = t.getSerialDispatch();
      AgXThread.unregisterAsAgxThread();
      return serial;
    }));

    SWIGTYPE_p_pthread_key_t key = AgXThread.allocatePerThreadStorage();
    AgXThread.writePerThreadStorage(key, 42);
    assertEquals(42, AgXThread.readPerThreadStorage(key));
    // Each thread has its own slot: a thread that never wrote reads 0, and its write of 7 leaves
    // this thread's 42 untouched.
    assertEquals("another thread's slot", 0L, (long) onThread(() -> {
      long seen = AgXThread.readPerThreadStorage(key);
      AgXThread.writePerThreadStorage(key, 7);
      return seen;
    }));
    assertEquals(42, AgXThread.readPerThreadStorage(key));
    AgXThread.freePerThreadStorage(key);
  }

  @Test
  public void agxSwigAndAgXThreadShareTheStartTick() throws InterruptedException {
    BigInteger t0 = agxSWIG.getStartTick();
    // The 2 ms sleep makes the reset take a later tick, so a strictly greater value shows that
    // AgXThread's reset moved the tick agxSWIG reads.
    Thread.sleep(2);
    AgXThread.resetStartTick();
    assertTrue(agxSWIG.getStartTick().compareTo(t0) > 0);
  }

  @Test
  public void timelineOverheadGeneratorsAndLogs() throws Exception {
    // the thread stays registered, so its generator outlives it for the comparison below
    long generator = onThread(() -> {
      AgXThread t = AgXThread.registerAsAgxThread();
      BigInteger ms = BigInteger.valueOf(1_000_000);
      AgXThread.resetStartTick();
      // With the timeline off, a report records nothing, so the pop finds no storage.
      t.reportSystemJob(BigInteger.ZERO, ms, "timeline off");
      assertEquals(0, SWIGTYPE_p_agxData__EntityStorageRef.getCPtr(t.popTimelineEntryStorage()));
      AgXThread.setEnableJobTimeline(true);
      t.reportSystemJob(BigInteger.ZERO, ms.multiply(BigInteger.TWO), "solve", "bodies", 3);
      t.reportSystemJob(ms, ms, "empty", "n");
      t.reportSystemJob(ms, BigInteger.ZERO, "ends before it starts");
      AgXThread.setEnableJobTimeline(false);
      // The three reports made with the timeline on, one of them ending before it starts, give an
      // overhead of 3.0.
      assertEquals(3.0, t.getOverheadTime(), 1e-12);
      t.resetOverheadTime();
      assertEquals(0, t.getOverheadTime(), 0);
      AgXThread.exportAllTimelines();
      AgXThread.flushTimelineLogs();
      // After export and flush there is entry storage to pop; popping takes it, so a second pop
      // finds none.
      assertNotEquals(0, SWIGTYPE_p_agxData__EntityStorageRef.getCPtr(t.popTimelineEntryStorage()));
      assertEquals("popped", 0, SWIGTYPE_p_agxData__EntityStorageRef.getCPtr(t.popTimelineEntryStorage()));
      // One thread gets the same generator on every call, while each uuid is a new object.
      long g = SWIGTYPE_p_std__mt19937.getCPtr(t.getRandomGenerator());
      assertEquals(g, SWIGTYPE_p_std__mt19937.getCPtr(t.getRandomGenerator()));
      assertNotEquals(Uuid.getCPtr(t.generateUuid()), Uuid.getCPtr(t.generateUuid()));
      return g;
    });
    AgXThread t = AgXThread.registerAsAgxThread();
    // This thread's generator differs from the other thread's, which stays registered.
    assertNotEquals("one generator per thread", generator, SWIGTYPE_p_std__mt19937.getCPtr(t.getRandomGenerator()));
    AgXThread.unregisterAsAgxThread();
    assertNull(AgXThread.getPromotedThreads());
    // log returns the message length, 5 for "kept!" and 3 for "now", with immediate logging off or
    // on.
    assertEquals(5, AgXThread.log("kept!"));
    AgXThread.setImmediateLogging(true);
    assertEquals(3, AgXThread.log("now"));
    AgXThread.setImmediateLogging(false);
    AgXThread.flushLogs();
  }
}
