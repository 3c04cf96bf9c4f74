/*
 * Base of the sensor system's nodes: the address, and the two calls the sensor system makes on a
 * node, which each node implements through its own natives.
 */
package elraVik;

import agx.Referenced;

public abstract class SystemNode extends Referenced {
  public SystemNode(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(SystemNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public abstract void result(SystemNode.CallbackData data);

  public abstract void cleanup();

  /**
   * The data the sensor system hands a node when a result is ready.
   */
  public static class CallbackData extends agx.JavaBase {
    protected boolean swigCMemOwn;

    public CallbackData(long cPtr, boolean cMemoryOwn) {
      super(cPtr);
      swigCMemOwn = cMemoryOwn;
    }

    /**
     * One sample's values, in the field order of the node that receives them.
     */
    public CallbackData(double[] values) {
      this(elraVikSWIGJNI.new_SystemNode_CallbackData(values), true);
    }

    public static long getCPtr(CallbackData obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }
  }
}
