/*
 * Wraps a native IMU sensor output so Java code can choose which per-axis fields it collects, read
 * the collected samples and compute per-axis variances. Every method forwards to a native entry
 * point with the wrapped pointer, so the accumulated fields, samples, unread flag and padding
 * value all live on the native side. A typical sequence builds the field layout with add. Once
 * results arrive, it checks hasUnreadData and reads through getValues, copyValues or one of the
 * view methods. The static field and axis codes are fetched from native code when the class
 * initializes, so the native library must be loaded before this class is first touched.
 */
package elraVik;

import agx.Vec3;

import elteZa.RealStdVector;

public class IMUOutput extends SystemNode implements ISensorOutput {
  /**
   * Adopts an existing native pointer; cMemoryOwn decides whether delete on this wrapper may free
   * the native object, so pass false for pointers owned elsewhere.
   */
  public IMUOutput(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  /**
   * Returns 0 for a null wrapper, which lets callers pass null straight through to native calls as
   * a null pointer.
   */
  public static long getCPtr(IMUOutput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized delete of the C++ Object. Override parents.
   */
  @Override
  protected synchronized void delete() {
    // Referenced-class objects leave freeing to the parent's delete and reach it only while they
    // still own a nonzero pointer. Otherwise ownership is cleared before the native delete, so a
    // second call (serialized by synchronized) finds swigCMemOwn false and frees nothing twice.
    if (isReferencedClass()) {
      if (swigCMemOwn && (swigCPtr != 0))
        super.delete();
    } else {
      if (swigCMemOwn) {
        if (swigCPtr != 0) {
          swigCMemOwn = false;
          elraVikSWIGJNI.delete_IMUOutput(swigCPtr);
        }
      }
      super.delete();
    }
  }

  /**
   * Pointer to the ISensorOutput interface of this object.
   */
  @Override
  public long ISensorOutput_GetInterfaceCPtr() {
    return elraVikSWIGJNI.IMUOutput_ISensorOutput_GetInterfaceCPtr(swigCPtr);
  }

  /**
   * Get the size in bytes of the specified sensor data field.
   */
  public static long sizeOf(int field) {
    // Static because the size depends only on the field code, not on any instance.
    return elraVikSWIGJNI.IMUOutput_sizeOf(field);
  }

  /**
   * Check whether a sensor field is valid.
   * @return true if field is valid.
   * 
   */
  public static boolean isValidField(int field) {
    return elraVikSWIGJNI.IMUOutput_isValidField(field);
  }

  /**
   * Generate a sensor data field given a sensor device index and an axis.
   * @return The field value yielded from index and axis.
   * 
   */
  public static int makeSensorField(long sensorIndex, int axis) {
    // Combines a sensor index and one of X_AXIS, Y_AXIS or Z_AXIS into a single field code usable
    // with add, contains and getOffset; the encoding is done natively, so don't rebuild it by
    // hand.
    return elraVikSWIGJNI.IMUOutput_makeSensorField(sensorIndex, axis);
  }

  /**
   * Get the name string of a sensor data field.
   */
  public static String getFieldName(int field) {
    return elraVikSWIGJNI.IMUOutput_getFieldName(field);
  }

  public IMUOutput() {
    // Creates a new native output and owns it, so delete on this wrapper frees it.
    this(elraVikSWIGJNI.new_IMUOutput(), true);
  }

  /**
   * Accumulate a field to the buffer.
   * @return Returns reference to this object.
   * 
   */
  public IMUOutput add(int field) {
    // The returned wrapper does not own the native object, so dropping it never frees anything,
    // and it is always a new Java instance, distinct from this one under ==. Calls can be chained,
    // e.g. add(ACCELEROMETER_X_F64).add(GYROSCOPE_X_F64).
    return new IMUOutput(elraVikSWIGJNI.IMUOutput_add(swigCPtr, this, field), false);
  }

  /**
   * Set the padding value used when copying from the output to another buffer.
   */
  public void setPaddingValue(double value) {
    elraVikSWIGJNI.IMUOutput_setPaddingValue(swigCPtr, this, value);
  }

  /**
   * @return The element size of the backend data buffers.
   * 
   */
  @Override
  public long getElementSize() {
    return elraVikSWIGJNI.IMUOutput_getElementSize(swigCPtr, this);
  }

  /**
   * Check if any unread data is available in the sensor output.
   * @return true if any unread data is available.
   * 
   */
  @Override
  public boolean hasUnreadData(boolean markAsRead) {
    return elraVikSWIGJNI.IMUOutput_hasUnreadData__SWIG_0(swigCPtr, this, markAsRead);
  }

  /**
   * Get unread data state.
   * @return true if any unread data is available.
   * 
   */
  @Override
  public boolean hasUnreadData() {
    return elraVikSWIGJNI.IMUOutput_hasUnreadData__SWIG_1(swigCPtr, this);
  }

  /**
   * Check whether a field is accumulated to the output.
   * @return True if field is accumulated.
   * 
   */
  public boolean contains(int field) {
    return elraVikSWIGJNI.IMUOutput_contains(swigCPtr, this, field);
  }

  /**
   * Get the field offset in bytes in the internal buffer.
   */
  public long getOffset(int field) {
    return elraVikSWIGJNI.IMUOutput_getOffset(swigCPtr, this, field);
  }

  /**
   * @return All accumulated fields.
   * 
   */
  public SWIGTYPE_p_std__vectorT_elraVik__IMUOutput__Field_t getFields() {
    // Wrapped without ownership, so releasing the returned wrapper never frees the native vector;
    // getValues, by contrast, owns what it returns.
    return new SWIGTYPE_p_std__vectorT_elraVik__IMUOutput__Field_t(elraVikSWIGJNI.IMUOutput_getFields(swigCPtr, this), false);
  }

  /**
   * @return Number of entries in the field table.
   * 
   */
  public long getFieldCount() {
    return elraVikSWIGJNI.IMUOutput_getFieldCount(swigCPtr, this);
  }

  /**
   * Get a field entry from the field table.
   * @return Field entry at index. 
   * 
   */
  public int getField(long index) {
    // Pair with getFieldCount to walk the field table by index.
    return elraVikSWIGJNI.IMUOutput_getField(swigCPtr, this, index);
  }

  /**
   * Get the number of written samples to the buffers.
   */
  public long getSampleCount() {
    return elraVikSWIGJNI.IMUOutput_getSampleCount(swigCPtr, this);
  }

  /**
   * Get the value count in the main contiguous buffer.
   */
  public long getValueCount() {
    return elraVikSWIGJNI.IMUOutput_getValueCount(swigCPtr, this);
  }

  /**
   * @return The values of this output.
   * 
   */
  public RealStdVector getValues() {
    // The returned wrapper owns its native vector and frees it on delete, unlike getFields and the
    // covariance results, which are wrapped without ownership.
    return new RealStdVector(elraVikSWIGJNI.IMUOutput_getValues(swigCPtr, this), true);
  }

  /**
   * Copy from this output to destination.
   * @param destination Destination buffer
   * @param destinationCount Number of elements in destination.
   * @return true if any values are copied to destination.
   * 
   */
  public boolean copyValues(SWIGTYPE_p_double destination, long destinationCount) {
    // Only the raw pointer of destination is passed, so destination must hold at least
    // destinationCount doubles; the value set by setPaddingValue applies to this copy.
    return elraVikSWIGJNI.IMUOutput_copyValues(swigCPtr, this, SWIGTYPE_p_double.getCPtr(destination), destinationCount);
  }

  /**
   * Compute, yield and return the per axis variances of linear accelerometer values.
   */
  public Vec3 computeAccelerometerCovariance() {
    // The Vec3 is wrapped without ownership, so releasing it never frees native memory; x, y and z
    // hold one variance each.
    return new Vec3(elraVikSWIGJNI.IMUOutput_computeAccelerometerCovariance(swigCPtr, this), false);
  }

  /**
   * Compute, yield and return the per axis variances of angular velocity values.
   */
  public Vec3 computeGyroscopeCovariance() {
    // Same ownership rule as computeAccelerometerCovariance.
    return new Vec3(elraVikSWIGJNI.IMUOutput_computeGyroscopeCovariance(swigCPtr, this), false);
  }

  /**
   * Compute, yield and return the per axis variances of magnetic field values.
   */
  public Vec3 computeMagnetometerCovariance() {
    // Same ownership rule as computeAccelerometerCovariance.
    return new Vec3(elraVikSWIGJNI.IMUOutput_computeMagnetometerCovariance(swigCPtr, this), false);
  }

  @Override
  public void result(SystemNode.CallbackData data) {
    // Passes both the native pointer of data and data itself; a null data reaches native code as a
    // 0 pointer through getCPtr.
    elraVikSWIGJNI.IMUOutput_result(swigCPtr, this, SystemNode.CallbackData.getCPtr(data), data);
  }

  @Override
  public void cleanup() {
    elraVikSWIGJNI.IMUOutput_cleanup(swigCPtr, this);
  }

  /**
   * Imu buffer viewer interfaces.
   */
  public TriaxialXYZView viewTriaxialXYZ() {
    // Each view call builds a new owning view wrapper, so every view is freed on its own,
    // independently of this output.
    return new TriaxialXYZView(elraVikSWIGJNI.IMUOutput_viewTriaxialXYZ(swigCPtr, this), true);
  }

  public SixDoFView viewSixDoF() {
    return new SixDoFView(elraVikSWIGJNI.IMUOutput_viewSixDoF(swigCPtr, this), true);
  }

  public NineDoFView viewNineDoF() {
    return new NineDoFView(elraVikSWIGJNI.IMUOutput_viewNineDoF(swigCPtr, this), true);
  }

  /**
   * Field codes are read from native code once, at class initialization; their numeric values are
   * not fixed in Java, so use the constants rather than literals. NUM_FIELDS and the SENSOR_0 to
   * SENSOR_9 and SENSOR_MAX groups follow the same rule, as do X_AXIS, Y_AXIS and Z_AXIS.
   */
  public final static int ACCELEROMETER_X_F64 = elraVikSWIGJNI.IMUOutput_ACCELEROMETER_X_F64_get();
  public final static int ACCELEROMETER_Y_F64 = elraVikSWIGJNI.IMUOutput_ACCELEROMETER_Y_F64_get();
  public final static int ACCELEROMETER_Z_F64 = elraVikSWIGJNI.IMUOutput_ACCELEROMETER_Z_F64_get();
  public final static int GYROSCOPE_X_F64 = elraVikSWIGJNI.IMUOutput_GYROSCOPE_X_F64_get();
  public final static int GYROSCOPE_Y_F64 = elraVikSWIGJNI.IMUOutput_GYROSCOPE_Y_F64_get();
  public final static int GYROSCOPE_Z_F64 = elraVikSWIGJNI.IMUOutput_GYROSCOPE_Z_F64_get();
  public final static int MAGNETOMETER_X_F64 = elraVikSWIGJNI.IMUOutput_MAGNETOMETER_X_F64_get();
  public final static int MAGNETOMETER_Y_F64 = elraVikSWIGJNI.IMUOutput_MAGNETOMETER_Y_F64_get();
  public final static int MAGNETOMETER_Z_F64 = elraVikSWIGJNI.IMUOutput_MAGNETOMETER_Z_F64_get();
  public final static int SENSOR_0_X_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_0_X_F64_get();
  public final static int SENSOR_0_Y_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_0_Y_F64_get();
  public final static int SENSOR_0_Z_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_0_Z_F64_get();
  public final static int SENSOR_1_X_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_1_X_F64_get();
  public final static int SENSOR_1_Y_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_1_Y_F64_get();
  public final static int SENSOR_1_Z_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_1_Z_F64_get();
  public final static int SENSOR_2_X_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_2_X_F64_get();
  public final static int SENSOR_2_Y_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_2_Y_F64_get();
  public final static int SENSOR_2_Z_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_2_Z_F64_get();
  public final static int SENSOR_3_X_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_3_X_F64_get();
  public final static int SENSOR_3_Y_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_3_Y_F64_get();
  public final static int SENSOR_3_Z_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_3_Z_F64_get();
  public final static int SENSOR_4_X_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_4_X_F64_get();
  public final static int SENSOR_4_Y_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_4_Y_F64_get();
  public final static int SENSOR_4_Z_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_4_Z_F64_get();
  public final static int SENSOR_5_X_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_5_X_F64_get();
  public final static int SENSOR_5_Y_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_5_Y_F64_get();
  public final static int SENSOR_5_Z_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_5_Z_F64_get();
  public final static int SENSOR_6_X_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_6_X_F64_get();
  public final static int SENSOR_6_Y_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_6_Y_F64_get();
  public final static int SENSOR_6_Z_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_6_Z_F64_get();
  public final static int SENSOR_7_X_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_7_X_F64_get();
  public final static int SENSOR_7_Y_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_7_Y_F64_get();
  public final static int SENSOR_7_Z_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_7_Z_F64_get();
  public final static int SENSOR_8_X_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_8_X_F64_get();
  public final static int SENSOR_8_Y_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_8_Y_F64_get();
  public final static int SENSOR_8_Z_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_8_Z_F64_get();
  public final static int SENSOR_9_X_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_9_X_F64_get();
  public final static int SENSOR_9_Y_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_9_Y_F64_get();
  public final static int SENSOR_9_Z_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_9_Z_F64_get();
  public final static int SENSOR_MAX_X_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_MAX_X_F64_get();
  public final static int SENSOR_MAX_Y_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_MAX_Y_F64_get();
  public final static int SENSOR_MAX_Z_F64 = elraVikSWIGJNI.IMUOutput_SENSOR_MAX_Z_F64_get();
  public final static int NUM_FIELDS = elraVikSWIGJNI.IMUOutput_NUM_FIELDS_get();
  public final static int X_AXIS = elraVikSWIGJNI.IMUOutput_X_AXIS_get();
  public final static int Y_AXIS = elraVikSWIGJNI.IMUOutput_Y_AXIS_get();
  public final static int Z_AXIS = elraVikSWIGJNI.IMUOutput_Z_AXIS_get();
}
