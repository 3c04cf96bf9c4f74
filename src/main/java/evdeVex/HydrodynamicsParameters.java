/*
 * A WindAndWaterParameters subclass built from a Referenced instance and an AddedMassDbRef handle
 * that adds access to an added-mass storage. initializeAddedMassStorage(filename) sets the storage
 * up natively and reports success as a boolean. getAddedMassStorage() then returns a non-owning
 * handle, or null while the native address is zero.
 */
package evdeVex;

import agx.Referenced;

public class HydrodynamicsParameters extends WindAndWaterParameters
{
  public HydrodynamicsParameters( long cPtr, boolean cMemoryOwn )
  {
    super( cPtr, cMemoryOwn );
  }

  public static long getCPtr( HydrodynamicsParameters obj )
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
      // As in AerodynamicsParameters, an owning non-referenced instance clears its ownership and
      // then throws instead of freeing.
      swigCMemOwn = false;
      throw new UnsupportedOperationException( "C++ destructor does not have public access" );
    }
    else super.delete();
  }

  public HydrodynamicsParameters( Referenced instance, SWIGTYPE_p_evdeVex__AddedMassDbRef addedMassDb )
  {
    this( evdeVexSWIGJNI.new_HydrodynamicsParameters( Referenced.getCPtr( instance ), instance, SWIGTYPE_p_evdeVex__AddedMassDbRef.getCPtr( addedMassDb ) ), true );
  }

  public boolean initializeAddedMassStorage( String filename )
  {
    // The filename string is handed to native code unchanged, and the boolean result is returned
    // as is.
    return evdeVexSWIGJNI.HydrodynamicsParameters_initializeAddedMassStorage( swigCPtr, this, filename );
  }

  public SWIGTYPE_p_evdeVex__AddedMassStorage getAddedMassStorage()
  {
    long cPtr = evdeVexSWIGJNI.HydrodynamicsParameters_getAddedMassStorage( swigCPtr, this );
    // The handle is built with false as its flag, so it does not own the storage.
    return ( cPtr == 0 ) ? null : new SWIGTYPE_p_evdeVex__AddedMassStorage( cPtr, false );
  }

}
