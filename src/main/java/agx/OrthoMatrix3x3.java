/*
 * Proxy of a native OrthoMatrix3x3: the address and the members the bindings call.
 */
package agx;

public class OrthoMatrix3x3 extends JavaBase {
  protected boolean swigCMemOwn;

  public OrthoMatrix3x3(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(OrthoMatrix3x3 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
