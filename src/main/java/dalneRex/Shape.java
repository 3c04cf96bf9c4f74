/*
 * Wraps a native collision shape in a Java object that holds its pointer (swigCPtr) and an
 * ownership flag (swigCMemOwn). Every query and mutation passes that pointer to a static
 * dalneRexSWIGJNI call. Where the native call returns an object as a pointer, the wrapper method
 * turns a zero pointer into null and anything else into a new Java wrapper, choosing the ownership
 * flag per method. The as* methods give one typed wrapper per concrete shape class. The int
 * constants at the end are read once from native code when the class initializes and are the
 * values getType reports.
 */
package dalneRex;

import agx.AffineMatrix4x4;
import agx.SPDMatrix3x3;
import agx.Vec3;

/** 
Base class for all shapes.
*/
public class Shape extends agx.Referenced {

  /**
   * Adopts an existing native pointer; cMemoryOwn is the flag delete later checks before releasing
   * the native object.
   */
  public Shape(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  /**
   * Static so that a null reference can be handled: it yields pointer 0 instead of a
   * NullPointerException, which is what the methods here pass to native code for absent arguments.
   */
  public static long getCPtr(Shape obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Two paths. For a reference-counted class, release goes to the parent only when this wrapper
   * owns a nonzero pointer, and otherwise nothing happens. For any other class an owned pointer
   * cannot be destroyed from Java, so ownership is cleared and the exception thrown; because the
   * flag is cleared first, a second call skips the throw and reaches super.delete. Synchronized so
   * two threads cannot both pass the ownership check.
   */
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
* Gets the type name of the shape represented by the provided type.
*/
  public static String getTypeName(short type) {
    // Takes a short, while the type constants below are int, so a constant must be cast down
    // before it is passed here.
    return dalneRexSWIGJNI.Shape_getTypeName__SWIG_0(type);
  }

  /**
* Clones the shape.
*/
  public Shape clone() {
    // The copy is wrapped as a plain Shape with ownership false, so delete on this wrapper will
    // not release the clone, and subclass methods are reachable only through the typed as*
    // methods.
    long cPtr = dalneRexSWIGJNI.Shape_clone(swigCPtr, this);
    return (cPtr == 0) ? null : new Shape(cPtr, false);
  }

  /**
* Gets the type name of the shape.
*/
  public String getTypeName() {
    return dalneRexSWIGJNI.Shape_getTypeName__SWIG_1(swigCPtr, this);
  }

  /**
* Get the shape type.
* 
* \return The type of this shape
*/
  public short getType() {
    return dalneRexSWIGJNI.Shape_getType(swigCPtr, this);
  }

/**
* \return True if this shape is a shape group
*/
  public boolean isGroup() {
    return dalneRexSWIGJNI.Shape_isGroup(swigCPtr, this);
  }

  /**
   * Same null convention as asShapeGroup below: a zero pointer from native code becomes null.
   */
  public ShapeGroup asGroup() {
    long cPtr = dalneRexSWIGJNI.Shape_asGroup__SWIG_0(swigCPtr, this);
    return (cPtr == 0) ? null : new ShapeGroup(cPtr, false);
  }

/**
* Query if support function is available for implementing algorithms
* 
* \return True if shape is described by support function 
*/
  public boolean hasSupportFunction() {
    return dalneRexSWIGJNI.Shape_hasSupportFunction(swigCPtr, this);
  }

/**
* Get the extreme point of the shape in the support direction.
* 
* \param supportDirection - support direction
* \return Support point.
*/
  public Vec3 getSupportPoint(Vec3 supportDirection) {
    // A null supportDirection is sent as pointer 0. The result wrapper is built with ownership
    // false, so this Java object never frees the returned vector.
    return new Vec3(dalneRexSWIGJNI.Shape_getSupportPoint(swigCPtr, this, Vec3.getCPtr(supportDirection)), false);
  }

/**
* Get the center of the shape in its local frame
*/
  public Vec3 getCenter() {
    return new Vec3(dalneRexSWIGJNI.Shape_getCenter(swigCPtr, this), false);
  }

/**
* Get the volume of the shape.
*/
  public double getVolume() {
    return dalneRexSWIGJNI.Shape_getVolume(swigCPtr, this);
  }

  public SPDMatrix3x3 calculateInertia(double mass) {
    // Unlike most getters here, the returned matrix wrapper is created with ownership true, so its
    // own delete is the one that releases its native memory. mass is passed through unchanged.
    return new SPDMatrix3x3(dalneRexSWIGJNI.Shape_calculateInertia(swigCPtr, this, mass), true);
  }

/**
* Propagate the given transform to this shape.
* \param transform - the transform to propagate
*/
  public void propagateTransform(AffineMatrix4x4 transform) {
    // A null transform reaches native code as pointer 0 via getCPtr.
    dalneRexSWIGJNI.Shape_propagateTransform(swigCPtr, this, AffineMatrix4x4.getCPtr(transform));
  }

  public Geometry getGeometry() {
    long cPtr = dalneRexSWIGJNI.Shape_getGeometry__SWIG_0(swigCPtr, this);
    // Returns null when the native side reports a zero geometry pointer.
    return (cPtr == 0) ? null : new Geometry(cPtr, false);
  }

/**
* Get the transform for this shape (local to world)
*/
  public AffineMatrix4x4 getTransform() {
    return new AffineMatrix4x4(dalneRexSWIGJNI.Shape_getTransform(swigCPtr, this), false);
  }

/**
* Get the local-to-parent transform for this shape if a parent exists. If no parent exists,
*  this is the same as getTransform()
*/
  public AffineMatrix4x4 getLocalTransform() {
    return new AffineMatrix4x4(dalneRexSWIGJNI.Shape_getLocalTransform(swigCPtr, this), false);
  }

/**
* Get the modified counter
*/
  public long getModifiedCount() {
    return dalneRexSWIGJNI.Shape_getModifiedCount(swigCPtr, this);
  }

/**
* Associate render data with this shape
*/
  public void setRenderData(RenderData renderData) {
    // The Java RenderData object is passed along with its pointer so that it stays reachable for
    // the length of the native call; null becomes pointer 0.
    dalneRexSWIGJNI.Shape_setRenderData(swigCPtr, this, RenderData.getCPtr(renderData), renderData);
  }

/**
* Get the associated render data
* \return The render data instance, or null
*/
  public RenderData getRenderData() {
    long cPtr = dalneRexSWIGJNI.Shape_getRenderData__SWIG_0(swigCPtr, this);
    return (cPtr == 0) ? null : new RenderData(cPtr, false);
  }

/**
* Increase reference counter by one.
*/
  public synchronized void reference() {
    // Synchronized on this wrapper only, so reference and unreference calls through the same Java
    // object are serialized; calls made through other wrappers are not covered by this lock.
    dalneRexSWIGJNI.Shape_reference(swigCPtr, this);
  }

/**
* Decrease reference counter by one.
*/
  public synchronized void unreference() {
    dalneRexSWIGJNI.Shape_unreference(swigCPtr, this);
  }

/**
* \return Current reference count.
*/
  public int getReferenceCount() {
    return dalneRexSWIGJNI.Shape_getReferenceCount(swigCPtr, this);
  }

  /**
   * Each as* method below follows one pattern: the native cast result is wrapped without
   * ownership, and a zero pointer becomes null, so check the result or compare getType first.
   */
  public Shape asShape() {
    long cPtr = dalneRexSWIGJNI.Shape_asShape(swigCPtr, this);
    return (cPtr == 0) ? null : new Shape(cPtr, false);
  }

  public Box asBox() {
    long cPtr = dalneRexSWIGJNI.Shape_asBox(swigCPtr, this);
    return (cPtr == 0) ? null : new Box(cPtr, false);
  }

  public Capsule asCapsule() {
    long cPtr = dalneRexSWIGJNI.Shape_asCapsule(swigCPtr, this);
    return (cPtr == 0) ? null : new Capsule(cPtr, false);
  }

  public Cylinder asCylinder() {
    long cPtr = dalneRexSWIGJNI.Shape_asCylinder(swigCPtr, this);
    return (cPtr == 0) ? null : new Cylinder(cPtr, false);
  }

  public HollowCylinder asHollowCylinder() {
    long cPtr = dalneRexSWIGJNI.Shape_asHollowCylinder(swigCPtr, this);
    return (cPtr == 0) ? null : new HollowCylinder(cPtr, false);
  }

  public Cone asCone() {
    long cPtr = dalneRexSWIGJNI.Shape_asCone(swigCPtr, this);
    return (cPtr == 0) ? null : new Cone(cPtr, false);
  }

  public HollowCone asHollowCone() {
    long cPtr = dalneRexSWIGJNI.Shape_asHollowCone(swigCPtr, this);
    return (cPtr == 0) ? null : new HollowCone(cPtr, false);
  }

  public Line asLine() {
    long cPtr = dalneRexSWIGJNI.Shape_asLine(swigCPtr, this);
    return (cPtr == 0) ? null : new Line(cPtr, false);
  }

  public Mesh asMesh() {
    long cPtr = dalneRexSWIGJNI.Shape_asMesh(swigCPtr, this);
    return (cPtr == 0) ? null : new Mesh(cPtr, false);
  }

  public Trimesh asTrimesh() {
    long cPtr = dalneRexSWIGJNI.Shape_asTrimesh(swigCPtr, this);
    return (cPtr == 0) ? null : new Trimesh(cPtr, false);
  }

  public Convex asConvex() {
    long cPtr = dalneRexSWIGJNI.Shape_asConvex(swigCPtr, this);
    return (cPtr == 0) ? null : new Convex(cPtr, false);
  }

  public HeightField asHeightField() {
    long cPtr = dalneRexSWIGJNI.Shape_asHeightField(swigCPtr, this);
    return (cPtr == 0) ? null : new HeightField(cPtr, false);
  }

  public Plane asPlane() {
    long cPtr = dalneRexSWIGJNI.Shape_asPlane(swigCPtr, this);
    return (cPtr == 0) ? null : new Plane(cPtr, false);
  }

  public ShapeGroup asShapeGroup() {
    long cPtr = dalneRexSWIGJNI.Shape_asShapeGroup(swigCPtr, this);
    return (cPtr == 0) ? null : new ShapeGroup(cPtr, false);
  }

  public Sphere asSphere() {
    long cPtr = dalneRexSWIGJNI.Shape_asSphere(swigCPtr, this);
    return (cPtr == 0) ? null : new Sphere(cPtr, false);
  }

  public SignedDistanceField asSignedDistanceField() {
    long cPtr = dalneRexSWIGJNI.Shape_asSignedDistanceField(swigCPtr, this);
    return (cPtr == 0) ? null : new SignedDistanceField(cPtr, false);
  }

  public agx.Uuid getUuid() {
    // Non-owning wrapper around the native id.
    return new agx.Uuid(dalneRexSWIGJNI.Shape_getUuid(swigCPtr, this), false);
  }

/**
* Get the index of this object.
* \return The index of this object.
*/
  public long getIndex() {
    return dalneRexSWIGJNI.Shape_getIndex(swigCPtr, this);
  }

  public String getClassName() {
    return dalneRexSWIGJNI.Shape_getClassName(swigCPtr, this);
  }

/**
* Enable the serialization for this object.
* \param flag - true to enable it.
*/
  public void setEnableSerialization(boolean flag) {
    dalneRexSWIGJNI.Shape_setEnableSerialization(swigCPtr, this, flag);
  }

/**
* Set the uuid for this object.
* \param uuid - The uuid to be associated with this object.
*/
  public void setUuid(agx.Uuid uuid) {
    dalneRexSWIGJNI.Shape_setUuid(swigCPtr, this, agx.Uuid.getCPtr(uuid));
  }

/**
* Find out whether or not serialization is enabled for this object.
* \return boolean value indicating whether serialization for this object is enabled.
*/
  public boolean getEnableSerialization() {
    return dalneRexSWIGJNI.Shape_getEnableSerialization(swigCPtr, this);
  }

  /**
   * Type ids are read from native code once, at class initialization; compare them with getType,
   * and cast to short where an API such as getTypeName takes a short.
   */
  final static public int GROUP = dalneRexSWIGJNI.Shape_GROUP_get();
  final static public int BOX = dalneRexSWIGJNI.Shape_BOX_get();
  final static public int CAPSULE = dalneRexSWIGJNI.Shape_CAPSULE_get();
  final static public int CYLINDER = dalneRexSWIGJNI.Shape_CYLINDER_get();
  final static public int LINE = dalneRexSWIGJNI.Shape_LINE_get();
  final static public int PLANE = dalneRexSWIGJNI.Shape_PLANE_get();
  final static public int SPHERE = dalneRexSWIGJNI.Shape_SPHERE_get();
  final static public int TRIMESH = dalneRexSWIGJNI.Shape_TRIMESH_get();
  final static public int HEIGHT_FIELD = dalneRexSWIGJNI.Shape_HEIGHT_FIELD_get();
  final static public int CONVEX = dalneRexSWIGJNI.Shape_CONVEX_get();
  final static public int WIRE_SHAPE = dalneRexSWIGJNI.Shape_WIRE_SHAPE_get();
  final static public int CONE = dalneRexSWIGJNI.Shape_CONE_get();
  final static public int HOLLOW_CONE = dalneRexSWIGJNI.Shape_HOLLOW_CONE_get();
  final static public int HOLLOW_CYLINDER = dalneRexSWIGJNI.Shape_HOLLOW_CYLINDER_get();
  final static public int TIRE_SHAPE = dalneRexSWIGJNI.Shape_TIRE_SHAPE_get();
  final static public int TERRAIN_WHEEL = dalneRexSWIGJNI.Shape_TERRAIN_WHEEL_get();
  final static public int SIGNED_DISTANCE_FIELD = dalneRexSWIGJNI.Shape_SIGNED_DISTANCE_FIELD_get();
  final static public int NUM_TYPES = dalneRexSWIGJNI.Shape_NUM_TYPES_get();

}
