/*
 * Phantom reference that also carries the tracked object's native pointer, set to zero once
 * released or cleaned.
 */
package com.mimevia.core.opencv;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

public class ScriptPhantomReference<T> extends PhantomReference<T> {

    public volatile long pointer;

    public ScriptPhantomReference(T referent, ReferenceQueue<? super T> q) {
        super(referent, q);
    }
}
