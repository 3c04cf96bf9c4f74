/*
 * Wraps a native wire material with separate Young's modulus and attenuation values for stretching
 * and for bending, all held natively and reached through agxSWIGJNI getters and setters. isDirty()
 * and setDirty() read and write a native flag, and copy() hands another material's pointer to the
 * native copy.
 */
package agx;

public class WireMaterial extends Referenced {
  public WireMaterial(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(WireMaterial obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected synchronized void delete() {
    // Referenced instances release through the base delete only while a nonzero pointer is owned;
    // owned non-referenced instances clear the flag and throw, since direct destruction is not
    // permitted.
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

  public WireMaterial() {
    // The public constructor allocates a new native material and marks it as owned.
    this(agxSWIGJNI.new_WireMaterial(), true);
  }

  public void setYoungsModulusStretch(double youngsStretch) {
    agxSWIGJNI.WireMaterial_setYoungsModulusStretch(swigCPtr, this, youngsStretch);
  }

  public double getYoungsModulusStretch() {
    return agxSWIGJNI.WireMaterial_getYoungsModulusStretch(swigCPtr, this);
  }

  public void setAttenuationStretch(double attenuationStretch) {
    agxSWIGJNI.WireMaterial_setAttenuationStretch(swigCPtr, this, attenuationStretch);
  }

  public double getAttenuationStretch() {
    return agxSWIGJNI.WireMaterial_getAttenuationStretch(swigCPtr, this);
  }

  public void setYoungsModulusBend(double youngsBend) {
    agxSWIGJNI.WireMaterial_setYoungsModulusBend(swigCPtr, this, youngsBend);
  }

  public double getYoungsModulusBend() {
    return agxSWIGJNI.WireMaterial_getYoungsModulusBend(swigCPtr, this);
  }

  public void setAttenuationBend(double attenuationBend) {
    agxSWIGJNI.WireMaterial_setAttenuationBend(swigCPtr, this, attenuationBend);
  }

  public double getAttenuationBend() {
    return agxSWIGJNI.WireMaterial_getAttenuationBend(swigCPtr, this);
  }

  public boolean isDirty() {
    return agxSWIGJNI.WireMaterial_isDirty(swigCPtr, this);
  }

  public void copy(WireMaterial source) {
    // A null source passes pointer 0, obtained from getCPtr.
    agxSWIGJNI.WireMaterial_copy(swigCPtr, this, WireMaterial.getCPtr(source), source);
  }

  public void setDirty(boolean flag) {
    agxSWIGJNI.WireMaterial_setDirty(swigCPtr, this, flag);
  }

}
