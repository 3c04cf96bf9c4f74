/*
 * Holds the nested Matrix6x6 proxy, which the bindings name as AddedMassInteraction.Matrix6x6: a
 * native 6x6 matrix, row-major (element i*6+j), that a caller creates (zero) and fills.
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

    public Matrix6x6() {
      this(agxSWIGJNI.new_AddedMassInteraction_Matrix6x6(), true);
    }

    public double at(int i, int j) {
      return agxSWIGJNI.AddedMassInteraction_Matrix6x6_at(swigCPtr, this, i, j);
    }

    public void set(double value, int i, int j) {
      agxSWIGJNI.AddedMassInteraction_Matrix6x6_set(swigCPtr, this, value, i, j);
    }
  }
}
