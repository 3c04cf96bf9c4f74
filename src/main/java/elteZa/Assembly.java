/*
 * Proxy of a native Assembly: the address and the members the bindings call.
 */
package elteZa;

public class Assembly extends agx.Referenced {
  public Assembly(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Assembly obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
