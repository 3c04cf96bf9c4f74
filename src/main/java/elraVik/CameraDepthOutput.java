/*
 * Wraps a native depth camera output behind a Java object holding the native pointer swigCPtr and
 * an ownership flag. Every method forwards that pointer to a matching elraVikSWIGJNI entry, so
 * all configuration and captured data live on the native side and the Java object keeps no state
 * of its own. Setters for channel type, depth unit, noise, confidence and illuminance cutoff shape
 * what the output produces. The capture methods decide when it produces it, and hasUnreadData
 * reports new results. Overrides of ICameraOutput call CameraDepthOutput-specific entries, so the
 * depth implementation runs even through a base-type reference.
 */
package elraVik;

import agx.RangeReal;
import agx.Vec2;
import agx.Vec2i;

public class CameraDepthOutput extends ICameraOutput {
    /**
     * Adopts an existing native object; cMemoryOwn decides whether delete() may free it, so pass
     * false for objects that another owner frees.
     */
    public CameraDepthOutput(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    /**
     * Returns 0 for null so an absent wrapper can be handed straight to native calls; otherwise it
     * exposes the raw pointer without transferring ownership.
     */
    public static long getCPtr(CameraDepthOutput obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Outside the isReferencedClass() branch, swigCMemOwn is cleared before the native delete, so
     * a repeated call finds it false and frees the object only once. In the isReferencedClass()
     * branch no native delete is made here; freeing is left to super.delete(), called only when
     * this wrapper owns a non-zero pointer.
     */
    @Override
    protected synchronized void delete() {
        if (this.isReferencedClass()) {
            if (this.swigCMemOwn && (swigCPtr != 0)) {
                super.delete();
            }
        } else {
            if (this.swigCMemOwn && (swigCPtr != 0)) {
                this.swigCMemOwn = false;
                elraVikSWIGJNI.delete_CameraDepthOutput(swigCPtr);
            }
            super.delete();
        }
    }

    /**
     * Static query needing no instance; elementType is one of the channel constants declared at
     * the end of the class.
     */
    public static long sizeOf(final int elementType) {
        return elraVikSWIGJNI.CameraDepthOutput_sizeOf(elementType);
    }

    /**
     * Creates a fresh native object owned by this wrapper, so delete() frees it.
     */
    public CameraDepthOutput() {
        this(elraVikSWIGJNI.new_CameraDepthOutput(), true);
    }

    /**
     * format is expected to be one of I8 to F64. The wrapper is passed with its pointer so it
     * stays reachable for the length of the native call, a pattern every instance method here
     * follows.
     */
    public void setChannelType(final int format) {
        elraVikSWIGJNI.CameraDepthOutput_setChannelType(swigCPtr, this, format);
    }

    public int getChannelType() {
        return elraVikSWIGJNI.CameraDepthOutput_getChannelType(swigCPtr, this);
    }

    public void setDepthUnit(final double depth) {
        elraVikSWIGJNI.CameraDepthOutput_setDepthUnit(swigCPtr, this, depth);
    }

    public double getDepthUnit() {
        return elraVikSWIGJNI.CameraDepthOutput_getDepthUnit(swigCPtr, this);
    }

    /**
     * Both the range's pointer and the range object are passed, keeping the range alive while the
     * native side reads it.
     */
    public void setRelativeIlluminanceCutoff(final RangeReal range) {
        elraVikSWIGJNI.CameraDepthOutput_setRelativeIlluminanceCutoff(
            swigCPtr, this, RangeReal.getCPtr(range), range);
    }

    /**
     * The returned wrapper is created with ownership true, so it frees its native value itself,
     * unlike getDepthNoiseScale and getResolution.
     */
    public RangeReal getRelativeIlluminanceCutoff() {
        return new RangeReal(elraVikSWIGJNI.CameraDepthOutput_getRelativeIlluminanceCutoff(swigCPtr, this), true);
    }

    /**
     * The noise parameters (mean, standard deviation, slope, scale, seed) each have their own
     * setter and getter, and no value is checked on the Java side before it is forwarded.
     */
    public void setDepthNoiseMean(final double noiseMean) {
        elraVikSWIGJNI.CameraDepthOutput_setDepthNoiseMean(swigCPtr, this, noiseMean);
    }

    public double getDepthNoiseMean() {
        return elraVikSWIGJNI.CameraDepthOutput_getDepthNoiseMean(swigCPtr, this);
    }

    public void setDepthNoiseStandardDeviation(final double noiseStdDev) {
        elraVikSWIGJNI.CameraDepthOutput_setDepthNoiseStandardDeviation(swigCPtr, this, noiseStdDev);
    }

    public double getDepthNoiseStandardDeviation() {
        return elraVikSWIGJNI.CameraDepthOutput_getDepthNoiseStandardDeviation(swigCPtr, this);
    }

    public void setDepthNoiseStandardDeviationSlope(final double noiseStdDevSlope) {
        elraVikSWIGJNI.CameraDepthOutput_setDepthNoiseStandardDeviationSlope(swigCPtr, this, noiseStdDevSlope);
    }

    public double getDepthNoiseStandardDeviationSlope() {
        return elraVikSWIGJNI.CameraDepthOutput_getDepthNoiseStandardDeviationSlope(swigCPtr, this);
    }

    public void setDepthNoiseScale(final Vec2 noiseScale) {
        elraVikSWIGJNI.CameraDepthOutput_setDepthNoiseScale(swigCPtr, this, Vec2.getCPtr(noiseScale));
    }

    /**
     * The Vec2 is created with ownership false, so discarding it never frees native memory.
     */
    public Vec2 getDepthNoiseScale() {
        return new Vec2(elraVikSWIGJNI.CameraDepthOutput_getDepthNoiseScale(swigCPtr, this), false);
    }

    public void setDepthNoiseSeed(final long noiseSeed) {
        elraVikSWIGJNI.CameraDepthOutput_setDepthNoiseSeed(swigCPtr, this, noiseSeed);
    }

    public long getDepthNoiseSeed() {
        return elraVikSWIGJNI.CameraDepthOutput_getDepthNoiseSeed(swigCPtr, this);
    }

    public void setDepthConfidence(final double value) {
        elraVikSWIGJNI.CameraDepthOutput_setDepthConfidence(swigCPtr, this, value);
    }

    public double getDepthConfidence() {
        return elraVikSWIGJNI.CameraDepthOutput_getDepthConfidence(swigCPtr, this);
    }

    public void setMultipathConfidenceStrength(final double strength) {
        elraVikSWIGJNI.CameraDepthOutput_setMultipathConfidenceStrength(swigCPtr, this, strength);
    }

    public double getMultipathConfidenceStrength() {
        return elraVikSWIGJNI.CameraDepthOutput_getMultipathConfidenceStrength(swigCPtr, this);
    }

    @Override
    public void setResolution(agx.Vec2i res) {
        elraVikSWIGJNI.CameraDepthOutput_setResolution(swigCPtr, this, agx.Vec2i.getCPtr(res));
    }

    @Override
    public agx.Vec2i getResolution() {
        // As with getDepthNoiseScale, the Vec2i wrapper does not own the memory it points to.
        return new Vec2i(elraVikSWIGJNI.CameraDepthOutput_getResolution(swigCPtr, this), false);
    }

    /**
     * Capture timing is set either through setConstantCapture(frameRate) or setManualCapture(),
     * and the current mode is read back from the native object by isConstantlyCapturing().
     */
    @Override
    public void setConstantCapture(final double frameRate) {
        elraVikSWIGJNI.CameraDepthOutput_setConstantCapture(swigCPtr, this, frameRate);
    }

    @Override
    public void setManualCapture() {
        elraVikSWIGJNI.CameraDepthOutput_setManualCapture(swigCPtr, this);
    }

    @Override
    public boolean isConstantlyCapturing() {
        return elraVikSWIGJNI.CameraDepthOutput_isConstantlyCapturing(swigCPtr, this);
    }

    @Override
    public void capture() {
        elraVikSWIGJNI.CameraDepthOutput_capture(swigCPtr, this);
    }

    @Override
    public long getElementSize() {
        return elraVikSWIGJNI.CameraDepthOutput_getElementSize(swigCPtr, this);
    }

    /**
     * markAsRead is forwarded as given; the no-argument overload calls a separate native entry, so
     * its handling of the read mark is decided natively.
     */
    @Override
    public boolean hasUnreadData(final boolean markAsRead) {
        return elraVikSWIGJNI.CameraDepthOutput_hasUnreadData__SWIG_0(swigCPtr, this, markAsRead);
    }

    @Override
    public boolean hasUnreadData() {
        return elraVikSWIGJNI.CameraDepthOutput_hasUnreadData__SWIG_1(swigCPtr, this);
    }

    @Override
    public void cleanup() {
        elraVikSWIGJNI.CameraDepthOutput_cleanup(swigCPtr, this);
    }

    /**
     * parent is passed both as pointer and as object so it stays reachable during the call, while
     * backend goes across only as a pointer.
     */
    @Override
    public void synchronizeParameters(Camera parent, SWIGTYPE_p_elraVik__CameraBackend backend) {
        elraVikSWIGJNI.CameraDepthOutput_synchronizeParameters(
            swigCPtr, this, Camera.getCPtr(parent), parent, SWIGTYPE_p_elraVik__CameraBackend.getCPtr(backend));
    }

    @Override
    public void resetSynchronizationState() {
        elraVikSWIGJNI.CameraDepthOutput_resetSynchronizationState(swigCPtr, this);
    }

    /**
     * These channel-type constants are read from the native library once, when the class
     * initializes, rather than being Java literals; pass them to setChannelType and sizeOf.
     */
    public final static int I8 = elraVikSWIGJNI.CameraDepthOutput_I8_get();
    public final static int U8 = elraVikSWIGJNI.CameraDepthOutput_U8_get();
    public final static int I16 = elraVikSWIGJNI.CameraDepthOutput_I16_get();
    public final static int U16 = elraVikSWIGJNI.CameraDepthOutput_U16_get();
    public final static int I32 = elraVikSWIGJNI.CameraDepthOutput_I32_get();
    public final static int U32 = elraVikSWIGJNI.CameraDepthOutput_U32_get();
    public final static int F32 = elraVikSWIGJNI.CameraDepthOutput_F32_get();
    public final static int I64 = elraVikSWIGJNI.CameraDepthOutput_I64_get();
    public final static int U64 = elraVikSWIGJNI.CameraDepthOutput_U64_get();
    public final static int F64 = elraVikSWIGJNI.CameraDepthOutput_F64_get();
}
