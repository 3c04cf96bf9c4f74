/*
 * Proxy of a native CameraCMOSSensorManualExposureFlag: the address and the members the bindings call.
 */
package elraVik;

public class CameraCMOSSensorManualExposureFlag extends agx.JavaBase {
  protected boolean swigCMemOwn;

  public CameraCMOSSensorManualExposureFlag(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(CameraCMOSSensorManualExposureFlag obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
