/*
 * Base wrapper for a native camera lens that owns a native pointer and frees it through delete().
 * It forwards optics queries (view direction, focal length, illuminated image circle radius, field
 * of view) and parameter synchronization to native entries, and subclasses such as
 * CameraLensSingleElement override them with their own.
 */
package elraVik;

import agx.Referenced;
import agx.Vec2;
import agx.Vec3;

/**
* General representation of a sensor's lens.
*/
public class CameraLens extends Referenced {
    public CameraLens(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    public static long getCPtr(CameraLens obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Ownership is cleared before the native delete, so repeated calls free the object only once.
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
                elraVikSWIGJNI.delete_CameraLens(swigCPtr);
            }
            super.delete();
        }
    }

    /**
     * Both vectors cross only as pointers, and the returned Vec3 has ownership false, so dropping
     * it never frees native memory.
     */
    public Vec3 getViewDirection(final Vec2 sensorExtents, final Vec2 coordinates) {
        return new Vec3(elraVikSWIGJNI.CameraLens_getViewDirection(
            swigCPtr, this, Vec2.getCPtr(sensorExtents), Vec2.getCPtr(coordinates)), false);
    }

    public double getFocalLength() {
        return elraVikSWIGJNI.CameraLens_getFocalLength(swigCPtr, this);
    }

    public double getIlluminatedImageCircleRadius(final Vec2 sensorExtents) {
        return elraVikSWIGJNI.CameraLens_getIlluminatedImageCircleRadius(
            swigCPtr, this, Vec2.getCPtr(sensorExtents));
    }

    public double getFieldOfView(final Vec2 sensorExtents, final Vec2 axis) {
        return elraVikSWIGJNI.CameraLens_getFieldOfView(swigCPtr, this, Vec2.getCPtr(sensorExtents), Vec2.getCPtr(axis));
    }

    /**
     * parent is passed as pointer plus object to keep it reachable during the call; backend goes
     * across only as a pointer.
     */
    public void synchronizeParameters(Camera parent, SWIGTYPE_p_elraVik__CameraBackend backend) {
        elraVikSWIGJNI.CameraLens_synchronizeParameters(
            swigCPtr, this, Camera.getCPtr(parent), parent, SWIGTYPE_p_elraVik__CameraBackend.getCPtr(backend));
    }

    public void resetSynchronizationState() {
        elraVikSWIGJNI.CameraLens_resetSynchronizationState(swigCPtr, this);
    }

}
