/*
 * Proxy of a native cylinder along its y axis; the creating constructor lets a caller make one.
 */
package dalneRex;

public class Cylinder extends Shape {
  public Cylinder(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Cylinder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Cylinder(double radius, double height) {
    this(dalneRexSWIGJNI.new_Cylinder(radius, height), true);
  }
}
