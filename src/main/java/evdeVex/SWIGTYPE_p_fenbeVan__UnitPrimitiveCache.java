/*
 * Wraps the native address of a primitive-cache object as an opaque token. No Java method reads
 * the object. getCPtr is the only way the address goes back into native calls.
 */
package evdeVex;

public class SWIGTYPE_p_fenbeVan__UnitPrimitiveCache {
  private transient long swigCPtr;

  public SWIGTYPE_p_fenbeVan__UnitPrimitiveCache(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_fenbeVan__UnitPrimitiveCache() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_fenbeVan__UnitPrimitiveCache obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  public static long swigRelease(SWIGTYPE_p_fenbeVan__UnitPrimitiveCache obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
