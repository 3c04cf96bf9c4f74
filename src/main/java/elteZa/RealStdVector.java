/*
 * Exposes a native vector of doubles as a read-only java.util.List: get and size forward to
 * native code, and AbstractList supplies iteration and the other read operations on top of them.
 * The swigCMemOwn flag decides whether delete frees the native vector.
 */
package elteZa;

import java.util.AbstractList;
import java.util.RandomAccess;

public class RealStdVector extends AbstractList<Double> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public RealStdVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RealStdVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        agxSDKSWIGJNI.delete_RealStdVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public Double get(int index) {
    return doGet(index);
  }

  @Override
  public int size() {
    return doSize();
  }

  private int doSize() {
    return agxSDKSWIGJNI.RealStdVector_doSize(swigCPtr, this);
  }

  private double doGet(int index) {
    return agxSDKSWIGJNI.RealStdVector_doGet(swigCPtr, this, index);
  }

}
