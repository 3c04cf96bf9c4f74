/*
 * Proxy of a native geometry: shapes placed in the world, alone or on a rigid body. The creating
 * constructor and setPosition let a caller place a shape.
 */
package dalneRex;

import agx.Vec3;

public class Geometry extends agx.Referenced {
  public Geometry(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Geometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Geometry(Shape shape) {
    this(dalneRexSWIGJNI.new_Geometry(Shape.getCPtr(shape), shape), true);
  }

  /**
   * The world position, or the offset from the body's position once the geometry is on a body.
   */
  public void setPosition(Vec3 position) {
    dalneRexSWIGJNI.Geometry_setPosition(swigCPtr, this, Vec3.getCPtr(position));
  }
}
