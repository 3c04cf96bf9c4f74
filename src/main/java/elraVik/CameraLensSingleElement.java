/*
 * Wraps a native single-element lens whose constructors take focal length, f-stop, a focus
 * distance, an illuminated image circle radius, and optional distortion and diaphragm. Setters and
 * getters then read and change those values on the native object. There are two constructor
 * families: one takes a minimum focus distance, the other is led by a
 * CameraLensSingleElementManualFocusFlag and takes a fixed focus distance. Each family drops
 * trailing arguments one at a time, and each overload maps to its own native constructor. Queries
 * and synchronization override CameraLens, so calls through the base type reach this
 * implementation.
 */
package elraVik;

import agx.Vec2;
import agx.Vec3;

public class CameraLensSingleElement extends CameraLens {
    public CameraLensSingleElement(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    public static long getCPtr(CameraLensSingleElement obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected synchronized void delete() {
        if (this.isReferencedClass()) {
            if (this.swigCMemOwn && (swigCPtr != 0)) {
                super.delete();
            }
        } else {
            if (this.swigCMemOwn && (swigCPtr != 0)) {
                this.swigCMemOwn = false;
                elraVikSWIGJNI.delete_CameraLensSingleElement(swigCPtr);
            }
            super.delete();
        }
    }

    /**
     * Every constructor here creates a native object owned by the wrapper (true), so delete()
     * frees it. Distortion and diaphragm refs are passed as pointer plus object so they stay
     * reachable while native code takes them.
     */
    public CameraLensSingleElement(
        final double focalLength, final double fStop, final double minimumFocusDistance,
        final double illuminatedImageCircleRadius, final elraVik.LensDistortionRef distortion,
        final elraVik.LensDiaphragmRef diaphragm) {
        this(elraVikSWIGJNI.new_CameraLensSingleElement__SWIG_0(
            focalLength, fStop, minimumFocusDistance, illuminatedImageCircleRadius, LensDistortionRef.getCPtr(distortion),
            distortion, LensDiaphragmRef.getCPtr(diaphragm), diaphragm), true);
    }

    /**
     * Java supplies no defaults for dropped parameters; each shorter overload calls a native
     * constructor that takes fewer arguments.
     */
    public CameraLensSingleElement(
        final double focalLength, final double fStop, final double minimumFocusDistance,
        final double illuminatedImageCircleRadius, final elraVik.LensDistortionRef distortion) {
        this(elraVikSWIGJNI.new_CameraLensSingleElement__SWIG_1(
            focalLength, fStop, minimumFocusDistance, illuminatedImageCircleRadius, LensDistortionRef.getCPtr(distortion),
            distortion), true);
    }

    public CameraLensSingleElement(
        final double focalLength, final double fStop, final double minimumFocusDistance,
        final double illuminatedImageCircleRadius) {
        this(elraVikSWIGJNI.new_CameraLensSingleElement__SWIG_2(
            focalLength, fStop, minimumFocusDistance, illuminatedImageCircleRadius), true);
    }

    public CameraLensSingleElement(final double focalLength, final double fStop, final double minimumFocusDistance) {
        this(elraVikSWIGJNI.new_CameraLensSingleElement__SWIG_3(focalLength, fStop, minimumFocusDistance), true);
    }

    public CameraLensSingleElement(final double focalLength, final double fStop) {
        this(elraVikSWIGJNI.new_CameraLensSingleElement__SWIG_4(focalLength, fStop), true);
    }

    public CameraLensSingleElement(final double focalLength) {
        this(elraVikSWIGJNI.new_CameraLensSingleElement__SWIG_5(focalLength), true);
    }

    /**
     * With no arguments, every lens parameter is whatever the native constructor chooses.
     */
    public CameraLensSingleElement() {
        this(elraVikSWIGJNI.new_CameraLensSingleElement__SWIG_6(), true);
    }

    /**
     * The leading flag, passed as pointer and object, selects this family; here the fourth
     * argument is focusDistance, where the first family takes minimumFocusDistance.
     */
    public CameraLensSingleElement(
        final CameraLensSingleElementManualFocusFlag manualFocus, final double focalLength, final double fStop,
        final double focusDistance, final double illuminatedImageCircleRadius,
        final elraVik.LensDistortionRef distortion, final elraVik.LensDiaphragmRef diaphragm) {
        this(elraVikSWIGJNI.new_CameraLensSingleElement__SWIG_7(
            CameraLensSingleElementManualFocusFlag.getCPtr(manualFocus), manualFocus, focalLength, fStop,
            focusDistance, illuminatedImageCircleRadius, LensDistortionRef.getCPtr(distortion), distortion,
            LensDiaphragmRef.getCPtr(diaphragm), diaphragm), true);
    }

    public CameraLensSingleElement(
        final CameraLensSingleElementManualFocusFlag manualFocus, final double focalLength, final double fStop,
        final double focusDistance, final double illuminatedImageCircleRadius,
        final elraVik.LensDistortionRef distortion) {
        this(elraVikSWIGJNI.new_CameraLensSingleElement__SWIG_8(
            CameraLensSingleElementManualFocusFlag.getCPtr(manualFocus), manualFocus, focalLength, fStop,
            focusDistance, illuminatedImageCircleRadius, LensDistortionRef.getCPtr(distortion), distortion), true);
    }

    public CameraLensSingleElement(
        final CameraLensSingleElementManualFocusFlag manualFocus, final double focalLength, final double fStop,
        final double focusDistance, final double illuminatedImageCircleRadius) {
        this(elraVikSWIGJNI.new_CameraLensSingleElement__SWIG_9(
            CameraLensSingleElementManualFocusFlag.getCPtr(manualFocus), manualFocus, focalLength, fStop,
            focusDistance, illuminatedImageCircleRadius), true);
    }

    public CameraLensSingleElement(
        final CameraLensSingleElementManualFocusFlag manualFocus, final double focalLength, final double fStop,
        final double focusDistance) {
        this(elraVikSWIGJNI.new_CameraLensSingleElement__SWIG_10(
            CameraLensSingleElementManualFocusFlag.getCPtr(manualFocus), manualFocus, focalLength, fStop,
            focusDistance), true);
    }

    public CameraLensSingleElement(
        final CameraLensSingleElementManualFocusFlag manualFocus, final double focalLength, final double fStop) {
        this(elraVikSWIGJNI.new_CameraLensSingleElement__SWIG_11(
            CameraLensSingleElementManualFocusFlag.getCPtr(manualFocus), manualFocus, focalLength, fStop), true);
    }

    public CameraLensSingleElement(
        final CameraLensSingleElementManualFocusFlag manualFocus, final double focalLength) {
        this(elraVikSWIGJNI.new_CameraLensSingleElement__SWIG_12(
            CameraLensSingleElementManualFocusFlag.getCPtr(manualFocus), manualFocus, focalLength), true);
    }

    /**
     * Only the flag is supplied; every optical value comes from the native side.
     */
    public CameraLensSingleElement(final CameraLensSingleElementManualFocusFlag manualFocus) {
        this(elraVikSWIGJNI.new_CameraLensSingleElement__SWIG_13(
            CameraLensSingleElementManualFocusFlag.getCPtr(manualFocus), manualFocus), true);
    }

    public void setFocalLength(final double focalLength) {
        elraVikSWIGJNI.CameraLensSingleElement_setFocalLength(swigCPtr, this, focalLength);
    }

    /**
     * Overrides the base getter, so the single-element value is read even through a CameraLens
     * reference.
     */
    @Override
    public double getFocalLength() {
        return elraVikSWIGJNI.CameraLensSingleElement_getFocalLength(swigCPtr, this);
    }

    public void setFStop(final double fStop) {
        elraVikSWIGJNI.CameraLensSingleElement_setFStop(swigCPtr, this, fStop);
    }

    public double getFStop() {
        return elraVikSWIGJNI.CameraLensSingleElement_getFStop(swigCPtr, this);
    }

    /**
     * Takes a minimum focus distance, the same kind of value the first constructor family
     * receives. setFocusDistance takes a fixed distance instead, and isAutofocusEnabled reads the
     * resulting state back from the native object.
     */
    public void setAutofocus(final double minimumFocusDistance) {
        elraVikSWIGJNI.CameraLensSingleElement_setAutofocus(swigCPtr, this, minimumFocusDistance);
    }

    public void setFocusDistance(final double focusDistance) {
        elraVikSWIGJNI.CameraLensSingleElement_setFocusDistance(swigCPtr, this, focusDistance);
    }

    public boolean isAutofocusEnabled() {
        return elraVikSWIGJNI.CameraLensSingleElement_isAutofocusEnabled(swigCPtr, this);
    }

    public void setIlluminatedImageCircleRadius(final double illuminatedImageCircleRadius) {
        elraVikSWIGJNI.CameraLensSingleElement_setIlluminatedImageCircleRadius(
            swigCPtr, this, illuminatedImageCircleRadius);
    }

    /**
     * The no-argument form calls a different native entry from the overload below that takes
     * sensorExtents and overrides CameraLens.
     */
    public double getIlluminatedImageCircleRadius() {
        return elraVikSWIGJNI.CameraLensSingleElement_getIlluminatedImageCircleRadius__SWIG_0(swigCPtr, this);
    }

    /**
     * Takes a plain LensDistortion, while the constructors take a LensDistortionRef; both are
     * forwarded as pointer plus object.
     */
    public void setLensDistortion(final LensDistortion distortion) {
        elraVikSWIGJNI.CameraLensSingleElement_setLensDistortion(
            swigCPtr, this, LensDistortion.getCPtr(distortion), distortion);
    }

    /**
     * A zero native pointer maps to null. Otherwise the wrapper has ownership false, so dropping
     * it never frees the distortion.
     */
    public LensDistortion getDistortion() {
        final long cptr = elraVikSWIGJNI.CameraLensSingleElement_getDistortion(swigCPtr, this);
        return (cptr == 0) ? null : new LensDistortion(cptr, false);
    }

    public void setLensDiaphragm(final LensDiaphragm diaphragm) {
        elraVikSWIGJNI.CameraLensSingleElement_setLensDiaphragm(
            swigCPtr, this, LensDiaphragm.getCPtr(diaphragm), diaphragm);
    }

    /**
     * Uses the same null mapping and non-owning wrapper as getDistortion.
     */
    public LensDiaphragm getDiaphragm() {
        final long cptr = elraVikSWIGJNI.CameraLensSingleElement_getDiaphragm(swigCPtr, this);
        return (cptr == 0) ? null : new LensDiaphragm(cptr, false);
    }

    /**
     * As in the base class, the returned Vec3 has ownership false, but this call goes to the
     * single-element native entry.
     */
    @Override
    public Vec3 getViewDirection(final Vec2 sensorExtents, final Vec2 coordinates) {
        return new Vec3(elraVikSWIGJNI.CameraLensSingleElement_getViewDirection(
            swigCPtr, this, Vec2.getCPtr(sensorExtents), Vec2.getCPtr(coordinates)), false);
    }

    @Override
    public double getIlluminatedImageCircleRadius(final Vec2 sensorExtents) {
        return elraVikSWIGJNI.CameraLensSingleElement_getIlluminatedImageCircleRadius__SWIG_1(
            swigCPtr, this, Vec2.getCPtr(sensorExtents));
    }

    /**
     * parent is passed as pointer plus object and backend as a bare pointer to the single-element
     * native entry.
     */
    @Override
    public void synchronizeParameters(Camera parent, SWIGTYPE_p_elraVik__CameraBackend backend) {
        elraVikSWIGJNI.CameraLensSingleElement_synchronizeParameters(
            swigCPtr, this, Camera.getCPtr(parent), parent, SWIGTYPE_p_elraVik__CameraBackend.getCPtr(backend));
    }

    @Override
    public void resetSynchronizationState() {
        elraVikSWIGJNI.CameraLensSingleElement_resetSynchronizationState(swigCPtr, this);
    }

    /**
     * getFocusDistance and getMinimumFocusDistance call separate native entries, matching the
     * focusDistance and minimumFocusDistance taken by the two constructor families.
     */
    public double getFocusDistance() {
        return elraVikSWIGJNI.CameraLensSingleElement_getFocusDistance(swigCPtr, this);
    }

    public double getMinimumFocusDistance() {
        return elraVikSWIGJNI.CameraLensSingleElement_getMinimumFocusDistance(swigCPtr, this);
    }

}
