package com.mimevia.core.opencv;

import android.util.Log;

import org.opencv.core.Point;

public class MatOfPoint extends org.opencv.core.MatOfPoint implements ResourceMonitor.ResourceInterface {

    static {
        // The monitor needs a cleaner for this class. An unreleased instance is only reported:
        // Mat's own finalizer frees its native object, so the cleaner must not free it again.
        ResourceMonitor.instace.release(MatOfPoint.class, pointer -> Log.w("MatOfPoint", "not released: " + pointer));
    }

    ScriptPhantomReference<ResourceMonitor.ResourceInterface> mReference;

    private volatile boolean mReleased = false;


    public MatOfPoint() {
        super();
        init();
    }

    public MatOfPoint(long addr) {
        super(addr);
        init();
    }

    public MatOfPoint(org.opencv.core.Mat m) {
        super(m);
        init();
    }

    public MatOfPoint(Point... plist) {
        super(plist);
        init();
    }

    /**
     * Runs after super() so nativeObj is set; the cleaner for this class is registered in the
     * static block above.
     */
    private void init() {
            ResourceMonitor.instace.onClose(this);

    }

    @Override
    public void release() {
        if (!mReleased) {
            mReleased = true;
            ScriptPhantomReference<ResourceMonitor.ResourceInterface> mReference = this.mReference;
            if(mReference != null){
                // A zero pointer makes the monitor skip cleanup when this object is later
                // collected.
                mReference.pointer = 0;
            }
            super.release();
        }
    }

    @Override
    public long  getPointer() {
        return nativeObj;
    }

    @Override
    public void setNativeObjectReference(ScriptPhantomReference<ResourceMonitor.ResourceInterface> ref) {
        this.mReference = ref;
    }

}
