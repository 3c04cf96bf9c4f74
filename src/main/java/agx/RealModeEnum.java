/*
 * Enum class whose constants take their integers from the native side when the class initializes.
 */
package agx;

/**
 * Enumerates the two real-number precision modes, with integers read from native getters at class
 * initialization, so the native library must be loaded first.
 */
public final class RealModeEnum {
  public final static RealModeEnum REAL_32BIT = new RealModeEnum("REAL_32BIT", agxSWIGJNI.RealModeEnum_REAL_32BIT_get());
  public final static RealModeEnum REAL_64BIT = new RealModeEnum("REAL_64BIT", agxSWIGJNI.RealModeEnum_REAL_64BIT_get());

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  /**
   * The bounds checks keep the index lookup in range; a value matching neither slot falls through
   * to the scan and then to the exception.
   */
  public static RealModeEnum swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RealModeEnum.class + " with value " + swigValue);
  }

  private RealModeEnum(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  /**
   * Listed after the constants so that they are set before being stored.
   */
  private static RealModeEnum[] swigValues = { REAL_32BIT, REAL_64BIT };
  private final int swigValue;
  private final String swigName;
}
