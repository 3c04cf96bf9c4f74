/*
 * Wraps a native per-triangle output record whose one field, dynamicPressure, is read and written
 * through evdeVexSWIGJNI against swigCPtr. Ownership and delete() follow the same swigCMemOwn
 * rules as ActiveTriangleData.
 */
package evdeVex;

import agx.JavaBase;

public class ActiveTriangleOutputData extends JavaBase
{
  protected boolean swigCMemOwn;

  public ActiveTriangleOutputData( long cPtr, boolean cMemoryOwn )
  {
    super( cPtr );
    this.swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr( ActiveTriangleOutputData obj )
  {
    return ( obj == null ) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings( "deprecation" )
  protected synchronized void delete()
  {
    if ( isReferencedClass() ) {
      if ( swigCMemOwn && swigCPtr != 0 ) {
        swigCMemOwn = false;
      }
    }
    else if ( swigCMemOwn && swigCPtr != 0 ) {
      // Cleared first so that repeated delete() calls skip this branch and never free the address
      // twice.
      swigCMemOwn = false;
      evdeVexSWIGJNI.delete_ActiveTriangleOutputData( swigCPtr );
    }
    super.delete();
  }

  public void setDynamicPressure( double value )
  {
    evdeVexSWIGJNI.ActiveTriangleOutputData_dynamicPressure_set( swigCPtr, this, value );
  }

  public double getDynamicPressure()
  {
    return evdeVexSWIGJNI.ActiveTriangleOutputData_dynamicPressure_get( swigCPtr, this );
  }

  public ActiveTriangleOutputData()
  {
    this( evdeVexSWIGJNI.new_ActiveTriangleOutputData(), true );
  }
}
