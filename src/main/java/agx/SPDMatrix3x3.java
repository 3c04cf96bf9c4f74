/*
 * Proxy of a native SPDMatrix3x3: the address and the members the bindings call.
 */
package agx;

public class SPDMatrix3x3 extends JavaBase {
  protected boolean swigCMemOwn;

  public SPDMatrix3x3(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(SPDMatrix3x3 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
