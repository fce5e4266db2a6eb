/*
 * Contract for handling a device's text and binary messages; each method returns a boolean.
 */
package com.mimevia.core.debug.server;

import java.nio.ByteBuffer;

public interface DebugDeviceCommandHandler {
    public boolean receive(String msg);
    public boolean receivebytes(ByteBuffer arrayBuffer);
}
