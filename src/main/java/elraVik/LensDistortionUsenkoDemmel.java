/*
 * Wraps a native lens-distortion object set up by two parameters, xi and alpha, which can be set
 * one at a time or together through setCoefficients. All state is held natively behind swigCPtr,
 * and each accessor is a single call through elraVikSWIGJNI. The object maps directions both
 * ways and can be synchronized with a camera, a lens and a backend, or have that state reset.
 */
package elraVik;

import agx.Vec3;

public class LensDistortionUsenkoDemmel extends LensDistortion {
    /**
     * Adopts a native pointer; cMemoryOwn decides whether delete frees it.
     */
    public LensDistortionUsenkoDemmel(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    public static long getCPtr(LensDistortionUsenkoDemmel obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    /**
     * Synchronized; the owned flag is cleared before the native delete, so a repeated call cannot
     * free twice.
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
                elraVikSWIGJNI.delete_LensDistortionUsenkoDemmel(swigCPtr);
            }
            super.delete();
        }
    }

    public LensDistortionUsenkoDemmel(double xi, double alpha) {
        // Builds a new native object from xi and alpha and takes ownership of it.
        this(elraVikSWIGJNI.new_LensDistortionUsenkoDemmel(xi, alpha), true);
    }

    public void setXi(double xi) {
        elraVikSWIGJNI.LensDistortionUsenkoDemmel_setXi(swigCPtr, this, xi);
    }

    public double getXi() {
        return elraVikSWIGJNI.LensDistortionUsenkoDemmel_getXi(swigCPtr, this);
    }

    public void setAlpha(double alpha) {
        elraVikSWIGJNI.LensDistortionUsenkoDemmel_setAlpha(swigCPtr, this, alpha);
    }

    public double getAlpha() {
        return elraVikSWIGJNI.LensDistortionUsenkoDemmel_getAlpha(swigCPtr, this);
    }

    /**
     * Sets xi and alpha in one native call rather than two.
     */
    public void setCoefficients(double xi, double alpha) {
        elraVikSWIGJNI.LensDistortionUsenkoDemmel_setCoefficients(swigCPtr, this, xi, alpha);
    }

    public Vec3 getDistortedDirection(Vec3 direction) {
        // The result wrapper does not own its native Vec3, so dropping it frees nothing.
        return new Vec3(elraVikSWIGJNI.LensDistortionUsenkoDemmel_getDistortedDirection(swigCPtr, this, Vec3.getCPtr(direction)), false);
    }

    public Vec3 getUndistortedDirection(Vec3 distortedDirection) {
        return new Vec3(elraVikSWIGJNI.LensDistortionUsenkoDemmel_getUndistortedDirection(swigCPtr, this, Vec3.getCPtr(distortedDirection)), false);
    }

    public void synchronizeParameters(Camera camera, CameraLens lens, SWIGTYPE_p_elraVik__CameraBackend backend) {
        // The camera and lens are passed as pointer and object, the backend as a pointer only.
        elraVikSWIGJNI.LensDistortionUsenkoDemmel_synchronizeParameters(swigCPtr, this, Camera.getCPtr(camera), camera, CameraLens.getCPtr(lens), lens, SWIGTYPE_p_elraVik__CameraBackend.getCPtr(backend));
    }

    public void resetSynchronizationState() {
        elraVikSWIGJNI.LensDistortionUsenkoDemmel_resetSynchronizationState(swigCPtr, this);
    }

}
