/*
 * Proxy of a native UInt32Vector: the address and the members the bindings call.
 */
package agx;

public class UInt32Vector extends JavaBase {
  protected boolean swigCMemOwn;

  public UInt32Vector(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(UInt32Vector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
