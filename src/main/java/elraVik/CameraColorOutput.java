/*
 * Wraps a native camera output stage that turns the sensor's response into pixel data with a
 * chosen channel type, channel count, gamma, illuminance cutoff and a 4x4 color mapping matrix.
 * Static factories give ready-made mapping matrices for luminance, RGB, BGR and two Bayer layouts,
 * which a caller passes to setColorMappingMatrix. Capture runs at a constant frame rate or on
 * demand through capture, and hasUnreadData tells whether new data has arrived since the last
 * read. All state is held by the native object behind swigCPtr, and the ICameraOutput overrides
 * are how a Camera drives it.
 */
package elraVik;

import agx.Matrix4x4;
import agx.RangeReal;
import agx.Vec2i;

public class CameraColorOutput extends ICameraOutput {
  public CameraColorOutput(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(CameraColorOutput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Same ownership rules as the sensor wrapper: synchronized, clears swigCMemOwn before the native
   * delete so a repeat call frees nothing, and defers wholly to the base for referenced classes.
   */
  @Override
  protected synchronized void delete() {
    if (isReferencedClass()) {
      if (swigCMemOwn && swigCPtr != 0) {
        super.delete();
      }
    }
    else {
      if (swigCMemOwn) {
        if (swigCPtr != 0) {
          swigCMemOwn = false;
          elraVikSWIGJNI.delete_CameraColorOutput(swigCPtr);
        }
      }
      super.delete();
    }
  }

  /**
   * Static and forwarded unchanged to the native side, so it needs no instance.
   */
  public static long sizeOf(int order) {
    return elraVikSWIGJNI.CameraColorOutput_sizeOf(order);
  }

  /**
   * Each factory returns a Matrix4x4 built with the ownership flag false, so deleting the Java
   * wrapper does not free the native matrix.
   */
  public static Matrix4x4 makeLuminanceColorMappingMatrix() {
    return new Matrix4x4(elraVikSWIGJNI.CameraColorOutput_makeLuminanceColorMappingMatrix(), false);
  }

  public static Matrix4x4 makeRGBColorMappingMatrix() {
    return new Matrix4x4(elraVikSWIGJNI.CameraColorOutput_makeRGBColorMappingMatrix(), false);
  }

  public static Matrix4x4 makeBGRColorMappingMatrix() {
    return new Matrix4x4(elraVikSWIGJNI.CameraColorOutput_makeBGRColorMappingMatrix(), false);
  }

  public static Matrix4x4 makeBayerRGGBColorMappingMatrix() {
    return new Matrix4x4(elraVikSWIGJNI.CameraColorOutput_makeBayerRGGBColorMappingMatrix(), false);
  }

  public static Matrix4x4 makeBayerRGBWColorMappingMatrix() {
    return new Matrix4x4(elraVikSWIGJNI.CameraColorOutput_makeBayerRGBWColorMappingMatrix(), false);
  }

  /**
   * Read once from the native side when the class is initialized, so the native library must
   * already be loaded, and the numbers should not be hard-coded elsewhere.
   */
  public static final int I8 = elraVikSWIGJNI.CameraColorOutput_I8_get();
  public static final int U8 = elraVikSWIGJNI.CameraColorOutput_U8_get();
  public static final int I16 = elraVikSWIGJNI.CameraColorOutput_I16_get();
  public static final int U16 = elraVikSWIGJNI.CameraColorOutput_U16_get();
  public static final int I32 = elraVikSWIGJNI.CameraColorOutput_I32_get();
  public static final int U32 = elraVikSWIGJNI.CameraColorOutput_U32_get();
  public static final int F32 = elraVikSWIGJNI.CameraColorOutput_F32_get();
  public static final int I64 = elraVikSWIGJNI.CameraColorOutput_I64_get();
  public static final int U64 = elraVikSWIGJNI.CameraColorOutput_U64_get();
  public static final int F64 = elraVikSWIGJNI.CameraColorOutput_F64_get();

  public CameraColorOutput() {
    this(elraVikSWIGJNI.new_CameraColorOutput(), true);
  }

  public void setColorMappingMatrix(Matrix4x4 colorMapMatrix) {
    elraVikSWIGJNI.CameraColorOutput_setColorMappingMatrix(swigCPtr, this, Matrix4x4.getCPtr(colorMapMatrix));
  }

  public Matrix4x4 getColorMappingMatrix() {
    return new Matrix4x4(elraVikSWIGJNI.CameraColorOutput_getColorMappingMatrix(swigCPtr, this), false);
  }

  /**
   * Takes the type as a plain int, so nothing on the Java side limits it to the constants above.
   */
  public void setChannelType(int type) {
    elraVikSWIGJNI.CameraColorOutput_setChannelType(swigCPtr, this, type);
  }

  public int getChannelType() {
    return elraVikSWIGJNI.CameraColorOutput_getChannelType(swigCPtr, this);
  }

  /**
   * A Java long carries the count, and it is forwarded without any check on its range.
   */
  public void setChannelCount(long channels) {
    elraVikSWIGJNI.CameraColorOutput_setChannelCount(swigCPtr, this, channels);
  }

  public long getChannelCount() {
    return elraVikSWIGJNI.CameraColorOutput_getChannelCount(swigCPtr, this);
  }

  public void setGamma(double gamma) {
    elraVikSWIGJNI.CameraColorOutput_setGamma(swigCPtr, this, gamma);
  }

  public double getGamma() {
    return elraVikSWIGJNI.CameraColorOutput_getGamma(swigCPtr, this);
  }

  public void setRelativeIlluminanceCutoff(RangeReal cutoff) {
    elraVikSWIGJNI.CameraColorOutput_setRelativeIlluminanceCutoff(swigCPtr, this, RangeReal.getCPtr(cutoff), cutoff);
  }

  /**
   * Unlike the other getters, this wraps the result with the ownership flag true, so the caller's
   * RangeReal owns its native object and frees it on delete.
   */
  public RangeReal getRelativeIlluminanceCutoff() {
    return new RangeReal(elraVikSWIGJNI.CameraColorOutput_getRelativeIlluminanceCutoff(swigCPtr, this), true);
  }

  @Override
  public void setResolution(Vec2i resolution) {
    elraVikSWIGJNI.CameraColorOutput_setResolution(swigCPtr, this, Vec2i.getCPtr(resolution));
  }

  @Override
  public Vec2i getResolution() {
    return new Vec2i(elraVikSWIGJNI.CameraColorOutput_getResolution(swigCPtr, this), false);
  }

  /**
   * Switches to capturing at the given frame rate; setManualCapture switches back, and
   * isConstantlyCapturing reports which mode is active.
   */
  @Override
  public void setConstantCapture(double framerate) {
    elraVikSWIGJNI.CameraColorOutput_setConstantCapture(swigCPtr, this, framerate);
  }

  @Override
  public void setManualCapture() {
    elraVikSWIGJNI.CameraColorOutput_setManualCapture(swigCPtr, this);
  }

  @Override
  public boolean isConstantlyCapturing() {
    return elraVikSWIGJNI.CameraColorOutput_isConstantlyCapturing(swigCPtr, this);
  }

  @Override
  public void capture() {
    elraVikSWIGJNI.CameraColorOutput_capture(swigCPtr, this);
  }

  @Override
  public long getElementSize() {
    return elraVikSWIGJNI.CameraColorOutput_getElementSize(swigCPtr, this);
  }

  /**
   * markAsRead is forwarded as given; the no-argument overload calls a separate native entry point
   * and leaves that choice to the native side.
   */
  @Override
  public boolean hasUnreadData(boolean markAsRead) {
    return elraVikSWIGJNI.CameraColorOutput_hasUnreadData__SWIG_0(swigCPtr, this, markAsRead);
  }

  @Override
  public boolean hasUnreadData() {
    return elraVikSWIGJNI.CameraColorOutput_hasUnreadData__SWIG_1(swigCPtr, this);
  }

  @Override
  public void cleanup() {
    elraVikSWIGJNI.CameraColorOutput_cleanup(swigCPtr, this);
  }

  /**
   * Takes the camera as both pointer and object, and the backend as a bare pointer, in the same
   * way as the sensor's synchronizeParameters.
   */
  @Override
  public void synchronizeParameters(Camera camera, SWIGTYPE_p_elraVik__CameraBackend backend) {
    elraVikSWIGJNI.CameraColorOutput_synchronizeParameters(swigCPtr, this, Camera.getCPtr(camera), camera, SWIGTYPE_p_elraVik__CameraBackend.getCPtr(backend));
  }

  @Override
  public void resetSynchronizationState() {
    elraVikSWIGJNI.CameraColorOutput_resetSynchronizationState(swigCPtr, this);
  }

}
