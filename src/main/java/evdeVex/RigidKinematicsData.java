/*
 * Wraps a native record with three Vec3 fields, cmPosition, linearVelocity and angularVelocity,
 * each read and written through evdeVexSWIGJNI. Getters build Vec3 objects with false as the
 * ownership flag. Setters pass Vec3.getCPtr, so a null value is sent as address 0. Whether the
 * record itself is freed follows swigCMemOwn and delete().
 */
package evdeVex;

import agx.JavaBase;
import agx.Vec3;

public class RigidKinematicsData extends JavaBase
{
  protected boolean swigCMemOwn;

  public RigidKinematicsData( long cPtr, boolean cMemoryOwn )
  {
    super( cPtr );
    this.swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr( RigidKinematicsData obj )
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
      // Cleared before freeing, so repeated delete() calls cannot free the address twice.
      swigCMemOwn = false;
      evdeVexSWIGJNI.delete_RigidKinematicsData( swigCPtr );
    }
    super.delete();
  }

  public void setCmPosition( Vec3 value )
  {
    evdeVexSWIGJNI.RigidKinematicsData_cmPosition_set( swigCPtr, this, Vec3.getCPtr( value ) );
  }

  public Vec3 getCmPosition()
  {
    // No zero check is made, so a new Vec3 is returned on every call, even for the same field.
    return new Vec3( evdeVexSWIGJNI.RigidKinematicsData_cmPosition_get( swigCPtr, this ), false );
  }

  public void setLinearVelocity( Vec3 value )
  {
    evdeVexSWIGJNI.RigidKinematicsData_linearVelocity_set( swigCPtr, this, Vec3.getCPtr( value ) );
  }

  public Vec3 getLinearVelocity()
  {
    return new Vec3( evdeVexSWIGJNI.RigidKinematicsData_linearVelocity_get( swigCPtr, this ), false );
  }

  public void setAngularVelocity( Vec3 value )
  {
    evdeVexSWIGJNI.RigidKinematicsData_angularVelocity_set( swigCPtr, this, Vec3.getCPtr( value ) );
  }

  public Vec3 getAngularVelocity()
  {
    return new Vec3( evdeVexSWIGJNI.RigidKinematicsData_angularVelocity_get( swigCPtr, this ), false );
  }

  public RigidKinematicsData()
  {
    // Allocates a new native record and takes ownership of it, so delete() frees it when the class
    // is not referenced.
    this( evdeVexSWIGJNI.new_RigidKinematicsData(), true );
  }
}
