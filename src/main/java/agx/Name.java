/*
 * Proxy of a native Name: the address and the members the bindings call.
 */
package agx;

public class Name extends JavaBase {
  protected boolean swigCMemOwn;

  public Name(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(Name obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
