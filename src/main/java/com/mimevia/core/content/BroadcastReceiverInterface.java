/*
 * Callback contract to which the BroadcastReceiver wrapper forwards each received broadcast.
 */
package com.mimevia.core.content;

import android.content.Context;
import android.content.Intent;

public interface BroadcastReceiverInterface {

    void onReceive(Context context, Intent intent);
}
