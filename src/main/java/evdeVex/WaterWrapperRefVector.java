/*
 * Java list-like wrapper over a native vector of WaterWrapperRef handles. Every element operation
 * forwards this wrapper's native address to a native call, so the vector's contents live only on
 * the native side. swigCMemOwn records whether delete must free the native vector: it is true for
 * the public constructors and for the new vectors that GetRange and Repeat return. After delete,
 * swigCPtr is zero, and no further call should be made on the object.
 */
package evdeVex;

import agx.JavaBase;

/**
 * Wrapper class for std::vector< agx::ref_ptr< evdeVex::WaterWrapper > >.
 */
public class WaterWrapperRefVector extends JavaBase {
  /**
   * True only when this wrapper must free the native vector. delete clears it so the free happens
   * at most once.
   */
  protected boolean swigCMemOwn;

  public WaterWrapperRefVector(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(WaterWrapperRefVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Garbage collection runs the same cleanup as an explicit delete. An earlier delete makes this a
   * no-op because swigCPtr is already zero.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The native vector is freed only if it is owned. A borrowed vector just has its Java
      // address cleared.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        evdeVexSWIGJNI.delete_WaterWrapperRefVector(swigCPtr);
      }
      // The address is zeroed even when the vector is not owned, so a repeated delete does
      // nothing.
      swigCPtr = 0;
    }
  }

  public WaterWrapperRefVector(java.lang.Iterable<WaterWrapperRef> c) {
    this();
    for (WaterWrapperRef e : c)
      add(e);
  }

  public boolean add(WaterWrapperRef element) {
    _add(element);
    // Always reports success, because _add signals no outcome.
    return true;
  }
  /**
   * The native size is narrowed to int. A vector with more than Integer.MAX_VALUE elements would
   * wrap to a wrong value.
   */
  public int size() { return (int) _size(); }
  /**
   * Returns a non-owning view of the element in place, not a copy.
   */
  public WaterWrapperRef get(int index) { return getitem(index); }
  public void clear() {
    evdeVexSWIGJNI.WaterWrapperRefVector_clear(swigCPtr, this);
  }
  public void _add(WaterWrapperRef x) {
    // The element wrapper is passed alongside its address, and x may not be null, because
    // WaterWrapperRef.getCPtr is not shown to handle null.
    evdeVexSWIGJNI.WaterWrapperRefVector__add(swigCPtr, this, WaterWrapperRef.getCPtr(x), x);
  }

  private long _size() {
    return evdeVexSWIGJNI.WaterWrapperRefVector__size(swigCPtr, this);
  }

  private long capacity() {
    return evdeVexSWIGJNI.WaterWrapperRefVector_capacity(swigCPtr, this);
  }

  private void reserve(long newCapacity) {
    evdeVexSWIGJNI.WaterWrapperRefVector_reserve(swigCPtr, this, newCapacity);
  }

  public WaterWrapperRefVector() {
    // Creates an empty native vector that this wrapper owns and frees on delete.
    this(evdeVexSWIGJNI.new_WaterWrapperRefVector__SWIG_0(), true);
  }

  public WaterWrapperRefVector(WaterWrapperRefVector other) {
    // Copies the other vector natively. The new wrapper owns the copy, and the other vector stays
    // unchanged on the Java side.
    this(evdeVexSWIGJNI.new_WaterWrapperRefVector__SWIG_1(WaterWrapperRefVector.getCPtr(other), other), true);
  }

  public WaterWrapperRefVector(int capacity) {
    // The int is passed to the native constructor as the capacity.
    this(evdeVexSWIGJNI.new_WaterWrapperRefVector__SWIG_2(capacity), true);
  }

  private WaterWrapperRef getitemcopy(int index) {
    // The copied element is owned by the returned wrapper, unlike getitem.
    return new WaterWrapperRef(evdeVexSWIGJNI.WaterWrapperRefVector_getitemcopy(swigCPtr, this, index), true);
  }

  private WaterWrapperRef getitem(int index) {
    // The wrapper is non-owning, so it depends on this vector staying alive and unchanged at that
    // index.
    return new WaterWrapperRef(evdeVexSWIGJNI.WaterWrapperRefVector_getitem(swigCPtr, this, index), false);
  }

  private void setitem(int index, WaterWrapperRef val) {
    evdeVexSWIGJNI.WaterWrapperRefVector_setitem(swigCPtr, this, index, WaterWrapperRef.getCPtr(val), val);
  }

  public void AddRange(WaterWrapperRefVector values) {
    evdeVexSWIGJNI.WaterWrapperRefVector_AddRange(swigCPtr, this, WaterWrapperRefVector.getCPtr(values), values);
  }

  public WaterWrapperRefVector GetRange(int index, int count) {
    long cPtr = evdeVexSWIGJNI.WaterWrapperRefVector_GetRange(swigCPtr, this, index, count);
    // The result is a new native vector, owned by the returned wrapper and freed on its delete.
    return (cPtr == 0) ? null : new WaterWrapperRefVector(cPtr, true);
  }

  public void Insert(int index, WaterWrapperRef x) {
    evdeVexSWIGJNI.WaterWrapperRefVector_Insert(swigCPtr, this, index, WaterWrapperRef.getCPtr(x), x);
  }

  public void InsertRange(int index, WaterWrapperRefVector values) {
    evdeVexSWIGJNI.WaterWrapperRefVector_InsertRange(swigCPtr, this, index, WaterWrapperRefVector.getCPtr(values), values);
  }

  public void RemoveAt(int index) {
    evdeVexSWIGJNI.WaterWrapperRefVector_RemoveAt(swigCPtr, this, index);
  }

  public void RemoveRange(int index, int count) {
    evdeVexSWIGJNI.WaterWrapperRefVector_RemoveRange(swigCPtr, this, index, count);
  }

  public static WaterWrapperRefVector Repeat(WaterWrapperRef value, int count) {
    long cPtr = evdeVexSWIGJNI.WaterWrapperRefVector_Repeat(WaterWrapperRef.getCPtr(value), value, count);
    // Like GetRange, the result is owned. A zero address becomes null.
    return (cPtr == 0) ? null : new WaterWrapperRefVector(cPtr, true);
  }

  public void Reverse() {
    evdeVexSWIGJNI.WaterWrapperRefVector_Reverse__SWIG_0(swigCPtr, this);
  }

  public void Reverse(int index, int count) {
    // Takes the index and count form; the no-argument Reverse works on the whole vector.
    evdeVexSWIGJNI.WaterWrapperRefVector_Reverse__SWIG_1(swigCPtr, this, index, count);
  }

  public void SetRange(int index, WaterWrapperRefVector values) {
    evdeVexSWIGJNI.WaterWrapperRefVector_SetRange(swigCPtr, this, index, WaterWrapperRefVector.getCPtr(values), values);
  }

}
