/*
 * Wraps a native view that exposes output as a sequence of RtDynamicOutputViewWindow elements.
 * Elements can be reached by index, through front and back, or by stepping an
 * RtDynamicOutputViewIterator from begin to end. Unlike the lens classes, it keeps its own
 * swigCMemOwn flag. The ownership flag passed when each result wrapper is built decides which
 * results the caller's wrappers will free.
 */
package elraVik;

import agx.JavaBase;

public class RtDynamicOutputView extends JavaBase {
    /**
     * True while delete must free the native view. It is cleared before freeing, so the free
     * happens at most once.
     */
    protected boolean swigCMemOwn;

    public RtDynamicOutputView(long cPtr, boolean cMemoryOwn) {
        super(cPtr);
        swigCMemOwn = cMemoryOwn;
    }

    public static long getCPtr(RtDynamicOutputView obj) {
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
                elraVikSWIGJNI.delete_RtDynamicOutputView(swigCPtr);
            }
        }
        super.delete();
    }

    public RtDynamicOutputView(final RtDynamicOutputView view) {
        // Builds a native copy of view and owns it.
        this(elraVikSWIGJNI.new_RtDynamicOutputView(RtDynamicOutputView.getCPtr(view), view), true);
    }

    public RtDynamicOutputView Assign(final RtDynamicOutputView view) {
        // The returned wrapper does not own the pointer it holds, so it never frees the native
        // result.
        return new RtDynamicOutputView(elraVikSWIGJNI.RtDynamicOutputView_Assign(swigCPtr, this, RtDynamicOutputView.getCPtr(view), view), false);
    }

    public boolean empty() {
        return elraVikSWIGJNI.RtDynamicOutputView_empty(swigCPtr, this);
    }

    public long size() {
        return elraVikSWIGJNI.RtDynamicOutputView_size(swigCPtr, this);
    }

    public long size_bytes() {
        return elraVikSWIGJNI.RtDynamicOutputView_size_bytes(swigCPtr, this);
    }

    public RtDynamicOutputViewIterator begin() {
        // begin and end produce iterators owned by their wrappers, which free the native iterators
        // on delete.
        return new RtDynamicOutputViewIterator(elraVikSWIGJNI.RtDynamicOutputView_begin(swigCPtr, this), true);
    }

    public RtDynamicOutputViewIterator end() {
        return new RtDynamicOutputViewIterator(elraVikSWIGJNI.RtDynamicOutputView_end(swigCPtr, this), true);
    }

    public RtDynamicOutputViewWindow front() {
        // front and back return non-owning windows, while getItem returns a window that its
        // wrapper owns.
        return new RtDynamicOutputViewWindow(elraVikSWIGJNI.RtDynamicOutputView_front__SWIG_0(swigCPtr, this), false);
    }

    public RtDynamicOutputViewWindow back() {
        return new RtDynamicOutputViewWindow(elraVikSWIGJNI.RtDynamicOutputView_back__SWIG_0(swigCPtr, this), false);
    }

    /**
     * The index is passed as a SWIGTYPE_p_std__ptrdiff_t wrapper pointer, not as a Java number.
     */
    public RtDynamicOutputViewWindow getItem(final SWIGTYPE_p_std__ptrdiff_t i) {
        return new RtDynamicOutputViewWindow(elraVikSWIGJNI.RtDynamicOutputView_getItem(swigCPtr, this, SWIGTYPE_p_std__ptrdiff_t.getCPtr(i)), true);
    }

}
