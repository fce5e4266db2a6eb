package com.mimevia.runtime;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.mimevia.core.console.ConsoleImpl;
import com.mimevia.core.shell.ProcessShell;
import com.mimevia.engine.RhinoJavaScriptEngine;
import com.mimevia.engine.ScriptEngineService;
import com.mimevia.runtime.api.AbstractShell;
import com.mimevia.runtime.api.Device;
import com.mimevia.runtime.api.Engines;
import com.mimevia.runtime.api.Events;
import com.mimevia.runtime.api.Files;
import com.mimevia.runtime.api.Images;
import com.mimevia.runtime.api.Loopers;
import com.mimevia.runtime.api.UI;
import com.mimevia.runtime.exception.ScriptException;
import com.mimevia.runtime.exception.ScriptInterruptedException;
import com.mimevia.runtime.timer.Timers;

/**
 * Everything a script reaches through the global "runtime": console, timers, files, engines,
 * events, device and image helpers. runtime.init() (run by the engine's default init line)
 * defines the script globals on top of these objects.
 */
public class ScriptRuntime {

    private static final String LOG_TAG = "ScriptRuntime";

    /**
     * Script globals defined by init(). Plain ES5 so every Rhino language level accepts it. The
     * script itself is no module, so its require() takes "./" and "../" ids relative to the
     * working directory.
     */
    private static final String PRELUDE = ""
            + "(function (global, rt) {\n"
            + "  var slice = Array.prototype.slice;\n"
            + "  function str(a) {\n"
            + "    if (typeof a === 'string') return a;\n"
            + "    if (a === undefined) return 'undefined';\n"
            + "    if (a === null) return 'null';\n"
            + "    if (typeof a === 'object' && !(a instanceof java.lang.Object)) {\n"
            + "      try {\n"
            + "        var t = Object.prototype.toString.call(a);\n"
            + "        if (t === '[object Object]' || t === '[object Array]') return JSON.stringify(a);\n"
            + "      } catch (e) {}\n"
            + "    }\n"
            + "    return String(a);\n"
            + "  }\n"
            + "  function format(args) {\n"
            + "    var list = slice.call(args);\n"
            + "    if (typeof list[0] === 'string' && list.length > 1 && /%[sdifjo%]/.test(list[0])) {\n"
            + "      var i = 1;\n"
            + "      var text = list[0].replace(/%([sdifjo%])/g, function (m, f) {\n"
            + "        if (f === '%') return '%';\n"
            + "        if (i >= list.length) return m;\n"
            + "        var v = list[i++];\n"
            + "        if (f === 'd' || f === 'i') return String(parseInt(v, 10));\n"
            + "        if (f === 'f') return String(parseFloat(v));\n"
            + "        if (f === 'j' || f === 'o') { try { return JSON.stringify(v); } catch (e) { return str(v); } }\n"
            + "        return str(v);\n"
            + "      });\n"
            + "      return [text].concat(list.slice(i).map(str)).join(' ');\n"
            + "    }\n"
            + "    return list.map(str).join(' ');\n"
            + "  }\n"
            + "  var jc = rt.console;\n"
            + "  var console = {\n"
            + "    log: function () { jc.log(format(arguments)); },\n"
            + "    verbose: function () { jc.verbose(format(arguments)); },\n"
            + "    info: function () { jc.info(format(arguments)); },\n"
            + "    warn: function () { jc.warn(format(arguments)); },\n"
            + "    error: function () { jc.error(format(arguments)); },\n"
            + "    assert: function (value) {\n"
            + "      if (!value) { var msg = format(slice.call(arguments, 1)); jc.assertTrue(false, msg.length ? msg : 'assert failed'); }\n"
            + "    },\n"
            + "    trace: function () { jc.log(format(arguments) + '\\n' + (new Error().stack || '')); },\n"
            + "    show: function () { jc.show(); },\n"
            + "    hide: function () { jc.hide(); },\n"
            + "    clear: function () { jc.clear(); },\n"
            + "    save: function () { jc.save(); },\n"
            + "    setTitle: function (t) { jc.setTitle(str(t)); },\n"
            + "    setMaxLines: function (n) { jc.setMaxLines(n); },\n"
            + "    setLogSize: function (n) { jc.setLogSize(n); },\n"
            + "    setBackground: function (b) { jc.setBackground(str(b)); },\n"
            + "    setCanInput: function (b) { jc.setCanInput(!!b); },\n"
            + "    rawInput: function () { if (arguments.length) jc.log(format(arguments)); return String(jc.rawInput()); }\n"
            + "  };\n"
            + "  global.console = console;\n"
            + "  global.log = console.log;\n"
            + "  global.print = console.log;\n"
            + "  global.toast = function (msg) { rt.toast(str(msg)); };\n"
            + "  global.toastLog = function (msg) { rt.toast(str(msg)); console.log(msg); };\n"
            + "  global.sleep = function (ms) { rt.sleep(ms); };\n"
            + "  global.exit = function () { rt.exit(); };\n"
            + "  var timers = rt.timers;\n"
            + "  global.setTimeout = function (fn, delay) { return timers.setTimeout(fn, delay || 0, slice.call(arguments, 2)); };\n"
            + "  global.setInterval = function (fn, delay) { return timers.setInterval(fn, delay || 0, slice.call(arguments, 2)); };\n"
            + "  global.setImmediate = function (fn) { return timers.setImmediate(fn, slice.call(arguments, 1)); };\n"
            + "  global.clearTimeout = function (id) { return timers.clearTimeout(id); };\n"
            + "  global.clearInterval = function (id) { return timers.clearInterval(id); };\n"
            + "  global.clearImmediate = function (id) { return timers.clearImmediate(id); };\n"
            + "  global.keepAlive = function (keep) { rt.loopers.waitWhenIdle(keep !== false); };\n"
            + "  global.shell = function (cmd, root) { return rt.shell(str(cmd), !!root); };\n"
            + "  if (typeof global.require === 'function') {\n"
            + "    var moduleRequire = global.require;\n"
            + "    global.require = function (id) {\n"
            + "      if (typeof id === 'string' && (id.indexOf('./') === 0 || id.indexOf('../') === 0)) {\n"
            + "        id = String(new java.io.File(rt.files.cwd(), id).getCanonicalPath());\n"
            + "      }\n"
            + "      return moduleRequire(id);\n"
            + "    };\n"
            + "  }\n"
            + "  global.engines = rt.engines;\n"
            + "  global.files = rt.files;\n"
            + "  global.events = rt.events;\n"
            + "  global.device = rt.device;\n"
            + "  global.images = rt.images;\n"
            + "  global.context = rt.getContext();\n"
            + "})(this, runtime);\n";

    public final ScriptBridges bridges;
    public final Timers timers;
    public final Files files;
    public final ConsoleImpl console;
    public final UI ui;
    public final Engines engines;
    public final Loopers loopers;
    public final Events events;
    public final Device device;
    public final Images images;

    private final Context mContext;
    private final RhinoJavaScriptEngine mEngine;
    private volatile boolean mInitialized = false;

    public ScriptRuntime(Context context, RhinoJavaScriptEngine engine, ScriptEngineService service, ConsoleImpl globalConsole) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mEngine = engine;
        bridges = new ScriptBridges(engine);
        timers = new Timers(bridges, this::onUncaughtException);
        files = new Files(engine);
        console = new ConsoleImpl(mContext, globalConsole, null);
        ui = new UI(timers);
        loopers = new Loopers();
        events = new Events(bridges, timers);
        engines = new Engines(service, this);
        engines.setCurrentEngine(engine);
        device = new Device();
        images = new Images(mContext);
    }

    public Context getContext() {
        return mContext;
    }

    public RhinoJavaScriptEngine getEngine() {
        return mEngine;
    }

    /**
     * Defines the script globals (console, log, toast, sleep, timers, ...); called from the
     * engine's init line "runtime.init()". Later calls do nothing.
     */
    public synchronized void init() {
        if (mInitialized) {
            return;
        }
        mInitialized = true;
        mEngine.evaluateString(PRELUDE, "<runtime>");
    }

    public void toast(final String text) {
        ToastUtils.showShort(text);
    }

    /**
     * Blocks the script thread; refused on the UI thread, which must never block.
     */
    public void sleep(long millis) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new ScriptException("不能在ui线程执行阻塞操作，请使用setTimeout代替");
        }
        long end = System.currentTimeMillis() + millis;
        try {
            long left = millis;
            while (left > 0) {
                Thread.sleep(Math.min(left, 200));
                if (mEngine.isInterrupted()) {
                    throw new ScriptInterruptedException();
                }
                left = end - System.currentTimeMillis();
            }
        } catch (InterruptedException e) {
            throw new ScriptInterruptedException(e);
        }
    }

    /**
     * Runs cmd in a shell ("su" when root is true) and waits for it.
     */
    public AbstractShell.Result shell(String cmd, boolean root) {
        ProcessShell shell = new ProcessShell(root);
        try {
            return shell.exec(cmd);
        } finally {
            shell.exit();
        }
    }

    /**
     * Ends the script normally.
     */
    public void exit() {
        mEngine.forceStop();
    }

    /**
     * Ends the script because of e (a failure in a host callback); e is logged and kept as the
     * engine's uncaught exception. An interruption only ends the script.
     */
    public void exit(Throwable e) {
        if (e != null && !ScriptInterruptedException.causedByInterrupted(e)) {
            console.error(e);
            mEngine.uncaughtException(e);
        }
        mEngine.forceStop();
    }

    /**
     * Failure inside a timer or emitter callback: logged, then the script ends.
     */
    public void onUncaughtException(Throwable e) {
        if (ScriptInterruptedException.causedByInterrupted(e)) {
            return;
        }
        Log.w(LOG_TAG, "uncaught exception in " + mEngine.getName(), e);
        exit(e);
    }

    /**
     * True while the script thread has timers scheduled, emitters holding it, or asked to wait.
     */
    public boolean hasPendingWork() {
        if (mEngine.isInterrupted()) {
            return false;
        }
        return loopers.isWaitWhenIdle() || timers.hasPendingCallbacks(timers.getEngineLooper());
    }

    /**
     * Called by the engine when it is destroyed: "exit" listeners run (unless the script was
     * stopped), then every timer is cancelled.
     */
    public void onExit() {
        if (!mEngine.isInterrupted()) {
            try {
                events.emit("exit");
            } catch (Throwable e) {
                console.error(e);
            }
        }
        timers.recycle();
        events.removeAllListeners();
    }
}
