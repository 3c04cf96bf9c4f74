/*
 * Wraps a native bulk material and forwards density, Young's modulus, attenuation, viscosity and
 * elastic rest length settings through agxSWIGJNI. setMinMaxElasticRestLength reports the native
 * result as a boolean, isDirty reads a native flag, and copy takes another material's settings.
 */
package agx;

public class BulkMaterial extends Referenced {
  public BulkMaterial(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(BulkMaterial obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Release goes through Referenced.delete only for an owning wrapper with a nonzero handle; the
   * non-referenced path throws instead.
   */
  protected synchronized void delete() {
    if (isReferencedClass()) {
      if (swigCMemOwn) {
        if (swigCPtr != 0) {
          super.delete();
        }
      }
    } else {
      if (swigCMemOwn) {
        if (swigCPtr != 0) {
          swigCMemOwn = false;
          throw new UnsupportedOperationException("C++ destructor does not have public access");
        }
      }
      super.delete();
    }
  }

  /**
   * Creates a new native material and owns it.
   */
  public BulkMaterial() {
    this(agxSWIGJNI.new_BulkMaterial(), true);
  }

  public void setDensity(double density) {
    agxSWIGJNI.BulkMaterial_setDensity(swigCPtr, this, density);
  }

  public double getDensity() {
    return agxSWIGJNI.BulkMaterial_getDensity(swigCPtr, this);
  }

  public void setYoungsModulus(double modulus) {
    agxSWIGJNI.BulkMaterial_setYoungsModulus(swigCPtr, this, modulus);
  }

  public double getYoungsModulus() {
    return agxSWIGJNI.BulkMaterial_getYoungsModulus(swigCPtr, this);
  }

  public void setAttenuation(double attenuation) {
    agxSWIGJNI.BulkMaterial_setAttenuation(swigCPtr, this, attenuation);
  }

  public double getAttenuation() {
    return agxSWIGJNI.BulkMaterial_getAttenuation(swigCPtr, this);
  }

  public boolean setMinMaxElasticRestLength(double min, double max) {
    return agxSWIGJNI.BulkMaterial_setMinMaxElasticRestLength(swigCPtr, this, min, max);
  }

  public double getMinElasticRestLength() {
    return agxSWIGJNI.BulkMaterial_getMinElasticRestLength(swigCPtr, this);
  }

  public double getMaxElasticRestLength() {
    return agxSWIGJNI.BulkMaterial_getMaxElasticRestLength(swigCPtr, this);
  }

  public void setViscosity(double viscosity) {
    agxSWIGJNI.BulkMaterial_setViscosity(swigCPtr, this, viscosity);
  }

  public double getViscosity() {
    return agxSWIGJNI.BulkMaterial_getViscosity(swigCPtr, this);
  }

  public boolean isDirty() {
    return agxSWIGJNI.BulkMaterial_isDirty(swigCPtr, this);
  }

  /**
   * A null other reaches native code as handle 0, since getCPtr maps null to 0.
   */
  public void copy(BulkMaterial other) {
    agxSWIGJNI.BulkMaterial_copy(swigCPtr, this, BulkMaterial.getCPtr(other), other);
  }

}
