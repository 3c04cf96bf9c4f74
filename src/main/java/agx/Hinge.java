/*
 * Wraps a native hinge constraint with one free rotational degree of freedom between up to two
 * rigid bodies. Every method forwards to a static agxSWIGJNI call, passing the native address
 * swigCPtr together with this wrapper, so all constraint state lives on the native side. The
 * nested ReferenceBody and DOF classes act as enums whose integer values are read from native
 * code; swigToEnum turns native results back into these constants. Construction, reference
 * counting and delete() all go through the same pointer and the ownership flag inherited from
 * Constraint1DOF.
 */
package agx;

/**
* Definition of the Hinge Constraint.
* This constraint has a single free rotational degree of freedom between two rigid bodies.
*/
public class Hinge extends Constraint1DOF {
  /**
   * Wraps an existing native hinge at cPtr; cMemoryOwn says whether this wrapper's delete may
   * release it. Every public constructor below routes through here with true.
   */
  public Hinge(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  /**
   * Gives the native address for agxSWIGJNI calls; a null Hinge maps to 0, which is what the
   * native side receives when null is passed in.
   */
  public static long getCPtr(Hinge obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Release goes only through super.delete, and only when this wrapper owns a nonzero pointer. For
   * a non-referenced class that owns memory, ownership is cleared before throwing, so a second
   * call skips the throw and reaches super.delete.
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

/// enum with the different coordinate systems to place a hinge
  public final static class ReferenceBody {
    /**
     * Each constant takes its integer from the native side when the class initializes, so values
     * follow the native enum and not declaration order.
     */
    public final static ReferenceBody REFERENCE_BODY_1 = new ReferenceBody("REFERENCE_BODY_1", agxSWIGJNI.Hinge_REFERENCE_BODY_1_get());
    public final static ReferenceBody REFERENCE_BODY_2 = new ReferenceBody("REFERENCE_BODY_2", agxSWIGJNI.Hinge_REFERENCE_BODY_2_get());

    public final int swigValue() {
      return swigValue;
    }

    @Override
    public String toString() {
      return swigName;
    }

    /**
     * Fast path: when the value is a valid index whose entry carries that same value, it is
     * returned directly; for example, if REFERENCE_BODY_2 held 1, swigToEnum(1) reads
     * swigValues[1]. Otherwise every entry is scanned, and a value matching none throws
     * IllegalArgumentException.
     */
    public static ReferenceBody swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + ReferenceBody.class + " with value " + swigValue);
    }

    private ReferenceBody(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private ReferenceBody(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private ReferenceBody(String swigName, ReferenceBody swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Static fields initialize in textual order, so this array is built after both constants exist
     * and holds them rather than nulls.
     */
    private static ReferenceBody[] swigValues = { REFERENCE_BODY_1, REFERENCE_BODY_2 };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  public Hinge() {
    this(agxSWIGJNI.new_Hinge__SWIG_0(), true);
  }

  /**
   * A null body or frame reaches native code as pointer 0 through getCPtr; each Java object is
   * passed alongside its pointer.
   */
  public Hinge(HingeFrame hf, RigidBody rb1, RigidBody rb2) {
    this(agxSWIGJNI.new_Hinge__SWIG_1(HingeFrame.getCPtr(hf), hf, RigidBody.getCPtr(rb1), rb1, RigidBody.getCPtr(rb2), rb2), true);
  }

  public Hinge(HingeFrame hf, RigidBody rb1) {
    this(agxSWIGJNI.new_Hinge__SWIG_2(HingeFrame.getCPtr(hf), hf, RigidBody.getCPtr(rb1), rb1), true);
  }

  public Hinge(RigidBody rb1, Frame rb1AttachmentFrame, RigidBody rb2, Frame rb2AttachmentFrame) {
    this(agxSWIGJNI.new_Hinge__SWIG_3(RigidBody.getCPtr(rb1), rb1, Frame.getCPtr(rb1AttachmentFrame), rb1AttachmentFrame, RigidBody.getCPtr(rb2), rb2, Frame.getCPtr(rb2AttachmentFrame), rb2AttachmentFrame), true);
  }

  public Hinge(RigidBody rb1, Frame rb1AttachmentFrame, RigidBody rb2) {
    this(agxSWIGJNI.new_Hinge__SWIG_4(RigidBody.getCPtr(rb1), rb1, Frame.getCPtr(rb1AttachmentFrame), rb1AttachmentFrame, RigidBody.getCPtr(rb2), rb2), true);
  }

  public Hinge(RigidBody rb1, Frame rb1AttachmentFrame) {
    this(agxSWIGJNI.new_Hinge__SWIG_5(RigidBody.getCPtr(rb1), rb1, Frame.getCPtr(rb1AttachmentFrame), rb1AttachmentFrame), true);
  }

  public boolean addRigidBody(RigidBody rb, Frame rbAttachmentFrame) {
    return agxSWIGJNI.Hinge_addRigidBody(swigCPtr, this, RigidBody.getCPtr(rb), rb, Frame.getCPtr(rbAttachmentFrame), rbAttachmentFrame);
  }

  /**
   * body must not be null: body.swigValue() runs in Java before the native call, so null throws
   * NullPointerException.
   */
  public void setReferenceBody(Hinge.ReferenceBody body) {
    agxSWIGJNI.Hinge_setReferenceBody(swigCPtr, this, body.swigValue());
  }

  /**
   * The native integer goes through swigToEnum, so a value matching neither constant throws
   * IllegalArgumentException.
   */
  public Hinge.ReferenceBody getReferenceBody() {
    return Hinge.ReferenceBody.swigToEnum(agxSWIGJNI.Hinge_getReferenceBody(swigCPtr, this));
  }

/// enum with the different types of DOFs of the hinge
  public final static class DOF {
    public final static DOF ALL_DOF = new DOF("ALL_DOF", agxSWIGJNI.Hinge_ALL_DOF_get());
    public final static DOF TRANSLATIONAL_1 = new DOF("TRANSLATIONAL_1", agxSWIGJNI.Hinge_TRANSLATIONAL_1_get());
    public final static DOF TRANSLATIONAL_2 = new DOF("TRANSLATIONAL_2", agxSWIGJNI.Hinge_TRANSLATIONAL_2_get());
    public final static DOF TRANSLATIONAL_3 = new DOF("TRANSLATIONAL_3", agxSWIGJNI.Hinge_TRANSLATIONAL_3_get());
    public final static DOF ROTATIONAL_1 = new DOF("ROTATIONAL_1", agxSWIGJNI.Hinge_ROTATIONAL_1_get());
    public final static DOF ROTATIONAL_2 = new DOF("ROTATIONAL_2", agxSWIGJNI.Hinge_ROTATIONAL_2_get());
    public final static DOF NUM_DOF = new DOF("NUM_DOF", agxSWIGJNI.Hinge_NUM_DOF_get());

    public final int swigValue() {
      return swigValue;
    }

    @Override
    public String toString() {
      return swigName;
    }

    /**
     * Same lookup as ReferenceBody.swigToEnum, over all seven entries including ALL_DOF and
     * NUM_DOF, so those can be returned as well.
     */
    public static DOF swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + DOF.class + " with value " + swigValue);
    }

    private DOF(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private DOF(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private DOF(String swigName, DOF swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static DOF[] swigValues = { ALL_DOF, TRANSLATIONAL_1, TRANSLATIONAL_2, TRANSLATIONAL_3, ROTATIONAL_1, ROTATIONAL_2, NUM_DOF };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Reports the count held by the native constraint rather than a Java constant.
   */
  @Override
  public int getNumDOF() {
    return agxSWIGJNI.Hinge_getNumDOF(swigCPtr, this);
  }

/// Increments the reference counter of this object
  @Override
  public synchronized void reference() {
    agxSWIGJNI.Hinge_reference(swigCPtr, this);
  }

/// Decrements the reference counter of this object
  @Override
  public synchronized void unreference() {
    agxSWIGJNI.Hinge_unreference(swigCPtr, this);
  }

/// \return The reference counter value
  @Override
  public int getReferenceCount() {
    return agxSWIGJNI.Hinge_getReferenceCount(swigCPtr, this);
  }

}
