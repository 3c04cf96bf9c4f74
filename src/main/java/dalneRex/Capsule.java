/*
 * Proxy of a native capsule along its y axis; the creating constructor lets a caller make one.
 */
package dalneRex;

public class Capsule extends Shape {
  public Capsule(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Capsule obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Capsule(double radius, double height) {
    this(dalneRexSWIGJNI.new_Capsule(radius, height), true);
  }
}
