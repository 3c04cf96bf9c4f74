/*
 * Proxy of a native CharVector: the address and the members the bindings call.
 */
package agx;

public class CharVector extends JavaBase {
  protected boolean swigCMemOwn;

  public CharVector(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(CharVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
