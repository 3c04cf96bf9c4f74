/*
 * Proxy of a native LinkedStructure: the address and the members the bindings call.
 */
package elteZa;

public class LinkedStructure extends agx.Referenced {
  public LinkedStructure(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(LinkedStructure obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
