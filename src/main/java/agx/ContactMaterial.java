/*
 * Wraps a native contact-material object, reached through a long handle (swigCPtr), so Java code
 * can read and set the properties used for contacts between two materials. Every accessor passes
 * the handle, the wrapper itself and its arguments to a static native method on agxSWIGJNI. It
 * returns the result unchanged, or wraps a returned handle in a new Java object. The public
 * constructors take ownership of the native object they create, while wrappers handed back by
 * getters and clone are built without it. Nested enum-like classes convert between Java constants
 * and the integers the native calls accept.
 */
package agx;

/**
 * A ContactMaterial holds properties for contacts between two materials.
 *
 */
public class ContactMaterial extends Referenced {

  /**
   * Adopts an existing native handle. cMemoryOwn records whether this wrapper is responsible for
   * releasing the native object, and delete reads it later; pass false for objects owned
   * elsewhere.
   */
  public ContactMaterial(final long cPtr, final boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  /**
   * Gives the raw handle to hand to native calls, or 0 for a null wrapper, so callers can pass an
   * optional ContactMaterial without a null check of their own.
   */
  public static long getCPtr(final ContactMaterial obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** @exclude */
  @Override
  protected synchronized void delete() {
    // The branch depends on whether the native class is reference counted. In either branch, a
    // wrapper that does not own its object (swigCMemOwn false) or has a zero handle never triggers
    // the owned-release step.
    if( isReferencedClass() ) {
      // Only an owning wrapper with a live handle goes on to the Referenced release; a borrowed
      // wrapper, such as one from clone or getMaterial1, skips it entirely.
      if( swigCMemOwn && (swigCPtr!=0) ) {
        super.delete();
      }
    }
    else {
      // For a class that is not reference counted, an owned object cannot be destroyed from Java,
      // so the call fails instead of releasing it.
      if( swigCMemOwn && (swigCPtr!=0) ) {
        // Ownership is cleared before throwing. A second delete on the same wrapper therefore
        // skips this block and reaches super.delete instead of throwing again: first call throws,
        // second call proceeds.
        swigCMemOwn = false;
        throw new UnsupportedOperationException(
            "C++ destructor does not have public access");
      }
      super.delete();
    }
  }

  /**
   * Create a contact material using given materials.
   * @param m1 - first material
   * @param m2 - second material
   * @param implicit - true if the contact material is implicit
   */
  public ContactMaterial( final Material m1, final Material m2, final boolean implicit )
  {
    // The new native object is owned by this wrapper (true). Each material is passed both as its
    // handle, which is 0 when the argument is null, and as the Java object, which stays reachable
    // as a call argument while the native code runs.
    this(agxSWIGJNI.new_ContactMaterial__SWIG_0(Material.getCPtr(m1), m1, Material.getCPtr(m2), m2, implicit), true);
  }

  /**
   * Create a contact material using given materials.
   * @param m1 - first material
   * @param m2 - second material
   */
  public ContactMaterial( final Material m1, final Material m2 )
  {
    // Same as the three-argument constructor, but the implicit flag is left to the native
    // overload's own choice; this wrapper owns the result.
    this(agxSWIGJNI.new_ContactMaterial__SWIG_1(Material.getCPtr(m1), m1, Material.getCPtr(m2), m2), true);
  }

  /**
   * Make an independent copy of the contact material.
   * @param input - contact material to copy
   * @param implicit - true if the copy is implicit
   */
  public ContactMaterial( final ContactMaterial input, final boolean implicit )
  {
    // Copies from the native object behind input; a null input is passed as handle 0. The copy is
    // a separate native object owned by this wrapper.
    this(agxSWIGJNI.new_ContactMaterial__SWIG_2(getCPtr(input), input, implicit), true);
  }

  /**
   * Set Young's modulus (material stiffness).
   * @param value - Young's modulus in N/m^2
   */
  public void setYoungsModulus( final double value )
  {
    // Stores the value as given; no range check happens on the Java side.
    agxSWIGJNI.ContactMaterial_setYoungsModulus(swigCPtr, this, value);
  }

  /**
   * Get Young's modulus.
   * @return Young's modulus used for this contact material.
   */
  public double getYoungsModulus()
  {
    return agxSWIGJNI.ContactMaterial_getYoungsModulus(swigCPtr, this);
  }

  /**
   * Set the coefficient of restitution.
   * @param value - restitution coefficient
   */
  public void setRestitution( final double value )
  {
    agxSWIGJNI.ContactMaterial_setRestitution(swigCPtr, this, value);
  }

  /**
   * Get the restitution coefficient.
   */
  public double getRestitution()
  {
    return agxSWIGJNI.ContactMaterial_getRestitution(swigCPtr, this);
  }

  /**
   * Set friction coefficient for the given friction direction.
   * @param value - friction coefficient.
   * @param direction - friction direction.
   */
  public void setFrictionCoefficient( final double value, final FrictionDirection direction )
  {
    // The direction is converted to its integer with swigValue(), so a null direction throws
    // NullPointerException in Java before any native call is made.
    agxSWIGJNI.ContactMaterial_setFrictionCoefficient__SWIG_0(swigCPtr, this, value, direction.swigValue());
  }

  /**
   * Set friction coefficient.
   * @param value - friction coefficient.
   */
  public void setFrictionCoefficient( final double value )
  {
    // Calls the overload without a direction. Which directions it affects is decided natively, not
    // here.
    agxSWIGJNI.ContactMaterial_setFrictionCoefficient__SWIG_1(swigCPtr, this, value);
  }

  /**
   * Get friction coefficient for the given friction direction.
   * @param direction - friction direction.
   * @return friction coefficient in the given direction.
   **/

  public double getFrictionCoefficient( final FrictionDirection direction )
  {
    // Same direction-to-integer conversion as the setter; a null direction fails in Java before
    // reaching native code.
    return agxSWIGJNI.ContactMaterial_getFrictionCoefficient__SWIG_0(swigCPtr, this, direction.swigValue());
  }

  /**
   * Get friction coefficient.
   */
  public double getFrictionCoefficient()
  {
    // Reads the native no-direction overload, a different native entry point from the directional
    // getter.
    return agxSWIGJNI.ContactMaterial_getFrictionCoefficient__SWIG_1(swigCPtr, this);
  }

  /**
   * Set the AGX_Constants_FrictionModel used in the friction equations of the geometry contact.
   * @param frictionModel - friction model (a combination of solve types and geometry contact parameters).
   */
  public void setFrictionModel( final FrictionModel frictionModel )
  {
    // Passes both the handle (0 for null) and the Java object; what a null model means is left to
    // the native side.
    agxSWIGJNI.ContactMaterial_setFrictionModel(swigCPtr, this, FrictionModel.getCPtr(frictionModel), frictionModel);
  }

  /**
   * Get the AGX_Constants_FrictionModel used in the friction equations of the geometry contact.
   */
  public FrictionModel getFrictionModel()
  {
    // The native call returns a handle, not an object; 0 means no friction model is set.
    final long cPtr = agxSWIGJNI.ContactMaterial_getFrictionModel(swigCPtr, this);
    // Wrapped with ownership false, so this wrapper never takes part in releasing the model. A new
    // wrapper is created on every call, so two results can refer to the same model yet differ
    // under ==.
    return (cPtr == 0) ? null : new FrictionModel(cPtr, false);
  }

  /**
   * Set elastic compliance.
   * @param value - compliance.
   */
  public void setFrictionCompliance( final double value, final FrictionDirection direction )
  {
    // Directional overload; the direction is converted with swigValue() and must not be null.
    agxSWIGJNI.ContactMaterial_setFrictionCompliance__SWIG_0(swigCPtr, this, value, direction.swigValue());
  }

  /**
   * Set elastic compliance.
   * @param value - compliance, applied to both primary and secondary directions.
   */
  public void setFrictionCompliance( final double value )
  {
    // The no-direction overload is a separate native entry point; its Javadoc says it sets both
    // primary and secondary directions.
    agxSWIGJNI.ContactMaterial_setFrictionCompliance__SWIG_1(swigCPtr, this, value);
  }

  /**
   * Get elastic compliance.
   * @return elastic compliance.
   **/

  public double getFrictionCompliance( final FrictionDirection direction )
  {
    // Returns the compliance for the given direction; a null direction throws before the native
    // call.
    return agxSWIGJNI.ContactMaterial_getFrictionCompliance__SWIG_0(swigCPtr, this, direction.swigValue());
  }

  /**
   * Get elastic compliance for primary friction direction.
   * @return elastic compliance.
   */
  public double getFrictionCompliance()
  {
    // Native no-direction read, which its Javadoc ties to the primary direction.
    return agxSWIGJNI.ContactMaterial_getFrictionCompliance__SWIG_1(swigCPtr, this);
  }

  /**
   * Set surface viscosity (dashpot).
   * @param value - surface viscosity in N/(m^2 s).
   */
  public void setSurfaceViscosity( final double value, final FrictionDirection direction )
  {
    // Sets the dashpot value for one direction; the direction integer comes from
    // FrictionDirection.swigValue().
    agxSWIGJNI.ContactMaterial_setSurfaceViscosity__SWIG_0(swigCPtr, this, value, direction.swigValue());
  }

  /**
   * Set surface viscosity for primary friction direction (dashpot).
   * @param value - surface viscosity in N/(m^2 s).
   */
  public void setSurfaceViscosity( final double value )
  {
    // Uses the separate native overload without a direction argument.
    agxSWIGJNI.ContactMaterial_setSurfaceViscosity__SWIG_1(swigCPtr, this, value);
  }

  /**
   * Get surface viscosity (dashpot).
   * @param direction - friction direction.
   * @return surface viscosity related to the given friction direction.
   */
  public double getSurfaceViscosity( final FrictionDirection direction )
  {
    // Directional read; a null direction throws NullPointerException in Java.
    return agxSWIGJNI.ContactMaterial_getSurfaceViscosity__SWIG_0(swigCPtr, this, direction.swigValue());
  }

  /**
   * Get surface viscosity (dashpot) for primary friction direction.
   * @return surface viscosity related to the primary friction direction.
   */
  public double getSurfaceViscosity()
  {
    // Reads through the no-direction native overload.
    return agxSWIGJNI.ContactMaterial_getSurfaceViscosity__SWIG_1(swigCPtr, this);
  }

  /**
   * Set restitution coefficient.
   * @param value - restitution coefficient.
   **/

  public void setTangentialRestitution( final double value, final FrictionDirection direction )
  {
    // Tangential restitution per direction, distinct from setRestitution, which has no direction
    // argument and its own native call.
    agxSWIGJNI.ContactMaterial_setTangentialRestitution__SWIG_0(swigCPtr, this, value, direction.swigValue());
  }

  /**
   * Set restitution coefficient for primary friction direction.
   * @param value - restitution coefficient.
   */
  public void setTangentialRestitution( final double value )
  {
    // No-direction overload of the tangential setter.
    agxSWIGJNI.ContactMaterial_setTangentialRestitution__SWIG_1(swigCPtr, this, value);
  }

  /**
   * Get restitution coefficient.
   * @param direction - primary or secondary.
   * @return restitution coefficient for the given direction.
   **/

  public double getTangentialRestitution( final FrictionDirection direction )
  {
    // Same direction conversion as the other directional getters.
    return agxSWIGJNI.ContactMaterial_getTangentialRestitution__SWIG_0(swigCPtr, this, direction.swigValue());
  }

  /**
   * Get restitution coefficient for primary direction.
   * @return Restitution coefficient for primary direction.
   **/

  public double getTangentialRestitution()
  {
    // Native no-direction read of tangential restitution.
    return agxSWIGJNI.ContactMaterial_getTangentialRestitution__SWIG_1(swigCPtr, this);
  }

  /**
   * Set tangential cohesion.
   **/
  public void setTangentialCohesion( final double value, final FrictionDirection direction )
  {
    // Directional cohesion setter; the value goes to native code unchecked.
    agxSWIGJNI.ContactMaterial_setTangentialCohesion__SWIG_0(swigCPtr, this, value, direction.swigValue());
  }

  /**
   * Set tangential cohesion for primary direction
   */
  public void setTangentialCohesion( final double value )
  {
    // No-direction cohesion setter, a separate native entry point.
    agxSWIGJNI.ContactMaterial_setTangentialCohesion__SWIG_1(swigCPtr, this, value);
  }

  /**
   * Get tangential cohesion
   * @param direction - primary or secondary
   * @return cohesion of the requested direction.
   */
  public double getTangentialCohesion( final FrictionDirection direction )
  {
    // Returns cohesion for the requested direction.
    return agxSWIGJNI.ContactMaterial_getTangentialCohesion__SWIG_0(swigCPtr, this, direction.swigValue());
  }

  /**
   * Get tangential cohesion for primary direction
   * @return the cohesion of the primary direction.
   */
  public double getTangentialCohesion()
  {
    // No-direction cohesion read.
    return agxSWIGJNI.ContactMaterial_getTangentialCohesion__SWIG_1(swigCPtr, this);
  }

  /**
   * Sets the adhesive force and range. The adhesion force is in effect until the overlap of the surfaces is greater than the adhesive range.
   * @param force
   * @param range
   */
  public void setAdhesion( final double force, final double range )
  {
    // Force and range are stored together in one native call. They are read back separately
    // through getAdhesion and getAdhesiveOverlap.
    agxSWIGJNI.ContactMaterial_setAdhesion(swigCPtr, this, force, range);
  }

  /**
   * Get the adhesive force
   * @return the adhesive force
   */
  public double getAdhesion()
  {
    // Returns only the force half of what setAdhesion stored.
    return agxSWIGJNI.ContactMaterial_getAdhesion(swigCPtr, this);
  }

  /**
   * Get the adhesive range
   * @return the adhesive range
   */
  public double getAdhesiveOverlap()
  {
    // Returns the range half of what setAdhesion stored; this getter's name says overlap, not
    // range.
    return agxSWIGJNI.ContactMaterial_getAdhesiveOverlap(swigCPtr, this);
  }

  /**
   * Set to true to compute surface slip, can be a performance hit.
   *
   * By default this is false and slip will not be computed.
   * @note Needs to be set before the two bodies start to collide - then it can not be changed.
   * @param flag - true to enable computation of surface slip.
   */
  public void setEnableSurfaceFriction( final boolean flag )
  {
    // Per its Javadoc, this must be set before the bodies first collide. Nothing on the Java side
    // enforces that order.
    agxSWIGJNI.ContactMaterial_setEnableSurfaceFriction(swigCPtr, this, flag);
  }

  /**
   * @return - true if computation of surface slip is enabled, otherwise no slip is computed which gives a performance gain
   */
  public boolean getEnableSurfaceFriction()
  {
    // Reads the flag set by setEnableSurfaceFriction.
    return agxSWIGJNI.ContactMaterial_getEnableSurfaceFriction(swigCPtr, this);
  }

  /**
   * Check if surface friction is currently enabled.
   * @return true if user enabled the given surface friction.
   */
  public boolean getSurfaceFrictionEnabled()
  {
    // A separate native call from getEnableSurfaceFriction; the Java side does not relate the two
    // results.
    return agxSWIGJNI.ContactMaterial_getSurfaceFrictionEnabled(swigCPtr, this);
  }

  /**
   * Controls if a soft impact effect should be applied on this contact. When two bodies collide some of their energy will be lost in the collision.
   * To emulate this we provide a attenuation value. This is a number between zero and one. 1.0 means that the contact is fully
   * restituted, meaning that no energy is lost in the impact. Zero means that all energy is lost. Note that there is a slight energy loss anyway due
   * to the constraint based solver.
   * @param value - attenuation constant between zero and one.
   */
  public void setAttenuation( final double value )
  {
    // Its Javadoc gives a range of zero to one; the value is forwarded without any check here.
    agxSWIGJNI.ContactMaterial_setAttenuation(swigCPtr, this, value);
  }

  /** @return the attenuation */
  public double getAttenuation()
  {
    // Returns the stored attenuation as a plain double.
    return agxSWIGJNI.ContactMaterial_getAttenuation(swigCPtr, this);
  }

  /**
   * The contact material can have an elasticity between 0 and 1 meaning
   * from fully plastic (0) to fully elastic (1). This method
   * will set the min-max bounds of the contribution from the neighboring elastic spring to the rest length.
   * In practice it is the same as giving a two sided impact compliance using this as parameter:
   * (min+max)/2.  And then give max=min.
   * @param min - see full description
   * @param max - see full description
   * @return true if successful.
   */
  public boolean setMinMaxElasticRestLength( final double min, final double max )
  {
    // Both bounds go in one call. The native result says whether they were accepted, so callers
    // should check it rather than assume the setter took effect.
    return agxSWIGJNI.ContactMaterial_setMinMaxElasticRestLength(swigCPtr, this, min, max);
  }

  /**
   * @return the current set of parameters for the elastic restitution
   */
  public double getMinElasticRestLength()
  {
    // Reads back the lower bound stored by setMinMaxElasticRestLength.
    return agxSWIGJNI.ContactMaterial_getMinElasticRestLength(swigCPtr, this);
  }

  /**
   * @return the current set of parameters for the elastic restitution
   */
  public double getMaxElasticRestLength()
  {
    // Reads back the upper bound stored by setMinMaxElasticRestLength.
    return agxSWIGJNI.ContactMaterial_getMaxElasticRestLength(swigCPtr, this);
  }

  /**
   * @return the first material associated with this contact material.
   */
  public Material getMaterial1()
  {
    // A zero handle means no first material is set, and null is returned.
    final long cPtr = agxSWIGJNI.ContactMaterial_getMaterial1(swigCPtr, this);
    // Non-owning wrapper, newly created on each call; compare materials by their content or
    // handle, not with ==.
    return (cPtr == 0) ? null : new Material(cPtr, false);
  }

  /**
   * @return the second material associated with this contact material.
   */
  public Material getMaterial2()
  {
    // Same handle check as getMaterial1.
    final long cPtr = agxSWIGJNI.ContactMaterial_getMaterial2(swigCPtr, this);
    // Non-owning wrapper, fresh on every call.
    return (cPtr == 0) ? null : new Material(cPtr, false);
  }

  /*
   * @return true if this is an explicitly defined contact material
   */
  public boolean isExplicit()
  {
    // Read straight from the native object.
    return agxSWIGJNI.ContactMaterial_isExplicit(swigCPtr, this);
  }

  /**
   * Set the contact reduction mode.
   */
  public void setContactReductionMode( final ContactReductionMode mode )
  {
    // Sends the mode's integer from swigValue(); a null mode throws in Java.
    agxSWIGJNI.ContactMaterial_setContactReductionMode(swigCPtr, this, mode.swigValue());
  }

  /**
   * @return the contact reduction mode.
   */
  public ContactReductionMode getContactReductionMode()
  {
    // The native integer is mapped back to a Java constant with swigToEnum. An integer that
    // matches no constant throws IllegalArgumentException.
    return ContactReductionMode.swigToEnum(agxSWIGJNI.ContactMaterial_getContactReductionMode(swigCPtr, this));
  }

  /**
   * Set contact reduction bin resolution.
   * @param value - bin resolution.
   */
  public void setContactReductionBinResolution( final short value )
  {
    // The resolution is a Java short, so callers must cast larger ints themselves. The value is
    // forwarded without a range check.
    agxSWIGJNI.ContactMaterial_setContactReductionBinResolution(swigCPtr, this, value);
  }

  /**
   * Get contact reduction bin resolution.
   * @return bin resolution.
   */
  public short getContactReductionBinResolution()
  {
    // Returns the bin resolution as a short.
    return agxSWIGJNI.ContactMaterial_getContactReductionBinResolution(swigCPtr, this);
  }

  /**
   * Enables/disables the use of contact area approach for contacts.
   * When enabled and contact area |N| is greater than a given threshold, N is used as area vector,
   * resulting in accurate contact pressure computation. Use this technique for multi patch geometry
   * contacts only, where the weight of the patches can not be computed
   * directly. A typical example is terrain mesh contacts.
   */
  public void setUseContactAreaApproach( final boolean flag )
  {
    // Forwards the flag unchanged.
    agxSWIGJNI.ContactMaterial_setUseContactAreaApproach(swigCPtr, this, flag);
  }

  /**
   * @return true if use of contact area approach is enabled.
   */
  public boolean getUseContactAreaApproach()
  {
    // Returns whether the contact-area approach is enabled.
    return agxSWIGJNI.ContactMaterial_getUseContactAreaApproach(swigCPtr, this);
  }

  /**
   * Set the stiction reference mode.
   * @param mode the stiction reference mode
   */
  public void setStictionReferenceMode( final StictionReferenceMode mode )
  {
    // Converted with swigValue(). For this enum that integer was read from native code when the
    // class was initialised.
    agxSWIGJNI.ContactMaterial_setStictionReferenceMode(swigCPtr, this, mode.swigValue());
  }

  /**
   * @return stiction reference mode (see agxMaterial::StictionReferenceMode description)
   */
  public StictionReferenceMode getStictionReferenceMode()
  {
    // Maps the native integer back to a constant. Because these values come from native code,
    // swigToEnum may fall back to its linear search.
    return StictionReferenceMode.swigToEnum(agxSWIGJNI.ContactMaterial_getStictionReferenceMode(swigCPtr, this));
  }

  /**
   * Set rolling resistance coefficient.
   * For convex contacts the rolling resistance is computed as:
   *
   * rres = (id1 + id2)/(id1 * id2) + rolling_resistance_coefficient,
   *
   * where id1 and id2 is the impact deformation of the two objects.
   *
   * For flat contacts:
   *
   * rres = total_mass * gravity * rolling_resistance_coefficient
   *
   * @see setRollingResistanceCompliance
   * @param coefficient rolling resistance coefficient.
   */
  public void setRollingResistanceCoefficient( final double coefficient )
  {
    // The coefficient is stored as given. The formulas in the Javadoc are applied by native code,
    // not here.
    agxSWIGJNI.ContactMaterial_setRollingResistanceCoefficient(swigCPtr, this, coefficient);
  }

  /**
   * @return rolling resistance coefficient.
   */
  public double getRollingResistanceCoefficient()
  {
    // Returns the rolling resistance coefficient.
    return agxSWIGJNI.ContactMaterial_getRollingResistanceCoefficient(swigCPtr, this);
  }

  /**
  *  Set twisting resistance coefficient.
  * @see setTwistingResistanceCompliance
  * @param coefficient twisting resistance coefficient.
  */
  public void setTwistingResistanceCoefficient( final double coefficient )
  {
    // Stored as given; it pairs with setTwistingResistanceCompliance.
    agxSWIGJNI.ContactMaterial_setTwistingResistanceCoefficient(swigCPtr, this, coefficient);
  }

  /**
   * @return twisting resistance coefficient.
   */
  public double getTwistingResistanceCoefficient()
  {
    // Returns the twisting resistance coefficient.
    return agxSWIGJNI.ContactMaterial_getTwistingResistanceCoefficient(swigCPtr, this);
  }

  /**
   * Set rolling resistance compliance.
   * Rolling resistance contact compliance = rolling_resistance_compliance * roller_radius^2
   *
   * Rear plane compliance = rolling resistance contact compliance * distance to front plane
   * @param compliance rolling resistance coefficient.
   */
  public void setRollingResistanceCompliance( final double compliance )
  {
    // Scaling by the roller radius happens natively; this only stores the factor.
    agxSWIGJNI.ContactMaterial_setRollingResistanceCompliance(swigCPtr, this, compliance);
  }

  /**
   * @return rolling resistance compliance.
   */
  public double getRollingResistanceCompliance()
  {
    // Returns the rolling resistance compliance.
    return agxSWIGJNI.ContactMaterial_getRollingResistanceCompliance(swigCPtr, this);
  }

  /**
   * Set twisting resistance compliance.
   * Twisting resistance contact compliance = twisting_resistance_compliance * resistance_point_radius^2
   *
   * resistance_point_radius = roll_radius * sqrt(PI * definitude)
   *
   * where roll_radius is between resistance point and roller center.
   *
   * A good value for flat contacts is 1E-2, see description of setRollingResistanceCoefficient.
   * @param compliance twisting resistance compliance.
   */
  public void setTwistingResistanceCompliance( final double compliance )
  {
    // Only the factor is stored; the radius-dependent scaling in the Javadoc happens natively.
    agxSWIGJNI.ContactMaterial_setTwistingResistanceCompliance(swigCPtr, this, compliance);
  }

  /**
   * @return twisting resistance compliance.
   */
  public double getTwistingResistanceCompliance()
  {
    // Returns the twisting resistance compliance.
    return agxSWIGJNI.ContactMaterial_getTwistingResistanceCompliance(swigCPtr, this);
  }

  /**
   * Set impact compliance.
   * @param value compliance
   **/

  public void setImpactCompliance( final double value )
  {
    // Forwards the value unchanged.
    agxSWIGJNI.ContactMaterial_setImpactCompliance(swigCPtr, this, value);
  }

  /**
   *
   * @return the impact compliance.
   **/

  public double getImpactCompliance()
  {
    // Returns the impact compliance.
    return agxSWIGJNI.ContactMaterial_getImpactCompliance(swigCPtr, this);
  }

  /**
   * Set friction coefficient between Geometry and Wire.
   * @param value - friction coefficient.
   * @param direction - primary or secondary (in case of SPOOK friction model).
   **/

  public void setWireFrictionCoefficient( final double value, final FrictionDirection direction )
  {
    // Applies to contacts with wires, separate from setFrictionCoefficient. The direction must be
    // non-null.
    agxSWIGJNI.ContactMaterial_setWireFrictionCoefficient__SWIG_0(swigCPtr, this, value, direction.swigValue());
  }

  /**
   * Set friction coefficient between ShapeGeometry and Wire.
   * @param value - friction coefficient.
   **/

  public void setWireFrictionCoefficient( final double value )
  {
    // No-direction overload for wire friction.
    agxSWIGJNI.ContactMaterial_setWireFrictionCoefficient__SWIG_1(swigCPtr, this, value);
  }

  /**
   * Get friction coefficient between Geometry and Wire.
   * @param direction - primary or secondary friction direction.
   * @return - friction coefficient.
   **/

  public double getWireFrictionCoefficient( final FrictionDirection direction )
  {
    // Directional wire friction read.
    return agxSWIGJNI.ContactMaterial_getWireFrictionCoefficient__SWIG_0(swigCPtr, this, direction.swigValue());
  }

  /**
   * Get friction coefficient between Geometry and Wire.
   * @return - friction coefficient.
   **/

  public double getWireFrictionCoefficient()
  {
    // No-direction wire friction read.
    return agxSWIGJNI.ContactMaterial_getWireFrictionCoefficient__SWIG_1(swigCPtr, this);
  }

  /**
   * Clone the contact material with new Materials.
   * Will reset the reference count and give a new Uuid.
   * @param m1 - first material
   * @param m2 - second material
   * @return the cloned contact material.
   */
  public ContactMaterial clone( final Material m1, final Material m2 )
  {
    // Both new materials are passed as handle and object; a null material gives handle 0.
    final long cPtr = agxSWIGJNI.ContactMaterial_clone(swigCPtr, this, Material.getCPtr(m1), m1, Material.getCPtr(m2), m2);
    // A zero handle gives null. Otherwise the clone is wrapped with ownership false, so delete on
    // this wrapper never releases it, and its lifetime depends on reference and unreference.
    return (cPtr == 0) ? null : new ContactMaterial(cPtr, false);
  }

  /**
   * Assigns all property values to the input contact material
   * @param outputMaterial - the material to assign the properties
   */
  public void copyInto( final ContactMaterial outputMaterial )
  {
    // Direction of the copy: the values move from this object into outputMaterial, overwriting its
    // properties. A null output is passed as handle 0.
    agxSWIGJNI.ContactMaterial_copyInto(swigCPtr, this, getCPtr(outputMaterial), outputMaterial);
  }

  //-----------------------------------------------------------------------------
  // Functions from Referenced:
  //-----------------------------------------------------------------------------

  /**
   * Adds a reference (loosely: use/attach) to this Referenced object.
   */
  @Override
  public synchronized void reference()
  {
    // Synchronized on this wrapper, so Java threads sharing it cannot interleave reference and
    // unreference calls through it.
    agxSWIGJNI.ContactMaterial_reference(swigCPtr, this);
  }

  /**
   * Removes a reference (loosely: release).
   *
   * If the number of references is zero, the C++ object will be deleted.
   * Failure to keep track of reference counts will cause memory leaks or crash the application.
   */
  @Override
  public synchronized void unreference()
  {
    // Also synchronized. After the native count reaches zero, the handle in this wrapper still
    // holds its old value, so the wrapper must not be used again.
    agxSWIGJNI.ContactMaterial_unreference(swigCPtr, this);
  }

  /**
   * @return The number times the C++ object has been referenced.
   * @exclude
   */
  @Override
  public int getReferenceCount()
  {
    // Not synchronized, so a count read while another thread references or unreferences can be
    // stale at once.
    return agxSWIGJNI.ContactMaterial_getReferenceCount(swigCPtr, this);
  }

  //-----------------------------------------------------------------------------
  // Functions from Object:
  //-----------------------------------------------------------------------------

  /**
   * Get the unique identifier of this object.
   * @return the UUID this object.
   */
  public Uuid getUuid()
  {
    // Unlike the material getters, there is no zero check here. The Uuid is always wrapped without
    // ownership, even if the native handle is 0.
    return new Uuid(agxSWIGJNI.ContactMaterial_getUuid(swigCPtr, this), false);
  }

  /**
   * Get the internal index used by the C++ implementation of AGX.
   */
  public long getIndex()
  {
    // Returns the native index.
    return agxSWIGJNI.ContactMaterial_getIndex(swigCPtr, this);
  }

  /**
   * Get the internal class name used by the C++ implementation of AGX.
   */
  public String getClassName()
  {
    // The string comes straight from native code.
    return agxSWIGJNI.ContactMaterial_getClassName(swigCPtr, this);
  }

  /**
   * Enable serialization on this object for storages.
   */
  public void setEnableSerialization( final boolean flag )
  {
    // Forwards the flag; per getEnableSerialization's Javadoc, some objects may still report
    // serialization as enabled.
    agxSWIGJNI.ContactMaterial_setEnableSerialization(swigCPtr, this, flag);
  }

  /** @exclude */
  public void setUuid( final Uuid uuid )
  {
    // Only the Uuid's handle is passed, not the Java object; a null uuid gives handle 0.
    agxSWIGJNI.ContactMaterial_setUuid(swigCPtr, this, Uuid.getCPtr(uuid));
  }

  /**
   * @return the enable serialization setting for this object.
   * @note: Special objects may return that serialization is enabled,
   *         even if it is set to false here, for example Shapes.
   */
  public boolean getEnableSerialization()
  {
    // The result can differ from the last value given to setEnableSerialization, as the Javadoc
    // notes.
    return agxSWIGJNI.ContactMaterial_getEnableSerialization(swigCPtr, this);
  }

////////////////////////////////////////////////////////////////////////////////
// NESTED ENUM
////////////////////////////////////////////////////////////////////////////////

  public final static class FrictionDirection {
    /**
     * Static fields are initialised in textual order. swigNext still has its default 0 here, so
     * the no-value constructor numbers the three constants PRIMARY 0, SECONDARY 1 and BOTH 2.
     */
    public static final FrictionDirection PRIMARY_DIRECTION
    = new FrictionDirection("PRIMARY_DIRECTION");

    public static final FrictionDirection SECONDARY_DIRECTION
    = new FrictionDirection("SECONDARY_DIRECTION");

    public static final FrictionDirection BOTH_PRIMARY_AND_SECONDARY
    = new FrictionDirection("BOTH_PRIMARY_AND_SECONDARY");

    /**
     * The integer given to native calls.
     */
    public final int swigValue() { return swigValue; }

    @Override
    public String toString() { return swigName; }

    /**
     * Fast path: when a value equals its own position in swigValues, which holds for 0, 1 and 2
     * here, the constant is returned by index. Otherwise every constant is scanned, and an
     * unmatched value such as 7 throws IllegalArgumentException.
     */
    public static FrictionDirection swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 &&
          swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];

      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue) return swigValues[i];

      throw new IllegalArgumentException( "No enum " +
          FrictionDirection.class + " with value " + swigValue);
    }

    /**
     * Takes the next number and advances the counter, so declaring a constant in a new place
     * renumbers every constant after it.
     */
    private FrictionDirection(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * Sets an explicit value and continues numbering from value + 1 for later no-value constants.
     */
    private FrictionDirection(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue + 1;
    }

    /**
     * Reuses another constant's value, making an alias that swigToEnum never returns, since the
     * earlier constant matches first.
     */
    private FrictionDirection(String swigName, FrictionDirection swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue + 1;
    }
    /**
     * Declared after the constants, so it is filled with the already created objects, not nulls.
     * Its order must match the numbering for the fast path in swigToEnum to hit.
     */
    private static FrictionDirection[] swigValues =
    {
      PRIMARY_DIRECTION, SECONDARY_DIRECTION, BOTH_PRIMARY_AND_SECONDARY };

    /**
     * This initialiser runs after the constants are built, resetting the counter to 0. Their
     * values are already fixed, so it has no effect on them.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;

  }

  /**
   * Same numbering scheme as FrictionDirection: REDUCE_NONE 0, REDUCE_GEOMETRY 1, REDUCE_ALL 2,
   * from the counter's default 0 during static initialisation.
   */
  public final static class ContactReductionMode {
    public static final ContactReductionMode REDUCE_NONE
    = new ContactReductionMode("REDUCE_NONE");

    public static final ContactReductionMode REDUCE_GEOMETRY
    = new ContactReductionMode("REDUCE_GEOMETRY");

    public static final ContactReductionMode REDUCE_ALL
    = new ContactReductionMode("REDUCE_ALL");

    /**
     * The integer given to setContactReductionMode.
     */
    public final int swigValue() { return swigValue; }

    @Override
    public String toString() { return swigName; }

    /**
     * Index lookup first, then a linear scan; an unknown native integer throws instead of
     * returning null.
     */
    public static ContactReductionMode swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 &&
          swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];

      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue) return swigValues[i];

      throw new IllegalArgumentException( "No enum " +
          ContactReductionMode.class + " with value " + swigValue);
    }

    /**
     * Auto-numbers from the shared static counter in declaration order.
     */
    private ContactReductionMode(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * Explicit value, with later auto-numbered constants continuing from value + 1.
     */
    private ContactReductionMode(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue + 1;
    }

    /**
     * Alias constructor; copies another constant's value.
     */
    private ContactReductionMode(String swigName, ContactReductionMode swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue + 1;
    }
    /**
     * Must list the constants in numbering order so that swigValues[v] has value v for the fast
     * path.
     */
    private static ContactReductionMode[] swigValues =
    {
      REDUCE_NONE, REDUCE_GEOMETRY, REDUCE_ALL };

    /**
     * Re-initialised to 0 after the constants exist; it does not change their values.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;

  }

  /**
   * Unlike the other nested classes, these constants take their integers from native getters when
   * the class is initialised. So the Java values need not be 0, 1, 2, and loading the class
   * already requires the native library.
   */
  public final static class StictionReferenceMode {
    public static final StictionReferenceMode NO_STICTION_REFERENCE
    = new StictionReferenceMode("NO_STICTION_REFERENCE",
        agxSWIGJNI.ContactMaterial_NO_STICTION_REFERENCE_get());

    public static final StictionReferenceMode ELASTO_PLASTIC
    = new StictionReferenceMode("ELASTO_PLASTIC",
        agxSWIGJNI.ContactMaterial_ELASTO_PLASTIC_get());

    public static final StictionReferenceMode PERSISTENT
    = new StictionReferenceMode("PERSISTENT",
        agxSWIGJNI.ContactMaterial_PERSISTENT_get());

    /**
     * Returns the integer obtained from native code.
     */
    public final int swigValue() { return swigValue; }

    @Override
    public String toString() { return swigName; }

    /**
     * If the native values equal positions 0, 1 and 2, the index path answers. If not, the loop
     * still finds a match by value. Either way, a value outside the three throws.
     */
    public static StictionReferenceMode swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 &&
          swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];

      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue) return swigValues[i];

      throw new IllegalArgumentException( "No enum " +
          StictionReferenceMode.class + " with value " + swigValue);
    }

    /**
     * Not used by the constants above, which all pass explicit values.
     */
    private StictionReferenceMode(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * Each constant set here also moves swigNext to its value + 1, which only affects later
     * auto-numbered constants.
     */
    private StictionReferenceMode(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue + 1;
    }

    /**
     * Alias constructor; copies another constant's value.
     */
    private StictionReferenceMode(String swigName, StictionReferenceMode swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue + 1;
    }
    /**
     * Order matters only for the fast path. Lookup stays correct through the scan even when native
     * values do not match positions.
     */
    private static StictionReferenceMode[] swigValues =
    {
      NO_STICTION_REFERENCE, ELASTO_PLASTIC, PERSISTENT };

    /**
     * Reset after the constants are built; the explicit values are unaffected.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;

  }

/** \exclude */

  public final static class RestitutionCoefficient {
    /**
     * Auto-numbered like FrictionDirection: NORMAL 0, TANGENTIAL_PRIMARY 1, TANGENTIAL_SECONDARY
     * 2. No method shown in this class takes or returns it.
     */
    public static final RestitutionCoefficient NORMAL
    = new RestitutionCoefficient("NORMAL");

    public static final RestitutionCoefficient TANGENTIAL_PRIMARY
    = new RestitutionCoefficient("TANGENTIAL_PRIMARY");

    public static final RestitutionCoefficient TANGENTIAL_SECONDARY
    = new RestitutionCoefficient("TANGENTIAL_SECONDARY");

    /**
     * The integer for this constant.
     */
    public final int swigValue() { return swigValue; }

    @Override
    public String toString() { return swigName; }

    /**
     * Same lookup rule: direct index when the value matches its position, otherwise a scan,
     * otherwise IllegalArgumentException.
     */
    public static RestitutionCoefficient swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 &&
          swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];

      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue) return swigValues[i];

      throw new IllegalArgumentException( "No enum " +
          RestitutionCoefficient.class + " with value " + swigValue);
    }

    /**
     * Numbers constants from the static counter in declaration order.
     */
    private RestitutionCoefficient(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * Explicit-value constructor; later auto-numbered constants continue from value + 1.
     */
    private RestitutionCoefficient(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue + 1;
    }

    /**
     * Alias constructor; copies another constant's value.
     */
    private RestitutionCoefficient(String swigName, RestitutionCoefficient swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue + 1;
    }
    /**
     * Filled in declaration order, after the constants exist, so no entry is null.
     */
    private static RestitutionCoefficient[] swigValues =
    {
      NORMAL, TANGENTIAL_PRIMARY, TANGENTIAL_SECONDARY };

    /**
     * Reset to 0 once the constants are numbered.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;

  }

}
