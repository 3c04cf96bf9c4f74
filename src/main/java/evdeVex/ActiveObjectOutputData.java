/*
 * Wraps a native output record that holds force and torque components plus two index fields,
 * centerOfBuoyancyDataIndex and addedMassDataIndex. Every accessor passes swigCPtr and this to
 * evdeVexSWIGJNI, so the values live in native memory and the Java object keeps no copy. Whether
 * the native record is freed depends on swigCMemOwn, which delete() checks.
 */
package evdeVex;

import agx.JavaBase;

public class ActiveObjectOutputData extends JavaBase
{
  /**
   * True when this wrapper must free the native record. The no-argument constructor sets it to
   * true, and wrappers built around a borrowed address pass false.
   */
  protected boolean swigCMemOwn;

  public ActiveObjectOutputData( long cPtr, boolean cMemoryOwn )
  {
    super( cPtr );
    this.swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr( ActiveObjectOutputData obj )
  {
    return ( obj == null ) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings( "deprecation" )
  protected synchronized void delete()
  {
    // For referenced classes only the ownership flag is dropped and no native delete is issued
    // here.
    if ( isReferencedClass() ) {
      if ( swigCMemOwn && swigCPtr != 0 ) {
        swigCMemOwn = false;
      }
    }
    else if ( swigCMemOwn && swigCPtr != 0 ) {
      // Cleared before the native delete, so a second call to delete() finds false and cannot free
      // the same address twice.
      swigCMemOwn = false;
      evdeVexSWIGJNI.delete_ActiveObjectOutputData( swigCPtr );
    }
    super.delete();
  }

  public void clear()
  {
    evdeVexSWIGJNI.ActiveObjectOutputData_clear( swigCPtr, this );
  }

  public void setForceTorqueComponents( SWIGTYPE_p_evdeVex__ForceTorqueComponents value )
  {
    evdeVexSWIGJNI.ActiveObjectOutputData_forceTorqueComponents_set( swigCPtr, this, SWIGTYPE_p_evdeVex__ForceTorqueComponents.getCPtr( value ) );
  }

  public SWIGTYPE_p_evdeVex__ForceTorqueComponents getForceTorqueComponents()
  {
    long cPtr = evdeVexSWIGJNI.ActiveObjectOutputData_forceTorqueComponents_get( swigCPtr, this );
    // A zero address maps to null. Otherwise the handle is built with false as its flag, so it
    // does not own the component data.
    return ( cPtr == 0 ) ? null : new SWIGTYPE_p_evdeVex__ForceTorqueComponents( cPtr, false );
  }

  public void setCenterOfBuoyancyDataIndex( long value )
  {
    evdeVexSWIGJNI.ActiveObjectOutputData_centerOfBuoyancyDataIndex_set( swigCPtr, this, value );
  }

  public long getCenterOfBuoyancyDataIndex()
  {
    return evdeVexSWIGJNI.ActiveObjectOutputData_centerOfBuoyancyDataIndex_get( swigCPtr, this );
  }

  public void setAddedMassDataIndex( long value )
  {
    evdeVexSWIGJNI.ActiveObjectOutputData_addedMassDataIndex_set( swigCPtr, this, value );
  }

  public long getAddedMassDataIndex()
  {
    return evdeVexSWIGJNI.ActiveObjectOutputData_addedMassDataIndex_get( swigCPtr, this );
  }

  public ActiveObjectOutputData()
  {
    this( evdeVexSWIGJNI.new_ActiveObjectOutputData(), true );
  }
}
