/*
 * Exposes one native active-triangle record. It holds flags read through enabled(), below() and
 * above(), vertex indices behind an opaque pointer, a world normal, an area, a source canonical
 * triangle index and a raw state value. Every read and write goes straight through evdeVexSWIGJNI
 * against swigCPtr. The native memory is freed only by instances built with cMemoryOwn true that
 * are not referenced classes.
 */
package evdeVex;

import agx.JavaBase;
import agx.Vec3;

public class ActiveTriangleData extends JavaBase
{
  protected boolean swigCMemOwn;

  public ActiveTriangleData( long cPtr, boolean cMemoryOwn )
  {
    super( cPtr );
    this.swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr( ActiveTriangleData obj )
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
      swigCMemOwn = false;
      evdeVexSWIGJNI.delete_ActiveTriangleData( swigCPtr );
    }
    super.delete();
  }

  /**
   * Each flag query asks native code every time, and nothing is cached on the Java side.
   */
  public boolean enabled()
  {
    return evdeVexSWIGJNI.ActiveTriangleData_enabled( swigCPtr, this );
  }

  public boolean below()
  {
    return evdeVexSWIGJNI.ActiveTriangleData_below( swigCPtr, this );
  }

  public boolean above()
  {
    return evdeVexSWIGJNI.ActiveTriangleData_above( swigCPtr, this );
  }

  public void setVertexIndices( SWIGTYPE_p_unsigned_int value )
  {
    evdeVexSWIGJNI.ActiveTriangleData_vertexIndices_set( swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr( value ) );
  }

  public SWIGTYPE_p_unsigned_int getVertexIndices()
  {
    long cPtr = evdeVexSWIGJNI.ActiveTriangleData_vertexIndices_get( swigCPtr, this );
    // Returns null when the native field address is zero. Otherwise it returns a non-owning view
    // of the vertex indices.
    return ( cPtr == 0 ) ? null : new SWIGTYPE_p_unsigned_int( cPtr, false );
  }

  public void setWorldNormal( Vec3 value )
  {
    // The Vec3 is reduced to its address, so a null value is sent as 0.
    evdeVexSWIGJNI.ActiveTriangleData_worldNormal_set( swigCPtr, this, Vec3.getCPtr( value ) );
  }

  public Vec3 getWorldNormal()
  {
    // Built with false as its ownership flag and without a zero check, unlike getVertexIndices.
    return new Vec3( evdeVexSWIGJNI.ActiveTriangleData_worldNormal_get( swigCPtr, this ), false );
  }

  public void setArea( double value )
  {
    evdeVexSWIGJNI.ActiveTriangleData_area_set( swigCPtr, this, value );
  }

  public double getArea()
  {
    return evdeVexSWIGJNI.ActiveTriangleData_area_get( swigCPtr, this );
  }

  public void setSourceCanonicalTriangleIndex( long value )
  {
    evdeVexSWIGJNI.ActiveTriangleData_sourceCanonicalTriangleIndex_set( swigCPtr, this, value );
  }

  public long getSourceCanonicalTriangleIndex()
  {
    return evdeVexSWIGJNI.ActiveTriangleData_sourceCanonicalTriangleIndex_get( swigCPtr, this );
  }

  public void setState( long value )
  {
    // The state is passed through as a plain long, and the Java side gives it no meaning.
    evdeVexSWIGJNI.ActiveTriangleData_state_set( swigCPtr, this, value );
  }

  public long getState()
  {
    return evdeVexSWIGJNI.ActiveTriangleData_state_get( swigCPtr, this );
  }

  public ActiveTriangleData()
  {
    this( evdeVexSWIGJNI.new_ActiveTriangleData(), true );
  }
}
