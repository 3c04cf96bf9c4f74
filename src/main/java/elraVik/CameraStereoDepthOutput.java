/*
 * Wraps a native stereo depth camera output so Java code can configure it and query its state.
 * Each accessor passes the stored native pointer, and usually this object, to a static method in
 * elraVikSWIGJNI, so all settings (noise, matching, resolution, capture mode) are held natively.
 * The Java object keeps only the pointer and the ownership flag inherited from ICameraOutput. An
 * instance made with the no-argument constructor owns its native object and frees it in delete.
 * Capture is switched between constant and manual mode, and hasUnreadData reports whether new
 * output is available.
 */
package elraVik;

import agx.RangeReal;
import agx.Vec2;
import agx.Vec2i;

public class CameraStereoDepthOutput extends ICameraOutput {

  /**
   * Wraps an existing native pointer; cMemoryOwn decides whether delete may free it, so pass true
   * only when this wrapper is the sole owner.
   */
  public CameraStereoDepthOutput(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  /**
   * Gives 0 for a null reference, so passing null to a native call yields a null native pointer
   * rather than a Java exception here.
   */
  public static long getCPtr(CameraStereoDepthOutput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Two release paths: for a referenced class, the superclass alone handles release, and only
   * while this wrapper still owns a nonzero pointer; otherwise the native destructor runs here
   * before the superclass cleans up.
   */
  protected synchronized void delete() {
    if (isReferencedClass()) {
      if (swigCMemOwn && (swigCPtr != 0)) {
        super.delete();
      }
    } else {
      if (swigCMemOwn && (swigCPtr != 0)) {
        // Ownership is cleared before the native delete, so a second call to delete finds
        // swigCMemOwn false and does not free the same pointer twice.
        swigCMemOwn = false;
        elraVikSWIGJNI.delete_CameraStereoDepthOutput(swigCPtr);
      }
      // Runs even when nothing was owned, so the superclass state is always finalized on this
      // path.
      super.delete();
    }
  }

  /**
   * Static, so it needs no instance; the int is a channel type code, presumably one of the
   * constants at the end of the class.
   */
  public static long sizeOf(int type) {
    return elraVikSWIGJNI.CameraStereoDepthOutput_sizeOf(type);
  }

  /**
   * Creates a fresh native object and marks it owned, so this wrapper is responsible for freeing
   * it.
   */
  public CameraStereoDepthOutput() {
    this(elraVikSWIGJNI.new_CameraStereoDepthOutput(), true);
  }

  public void setChannelType(int type) {
    elraVikSWIGJNI.CameraStereoDepthOutput_setChannelType(swigCPtr, this, type);
  }

  public int getChannelType() {
    return elraVikSWIGJNI.CameraStereoDepthOutput_getChannelType(swigCPtr, this);
  }

  public void setDepthUnit(double unit) {
    elraVikSWIGJNI.CameraStereoDepthOutput_setDepthUnit(swigCPtr, this, unit);
  }

  public double getDepthUnit() {
    return elraVikSWIGJNI.CameraStereoDepthOutput_getDepthUnit(swigCPtr, this);
  }

  /**
   * Both the pointer and the RangeReal object are passed, which keeps the Java object reachable
   * for the duration of the native call; a null range passes pointer 0.
   */
  public void setRelativeIlluminanceCutoff(RangeReal range) {
    elraVikSWIGJNI.CameraStereoDepthOutput_setRelativeIlluminanceCutoff(swigCPtr, this, RangeReal.getCPtr(range), range);
  }

  /**
   * The returned RangeReal is created with ownership true, so its native memory is released with
   * that wrapper, independently of this output.
   */
  public RangeReal getRelativeIlluminanceCutoff() {
    return new RangeReal(elraVikSWIGJNI.CameraStereoDepthOutput_getRelativeIlluminanceCutoff(swigCPtr, this), true);
  }

  public void setDepthNoiseMean(double mean) {
    elraVikSWIGJNI.CameraStereoDepthOutput_setDepthNoiseMean(swigCPtr, this, mean);
  }

  public double getDepthNoiseMean() {
    return elraVikSWIGJNI.CameraStereoDepthOutput_getDepthNoiseMean(swigCPtr, this);
  }

  public void setDepthNoiseStandardDeviation(double standardDeviation) {
    elraVikSWIGJNI.CameraStereoDepthOutput_setDepthNoiseStandardDeviation(swigCPtr, this, standardDeviation);
  }

  public double getDepthNoiseStandardDeviation() {
    return elraVikSWIGJNI.CameraStereoDepthOutput_getDepthNoiseStandardDeviation(swigCPtr, this);
  }

  public void setDepthNoiseStandardDeviationSlope(double standardDeviationSlope) {
    elraVikSWIGJNI.CameraStereoDepthOutput_setDepthNoiseStandardDeviationSlope(swigCPtr, this, standardDeviationSlope);
  }

  public double getDepthNoiseStandardDeviationSlope() {
    return elraVikSWIGJNI.CameraStereoDepthOutput_getDepthNoiseStandardDeviationSlope(swigCPtr, this);
  }

  /**
   * Only the raw pointer of scale is passed, not the object; a null scale is sent as pointer 0.
   */
  public void setDepthNoiseScale(Vec2 scale) {
    elraVikSWIGJNI.CameraStereoDepthOutput_setDepthNoiseScale(swigCPtr, this, Vec2.getCPtr(scale));
  }

  /**
   * The returned Vec2 does not own its native memory, so discarding it frees nothing; treat it as
   * dependent on this output staying alive.
   */
  public Vec2 getDepthNoiseScale() {
    return new Vec2(elraVikSWIGJNI.CameraStereoDepthOutput_getDepthNoiseScale(swigCPtr, this), false);
  }

  /**
   * The seed is a Java long passed unchanged to the native side.
   */
  public void setDepthNoiseSeed(long seed) {
    elraVikSWIGJNI.CameraStereoDepthOutput_setDepthNoiseSeed(swigCPtr, this, seed);
  }

  public long getDepthNoiseSeed() {
    return elraVikSWIGJNI.CameraStereoDepthOutput_getDepthNoiseSeed(swigCPtr, this);
  }

  public void setBaseline(double baseline) {
    elraVikSWIGJNI.CameraStereoDepthOutput_setBaseline(swigCPtr, this, baseline);
  }

  public double getBaseline() {
    return elraVikSWIGJNI.CameraStereoDepthOutput_getBaseline(swigCPtr, this);
  }

  public void setMatchingRadius(double radius) {
    elraVikSWIGJNI.CameraStereoDepthOutput_setMatchingRadius(swigCPtr, this, radius);
  }

  public double getMatchingRadius() {
    return elraVikSWIGJNI.CameraStereoDepthOutput_getMatchingRadius(swigCPtr, this);
  }

  public void setMatchingConfidence(double matching_confidence) {
    elraVikSWIGJNI.CameraStereoDepthOutput_setMatchingConfidence(swigCPtr, this, matching_confidence);
  }

  public double getMatchingConfidence() {
    return elraVikSWIGJNI.CameraStereoDepthOutput_getMatchingConfidence(swigCPtr, this);
  }

  public void setTextureConfidenceStrength(double textureConfidenceStrength) {
    elraVikSWIGJNI.CameraStereoDepthOutput_setTextureConfidenceStrength(swigCPtr, this, textureConfidenceStrength);
  }

  public double getTextureConfidenceStrength() {
    return elraVikSWIGJNI.CameraStereoDepthOutput_getTextureConfidenceStrength(swigCPtr, this);
  }

  public void setEdgeConfidenceStrength(double edgeConfidenceStrength) {
    elraVikSWIGJNI.CameraStereoDepthOutput_setEdgeConfidenceStrength(swigCPtr, this, edgeConfidenceStrength);
  }

  public double getEdgeConfidenceStrength() {
    return elraVikSWIGJNI.CameraStereoDepthOutput_getEdgeConfidenceStrength(swigCPtr, this);
  }

  public void setStructuredLightProjection(boolean structuredLightProjection) {
    elraVikSWIGJNI.CameraStereoDepthOutput_setStructuredLightProjection(swigCPtr, this, structuredLightProjection);
  }

  public boolean hasStructuredLightProjection() {
    return elraVikSWIGJNI.CameraStereoDepthOutput_hasStructuredLightProjection(swigCPtr, this);
  }

  public void setDisparityNoiseMean(double mean) {
    elraVikSWIGJNI.CameraStereoDepthOutput_setDisparityNoiseMean(swigCPtr, this, mean);
  }

  public double getDisparityNoiseMean() {
    return elraVikSWIGJNI.CameraStereoDepthOutput_getDisparityNoiseMean(swigCPtr, this);
  }

  public void setDisparityNoiseStandardDeviation(double standardDeviation) {
    elraVikSWIGJNI.CameraStereoDepthOutput_setDisparityNoiseStandardDeviation(swigCPtr, this, standardDeviation);
  }

  public double getDisparityNoiseStandardDeviation() {
    return elraVikSWIGJNI.CameraStereoDepthOutput_getDisparityNoiseStandardDeviation(swigCPtr, this);
  }

  /**
   * Like setDepthNoiseScale, this passes only the pointer, and a null argument becomes 0.
   */
  public void setDisparityNoiseScale(Vec2 scale) {
    elraVikSWIGJNI.CameraStereoDepthOutput_setDisparityNoiseScale(swigCPtr, this, Vec2.getCPtr(scale));
  }

  /**
   * The returned wrapper is non-owning, with the same lifetime caveat as getDepthNoiseScale.
   */
  public Vec2 getDisparityNoiseScale() {
    return new Vec2(elraVikSWIGJNI.CameraStereoDepthOutput_getDisparityNoiseScale(swigCPtr, this), false);
  }

  public void setDisparityNoiseDepthContribution(double value) {
    elraVikSWIGJNI.CameraStereoDepthOutput_setDisparityNoiseDepthContribution(swigCPtr, this, value);
  }

  public double getDisparityNoiseDepthContribution() {
    return elraVikSWIGJNI.CameraStereoDepthOutput_getDisparityNoiseDepthContribution(swigCPtr, this);
  }

  public void setDisparityNoiseSeed(long seed) {
    elraVikSWIGJNI.CameraStereoDepthOutput_setDisparityNoiseSeed(swigCPtr, this, seed);
  }

  public long getDisparityNoiseSeed() {
    return elraVikSWIGJNI.CameraStereoDepthOutput_getDisparityNoiseSeed(swigCPtr, this);
  }

  /**
   * Only the native pointer of resolution is forwarded; null becomes 0.
   */
  public void setResolution(Vec2i resolution) {
    elraVikSWIGJNI.CameraStereoDepthOutput_setResolution(swigCPtr, this, Vec2i.getCPtr(resolution));
  }

  /**
   * Non-owning Vec2i wrapper; it frees nothing when discarded.
   */
  public Vec2i getResolution() {
    return new Vec2i(elraVikSWIGJNI.CameraStereoDepthOutput_getResolution(swigCPtr, this), false);
  }

  /**
   * Selects constant capture at the given frame rate; setManualCapture switches back, and
   * isConstantlyCapturing reports which mode is active.
   */
  public void setConstantCapture(double frameRate) {
    elraVikSWIGJNI.CameraStereoDepthOutput_setConstantCapture(swigCPtr, this, frameRate);
  }

  public void setManualCapture() {
    elraVikSWIGJNI.CameraStereoDepthOutput_setManualCapture(swigCPtr, this);
  }

  public boolean isConstantlyCapturing() {
    return elraVikSWIGJNI.CameraStereoDepthOutput_isConstantlyCapturing(swigCPtr, this);
  }

  /**
   * Triggers a capture through the native side; the setters above decide the mode it runs under.
   */
  public void capture() {
    elraVikSWIGJNI.CameraStereoDepthOutput_capture(swigCPtr, this);
  }

  public long getElementSize() {
    return elraVikSWIGJNI.CameraStereoDepthOutput_getElementSize(swigCPtr, this);
  }

  /**
   * The markAsRead flag is forwarded unchanged to the native query.
   */
  public boolean hasUnreadData(boolean markAsRead) {
    return elraVikSWIGJNI.CameraStereoDepthOutput_hasUnreadData__SWIG_0(swigCPtr, this, markAsRead);
  }

  /**
   * Calls a separate native overload, so the read-marking behaviour of this form is decided
   * natively, not in Java.
   */
  public boolean hasUnreadData() {
    return elraVikSWIGJNI.CameraStereoDepthOutput_hasUnreadData__SWIG_1(swigCPtr, this);
  }

  public void cleanup() {
    elraVikSWIGJNI.CameraStereoDepthOutput_cleanup(swigCPtr, this);
  }

  /**
   * The parent is passed both as pointer and object, keeping it reachable during the call; backend
   * is passed only as a raw pointer, so a null backend becomes 0.
   */
  public void synchronizeParameters(Camera parent, SWIGTYPE_p_elraVik__CameraBackend backend) {
    elraVikSWIGJNI.CameraStereoDepthOutput_synchronizeParameters(swigCPtr, this, Camera.getCPtr(parent), parent, SWIGTYPE_p_elraVik__CameraBackend.getCPtr(backend));
  }

  public void resetSynchronizationState() {
    elraVikSWIGJNI.CameraStereoDepthOutput_resetSynchronizationState(swigCPtr, this);
  }

  /**
   * These channel type codes are read from the native library when the class is initialised, so
   * their numeric values are not fixed in Java source.
   */
  public final static int I8 = elraVikSWIGJNI.CameraStereoDepthOutput_I8_get();
  public final static int U8 = elraVikSWIGJNI.CameraStereoDepthOutput_U8_get();
  public final static int I16 = elraVikSWIGJNI.CameraStereoDepthOutput_I16_get();
  public final static int U16 = elraVikSWIGJNI.CameraStereoDepthOutput_U16_get();
  public final static int I32 = elraVikSWIGJNI.CameraStereoDepthOutput_I32_get();
  public final static int U32 = elraVikSWIGJNI.CameraStereoDepthOutput_U32_get();
  public final static int F32 = elraVikSWIGJNI.CameraStereoDepthOutput_F32_get();
  public final static int I64 = elraVikSWIGJNI.CameraStereoDepthOutput_I64_get();
  public final static int U64 = elraVikSWIGJNI.CameraStereoDepthOutput_U64_get();
  public final static int F64 = elraVikSWIGJNI.CameraStereoDepthOutput_F64_get();

}
