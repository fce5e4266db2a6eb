/*
 * Single click callback; DeviceActionView passes it the tapped action string.
 */
package com.mimevia.core.debug.server;

public interface OnItemClickListener {
    void onClick(Object obj);
}
