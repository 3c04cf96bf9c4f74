/*
 * Proxy of a native Deformable1DNode: the address and the members the bindings call.
 */
package evdeVex;

public class Deformable1DNode extends agx.JavaBase {
  protected boolean swigCMemOwn;

  public Deformable1DNode(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(Deformable1DNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
