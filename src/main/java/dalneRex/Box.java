/*
 * Proxy of a native box, given its half extents; the creating constructor lets a caller make one.
 */
package dalneRex;

public class Box extends Shape {
  public Box(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Box obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Box(agx.Vec3 halfExtents) {
    this(dalneRexSWIGJNI.new_Box(agx.Vec3.getCPtr(halfExtents)), true);
  }
}
