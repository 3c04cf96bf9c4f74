/*
 * Wraps a native signed distance grid that is created from a triangle mesh or read from a file,
 * then queried for distances, gradients, mass properties, layout and surface extraction. The
 * static factories return a wrapper that does not own the native grid, and SignedDistanceField
 * takes such a grid in its constructor. Each overload that drops trailing arguments calls its own
 * native entry, so the defaults for options, isoValue and spacing are set on the native side.
 * Vector arguments are passed as both a pointer and the Java object, and null turns into pointer
 * 0.
 */
package dalneRex;

public class SignedDistanceFieldGrid extends agx.Referenced {

  public SignedDistanceFieldGrid(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(SignedDistanceFieldGrid obj) {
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

  /**
   * Builds a grid from vertices and triangle indices with explicit options. Returns null when the
   * native build gives a zero pointer; otherwise the wrapper is created with ownership false.
   */
  public static SignedDistanceFieldGrid createFromMesh(agx.Vec3Vector vertices, agx.UInt32Vector indices, SignedDistanceFieldGridOptions options) {
    long cPtr = dalneRexSWIGJNI.SignedDistanceFieldGrid_createFromMesh__SWIG_0(agx.Vec3Vector.getCPtr(vertices), vertices, agx.UInt32Vector.getCPtr(indices), indices, SignedDistanceFieldGridOptions.getCPtr(options), options);
    return (cPtr == 0) ? null : new SignedDistanceFieldGrid(cPtr, false);
  }

  public static SignedDistanceFieldGrid createFromMesh(agx.Vec3Vector vertices, agx.UInt32Vector indices) {
    long cPtr = dalneRexSWIGJNI.SignedDistanceFieldGrid_createFromMesh__SWIG_1(agx.Vec3Vector.getCPtr(vertices), vertices, agx.UInt32Vector.getCPtr(indices), indices);
    return (cPtr == 0) ? null : new SignedDistanceFieldGrid(cPtr, false);
  }

  /**
   * Depends on the same three inputs as createFromMesh; the returned String comes straight from
   * native code.
   */
  public static String computeCacheFileName(agx.Vec3Vector vertices, agx.UInt32Vector indices, SignedDistanceFieldGridOptions options) {
    return dalneRexSWIGJNI.SignedDistanceFieldGrid_computeCacheFileName__SWIG_0(agx.Vec3Vector.getCPtr(vertices), vertices, agx.UInt32Vector.getCPtr(indices), indices, SignedDistanceFieldGridOptions.getCPtr(options), options);
  }

  public static String computeCacheFileName(agx.Vec3Vector vertices, agx.UInt32Vector indices) {
    return dalneRexSWIGJNI.SignedDistanceFieldGrid_computeCacheFileName__SWIG_1(agx.Vec3Vector.getCPtr(vertices), vertices, agx.UInt32Vector.getCPtr(indices), indices);
  }

  /**
   * Static; returns null on a zero pointer, so check the result before use. write, by contrast,
   * reports its outcome as a boolean.
   */
  public static SignedDistanceFieldGrid read(String filename) {
    long cPtr = dalneRexSWIGJNI.SignedDistanceFieldGrid_read(filename);
    return (cPtr == 0) ? null : new SignedDistanceFieldGrid(cPtr, false);
  }

  public boolean write(String filename) {
    return dalneRexSWIGJNI.SignedDistanceFieldGrid_write(swigCPtr, this, filename);
  }

  public double evaluate(agx.Vec3 point) {
    // The point is passed as a native pointer; a null point becomes 0.
    return dalneRexSWIGJNI.SignedDistanceFieldGrid_evaluate__SWIG_0(swigCPtr, this, agx.Vec3.getCPtr(point));
  }

  public double evaluate(agx.Vec3 point, agx.Vec3 gradient) {
    // gradient is passed by pointer in the same way as point, so the native call has access to the
    // caller's vector and can write into it.
    return dalneRexSWIGJNI.SignedDistanceFieldGrid_evaluate__SWIG_1(swigCPtr, this, agx.Vec3.getCPtr(point), agx.Vec3.getCPtr(gradient));
  }

  public double getVoxelSize() {
    return dalneRexSWIGJNI.SignedDistanceFieldGrid_getVoxelSize(swigCPtr, this);
  }

  public double getCellSize() {
    return dalneRexSWIGJNI.SignedDistanceFieldGrid_getCellSize(swigCPtr, this);
  }

  public agx.Vec3i getNumCells() {
    return new agx.Vec3i(dalneRexSWIGJNI.SignedDistanceFieldGrid_getNumCells(swigCPtr, this), false);
  }

  public long getNumBricks() {
    return dalneRexSWIGJNI.SignedDistanceFieldGrid_getNumBricks(swigCPtr, this);
  }

  public long getMemoryUsage() {
    return dalneRexSWIGJNI.SignedDistanceFieldGrid_getMemoryUsage(swigCPtr, this);
  }

  public double getVolume() {
    return dalneRexSWIGJNI.SignedDistanceFieldGrid_getVolume(swigCPtr, this);
  }

  public agx.Vec3 getCenterOfMass() {
    return new agx.Vec3(dalneRexSWIGJNI.SignedDistanceFieldGrid_getCenterOfMass(swigCPtr, this), false);
  }

  public agx.SPDMatrix3x3 getUnitDensityInertia() {
    // Ownership false here, unlike calculateInertia on the shapes, which wraps its matrix with
    // true.
    return new agx.SPDMatrix3x3(dalneRexSWIGJNI.SignedDistanceFieldGrid_getUnitDensityInertia(swigCPtr, this), false);
  }

  public SWIGTYPE_p_agx__VectorPODT_agx__Vec3TT_agx__Real32_t_t getTriangleGroupBoxes() {
    return new SWIGTYPE_p_agx__VectorPODT_agx__Vec3TT_agx__Real32_t_t(dalneRexSWIGJNI.SignedDistanceFieldGrid_getTriangleGroupBoxes(swigCPtr, this), false);
  }

  public long extractSurface(agx.Vec3Vector vertices, agx.UInt32Vector indices, double isoValue, double spacing) {
    // vertices and indices are handed over by pointer, so the native side works on the caller's
    // vectors directly; the long result is returned unchanged.
    return dalneRexSWIGJNI.SignedDistanceFieldGrid_extractSurface__SWIG_0(swigCPtr, this, agx.Vec3Vector.getCPtr(vertices), vertices, agx.UInt32Vector.getCPtr(indices), indices, isoValue, spacing);
  }

  public long extractSurface(agx.Vec3Vector vertices, agx.UInt32Vector indices, double isoValue) {
    // The shorter overloads call separate native entries; any isoValue and spacing not passed here
    // are chosen there.
    return dalneRexSWIGJNI.SignedDistanceFieldGrid_extractSurface__SWIG_1(swigCPtr, this, agx.Vec3Vector.getCPtr(vertices), vertices, agx.UInt32Vector.getCPtr(indices), indices, isoValue);
  }

  public long extractSurface(agx.Vec3Vector vertices, agx.UInt32Vector indices) {
    return dalneRexSWIGJNI.SignedDistanceFieldGrid_extractSurface__SWIG_2(swigCPtr, this, agx.Vec3Vector.getCPtr(vertices), vertices, agx.UInt32Vector.getCPtr(indices), indices);
  }

  public void computeExactDistances(agx.Vec3Vector points, agx.RealVector distances) {
    // points and distances are both passed by pointer, and the method returns nothing, so any
    // result can arrive only through these vectors.
    dalneRexSWIGJNI.SignedDistanceFieldGrid_computeExactDistances(swigCPtr, this, agx.Vec3Vector.getCPtr(points), points, agx.RealVector.getCPtr(distances), distances);
  }

  public agx.UInt32Vector findUnresolvedTriangles(double depth) {
    // Returns a new vector wrapper with ownership true, so this wrapper is responsible for
    // releasing the native memory.
    return new agx.UInt32Vector(dalneRexSWIGJNI.SignedDistanceFieldGrid_findUnresolvedTriangles__SWIG_0(swigCPtr, this, depth), true);
  }

  public agx.UInt32Vector findUnresolvedTriangles() {
    return new agx.UInt32Vector(dalneRexSWIGJNI.SignedDistanceFieldGrid_findUnresolvedTriangles__SWIG_1(swigCPtr, this), true);
  }

/**
* Increase reference counter by one.
*/
  public synchronized void reference() {
    // Synchronized per Java wrapper, as in Shape.
    dalneRexSWIGJNI.SignedDistanceFieldGrid_reference(swigCPtr, this);
  }

/**
* Decrease reference counter by one.
*/
  public synchronized void unreference() {
    dalneRexSWIGJNI.SignedDistanceFieldGrid_unreference(swigCPtr, this);
  }

/**
* \return Current reference count.
*/
  public int getReferenceCount() {
    return dalneRexSWIGJNI.SignedDistanceFieldGrid_getReferenceCount(swigCPtr, this);
  }

}
