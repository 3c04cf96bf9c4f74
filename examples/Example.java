/*
 * The one short example: loads the engine stand-in, then prints a matrix, its inverse and their
 * product, all computed through the bindings.
 */
import agx.Matrix3x3;

public class Example {
  public static void main(String[] args) {
    System.loadLibrary("enginestub");
    Matrix3x3 m = new Matrix3x3();
    m.set(2, 0, 1, 1, 3, 0, 0, 1, 4);
    Matrix3x3 inverse = m.inverse();
    print("matrix", m);
    print("inverse", inverse);
    print("matrix * inverse", m.Multiply(inverse));
    System.out.println("determinant " + m.determinant());
  }

  private static void print(String name, Matrix3x3 m) {
    System.out.println(name);
    for (int i = 0; i < 3; i++)
      System.out.printf("  %9.4f %9.4f %9.4f%n", m.at(i, 0), m.at(i, 1), m.at(i, 2));
  }
}
