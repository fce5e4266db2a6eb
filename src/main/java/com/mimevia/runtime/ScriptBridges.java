package com.mimevia.runtime;

import com.mimevia.engine.RhinoJavaScriptEngine;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Wrapper;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Java-side gate into the script world of one engine: calls script functions from any thread
 * (each call enters the engine's Rhino context) and turns Java collections into script arrays.
 */
public class ScriptBridges {

    private final RhinoJavaScriptEngine mEngine;

    public ScriptBridges(RhinoJavaScriptEngine engine) {
        mEngine = engine;
    }

    public RhinoJavaScriptEngine getEngine() {
        return mEngine;
    }

    /**
     * Calls func with target as "this" and args converted to script values. A Java Runnable is
     * run as is. Returns the script result, unwrapped when it wraps a Java object.
     */
    public Object callFunction(Object func, Object target, Object[] args) {
        if (func instanceof Runnable && !(func instanceof Function)) {
            ((Runnable) func).run();
            return null;
        }
        if (!(func instanceof Function)) {
            throw new IllegalArgumentException("not a function: " + func);
        }
        Context cx = mEngine.enterContext();
        try {
            Scriptable scope = mEngine.getScope();
            Object[] jsArgs = new Object[args == null ? 0 : args.length];
            for (int i = 0; i < jsArgs.length; i++) {
                jsArgs[i] = Context.javaToJS(args[i], scope);
            }
            Scriptable thisObj = scope;
            if (target != null) {
                Object wrapped = Context.javaToJS(target, scope);
                if (wrapped instanceof Scriptable) {
                    thisObj = (Scriptable) wrapped;
                }
            }
            Object result = ((Function) func).call(cx, scope, thisObj, jsArgs);
            return unwrap(result);
        } finally {
            mEngine.exitContext();
        }
    }

    /**
     * A script array holding the elements of an Iterable or a Java array (other objects give a
     * one-element array).
     */
    public Object toArray(Object collection) {
        List<Object> items = new ArrayList<>();
        if (collection instanceof Iterable) {
            for (Object o : (Iterable<?>) collection) {
                items.add(o);
            }
        } else if (collection != null && collection.getClass().isArray()) {
            int n = Array.getLength(collection);
            for (int i = 0; i < n; i++) {
                items.add(Array.get(collection, i));
            }
        } else if (collection != null) {
            items.add(collection);
        }
        Context cx = mEngine.enterContext();
        try {
            Scriptable scope = mEngine.getScope();
            Object[] elements = new Object[items.size()];
            for (int i = 0; i < elements.length; i++) {
                elements[i] = Context.javaToJS(items.get(i), scope);
            }
            return cx.newArray(scope, elements);
        } finally {
            mEngine.exitContext();
        }
    }

    /**
     * Script-style string form of any value.
     */
    public String toString(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof Undefined) {
            return "undefined";
        }
        return Context.toString(value);
    }

    public static Object unwrap(Object value) {
        if (value instanceof Wrapper) {
            return ((Wrapper) value).unwrap();
        }
        if (value instanceof Undefined) {
            return null;
        }
        return value;
    }
}
