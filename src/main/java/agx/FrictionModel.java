/*
 * Proxy of a native FrictionModel: the address, the members the bindings call, and the creating
 * constructor so a caller can hand one to a ContactMaterial.
 */
package agx;

public class FrictionModel extends Referenced {
  public FrictionModel(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(FrictionModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public FrictionModel() {
    this(agxSWIGJNI.new_FrictionModel(), true);
  }
}
