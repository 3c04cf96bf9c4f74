/*
 * Proxy of a native sphere; the creating constructor lets a caller make one.
 */
package dalneRex;

public class Sphere extends Shape {
  public Sphere(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Sphere obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Sphere(double radius) {
    this(dalneRexSWIGJNI.new_Sphere(radius), true);
  }
}
