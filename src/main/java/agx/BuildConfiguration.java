/*
 * Enum class whose constants take their integers from the native side when the class initializes.
 */
package agx;

/**
 * Enumerates build flags as constants whose integers come from native getters during class
 * initialization, so the native library must be loaded before first use; swigToEnum maps an
 * integer back to its constant.
 */
public final class BuildConfiguration {
  public final static BuildConfiguration USE_64BIT_ARCHITECTURE = new BuildConfiguration("USE_64BIT_ARCHITECTURE", agxSWIGJNI.BuildConfiguration_USE_64BIT_ARCHITECTURE_get());
  public final static BuildConfiguration USE_SSE = new BuildConfiguration("USE_SSE", agxSWIGJNI.BuildConfiguration_USE_SSE_get());
  public final static BuildConfiguration USE_OPENGL = new BuildConfiguration("USE_OPENGL", agxSWIGJNI.BuildConfiguration_USE_OPENGL_get());
  public final static BuildConfiguration USE_PYTHON = new BuildConfiguration("USE_PYTHON", agxSWIGJNI.BuildConfiguration_USE_PYTHON_get());

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  /**
   * Tries the value as an index, then scans: if the values were 0..3 in order, 2 would hit
   * swigValues[2] directly, while 9 would scan all four and throw.
   */
  public static BuildConfiguration swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + BuildConfiguration.class + " with value " + swigValue);
  }

  private BuildConfiguration(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  /**
   * Must follow the constants: statics initialize in text order, so placed earlier it would hold
   * nulls.
   */
  private static BuildConfiguration[] swigValues = { USE_64BIT_ARCHITECTURE, USE_SSE, USE_OPENGL, USE_PYTHON };
  private final int swigValue;
  private final String swigName;
}
