package com.mimevia.rhino.debug;

import com.mimevia.engine.RhinoJavaScriptEngine;

/**
 * Engine-side debugger hooks; which thread runs each method depends on the implementation.
 */
public interface DebugCallbackInternal {
    /**
     * Checks if we should attach a debugger. Called by the js thread.
     */
    boolean shouldAttachDebugger(RhinoJavaScriptEngine androidJs);

    /**
     * Blocks until either an event is read from the queue, or until the
     * listener decides the js thread should resume executing.  This method may
     * be invoked either on the js thread or on the GUI thread, depending on the
     * underlying implementation of DebugCallbackInternal. Called by the js
     * thread during a callback.
     */
    void dispatchNextGuiEvent() throws InterruptedException;

    /**
     * Does not block. This method may be called by either the js thread, or
     * the GUI thread, depending on the implementation of DebugCallbackInternal.
     * Should return true if the caller is the GUI thread.
     */
    boolean isGuiEventThread();

    /**
     * Breaks into the debugger for the given frame, as in DebugCallback.
     */
    void enterInterrupt(Dim.StackFrame frame, String threadTitle, String alertMessage);

    /**
     * Passes new source text on, as in DebugCallback.
     */
    void updateSourceText(Dim.SourceInfo sourceInfo);

}
