/*
 * Wraps native per-object wind and water parameters. These hold coefficients indexed by an int
 * type and a shape tessellation level. The static helpers set a coefficient for a single rigid
 * body through a WindAndWaterController, with no parameters instance needed. The int constants are
 * read from native code once, when the class is initialized, so both the type arguments and the
 * tessellation values must use them and not literal numbers.
 */
package evdeVex;

import agx.Referenced;
import agx.RigidBody;

public class WindAndWaterParameters extends Referenced {
  public WindAndWaterParameters(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(WindAndWaterParameters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected synchronized void delete() {
    // Reference-counted objects are cleaned up by Referenced, and only when this wrapper owns a
    // non-zero pointer.
    if (isReferencedClass()) {
      if (swigCMemOwn && (swigCPtr != 0)) {
        super.delete();
      }
    } else {
      if (swigCMemOwn && (swigCPtr != 0)) {
        // The flag is cleared first, so the exception is raised at most once for this wrapper.
        // Later deletes go to super.delete.
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      super.delete();
    }
  }

  /**
   * Converts a tessellation level such as LOW or HIGH to a resolution value computed in native
   * code.
   */
  public static double shapeTessellationLevelToResolution(int tessellationLevel) {
    return evdeVexSWIGJNI.WindAndWaterParameters_shapeTessellationLevelToResolution(tessellationLevel);
  }

  /**
   * type selects a coefficient such as PRESSURE_DRAG, VISCOUS_DRAG, LIFT or BUOYANCY. The value is
   * stored for the given body through the controller.
   */
  public static void setHydrodynamicCoefficient(WindAndWaterController controller, RigidBody rb, int type, double coefficient) {
    evdeVexSWIGJNI.WindAndWaterParameters_setHydrodynamicCoefficient(WindAndWaterController.getCPtr(controller), controller, RigidBody.getCPtr(rb), rb, type, coefficient);
  }

  /**
   * Same form as setHydrodynamicCoefficient, but applied to the aerodynamic parameters of the
   * body.
   */
  public static void setAerodynamicCoefficient(WindAndWaterController controller, RigidBody rb, int type, double coefficient) {
    evdeVexSWIGJNI.WindAndWaterParameters_setAerodynamicCoefficient(WindAndWaterController.getCPtr(controller), controller, RigidBody.getCPtr(rb), rb, type, coefficient);
  }

  public void setCoefficient(int type, double coefficient) {
    evdeVexSWIGJNI.WindAndWaterParameters_setCoefficient(swigCPtr, this, type, coefficient);
  }

  public double getCoefficient(int type) {
    return evdeVexSWIGJNI.WindAndWaterParameters_getCoefficient(swigCPtr, this, type);
  }

  public void setShapeTessellationLevel(int tessellation) {
    // The level uses the LOW to ULTRA_HIGH constants or DEFAULT_TESSELLATION.
    evdeVexSWIGJNI.WindAndWaterParameters_setShapeTessellationLevel(swigCPtr, this, tessellation);
  }

  public int getShapeTessellationLevel() {
    return evdeVexSWIGJNI.WindAndWaterParameters_getShapeTessellationLevel(swigCPtr, this);
  }

  public Referenced getInstance() {
    long cPtr = evdeVexSWIGJNI.WindAndWaterParameters_getInstance(swigCPtr, this);
    // Returns a non-owning Referenced, or null if the native address is zero.
    return (cPtr == 0) ? null : new Referenced(cPtr, false);
  }

  /**
   * Each constant comes from a native getter during class initialization, so loading this class
   * requires the native library.
   */
  public final static int LOW = evdeVexSWIGJNI.WindAndWaterParameters_LOW_get();
  public final static int MEDIUM = evdeVexSWIGJNI.WindAndWaterParameters_MEDIUM_get();
  public final static int HIGH = evdeVexSWIGJNI.WindAndWaterParameters_HIGH_get();
  public final static int ULTRA_HIGH = evdeVexSWIGJNI.WindAndWaterParameters_ULTRA_HIGH_get();
  public final static int DEFAULT_TESSELLATION = evdeVexSWIGJNI.WindAndWaterParameters_DEFAULT_TESSELLATION_get();
  /**
   * Coefficient type selectors for setCoefficient, getCoefficient and the static setters.
   */
  public final static int PRESSURE_DRAG = evdeVexSWIGJNI.WindAndWaterParameters_PRESSURE_DRAG_get();
  public final static int VISCOUS_DRAG = evdeVexSWIGJNI.WindAndWaterParameters_VISCOUS_DRAG_get();
  public final static int LIFT = evdeVexSWIGJNI.WindAndWaterParameters_LIFT_get();
  public final static int BUOYANCY = evdeVexSWIGJNI.WindAndWaterParameters_BUOYANCY_get();

}
