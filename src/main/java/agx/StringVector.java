/*
 * Proxy of a native StringVector: the address and the members the bindings call.
 */
package agx;

public class StringVector extends JavaBase {
  protected boolean swigCMemOwn;

  public StringVector(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
