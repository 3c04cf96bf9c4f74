/*
 * Exposes a native vector of Vec3 as a java.util.List. AbstractList supplies iteration, contains,
 * indexOf and similar methods on top of get, set, add, remove and size, which all forward to
 * private do* methods that call native code with swigCPtr. Before a structural change, add, remove
 * and removeRange increment modCount, so iterators inherited from AbstractList can notice changes
 * made during iteration. Elements come back as wrappers built without ownership. The swigCMemOwn
 * flag decides whether delete frees the native vector, and swigRelease passes that duty to the
 * caller.
 */
package elteZa;

import agx.Vec3;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * std::vector wrapper for <tt>Vec3</tt>.
 */
public class Vec3StdVector extends AbstractList<Vec3> implements RandomAccess {
  private transient long swigCPtr;
  /**
   * True when delete must free the native vector; every public constructor that makes a new native
   * vector passes true.
   */
  protected transient boolean swigCMemOwn;

  public Vec3StdVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Vec3StdVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless this object owns the vector. Clearing ownership before delete means delete just
   * zeroes swigCPtr and leaves the vector at the returned address unfreed.
   */
  public static long swigRelease(Vec3StdVector obj) {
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
   * Frees the native vector no more than once: ownership is reset before the native delete, and
   * swigCPtr becomes 0 regardless, so repeated calls are harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        agxSDKSWIGJNI.delete_Vec3StdVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Vec3StdVector(Vec3 initialElements[]) {
    this();
    // Reserving the array length first lets the appends below fill the vector without regrowth; an
    // Iterable has no known size, so the next constructor leaves this out.
    doReserve(initialElements.length);
    for (Vec3 element : initialElements) {
      doAdd(element);
    }
  }

  public Vec3StdVector(Iterable<Vec3> initialElements) {
    this();
    for (Vec3 element : initialElements) {
      doAdd(element);
    }
  }

  @Override
  public Vec3 get(int index) {
    return doGet(index);
  }

  @Override
  public Vec3 set(int index, Vec3 e) {
    return doSet(index, e);
  }

  @Override
  public boolean add(Vec3 e) {
    modCount++;
    doAdd(e);
    return true;
  }

  @Override
  public void add(int index, Vec3 e) {
    modCount++;
    doAdd(index, e);
  }

  @Override
  public Vec3 remove(int index) {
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

  public Vec3StdVector() {
    // Creates an empty native vector owned by this object; the array and Iterable constructors
    // begin from it.
    this(agxSDKSWIGJNI.new_Vec3StdVector__SWIG_0(), true);
  }

  public Vec3StdVector(Vec3StdVector other) {
    // Copies other's contents into a fresh native vector owned by this object, and other keeps its
    // own vector.
    this(agxSDKSWIGJNI.new_Vec3StdVector__SWIG_1(Vec3StdVector.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return agxSDKSWIGJNI.Vec3StdVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    agxSDKSWIGJNI.Vec3StdVector_clear(swigCPtr, this);
  }

  public Vec3StdVector(int count, Vec3 value) {
    // Passes count and the address of value to native construction and takes ownership of the
    // vector it returns.
    this(agxSDKSWIGJNI.new_Vec3StdVector__SWIG_2(count, Vec3.getCPtr(value)), true);
  }

  private int doCapacity() {
    return agxSDKSWIGJNI.Vec3StdVector_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    agxSDKSWIGJNI.Vec3StdVector_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return agxSDKSWIGJNI.Vec3StdVector_doSize(swigCPtr, this);
  }

  private void doAdd(Vec3 x) {
    agxSDKSWIGJNI.Vec3StdVector_doAdd__SWIG_0(swigCPtr, this, Vec3.getCPtr(x));
  }

  private void doAdd(int index, Vec3 x) {
    agxSDKSWIGJNI.Vec3StdVector_doAdd__SWIG_1(swigCPtr, this, index, Vec3.getCPtr(x));
  }

  private Vec3 doRemove(int index) {
    // Each element returned is a new wrapper created with ownership false around the address the
    // native call gives back.
    return new Vec3(agxSDKSWIGJNI.Vec3StdVector_doRemove(swigCPtr, this, index), false);
  }

  private Vec3 doGet(int index) {
    return new Vec3(agxSDKSWIGJNI.Vec3StdVector_doGet(swigCPtr, this, index), false);
  }

  private Vec3 doSet(int index, Vec3 val) {
    // The result of set is the native return value, wrapped without ownership exactly as in get.
    return new Vec3(agxSDKSWIGJNI.Vec3StdVector_doSet(swigCPtr, this, index, Vec3.getCPtr(val)), false);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    agxSDKSWIGJNI.Vec3StdVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
