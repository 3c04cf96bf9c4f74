/*
 * Proxy of a native mass and inertia tensor; the creating constructor and the setters let a caller
 * give one known values.
 */
package agx;

public class MassProperties extends JavaBase {
  protected boolean swigCMemOwn;

  public MassProperties(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(MassProperties obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public MassProperties() {
    this(agxSWIGJNI.new_MassProperties(), true);
  }

  public void setMass(double mass) {
    agxSWIGJNI.MassProperties_setMass(swigCPtr, this, mass);
  }

  public void setInertiaTensor(SPDMatrix3x3 inertiaTensor) {
    agxSWIGJNI.MassProperties_setInertiaTensor(swigCPtr, this, SPDMatrix3x3.getCPtr(inertiaTensor), inertiaTensor);
  }
}
