/*
 * Wraps a native diaphragm whose shape comes from a grid of mask values at a given resolution. The
 * constructor and setMask pass the mask and resolution to native code together, and getMask and
 * getMaskResolution read them back. Like the other diaphragms, it is applied to a camera through
 * synchronizeParameters.
 */
package elraVik;

import agx.RealVector;
import agx.Vec2i;

/**
 * A LensDiaphragm whose shape is given by a mask.
 */
public class LensDiaphragmTextureMasked extends LensDiaphragm {
  public LensDiaphragmTextureMasked(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(LensDiaphragmTextureMasked obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized delete of the C++ Object. Override parents.
   */
  @Override
  protected synchronized void delete() {
    if (isReferencedClass()) {
      if (swigCMemOwn && (swigCPtr != 0))
        super.delete();
    } else {
      if (swigCMemOwn) {
        if (swigCPtr != 0) {
          swigCMemOwn = false;
          elraVikSWIGJNI.delete_LensDiaphragmTextureMasked(swigCPtr);
        }
      }
      super.delete();
    }
  }

  /**
   * Construct from mask values and mask resolution.
   */
  public LensDiaphragmTextureMasked(RealVector mask, Vec2i resolution) {
    // Mask and resolution describe one mask together, so later changes should go through setMask,
    // which replaces both at once.
    this(elraVikSWIGJNI.new_LensDiaphragmTextureMasked(RealVector.getCPtr(mask), mask, Vec2i.getCPtr(resolution)), true);
  }

  /**
   * Updates the current mask to the provided mask and resolution.
   */
  public void setMask(RealVector mask, Vec2i resolution) {
    elraVikSWIGJNI.LensDiaphragmTextureMasked_setMask(swigCPtr, this, RealVector.getCPtr(mask), mask, Vec2i.getCPtr(resolution));
  }

  /**
   * @return The current mask.
   */
  public RealVector getMask() {
    // Returns a non-owning wrapper: releasing it never frees the native mask, and each call yields
    // a new Java object.
    return new RealVector(elraVikSWIGJNI.LensDiaphragmTextureMasked_getMask(swigCPtr, this), false);
  }

  /**
   * @return The current mask resolution.
   */
  public Vec2i getMaskResolution() {
    // Same ownership rule as getMask: the Vec2i is wrapped without ownership.
    return new Vec2i(elraVikSWIGJNI.LensDiaphragmTextureMasked_getMaskResolution(swigCPtr, this), false);
  }

  @Override
  public void synchronizeParameters(Camera camera, CameraLens lens, SWIGTYPE_p_elraVik__CameraBackend backend) {
    elraVikSWIGJNI.LensDiaphragmTextureMasked_synchronizeParameters(swigCPtr, this, Camera.getCPtr(camera), camera, CameraLens.getCPtr(lens), lens, SWIGTYPE_p_elraVik__CameraBackend.getCPtr(backend));
  }

  @Override
  public void resetSynchronizationState() {
    elraVikSWIGJNI.LensDiaphragmTextureMasked_resetSynchronizationState(swigCPtr, this);
  }

}
