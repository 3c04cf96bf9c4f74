/*
 * Exercises the stateful side of the agxSWIG bindings: library init and shutdown, build flags,
 * thread registration and counts, model registration by path, grid cell ids and position hashes,
 * matrix helpers, secondary-constraint reference counts, version packing and writing a thread
 * timeline to disk. The thread count and the set of registered threads are process-wide, so the
 * tests read a base value at the start and assert relative to it. Tests that register the calling
 * thread unregister it before they end, because getCurrentThread and the thread counts read that
 * shared state.
 */
package agx;

import static agx.agxSWIG.*;
import static org.junit.Assert.*;

import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

/** agxSWIG's stateful and object jobs: library, threads, models, hashing, matrices, constraints,
 * versions and the thread timeline. */
public class AgxSwigStateTest {
  static {
    // Loads the native library from java.library.path once, when the class initializes, before any
    // test method runs.
    System.loadLibrary("enginestub");
  }

  @Test
  public void libraryStateAndBuildConfiguration() {
    // After shutdown, isInitialized is false and isShutdown is true. The closing init() leaves the
    // library initialized for the remaining assertions and for later tests in the same process.
    init();
    assertTrue(isInitialized());
    assertFalse(isShutdown());
    shutdown();
    assertFalse(isInitialized());
    assertTrue(isShutdown());
    init();
    // Each build flag is formatted as its enum name followed by =ON or =OFF according to
    // isBuiltWith, e.g. USE_SSE=ON when SSE is built in.
    for (BuildConfiguration c : new BuildConfiguration[] {BuildConfiguration.USE_64BIT_ARCHITECTURE,
        BuildConfiguration.USE_SSE, BuildConfiguration.USE_OPENGL, BuildConfiguration.USE_PYTHON})
      assertEquals(c + (isBuiltWith(c) ? "=ON" : "=OFF"), getBuildConfigurationString(c));
    // The 64-bit flag must agree with the JVM's os.arch, e.g. amd64 or aarch64 contain 64 and so
    // expect ON.
    assertEquals(System.getProperty("os.arch").contains("64"), isBuiltWith(BuildConfiguration.USE_64BIT_ARCHITECTURE));
    // Python support and a non-empty Python version go together; a build without Python reports an
    // empty version string.
    assertEquals(isBuiltWith(BuildConfiguration.USE_PYTHON), !agxGetPythonVersion().isEmpty());
  }

  @Test
  public void registeredThreadsAreCountedUntilTheyUnregister() throws InterruptedException {
    // base is read first because earlier tests may have left threads registered. The one-element
    // array lets the lambda pass the count it saw back to this thread.
    long base = getNumThreadsIncludingRegistered(), both[] = new long[1];
    // stays registers and exits without unregistering, so its registration outlives the thread.
    // leaves registers, samples the count, then unregisters.
    Thread stays = new Thread(AgXThread::registerAsAgxThread), leaves = new Thread(() -> {
      AgXThread.registerAsAgxThread();
      both[0] = getNumThreadsIncludingRegistered();
      AgXThread.unregisterAsAgxThread();
    });
    // Joining each thread before starting the next fixes the order, so when leaves samples the
    // count, stays is already registered: base + 2.
    stays.start();
    stays.join();
    leaves.start();
    leaves.join();
    assertEquals(base + 2, both[0]);
    // After leaves unregisters, only stays remains counted, giving base + 1; a rerun in the same
    // process starts from this higher base.
    assertEquals(base + 1, getNumThreadsIncludingRegistered());
  }

  @Test
  public void threadSettingsAndStartTick() throws InterruptedException {
    // The two-argument form sets count and placement; the one-argument form resets placement to
    // OPERATING_SYSTEM, as the next asserts show.
    setNumThreads(3, ThreadPlacement.COMPACT);
    assertEquals(3, getNumThreads());
    assertSame(ThreadPlacement.COMPACT, getThreadPlacement());
    setNumThreads(2);
    assertEquals(2, getNumThreads());
    assertSame(ThreadPlacement.OPERATING_SYSTEM, getThreadPlacement());
    assertTrue(getNumLogicalCpusInFirstCacheDomain() >= Runtime.getRuntime().availableProcessors());
    AgXThread.registerAsAgxThread();
    // getCPtr yields the native address, so equal values mean all three accessors return the same
    // native thread object.
    long current = AgXThread.getCPtr(AgXThread.getCurrentThread());
    assertNotEquals(0, current);
    assertEquals(current, AgXThread.getCPtr(getCurrentThread()));
    assertEquals(current, AgXThread.getCPtr(__agx_Event_getActiveThread()));
    AgXThread.unregisterAsAgxThread();
    // Once unregistered, the calling thread has no AgXThread, so the lookup yields null.
    assertNull(getCurrentThread());
    setEntityCreationThreadSafe(true);
    assertTrue(getEntityCreationThreadSafe());
    setEntityCreationThreadSafe(false);
    assertFalse(getEntityCreationThreadSafe());
    // Thread.sleep waits at least 2 ms, so the clock has advanced before resetStartTick and the
    // new start tick must be strictly greater.
    BigInteger t0 = getStartTick();
    Thread.sleep(2);
    resetStartTick();
    assertTrue(getStartTick().compareTo(t0) > 0);
  }

  @Test
  public void modelsRegisterUnderTheirPath() {
    // Unknown paths and a null XML element both give null instead of throwing.
    assertNull(getModel("no/such/model"));
    assertNull(getModel((SWIGTYPE_p_agx__TiXmlElement) null));
    createImplementedModel("swigtest/base", null);
    Model base = getModel("swigtest/base");
    assertNotNull(base);
    // derived is created with base as its second argument and is a separate native object from it.
    createBuiltinModel("swigtest/derived", base, null);
    Model derived = getModel("swigtest/derived");
    assertNotEquals(Model.getCPtr(base), Model.getCPtr(derived));
    createBuiltinModel("swigtest/derived", null, null); // registering again finds the same model
    assertEquals(Model.getCPtr(derived), Model.getCPtr(getModel("swigtest/derived")));
    // Only full registered paths resolve; the prefix swigtest is not itself a model.
    assertNull(getModel("swigtest"));
    // printNode runs on a known and an unknown path only to show neither throws; its output is not
    // checked.
    printNode("swigtest/derived");
    printNode("no/such/model");
    // root() returns the same native component on every call, and the type-system mutex has a
    // non-zero native address.
    assertEquals(Component.getCPtr(root()), Component.getCPtr(root()));
    assertNotEquals(0, SWIGTYPE_p_std__recursive_mutex.getCPtr(getTypeSystemMutex()));
  }

  @Test
  public void gridCellsAndHashes() {
    // Each coordinate is multiplied by the last argument and floored: 2.5 × 2 = 5 and -0.5 × 2 =
    // -1, so negatives round toward minus infinity, not toward zero.
    assertArrayEquals(new int[] {5, -1}, Vec2i.getCPtr(calculateCellId(2.5, -0.5, 2.0)));
    assertArrayEquals(new int[] {5, -1}, Vec2i.getCPtr(calculateCellId(new Vec2(new double[] {2.5, -0.5}, true), 2.0)));
    // 0.49 × 2 = 0.98 floors to 0, 1.0 × 2 = 2 exactly, and -0.01 × 2 = -0.02 floors to -1. The
    // Vec2 and Vec3 overloads must match the scalar ones.
    assertArrayEquals(new int[] {0, 2, -1}, Vec3i.getCPtr(calculateCellId(0.49, 1.0, -0.01, 2.0)));
    assertArrayEquals(new int[] {0, 2, -1}, Vec3i.getCPtr(calculateCellId(AgxSwigTest.v(0.49, 1.0, -0.01), 2.0)));
    // In units of 0.1, a and b have the same integer parts on every axis (10.1 and 10.4, -20.2 and
    // -20.6, 30.3 and 30.8), while c's x becomes 12.1. So only c is expected to hash differently.
    SWIGTYPE_p_agx__Vec3TT_unsigned_long_long_t a = hash(AgxSwigTest.v(1.01, -2.02, 3.03), 0.1);
    SWIGTYPE_p_agx__Vec3TT_unsigned_long_long_t b = hash(AgxSwigTest.v(1.04, -2.06, 3.08), 0.1);
    SWIGTYPE_p_agx__Vec3TT_unsigned_long_long_t c = hash(AgxSwigTest.v(1.21, -2.02, 3.03), 0.1);
    assertEquals(hash64(a), hash64(b));
    assertEquals(hash(a), hash(b));
    assertNotEquals(hash64(a), hash64(c));
    // The BigInteger and long hashes agree bit for bit; longValue() maps an unsigned value above
    // Long.MAX_VALUE to the same negative long.
    assertEquals(hash64(a).longValue(), hash(a));
  }

  @Test
  public void matrixHelpersComputeFromTheElements() {
    SPDMatrix3x3 m = new SPDMatrix3x3();
    double[] e = {2, 1, 0, 1, 3, 0, 0, 0, 4};
    // Fills row by row: index i goes to row i / 3 and column i % 3, giving rows (2 1 0), (1 3 0),
    // (0 0 4).
    for (int i = 0; i < 9; i++) m.set(e[i], i / 3, i % 3);
    // Vector times matrix: 1·2 + 2·1 = 4, 1·1 + 2·3 = 7, 3·4 = 12. The matrix is symmetric, so row
    // or column order gives the same result.
    assertArrayEquals(new double[] {4, 7, 12}, Vec3.getCPtr(Multiply(AgxSwigTest.v(1, 2, 3), m)), 0);
    SPDMatrix3x3 twice = Multiply(2.0, m);
    assertEquals(6, twice.at(1, 1), 0);
    assertFalse(equivalent(twice, m));
    assertTrue(equivalent(Multiply(1.0, m), m));
    // Scaling by 1.001 shifts the largest element by 4 × 0.001 = 0.004. That fails the default
    // tolerance but passes 0.01.
    SPDMatrix3x3 near = Multiply(1.001, m);
    assertFalse(equivalent(near, m));
    assertTrue(equivalent(near, m, 0.01));
    OrthoMatrix3x3 rot = new OrthoMatrix3x3(); // identity until filled
    // The identity leaves (1, 2, 3) unchanged.
    assertArrayEquals(new double[] {1, 2, 3}, Vec3.getCPtr(Multiply(AgxSwigTest.v(1, 2, 3), rot)), 0);
    rot.set(0, 0, 0); rot.set(1, 0, 1); rot.set(-1, 1, 0); rot.set(0, 1, 1); // 90 degrees about z
    // As a row vector, (1, 2, 3) times rows (0 1 0), (-1 0 0), (0 0 1) gives (2·(-1), 1·1, 3) =
    // (-2, 1, 3).
    assertArrayEquals(new double[] {-2, 1, 3}, Vec3.getCPtr(Multiply(AgxSwigTest.v(1, 2, 3), rot)), 0);
    // Default 6x6 matrices are zero; only element (5, 5) is set, to 1 in a and 1.5 in b.
    AddedMassInteraction.Matrix6x6 a = new AddedMassInteraction.Matrix6x6(), b = new AddedMassInteraction.Matrix6x6();
    assertTrue(equalsZero(a));
    a.set(1, 5, 5);
    b.set(1.5, 5, 5);
    assertFalse(equalsZero(a) || equivalent(a, b));
    // Both bounds are inclusive: |1| ≤ 1 counts as zero, and |1 − 1.5| = 0.5 ≤ 0.5 counts as
    // equivalent.
    assertTrue(equalsZero(a, 1.0) && equivalent(a, b, 0.5));
    b.set(1, 5, 5);
    assertTrue(equivalent(a, b));
    // A null matrix is neither zero nor equivalent to anything, and neither call throws.
    assertFalse(equivalent(a, null) || equalsZero((AddedMassInteraction.Matrix6x6) null));
  }

  @Test
  public void secondaryConstraintsHoldTheirAngles() {
    HighLevelConstraintImplementation c = new HighLevelConstraintImplementation();
    SeparationAngle sep = new SeparationAngle();
    RotationalAngle rot = new RotationalAngle();
    addSecondaryConstraints2DOF(c, sep, rot);
    // After the 2-DOF call each angle reports 2, one of those references held by c.
    assertEquals(2, sep.getReferenceCount());
    assertEquals(2, rot.getReferenceCount());
    // The 1-DOF angle is held separately from the 2-DOF pair, so adding rot again raises it to 3.
    addSecondaryConstraints1DOF(c, rot);
    assertEquals(3, rot.getReferenceCount());
    addSecondaryConstraints1DOF(c, sep); // replaces rot as the 1-DOF angle
    assertEquals(2, rot.getReferenceCount());
    assertEquals(3, sep.getReferenceCount());
    // A null constraint is ignored, and sep's count is unchanged.
    addSecondaryConstraints1DOF(null, sep);
    assertEquals(3, sep.getReferenceCount());
    // A null constraint still yields a non-zero solve-group handle.
    assertNotEquals(0, SWIGTYPE_p_agx__Physics__SolveGroupPtr.getCPtr(getSolveGroup(null, "group")));
  }

  @Test
  public void versionPacksAndUnpacks() {
    // Each part fills one byte, most significant first: 2 → 0x02, 38 → 0x26, 1 → 0x01, 255 → 0xFF.
    // The parts are shorts so 255 passes as an unsigned byte.
    long v = AGX_CALC_VERSION((short) 2, (short) 38, (short) 1, (short) 255);
    assertEquals(0x022601FFL, v);
    // Each out-parameter is a native unsigned char cell set to 0, which AGX_CONVERT_VERSION
    // overwrites with one unpacked byte.
    SWIGTYPE_p_unsigned_char[] p = new SWIGTYPE_p_unsigned_char[4];
    for (int i = 0; i < 4; i++) p[i] = new SWIGTYPE_p_unsigned_char((short) 0);
    AGX_CONVERT_VERSION(v, p[0], p[1], p[2], p[3]);
    assertArrayEquals(new short[] {2, 38, 1, 255}, new short[] {p[0].value(), p[1].value(), p[2].value(), p[3].value()});
    // Null out-parameters are accepted, and the call does not throw.
    AGX_CONVERT_VERSION(v, null, null, null, null);
    short g = agxGetGenerationVersion(), ma = agxGetMajorVersion(), mi = agxGetMinorVersion(), pa = agxGetPatchVersion();
    // The four version getters packed with AGX_CALC_VERSION must equal AGX_GET_VERSION. The short
    // string joins them with dots, and the long one appends the revision in parentheses.
    assertEquals(AGX_CALC_VERSION(g, ma, mi, pa), AGX_GET_VERSION());
    assertEquals(g + "." + ma + "." + mi + "." + pa, agxGetVersion(false));
    assertEquals(agxGetVersion(false) + " (" + agxGetRevision() + ")", agxGetVersion(true));
    // The short build date is year-month-day and the time is hh:mm:ss. The long date must end with
    // the same four-digit year.
    assertTrue(agxGetBuildDate(true).matches("\\d{4}-\\d\\d-\\d\\d") && agxGetBuildTime().matches("\\d\\d:\\d\\d:\\d\\d"));
    assertTrue(agxGetBuildDate(false).endsWith(agxGetBuildDate(true).substring(0, 4)));
    assertFalse(agxGetCompanyName().isEmpty() || agxGetBuildType().isEmpty());
    assertEquals("physics engine stand-in", agxGetLibraryName());
    // The C build flags reported natively must match the native.cflags system property given to
    // the JVM.
    assertEquals(System.getProperty("native.cflags"), agxGetCBuildFlags());
    // A store-mode StorageStream reports the same serialization, storage-stream and library
    // versions as the global getters.
    drateTo.StorageStream s = new drateTo.StorageStream(new drateTo.StorageStream.Store());
    assertEquals(s.getSerializationVersion(), agxGetSerializationVersion());
    assertEquals(s.getStorageStreamVersion(), agxGetStorageStreamVersion());
    assertEquals(s.getVersion(), AGX_GET_VERSION());
  }

  @Test
  public void threadTimelineIsWrittenUnderRootPath() throws Exception {
    // Only the temp directory exists at first; generateThreadTimeline must create out and write
    // threadTimeline.json inside it.
    Path dir = Files.createTempDirectory("timeline").resolve("out"), file = dir.resolve("threadTimeline.json");
    setNumThreads(3);
    AgXThread t = AgXThread.registerAsAgxThread();
    // The job is reported only while the timeline is enabled, and disabling it before generating
    // keeps later jobs out of the file.
    AgXThread.setEnableJobTimeline(true);
    // Start and end are 1,000,000 and 2,000,000 ticks after the start tick. The expected JSON
    // shows them as 1.000000 and 2.000000.
    BigInteger ms = BigInteger.valueOf(1_000_000);
    t.reportSystemJob(getStartTick().add(ms), getStartTick().add(ms.multiply(BigInteger.TWO)), "solve", "bodies", 3);
    AgXThread.setEnableJobTimeline(false);
    generateThreadTimeline(dir.toString(), null);
    AgXThread.unregisterAsAgxThread();
    String s = Files.readString(file);
    assertTrue(s, s.contains("\"threads\": 3"));
    assertTrue(s, s.contains("\"type\": \"solve\", \"data\": \"bodies\", \"value\": 3, \"start\": 1.000000, \"end\": 2.000000}"));
    // Deletion goes from innermost to outermost because Files.delete throws on a non-empty
    // directory; any extra file the generator wrote would make these calls fail.
    Files.delete(file);
    Files.delete(dir);
    Files.delete(dir.getParent());
    // A null path is accepted without throwing.
    generateThreadTimeline(null, null);
  }
}
