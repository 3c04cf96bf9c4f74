/*
 * Proxy of a native HeightField: the address and the members the bindings call.
 */
package dalneRex;

public class HeightField extends Mesh {
  public HeightField(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(HeightField obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
