/*
 * Exposes a shape backed by a SignedDistanceFieldGrid, layered on the Trimesh wrapper. It is built
 * from a grid and overrides clone, volume, inertia, center and reference counting to call the
 * SignedDistanceField_* entry points instead of the Shape ones.
 */
package dalneRex;

public class SignedDistanceField extends dalneRex.Trimesh {

  public SignedDistanceField(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(SignedDistanceField obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected synchronized void delete() {
    if (isReferencedClass()) {
      if (swigCMemOwn && swigCPtr != 0) {
        super.delete();
      }
    }
    else {
      if (swigCMemOwn && swigCPtr != 0) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      super.delete();
    }
  }

  public SignedDistanceField(SignedDistanceFieldGrid grid) {
    // Creates a new native shape from grid and owns it (true); a null grid is sent as pointer 0.
    this(dalneRexSWIGJNI.new_SignedDistanceField(SignedDistanceFieldGrid.getCPtr(grid), grid), true);
  }

  public SignedDistanceFieldGrid getGrid() {
    long cPtr = dalneRexSWIGJNI.SignedDistanceField_getGrid(swigCPtr, this);
    // Non-owning wrapper; null if the native grid pointer is zero.
    return (cPtr == 0) ? null : new SignedDistanceFieldGrid(cPtr, false);
  }

/**
* Clones the shape.
*/
  public Shape clone() {
    long cPtr = dalneRexSWIGJNI.SignedDistanceField_clone(swigCPtr, this);
    // Still wrapped as a plain Shape, not a SignedDistanceField, so getGrid is not available on
    // the result without conversion.
    return (cPtr == 0) ? null : new Shape(cPtr, false);
  }

  public double getVolume() {
    return dalneRexSWIGJNI.SignedDistanceField_getVolume(swigCPtr, this);
  }

  public agx.SPDMatrix3x3 calculateInertia(double mass) {
    // Owning result (true), matching the base class; mass passes through unchanged.
    return new agx.SPDMatrix3x3(dalneRexSWIGJNI.SignedDistanceField_calculateInertia(swigCPtr, this, mass), true);
  }

  public agx.Vec3 getCenter() {
    return new agx.Vec3(dalneRexSWIGJNI.SignedDistanceField_getCenter(swigCPtr, this), false);
  }

/**
* Increase reference counter by one.
*/
  public synchronized void reference() {
    dalneRexSWIGJNI.SignedDistanceField_reference(swigCPtr, this);
  }

/**
* Decrease reference counter by one.
*/
  public synchronized void unreference() {
    dalneRexSWIGJNI.SignedDistanceField_unreference(swigCPtr, this);
  }

/**
* \return Current reference count.
*/
  public int getReferenceCount() {
    return dalneRexSWIGJNI.SignedDistanceField_getReferenceCount(swigCPtr, this);
  }

}
