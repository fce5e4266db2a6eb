/*
 * Adapts Android's broadcast receiver to a pluggable BroadcastReceiverInterface. The constructor
 * rejects a null delegate with NullPointerException, and each onReceive call is handed straight to
 * that delegate with the same context and intent.
 */
package com.mimevia.core.content;

import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public final class BroadcastReceiver extends android.content.BroadcastReceiver {

    public final BroadcastReceiverInterface impl;

    public BroadcastReceiver(BroadcastReceiverInterface impl) {
        Objects.requireNonNull(impl);
        this.impl = impl;
    }

    public BroadcastReceiverInterface getImpl() {
        return impl;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        impl.onReceive(context, intent);
    }
}
