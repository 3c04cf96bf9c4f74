/*
 * Proxy of a native Bound2 (a 2D box from min to max): the address, the members the bindings call,
 * and a creating constructor so a caller can give a lookup-table distortion its domain.
 */
package agx;

public class Bound2 extends JavaBase {
  protected boolean swigCMemOwn;

  public Bound2(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(Bound2 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Bound2(Vec2 min, Vec2 max) {
    this(agxSWIGJNI.new_Bound2(Vec2.getCPtr(min), Vec2.getCPtr(max)), true);
  }
}
