/*
 * Proxy of a native rigid body. Bodies come from the larger program; the creating constructor and
 * the setters here let a caller build one with a known position, velocity, mass, centre of mass
 * and geometries.
 */
package agx;

public class RigidBody extends Referenced {
  public RigidBody(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(RigidBody obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RigidBody() {
    this(agxSWIGJNI.new_RigidBody(), true);
  }

  public void setPosition(Vec3 position) {
    agxSWIGJNI.RigidBody_setPosition(swigCPtr, this, Vec3.getCPtr(position));
  }

  public void setVelocity(Vec3 velocity) {
    agxSWIGJNI.RigidBody_setVelocity(swigCPtr, this, Vec3.getCPtr(velocity));
  }

  public void setAngularVelocity(Vec3 angularVelocity) {
    agxSWIGJNI.RigidBody_setAngularVelocity(swigCPtr, this, Vec3.getCPtr(angularVelocity));
  }

  /**
   * The centre of mass relative to the body position.
   */
  public void setCmPosition(Vec3 cmPosition) {
    agxSWIGJNI.RigidBody_setCmPosition(swigCPtr, this, Vec3.getCPtr(cmPosition));
  }

  /**
   * The body's own mass properties, not a copy: a change through it is the body's.
   */
  public MassProperties getMassProperties() {
    long cPtr = agxSWIGJNI.RigidBody_getMassProperties(swigCPtr, this);
    return (cPtr == 0) ? null : new MassProperties(cPtr, false);
  }

  public void add(dalneRex.Geometry geometry) {
    agxSWIGJNI.RigidBody_add(swigCPtr, this, dalneRex.Geometry.getCPtr(geometry), geometry);
  }
}
