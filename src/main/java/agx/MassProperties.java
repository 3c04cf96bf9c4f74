/*
 * Proxy of a native MassProperties: the address and the members the bindings call.
 */
package agx;

public class MassProperties extends JavaBase {
  protected boolean swigCMemOwn;

  public MassProperties(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(MassProperties obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
