/*
 * Presents a native float vector as a java.util List of Float, forwarding every read and write
 * through private do* methods to elraVikSWIGJNI. Structural changes made through add, remove and
 * removeRange bump modCount, so AbstractList iterators can detect concurrent modification. The
 * ownership flag decides whether delete frees the native vector, and finalize calls delete when
 * the object is garbage collected.
 */
package elraVik;

import java.util.AbstractList;
import java.util.RandomAccess;

public class FloatStdVector extends AbstractList<Float> implements RandomAccess {
  /**
   * Zero after delete, which turns later delete calls into no-ops.
   */
  protected transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public FloatStdVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(FloatStdVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free and the pointer is zeroed afterwards, so repeated
   * calls never free twice.
   */
  protected synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        elraVikSWIGJNI.delete_FloatStdVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves the full length up front so the following adds need not regrow the native storage; a
   * null array throws at length.
   */
  public FloatStdVector(float[] initialElements) {
    this();
    doReserve(initialElements.length);

    for (float element : initialElements) {
      doAdd(element);
    }
  }

  /**
   * Each element is unboxed, so a null entry throws NullPointerException after the earlier
   * elements have already been added.
   */
  public FloatStdVector(Iterable<Float> initialElements) {
    this();
    for (float element : initialElements) {
      doAdd(element);
    }
  }

  public Float get(int index) {
    return doGet(index);
  }

  /**
   * Not a structural change, so modCount is left alone; a null e throws on unboxing.
   */
  public Float set(int index, Float e) {
    return doSet(index, e);
  }

  public boolean add(Float e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Float e) {
    modCount++;
    doAdd(index, e);
  }

  public Float remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public FloatStdVector() {
    this(elraVikSWIGJNI.new_FloatStdVector__SWIG_0(), true);
  }

  /**
   * Copies another vector natively; the new wrapper owns its copy.
   */
  public FloatStdVector(FloatStdVector other) {
    this(elraVikSWIGJNI.new_FloatStdVector__SWIG_1(getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return elraVikSWIGJNI.FloatStdVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    elraVikSWIGJNI.FloatStdVector_clear(swigCPtr, this);
  }

  /**
   * Builds count elements, each equal to value, in one native call.
   */
  public FloatStdVector(int count, float value) {
    this(elraVikSWIGJNI.new_FloatStdVector__SWIG_2(count, value), true);
  }

  private int doCapacity() {
    return elraVikSWIGJNI.FloatStdVector_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    elraVikSWIGJNI.FloatStdVector_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return elraVikSWIGJNI.FloatStdVector_doSize(swigCPtr, this);
  }

  private void doAdd(float x) {
    elraVikSWIGJNI.FloatStdVector_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, float x) {
    elraVikSWIGJNI.FloatStdVector_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private float doRemove(int index) {
    return elraVikSWIGJNI.FloatStdVector_doRemove(swigCPtr, this, index);
  }

  private float doGet(int index) {
    return elraVikSWIGJNI.FloatStdVector_doGet(swigCPtr, this, index);
  }

  private float doSet(int index, float val) {
    return elraVikSWIGJNI.FloatStdVector_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    elraVikSWIGJNI.FloatStdVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
