package com.mimevia.core.opencv;

import org.opencv.core.Point;

public class MatOfPoint extends org.opencv.core.MatOfPoint implements ResourceMonitor.ResourceInterface {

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
     * Runs after super() so nativeObj is set; throws NullPointerException if no cleaner is
     * registered for this exact class.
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
