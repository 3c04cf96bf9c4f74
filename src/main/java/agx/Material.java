/*
 * Wraps a native material that groups surface, bulk and wire sub-materials, forwarding each call
 * to agxSWIGJNI with the native address swigCPtr. Constructors create and own a new native
 * material, either blank, derived from a parent, given restitution and friction, or copied from
 * another. Static lookups and the sub-material getters instead return non-owning wrappers over
 * native objects held elsewhere. Deleting such a wrapper never releases the shared object.
 */
package agx;

/**
* A material contains a surface-, bulk- and wire material.
*/
public class Material extends Referenced {
  public Material(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Material obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Releases through super.delete only for an owned nonzero pointer. On the non-referenced path,
   * ownership is cleared before throwing, so a repeat call reaches super.delete.
   */
  @Override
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

/// \return the default material
  public static Material getDefaultMaterial() {
    // The wrapper is created without ownership, so deleting it never releases the shared default
    // material; a 0 pointer yields null.
    long cPtr = agxSWIGJNI.Material_getDefaultMaterial();
    return (cPtr == 0) ? null : new Material(cPtr, false);
  }

/// \return a list containing names of available pre-defined library materials that can be loaded
  public static StringVector getAvailableLibraryMaterials() {
    // Unlike the getters in this class, the returned vector owns its native storage.
    return new StringVector(agxSWIGJNI.Material_getAvailableLibraryMaterials(), true);
  }

  public Material(String name, Material parent) {
    // A null parent is passed to native code as pointer 0 by getCPtr.
    this(agxSWIGJNI.new_Material__SWIG_0(name, Material.getCPtr(parent), parent), true);
  }

  public Material(String name) {
    this(agxSWIGJNI.new_Material__SWIG_1(name), true);
  }

  public Material(String name, double restitution, double friction) {
    this(agxSWIGJNI.new_Material__SWIG_2(name, restitution, friction), true);
  }

  public Material(Material material) {
    this(agxSWIGJNI.new_Material__SWIG_3(Material.getCPtr(material), material), true);
  }

/// \return the surface material
  public SurfaceMaterial getSurfaceMaterial() {
    // Each call builds a new non-owning wrapper over the same native sub-material, so two calls
    // give distinct Java objects; compare them by content, not ==.
    long cPtr = agxSWIGJNI.Material_getSurfaceMaterial(swigCPtr, this);
    return (cPtr == 0) ? null : new SurfaceMaterial(cPtr, false);
  }

/// \return the bulk material
  public BulkMaterial getBulkMaterial() {
    long cPtr = agxSWIGJNI.Material_getBulkMaterial(swigCPtr, this);
    return (cPtr == 0) ? null : new BulkMaterial(cPtr, false);
  }

/// \return the wire material
  public WireMaterial getWireMaterial() {
    long cPtr = agxSWIGJNI.Material_getWireMaterial(swigCPtr, this);
    return (cPtr == 0) ? null : new WireMaterial(cPtr, false);
  }

/// \return the name of the material
  public String getName() {
    return agxSWIGJNI.Material_getName(swigCPtr, this);
  }

/// \param name - new name
  public void setName(String name) {
    agxSWIGJNI.Material_setName(swigCPtr, this, name);
  }

  public boolean isDirty() {
    return agxSWIGJNI.Material_isDirty(swigCPtr, this);
  }

/**
* Try to load a predefined library material.
* \param name - Name of the material
* \return true if material was loaded, otherwise false
*/
  public boolean loadLibraryMaterial(String name) {
    // Returns the native result directly; a false result leaves this wrapper usable.
    return agxSWIGJNI.Material_loadLibraryMaterial(swigCPtr, this, name);
  }

/// \return true if the material is a library material, otherwise false
  public boolean isLibraryMaterial() {
    return agxSWIGJNI.Material_isLibraryMaterial(swigCPtr, this);
  }

  public void copy(Material material) {
    agxSWIGJNI.Material_copy(swigCPtr, this, Material.getCPtr(material), material);
  }

/// Increments the reference counter of this object
  @Override
  public synchronized void reference() {
    agxSWIGJNI.Material_reference(swigCPtr, this);
  }

/// Decrements the reference counter of this object
  @Override
  public synchronized void unreference() {
    agxSWIGJNI.Material_unreference(swigCPtr, this);
  }

/// \return The reference counter value
  @Override
  public int getReferenceCount() {
    return agxSWIGJNI.Material_getReferenceCount(swigCPtr, this);
  }

}
