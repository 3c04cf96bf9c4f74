/*
 * Wraps a native lens-distortion object set up by five coefficients, k1, k2, k3, p1 and p2, which
 * can be read and written one at a time or all together. Every method forwards swigCPtr to
 * elraVikSWIGJNI, so the Java object keeps no coefficient values of its own and the next native
 * read sees each write. Directions are mapped in both directions by getDistortedDirection and
 * getUndistortedDirection. synchronizeParameters and resetSynchronizationState tie the object to a
 * camera, a lens and a backend.
 */
package elraVik;

import agx.Vec3;

public class LensDistortionBrownConrady extends LensDistortion {
    /**
     * Adopts an existing native pointer; cMemoryOwn decides whether delete may later free it.
     */
    public LensDistortionBrownConrady(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    public static long getCPtr(LensDistortionBrownConrady obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    /**
     * Synchronized so that two threads cannot both pass the ownership check and free the same
     * native object. swigCMemOwn is cleared before the native delete, so a repeated call skips the
     * free and goes straight to super.delete().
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
                elraVikSWIGJNI.delete_LensDistortionBrownConrady(swigCPtr);
            }
            super.delete();
        }
    }

    public LensDistortionBrownConrady(double k1, double k2, double k3, double p1, double p2) {
        // Allocates a new native object and marks it owned, so that delete will free it.
        this(elraVikSWIGJNI.new_LensDistortionBrownConrady(k1, k2, k3, p1, p2), true);
    }

    public void setK1(double k1) {
        elraVikSWIGJNI.LensDistortionBrownConrady_setK1(swigCPtr, this, k1);
    }

    public double getK1() {
        return elraVikSWIGJNI.LensDistortionBrownConrady_getK1(swigCPtr, this);
    }

    public void setK2(double k2) {
        elraVikSWIGJNI.LensDistortionBrownConrady_setK2(swigCPtr, this, k2);
    }

    public double getK2() {
        return elraVikSWIGJNI.LensDistortionBrownConrady_getK2(swigCPtr, this);
    }

    public void setK3(double k3) {
        elraVikSWIGJNI.LensDistortionBrownConrady_setK3(swigCPtr, this, k3);
    }

    public double getK3() {
        return elraVikSWIGJNI.LensDistortionBrownConrady_getK3(swigCPtr, this);
    }

    public void setP1(double p1) {
        elraVikSWIGJNI.LensDistortionBrownConrady_setP1(swigCPtr, this, p1);
    }

    public double getP1() {
        return elraVikSWIGJNI.LensDistortionBrownConrady_getP1(swigCPtr, this);
    }

    public void setP2(double p2) {
        elraVikSWIGJNI.LensDistortionBrownConrady_setP2(swigCPtr, this, p2);
    }

    public double getP2() {
        return elraVikSWIGJNI.LensDistortionBrownConrady_getP2(swigCPtr, this);
    }

    /**
     * Writes all five coefficients in one native call instead of five separate setter calls.
     */
    public void setCoefficients(double k1, double k2, double k3, double p1, double p2) {
        elraVikSWIGJNI.LensDistortionBrownConrady_setCoefficients(swigCPtr, this, k1, k2, k3, p1, p2);
    }

    public Vec3 getDistortedDirection(Vec3 direction) {
        // The result wrapper is built with ownership false, so dropping it never frees the native
        // vector it refers to.
        return new Vec3(elraVikSWIGJNI.LensDistortionBrownConrady_getDistortedDirection(swigCPtr, this, Vec3.getCPtr(direction)), false);
    }

    public Vec3 getUndistortedDirection(Vec3 distortedDirection) {
        // Maps in the opposite direction from getDistortedDirection, and its result is likewise a
        // wrapper that owns nothing.
        return new Vec3(elraVikSWIGJNI.LensDistortionBrownConrady_getUndistortedDirection(swigCPtr, this, Vec3.getCPtr(distortedDirection)), false);
    }

    public void synchronizeParameters(Camera camera, CameraLens lens, SWIGTYPE_p_elraVik__CameraBackend backend) {
        // The camera and lens go across as a pointer plus their Java object; the backend goes
        // across as a pointer only.
        elraVikSWIGJNI.LensDistortionBrownConrady_synchronizeParameters(swigCPtr, this, Camera.getCPtr(camera), camera, CameraLens.getCPtr(lens), lens, SWIGTYPE_p_elraVik__CameraBackend.getCPtr(backend));
    }

    public void resetSynchronizationState() {
        elraVikSWIGJNI.LensDistortionBrownConrady_resetSynchronizationState(swigCPtr, this);
    }

}
