/*
 * Proxy of a native vector; the creating constructor with add, get and size let a caller fill one
 * and read it.
 */
package agx;

public class RealVector extends JavaBase {
  protected boolean swigCMemOwn;

  public RealVector(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(RealVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RealVector() {
    this(agxSWIGJNI.new_RealVector(), true);
  }

  public void add(double e) {
    agxSWIGJNI.RealVector_add(swigCPtr, this, e);
  }

  public double get(int index) {
    return agxSWIGJNI.RealVector_get(swigCPtr, this, index);
  }

  public long size() {
    return agxSWIGJNI.RealVector_size(swigCPtr, this);
  }
}
