/*
 * Gives Java access to a native water object. Callers can query surface height, density and flow
 * velocity at a point, along with the backing geometry and the flow generator. Each method
 * forwards the native address and this wrapper. Returned objects are wrappers that do not own
 * their native memory.
 */
package evdeVex;

import agx.Referenced;
import agx.Vec3;

import dalneRex.Geometry;

public class WaterWrapper extends Referenced {
  public WaterWrapper(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(WaterWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected synchronized void delete() {
    // When the object is reference counted, cleanup goes to Referenced, which handles an owned
    // pointer.
    if (isReferencedClass()) {
      if (swigCMemOwn && (swigCPtr != 0)) {
        super.delete();
      }
    } else {
      if (swigCMemOwn && (swigCPtr != 0)) {
        // The ownership flag is cleared before the throw, so a second delete, for example from
        // finalization, falls through to super.delete and does not throw again.
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      super.delete();
    }
  }

  public WaterWrapper() {
    this(evdeVexSWIGJNI.new_WaterWrapper(), true);
  }

  public double findHeightFromSurface(Vec3 worldPoint, Vec3 upVector) {
    return evdeVexSWIGJNI.WaterWrapper_findHeightFromSurface(swigCPtr, this, Vec3.getCPtr(worldPoint), Vec3.getCPtr(upVector));
  }

  public boolean isValid() {
    return evdeVexSWIGJNI.WaterWrapper_isValid(swigCPtr, this);
  }

  public double getDensity() {
    return evdeVexSWIGJNI.WaterWrapper_getDensity(swigCPtr, this);
  }

  public Vec3 getVelocity(Vec3 worldPoint) {
    // The Vec3 is created with ownership false, so releasing it in Java never frees the native
    // vector.
    return new Vec3(evdeVexSWIGJNI.WaterWrapper_getVelocity(swigCPtr, this, Vec3.getCPtr(worldPoint)), false);
  }

  public Geometry getGeometry() {
    long cPtr = evdeVexSWIGJNI.WaterWrapper_getGeometry(swigCPtr, this);
    // A zero address means there is no geometry, and the caller gets null.
    return (cPtr == 0) ? null : new Geometry(cPtr, false);
  }

  public Referenced getWaterFlowGenerator() {
    long cPtr = evdeVexSWIGJNI.WaterWrapper_getWaterFlowGenerator(swigCPtr, this);
    return (cPtr == 0) ? null : new Referenced(cPtr, false);
  }

}
