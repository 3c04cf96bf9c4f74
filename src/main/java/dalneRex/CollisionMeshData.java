/*
 * Exposes native collision-mesh data: normals, half-edges, per-triangle maximum edge lengths, mass
 * properties such as inertia, center and volume, and flags for validity, terrain and an internal
 * center point. Getters returning vectors or matrices wrap native data with the ownership flag
 * false, while the public constructor allocates and owns a new native object. deepCopy() and
 * getConvexHullData() return null when the native side yields a zero pointer.
 */
package dalneRex;

import agx.SPDMatrix3x3;
import agx.UInt32Vector;
import agx.Vec3;
import agx.Vec3Vector;

public class CollisionMeshData extends MeshData {
  public CollisionMeshData(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(CollisionMeshData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected synchronized void delete() {
    // Owned referenced instances are released by the base delete; owned non-referenced ones clear
    // the flag and throw, because the native destructor is not public.
    if (isReferencedClass()) {
      if (swigCPtr != 0 && swigCMemOwn) {
        super.delete();
      }
    } else {
      if (swigCPtr != 0 && swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      super.delete();
    }
  }

  public CollisionMeshData() {
    this(dalneRexSWIGJNI.new_CollisionMeshData(), true);
  }

  public CollisionMeshData deepCopy() {
    long cPtr = dalneRexSWIGJNI.CollisionMeshData_deepCopy(swigCPtr, this);
    // The copy is wrapped with ownership false, so this wrapper's own delete will not release it.
    return (cPtr == 0) ? null : new CollisionMeshData(cPtr, false);
  }

  public Vec3Vector getNormals() {
    // A new non-owning wrapper is built on every call, so two calls give distinct Java objects.
    return new Vec3Vector(dalneRexSWIGJNI.CollisionMeshData_getNormals(swigCPtr, this), false);
  }

  public SWIGTYPE_p_agx__VectorPODT_float_t getTriangleMaximumEdgeLengths() {
    return new SWIGTYPE_p_agx__VectorPODT_float_t(dalneRexSWIGJNI.CollisionMeshData_getTriangleMaximumEdgeLengths(swigCPtr, this), false);
  }

  public UInt32Vector getHalfEdges() {
    return new UInt32Vector(dalneRexSWIGJNI.CollisionMeshData_getHalfEdges(swigCPtr, this), false);
  }

  public double getTotalMaximumEdgeLength() {
    return dalneRexSWIGJNI.CollisionMeshData_getTotalMaximumEdgeLength(swigCPtr, this);
  }

  public boolean isValid() {
    return dalneRexSWIGJNI.CollisionMeshData_isValid(swigCPtr, this);
  }

  public boolean hasHalfEdge() {
    return dalneRexSWIGJNI.CollisionMeshData_hasHalfEdge(swigCPtr, this);
  }

  public SPDMatrix3x3 getInertia() {
    return new SPDMatrix3x3(dalneRexSWIGJNI.CollisionMeshData_getInertia(swigCPtr, this), false);
  }

  public Vec3 getCenter() {
    return new Vec3(dalneRexSWIGJNI.CollisionMeshData_getCenter(swigCPtr, this), false);
  }

  public double getVolume() {
    return dalneRexSWIGJNI.CollisionMeshData_getVolume(swigCPtr, this);
  }

  public double getBottomMargin() {
    return dalneRexSWIGJNI.CollisionMeshData_getBottomMargin(swigCPtr, this);
  }

  public boolean isTerrain() {
    return dalneRexSWIGJNI.CollisionMeshData_isTerrain(swigCPtr, this);
  }

  public boolean hasInternalCenterPoint() {
    return dalneRexSWIGJNI.CollisionMeshData_hasInternalCenterPoint(swigCPtr, this);
  }

  public SWIGTYPE_p_dalneRex__ConvexHullData getConvexHullData() {
    long cPtr = dalneRexSWIGJNI.CollisionMeshData_getConvexHullData(swigCPtr, this);
    // A zero pointer from the native call becomes null, so callers must check before use.
    return (cPtr == 0) ? null : new SWIGTYPE_p_dalneRex__ConvexHullData(cPtr, false);
  }

}
