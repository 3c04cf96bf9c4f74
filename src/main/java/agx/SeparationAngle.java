/*
 * Proxy of a native SeparationAngle: the address and the members the bindings call.
 */
package agx;

public class SeparationAngle extends Angle {
  public SeparationAngle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(SeparationAngle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
