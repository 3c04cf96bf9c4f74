/*
 * Holds the nested Matrix6x6 proxy, which the bindings name as AddedMassInteraction.Matrix6x6.
 */
package agx;

public class AddedMassInteraction {
  public static class Matrix6x6 extends JavaBase {
    protected boolean swigCMemOwn;

    public Matrix6x6(long cPtr, boolean cMemoryOwn) {
      super(cPtr);
      swigCMemOwn = cMemoryOwn;
    }

    public static long getCPtr(Matrix6x6 obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }
  }
}
