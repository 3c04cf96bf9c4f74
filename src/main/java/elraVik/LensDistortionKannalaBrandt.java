/*
 * Wraps a native lens-distortion object set up by four coefficients, k1 to k4, which can be read
 * and written one at a time or together through setCoefficients. The coefficients live only on the
 * native side behind swigCPtr, so every getter returns what native code currently stores. The
 * object maps directions both ways and can be synchronized with a camera, a lens and a backend, or
 * have that synchronization state reset.
 */
package elraVik;

import agx.Vec3;

public class LensDistortionKannalaBrandt extends LensDistortion {
    /**
     * Takes over a native pointer made elsewhere; cMemoryOwn sets whether this wrapper frees it.
     */
    public LensDistortionKannalaBrandt(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    public static long getCPtr(LensDistortionKannalaBrandt obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    /**
     * Synchronized against concurrent release. Ownership is dropped before the native delete, so a
     * second call frees nothing twice, and super.delete() runs on both branches.
     */
    @SuppressWarnings("deprecation")
    protected synchronized void delete() {
        if (isReferencedClass()) {
            if (swigCMemOwn && (swigCPtr != 0)) {
                super.delete();
            }
        } else {
            if (swigCMemOwn && (swigCPtr != 0)) {
                swigCMemOwn = false;
                elraVikSWIGJNI.delete_LensDistortionKannalaBrandt(swigCPtr);
            }
            super.delete();
        }
    }

    public LensDistortionKannalaBrandt(double k1, double k2, double k3, double k4) {
        // Creates and owns a new native object holding the four given coefficients.
        this(elraVikSWIGJNI.new_LensDistortionKannalaBrandt(k1, k2, k3, k4), true);
    }

    public void setK1(double k1) {
        elraVikSWIGJNI.LensDistortionKannalaBrandt_setK1(swigCPtr, this, k1);
    }

    public double getK1() {
        return elraVikSWIGJNI.LensDistortionKannalaBrandt_getK1(swigCPtr, this);
    }

    public void setK2(double k2) {
        elraVikSWIGJNI.LensDistortionKannalaBrandt_setK2(swigCPtr, this, k2);
    }

    public double getK2() {
        return elraVikSWIGJNI.LensDistortionKannalaBrandt_getK2(swigCPtr, this);
    }

    public void setK3(double k3) {
        elraVikSWIGJNI.LensDistortionKannalaBrandt_setK3(swigCPtr, this, k3);
    }

    public double getK3() {
        return elraVikSWIGJNI.LensDistortionKannalaBrandt_getK3(swigCPtr, this);
    }

    public void setK4(double k4) {
        elraVikSWIGJNI.LensDistortionKannalaBrandt_setK4(swigCPtr, this, k4);
    }

    public double getK4() {
        return elraVikSWIGJNI.LensDistortionKannalaBrandt_getK4(swigCPtr, this);
    }

    /**
     * Sets all four coefficients in a single native call.
     */
    public void setCoefficients(double k1, double k2, double k3, double k4) {
        elraVikSWIGJNI.LensDistortionKannalaBrandt_setCoefficients(swigCPtr, this, k1, k2, k3, k4);
    }

    public Vec3 getDistortedDirection(Vec3 direction) {
        // The returned Vec3 does not own its native memory, so discarding it releases nothing.
        return new Vec3(elraVikSWIGJNI.LensDistortionKannalaBrandt_getDistortedDirection(swigCPtr, this, Vec3.getCPtr(direction)), false);
    }

    public Vec3 getUndistortedDirection(Vec3 distortedDirection) {
        return new Vec3(elraVikSWIGJNI.LensDistortionKannalaBrandt_getUndistortedDirection(swigCPtr, this, Vec3.getCPtr(distortedDirection)), false);
    }

    public void synchronizeParameters(Camera camera, CameraLens lens, SWIGTYPE_p_elraVik__CameraBackend backend) {
        // Passes the camera and lens as pointer and object and the backend as a bare pointer; the
        // native side does the synchronizing.
        elraVikSWIGJNI.LensDistortionKannalaBrandt_synchronizeParameters(swigCPtr, this, Camera.getCPtr(camera), camera, CameraLens.getCPtr(lens), lens, SWIGTYPE_p_elraVik__CameraBackend.getCPtr(backend));
    }

    public void resetSynchronizationState() {
        elraVikSWIGJNI.LensDistortionKannalaBrandt_resetSynchronizationState(swigCPtr, this);
    }

}
