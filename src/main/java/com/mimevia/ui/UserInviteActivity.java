/*
 * Base activity that applies getLayoutId, prepares the preferences helper, calls initView and then
 * registers with EventBus, unregistering in onDestroy. It can run one script in the background
 * through the engine service, acting as that script's listener. It keeps the execution, engine,
 * source, runtime and an EventEmitter after success and clears most of them on exception. It
 * recreates itself when a non-null AppConfig is posted and handles the account-ban (-100) and
 * shutdown (53) actions.
 */
package com.mimevia.ui;

import android.os.Bundle;

import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.androidjs.R;
import com.mimevia.config.bean.config.AppConfig;
import com.mimevia.config.bean.script.Script;
import com.mimevia.config.bean.script.ScriptEngine;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.config.bean.script.ScriptExecutionListener;
import com.mimevia.core.debug.eventloop.EventEmitter;
import com.mimevia.core.floatmenu.FloatyWindowManger;
import com.mimevia.core.floaty.FloatyService;
import com.mimevia.core.script.Scripts;
import com.mimevia.engine.JavaScriptEngine;
import com.mimevia.event.EventMessage;
import com.mimevia.runtime.ScriptRuntime;
import com.mimevia.utils.FastSPUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class UserInviteActivity extends BaseActivity  implements ScriptExecutionListener {
    protected FastSPUtils spUtils;
    /**
     * 0 means the subclass supplies no layout, so setContentView is skipped and the subclass must
     * set its own.
     */
    private  int viewId=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewId =  getLayoutId();
        if(viewId!=0){
            setContentView(viewId);
        }
        // spUtils is assigned before initView so subclasses can read preferences there, as
        // BaseMainActivity does.
        spUtils = FastSPUtils.getInstance();
        initView();
        EventBus.getDefault().register(this);
    }
    /**
     * mScriptExecution is set only in onSuccess and cleared in onException, so this guard blocks
     * new runs only after a run has succeeded. The engine call runs on a CPU thread pool with this
     * activity as the listener, and the task's own onSuccess ignores the result.
     */
    public void execScript(Script script){
        if (mScriptExecution != null) {
            return;
        }
        ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<ScriptExecution>() {
            @Override
            public ScriptExecution doInBackground() throws Throwable {
                ScriptExecution execution = AndroidJsManager.getInstance().getAndroidJs().getScriptEngineService().execute(script, null, UserInviteActivity.this);
                return execution;
            }

            @Override
            public void onSuccess(ScriptExecution result) {
            }
        });
    }

    protected abstract  int getLayoutId();
    protected abstract void initView();
    @Override
    protected void onDestroy() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
    @Override
    public void onStart(final ScriptExecution execution) {
        // Puts this activity into the engine under the name "activity", so script code can reach
        // it.
        execution.getEngine().put("activity", this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppConfigChange(AppConfig appConfig){
        if(appConfig!=null){
            recreate();
        }
    }
    private EventEmitter mEventEmitter;

    private ScriptRuntime mRuntime;
    private ScriptEngine mScriptEngine;
    private Script mScriptSource;
    private ScriptExecution mScriptExecution;
    @Override
    public void onSuccess(ScriptExecution execution, Object returnValue) {
        mScriptExecution = execution;
        mScriptEngine = execution.getEngine();
        mScriptSource = execution.getSource();
        // The cast requires the engine to be a JavaScriptEngine; any other engine type throws
        // ClassCastException here.
        mRuntime = ((JavaScriptEngine) mScriptEngine).getScriptRuntime();
        mEventEmitter = new EventEmitter(mRuntime.bridges);
    }

    @Override
    public void onException(ScriptExecution execution, Throwable e) {
        // mScriptSource keeps its last value, so getScriptSource can still return it after a
        // failure.
        mScriptExecution = null;
        mScriptEngine = null;
        mRuntime = null;
        mEventEmitter = null;
    }
    public Script getScriptSource() {
        return mScriptSource;
    }
    public ScriptExecution getScriptExecution() {
        return mScriptExecution;
    }
    public ScriptRuntime getRuntime() {
        return mRuntime;
    }
    public EventEmitter getEventEmitter() {
        return mEventEmitter;
    }
    public ScriptEngine getScriptEngine() {
        return mScriptEngine;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerUserViewAction(EventMessage message){
        // Actions other than -100 and 53 are ignored here.
        switch (message.action){
            // -100: account banned
            case -100:
                new XPopup.Builder(UserInviteActivity.this)
                        .asConfirm(getString(R.string.jinzhiuse), getString(R.string.benaccount),
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Both confirm and cancel exit the app, so the dialog
                                        // gives no way to keep using it.
                                        AppUtils.exitApp();
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        AppUtils.exitApp();
                                    }
                                })
                        .show();
                break;
            // 53: shut down floaty windows, scripts and all activities
            case 53:
                // The order is: hide the floating menu, destroy the floaty service, stop every
                // script, then finish all activities.
                FloatyWindowManger.INSTANCE.hideDevelopCircularMenu();
                FloatyService.instance.destroy();
                Scripts.stopAllandToast(0);
                ActivityUtils.finishAllActivities();
                break;
        }
    }
}
