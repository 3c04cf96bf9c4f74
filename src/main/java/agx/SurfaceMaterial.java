/*
 * Wraps a native surface material whose roughness, adhesion, friction compliance, viscosity and
 * friction switch live on the native side and are reached through agxSWIGJNI calls. Adhesion and
 * its overlap are set together in one call but read back separately. copy() hands the source's
 * native pointer and the source object to the native copy, and isDirty() reports a native flag.
 */
package agx;

public class SurfaceMaterial extends Referenced {
  public SurfaceMaterial(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(SurfaceMaterial obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected synchronized void delete() {
    // In the referenced case the base delete runs only when a nonzero pointer is still owned;
    // otherwise nothing is released.
    if (isReferencedClass()) {
      if (swigCPtr != 0 && swigCMemOwn) {
        super.delete();
      }
    } else {
      if (swigCPtr != 0 && swigCMemOwn) {
        swigCMemOwn = false;
        // Direct destruction is not allowed, so an owned non-referenced instance clears its flag
        // and throws; the base delete below is reached only when no owned pointer remains.
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      super.delete();
    }
  }

  public SurfaceMaterial() {
    this(agxSWIGJNI.new_SurfaceMaterial(), true);
  }

  public void setRoughness(double roughness) {
    agxSWIGJNI.SurfaceMaterial_setRoughness(swigCPtr, this, roughness);
  }

  public double getRoughness() {
    return agxSWIGJNI.SurfaceMaterial_getRoughness(swigCPtr, this);
  }

  public void setAdhesion(double adhesion, double adhesiveOverlap) {
    agxSWIGJNI.SurfaceMaterial_setAdhesion(swigCPtr, this, adhesion, adhesiveOverlap);
  }

  public double getAdhesion() {
    return agxSWIGJNI.SurfaceMaterial_getAdhesion(swigCPtr, this);
  }

  public double getAdhesiveOverlap() {
    return agxSWIGJNI.SurfaceMaterial_getAdhesiveOverlap(swigCPtr, this);
  }

  public void setFrictionCompliance(double compliance) {
    agxSWIGJNI.SurfaceMaterial_setFrictionCompliance(swigCPtr, this, compliance);
  }

  public double getFrictionCompliance() {
    return agxSWIGJNI.SurfaceMaterial_getFrictionCompliance(swigCPtr, this);
  }

  public void setViscosity(double viscosity) {
    agxSWIGJNI.SurfaceMaterial_setViscosity(swigCPtr, this, viscosity);
  }

  public double getViscosity() {
    return agxSWIGJNI.SurfaceMaterial_getViscosity(swigCPtr, this);
  }

  public void setFrictionEnabled(boolean flag) {
    agxSWIGJNI.SurfaceMaterial_setFrictionEnabled(swigCPtr, this, flag);
  }

  public boolean getFrictionEnabled() {
    return agxSWIGJNI.SurfaceMaterial_getFrictionEnabled(swigCPtr, this);
  }

  public boolean isDirty() {
    return agxSWIGJNI.SurfaceMaterial_isDirty(swigCPtr, this);
  }

  public void copy(SurfaceMaterial source) {
    // A null source yields pointer 0 from getCPtr, and the source object itself is passed along
    // with it.
    agxSWIGJNI.SurfaceMaterial_copy(swigCPtr, this, SurfaceMaterial.getCPtr(source), source);
  }

}
