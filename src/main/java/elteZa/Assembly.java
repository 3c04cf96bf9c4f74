/*
 * Proxy of a native Assembly: the address, the members the bindings call, and the creating
 * constructor and add(RigidBody) that let a caller gather bodies into one.
 */
package elteZa;

import agx.RigidBody;

public class Assembly extends agx.Referenced {
  public Assembly(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Assembly obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Assembly() {
    this(agxSDKSWIGJNI.new_Assembly(), true);
  }

  /** Adds the body (the assembly holds a reference to it); false for null or a body already added. */
  public boolean add(RigidBody body) {
    return agxSDKSWIGJNI.Assembly_add(swigCPtr, this, RigidBody.getCPtr(body), body);
  }
}
