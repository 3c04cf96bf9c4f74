/*
 * Proxy of a native wire, which belongs to the larger program: the address only.
 */
package agxWire;

public class Wire extends agx.Referenced {
  public Wire(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Wire obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
