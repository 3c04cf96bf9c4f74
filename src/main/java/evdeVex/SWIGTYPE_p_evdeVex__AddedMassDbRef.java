/*
 * Opaque handle that only carries a native address for evdeVex::AddedMassDbRef; it owns nothing
 * and frees nothing.
 */
package evdeVex;

public class SWIGTYPE_p_evdeVex__AddedMassDbRef
{
  private transient long swigCPtr;

  /**
   * futureUse is ignored, and the address is stored as given.
   */
  public SWIGTYPE_p_evdeVex__AddedMassDbRef( long cPtr, boolean futureUse )
  {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_evdeVex__AddedMassDbRef()
  {
    swigCPtr = 0;
  }

  public static long getCPtr( SWIGTYPE_p_evdeVex__AddedMassDbRef obj )
  {
    return ( obj == null ) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the same address as getCPtr and leaves the handle unchanged.
   */
  public static long swigRelease( SWIGTYPE_p_evdeVex__AddedMassDbRef obj )
  {
    return ( obj == null ) ? 0 : obj.swigCPtr;
  }
}
