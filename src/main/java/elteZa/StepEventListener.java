/*
 * Base of the listeners a simulation calls around each step: the address, and the three step
 * calls, which each listener implements through its own natives.
 */
package elteZa;

public abstract class StepEventListener extends agx.Referenced {
  public StepEventListener(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(StepEventListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public abstract void preCollide(double time);

  public abstract void pre(double time);

  public abstract void post(double time);
}
