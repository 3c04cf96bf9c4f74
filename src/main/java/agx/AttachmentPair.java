/*
 * Holds two constraint attachments and forwards queries and updates on them to a native pair
 * object through agxSWIGJNI. Callers fill the pair with set and add angles, then read attachments,
 * angles, speeds and transformed vectors, and drive per-step updates through onPostIntegrate and
 * onPostSolve. Optional CustomData attached to the pair can transform it, and light data can be
 * stored to and restored from a StorageStream. Objects returned from getters are non-owning
 * wrappers, and getters that return a pointer map a native 0 to null.
 */
package agx;

import drateTo.StorageStream;

import java.math.BigInteger;

public class AttachmentPair extends JavaBase {
  /**
   * Ownership flag consulted by delete; only the default constructor sets it to true from Java.
   */
  protected boolean swigCMemOwn;

  public AttachmentPair(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(AttachmentPair obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * When isReferencedClass() is false and this wrapper owns a nonzero handle, the flag is cleared
   * before delete_AttachmentPair runs, so a second delete finds it false and cannot free the
   * native pair twice.
   */
  protected synchronized void delete() {
    if (isReferencedClass()) {
      if (swigCMemOwn) {
        if (swigCPtr != 0) {
          swigCMemOwn = false;
        }
      }
    } else {
      if (swigCMemOwn) {
        if (swigCPtr != 0) {
          swigCMemOwn = false;
          agxSWIGJNI.delete_AttachmentPair(swigCPtr);
        }
      }
    }
    super.delete();
  }

  /**
   * Extends Referenced, so ownership and release go through that base class. Its transform
   * receives the owning pair; passing null sends a handle of 0 because getCPtr maps null to 0.
   */
  public static class CustomData extends Referenced {
    public CustomData(long cPtr, boolean cMemoryOwn) {
      super(cPtr, cMemoryOwn);
    }

    public static long getCPtr(CustomData obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    public CustomData() {
      this(agxSWIGJNI.new_AttachmentPair_CustomData(), true);
    }

    /**
     * Unlike the outer class, the referenced path calls super.delete only when ownership is held
     * and the handle is nonzero; the non-referenced path clears ownership and throws before
     * super.delete on an owning wrapper.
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

    public void transform(AttachmentPair pair) {
      agxSWIGJNI.AttachmentPair_CustomData_transform(swigCPtr, this, AttachmentPair.getCPtr(pair), pair);
    }

  }

  /**
   * Creates a fresh native pair and takes ownership of it, so delete will free it.
   */
  public AttachmentPair() {
    this(agxSWIGJNI.new_AttachmentPair(), true);
  }

  public void set(Attachment a1, Attachment a2) {
    agxSWIGJNI.AttachmentPair_set(swigCPtr, this, Attachment.getCPtr(a1), a1, Attachment.getCPtr(a2), a2);
  }

  public void add(Angle angle) {
    agxSWIGJNI.AttachmentPair_add(swigCPtr, this, Angle.getCPtr(angle), angle);
  }

  /**
   * The index is a BigInteger; a native result of 0 becomes null, so callers must check the result
   * before use.
   */
  public Angle getAngle(BigInteger index) {
    long cPtr = agxSWIGJNI.AttachmentPair_getAngle(swigCPtr, this, index);
    return (cPtr == 0) ? null : new Angle(cPtr, false);
  }

  public SWIGTYPE_p_agx__VectorT_agx__ref_ptrT_agx__Angle_t_t getAngles() {
    return new SWIGTYPE_p_agx__VectorT_agx__ref_ptrT_agx__Angle_t_t(agxSWIGJNI.AttachmentPair_getAngles(swigCPtr, this), false);
  }

  public boolean hasAngle(Angle angle) {
    return agxSWIGJNI.AttachmentPair_hasAngle(swigCPtr, this, Angle.getCPtr(angle), angle);
  }

  public double calculateAngularSpeed() {
    return agxSWIGJNI.AttachmentPair_calculateAngularSpeed(swigCPtr, this);
  }

  public double calculateLinearSpeed() {
    return agxSWIGJNI.AttachmentPair_calculateLinearSpeed(swigCPtr, this);
  }

  /**
   * A null argument reaches native code as handle 0 through CustomData.getCPtr.
   */
  public void setCustomData(CustomData data) {
    agxSWIGJNI.AttachmentPair_setCustomData(swigCPtr, this, CustomData.getCPtr(data), data);
  }

  /**
   * Each call builds a new non-owning wrapper, so two calls give distinct Java objects for the
   * same native data.
   */
  public CustomData getCustomData() {
    long cPtr = agxSWIGJNI.AttachmentPair_getCustomData(swigCPtr, this);
    return (cPtr == 0) ? null : new CustomData(cPtr, false);
  }

  public Attachment getAttachment1() {
    long cPtr = agxSWIGJNI.AttachmentPair_getAttachment1(swigCPtr, this);
    return (cPtr == 0) ? null : new Attachment(cPtr, false);
  }

  public Attachment getAttachment2() {
    long cPtr = agxSWIGJNI.AttachmentPair_getAttachment2(swigCPtr, this);
    return (cPtr == 0) ? null : new Attachment(cPtr, false);
  }

  public boolean valid() {
    return agxSWIGJNI.AttachmentPair_valid(swigCPtr, this);
  }

  public void transform() {
    agxSWIGJNI.AttachmentPair_transform(swigCPtr, this);
  }

  public void onPostIntegrate(double dt, ConstraintImplementation constraintImpl) {
    agxSWIGJNI.AttachmentPair_onPostIntegrate(swigCPtr, this, dt, ConstraintImplementation.getCPtr(constraintImpl), constraintImpl);
  }

  public void onPostSolve(double dt, ConstraintImplementation constraintImpl) {
    agxSWIGJNI.AttachmentPair_onPostSolve(swigCPtr, this, dt, ConstraintImplementation.getCPtr(constraintImpl), constraintImpl);
  }

  public boolean rebind() {
    return agxSWIGJNI.AttachmentPair_rebind(swigCPtr, this);
  }

  /**
   * entry.swigValue() is evaluated first, so a null entry throws NullPointerException before any
   * native call; the resulting Vec3 does not own its memory.
   */
  public Vec3 get(AttachmentPair.Transformed entry) {
    return new Vec3(agxSWIGJNI.AttachmentPair_get(swigCPtr, this, entry.swigValue()), false);
  }

  public void storeLightData(StorageStream stream) {
    agxSWIGJNI.AttachmentPair_storeLightData(swigCPtr, this, StorageStream.getCPtr(stream), stream);
  }

  public void restoreLightData(StorageStream stream) {
    agxSWIGJNI.AttachmentPair_restoreLightData(swigCPtr, this, StorageStream.getCPtr(stream), stream);
  }

  /**
   * The one-argument overload calls its own native entry point and leaves reportWarnings to the
   * native side.
   */
  public void setEnableAttachmentProjections(boolean enable, boolean reportWarnings) {
    agxSWIGJNI.AttachmentPair_setEnableAttachmentProjections__SWIG_0(swigCPtr, this, enable, reportWarnings);
  }

  public void setEnableAttachmentProjections(boolean enable) {
    agxSWIGJNI.AttachmentPair_setEnableAttachmentProjections__SWIG_1(swigCPtr, this, enable);
  }

  public boolean getEnableAttachmentProjections() {
    return agxSWIGJNI.AttachmentPair_getEnableAttachmentProjections(swigCPtr, this);
  }

  public void setAttachmentMinimumProjectionsSpeed(double speed) {
    agxSWIGJNI.AttachmentPair_setAttachmentMinimumProjectionsSpeed(swigCPtr, this, speed);
  }

  public double getAttachmentMinimumProjectionsSpeed() {
    return agxSWIGJNI.AttachmentPair_getAttachmentMinimumProjectionsSpeed(swigCPtr, this);
  }

  public void setReferenceBody(BigInteger index) {
    agxSWIGJNI.AttachmentPair_setReferenceBody(swigCPtr, this, index);
  }

  public BigInteger getReferenceBody() {
    return agxSWIGJNI.AttachmentPair_getReferenceBody(swigCPtr, this);
  }

  /**
   * Class-based enumeration whose constants carry an int value sent to native code; SEPARATION is
   * 0 and NUM_ELEMENTS is 1.
   */
  public final static class Transformed {
    public final static AttachmentPair.Transformed SEPARATION = new AttachmentPair.Transformed("SEPARATION");
    public final static AttachmentPair.Transformed NUM_ELEMENTS = new AttachmentPair.Transformed("NUM_ELEMENTS");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Tries the value as an index first: swigToEnum(1) passes 1 < 2 and swigValues[1].swigValue ==
     * 1, returning NUM_ELEMENTS. Otherwise it scans all constants, so explicit or aliased values
     * still resolve; swigToEnum(5) fails the bounds check, finds no match and throws
     * IllegalArgumentException.
     */
    public static AttachmentPair.Transformed swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + AttachmentPair.Transformed.class + " with value " + swigValue);
    }

    /**
     * Takes the next sequential value from swigNext and advances it; the other two constructors
     * set an explicit value or copy another constant's and move the counter past it.
     */
    private Transformed(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private Transformed(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private Transformed(String swigName, AttachmentPair.Transformed swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static AttachmentPair.Transformed[] swigValues = { AttachmentPair.Transformed.SEPARATION, AttachmentPair.Transformed.NUM_ELEMENTS };
    /**
     * Static initializers run in textual order, so both constants take their values from the
     * default 0 before this line resets the counter to 0; a constant declared after it would
     * restart numbering at 0.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
