/*
 * Static entry points into native model utilities. They cover bumping a cylindrical trimesh from a
 * height matrix, cutting a shape at a position, reading shape length and radius, adding two-vector
 * arrays, and computing triangle kinematics from three vertices and their masses. Each method
 * converts its Java arguments to native addresses with getCPtr. Any object it returns wraps the
 * native result without owning it.
 */
package evdeVex;

import agx.Vec3;

import dalneRex.Shape;
import dalneRex.Trimesh;

public class evdeVexSWIG implements evdeVexSWIGConstants {
  public static Trimesh bumpCylindricalMeshAroundAnAxisFromHeightData(Trimesh trimesh, RealMatrix heightData, Vec3 axis, Vec3 perpendicularBaseVector, double cylinderLength, Vec3 cylinderCenter) {
    long cPtr = evdeVexSWIGJNI.bumpCylindricalMeshAroundAnAxisFromHeightData(Trimesh.getCPtr(trimesh), trimesh, RealMatrix.getCPtr(heightData), heightData, Vec3.getCPtr(axis), Vec3.getCPtr(perpendicularBaseVector), cylinderLength, Vec3.getCPtr(cylinderCenter));
    // The returned Trimesh does not own its native memory. A zero address gives null.
    return (cPtr == 0) ? null : new Trimesh(cPtr, false);
  }

  public static Shape cutShape(Shape shape, double position, SWIGTYPE_p_double newBelowLength, SWIGTYPE_p_double newAboveLength) {
    // The two SWIGTYPE_p_double values are passed as raw addresses, so native code can write the
    // lengths into them.
    long cPtr = evdeVexSWIGJNI.cutShape(Shape.getCPtr(shape), shape, position, SWIGTYPE_p_double.getCPtr(newBelowLength), SWIGTYPE_p_double.getCPtr(newAboveLength));
    return (cPtr == 0) ? null : new Shape(cPtr, false);
  }

  public static double getShapeLength(Shape shape) {
    return evdeVexSWIGJNI.getShapeLength(Shape.getCPtr(shape), shape);
  }

  public static double getShapeRadius(Shape shape) {
    return evdeVexSWIGJNI.getShapeRadius(Shape.getCPtr(shape), shape);
  }

  public static SWIGTYPE_p_std__arrayT_agx__Vec3TT_agx__Real_t_2u_t PlusAssign(SWIGTYPE_p_std__arrayT_agx__Vec3TT_agx__Real_t_2u_t a, SWIGTYPE_p_std__arrayT_agx__Vec3TT_agx__Real_t_2u_t b) {
    // Returns a non-owning wrapper around the native result of adding b into a.
    return new SWIGTYPE_p_std__arrayT_agx__Vec3TT_agx__Real_t_2u_t(evdeVexSWIGJNI.PlusAssign(SWIGTYPE_p_std__arrayT_agx__Vec3TT_agx__Real_t_2u_t.getCPtr(a), SWIGTYPE_p_std__arrayT_agx__Vec3TT_agx__Real_t_2u_t.getCPtr(b)), false);
  }

  public static void calculateTriangleKinematics(VertexData v0, VertexData v1, VertexData v2, SWIGTYPE_p_std__arrayT_double_3_t masses, SWIGTYPE_p_evdeVex__DeformableKinematicsData kin) {
    // Returns nothing. Results are written into the native kinematics object behind kin, so kin
    // must wrap a valid address.
    evdeVexSWIGJNI.calculateTriangleKinematics(VertexData.getCPtr(v0), v0, VertexData.getCPtr(v1), v1, VertexData.getCPtr(v2), v2, SWIGTYPE_p_std__arrayT_double_3_t.getCPtr(masses), SWIGTYPE_p_evdeVex__DeformableKinematicsData.getCPtr(kin));
  }

}
