/*
 * A WindAndWaterParameters subclass that adds only constructors and its own delete() rules. The
 * native object is created from a Referenced instance and an AddedMassDbRef handle.
 */
package evdeVex;

import agx.Referenced;

public class AerodynamicsParameters extends WindAndWaterParameters
{
  public AerodynamicsParameters( long cPtr, boolean cMemoryOwn )
  {
    super( cPtr, cMemoryOwn );
  }

  public static long getCPtr( AerodynamicsParameters obj )
  {
    return ( obj == null ) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings( "deprecation" )
  protected synchronized void delete()
  {
    if ( isReferencedClass() ) {
      if ( swigCMemOwn && swigCPtr != 0 ) {
        super.delete();
      }
    }
    else if ( swigCMemOwn && swigCPtr != 0 ) {
      swigCMemOwn = false;
      throw new UnsupportedOperationException( "C++ destructor does not have public access" );
    }
    else super.delete();
  }

  public AerodynamicsParameters( Referenced instance, SWIGTYPE_p_evdeVex__AddedMassDbRef addedMassDb )
  {
    // Both arguments are reduced to raw addresses, so a null instance or handle is passed as 0.
    this( evdeVexSWIGJNI.new_AerodynamicsParameters( Referenced.getCPtr( instance ), instance, SWIGTYPE_p_evdeVex__AddedMassDbRef.getCPtr( addedMassDb ) ), true );
  }

}
