/*
 * Proxy of a native Name; the creating constructor and c_str let a caller make one and read it.
 */
package agx;

public class Name extends JavaBase {
  protected boolean swigCMemOwn;

  public Name(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(Name obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Name(String name) {
    this(agxSWIGJNI.new_Name(name), true);
  }

  public String c_str() {
    return agxSWIGJNI.Name_c_str(swigCPtr, this);
  }
}
