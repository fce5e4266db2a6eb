package com.mimevia.engine;

import com.mimevia.runtime.exception.ScriptInterruptedException;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.WrapFactory;

/**
 * The global Rhino context factory of the app: interpreted mode (Android cannot load generated
 * bytecode, and continuations need the interpreter), ES6 language level, Java strings and numbers
 * handed to scripts as script values, and an instruction observer that stops the script of an
 * interrupted engine.
 */
public class RhinoContextFactory extends ContextFactory {

    /**
     * Thread-local key of a Context holding the engine that entered it last.
     */
    public static final String ENGINE_KEY = "com.mimevia.engine.current";

    private static volatile boolean sInstalled = false;

    /**
     * Installs this factory as ContextFactory.getGlobal(); safe to call more than once. Must run
     * before anything (the Rhino debugger) attaches to the global factory.
     */
    public static synchronized void install() {
        if (sInstalled) {
            return;
        }
        sInstalled = true;
        if (!ContextFactory.hasExplicitGlobal()) {
            ContextFactory.initGlobal(new RhinoContextFactory());
        }
    }

    @Override
    protected Context makeContext() {
        Context cx = super.makeContext();
        cx.setOptimizationLevel(-1);
        cx.setLanguageVersion(Context.VERSION_ES6);
        cx.setInstructionObserverThreshold(10000);
        WrapFactory wrapFactory = new WrapFactory();
        wrapFactory.setJavaPrimitiveWrap(false);
        cx.setWrapFactory(wrapFactory);
        return cx;
    }

    @Override
    protected boolean hasFeature(Context cx, int featureIndex) {
        if (featureIndex == Context.FEATURE_LOCATION_INFORMATION_IN_ERROR) {
            return true;
        }
        return super.hasFeature(cx, featureIndex);
    }

    @Override
    protected void observeInstructionCount(Context cx, int instructionCount) {
        Object engine = cx.getThreadLocal(ENGINE_KEY);
        if (engine instanceof JavaScriptEngine && ((JavaScriptEngine) engine).isInterrupted()) {
            throw new ScriptInterruptedException();
        }
    }
}
