/*
 * Integer render flags, each read from its own native getter when the interface is first
 * initialised. Because each one comes from a method call rather than a literal, the fields are not
 * compile-time constants: they cannot be used as switch case labels, and code that reads them
 * calls into native code on first access. If a getter cannot be linked, the error surfaces when
 * the interface is first initialised and the interface stays unusable after that. Classes that
 * implement the interface, such as agxSDKSWIG, inherit all of the flags.
 */
package elteZa;

public interface agxSDKSWIGConstants {
  public final static int RENDER_GEOMETRIES = agxSDKSWIGJNI.RENDER_GEOMETRIES_get();
  public final static int RENDER_BOUNDING_VOLUMES = agxSDKSWIGJNI.RENDER_BOUNDING_VOLUMES_get();
  public final static int RENDER_GEOMETRY_CONTACTS = agxSDKSWIGJNI.RENDER_GEOMETRY_CONTACTS_get();
  public final static int RENDER_PARTICLE_CONTACTS = agxSDKSWIGJNI.RENDER_PARTICLE_CONTACTS_get();
  public final static int RENDER_PARTICLE_GEOMETRY_CONTACTS = agxSDKSWIGJNI.RENDER_PARTICLE_GEOMETRY_CONTACTS_get();
  public final static int RENDER_CONSTRAINTS = agxSDKSWIGJNI.RENDER_CONSTRAINTS_get();
  public final static int RENDER_BODIES = agxSDKSWIGJNI.RENDER_BODIES_get();
  public final static int RENDER_PARTICLE_SYSTEMS = agxSDKSWIGJNI.RENDER_PARTICLE_SYSTEMS_get();
  public final static int RENDER_PARTICLE_EMITTERS = agxSDKSWIGJNI.RENDER_PARTICLE_EMITTERS_get();
  public final static int RENDER_TEXT = agxSDKSWIGJNI.RENDER_TEXT_get();
  public final static int RENDER_AABB_TREES = agxSDKSWIGJNI.RENDER_AABB_TREES_get();
  public final static int RENDER_SENSORS = agxSDKSWIGJNI.RENDER_SENSORS_get();
  public final static int RENDER_MESH = agxSDKSWIGJNI.RENDER_MESH_get();
  public final static int RENDER_NICE_CONTACTS = agxSDKSWIGJNI.RENDER_NICE_CONTACTS_get();
  public final static int RENDER_STATISTICS = agxSDKSWIGJNI.RENDER_STATISTICS_get();
  public final static int RENDER_RENDERABLES = agxSDKSWIGJNI.RENDER_RENDERABLES_get();
  public final static int RENDER_BODY_PARTITION = agxSDKSWIGJNI.RENDER_BODY_PARTITION_get();
  public final static int RENDER_BATCH_CONTACTS = agxSDKSWIGJNI.RENDER_BATCH_CONTACTS_get();
  public final static int RENDER_BATCH_BODIES = agxSDKSWIGJNI.RENDER_BATCH_BODIES_get();
  public final static int RENDER_BATCH_WIRES = agxSDKSWIGJNI.RENDER_BATCH_WIRES_get();
  public final static int RENDER_OBSERVER_FRAMES = agxSDKSWIGJNI.RENDER_OBSERVER_FRAMES_get();
  public final static int RENDER_CONTACTS = agxSDKSWIGJNI.RENDER_CONTACTS_get();
  public final static int RENDER_DEFAULT = agxSDKSWIGJNI.RENDER_DEFAULT_get();
}
