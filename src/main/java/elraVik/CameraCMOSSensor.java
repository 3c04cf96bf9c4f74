/*
 * Wraps a native CMOS camera sensor model so Java code can build one and read or change its
 * exposure and noise settings. Every method forwards through elraVikSWIGJNI, passing swigCPtr
 * plus this, so the native object holds all the state. Two constructor families cover the setup:
 * one takes a shutter speed and a dynamic range, the other starts with a
 * CameraCMOSSensorManualExposureFlag and takes a shutter time and an exposure compensation. The
 * overrides of getExtents, synchronizeParameters and resetSynchronizationState are how a Camera
 * and its backend use this sensor in place of the CameraPhotodetector base.
 */
package elraVik;

import agx.Vec2;
import agx.Vec2i;

public class CameraCMOSSensor extends CameraPhotodetector {
  /**
   * Adopts a native object that already exists; when cMemoryOwn is true, delete frees that object,
   * and when false the pointer is only borrowed.
   */
  public CameraCMOSSensor(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  /**
   * Yields 0 for a null reference, so a null argument reaches the native side as a null pointer
   * and not as a NullPointerException in Java.
   */
  public static long getCPtr(CameraCMOSSensor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so two threads calling delete on the same instance cannot both pass the ownership
   * check and free the native object twice.
   */
  @Override
  protected synchronized void delete() {
    // For a referenced class this class frees nothing itself and leaves it all to the base, and
    // only while it still owns a nonzero pointer; a second call or a borrowed wrapper does
    // nothing.
    if (isReferencedClass()) {
      if (swigCMemOwn && swigCPtr != 0) {
        super.delete();
      }
    }
    else {
      if (swigCMemOwn) {
        if (swigCPtr != 0) {
          // The flag is cleared before the native delete, so a repeat call sees swigCMemOwn false
          // and skips the native free.
          swigCMemOwn = false;
          elraVikSWIGJNI.delete_CameraCMOSSensor(swigCPtr);
        }
      }
      // Runs whether or not anything was freed above, so the base can clear its own share of the
      // state.
      super.delete();
    }
  }

  /**
   * Longest form of the first family; each shorter overload below drops the last argument and
   * calls its own numbered native constructor, leaving the dropped values to the native side. All
   * of them pass true as the ownership flag, so the new native object belongs to this wrapper.
   */
  public CameraCMOSSensor(Vec2 size, Vec2i resolution, double iso, double shutterSpeed, double dynamicRange, double quantumEfficiency, double pedestalParameter, double gainNoiseFactor, double preAmplifierStandardDeviation, double postAmplifierStandardDeviation, long sensorNoiseSeed) {
    this(elraVikSWIGJNI.new_CameraCMOSSensor__SWIG_0(Vec2.getCPtr(size),Vec2i.getCPtr(resolution), iso, shutterSpeed, dynamicRange, quantumEfficiency, pedestalParameter, gainNoiseFactor, preAmplifierStandardDeviation, postAmplifierStandardDeviation, sensorNoiseSeed), true);
  }

  public CameraCMOSSensor(Vec2 size, Vec2i resolution, double iso, double shutterSpeed, double dynamicRange, double quantumEfficiency, double pedestalParameter, double gainNoiseFactor, double preAmplifierStandardDeviation, double postAmplifierStandardDeviation) {
    this(elraVikSWIGJNI.new_CameraCMOSSensor__SWIG_1(Vec2.getCPtr(size),Vec2i.getCPtr(resolution), iso, shutterSpeed, dynamicRange, quantumEfficiency, pedestalParameter, gainNoiseFactor, preAmplifierStandardDeviation, postAmplifierStandardDeviation), true);
  }

  public CameraCMOSSensor(Vec2 size, Vec2i resolution, double iso, double shutterSpeed, double dynamicRange, double quantumEfficiency, double pedestalParameter, double gainNoiseFactor, double preAmplifierStandardDeviation) {
    this(elraVikSWIGJNI.new_CameraCMOSSensor__SWIG_2(Vec2.getCPtr(size),Vec2i.getCPtr(resolution), iso, shutterSpeed, dynamicRange, quantumEfficiency, pedestalParameter, gainNoiseFactor, preAmplifierStandardDeviation), true);
  }

  public CameraCMOSSensor(Vec2 size, Vec2i resolution, double iso, double shutterSpeed, double dynamicRange, double quantumEfficiency, double pedestalParameter, double gainNoiseFactor) {
    this(elraVikSWIGJNI.new_CameraCMOSSensor__SWIG_3(Vec2.getCPtr(size),Vec2i.getCPtr(resolution), iso, shutterSpeed, dynamicRange, quantumEfficiency, pedestalParameter, gainNoiseFactor), true);
  }

  public CameraCMOSSensor(Vec2 size, Vec2i resolution, double iso, double shutterSpeed, double dynamicRange, double quantumEfficiency, double pedestalParameter) {
    this(elraVikSWIGJNI.new_CameraCMOSSensor__SWIG_4(Vec2.getCPtr(size),Vec2i.getCPtr(resolution), iso, shutterSpeed, dynamicRange, quantumEfficiency, pedestalParameter), true);
  }

  public CameraCMOSSensor(Vec2 size, Vec2i resolution, double iso, double shutterSpeed, double dynamicRange, double quantumEfficiency) {
    this(elraVikSWIGJNI.new_CameraCMOSSensor__SWIG_5(Vec2.getCPtr(size),Vec2i.getCPtr(resolution), iso, shutterSpeed, dynamicRange, quantumEfficiency), true);
  }

  public CameraCMOSSensor(Vec2 size, Vec2i resolution, double iso, double shutterSpeed, double dynamicRange) {
    this(elraVikSWIGJNI.new_CameraCMOSSensor__SWIG_6(Vec2.getCPtr(size),Vec2i.getCPtr(resolution), iso, shutterSpeed, dynamicRange), true);
  }

  public CameraCMOSSensor(Vec2 size, Vec2i resolution, double iso, double shutterSpeed) {
    this(elraVikSWIGJNI.new_CameraCMOSSensor__SWIG_7(Vec2.getCPtr(size),Vec2i.getCPtr(resolution), iso, shutterSpeed), true);
  }

  public CameraCMOSSensor(Vec2 size, Vec2i resolution, double iso) {
    this(elraVikSWIGJNI.new_CameraCMOSSensor__SWIG_8(Vec2.getCPtr(size),Vec2i.getCPtr(resolution), iso), true);
  }

  /**
   * A null size or resolution is passed on as a 0 pointer by getCPtr, with no check here.
   */
  public CameraCMOSSensor(Vec2 size, Vec2i resolution) {
    this(elraVikSWIGJNI.new_CameraCMOSSensor__SWIG_9(Vec2.getCPtr(size),Vec2i.getCPtr(resolution)), true);
  }

  public CameraCMOSSensor(Vec2 size) {
    this(elraVikSWIGJNI.new_CameraCMOSSensor__SWIG_10(Vec2.getCPtr(size)), true);
  }

  /**
   * Takes no arguments, so every setting comes from the native side's own initial values.
   */
  public CameraCMOSSensor() {
    this(elraVikSWIGJNI.new_CameraCMOSSensor__SWIG_11(), true);
  }

  /**
   * Second family: picked by the leading flag argument, it takes shutterTime and
   * exposureCompensation where the first family takes shutterSpeed and dynamicRange. Its shorter
   * overloads trim from the end in the same way, down to the flag alone.
   */
  public CameraCMOSSensor(CameraCMOSSensorManualExposureFlag onOff, Vec2 size, Vec2i resolution, double iso, double shutterTime, double exposureCompensation, double quantumEfficiency, double pedestalParameter, double gainNoiseFactor, double preAmplifierStandardDeviation, double postAmplifierStandardDeviation, long sensorNoiseSeed) {
    // The flag goes in twice, as its native pointer and as the Java object, so the object stays
    // reachable while the native constructor runs.
    this(elraVikSWIGJNI.new_CameraCMOSSensor__SWIG_12(CameraCMOSSensorManualExposureFlag.getCPtr(onOff), onOff, Vec2.getCPtr(size),Vec2i.getCPtr(resolution), iso, shutterTime, exposureCompensation, quantumEfficiency, pedestalParameter, gainNoiseFactor, preAmplifierStandardDeviation, postAmplifierStandardDeviation, sensorNoiseSeed), true);
  }

  public CameraCMOSSensor(CameraCMOSSensorManualExposureFlag onOff, Vec2 size, Vec2i resolution, double iso, double shutterTime, double exposureCompensation, double quantumEfficiency, double pedestalParameter, double gainNoiseFactor, double preAmplifierStandardDeviation, double postAmplifierStandardDeviation) {
    this(elraVikSWIGJNI.new_CameraCMOSSensor__SWIG_13(CameraCMOSSensorManualExposureFlag.getCPtr(onOff), onOff, Vec2.getCPtr(size),Vec2i.getCPtr(resolution), iso, shutterTime, exposureCompensation, quantumEfficiency, pedestalParameter, gainNoiseFactor, preAmplifierStandardDeviation, postAmplifierStandardDeviation), true);
  }

  public CameraCMOSSensor(CameraCMOSSensorManualExposureFlag onOff, Vec2 size, Vec2i resolution, double iso, double shutterTime, double exposureCompensation, double quantumEfficiency, double pedestalParameter, double gainNoiseFactor, double preAmplifierStandardDeviation) {
    this(elraVikSWIGJNI.new_CameraCMOSSensor__SWIG_14(CameraCMOSSensorManualExposureFlag.getCPtr(onOff), onOff, Vec2.getCPtr(size),Vec2i.getCPtr(resolution), iso, shutterTime, exposureCompensation, quantumEfficiency, pedestalParameter, gainNoiseFactor, preAmplifierStandardDeviation), true);
  }

  public CameraCMOSSensor(CameraCMOSSensorManualExposureFlag onOff, Vec2 size, Vec2i resolution, double iso, double shutterTime, double exposureCompensation, double quantumEfficiency, double pedestalParameter, double gainNoiseFactor) {
    this(elraVikSWIGJNI.new_CameraCMOSSensor__SWIG_15(CameraCMOSSensorManualExposureFlag.getCPtr(onOff), onOff, Vec2.getCPtr(size),Vec2i.getCPtr(resolution), iso, shutterTime, exposureCompensation, quantumEfficiency, pedestalParameter, gainNoiseFactor), true);
  }

  public CameraCMOSSensor(CameraCMOSSensorManualExposureFlag onOff, Vec2 size, Vec2i resolution, double iso, double shutterTime, double exposureCompensation, double quantumEfficiency, double pedestalParameter) {
    this(elraVikSWIGJNI.new_CameraCMOSSensor__SWIG_16(CameraCMOSSensorManualExposureFlag.getCPtr(onOff), onOff, Vec2.getCPtr(size),Vec2i.getCPtr(resolution), iso, shutterTime, exposureCompensation, quantumEfficiency, pedestalParameter), true);
  }

  public CameraCMOSSensor(CameraCMOSSensorManualExposureFlag onOff, Vec2 size, Vec2i resolution, double iso, double shutterTime, double exposureCompensation, double quantumEfficiency) {
    this(elraVikSWIGJNI.new_CameraCMOSSensor__SWIG_17(CameraCMOSSensorManualExposureFlag.getCPtr(onOff), onOff, Vec2.getCPtr(size),Vec2i.getCPtr(resolution), iso, shutterTime, exposureCompensation, quantumEfficiency), true);
  }

  public CameraCMOSSensor(CameraCMOSSensorManualExposureFlag onOff, Vec2 size, Vec2i resolution, double iso, double shutterTime, double exposureCompensation) {
    this(elraVikSWIGJNI.new_CameraCMOSSensor__SWIG_18(CameraCMOSSensorManualExposureFlag.getCPtr(onOff), onOff, Vec2.getCPtr(size),Vec2i.getCPtr(resolution), iso, shutterTime, exposureCompensation), true);
  }

  public CameraCMOSSensor(CameraCMOSSensorManualExposureFlag onOff, Vec2 size, Vec2i resolution, double iso, double shutterTime) {
    this(elraVikSWIGJNI.new_CameraCMOSSensor__SWIG_19(CameraCMOSSensorManualExposureFlag.getCPtr(onOff), onOff, Vec2.getCPtr(size),Vec2i.getCPtr(resolution), iso, shutterTime), true);
  }

  public CameraCMOSSensor(CameraCMOSSensorManualExposureFlag onOff, Vec2 size, Vec2i resolution, double iso) {
    this(elraVikSWIGJNI.new_CameraCMOSSensor__SWIG_20(CameraCMOSSensorManualExposureFlag.getCPtr(onOff), onOff, Vec2.getCPtr(size),Vec2i.getCPtr(resolution), iso), true);
  }

  public CameraCMOSSensor(CameraCMOSSensorManualExposureFlag onOff, Vec2 size, Vec2i resolution) {
    this(elraVikSWIGJNI.new_CameraCMOSSensor__SWIG_21(CameraCMOSSensorManualExposureFlag.getCPtr(onOff), onOff, Vec2.getCPtr(size),Vec2i.getCPtr(resolution)), true);
  }

  public CameraCMOSSensor(CameraCMOSSensorManualExposureFlag onOff, Vec2 size) {
    this(elraVikSWIGJNI.new_CameraCMOSSensor__SWIG_22(CameraCMOSSensorManualExposureFlag.getCPtr(onOff), onOff, Vec2.getCPtr(size)), true);
  }

  public CameraCMOSSensor(CameraCMOSSensorManualExposureFlag onOff) {
    this(elraVikSWIGJNI.new_CameraCMOSSensor__SWIG_23(CameraCMOSSensorManualExposureFlag.getCPtr(onOff), onOff), true);
  }

  public void setSize(Vec2 size) {
    elraVikSWIGJNI.CameraCMOSSensor_setSize(swigCPtr, this, Vec2.getCPtr(size));
  }

  /**
   * The returned wrapper is built with the ownership flag false, unlike the constructors, so
   * deleting it never frees the native size; getResolution and getExtents below do the same.
   */
  public Vec2 getSize() {
    return new Vec2(elraVikSWIGJNI.CameraCMOSSensor_getSize(swigCPtr, this), false);
  }

  /**
   * The argument is a resolution in spite of being named size; it has the same Vec2i type that
   * getResolution returns.
   */
  public void setResolution(Vec2i size) {
    elraVikSWIGJNI.CameraCMOSSensor_setResolution(swigCPtr, this, Vec2i.getCPtr(size));
  }

  public Vec2i getResolution() {
    return new Vec2i(elraVikSWIGJNI.CameraCMOSSensor_getResolution(swigCPtr, this), false);
  }

  public void setISO(double iso) {
    elraVikSWIGJNI.CameraCMOSSensor_setISO(swigCPtr, this, iso);
  }

  public double getISO() {
    return elraVikSWIGJNI.CameraCMOSSensor_getISO(swigCPtr, this);
  }

  public void setShutterSpeed(double shutterSpeed) {
    elraVikSWIGJNI.CameraCMOSSensor_setShutterSpeed(swigCPtr, this, shutterSpeed);
  }

  public double getShutterSpeed() {
    return elraVikSWIGJNI.CameraCMOSSensor_getShutterSpeed(swigCPtr, this);
  }

  /**
   * Its argument matches the dynamicRange argument of the first constructor family;
   * hasAutoExposureEnabled reports the resulting mode.
   */
  public void setAutoExposure(double dynamicRange) {
    elraVikSWIGJNI.CameraCMOSSensor_setAutoExposure(swigCPtr, this, dynamicRange);
  }

  /**
   * Its argument matches the exposureCompensation argument of the second constructor family.
   */
  public void setManualExposureCompensation(double compensation) {
    elraVikSWIGJNI.CameraCMOSSensor_setManualExposureCompensation(swigCPtr, this, compensation);
  }

  public boolean hasAutoExposureEnabled() {
    return elraVikSWIGJNI.CameraCMOSSensor_hasAutoExposureEnabled(swigCPtr, this);
  }

  public void setQuantumEfficiency(double quantumEfficiency) {
    elraVikSWIGJNI.CameraCMOSSensor_setQuantumEfficiency(swigCPtr, this, quantumEfficiency);
  }

  public double getQuantumEfficiency() {
    return elraVikSWIGJNI.CameraCMOSSensor_getQuantumEfficiency(swigCPtr, this);
  }

  public void setPedestalParameter(double pedestalParameter) {
    elraVikSWIGJNI.CameraCMOSSensor_setPedestalParameter(swigCPtr, this, pedestalParameter);
  }

  public double getPedestalParameter() {
    return elraVikSWIGJNI.CameraCMOSSensor_getPedestalParameter(swigCPtr, this);
  }

  public void setGainNoiseFactor(double gainNoiseFactor) {
    elraVikSWIGJNI.CameraCMOSSensor_setGainNoiseFactor(swigCPtr, this, gainNoiseFactor);
  }

  public double getGainNoiseFactor() {
    return elraVikSWIGJNI.CameraCMOSSensor_getGainNoiseFactor(swigCPtr, this);
  }

  public void setPreAmplifierStandardDeviation(double stdDev) {
    elraVikSWIGJNI.CameraCMOSSensor_setPreAmplifierStandardDeviation(swigCPtr, this, stdDev);
  }

  public double getPreAmplifierStandardDeviation() {
    return elraVikSWIGJNI.CameraCMOSSensor_getPreAmplifierStandardDeviation(swigCPtr, this);
  }

  public void setPostAmplifierStandardDeviation(double stdDev) {
    elraVikSWIGJNI.CameraCMOSSensor_setPostAmplifierStandardDeviation(swigCPtr, this, stdDev);
  }

  public double getPostAmplifierStandardDeviation() {
    return elraVikSWIGJNI.CameraCMOSSensor_getPostAmplifierStandardDeviation(swigCPtr, this);
  }

  /**
   * The seed is a Java long and goes to the native side unchanged; the same value is accepted as
   * the last argument of the longest constructor in each family.
   */
  public void setSensorNoiseSeed(long seed) {
    elraVikSWIGJNI.CameraCMOSSensor_setSensorNoiseSeed(swigCPtr, this, seed);
  }

  public long getSensorNoiseSeed() {
    return elraVikSWIGJNI.CameraCMOSSensor_getSensorNoiseSeed(swigCPtr, this);
  }

  /**
   * Overrides the base so that callers holding a CameraPhotodetector get this sensor's native
   * extents.
   */
  @Override
  public Vec2 getExtents() {
    return new Vec2(elraVikSWIGJNI.CameraCMOSSensor_getExtents(swigCPtr, this), false);
  }

  /**
   * The camera is passed as both pointer and object, like the flag in the constructors, while the
   * backend goes as a bare pointer taken through its own getCPtr.
   */
  @Override
  public void synchronizeParameters(Camera camera, SWIGTYPE_p_elraVik__CameraBackend backend) {
    elraVikSWIGJNI.CameraCMOSSensor_synchronizeParameters(swigCPtr, this, Camera.getCPtr(camera), camera, SWIGTYPE_p_elraVik__CameraBackend.getCPtr(backend));
  }

  /**
   * Paired with synchronizeParameters; the state it clears is held on the native side, not in this
   * wrapper.
   */
  @Override
  public void resetSynchronizationState() {
    elraVikSWIGJNI.CameraCMOSSensor_resetSynchronizationState(swigCPtr, this);
  }

  /**
   * These two getters read values that this class has no setter for; they come straight from the
   * native object.
   */
  public double getExposureCompensationReplacement() {
    return elraVikSWIGJNI.CameraCMOSSensor_getExposureCompensationReplacement(swigCPtr, this);
  }

  public double getDynamicRangeReplacement() {
    return elraVikSWIGJNI.CameraCMOSSensor_getDynamicRangeReplacement(swigCPtr, this);
  }

}
