/*
 * Enumerates the two thread-placement options as fixed instances, each pairing a name with an int
 * code, and converts codes back to instances.
 */
package agx;

public final class ThreadPlacement {
  public final static ThreadPlacement OPERATING_SYSTEM = new ThreadPlacement("OPERATING_SYSTEM");
  public final static ThreadPlacement COMPACT = new ThreadPlacement("COMPACT");

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first, which works because swigValues lists OPERATING_SYSTEM
   * (0) then COMPACT (1); otherwise it scans every entry and throws IllegalArgumentException for
   * unknown codes such as -1 or 2.
   */
  public static ThreadPlacement swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ThreadPlacement.class + " with value " + swigValue);
  }

  private ThreadPlacement(String swigName) {
    this.swigName = swigName;
    // Codes come from a running counter, so the declaration order of the constants fixes their
    // values.
    this.swigValue = swigNext++;
  }

  private ThreadPlacement(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ThreadPlacement(String swigName, ThreadPlacement swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ThreadPlacement[] swigValues = { OPERATING_SYSTEM, COMPACT };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
