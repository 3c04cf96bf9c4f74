/*
 * Exposes a native vector of Vec2 as a java.util.List. AbstractList supplies iteration, contains,
 * indexOf and the like on top of get, set, add, remove and size, each of which forwards to a
 * private do* method that calls native code with swigCPtr. Structural changes through add, remove
 * and removeRange bump modCount first, so iterators inherited from AbstractList can detect changes
 * made during iteration. Elements are returned as wrappers built without ownership. The
 * swigCMemOwn flag decides whether delete frees the native vector, and swigRelease hands that duty
 * to the caller.
 */
package elteZa;

import agx.Vec2;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * std::vector wrapper for <tt>Vec2</tt>.
 */
public class Vec2StdVector extends AbstractList<Vec2> implements RandomAccess {
  private transient long swigCPtr;
  /**
   * True when delete must free the native vector; the public constructors that create a new native
   * vector always pass true.
   */
  protected transient boolean swigCMemOwn;

  public Vec2StdVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Vec2StdVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if this object does not own the vector. Otherwise ownership is cleared before delete,
   * so delete only zeroes swigCPtr and never frees the vector whose address is returned.
   */
  public static long swigRelease(Vec2StdVector obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Frees the native vector at most once: ownership is cleared before the native delete, and
   * swigCPtr is zeroed in either case, so later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        agxSDKSWIGJNI.delete_Vec2StdVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Vec2StdVector(Vec2 initialElements[]) {
    this();
    // Reserving the array length up front lets the appends below fill the vector in one
    // allocation; the Iterable constructor has no known size, so it skips this step.
    doReserve(initialElements.length);
    for (Vec2 element : initialElements) {
      doAdd(element);
    }
  }

  public Vec2StdVector(Iterable<Vec2> initialElements) {
    this();
    for (Vec2 element : initialElements) {
      doAdd(element);
    }
  }

  @Override
  public Vec2 get(int index) {
    return doGet(index);
  }

  @Override
  public Vec2 set(int index, Vec2 e) {
    return doSet(index, e);
  }

  @Override
  public boolean add(Vec2 e) {
    modCount++;
    doAdd(e);
    return true;
  }

  @Override
  public void add(int index, Vec2 e) {
    modCount++;
    doAdd(index, e);
  }

  @Override
  public Vec2 remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  @Override
  public int size() {
    return doSize();
  }

  /**
   * Query number of entries the collection thinks it can hold.
   * @return   capacity
   * @note Function very implementation specific.
   */
  public int capacity() {
    return doCapacity();
  }

  /**
   * Tell the collection the minimum of entries it should have room for without reallocating.
   * @param n   minimum number of desired entries.
   * @note Function very implementation specific.
   */
  public void reserve(int n) {
    doReserve(n);
  }

  public Vec2StdVector() {
    // Creates an empty native vector and owns it; the array and Iterable constructors start from
    // this state.
    this(agxSDKSWIGJNI.new_Vec2StdVector__SWIG_0(), true);
  }

  public Vec2StdVector(Vec2StdVector other) {
    // Builds a new native vector from other's contents, owned by this object, while other keeps
    // its own vector.
    this(agxSDKSWIGJNI.new_Vec2StdVector__SWIG_1(Vec2StdVector.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return agxSDKSWIGJNI.Vec2StdVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    agxSDKSWIGJNI.Vec2StdVector_clear(swigCPtr, this);
  }

  public Vec2StdVector(int count, Vec2 value) {
    // Sends count and the address of value to native construction, and this object owns the
    // resulting vector.
    this(agxSDKSWIGJNI.new_Vec2StdVector__SWIG_2(count, Vec2.getCPtr(value)), true);
  }

  private int doCapacity() {
    return agxSDKSWIGJNI.Vec2StdVector_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    agxSDKSWIGJNI.Vec2StdVector_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return agxSDKSWIGJNI.Vec2StdVector_doSize(swigCPtr, this);
  }

  private void doAdd(Vec2 x) {
    agxSDKSWIGJNI.Vec2StdVector_doAdd__SWIG_0(swigCPtr, this, Vec2.getCPtr(x));
  }

  private void doAdd(int index, Vec2 x) {
    agxSDKSWIGJNI.Vec2StdVector_doAdd__SWIG_1(swigCPtr, this, index, Vec2.getCPtr(x));
  }

  private Vec2 doRemove(int index) {
    // Each returned element is a new wrapper built with ownership false around the address from
    // the native call.
    return new Vec2(agxSDKSWIGJNI.Vec2StdVector_doRemove(swigCPtr, this, index), false);
  }

  private Vec2 doGet(int index) {
    return new Vec2(agxSDKSWIGJNI.Vec2StdVector_doGet(swigCPtr, this, index), false);
  }

  private Vec2 doSet(int index, Vec2 val) {
    // The set result is the native return value, wrapped without ownership in the same way as get.
    return new Vec2(agxSDKSWIGJNI.Vec2StdVector_doSet(swigCPtr, this, index, Vec2.getCPtr(val)), false);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    agxSDKSWIGJNI.Vec2StdVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
