package com.mimevia.rhino.debug;

/**
 * Calls from the script thread that push source text and pause execution in the debugger window.
 */
public interface DebugCallback {

    /**
     * Gets new source text and sends to the GUI thread .
     * Called by the javascript thread.
     */
    void updateSourceText(Dim.SourceInfo sourceInfo);

    /**
     * Break into the debugger window. Calls dispatchNextGuiEvent until
     * the user continues, steps or disables the debugger.
     */
    void enterInterrupt(final Dim.StackFrame frame, final String threadTitle,
                        final String alertMessage);
}
