/*
 * Wraps a native principal inertia frame that holds a mass, a center-of-mass position and an
 * inertia tensor, together with the tensor's principal moments and axes. It can be built from raw
 * values, a rigid body or an assembly. The add, subtract, Plus and Minus methods return new owned
 * frames instead of changing this one, so results can be chained. The getters return views of
 * native data that are not owned, and getStatus reports through the nested Status class whether
 * the last computation succeeded.
 */
package fenbeVan;

import agx.AffineMatrix4x4;
import agx.Frame;
import agx.FrameRef;
import agx.MassProperties;
import agx.Matrix3x3;
import agx.RigidBody;
import agx.SPDMatrix3x3;
import agx.Vec3;

import elteZa.Assembly;

public class PrincipalInertiaFrame extends agx.JavaBase {
  /**
   * True when this wrapper must free the native frame; it is cleared before the native delete so
   * the free happens at most once.
   */
  protected boolean swigCMemOwn;

  public PrincipalInertiaFrame(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(PrincipalInertiaFrame obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized and flag-guarded like the other wrappers; referenced classes only drop the flag
   * and skip the native delete.
   */
  @SuppressWarnings("deprecation")
  protected synchronized void delete() {
    if (isReferencedClass()) {
      if (swigCMemOwn && swigCPtr != 0) {
        swigCMemOwn = false;
      }
    }
    else {
      if (swigCMemOwn && swigCPtr != 0) {
        swigCMemOwn = false;
        fenbeVanSWIGJNI.delete_PrincipalInertiaFrame(swigCPtr);
      }
    }
    super.delete();
  }

  /**
   * Native-backed result record pairing an int code with a message; isSuccess and isFailure
   * evaluate the code on the native side.
   */
  public static class Status extends agx.JavaBase {
    protected boolean swigCMemOwn;

    public Status(long cPtr, boolean cMemoryOwn) {
      super(cPtr);
      swigCMemOwn = cMemoryOwn;
    }

    public static long getCPtr(PrincipalInertiaFrame.Status obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected synchronized void delete() {
      if (isReferencedClass()) {
        if (swigCMemOwn && swigCPtr != 0) {
          swigCMemOwn = false;
        }
      }
      else {
        if (swigCMemOwn && swigCPtr != 0) {
          swigCMemOwn = false;
          fenbeVanSWIGJNI.delete_PrincipalInertiaFrame_Status(swigCPtr);
        }
      }
      super.delete();
    }

    /**
     * Each overload allocates its own native Status; the shorter overloads leave the omitted
     * fields to native defaults.
     */
    public Status(int code, String message) {
      this(fenbeVanSWIGJNI.new_PrincipalInertiaFrame_Status__SWIG_0(code, message), true);
    }

    public Status(int code) {
      this(fenbeVanSWIGJNI.new_PrincipalInertiaFrame_Status__SWIG_1(code), true);
    }

    public Status() {
      this(fenbeVanSWIGJNI.new_PrincipalInertiaFrame_Status__SWIG_2(), true);
    }

    /**
     * Computed natively from the code field, so calling setCode beforehand changes what this
     * returns.
     */
    public boolean isSuccess() {
      return fenbeVanSWIGJNI.PrincipalInertiaFrame_Status_isSuccess(swigCPtr, this);
    }

    public boolean isFailure() {
      return fenbeVanSWIGJNI.PrincipalInertiaFrame_Status_isFailure(swigCPtr, this);
    }

    public void setCode(int value) {
      fenbeVanSWIGJNI.PrincipalInertiaFrame_Status_code_set(swigCPtr, this, value);
    }

    public int getCode() {
      return fenbeVanSWIGJNI.PrincipalInertiaFrame_Status_code_get(swigCPtr, this);
    }

    public void setMessage(String value) {
      fenbeVanSWIGJNI.PrincipalInertiaFrame_Status_message_set(swigCPtr, this, value);
    }

    public String getMessage() {
      return fenbeVanSWIGJNI.PrincipalInertiaFrame_Status_message_get(swigCPtr, this);
    }

    /**
     * Status codes are read from native code at class load; compare getCode against them and do
     * not rely on particular numbers.
     */
    public final static int SUCCESS = fenbeVanSWIGJNI.PrincipalInertiaFrame_Status_SUCCESS_get();
    public final static int NON_SYMMETRIC_INPUT = fenbeVanSWIGJNI.PrincipalInertiaFrame_Status_NON_SYMMETRIC_INPUT_get();
    public final static int ZERO_INERTIA_FRAME = fenbeVanSWIGJNI.PrincipalInertiaFrame_Status_ZERO_INERTIA_FRAME_get();
    public final static int NON_FINITE_INPUT = fenbeVanSWIGJNI.PrincipalInertiaFrame_Status_NON_FINITE_INPUT_get();
    public final static int SOLVER_FAILURE = fenbeVanSWIGJNI.PrincipalInertiaFrame_Status_SOLVER_FAILURE_get();
    public final static int NON_PHYSICAL_INERTIA_TENSOR = fenbeVanSWIGJNI.PrincipalInertiaFrame_Status_NON_PHYSICAL_INERTIA_TENSOR_get();
  }

  /**
   * Builds an empty native frame whose values are set by the native default constructor.
   */
  public PrincipalInertiaFrame() {
    this(fenbeVanSWIGJNI.new_PrincipalInertiaFrame__SWIG_0(), true);
  }

  /**
   * Takes the inertia already split into principal moments and axes; the Vec3 and Matrix3x3 are
   * passed by pointer only, so a null argument becomes pointer 0.
   */
  public PrincipalInertiaFrame(Vec3 cmPosition, double mass, Vec3 principalMoments, Matrix3x3 principalAxes) {
    this(fenbeVanSWIGJNI.new_PrincipalInertiaFrame__SWIG_1(Vec3.getCPtr(cmPosition), mass, Vec3.getCPtr(principalMoments), Matrix3x3.getCPtr(principalAxes)), true);
  }

  public PrincipalInertiaFrame(Vec3 cmPosition, double mass, Vec3 principalMoments) {
    this(fenbeVanSWIGJNI.new_PrincipalInertiaFrame__SWIG_2(Vec3.getCPtr(cmPosition), mass, Vec3.getCPtr(principalMoments)), true);
  }

  /**
   * Takes a full inertia tensor instead of principal values; the principal decomposition is left
   * to the native side, and its outcome can be checked with getStatus.
   */
  public PrincipalInertiaFrame(Vec3 cmPosition, double mass, Matrix3x3 inertiaTensor) {
    this(fenbeVanSWIGJNI.new_PrincipalInertiaFrame__SWIG_3(Vec3.getCPtr(cmPosition), mass, Matrix3x3.getCPtr(inertiaTensor)), true);
  }

  /**
   * Reads mass, center of mass and inertia from the given body through its native pointer; the
   * body is passed as well so it stays reachable during the call.
   */
  public PrincipalInertiaFrame(RigidBody body) {
    this(fenbeVanSWIGJNI.new_PrincipalInertiaFrame__SWIG_4(RigidBody.getCPtr(body), body), true);
  }

  /**
   * Builds the frame from all content of the assembly in a single native call.
   */
  public PrincipalInertiaFrame(Assembly assembly) {
    this(fenbeVanSWIGJNI.new_PrincipalInertiaFrame__SWIG_5(Assembly.getCPtr(assembly), assembly), true);
  }

  /**
   * Returns a new owned frame that combines this frame with the argument; neither operand is
   * modified.
   */
  public PrincipalInertiaFrame add(PrincipalInertiaFrame inertiaFrame) {
    return new PrincipalInertiaFrame(fenbeVanSWIGJNI.PrincipalInertiaFrame_add__SWIG_0(swigCPtr, this, PrincipalInertiaFrame.getCPtr(inertiaFrame), inertiaFrame), true);
  }

  public PrincipalInertiaFrame subtract(PrincipalInertiaFrame inertiaFrame) {
    return new PrincipalInertiaFrame(fenbeVanSWIGJNI.PrincipalInertiaFrame_subtract__SWIG_0(swigCPtr, this, PrincipalInertiaFrame.getCPtr(inertiaFrame), inertiaFrame), true);
  }

  /**
   * Combines with mass properties placed at cmTransform; the AffineMatrix4x4 is passed only by
   * pointer, so the caller must keep it alive during the call.
   */
  public PrincipalInertiaFrame add(MassProperties massProperties, AffineMatrix4x4 cmTransform) {
    return new PrincipalInertiaFrame(fenbeVanSWIGJNI.PrincipalInertiaFrame_add__SWIG_1(swigCPtr, this, MassProperties.getCPtr(massProperties), massProperties, AffineMatrix4x4.getCPtr(cmTransform)), true);
  }

  public PrincipalInertiaFrame subtract(MassProperties massProperties, AffineMatrix4x4 cmTransform) {
    return new PrincipalInertiaFrame(fenbeVanSWIGJNI.PrincipalInertiaFrame_subtract__SWIG_1(swigCPtr, this, MassProperties.getCPtr(massProperties), massProperties, AffineMatrix4x4.getCPtr(cmTransform)), true);
  }

  public PrincipalInertiaFrame add(RigidBody body) {
    return new PrincipalInertiaFrame(fenbeVanSWIGJNI.PrincipalInertiaFrame_add__SWIG_2(swigCPtr, this, RigidBody.getCPtr(body), body), true);
  }

  public PrincipalInertiaFrame subtract(RigidBody body) {
    return new PrincipalInertiaFrame(fenbeVanSWIGJNI.PrincipalInertiaFrame_subtract__SWIG_2(swigCPtr, this, RigidBody.getCPtr(body), body), true);
  }

  /**
   * Separate native entry points from add and subtract, but with the same kind of result: a new
   * frame owned by the returned wrapper.
   */
  public PrincipalInertiaFrame Plus(PrincipalInertiaFrame inertiaFrame) {
    return new PrincipalInertiaFrame(fenbeVanSWIGJNI.PrincipalInertiaFrame_Plus__SWIG_0(swigCPtr, this, PrincipalInertiaFrame.getCPtr(inertiaFrame), inertiaFrame), true);
  }

  public PrincipalInertiaFrame Minus(PrincipalInertiaFrame inertiaFrame) {
    return new PrincipalInertiaFrame(fenbeVanSWIGJNI.PrincipalInertiaFrame_Minus__SWIG_0(swigCPtr, this, PrincipalInertiaFrame.getCPtr(inertiaFrame), inertiaFrame), true);
  }

  public PrincipalInertiaFrame Plus(RigidBody body) {
    return new PrincipalInertiaFrame(fenbeVanSWIGJNI.PrincipalInertiaFrame_Plus__SWIG_1(swigCPtr, this, RigidBody.getCPtr(body), body), true);
  }

  public PrincipalInertiaFrame Minus(RigidBody body) {
    return new PrincipalInertiaFrame(fenbeVanSWIGJNI.PrincipalInertiaFrame_Minus__SWIG_1(swigCPtr, this, RigidBody.getCPtr(body), body), true);
  }

  /**
   * Returns a non-owned Vec3, so that wrapper never frees the native value; copy it if it must
   * outlive the native data it points to.
   */
  public Vec3 calculateAdjustedRigidBodyCmPosition(RigidBody body, Vec3 totalCmPosition, boolean rigidBodyIncluded) {
    return new Vec3(fenbeVanSWIGJNI.PrincipalInertiaFrame_calculateAdjustedRigidBodyCmPosition__SWIG_0(swigCPtr, this, RigidBody.getCPtr(body), body, Vec3.getCPtr(totalCmPosition), rigidBodyIncluded), false);
  }

  public Vec3 calculateAdjustedRigidBodyCmPosition(RigidBody body, Vec3 totalCmPosition) {
    return new Vec3(fenbeVanSWIGJNI.PrincipalInertiaFrame_calculateAdjustedRigidBodyCmPosition__SWIG_1(swigCPtr, this, RigidBody.getCPtr(body), body, Vec3.getCPtr(totalCmPosition)), false);
  }

  /**
   * Writes the tensor into result and returns false when the native calculation fails, in which
   * case result should not be used.
   */
  public boolean calculateAdjustedRigidBodyInertiaTensor(RigidBody body, Matrix3x3 totalInertiaTensor, SPDMatrix3x3 result, boolean rigidBodyIncluded) {
    return fenbeVanSWIGJNI.PrincipalInertiaFrame_calculateAdjustedRigidBodyInertiaTensor__SWIG_0(swigCPtr, this, RigidBody.getCPtr(body), body, Matrix3x3.getCPtr(totalInertiaTensor), SPDMatrix3x3.getCPtr(result), result, rigidBodyIncluded);
  }

  public boolean calculateAdjustedRigidBodyInertiaTensor(RigidBody body, Matrix3x3 totalInertiaTensor, SPDMatrix3x3 result) {
    return fenbeVanSWIGJNI.PrincipalInertiaFrame_calculateAdjustedRigidBodyInertiaTensor__SWIG_1(swigCPtr, this, RigidBody.getCPtr(body), body, Matrix3x3.getCPtr(totalInertiaTensor), SPDMatrix3x3.getCPtr(result), result);
  }

  /**
   * Variant that describes the total inertia by principal moments and axes rather than a full
   * tensor, with the same result and return convention.
   */
  public boolean calculateAdjustedRigidBodyInertiaTensor(RigidBody body, Vec3 totalPrincipalMoments, Matrix3x3 totalPrincipalAxes, SPDMatrix3x3 result, boolean rigidBodyIncluded) {
    return fenbeVanSWIGJNI.PrincipalInertiaFrame_calculateAdjustedRigidBodyInertiaTensor__SWIG_2(swigCPtr, this, RigidBody.getCPtr(body), body, Vec3.getCPtr(totalPrincipalMoments), Matrix3x3.getCPtr(totalPrincipalAxes), SPDMatrix3x3.getCPtr(result), result, rigidBodyIncluded);
  }

  public boolean calculateAdjustedRigidBodyInertiaTensor(RigidBody body, Vec3 totalPrincipalMoments, Matrix3x3 totalPrincipalAxes, SPDMatrix3x3 result) {
    return fenbeVanSWIGJNI.PrincipalInertiaFrame_calculateAdjustedRigidBodyInertiaTensor__SWIG_3(swigCPtr, this, RigidBody.getCPtr(body), body, Vec3.getCPtr(totalPrincipalMoments), Matrix3x3.getCPtr(totalPrincipalAxes), SPDMatrix3x3.getCPtr(result), result);
  }

  /**
   * Returns the tensor expressed in the given frame as a non-owned Matrix3x3, unlike the overload
   * without arguments.
   */
  public Matrix3x3 getInertiaTensor(Frame frame) {
    return new Matrix3x3(fenbeVanSWIGJNI.PrincipalInertiaFrame_getInertiaTensor__SWIG_0(swigCPtr, this, Frame.getCPtr(frame), frame), false);
  }

  /**
   * Unlike the other getters, the FrameRef is created with ownership true, so the Java wrapper
   * takes part in releasing it.
   */
  public FrameRef getFrame() {
    return new FrameRef(fenbeVanSWIGJNI.PrincipalInertiaFrame_getFrame(swigCPtr, this), true);
  }

  /**
   * The Vec3 wrapper does not own its native memory, so its delete never frees the position.
   */
  public Vec3 getCmPosition() {
    return new Vec3(fenbeVanSWIGJNI.PrincipalInertiaFrame_getCmPosition(swigCPtr, this), false);
  }

  public double getMass() {
    return fenbeVanSWIGJNI.PrincipalInertiaFrame_getMass(swigCPtr, this);
  }

  public Matrix3x3 getInertiaTensor() {
    return new Matrix3x3(fenbeVanSWIGJNI.PrincipalInertiaFrame_getInertiaTensor__SWIG_1(swigCPtr, this), false);
  }

  public Vec3 getPrincipalMoments() {
    return new Vec3(fenbeVanSWIGJNI.PrincipalInertiaFrame_getPrincipalMoments(swigCPtr, this), false);
  }

  public Matrix3x3 getPrincipalAxes() {
    return new Matrix3x3(fenbeVanSWIGJNI.PrincipalInertiaFrame_getPrincipalAxes(swigCPtr, this), false);
  }

  /**
   * Returns a non-owned view of this frame's native Status; read its code after constructing or
   * combining frames to detect failures.
   */
  public PrincipalInertiaFrame.Status getStatus() {
    return new PrincipalInertiaFrame.Status(fenbeVanSWIGJNI.PrincipalInertiaFrame_getStatus(swigCPtr, this), false);
  }

}
