/*
 * Gives read access to native wind and water results for one body. These cover total and per-type
 * force and torque, added-mass and inertia coefficients, the center of buoyancy and the submerged
 * volume. Every Vec3 it returns wraps native memory without owning it. The no-argument constructor
 * creates an owned native result that delete frees once.
 */
package evdeVex;

import agx.JavaBase;
import agx.Vec3;

public class WindAndWaterDynamicsResult extends JavaBase {
  /**
   * Decides whether delete calls the native destructor. delete clears it so the destructor cannot
   * run twice.
   */
  protected boolean swigCMemOwn;

  public WindAndWaterDynamicsResult(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(WindAndWaterDynamicsResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected synchronized void delete() {
    if (isReferencedClass()) {
      if (swigCMemOwn && (swigCPtr != 0)) {
        // For a reference-counted object, only the ownership flag is dropped here, and no native
        // delete happens.
        swigCMemOwn = false;
      }
    } else {
      if (swigCMemOwn && (swigCPtr != 0)) {
        swigCMemOwn = false;
        // The non-referenced path frees the native result directly, then clears the address
        // through JavaBase.
        evdeVexSWIGJNI.delete_WindAndWaterDynamicsResult(swigCPtr);
      }
    }
    super.delete();
  }

  public Vec3 getForceComponent(int forceType) {
    // forceType is passed straight to native code, and the returned Vec3 is a view that does not
    // own its memory.
    return new Vec3(evdeVexSWIGJNI.WindAndWaterDynamicsResult_getForceComponent(swigCPtr, this, forceType), false);
  }

  public Vec3 getForce() {
    return new Vec3(evdeVexSWIGJNI.WindAndWaterDynamicsResult_getForce(swigCPtr, this), false);
  }

  public Vec3 getTorqueComponent(int forceType) {
    return new Vec3(evdeVexSWIGJNI.WindAndWaterDynamicsResult_getTorqueComponent(swigCPtr, this, forceType), false);
  }

  public Vec3 getTorque() {
    return new Vec3(evdeVexSWIGJNI.WindAndWaterDynamicsResult_getTorque(swigCPtr, this), false);
  }

  public boolean hasAddedMass() {
    return evdeVexSWIGJNI.WindAndWaterDynamicsResult_hasAddedMass(swigCPtr, this);
  }

  public Vec3 getAddedMassCoefficients(double scalarMass) {
    // scalarMass is passed to native code, and the three coefficients come back as a non-owning
    // Vec3.
    return new Vec3(evdeVexSWIGJNI.WindAndWaterDynamicsResult_getAddedMassCoefficients(swigCPtr, this, scalarMass), false);
  }

  public Vec3 getInertiaCoefficients(Vec3 principalInertia) {
    // The principal inertia goes in by address, and the result is a non-owning Vec3.
    return new Vec3(evdeVexSWIGJNI.WindAndWaterDynamicsResult_getInertiaCoefficients(swigCPtr, this, Vec3.getCPtr(principalInertia)), false);
  }

  public boolean hasCenterOfBuoyancy() {
    return evdeVexSWIGJNI.WindAndWaterDynamicsResult_hasCenterOfBuoyancy(swigCPtr, this);
  }

  public Vec3 getCenterOfBuoyancy() {
    // Callers can check hasCenterOfBuoyancy first, since this getter always returns a Vec3 wrapper
    // either way.
    return new Vec3(evdeVexSWIGJNI.WindAndWaterDynamicsResult_getCenterOfBuoyancy(swigCPtr, this), false);
  }

  public double getSubmergedVolume() {
    return evdeVexSWIGJNI.WindAndWaterDynamicsResult_getSubmergedVolume(swigCPtr, this);
  }

  public WindAndWaterDynamicsResult() {
    this(evdeVexSWIGJNI.new_WindAndWaterDynamicsResult(), true);
  }

}
