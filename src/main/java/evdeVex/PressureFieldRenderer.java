/*
 * Java side of a native renderer that Java subclasses can extend. The default constructor connects
 * the native object back to this instance, so native code can call overridden Java methods.
 * Triangles are described by the nested Triangle record, which bundles vertex data with an
 * ActiveTriangleData and an ActiveTriangleOutputData. isValid, prepare, push, done and
 * updateTransform each forward straight to the native object, and nothing on the Java side tracks
 * or checks their order. Lifetime depends on swigCMemOwn together with the native reference count
 * exposed by reference() and unreference().
 */
package evdeVex;

import agx.AffineMatrix4x4;
import agx.JavaBase;
import agx.Referenced;

public class PressureFieldRenderer extends Referenced {
    /**
     * Ownership is dropped before delete(), so on this path delete() never frees the native
     * object.
     */
    protected void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        delete();
    }

    /**
     * Clears swigCMemOwn and tells the native side that Java no longer owns it. swigTakeOwnership
     * does the reverse and sets both sides to owning.
     */
    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        evdeVexSWIGJNI.PressureFieldRenderer_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        evdeVexSWIGJNI.PressureFieldRenderer_change_ownership(this, this.swigCPtr, true);
    }

    public PressureFieldRenderer(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    public static long getCPtr(PressureFieldRenderer obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    
    protected synchronized void delete() {
        // Unlike the value wrappers, a referenced instance calls super.delete() only while owning
        // and does not clear the flag itself. A non-owning referenced instance does nothing here.
        if (isReferencedClass()) {
            if (this.swigCMemOwn && this.swigCPtr != 0L) {
                super.delete();
            }
        } else {
            if (this.swigCMemOwn && this.swigCPtr != 0L) {
                this.swigCMemOwn = false;
                evdeVexSWIGJNI.delete_PressureFieldRenderer(this.swigCPtr);
            }
            super.delete();
        }
    }

    public static class Triangle extends JavaBase {
        /**
         * Set from the constructor. delete() frees the native triangle only when this is true and
         * the class is not referenced.
         */
        protected boolean swigCMemOwn;

        public Triangle(long cPtr, boolean cMemoryOwn) {
            super(cPtr);

            this.swigCMemOwn = cMemoryOwn;
        }

        public static long getCPtr(Triangle obj) {
            return obj == null ? 0L : obj.swigCPtr;
        }

        
        protected synchronized void delete() {
            if (isReferencedClass()) {
                if (this.swigCMemOwn && this.swigCPtr != 0L) {
                    this.swigCMemOwn = false;
                }
            } else if (this.swigCMemOwn && this.swigCPtr != 0L) {
                this.swigCMemOwn = false;
                evdeVexSWIGJNI.delete_PressureFieldRenderer_Triangle(this.swigCPtr);
            }

            super.delete();
        }

        public void setVertices(SWIGTYPE_p_std__arrayT_evdeVex__VertexData_const_p_3_t value) {
            evdeVexSWIGJNI.PressureFieldRenderer_Triangle_vertices_set(this.swigCPtr, this, SWIGTYPE_p_std__arrayT_evdeVex__VertexData_const_p_3_t.getCPtr(value));
        }

        public SWIGTYPE_p_std__arrayT_evdeVex__VertexData_const_p_3_t getVertices() {
            // Unlike getData and getOutput, this getter has no zero check and always returns a new
            // handle.
            return new SWIGTYPE_p_std__arrayT_evdeVex__VertexData_const_p_3_t(evdeVexSWIGJNI.PressureFieldRenderer_Triangle_vertices_get(this.swigCPtr, this), true);
        }

        public void setData(ActiveTriangleData value) {
            evdeVexSWIGJNI.PressureFieldRenderer_Triangle_data_set(this.swigCPtr, this, ActiveTriangleData.getCPtr(value), value);
        }

        public ActiveTriangleData getData() {
            long cPtr = evdeVexSWIGJNI.PressureFieldRenderer_Triangle_data_get(this.swigCPtr, this);
            // Returns a non-owning view of the triangle's data, or null when the native address is
            // zero.
            return cPtr == 0L ? null : new ActiveTriangleData(cPtr, false);
        }

        public void setOutput(ActiveTriangleOutputData value) {
            evdeVexSWIGJNI.PressureFieldRenderer_Triangle_output_set(this.swigCPtr, this, ActiveTriangleOutputData.getCPtr(value), value);
        }

        public ActiveTriangleOutputData getOutput() {
            long cPtr = evdeVexSWIGJNI.PressureFieldRenderer_Triangle_output_get(this.swigCPtr, this);
            return cPtr == 0L ? null : new ActiveTriangleOutputData(cPtr, false);
        }

        public Triangle() {
            this(evdeVexSWIGJNI.new_PressureFieldRenderer_Triangle(), true);
        }
    }

    
    public boolean isValid() {
        return evdeVexSWIGJNI.PressureFieldRenderer_isValid(this.swigCPtr, this);
    }

    
    public int prepare(long numActiveTriangles) {
        // numActiveTriangles is passed as is, and the int result from native code is returned
        // unchanged.
        return evdeVexSWIGJNI.PressureFieldRenderer_prepare(this.swigCPtr, this, numActiveTriangles);
    }

    
    public void push(long triangleIndex, Triangle triangle, AffineMatrix4x4 worldToShape) {
        // triangle is passed as an object as well as an address, so it stays reachable during the
        // call. A null triangle or worldToShape becomes address 0.
        evdeVexSWIGJNI.PressureFieldRenderer_push(this.swigCPtr, this, triangleIndex, Triangle.getCPtr(triangle), triangle, AffineMatrix4x4.getCPtr(worldToShape));
    }

    
    public void done() {
        evdeVexSWIGJNI.PressureFieldRenderer_done(this.swigCPtr, this);
    }

    
    public void updateTransform(AffineMatrix4x4 shapeToWorld) {
        evdeVexSWIGJNI.PressureFieldRenderer_updateTransform(this.swigCPtr, this, AffineMatrix4x4.getCPtr(shapeToWorld));
    }

    
    /**
     * Synchronized so that concurrent reference and unreference calls made through this wrapper
     * run one at a time. The count itself lives in native memory.
     */
    public synchronized void reference() {
        evdeVexSWIGJNI.PressureFieldRenderer_reference(this.swigCPtr, this);
    }

    
    public synchronized void unreference() {
        evdeVexSWIGJNI.PressureFieldRenderer_unreference(this.swigCPtr, this);
    }

    
    public int getReferenceCount() {
        return evdeVexSWIGJNI.PressureFieldRenderer_getReferenceCount(this.swigCPtr, this);
    }

    public PressureFieldRenderer() {
        this(evdeVexSWIGJNI.new_PressureFieldRenderer(), true);
        // Links the new native object to this Java instance. It must follow this(...) because it
        // needs the swigCPtr set there.
        evdeVexSWIGJNI.PressureFieldRenderer_director_connect(this, this.swigCPtr, true, true);
    }
}
