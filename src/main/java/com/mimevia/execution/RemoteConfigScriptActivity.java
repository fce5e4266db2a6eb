package com.mimevia.execution;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.ActivityRemoteconfigBinding;
import com.mimevia.config.bean.script.Script;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.core.debug.eventloop.Event;
import com.mimevia.core.debug.eventloop.EventEmitter;
import com.mimevia.core.script.Scripts;
import com.mimevia.network.AppConfigManager;
import com.mimevia.network.ConfigProvider;
import com.mimevia.network.UrlConfigProvider;
import com.mimevia.ui.UserInviteActivity;
import com.mimevia.utils.Callback;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;

/**
 * A page whose content is a script fetched by name from the config provider: config key, bundled
 * asset "&lt;name&gt;.js" or the server. The name is the page class's simple name (for example
 * "AiActivity") unless the intent carries a "name" extra. While the script loads, a splash with the
 * app icon, title and version is shown; the script then runs with this activity bound as
 * "activity" and usually replaces the content view. Lifecycle callbacks are passed to the script
 * as events once it has run.
 */
public class RemoteConfigScriptActivity extends UserInviteActivity {

    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_TITLE = "title";

    protected ActivityRemoteconfigBinding binding;
    protected String pagename;
    private boolean loading = false;

    /**
     * Opens a page class, optionally under another script name (null keeps the class name).
     */
    public static void go(Context context, Class<? extends RemoteConfigScriptActivity> page, @Nullable String name) {
        Intent intent = new Intent(context, page);
        if (name != null) {
            intent.putExtra(EXTRA_NAME, name);
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Where the page script comes from. Pages override this to read their script elsewhere (for
     * example only from assets).
     */
    public ConfigProvider getConfigProvider() {
        ConfigProvider provider = AppConfigManager.INSTANCE.getConfigProvider();
        if (provider == null) {
            provider = new UrlConfigProvider(false);
        }
        return provider;
    }

    /**
     * The loading view is set in initView, so no layout is given to the base class.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        binding = ActivityRemoteconfigBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pagename = getIntent().getStringExtra(EXTRA_NAME);
        if (TextUtils.isEmpty(pagename)) {
            pagename = getClass().getSimpleName();
        }
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        binding.tvTitle.setText(TextUtils.isEmpty(title) ? AppUtils.getAppName() : title);
        binding.tvVersion.setText(getString(R.string.version, AppUtils.getAppVersionName()));
        binding.im.setImageDrawable(AppUtils.getAppIcon());
        // After a failed load, a tap on the splash tries again.
        binding.root.setOnClickListener(v -> {
            if (!loading && getScriptExecution() == null) {
                loadScript();
            }
        });
        loadScript();
    }

    /**
     * Asks the provider for the page script. Depending on where it was found the provider answers
     * with the script text or with a Script object, on any thread.
     */
    protected void loadScript() {
        loading = true;
        binding.tvLog.setVisibility(View.VISIBLE);
        ConfigProvider provider = getConfigProvider();
        provider.getScriptByName(pagename, new Callback() {
            @Override
            public void call(Object result) {
                ThreadUtils.runOnUiThread(() -> onScriptLoaded(result));
            }
        });
    }

    private void onScriptLoaded(Object result) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (result instanceof Script) {
            runPageScript((Script) result, null);
        } else if (result instanceof String && !TextUtils.isEmpty((String) result)) {
            runPageScript(null, (String) result);
        } else {
            showLoadError(getString(R.string.getdataerr));
        }
    }

    /**
     * Runs the page script off the main thread with this activity as its listener. A text script
     * goes through Scripts.runstring, so "script:", "http..." and JSON forms work as well.
     */
    private void runPageScript(@Nullable Script script, @Nullable String text) {
        ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<ScriptExecution>() {
            @Override
            public ScriptExecution doInBackground() throws Throwable {
                if (script != null) {
                    if (TextUtils.isEmpty(script.getName())) {
                        script.setName(pagename);
                    }
                    return Scripts.runScript(script, null, RemoteConfigScriptActivity.this);
                }
                return Scripts.runstring(pagename, text, null, RemoteConfigScriptActivity.this);
            }

            @Override
            public void onSuccess(ScriptExecution result) {
                loading = false;
                if (result == null) {
                    showLoadError(getString(R.string.runerr));
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                showLoadError(t.getMessage());
            }
        });
    }

    private void showLoadError(String message) {
        loading = false;
        if (binding == null) {
            return;
        }
        binding.tvLog.setVisibility(View.GONE);
        binding.tvVersion.setText(message == null ? getString(R.string.getdataerr) : message);
    }

    @Override
    public void onException(ScriptExecution execution, Throwable e) {
        super.onException(execution, e);
        ThreadUtils.runOnUiThread(() -> showLoadError(e == null ? null : e.getMessage()));
    }

    /**
     * Events reach the script only after it ran successfully; a handler that throws ends it.
     */
    protected boolean emit(String event, Object... args) {
        EventEmitter emitter = getEventEmitter();
        if (emitter == null) {
            return false;
        }
        try {
            return emitter.emit(event, args);
        } catch (Exception e) {
            if (getRuntime() != null) {
                getRuntime().exit(e);
            }
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        emit("resume");
    }

    @Override
    protected void onPause() {
        emit("pause");
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        emit("activity_result", requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        Event event = new Event();
        emit("back_pressed", event);
        if (!event.consumed) {
            super.onBackPressed();
        }
    }

    /**
     * The page's script stops with the page: its engine loses the activity and is destroyed.
     */
    @Override
    protected void onDestroy() {
        emit("destroy");
        if (getScriptEngine() != null) {
            getScriptEngine().put("activity", null);
            getScriptEngine().destroy();
        }
        super.onDestroy();
    }
}
