/*
 * Wraps a native position over the windows of an RtDynamicOutputView, with its operators exposed
 * as named methods. __ref__ reads the current window, PlusAssign and MinusAssign move by a
 * distance, Minus measures the distance between two positions, and the four comparisons relate two
 * positions. A walk takes begin() and end() from the view, reads __ref__, advances with PlusAssign
 * and stops once EqualWith(end) holds. Distances travel as SWIGTYPE_p_std__ptrdiff_t wrappers, so
 * moving by n needs such an object rather than a Java long.
 */
package elraVik;

import agx.JavaBase;

public class RtDynamicOutputViewIterator extends JavaBase {
    /**
     * Set from the constructor argument and cleared before the native delete, so an iterator is
     * freed at most once.
     */
    protected boolean swigCMemOwn;

    public RtDynamicOutputViewIterator(long cPtr, boolean cMemoryOwn) {
        super(cPtr);
        swigCMemOwn = cMemoryOwn;
    }

    public static long getCPtr(RtDynamicOutputViewIterator obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected synchronized void delete() {
        if (isReferencedClass()) {
            if (swigCMemOwn && (swigCPtr != 0)) {
                swigCMemOwn = false;
            }
        } else {
            if (swigCMemOwn && (swigCPtr != 0)) {
                swigCMemOwn = false;
                elraVikSWIGJNI.delete_RtDynamicOutputViewIterator(swigCPtr);
            }
        }
        super.delete();
    }

    public RtDynamicOutputViewIterator(final RtDynamicOutputViewIterator other) {
        // Creates a native copy of other that this new wrapper owns.
        this(elraVikSWIGJNI.new_RtDynamicOutputViewIterator__SWIG_0(RtDynamicOutputViewIterator.getCPtr(other), other), true);
    }

    public RtDynamicOutputViewIterator Assign(final RtDynamicOutputViewIterator other) {
        // The returned wrapper is built with ownership false, so it frees nothing when dropped.
        return new RtDynamicOutputViewIterator(elraVikSWIGJNI.RtDynamicOutputViewIterator_Assign__SWIG_0(swigCPtr, this, RtDynamicOutputViewIterator.getCPtr(other), other), false);
    }

    public RtDynamicOutputViewWindow __ref__() {
        // The window returned is non-owning, unlike the owned windows from
        // RtDynamicOutputView.getItem.
        return new RtDynamicOutputViewWindow(elraVikSWIGJNI.RtDynamicOutputViewIterator___ref____SWIG_0(swigCPtr, this), false);
    }

    public RtDynamicOutputViewIterator PlusAssign(final SWIGTYPE_p_std__ptrdiff_t n) {
        // Both PlusAssign and MinusAssign return wrappers that do not own their pointer, unlike
        // the owned iterators from begin and end.
        return new RtDynamicOutputViewIterator(elraVikSWIGJNI.RtDynamicOutputViewIterator_PlusAssign(swigCPtr, this, SWIGTYPE_p_std__ptrdiff_t.getCPtr(n)), false);
    }

    public RtDynamicOutputViewIterator MinusAssign(final SWIGTYPE_p_std__ptrdiff_t n) {
        return new RtDynamicOutputViewIterator(elraVikSWIGJNI.RtDynamicOutputViewIterator_MinusAssign(swigCPtr, this, SWIGTYPE_p_std__ptrdiff_t.getCPtr(n)), false);
    }

    public SWIGTYPE_p_std__ptrdiff_t Minus(final RtDynamicOutputViewIterator itr) {
        // The distance comes back in an owned SWIGTYPE_p_std__ptrdiff_t wrapper that the caller's
        // object frees.
        return new SWIGTYPE_p_std__ptrdiff_t(elraVikSWIGJNI.RtDynamicOutputViewIterator_Minus(swigCPtr, this, RtDynamicOutputViewIterator.getCPtr(itr), itr), true);
    }

    public boolean EqualWith(final RtDynamicOutputViewIterator itr) {
        // The comparison runs natively on the two pointers; comparing against end() is what stops
        // a loop.
        return elraVikSWIGJNI.RtDynamicOutputViewIterator_EqualWith(swigCPtr, this, RtDynamicOutputViewIterator.getCPtr(itr), itr);
    }

    public boolean NotEqualWith(final RtDynamicOutputViewIterator itr) {
        return elraVikSWIGJNI.RtDynamicOutputViewIterator_NotEqualWith(swigCPtr, this, RtDynamicOutputViewIterator.getCPtr(itr), itr);
    }

    public boolean LessThan(final RtDynamicOutputViewIterator itr) {
        return elraVikSWIGJNI.RtDynamicOutputViewIterator_LessThan(swigCPtr, this, RtDynamicOutputViewIterator.getCPtr(itr), itr);
    }

    public boolean GreaterThan(final RtDynamicOutputViewIterator itr) {
        return elraVikSWIGJNI.RtDynamicOutputViewIterator_GreaterThan(swigCPtr, this, RtDynamicOutputViewIterator.getCPtr(itr), itr);
    }

}
