/*
 * Wraps a native lens distortion that is defined by tables rather than coefficients. There is a
 * grid of ray enter directions and a grid of ray exit positions, each with its own Vec2i
 * resolution, plus a Bound2 image position domain. The constructor passes all five to native code
 * in one call. Each map setter replaces a table together with its resolution, so from Java the two
 * are set as a pair. The getters and the direction mappings return wrappers that own nothing, so
 * discarding them releases no native memory.
 */
package elraVik;

import agx.Bound2;
import agx.Vec2Vector;
import agx.Vec2i;
import agx.Vec3;
import agx.Vec3Vector;

public class LensDistortionLookupTable extends LensDistortion {
    /**
     * Wraps an existing native pointer; cMemoryOwn tells delete whether this wrapper must free it.
     */
    public LensDistortionLookupTable(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    public static long getCPtr(LensDistortionLookupTable obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    /**
     * Synchronized so that the ownership check and the free cannot interleave between threads. The
     * flag is cleared before the native delete, so repeated calls free the object at most once.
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
                elraVikSWIGJNI.delete_LensDistortionLookupTable(swigCPtr);
            }
            super.delete();
        }
    }

    public LensDistortionLookupTable(Vec3Vector rayEnterDirections, Vec2i rayEnterDirectionResolution, Vec2Vector rayExitPositions, Vec2i rayExitPositionResolution, Bound2 imagePositionDomain) {
        // Vector and Bound2 arguments go across as pointer plus Java object, while the two Vec2i
        // resolutions go across as bare pointers. The new native object is owned by this wrapper.
        this(elraVikSWIGJNI.new_LensDistortionLookupTable(Vec3Vector.getCPtr(rayEnterDirections), rayEnterDirections, Vec2i.getCPtr(rayEnterDirectionResolution), Vec2Vector.getCPtr(rayExitPositions), rayExitPositions, Vec2i.getCPtr(rayExitPositionResolution), Bound2.getCPtr(imagePositionDomain), imagePositionDomain), true);
    }

    public void setRayEnterDirectionMap(Vec3Vector directions, Vec2i resolution) {
        // Replaces the direction table and its grid resolution in one call; no method here sets
        // either one on its own.
        elraVikSWIGJNI.LensDistortionLookupTable_setRayEnterDirectionMap(swigCPtr, this, Vec3Vector.getCPtr(directions), directions, Vec2i.getCPtr(resolution));
    }

    public Vec3Vector getRayEnterDirections() {
        // The returned Vec3Vector is a non-owning wrapper, so letting it go frees nothing on the
        // native side.
        return new Vec3Vector(elraVikSWIGJNI.LensDistortionLookupTable_getRayEnterDirections(swigCPtr, this), false);
    }

    public Vec2i getRayEnterDirectionResolution() {
        return new Vec2i(elraVikSWIGJNI.LensDistortionLookupTable_getRayEnterDirectionResolution(swigCPtr, this), false);
    }

    public void setRayExitPositionMap(Vec2Vector positions, Vec2i resolution) {
        // Replaces the exit position table and its resolution together, in the same way as
        // setRayEnterDirectionMap.
        elraVikSWIGJNI.LensDistortionLookupTable_setRayExitPositionMap(swigCPtr, this, Vec2Vector.getCPtr(positions), positions, Vec2i.getCPtr(resolution));
    }

    public Vec2Vector getRayExitPositions() {
        return new Vec2Vector(elraVikSWIGJNI.LensDistortionLookupTable_getRayExitPositions(swigCPtr, this), false);
    }

    public Vec2i getRayExitPositionResolution() {
        return new Vec2i(elraVikSWIGJNI.LensDistortionLookupTable_getRayExitPositionResolution(swigCPtr, this), false);
    }

    public void setImagePositionDomain(Bound2 domain) {
        // The new domain goes across as pointer plus Java object, in the same way the constructor
        // passes it.
        elraVikSWIGJNI.LensDistortionLookupTable_setImagePositionDomain(swigCPtr, this, Bound2.getCPtr(domain), domain);
    }

    public Bound2 getImagePositionDomain() {
        return new Bound2(elraVikSWIGJNI.LensDistortionLookupTable_getImagePositionDomain(swigCPtr, this), false);
    }

    public Vec3 getDistortedDirection(Vec3 direction) {
        // Both mapping methods hand back Vec3 wrappers built with ownership false.
        return new Vec3(elraVikSWIGJNI.LensDistortionLookupTable_getDistortedDirection(swigCPtr, this, Vec3.getCPtr(direction)), false);
    }

    public Vec3 getUndistortedDirection(Vec3 distortedDirection) {
        return new Vec3(elraVikSWIGJNI.LensDistortionLookupTable_getUndistortedDirection(swigCPtr, this, Vec3.getCPtr(distortedDirection)), false);
    }

    public void synchronizeParameters(Camera camera, CameraLens lens, SWIGTYPE_p_elraVik__CameraBackend backend) {
        // The camera and lens are passed as pointer and object, the backend as a bare pointer.
        elraVikSWIGJNI.LensDistortionLookupTable_synchronizeParameters(swigCPtr, this, Camera.getCPtr(camera), camera, CameraLens.getCPtr(lens), lens, SWIGTYPE_p_elraVik__CameraBackend.getCPtr(backend));
    }

    public void resetSynchronizationState() {
        elraVikSWIGJNI.LensDistortionLookupTable_resetSynchronizationState(swigCPtr, this);
    }

}
