/*
 * Proxy of a native InvalidIndexStruct: the address and the members the bindings call.
 */
package agx;

public class InvalidIndexStruct extends JavaBase {
  protected boolean swigCMemOwn;

  public InvalidIndexStruct(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(InvalidIndexStruct obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
