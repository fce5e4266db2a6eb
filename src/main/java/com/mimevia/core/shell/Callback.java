/*
 * Receives events from a shell: new output lines, collected output, interruption and
 * initialization.
 */
package com.mimevia.core.shell;

public abstract interface Callback {
    public abstract void onNewLine(String line);

    public abstract void onOutput(String output);

    public abstract void onInterrupted(InterruptedException e);

    public abstract void onInitialized();
}
