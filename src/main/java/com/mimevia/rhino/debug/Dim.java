package com.mimevia.rhino.debug;

import com.mimevia.engine.JavaScriptEngine;
import com.mimevia.engine.RhinoContextFactory;
import com.mimevia.engine.RhinoJavaScriptEngine;
import com.mimevia.runtime.exception.ScriptInterruptedException;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.EvaluatorException;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeJSON;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Wrapper;
import org.mozilla.javascript.debug.DebugFrame;
import org.mozilla.javascript.debug.DebuggableScript;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The debugger core over Rhino's debug API: attached to a ContextFactory it gives every new
 * Context this debugger, records the sources compiled by the debugged engines, keeps breakpoints
 * by source and line (lines count from 1, as Rhino counts them), and stops the script thread at a
 * breakpoint, a "debugger;" statement, after a step, or on request. While stopped the thread runs
 * the events of its DebugCallbackInternal (dispatchNextGuiEvent) until one of them sets the return
 * value (go, step over/into/out, exit).
 *
 * Only scripts of engines for which the callback's shouldAttachDebugger answers true get debug
 * frames. Scripts on the main thread are never stopped (it would freeze the app).
 *
 * Breakpoints are matched by the file name of the source without ".js", so "/sdcard/脚本/a.js"
 * and "a.js" are the same source; a breakpoint on a line without code moves to the next line
 * with code once the source is compiled.
 */
public class Dim {

    public static final int STEP_OVER = 0;
    public static final int STEP_INTO = 1;
    public static final int STEP_OUT = 2;
    public static final int GO = 3;
    public static final int BREAK = 4;
    public static final int EXIT = 5;

    private static final int MAX_VARIABLES = 200;
    private static final int MAX_VALUE_LENGTH = 300;

    private final Hooks mHooks = new Hooks();
    private final Object mMonitor = new Object();
    private ContextFactory mContextFactory;
    private volatile boolean mAttached;
    private volatile DebugCallbackInternal mCallback;
    private volatile StackFrame mInterruptedFrame;
    private volatile int mReturnValue = -1;
    private volatile boolean mBreakFlag;
    private volatile boolean mBreakOnExceptions;
    private volatile boolean mBreakOnEnter;
    private volatile boolean mBreakOnReturn;
    private final Map<String, SourceInfo> mSources = new ConcurrentHashMap<>();
    /**
     * Breakpoints as set, by source key.
     */
    private final Map<String, Set<Integer>> mBreakpoints = new ConcurrentHashMap<>();
    /**
     * Breakpoints moved onto lines with code, by source key.
     */
    private final Map<String, Set<Integer>> mEffectiveBreakpoints = new ConcurrentHashMap<>();

    public void setCallback(DebugCallbackInternal callback) {
        mCallback = callback;
    }

    /**
     * Debugs the Contexts that factory creates from now on (Contexts already entered keep
     * running without debugger).
     */
    public synchronized void attachTo(ContextFactory factory) {
        detach();
        mContextFactory = factory;
        factory.addListener(mHooks);
        mAttached = true;
    }

    /**
     * Stops debugging; a thread stopped in the debugger leaves it at its next event.
     */
    public synchronized void detach() {
        if (mContextFactory != null) {
            mContextFactory.removeListener(mHooks);
            mContextFactory = null;
        }
        mAttached = false;
        mBreakFlag = false;
        mSources.clear();
    }

    public boolean isAttached() {
        return mAttached;
    }

    /**
     * Stops the next debugged script thread at its next line.
     */
    public void setBreak() {
        mBreakFlag = true;
    }

    public void setBreakOnExceptions(boolean value) {
        mBreakOnExceptions = value;
    }

    public void setBreakOnEnter(boolean value) {
        mBreakOnEnter = value;
    }

    public void setBreakOnReturn(boolean value) {
        mBreakOnReturn = value;
    }

    /**
     * Lets the stopped thread go on (GO, STEP_OVER, STEP_INTO, STEP_OUT) or stop (EXIT). Called by
     * an event that the stopped thread runs.
     */
    public void setReturnValue(int returnValue) {
        mReturnValue = returnValue;
    }

    public boolean isInterrupted() {
        return mInterruptedFrame != null;
    }

    /**
     * The frame where a thread is stopped, or null.
     */
    public StackFrame getInterruptedFrame() {
        return mInterruptedFrame;
    }

    public SourceInfo sourceInfo(String url) {
        SourceInfo info = mSources.get(url);
        if (info != null) {
            return info;
        }
        String key = sourceKey(url);
        for (SourceInfo s : mSources.values()) {
            if (sourceKey(s.url()).equals(key)) {
                return s;
            }
        }
        return null;
    }

    public Collection<SourceInfo> getSources() {
        return Collections.unmodifiableCollection(mSources.values());
    }

    // ---- breakpoints ----

    /**
     * The key that breakpoints and sources are matched by: the file name without directories,
     * query and ".js".
     */
    public static String sourceKey(String url) {
        if (url == null) {
            return "";
        }
        String key = url;
        int cut = key.indexOf('?');
        if (cut >= 0) {
            key = key.substring(0, cut);
        }
        cut = key.indexOf('#');
        if (cut >= 0) {
            key = key.substring(0, cut);
        }
        int slash = Math.max(key.lastIndexOf('/'), key.lastIndexOf('\\'));
        if (slash >= 0) {
            key = key.substring(slash + 1);
        }
        if (key.endsWith(".js")) {
            key = key.substring(0, key.length() - 3);
        }
        return key;
    }

    public void setBreakpoint(String url, int line, boolean set) {
        String key = sourceKey(url);
        synchronized (mBreakpoints) {
            Set<Integer> lines = mBreakpoints.get(key);
            if (lines == null) {
                lines = new TreeSet<>();
                mBreakpoints.put(key, lines);
            }
            if (set) {
                lines.add(line);
            } else {
                lines.remove(line);
            }
            updateEffective(key);
        }
    }

    /**
     * Replaces the breakpoints of a source.
     */
    public void setBreakpoints(String url, Collection<Integer> lines) {
        String key = sourceKey(url);
        synchronized (mBreakpoints) {
            mBreakpoints.put(key, new TreeSet<>(lines));
            updateEffective(key);
        }
    }

    public Set<Integer> getBreakpoints(String url) {
        Set<Integer> lines = mBreakpoints.get(sourceKey(url));
        return lines == null ? Collections.<Integer>emptySet() : Collections.unmodifiableSet(new TreeSet<>(lines));
    }

    public void clearAllBreakpoints() {
        synchronized (mBreakpoints) {
            mBreakpoints.clear();
            mEffectiveBreakpoints.clear();
        }
    }

    private void updateEffective(String key) {
        Set<Integer> requested = mBreakpoints.get(key);
        if (requested == null || requested.isEmpty()) {
            mEffectiveBreakpoints.remove(key);
            return;
        }
        SourceInfo info = null;
        for (SourceInfo s : mSources.values()) {
            if (sourceKey(s.url()).equals(key)) {
                info = s;
                break;
            }
        }
        Set<Integer> effective = new HashSet<>();
        for (int line : requested) {
            effective.add(info == null ? line : info.breakableLineAtOrAfter(line));
        }
        mEffectiveBreakpoints.put(key, effective);
    }

    public boolean hasBreakpoint(String url, int line) {
        if (mEffectiveBreakpoints.isEmpty()) {
            return false;
        }
        Set<Integer> lines = mEffectiveBreakpoints.get(sourceKey(url));
        return lines != null && lines.contains(line);
    }

    // ---- script thread side ----

    private boolean shouldDebug(Context cx) {
        DebugCallbackInternal callback = mCallback;
        if (!mAttached || callback == null || callback.isGuiEventThread()) {
            return false;
        }
        Object engine = cx.getThreadLocal(RhinoContextFactory.ENGINE_KEY);
        return engine instanceof RhinoJavaScriptEngine
                && callback.shouldAttachDebugger((RhinoJavaScriptEngine) engine);
    }

    private void onCompilationDone(Context cx, DebuggableScript fnOrScript, String source) {
        if (!fnOrScript.isTopLevel() || fnOrScript.isGeneratedScript() || !shouldDebug(cx)) {
            return;
        }
        String url = fnOrScript.getSourceName();
        if (url == null) {
            return;
        }
        SourceInfo info = new SourceInfo(url, source, fnOrScript);
        mSources.put(url, info);
        synchronized (mBreakpoints) {
            updateEffective(sourceKey(url));
        }
        DebugCallbackInternal callback = mCallback;
        if (callback != null) {
            callback.updateSourceText(info);
        }
    }

    private DebugFrame getFrame(Context cx, DebuggableScript fnOrScript) {
        Object data = cx.getDebuggerContextData();
        if (!(data instanceof ContextData) || !shouldDebug(cx)) {
            return null;
        }
        return new StackFrame(this, (ContextData) data, fnOrScript);
    }

    /**
     * Throws when the engine of this thread was stopped (so a script stopped while it was held
     * in the debugger ends at once).
     */
    private static void checkStopped(Context cx) {
        Object engine = cx.getThreadLocal(RhinoContextFactory.ENGINE_KEY);
        if (engine instanceof JavaScriptEngine && ((JavaScriptEngine) engine).isInterrupted()) {
            throw new ScriptInterruptedException();
        }
    }

    private void onLineChange(Context cx, StackFrame frame) {
        if (!mAttached) {
            return;
        }
        checkStopped(cx);
        ContextData data = frame.mContextData;
        boolean hit = mBreakFlag
                || (data.mBreakNextLine && (data.mStopAtFrameDepth < 0 || data.frameCount() <= data.mStopAtFrameDepth))
                || hasBreakpoint(frame.mUrl, frame.mLineNumber);
        if (hit) {
            mBreakFlag = false;
            data.mBreakNextLine = false;
            data.mStopAtFrameDepth = -1;
            handleBreak(cx, frame, null);
        }
    }

    private void onException(Context cx, StackFrame frame, Throwable ex) {
        if (!mAttached || !mBreakOnExceptions || ScriptInterruptedException.causedByInterrupted(ex)) {
            return;
        }
        ContextData data = frame.mContextData;
        // the same exception is reported by every frame it passes
        if (data.mLastException == ex) {
            return;
        }
        data.mLastException = ex;
        String message = ex instanceof RhinoException ? ((RhinoException) ex).details() : String.valueOf(ex);
        handleBreak(cx, frame, message);
    }

    /**
     * Holds the script thread in the debugger until an event sets the return value. One thread at
     * a time: another thread reaching a breakpoint meanwhile waits.
     */
    private void handleBreak(Context cx, StackFrame frame, String message) {
        DebugCallbackInternal callback = mCallback;
        if (callback == null || !mAttached || callback.isGuiEventThread()) {
            return;
        }
        synchronized (mMonitor) {
            while (mInterruptedFrame != null) {
                try {
                    mMonitor.wait();
                } catch (InterruptedException e) {
                    throw new ScriptInterruptedException(e);
                }
            }
            mInterruptedFrame = frame;
            mReturnValue = -1;
        }
        // any stop ends the step in progress
        ContextData data = frame.mContextData;
        mBreakFlag = false;
        data.mBreakNextLine = false;
        data.mStopAtFrameDepth = -1;
        int returnValue;
        try {
            callback.enterInterrupt(frame, "Thread: " + Thread.currentThread().getName(), message);
            while ((returnValue = mReturnValue) == -1 && mAttached) {
                callback.dispatchNextGuiEvent();
            }
        } catch (InterruptedException e) {
            throw new ScriptInterruptedException(e);
        } finally {
            synchronized (mMonitor) {
                mInterruptedFrame = null;
                mReturnValue = -1;
                mMonitor.notifyAll();
            }
        }
        switch (returnValue) {
            case STEP_OVER:
                data.mBreakNextLine = true;
                data.mStopAtFrameDepth = data.frameCount();
                break;
            case STEP_INTO:
                data.mBreakNextLine = true;
                data.mStopAtFrameDepth = -1;
                break;
            case STEP_OUT:
                if (data.frameCount() > 1) {
                    data.mBreakNextLine = true;
                    data.mStopAtFrameDepth = data.frameCount() - 1;
                }
                break;
            case BREAK:
                data.mBreakNextLine = true;
                data.mStopAtFrameDepth = -1;
                break;
            case EXIT:
                throw new ScriptInterruptedException();
            default:
                break;
        }
        checkStopped(cx);
    }

    /**
     * Evaluates expr in the frame where the current thread is stopped (an expression, or
     * statements when it is not one) and gives the result as text; null when this thread is not
     * the stopped one. Must run on the stopped thread, e.g. as one of its events.
     */
    public String eval(String expr) {
        StackFrame frame = mInterruptedFrame;
        Context cx = Context.getCurrentContext();
        if (frame == null || cx == null || frame.mThread != Thread.currentThread() || frame.mScope == null) {
            return null;
        }
        return withoutDebugger(cx, () -> {
            try {
                Object result;
                Function function = null;
                try {
                    function = cx.compileFunction(frame.mScope, "function(){return (" + expr + "\n);}", "<eval>", 1, null);
                } catch (EvaluatorException notAnExpression) {
                    // statements, e.g. "var a = 1; a + 1"
                }
                if (function != null) {
                    Scriptable thisObj = frame.mThisObj != null ? frame.mThisObj : frame.mScope;
                    result = function.call(cx, frame.mScope, thisObj, new Object[0]);
                } else {
                    result = cx.evaluateString(frame.mScope, expr, "<eval>", 1, null);
                }
                return valueToString(cx, frame.mScope, result);
            } catch (RhinoException e) {
                return e.details();
            } catch (RuntimeException e) {
                return String.valueOf(e);
            }
        });
    }

    private interface ResultTask {
        String run();
    }

    /**
     * Runs task with the debugger of cx switched off, so code it runs (getters, eval) makes no
     * debug frames and cannot stop again.
     */
    private static String withoutDebugger(Context cx, ResultTask task) {
        org.mozilla.javascript.debug.Debugger debugger = cx.getDebugger();
        Object data = cx.getDebuggerContextData();
        cx.setDebugger(null, null);
        try {
            return task.run();
        } finally {
            cx.setDebugger(debugger, data);
        }
    }

    /**
     * Short text of a script value for the variables view.
     */
    public static String valueToString(Context cx, Scriptable scope, Object value) {
        String text;
        if (value == null) {
            text = "null";
        } else if (value instanceof Undefined || value == Scriptable.NOT_FOUND) {
            text = "undefined";
        } else if (value instanceof CharSequence) {
            text = quote(value.toString());
        } else if (value instanceof Number || value instanceof Boolean) {
            text = Context.toString(value);
        } else if (value instanceof Wrapper) {
            Object o = ((Wrapper) value).unwrap();
            text = o instanceof CharSequence ? quote(o.toString())
                    : "[" + o.getClass().getSimpleName() + "] " + o;
        } else if (value instanceof Function) {
            String name = value instanceof BaseFunction ? ((BaseFunction) value).getFunctionName() : "";
            text = "function " + (name == null ? "" : name) + "()";
        } else if (value instanceof Scriptable) {
            text = null;
            try {
                Object json = NativeJSON.stringify(cx, scope, value, null, null);
                if (json instanceof CharSequence) {
                    text = json.toString();
                }
            } catch (RuntimeException ignored) {
                // cyclic or not serialisable
            }
            if (text == null) {
                try {
                    text = Context.toString(value);
                } catch (RuntimeException e) {
                    text = "[" + ((Scriptable) value).getClassName() + "]";
                }
            }
        } else {
            text = String.valueOf(value);
        }
        if (text.length() > MAX_VALUE_LENGTH) {
            text = text.substring(0, MAX_VALUE_LENGTH) + "…";
        }
        return text;
    }

    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.append('"').toString();
    }

    /**
     * The hooks Rhino calls: new Contexts get this debugger, compiled scripts are recorded, and
     * every call of a debugged script gets a StackFrame.
     */
    private class Hooks implements ContextFactory.Listener, org.mozilla.javascript.debug.Debugger {

        @Override
        public void contextCreated(Context cx) {
            if (!mAttached) {
                return;
            }
            cx.setDebugger(this, new ContextData());
            cx.setGeneratingDebug(true);
            // the debugger needs the interpreter
            cx.setOptimizationLevel(-1);
        }

        @Override
        public void contextReleased(Context cx) {
        }

        @Override
        public void handleCompilationDone(Context cx, DebuggableScript fnOrScript, String source) {
            onCompilationDone(cx, fnOrScript, source);
        }

        @Override
        public DebugFrame getFrame(Context cx, DebuggableScript fnOrScript) {
            return Dim.this.getFrame(cx, fnOrScript);
        }
    }

    /**
     * The debugger state of one Context (one script thread): its stack of frames and the step in
     * progress.
     */
    public static class ContextData {
        private final List<StackFrame> mFrames = new ArrayList<>();
        private volatile boolean mBreakNextLine;
        private volatile int mStopAtFrameDepth = -1;
        private Throwable mLastException;

        public synchronized int frameCount() {
            return mFrames.size();
        }

        /**
         * The i-th frame from the innermost (0).
         */
        public synchronized StackFrame getFrame(int i) {
            return mFrames.get(mFrames.size() - 1 - i);
        }

        synchronized void push(StackFrame frame) {
            mFrames.add(frame);
        }

        synchronized void pop(StackFrame frame) {
            int last = mFrames.size() - 1;
            if (last >= 0 && mFrames.get(last) == frame) {
                mFrames.remove(last);
            } else {
                mFrames.remove(frame);
            }
            if (mFrames.isEmpty()) {
                mLastException = null;
            }
        }
    }

    /**
     * A compiled script: its text and the lines that hold code.
     */
    public static class SourceInfo {
        private final String mUrl;
        private final String mSource;
        private final int[] mBreakableLines;

        SourceInfo(String url, String source, DebuggableScript script) {
            mUrl = url;
            mSource = source;
            Set<Integer> lines = new TreeSet<>();
            collectLines(script, lines);
            mBreakableLines = new int[lines.size()];
            int i = 0;
            for (int line : lines) {
                mBreakableLines[i++] = line;
            }
        }

        private static void collectLines(DebuggableScript script, Set<Integer> lines) {
            int[] numbers = script.getLineNumbers();
            if (numbers != null) {
                for (int n : numbers) {
                    lines.add(n);
                }
            }
            for (int i = 0; i < script.getFunctionCount(); i++) {
                collectLines(script.getFunction(i), lines);
            }
        }

        public String url() {
            return mUrl;
        }

        public String source() {
            return mSource;
        }

        public boolean breakableLine(int line) {
            return Arrays.binarySearch(mBreakableLines, line) >= 0;
        }

        public int[] breakableLines() {
            return mBreakableLines.clone();
        }

        /**
         * line when it holds code, else the next line that does (or line when none follows).
         */
        public int breakableLineAtOrAfter(int line) {
            int i = Arrays.binarySearch(mBreakableLines, line);
            if (i >= 0) {
                return line;
            }
            int insertion = -i - 1;
            return insertion < mBreakableLines.length ? mBreakableLines[insertion] : line;
        }
    }

    /**
     * One call of a debugged function or script.
     */
    public static class StackFrame implements DebugFrame {
        private final Dim mDim;
        private final ContextData mContextData;
        private final DebuggableScript mFnOrScript;
        private final String mUrl;
        private final Thread mThread;
        private Scriptable mScope;
        private Scriptable mThisObj;
        private volatile int mLineNumber;

        StackFrame(Dim dim, ContextData contextData, DebuggableScript fnOrScript) {
            mDim = dim;
            mContextData = contextData;
            mFnOrScript = fnOrScript;
            mUrl = fnOrScript.getSourceName();
            mThread = Thread.currentThread();
            int[] lines = fnOrScript.getLineNumbers();
            mLineNumber = lines != null && lines.length > 0 ? min(lines) : -1;
        }

        private static int min(int[] values) {
            int m = values[0];
            for (int v : values) {
                m = Math.min(m, v);
            }
            return m;
        }

        @Override
        public void onEnter(Context cx, Scriptable activation, Scriptable thisObj, Object[] args) {
            mContextData.push(this);
            mScope = activation;
            mThisObj = thisObj;
            if (mDim.mBreakOnEnter && mDim.mAttached) {
                mDim.handleBreak(cx, this, null);
            }
        }

        @Override
        public void onLineChange(Context cx, int lineNumber) {
            mLineNumber = lineNumber;
            mDim.onLineChange(cx, this);
        }

        @Override
        public void onExceptionThrown(Context cx, Throwable ex) {
            mDim.onException(cx, this, ex);
        }

        @Override
        public void onExit(Context cx, boolean byThrow, Object resultOrException) {
            try {
                if (mDim.mBreakOnReturn && mDim.mAttached && !byThrow) {
                    mDim.handleBreak(cx, this, null);
                }
            } finally {
                mContextData.pop(this);
            }
        }

        @Override
        public void onDebuggerStatement(Context cx) {
            if (mDim.mAttached) {
                mDim.handleBreak(cx, this, "debugger");
            }
        }

        public ContextData contextData() {
            return mContextData;
        }

        public Scriptable scope() {
            return mScope;
        }

        public Scriptable thisObj() {
            return mThisObj;
        }

        public String getUrl() {
            return mUrl;
        }

        /**
         * The current line, from 1.
         */
        public int getLineNumber() {
            return mLineNumber;
        }

        public String getFunctionName() {
            String name = mFnOrScript.getFunctionName();
            return name == null ? "" : name;
        }

        public boolean isFunction() {
            return mFnOrScript.isFunction();
        }

        public Thread getThread() {
            return mThread;
        }

        public SourceInfo sourceInfo() {
            return mDim.sourceInfo(mUrl);
        }

        /**
         * Names and values (as text) of the variables in this frame's scope, and "this" for a
         * function. Must be called on the frame's thread while it is stopped (from
         * DebugCallback.enterInterrupt or an event).
         */
        public Map<String, String> getVariables() {
            final Map<String, String> variables = new LinkedHashMap<>();
            final Context cx = Context.getCurrentContext();
            if (cx == null || mScope == null || mThread != Thread.currentThread()) {
                return variables;
            }
            withoutDebugger(cx, () -> {
                Object[] ids = mScope.getIds();
                for (Object id : ids) {
                    if (variables.size() >= MAX_VARIABLES) {
                        break;
                    }
                    Object value;
                    try {
                        value = id instanceof Integer ? mScope.get((Integer) id, mScope)
                                : mScope.get(String.valueOf(id), mScope);
                        variables.put(String.valueOf(id), valueToString(cx, mScope, value));
                    } catch (RuntimeException e) {
                        variables.put(String.valueOf(id), "<" + e.getMessage() + ">");
                    }
                }
                if (mFnOrScript.isFunction() && mThisObj != null
                        && mThisObj != ScriptableObject.getTopLevelScope(mScope)) {
                    try {
                        variables.put("this", valueToString(cx, mScope, mThisObj));
                    } catch (RuntimeException e) {
                        variables.put("this", "[" + mThisObj.getClassName() + "]");
                    }
                }
                return null;
            });
            return variables;
        }

        @Override
        public String toString() {
            return (getFunctionName().isEmpty() ? "<script>" : getFunctionName()) + " (" + mUrl + ":" + mLineNumber + ")";
        }
    }
}
