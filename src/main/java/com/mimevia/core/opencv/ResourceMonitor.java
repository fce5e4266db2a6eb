/*
 * Tracks objects that own a native pointer so that an unreleased one can still be cleaned after
 * garbage collection. A cleaner is registered first for each exact class. onClose then wraps the
 * object in a ScriptPhantomReference that holds its pointer, hands that reference to the object,
 * and stores it in clearMap with the cleaner and a creation-time exception. Once the collector
 * enqueues the reference, the background thread takes it from referenceQueue, and release(ref)
 * runs the cleaner with the stored pointer unless the object already zeroed it.
 */
package com.mimevia.core.opencv;

import android.util.Log;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class ResourceMonitor {
    private static final String LOG_TAG = "ResourceMonitor";

    /**
     * Keeps each phantom reference strongly reachable until it is processed, and release(ref)
     * removes the entry, so a reference is cleaned at most once.
     */
    public static final ConcurrentHashMap<ScriptPhantomReference<MatUnclosedResourceClear>, MatUnclosedResourceClear>
        clearMap = new ConcurrentHashMap<>();

    private static final ConcurrentHashMap<Class<?>, MatCleanerlistener> matcleanermap = new ConcurrentHashMap<>();


    /**
     * Counts entries registered but not yet removed: onClose adds one and release(ref) subtracts
     * one.
     */
    public static final AtomicInteger reasonids = new AtomicInteger();

    public static final ReferenceQueue<Object> referenceQueue
        = new ReferenceQueue<>();

    public static final ExecutorService clearthreadpool = Executors.newFixedThreadPool(1);

    public static final ResourceMonitor instace = new ResourceMonitor();

    static {
        // Starts the blocking drain loop on the single pool thread as soon as the class loads.
        clearthreadpool.execute(releaseRunnable.releaserunable);
    }


    public interface MatCleanerlistener {
        void cleanup(long paramLong);
    }

    /**
     * Polls until the queue is empty without blocking, so it can run beside the background thread;
     * clearMap.remove decides which caller handles a given reference.
     */
    public void release() {

        // drain the queue without blocking
        while (true) {
            ScriptPhantomReference<Object> ref =
                (ScriptPhantomReference<Object>) referenceQueue.poll();
            if (ref == null) {
                break;
            }
            release(ref);
        }
    }

    public void release(ScriptPhantomReference<? extends Object> ref) {
        ConcurrentHashMap<ScriptPhantomReference<MatUnclosedResourceClear>, MatUnclosedResourceClear> clearMap = ResourceMonitor.clearMap;
        if (clearMap == null) {
            return;
        }
        MatUnclosedResourceClear unclear = clearMap.remove(ref);
        if (unclear == null) {
            return;
        }
        try {
            reasonids.decrementAndGet();
            long ptr = ref.pointer;
            // A zero pointer means the object released itself (MatOfPoint.release sets it to 0),
            // so nothing is reported or cleaned.
            if (ptr != 0) {
                if (unclear.unCloseResourceException != null) {
                    // Prints the stack captured at registration, showing where the unreleased
                    // object was created.
                    unclear.unCloseResourceException.printStackTrace();
                }
                // Zeroed before the cleanup call so the same pointer is not passed on again
                // through this reference.
                ref.pointer = 0;
                unclear.clear.cleanup(ptr);
            }

        } catch (Throwable t) {
            Log.w("Cleaner", "cleanup error: " + ref.pointer, t);
        }
    }


    public void doclean() {
        //清理对象
        while (true) {
            ScriptPhantomReference<Object> ref = null;
            try{
                // Blocks until the collector enqueues a reference; an interrupt is printed and the
                // loop keeps waiting.
                ref = (ScriptPhantomReference<Object>) referenceQueue.remove();
            }catch (InterruptedException e){
                e.printStackTrace();
            }
            if (ref == null)
                continue;

            release(ref);
        }
    }


    public static final class releaseRunnable implements Runnable {

        public static final releaseRunnable releaserunable = new releaseRunnable();

        @Override
        public final void run() {
            instace.doclean();
        }

    }



    public void onClose(ResourceInterface rs) {
        if (rs == null) {
            throw null;
        }
        // only classes with a registered cleaner can be tracked
        MatCleanerlistener clearlistener = matcleanermap.get(rs.getClass());
        // The lookup uses the exact runtime class, so a subclass needs its own registration;
        // without one a NullPointerException is thrown.
        if (clearlistener == null) {
            throw null;
        }
        ScriptPhantomReference reference =
            new ScriptPhantomReference(rs, referenceQueue);
        reference.pointer = rs.getPointer();
        rs.setNativeObjectReference(reference);
        UnclosedResourceException urre = new UnclosedResourceException(rs);
        clearMap.put(reference, new MatUnclosedResourceClear(clearlistener, urre));
        reasonids.incrementAndGet();
    }

    /**
     * Must run before any onClose for cls; calling it again for the same class replaces the
     * cleaner.
     */
    public void release(Class<?> cls, MatCleanerlistener listerner) {
        matcleanermap.put(cls, listerner);
    }

    public static final class MatUnclosedResourceClear {

        public final MatCleanerlistener clear;

        public final UnclosedResourceException unCloseResourceException;

        public MatUnclosedResourceClear(MatCleanerlistener cls, UnclosedResourceException ue) {
            this.clear = cls;
            this.unCloseResourceException = ue;
        }
    }


    public static final class UnclosedResourceException extends RuntimeException {
        public UnclosedResourceException(ResourceInterface rs) {
            super("id = " + rs.getPointer() + ", resource = " + rs);
        }
    }

    public interface ResourceInterface {
        public long getPointer();

        public void setNativeObjectReference(ScriptPhantomReference<ResourceMonitor.ResourceInterface> paramReference);
    }


    public interface ExceptionCreator {
        Exception create(ResourceInterface resourceinterface);
    }

}
