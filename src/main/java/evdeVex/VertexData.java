/*
 * Proxy of a native VertexData: the address and the members the bindings call.
 */
package evdeVex;

public class VertexData extends agx.JavaBase {
  protected boolean swigCMemOwn;

  public VertexData(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(VertexData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
