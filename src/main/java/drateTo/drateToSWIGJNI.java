/*
 * Declares the static native entry points that StorageStream and its nested tag classes call:
 * constant getters, field accessors, constructors, destructors and the stream operations. Each
 * instance method takes the raw pointer together with the owning Java wrapper, while constructors
 * return a new native pointer as a long.
 */
package drateTo;

import agx.CharVector;

public class drateToSWIGJNI {

  /**
   * Constant getters take no arguments and are called only once, from the static initializers in
   * StorageStream.
   */
  public final static native int StorageStream_AS_DOUBLE_get();
  public final static native int StorageStream_AS_FLOAT_get();
  public final static native int StorageStream_RESTORE_get();
  public final static native int StorageStream_STORE_get();
  public final static native int StorageStream_SUCCESS_get();
  public final static native int StorageStream_MISSING_BODY_get();
  public final static native int StorageStream_MISSING_GEOMETRY_get();
  public final static native int StorageStream_INVALID_MD5_get();
  public final static native int StorageStream_INVALID_HEADER_get();
  public final static native int StorageStream_ERROR_WRITING_TO_OUTSTREAM_get();
  public final static native int StorageStream_ERROR_READING_FROM_INSTREAM_get();
  public final static native int StorageStream_ERROR_WRITING_TO_DATASTREAM_get();
  public final static native int StorageStream_ERROR_READING_FROM_DATASTREAM_get();
  public final static native int StorageStream_MIXING_MODES_get();
  /**
   * Field setter and getter pairs read and write a single member of the native Store directly.
   */
  public final static native void StorageStream_Store_useBlocks_set(long jarg1, StorageStream.Store jarg1_, boolean jarg2);
  public final static native boolean StorageStream_Store_useBlocks_get(long jarg1, StorageStream.Store jarg1_);
  /**
   * Returns a newly allocated native pointer that the calling wrapper takes ownership of.
   */
  public final static native long new_StorageStream_Store();
  /**
   * Takes only the raw pointer; it is called from delete once the ownership flag has been cleared.
   */
  public final static native void delete_StorageStream_Store(long jarg1);
  public final static native long new_StorageStream_Restore();
  public final static native void delete_StorageStream_Restore(long jarg1);
  public final static native long new_StorageStream_RestoreLegacy(double jarg1);
  public final static native void StorageStream_RestoreLegacy_timeStep_set(long jarg1, StorageStream.RestoreLegacy jarg1_, double jarg2);
  public final static native double StorageStream_RestoreLegacy_timeStep_get(long jarg1, StorageStream.RestoreLegacy jarg1_);
  public final static native void delete_StorageStream_RestoreLegacy(long jarg1);
  /**
   * The numbered suffixes distinguish the overloaded native constructors, one for each tag type.
   */
  public final static native long new_StorageStream__SWIG_0(long jarg1, StorageStream.Store jarg1_);
  public final static native long new_StorageStream__SWIG_1(long jarg1, StorageStream.Restore jarg1_);
  public final static native long new_StorageStream__SWIG_2(long jarg1, StorageStream.RestoreLegacy jarg1_);
  public final static native void delete_StorageStream(long jarg1);
  /**
   * The wrapper objects are passed next to their pointers so the Java objects stay reachable for
   * the length of the call.
   */
  public final static native boolean StorageStream_read(long jarg1, StorageStream jarg1_, long jarg2, CharVector jarg2_);
  public final static native boolean StorageStream_write(long jarg1, StorageStream jarg1_, long jarg2, CharVector jarg2_);
  public final static native void StorageStream_clear(long jarg1, StorageStream jarg1_);
  public final static native long StorageStream_getVersion(long jarg1, StorageStream jarg1_);
  public final static native int StorageStream_getSerializationVersion(long jarg1, StorageStream jarg1_);
  public final static native int StorageStream_getStorageStreamVersion(long jarg1, StorageStream jarg1_);
  public final static native int StorageStream_getStatus(long jarg1, StorageStream jarg1_);
  /**
   * No method in StorageStream calls this; it converts a pointer for a type that is not declared
   * here.
   */
  public final static native long RestoreListener_SWIGUpcast(long jarg1);
}
