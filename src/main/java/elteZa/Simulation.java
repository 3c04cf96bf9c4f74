/*
 * Proxy of a native Simulation: the address and the members the bindings call.
 */
package elteZa;

public class Simulation extends agx.Referenced {
  public Simulation(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Simulation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
