/*
 * Proxy of a native HingeFrame: the address and the members the bindings call, and the creating
 * constructor a caller needs to build a hinge from one.
 */
package agx;

public class HingeFrame extends JavaBase {
  protected boolean swigCMemOwn;

  public HingeFrame(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(HingeFrame obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public HingeFrame() {
    this(agxSWIGJNI.new_HingeFrame(), true);
  }
}
