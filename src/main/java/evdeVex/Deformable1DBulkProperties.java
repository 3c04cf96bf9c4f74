/*
 * Holds per-direction material values for a native Deformable1D: Young's modulus, Poisson's ratio,
 * yield point, break point and attenuation. Each value is set and read with an int direction taken
 * from the constants at the end of the class. A native dirty flag can be read with isDirty() and
 * reset with clearDirtyFlag(). The updateBulkProperties overloads apply the values at three
 * scopes: a whole Deformable1D, one node, or a prev node, constraint and curr node. storeLightData
 * and restoreLightData move the data through a StorageStream.
 */
package evdeVex;

import agx.Constraint;
import agx.Referenced;

import drateTo.StorageStream;

public class Deformable1DBulkProperties extends Referenced
{
  public Deformable1DBulkProperties( long cPtr, boolean cMemoryOwn )
  {
    super( cPtr, cMemoryOwn );
  }

  public static long getCPtr( Deformable1DBulkProperties obj )
  {
    return ( obj == null ) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings( "deprecation" )
  protected synchronized void delete()
  {
    // A referenced instance calls Referenced.delete() only while it owns its native object. A
    // non-owning referenced wrapper does nothing here.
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

  public Deformable1DBulkProperties()
  {
    this( evdeVexSWIGJNI.new_Deformable1DBulkProperties(), true );
  }

  /**
   * direction is expected to be one of the class constants, for example TENSILE or ALL_DIRECTIONS.
   * It is passed to native code without any check on the Java side.
   */
  public void setYoungsModulus( double youngsModulus, int direction )
  {
    evdeVexSWIGJNI.Deformable1DBulkProperties_setYoungsModulus( swigCPtr, this, youngsModulus, direction );
  }

  public double getYoungsModulus( int direction )
  {
    return evdeVexSWIGJNI.Deformable1DBulkProperties_getYoungsModulus( swigCPtr, this, direction );
  }

  public void setPoissonsRatio( double poissonsRatio, int direction )
  {
    evdeVexSWIGJNI.Deformable1DBulkProperties_setPoissonsRatio( swigCPtr, this, poissonsRatio, direction );
  }

  public double getPoissonsRatio( int direction )
  {
    return evdeVexSWIGJNI.Deformable1DBulkProperties_getPoissonsRatio( swigCPtr, this, direction );
  }

  public void setYieldPoint( double yieldPoint, int direction )
  {
    evdeVexSWIGJNI.Deformable1DBulkProperties_setYieldPoint( swigCPtr, this, yieldPoint, direction );
  }

  public double getYieldPoint( int direction )
  {
    return evdeVexSWIGJNI.Deformable1DBulkProperties_getYieldPoint( swigCPtr, this, direction );
  }

  public void setBreakPoint( double breakPoint, int direction )
  {
    evdeVexSWIGJNI.Deformable1DBulkProperties_setBreakPoint( swigCPtr, this, breakPoint, direction );
  }

  public double getBreakPoint( int direction )
  {
    return evdeVexSWIGJNI.Deformable1DBulkProperties_getBreakPoint( swigCPtr, this, direction );
  }

  public void setAttenuation( double attenuation, int direction )
  {
    evdeVexSWIGJNI.Deformable1DBulkProperties_setAttenuation( swigCPtr, this, attenuation, direction );
  }

  public double getAttenuation( int direction )
  {
    return evdeVexSWIGJNI.Deformable1DBulkProperties_getAttenuation( swigCPtr, this, direction );
  }

  public boolean isDirty()
  {
    return evdeVexSWIGJNI.Deformable1DBulkProperties_isDirty( swigCPtr, this );
  }

  public void clearDirtyFlag()
  {
    evdeVexSWIGJNI.Deformable1DBulkProperties_clearDirtyFlag( swigCPtr, this );
  }

  public void updateBulkProperties( Deformable1D d1d )
  {
    // Each overload passes the Java wrapper next to its address, so the argument stays reachable
    // for the whole native call. A null argument arrives as address 0.
    evdeVexSWIGJNI.Deformable1DBulkProperties_updateBulkProperties__SWIG_0( swigCPtr, this, Deformable1D.getCPtr( d1d ), d1d );
  }

  public void updateBulkProperties( Deformable1DNode node, Deformable1D d1d )
  {
    evdeVexSWIGJNI.Deformable1DBulkProperties_updateBulkProperties__SWIG_1( swigCPtr, this, Deformable1DNode.getCPtr( node ), node, Deformable1D.getCPtr( d1d ), d1d );
  }

  /**
   * The four-argument form takes the nodes prev and curr together with the constraint and the
   * Deformable1D d1d.
   */
  public void updateBulkProperties( Deformable1DNode prev, Constraint constraint, Deformable1DNode curr, Deformable1D d1d )
  {
    evdeVexSWIGJNI.Deformable1DBulkProperties_updateBulkProperties__SWIG_2( swigCPtr, this, Deformable1DNode.getCPtr( prev ), prev, Constraint.getCPtr( constraint ), constraint, Deformable1DNode.getCPtr( curr ), curr, Deformable1D.getCPtr( d1d ), d1d );
  }

  public void storeLightData( StorageStream str )
  {
    // Passes the stream both as an address and as an object, like the update methods. A null
    // stream becomes address 0.
    evdeVexSWIGJNI.Deformable1DBulkProperties_storeLightData( swigCPtr, this, StorageStream.getCPtr( str ), str );
  }

  public void restoreLightData( StorageStream str )
  {
    evdeVexSWIGJNI.Deformable1DBulkProperties_restoreLightData( swigCPtr, this, StorageStream.getCPtr( str ), str );
  }

  /**
   * The direction constants are fetched from native code once, when the class is initialised, so
   * they always hold the values the native side reports.
   */
  public final static int SHEAR_X = evdeVexSWIGJNI.Deformable1DBulkProperties_SHEAR_X_get();
  public final static int SHEAR_Y = evdeVexSWIGJNI.Deformable1DBulkProperties_SHEAR_Y_get();
  public final static int TENSILE = evdeVexSWIGJNI.Deformable1DBulkProperties_TENSILE_get();
  public final static int LATERAL = evdeVexSWIGJNI.Deformable1DBulkProperties_LATERAL_get();
  public final static int VERTICAL = evdeVexSWIGJNI.Deformable1DBulkProperties_VERTICAL_get();
  public final static int TORSIONAL = evdeVexSWIGJNI.Deformable1DBulkProperties_TORSIONAL_get();
  public final static int ALL_DIRECTIONS = evdeVexSWIGJNI.Deformable1DBulkProperties_ALL_DIRECTIONS_get();
}
