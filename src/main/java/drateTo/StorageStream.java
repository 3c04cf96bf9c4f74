/*
 * Wraps a native storage stream behind a Java handle: each instance keeps a native pointer in
 * swigCPtr, which comes from agx.JavaBase, plus an ownership flag. Every method forwards that
 * pointer to a static native method in drateToSWIGJNI. The nested Store, Restore and
 * RestoreLegacy classes are also native-backed objects, and they serve as tags that choose which
 * native constructor builds the stream, carrying options such as useBlocks or timeStep. The usual
 * order is to build a tag, pass it to the matching constructor, then call write or read with a
 * CharVector and check the boolean result or getStatus.
 */
package drateTo;

import agx.CharVector;

public class StorageStream extends agx.JavaBase {
  /**
   * True when this Java object is responsible for releasing the native stream; delete clears it
   * before freeing, so the native delete can run at most once.
   */
  protected boolean swigCMemOwn;

  /**
   * Adopts an existing native pointer; pass cMemoryOwn as false when the native object's lifetime
   * is managed elsewhere, otherwise delete will free it.
   */
  public StorageStream(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  /**
   * A null wrapper maps to pointer 0, so native calls receive a null pointer instead of this
   * method throwing a NullPointerException.
   */
  public static long getCPtr(StorageStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that two threads releasing the same wrapper cannot both see the flag set and
   * free the pointer twice.
   */
  @SuppressWarnings("deprecation")
  protected synchronized void delete() {
    // For referenced classes only the ownership flag is dropped and no native delete is issued
    // here.
    if (isReferencedClass()) {
      if (swigCMemOwn && swigCPtr != 0) {
        swigCMemOwn = false;
      }
    }
    else {
      if (swigCMemOwn && swigCPtr != 0) {
        // The flag is cleared before the native call, so a repeated delete finds it false and
        // skips the free.
        swigCMemOwn = false;
        drateToSWIGJNI.delete_StorageStream(swigCPtr);
      }
    }
    // Runs on every path, including when nothing was owned, so the base class can do its own
    // release.
    super.delete();
  }

  /**
   * Tag object for the store (write) constructor; its native instance is released by its own
   * delete, independently of any stream built from it.
   */
  public static class Store extends agx.JavaBase {
    protected boolean swigCMemOwn;

    public Store(long cPtr, boolean cMemoryOwn) {
      super(cPtr);
      swigCMemOwn = cMemoryOwn;
    }

    public static long getCPtr(StorageStream.Store obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected synchronized void delete() {
      if (isReferencedClass()) {
        if (swigCMemOwn && swigCPtr != 0) {
          swigCMemOwn = false;
        }
      }
      else {
        if (swigCMemOwn && swigCPtr != 0) {
          swigCMemOwn = false;
          drateToSWIGJNI.delete_StorageStream_Store(swigCPtr);
        }
      }
      super.delete();
    }

    /**
     * Writes the useBlocks field directly in the native Store; set it before passing the tag to
     * the StorageStream constructor so the stream is built with it.
     */
    public void setUseBlocks(boolean value) {
      drateToSWIGJNI.StorageStream_Store_useBlocks_set(swigCPtr, this, value);
    }

    public boolean getUseBlocks() {
      return drateToSWIGJNI.StorageStream_Store_useBlocks_get(swigCPtr, this);
    }

    /**
     * Allocates a new native Store and takes ownership of it.
     */
    public Store() {
      this(drateToSWIGJNI.new_StorageStream_Store(), true);
    }

  }

  /**
   * Tag object that carries no fields and only selects the restore constructor overload.
   */
  public static class Restore extends agx.JavaBase {
    protected boolean swigCMemOwn;

    public Restore(long cPtr, boolean cMemoryOwn) {
      super(cPtr);
      swigCMemOwn = cMemoryOwn;
    }

    public static long getCPtr(StorageStream.Restore obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected synchronized void delete() {
      if (isReferencedClass()) {
        if (swigCMemOwn && swigCPtr != 0) {
          swigCMemOwn = false;
        }
      }
      else {
        if (swigCMemOwn && swigCPtr != 0) {
          swigCMemOwn = false;
          drateToSWIGJNI.delete_StorageStream_Restore(swigCPtr);
        }
      }
      super.delete();
    }

    public Restore() {
      this(drateToSWIGJNI.new_StorageStream_Restore(), true);
    }

  }

  /**
   * Tag object for the restore constructor that also carries a time step held in the native
   * object.
   */
  public static class RestoreLegacy extends agx.JavaBase {
    protected boolean swigCMemOwn;

    public RestoreLegacy(long cPtr, boolean cMemoryOwn) {
      super(cPtr);
      swigCMemOwn = cMemoryOwn;
    }

    public static long getCPtr(StorageStream.RestoreLegacy obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected synchronized void delete() {
      if (isReferencedClass()) {
        if (swigCMemOwn && swigCPtr != 0) {
          swigCMemOwn = false;
        }
      }
      else {
        if (swigCMemOwn && swigCPtr != 0) {
          swigCMemOwn = false;
          drateToSWIGJNI.delete_StorageStream_RestoreLegacy(swigCPtr);
        }
      }
      super.delete();
    }

    /**
     * The time step is given to the native constructor; it can be changed later through
     * setTimeStep.
     */
    public RestoreLegacy(double timeStep) {
      this(drateToSWIGJNI.new_StorageStream_RestoreLegacy(timeStep), true);
    }

    public void setTimeStep(double value) {
      drateToSWIGJNI.StorageStream_RestoreLegacy_timeStep_set(swigCPtr, this, value);
    }

    public double getTimeStep() {
      return drateToSWIGJNI.StorageStream_RestoreLegacy_timeStep_get(swigCPtr, this);
    }

  }

  /**
   * Both the tag's pointer and the tag itself are passed, so the tag stays reachable while the
   * native constructor runs; a null tag becomes pointer 0.
   */
  public StorageStream(StorageStream.Store tag) {
    this(drateToSWIGJNI.new_StorageStream__SWIG_0(StorageStream.Store.getCPtr(tag), tag), true);
  }

  public StorageStream(StorageStream.Restore tag) {
    this(drateToSWIGJNI.new_StorageStream__SWIG_1(StorageStream.Restore.getCPtr(tag), tag), true);
  }

  public StorageStream(StorageStream.RestoreLegacy tag) {
    this(drateToSWIGJNI.new_StorageStream__SWIG_2(StorageStream.RestoreLegacy.getCPtr(tag), tag), true);
  }

  /**
   * Fills or consumes the given native CharVector; the boolean reports native success, and
   * getStatus can be queried for detail after a false result.
   */
  public boolean read(CharVector buffer) {
    return drateToSWIGJNI.StorageStream_read(swigCPtr, this, CharVector.getCPtr(buffer), buffer);
  }

  /**
   * Passes the CharVector by its native pointer, so the native side works on the same buffer the
   * Java wrapper refers to.
   */
  public boolean write(CharVector buffer) {
    return drateToSWIGJNI.StorageStream_write(swigCPtr, this, CharVector.getCPtr(buffer), buffer);
  }

  /**
   * Resets the native stream's state through a single native call.
   */
  public void clear() {
    drateToSWIGJNI.StorageStream_clear(swigCPtr, this);
  }

  public long getVersion() {
    return drateToSWIGJNI.StorageStream_getVersion(swigCPtr, this);
  }

  public int getSerializationVersion() {
    return drateToSWIGJNI.StorageStream_getSerializationVersion(swigCPtr, this);
  }

  public int getStorageStreamVersion() {
    return drateToSWIGJNI.StorageStream_getStorageStreamVersion(swigCPtr, this);
  }

  /**
   * Returns the native status as an int, to be compared against the constants declared below.
   */
  public int getStatus() {
    return drateToSWIGJNI.StorageStream_getStatus(swigCPtr, this);
  }

  /**
   * Each constant is read once from the native library when the class is initialized, so its value
   * is whatever the native side defines and needs the native library to be loaded first.
   */
  public final static int AS_DOUBLE = drateToSWIGJNI.StorageStream_AS_DOUBLE_get();
  public final static int AS_FLOAT = drateToSWIGJNI.StorageStream_AS_FLOAT_get();
  public final static int RESTORE = drateToSWIGJNI.StorageStream_RESTORE_get();
  public final static int STORE = drateToSWIGJNI.StorageStream_STORE_get();
  public final static int SUCCESS = drateToSWIGJNI.StorageStream_SUCCESS_get();
  public final static int MISSING_BODY = drateToSWIGJNI.StorageStream_MISSING_BODY_get();
  public final static int MISSING_GEOMETRY = drateToSWIGJNI.StorageStream_MISSING_GEOMETRY_get();
  public final static int INVALID_MD5 = drateToSWIGJNI.StorageStream_INVALID_MD5_get();
  public final static int INVALID_HEADER = drateToSWIGJNI.StorageStream_INVALID_HEADER_get();
  public final static int ERROR_WRITING_TO_OUTSTREAM = drateToSWIGJNI.StorageStream_ERROR_WRITING_TO_OUTSTREAM_get();
  public final static int ERROR_READING_FROM_INSTREAM = drateToSWIGJNI.StorageStream_ERROR_READING_FROM_INSTREAM_get();
  public final static int ERROR_WRITING_TO_DATASTREAM = drateToSWIGJNI.StorageStream_ERROR_WRITING_TO_DATASTREAM_get();
  public final static int ERROR_READING_FROM_DATASTREAM = drateToSWIGJNI.StorageStream_ERROR_READING_FROM_DATASTREAM_get();
  public final static int MIXING_MODES = drateToSWIGJNI.StorageStream_MIXING_MODES_get();
}
