/*
 * Proxy of a native triangle mesh, given its vertices and three indices a triangle; the creating constructor lets a caller make one.
 */
package dalneRex;

public class Trimesh extends Mesh {
  public Trimesh(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Trimesh obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Trimesh(agx.Vec3Vector vertices, agx.UInt32Vector indices) {
    this(dalneRexSWIGJNI.new_Trimesh(agx.Vec3Vector.getCPtr(vertices), vertices, agx.UInt32Vector.getCPtr(indices), indices), true);
  }
}
