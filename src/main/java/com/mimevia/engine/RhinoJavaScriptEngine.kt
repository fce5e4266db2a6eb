package com.mimevia.engine

import android.net.http.HttpResponseCache
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.Utils
import com.mimevia.config.bean.script.Script
import com.mimevia.engine.module.EncryptAssetAndUrlModuleSourceProvider
import com.mimevia.runtime.ScriptBridges
import com.mimevia.runtime.ScriptRuntime
import com.mimevia.runtime.exception.ScriptException
import com.mimevia.runtime.exception.ScriptInterruptedException
import com.mimevia.utils.OkHttpUtils
import org.mozilla.javascript.Context
import org.mozilla.javascript.ContextFactory
import org.mozilla.javascript.ImporterTopLevel
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.ScriptableObject
import org.mozilla.javascript.Undefined
import org.mozilla.javascript.commonjs.module.RequireBuilder
import org.mozilla.javascript.commonjs.module.provider.SoftCachingModuleScriptProvider
import java.io.File
import java.io.IOException
import java.io.Reader
import java.io.StringReader
import java.net.URI
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicBoolean

/**
 * JavaScript engine on Rhino. The top-level scope (with importClass/importPackage) and the
 * runtime exist from construction, so values can be put before init. Every call enters the
 * global Rhino context on the calling thread, so the engine may be used from any thread.
 *
 * init() installs require() (modules from the working directory and the "modules" asset folder,
 * encrypted modules decrypted with the script's password/key), runs Script.defaultinit and then
 * the script's init module.
 */
open class RhinoJavaScriptEngine(protected val androidContext: android.content.Context) : JavaScriptEngine() {

    companion object {
        private const val LOG_TAG = "RhinoJavaScriptEngine"
        const val MODULE_ASSET_DIR = "modules"
        private const val HTTP_CACHE_SIZE = 10L * 1024 * 1024
        private val NONE = Any()

        /**
         * Engines entered before the current one on this thread, so nested calls restore them.
         */
        private val sEnteredEngines = object : ThreadLocal<ArrayDeque<Any>>() {
            override fun initialValue(): ArrayDeque<Any> = ArrayDeque()
        }

        /**
         * Whether modules loaded over http may come from (and go to) the HTTP response cache
         * (setting key_engine_rhino_httpcache). Turning it on installs the app's cache.
         */
        @Volatile
        var httpcache: Boolean = false
            set(value) {
                field = value
                if (value) {
                    installHttpCache()
                }
            }

        private fun installHttpCache() {
            if (HttpResponseCache.getInstalled() != null) {
                return
            }
            try {
                HttpResponseCache.install(File(Utils.getApp().cacheDir, "rhino-http"), HTTP_CACHE_SIZE)
            } catch (e: IOException) {
                Log.w(LOG_TAG, "http cache not installed", e)
            }
        }
    }

    private val exited = AtomicBoolean(false)

    private val scope: ScriptableObject = createScope()

    private val runtime: ScriptRuntime = ScriptRuntime(
        androidContext, this, ScriptEngineService.getInstance(),
        ScriptEngineService.getInstance().globalConsole
    )

    init {
        put("runtime", runtime)
    }

    private fun createScope(): ScriptableObject {
        val cx = enterContext()
        try {
            return ImporterTopLevel(cx)
        } finally {
            exitContext()
        }
    }

    /**
     * Enters the global Rhino context on this thread with this engine as the current one; pair
     * every call with exitContext().
     */
    fun enterContext(): Context {
        RhinoContextFactory.install()
        val cx = ContextFactory.getGlobal().enterContext()
        sEnteredEngines.get()!!.push(cx.getThreadLocal(RhinoContextFactory.ENGINE_KEY) ?: NONE)
        cx.putThreadLocal(RhinoContextFactory.ENGINE_KEY, this)
        return cx
    }

    fun exitContext() {
        val cx = Context.getCurrentContext()
        if (cx != null) {
            val previous = sEnteredEngines.get()!!.pollFirst()
            if (previous == null || previous === NONE) {
                cx.removeThreadLocal(RhinoContextFactory.ENGINE_KEY)
            } else {
                cx.putThreadLocal(RhinoContextFactory.ENGINE_KEY, previous)
            }
            Context.exit()
        }
    }

    fun getScope(): Scriptable = scope

    override fun setScript(script: Script?) {
        super.setScript(script)
        if (script != null && !TextUtils.isEmpty(script.getName())) {
            runtime.console.setName(script.getName())
        }
    }

    override fun getScriptRuntime(): ScriptRuntime = runtime

    override fun init() {
        if (thread == null) {
            setThread(Thread.currentThread())
        }
        val cx = enterContext()
        try {
            installRequire(cx)
            cx.evaluateString(scope, Script.defaultinit, "<init>", 1, null)
            loadInitModule(cx)
        } finally {
            exitContext()
        }
    }

    private fun installRequire(cx: Context) {
        val privileged = ArrayList<URI>()
        val cwd = cwd()
        if (!TextUtils.isEmpty(cwd) && File(cwd).isDirectory) {
            privileged.add(File(cwd).toURI())
        }
        val script = script
        val provider = if (script != null && !TextUtils.isEmpty(script.password) && !TextUtils.isEmpty(script.key)) {
            EncryptAssetAndUrlModuleSourceProvider(androidContext, MODULE_ASSET_DIR, privileged, script.password, script.key)
        } else {
            EncryptAssetAndUrlModuleSourceProvider(androidContext, MODULE_ASSET_DIR, privileged)
        }
        RequireBuilder()
            .setModuleScriptProvider(SoftCachingModuleScriptProvider(provider))
            .setSandboxed(false)
            .createRequire(cx, scope)
            .install(scope)
    }

    /**
     * Runs the init module the script names (asset by default, then code, file or URL) and the
     * optional init script file. A missing default asset is not an error.
     */
    private fun loadInitModule(cx: Context) {
        val s = script ?: return
        when (s.getInitmoduletype()) {
            Script.INIT_MODEULE_ASSET -> {
                val path = s.getInitmodulepath()
                val code = readAsset(path)
                if (code != null) {
                    cx.evaluateString(scope, code, path, 1, null)
                } else if (path != Script.initModuleAsset) {
                    runtime.console.warn("初始化模块不存在: $path")
                }
            }
            Script.INIT_MODEULE_CONTENT -> {
                val code = s.initmodulepath
                if (!TextUtils.isEmpty(code)) {
                    cx.evaluateString(scope, code, "<initmodule>", 1, null)
                }
            }
            Script.INIT_MODEULE_FLIE -> {
                val file = File(s.getInitmodulepath())
                if (file.isFile) {
                    cx.evaluateString(scope, file.readText(), file.path, 1, null)
                } else {
                    runtime.console.warn("初始化模块不存在: ${file.path}")
                }
            }
            Script.INIT_MODEULE_URL_JS -> {
                val url = s.getInitmodulepath()
                val code = OkHttpUtils.getInstance().getDataString(url)
                if (code != null) {
                    cx.evaluateString(scope, code, url, 1, null)
                } else {
                    runtime.console.warn("初始化模块下载失败: $url")
                }
            }
            else -> runtime.console.warn("不支持的初始化模块类型: ${s.getInitmoduletype()}")
        }
        val initScript = s.getInitscriptpath()
        if (!TextUtils.isEmpty(initScript)) {
            val file = File(initScript)
            if (file.isFile) {
                cx.evaluateString(scope, file.readText(), file.path, 1, null)
            }
        }
    }

    private fun readAsset(path: String): String? {
        return try {
            androidContext.assets.open(path).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Runs the whole script on the calling thread and returns its value (Java objects
     * unwrapped). With the "continuation" feature the script runs with continuation support and a
     * ContinuationPending may escape.
     */
    override fun execute(source: Script): Any? {
        if (isDestroyed) {
            throw ScriptInterruptedException()
        }
        if (thread == null) {
            setThread(Thread.currentThread())
        }
        startTimeLimit()
        val reader = openReader(source)
        val cx = enterContext()
        try {
            val name = sourceName(source)
            val result = if (isContinuationEnabled(source)) {
                val compiled = cx.compileReader(reader, name, 1, null)
                cx.executeScriptWithContinuations(compiled, scope)
            } else {
                cx.evaluateReader(scope, reader, name, 1, null)
            }
            return ScriptBridges.unwrap(result)
        } finally {
            exitContext()
            try {
                reader.close()
            } catch (ignored: IOException) {
            }
        }
    }

    private fun openReader(source: Script): Reader {
        val reader = source.getScriptReader()
        if (reader != null) {
            return reader
        }
        val content = source.getScriptSource() ?: throw ScriptException("脚本内容为空：" + sourceName(source))
        return StringReader(content)
    }

    private fun sourceName(source: Script): String {
        return when {
            !TextUtils.isEmpty(source.getName()) -> source.getName()
            source.getType() == 0 && !TextUtils.isEmpty(source.getPath()) -> source.getPath()
            else -> "script-$id"
        }
    }

    private fun isContinuationEnabled(source: Script): Boolean {
        val features = getTag(ScriptEngineManager.TAG_FEATURES)
        if (features is Collection<*> && features.contains(Script.FEATURE_CONTINUATION)) {
            return true
        }
        return source.getFeatures()?.contains(Script.FEATURE_CONTINUATION) == true
    }

    /**
     * Runs code in the engine scope (used by runtime.init for the script globals).
     */
    fun evaluateString(code: String, name: String): Any? {
        val cx = enterContext()
        try {
            return ScriptBridges.unwrap(cx.evaluateString(scope, code, name, 1, null))
        } finally {
            exitContext()
        }
    }

    override fun get(name: String?, clazz: Class<*>?): Any? {
        if (name == null) {
            return null
        }
        val cx = enterContext()
        try {
            val value = ScriptableObject.getProperty(scope, name)
            if (value === Scriptable.NOT_FOUND || value is Undefined) {
                return null
            }
            return if (clazz == null) ScriptBridges.unwrap(value) else Context.jsToJava(value, clazz)
        } finally {
            exitContext()
        }
    }

    override fun put(name: String?, value: Any?) {
        if (name == null) {
            return
        }
        enterContext()
        try {
            ScriptableObject.putProperty(scope, name, Context.javaToJS(value, scope))
        } finally {
            exitContext()
        }
    }

    override fun uncaughtException(t: Throwable?) {
        super.uncaughtException(t)
        if (t != null) {
            runtime.console.error(t)
        }
    }

    /**
     * Stops the script: it is interrupted at its next instruction, its timers are cancelled and
     * its thread is interrupted. An engine without an owning execution thread is destroyed now;
     * otherwise that thread destroys it when it unwinds.
     */
    override fun forceStop() {
        if (isDestroyed) {
            return
        }
        setInterrupted()
        runtime.timers.recycle()
        val t = thread
        if (t != null && t !== Looper.getMainLooper().thread && t !== Thread.currentThread()) {
            t.interrupt()
        }
        if (!onForceStop()) {
            destroy()
        }
    }

    /**
     * Hook for subclasses; return true when the thread running the engine destroys it itself.
     */
    protected open fun onForceStop(): Boolean = false

    override fun destroy() {
        if (!exited.compareAndSet(false, true)) {
            return
        }
        try {
            runtime.onExit()
        } catch (e: Throwable) {
            Log.w(LOG_TAG, "exit handlers of $name failed", e)
        }
        super.destroy()
    }
}
