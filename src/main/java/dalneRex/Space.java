/*
 * Proxy of a native Space: the address and the members the bindings call.
 */
package dalneRex;

public class Space extends agx.Referenced {
  public Space(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Space obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
