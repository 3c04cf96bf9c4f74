/*
 * Exercises IMUOutput and its related views. It covers the numeric codes for sensor and axis
 * fields, and the ordered field list with byte offsets. It also feeds samples through the result
 * callback and checks stored values, padding and per-axis covariances. Values are copied into raw
 * memory, and the RtDynamicOutputView iterator operators are walked. Raw buffers come from
 * sun.misc.Unsafe through reflection, and each test frees what it allocates.
 */
package elraVik;

import static elraVik.IMUOutput.*;
import static org.junit.Assert.*;

import agx.Vec3;
import elteZa.RealStdVector;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class ImuOutputTest {
  static { System.loadLibrary("enginestub"); }

  /** Native memory for the raw pointer arguments (a double buffer, a ptrdiff_t), via sun.misc.Unsafe. */
  private static final Class<?>[] L = {long.class}, LL = {long.class, long.class};

  /**
   * Reads the singleton from the private theUnsafe field, then calls the named method by
   * reflection with the given parameter types: L for one long, LL for two. Primitive results come
   * back boxed.
   */
  private static Object mem(String op, Class<?>[] types, Object... args) throws Exception {
    Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
    f.setAccessible(true);
    Object u = f.get(null);
    return u.getClass().getMethod(op, types).invoke(u, args);
  }

  /**
   * Reads n doubles stored 8 bytes apart from address. For n=5 it reads offsets 0, 8, 16, 24 and
   * 32.
   */
  private static double[] read(long address, int n) throws Exception {
    double[] d = new double[n];
    for (int i = 0; i < n; i++) d[i] = (double) mem("getDouble", L, address + 8L * i);
    return d;
  }

  /**
   * Delivers one sample to the output through its result callback, with values in the order the
   * fields were added.
   */
  private static void feed(IMUOutput o, double... values) {
    o.result(new SystemNode.CallbackData(values));
  }

  private static double[] v3(Vec3 v) { return Vec3.getCPtr(v); }

  @Test
  public void fieldCodesAndLayout() {
    // The first argument selects the sensor: 0 accelerometer, 1 gyroscope, 2 magnetometer, and
    // higher indices the numbered SENSOR constants. The second selects the axis.
    assertEquals(ACCELEROMETER_X_F64, makeSensorField(0, X_AXIS));
    assertEquals(GYROSCOPE_Y_F64, makeSensorField(1, Y_AXIS));
    assertEquals(MAGNETOMETER_Z_F64, makeSensorField(2, Z_AXIS));
    assertEquals(SENSOR_4_Y_F64, makeSensorField(4, Y_AXIS));
    assertEquals("GYROSCOPE_Y_F64", getFieldName(GYROSCOPE_Y_F64));
    assertEquals("SENSOR_5_X_F64", getFieldName(SENSOR_5_X_F64));
    Set<String> names = new HashSet<>();
    // Sensors 0 to 9 times three axes give 30 codes. Each must be valid and 8 bytes wide, and
    // together they must yield NUM_FIELDS distinct names.
    for (long s = 0; s < 10; s++)
      for (int a : new int[] {X_AXIS, Y_AXIS, Z_AXIS}) {
        int f = makeSensorField(s, a);
        assertTrue(isValidField(f));
        assertEquals(8, IMUOutput.sizeOf(f));
        names.add(getFieldName(f));
      }
    assertEquals(NUM_FIELDS, names.size());
    assertTrue(isValidField(SENSOR_MAX_Z_F64));
    // NUM_FIELDS itself, -1, sensor 10 and axis 3 are all rejected: size 0 and an empty name.
    for (int bad : new int[] {NUM_FIELDS, -1, makeSensorField(10, X_AXIS), makeSensorField(0, 3)}) {
      assertFalse(isValidField(bad));
      assertEquals(0, IMUOutput.sizeOf(bad));
      assertEquals("", getFieldName(bad));
    }

    IMUOutput o = new IMUOutput();
    // add returns the same object, so calls chain. Adding a field already present, or the invalid
    // NUM_FIELDS, changes nothing, so the count stays 2.
    IMUOutput chained = o.add(GYROSCOPE_Z_F64).add(ACCELEROMETER_X_F64);
    assertEquals(IMUOutput.getCPtr(o), IMUOutput.getCPtr(chained));
    assertEquals(IMUOutput.getCPtr(o), o.ISensorOutput_GetInterfaceCPtr());
    o.add(GYROSCOPE_Z_F64).add(NUM_FIELDS);
    assertEquals(2, o.getFieldCount());
    assertEquals(GYROSCOPE_Z_F64, o.getField(0));
    assertEquals(ACCELEROMETER_X_F64, o.getField(1));
    // Reading past the last field returns an invalid code instead of throwing.
    assertFalse(isValidField(o.getField(2)));
    assertTrue(o.contains(GYROSCOPE_Z_F64));
    assertFalse(o.contains(GYROSCOPE_X_F64));
    // Offsets are in bytes, in insertion order: GYROSCOPE_Z at 0 and ACCELEROMETER_X at 8. An
    // absent field gives -1, and the element size is 2*8=16.
    assertEquals(8, o.getOffset(ACCELEROMETER_X_F64));
    assertEquals(-1, o.getOffset(GYROSCOPE_X_F64));
    assertEquals(16, o.getElementSize());
    assertNotEquals(0, SWIGTYPE_p_std__vectorT_elraVik__IMUOutput__Field_t.getCPtr(o.getFields()));
  }

  @Test
  public void samplesCopiesAndCovariances() throws Exception {
    // Four fields, so each sample holds 4 doubles.
    IMUOutput o = new IMUOutput().add(ACCELEROMETER_X_F64).add(ACCELEROMETER_Y_F64).add(ACCELEROMETER_Z_F64)
        .add(GYROSCOPE_X_F64);
    assertFalse(o.hasUnreadData());
    feed(o, 1, 2, 3, 10);
    feed(o, 3, 2, 5, 20);
    // A short sample is padded with 0 in its missing slot, and a null result is ignored. That
    // leaves 3 samples and 3*4=12 values.
    feed(o, 5, 2, 1);
    o.result(null);
    assertEquals(3, o.getSampleCount());
    assertEquals(12, o.getValueCount());
    RealStdVector values = o.getValues();
    assertEquals(List.of(1.0, 2.0, 3.0, 10.0, 3.0, 2.0, 5.0, 20.0, 5.0, 2.0, 1.0, 0.0), values);
    assertThrows(IndexOutOfBoundsException.class, () -> values.get(12));
    // Each axis gets the sample variance with an n-1 divisor. Accelerometer X is 1, 3, 5: mean 3,
    // squared deviations 4+0+4, /2 = 4. Y is constant, so 0. Gyroscope X is 10, 20, 0: 200/2 =
    // 100.
    assertArrayEquals(new double[] {4, 0, 4}, v3(o.computeAccelerometerCovariance()), 1e-12);
    assertArrayEquals(new double[] {100, 0, 0}, v3(o.computeGyroscopeCovariance()), 1e-12);
    assertArrayEquals(new double[] {0, 0, 0}, v3(o.computeMagnetometerCovariance()), 0);
    // Each view call returns a new wrapper.
    assertNotEquals(TriaxialXYZView.getCPtr(o.viewTriaxialXYZ()), TriaxialXYZView.getCPtr(o.viewTriaxialXYZ()));
    assertNotEquals(0, SixDoFView.getCPtr(o.viewSixDoF()));
    assertNotEquals(0, NineDoFView.getCPtr(o.viewNineDoF()));

    // Sixteen doubles, which is room for the 14-value copy below.
    long buf = (long) mem("allocateMemory", L, 8L * 16);
    SWIGTYPE_p_double dest = new SWIGTYPE_p_double(buf, false);
    o.setPaddingValue(-1);
    // Copies the first n values. When n exceeds the 12 stored, the rest is filled with the padding
    // value, as the 14-slot read shows. A null destination returns false.
    assertTrue(o.copyValues(dest, 5));
    assertArrayEquals(new double[] {1, 2, 3, 10, 3}, read(buf, 5), 0);
    assertTrue(o.copyValues(dest, 14));
    assertArrayEquals(new double[] {1, 2, 3, 10, 3, 2, 5, 20, 5, 2, 1, 0, -1, -1}, read(buf, 14), 0);
    assertFalse(o.copyValues(null, 4));
    assertTrue(o.hasUnreadData());
    o.cleanup();
    assertFalse(o.hasUnreadData());
    assertEquals(0, o.getValueCount());
    // With no samples left, the copy reports false but still writes padding into the requested
    // slots.
    assertFalse(o.copyValues(dest, 2));
    assertArrayEquals(new double[] {-1, -1}, read(buf, 2), 0);
    mem("freeMemory", L, buf);

    feed(o, 7, 8, 9, 1);
    // One sample gives zero covariance.
    assertArrayEquals(new double[] {0, 0, 0}, v3(o.computeAccelerometerCovariance()), 0);
    o.add(MAGNETOMETER_X_F64);
    // Adding a field changes the sample layout, and the stored samples are discarded.
    assertEquals(0, o.getSampleCount());
  }

  /**
   * Dereferences the address held by the ptrdiff_t wrapper as a 64-bit long.
   */
  private static long distance(SWIGTYPE_p_std__ptrdiff_t d) throws Exception {
    return (long) mem("getLong", L, SWIGTYPE_p_std__ptrdiff_t.getCPtr(d));
  }

  @Test
  public void dynamicOutputViewAndIterators() throws Exception {
    // A view built from null is empty, and front and back return null handles.
    RtDynamicOutputView v = new RtDynamicOutputView((RtDynamicOutputView) null);
    assertTrue(v.empty());
    assertEquals(0, v.size());
    assertEquals(0, v.size_bytes());
    assertEquals(0, RtDynamicOutputViewWindow.getCPtr(v.front()));
    assertEquals(0, RtDynamicOutputViewWindow.getCPtr(v.back()));
    RtDynamicOutputView copy = new RtDynamicOutputView(v);
    assertNotEquals(RtDynamicOutputView.getCPtr(v), RtDynamicOutputView.getCPtr(copy));
    // Assign returns the receiver itself.
    assertEquals(RtDynamicOutputView.getCPtr(copy), RtDynamicOutputView.getCPtr(copy.Assign(v)));
    assertTrue(copy.empty());

    RtDynamicOutputViewIterator b = v.begin(), e = v.end();
    assertTrue(b.EqualWith(e));
    assertFalse(b.NotEqualWith(e));
    // Iterators over two different empty views compare unequal, so equality depends on the view as
    // well as the position.
    assertTrue(b.NotEqualWith(copy.begin()));
    assertEquals(0, distance(e.Minus(b)));
    assertEquals(0, RtDynamicOutputViewWindow.getCPtr(v.getItem(e.Minus(b))));
    assertEquals(0, RtDynamicOutputViewWindow.getCPtr(b.__ref__()));

    // An 8-byte cell holding 2, wrapped as the distance argument for PlusAssign and MinusAssign.
    long two = (long) mem("allocateMemory", L, 8L);
    mem("putLong", LL, two, 2L);
    SWIGTYPE_p_std__ptrdiff_t d2 = new SWIGTYPE_p_std__ptrdiff_t(two, false);
    RtDynamicOutputViewIterator it = new RtDynamicOutputViewIterator(b);
    // PlusAssign moves it by 2 and returns it. b still equals e because it was copy-constructed,
    // and Minus gives signed distances of 2 and -2.
    assertEquals(RtDynamicOutputViewIterator.getCPtr(it), RtDynamicOutputViewIterator.getCPtr(it.PlusAssign(d2)));
    assertTrue(it.GreaterThan(e) && e.LessThan(it) && !it.LessThan(e));
    assertTrue(b.EqualWith(e));
    assertEquals(2, distance(it.Minus(b)));
    assertEquals(-2, distance(b.Minus(it)));
    it.MinusAssign(d2);
    assertTrue(it.EqualWith(b));
    RtDynamicOutputViewIterator a = copy.begin();
    // Assigning it's position into a, which came from the other view, makes them equal.
    assertEquals(RtDynamicOutputViewIterator.getCPtr(a), RtDynamicOutputViewIterator.getCPtr(a.Assign(it.PlusAssign(d2))));
    assertTrue(a.EqualWith(it));
    mem("freeMemory", L, two);
  }
}
