/*
 * Declares the static native entry points that the fenbeVan proxies call, one for each native the
 * tree calls: an instance method takes the raw pointer together with the owning wrapper, a
 * constructor returns a new native pointer, and value types travel as their arrays. No library
 * is loaded here: the caller loads "enginestub" once before the first call.
 */
package fenbeVan;

public class fenbeVanSWIGJNI {
  /**
   * Minus and Plus each have two forms, taking either another frame or a rigid body, and each
   * returns a new native address.
   */
  public final static native long PrincipalInertiaFrame_Minus__SWIG_0(long jarg1, fenbeVan.PrincipalInertiaFrame jarg1_, long jarg2, fenbeVan.PrincipalInertiaFrame jarg2_);
  public final static native long PrincipalInertiaFrame_Minus__SWIG_1(long jarg1, fenbeVan.PrincipalInertiaFrame jarg1_, long jarg2, agx.RigidBody jarg2_);
  public final static native long PrincipalInertiaFrame_Plus__SWIG_0(long jarg1, fenbeVan.PrincipalInertiaFrame jarg1_, long jarg2, fenbeVan.PrincipalInertiaFrame jarg2_);
  public final static native long PrincipalInertiaFrame_Plus__SWIG_1(long jarg1, fenbeVan.PrincipalInertiaFrame jarg1_, long jarg2, agx.RigidBody jarg2_);
  /**
   * The six Status codes come from native getters, one for each value, so Java holds no fixed
   * numbers for them.
   */
  public final static native int PrincipalInertiaFrame_Status_NON_FINITE_INPUT_get();
  public final static native int PrincipalInertiaFrame_Status_NON_PHYSICAL_INERTIA_TENSOR_get();
  public final static native int PrincipalInertiaFrame_Status_NON_SYMMETRIC_INPUT_get();
  public final static native int PrincipalInertiaFrame_Status_SOLVER_FAILURE_get();
  public final static native int PrincipalInertiaFrame_Status_SUCCESS_get();
  public final static native int PrincipalInertiaFrame_Status_ZERO_INERTIA_FRAME_get();
  /**
   * code and message form a field pair on Status, read and written through get and set natives;
   * isSuccess and isFailure are separate natives, not Java comparisons of the code.
   */
  public final static native int PrincipalInertiaFrame_Status_code_get(long jarg1, fenbeVan.PrincipalInertiaFrame.Status jarg1_);
  public final static native void PrincipalInertiaFrame_Status_code_set(long jarg1, fenbeVan.PrincipalInertiaFrame.Status jarg1_, int jarg2);
  public final static native boolean PrincipalInertiaFrame_Status_isFailure(long jarg1, fenbeVan.PrincipalInertiaFrame.Status jarg1_);
  public final static native boolean PrincipalInertiaFrame_Status_isSuccess(long jarg1, fenbeVan.PrincipalInertiaFrame.Status jarg1_);
  public final static native String PrincipalInertiaFrame_Status_message_get(long jarg1, fenbeVan.PrincipalInertiaFrame.Status jarg1_);
  public final static native void PrincipalInertiaFrame_Status_message_set(long jarg1, fenbeVan.PrincipalInertiaFrame.Status jarg1_, String jarg2);
  /**
   * add and subtract each take another frame, mass properties with a double[], or a rigid body,
   * and return an address.
   */
  public final static native long PrincipalInertiaFrame_add__SWIG_0(long jarg1, fenbeVan.PrincipalInertiaFrame jarg1_, long jarg2, fenbeVan.PrincipalInertiaFrame jarg2_);
  public final static native long PrincipalInertiaFrame_add__SWIG_1(long jarg1, fenbeVan.PrincipalInertiaFrame jarg1_, long jarg2, agx.MassProperties jarg2_, double[] jarg3);
  public final static native long PrincipalInertiaFrame_add__SWIG_2(long jarg1, fenbeVan.PrincipalInertiaFrame jarg1_, long jarg2, agx.RigidBody jarg2_);
  /**
   * The two forms differ only in the trailing boolean, which the shorter form leaves out.
   */
  public final static native double[] PrincipalInertiaFrame_calculateAdjustedRigidBodyCmPosition__SWIG_0(long jarg1, fenbeVan.PrincipalInertiaFrame jarg1_, long jarg2, agx.RigidBody jarg2_, double[] jarg3, boolean jarg4);
  public final static native double[] PrincipalInertiaFrame_calculateAdjustedRigidBodyCmPosition__SWIG_1(long jarg1, fenbeVan.PrincipalInertiaFrame jarg1_, long jarg2, agx.RigidBody jarg2_, double[] jarg3);
  /**
   * The four forms pair up: _2 and _3 take an extra double[] before the matrix, and in each pair
   * one adds a trailing boolean; the SPDMatrix3x3 crosses by address and wrapper, and each form
   * returns a boolean.
   */
  public final static native boolean PrincipalInertiaFrame_calculateAdjustedRigidBodyInertiaTensor__SWIG_0(long jarg1, fenbeVan.PrincipalInertiaFrame jarg1_, long jarg2, agx.RigidBody jarg2_, double[] jarg3, long jarg4, agx.SPDMatrix3x3 jarg4_, boolean jarg5);
  public final static native boolean PrincipalInertiaFrame_calculateAdjustedRigidBodyInertiaTensor__SWIG_1(long jarg1, fenbeVan.PrincipalInertiaFrame jarg1_, long jarg2, agx.RigidBody jarg2_, double[] jarg3, long jarg4, agx.SPDMatrix3x3 jarg4_);
  public final static native boolean PrincipalInertiaFrame_calculateAdjustedRigidBodyInertiaTensor__SWIG_2(long jarg1, fenbeVan.PrincipalInertiaFrame jarg1_, long jarg2, agx.RigidBody jarg2_, double[] jarg3, double[] jarg4, long jarg5, agx.SPDMatrix3x3 jarg5_, boolean jarg6);
  public final static native boolean PrincipalInertiaFrame_calculateAdjustedRigidBodyInertiaTensor__SWIG_3(long jarg1, fenbeVan.PrincipalInertiaFrame jarg1_, long jarg2, agx.RigidBody jarg2_, double[] jarg3, double[] jarg4, long jarg5, agx.SPDMatrix3x3 jarg5_);
  /**
   * Here getCmPosition, getPrincipalAxes, getPrincipalMoments and getInertiaTensor return
   * double[], getMass returns a double, and getFrame and getStatus return addresses to wrap.
   */
  public final static native double[] PrincipalInertiaFrame_getCmPosition(long jarg1, fenbeVan.PrincipalInertiaFrame jarg1_);
  public final static native long PrincipalInertiaFrame_getFrame(long jarg1, fenbeVan.PrincipalInertiaFrame jarg1_);
  /**
   * getInertiaTensor takes an optional Frame; the second form has no frame argument.
   */
  public final static native double[] PrincipalInertiaFrame_getInertiaTensor__SWIG_0(long jarg1, fenbeVan.PrincipalInertiaFrame jarg1_, long jarg2, agx.Frame jarg2_);
  public final static native double[] PrincipalInertiaFrame_getInertiaTensor__SWIG_1(long jarg1, fenbeVan.PrincipalInertiaFrame jarg1_);
  public final static native double PrincipalInertiaFrame_getMass(long jarg1, fenbeVan.PrincipalInertiaFrame jarg1_);
  public final static native double[] PrincipalInertiaFrame_getPrincipalAxes(long jarg1, fenbeVan.PrincipalInertiaFrame jarg1_);
  public final static native double[] PrincipalInertiaFrame_getPrincipalMoments(long jarg1, fenbeVan.PrincipalInertiaFrame jarg1_);
  public final static native long PrincipalInertiaFrame_getStatus(long jarg1, fenbeVan.PrincipalInertiaFrame jarg1_);
  public final static native long PrincipalInertiaFrame_subtract__SWIG_0(long jarg1, fenbeVan.PrincipalInertiaFrame jarg1_, long jarg2, fenbeVan.PrincipalInertiaFrame jarg2_);
  public final static native long PrincipalInertiaFrame_subtract__SWIG_1(long jarg1, fenbeVan.PrincipalInertiaFrame jarg1_, long jarg2, agx.MassProperties jarg2_, double[] jarg3);
  public final static native long PrincipalInertiaFrame_subtract__SWIG_2(long jarg1, fenbeVan.PrincipalInertiaFrame jarg1_, long jarg2, agx.RigidBody jarg2_);
  /**
   * The frame and its Status each have their own delete, taking only the address.
   */
  public final static native void delete_PrincipalInertiaFrame(long jarg1);
  public final static native void delete_PrincipalInertiaFrame_Status(long jarg1);
  /**
   * A Status can be built from a code and a message, from a code alone, or with no arguments.
   */
  public final static native long new_PrincipalInertiaFrame_Status__SWIG_0(int jarg1, String jarg2);
  public final static native long new_PrincipalInertiaFrame_Status__SWIG_1(int jarg1);
  public final static native long new_PrincipalInertiaFrame_Status__SWIG_2();
  /**
   * Frame constructors take no arguments, arrays with one double, a rigid body, or an Assembly.
   */
  public final static native long new_PrincipalInertiaFrame__SWIG_0();
  public final static native long new_PrincipalInertiaFrame__SWIG_1(double[] jarg1, double jarg2, double[] jarg3, double[] jarg4);
  /**
   * _2 and _3 share one parameter list, so only their names tell them apart.
   */
  public final static native long new_PrincipalInertiaFrame__SWIG_2(double[] jarg1, double jarg2, double[] jarg3);
  public final static native long new_PrincipalInertiaFrame__SWIG_3(double[] jarg1, double jarg2, double[] jarg3);
  public final static native long new_PrincipalInertiaFrame__SWIG_4(long jarg1, agx.RigidBody jarg1_);
  /**
   * The only entry here that takes a type from elteZa, passed as the Assembly's address and its
   * wrapper.
   */
  public final static native long new_PrincipalInertiaFrame__SWIG_5(long jarg1, elteZa.Assembly jarg1_);
}
