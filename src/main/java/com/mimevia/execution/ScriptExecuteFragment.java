/*
 * Hosts a script-driven page inside an Android Fragment. The script text comes from the arguments
 * and is started on a new thread through Scripts.runstring, with this fragment as listener. When
 * the returned execution is the nested FragmentScriptExecution, its engine is created and the
 * script run, and the main thread is then told whether setup succeeded. Once the init flag is set,
 * lifecycle callbacks are forwarded as named events through an EventEmitter built on the runtime's
 * bridges. Callbacks that pass an Event let the script consume it and replace the default
 * handling, and onDestroy disposes the setup stream and destroys the engine.
 */
package com.mimevia.execution;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.mimevia.androidjs.R;
import com.mimevia.config.bean.config.FragmentItem;
import com.mimevia.config.bean.script.Script;
import com.mimevia.config.bean.script.ScriptEngine;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.config.bean.script.ScriptExecutionListener;
import com.mimevia.core.debug.eventloop.Event;
import com.mimevia.core.debug.eventloop.EventEmitter;
import com.mimevia.core.script.Scripts;
import com.mimevia.engine.JavaScriptEngine;
import com.mimevia.engine.LoopBasedJavaScriptEngine;
import com.mimevia.engine.ScriptEngineManager;
import com.mimevia.runtime.ScriptRuntime;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.mozilla.javascript.ContinuationPending;

public class ScriptExecuteFragment extends Fragment implements ScriptExecutionListener {

    private static final String LOG_TAG = "ScriptExecuteFragment";
    /**
     * The key is built from the class name, giving
     * "com.mimevia.execution.ScriptExecuteFragment.script".
     */
    private static final String EXTRA_SCRIPT = ScriptExecuteFragment.class.getName() + ".script";

    private ViewGroup rootview;
    private ScriptExecuteFragment.FragmentScriptExecution mScriptExecution;
    private ScriptRuntime mRuntime;

    private ScriptEngine mScriptEngine;
    private String mScript;
    private FragmentItem mFragmentItem;


    private Object mResult;
    private EventEmitter mEventEmitter;
    private ScriptExecutionListener mExecutionListener;
    private Script mScriptSource;
    /**
     * Gates emit: it stays false until the setup stream delivers true on the main thread, so
     * lifecycle events fired earlier are dropped instead of reaching a null emitter or runtime.
     */
    private volatile boolean init = false;
    ScriptExecution mExecution;
    private Disposable mDisposable;



    /**
     * Stores the whole item as JSON under "fragmentitem" and the script separately; onCreate
     * prefers the JSON form when it is present.
     */
    public static ScriptExecuteFragment newInstance(FragmentItem item) {
        ScriptExecuteFragment fragment = new ScriptExecuteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragmentitem", JSON.toJSONString(item));
        bundle.putString(EXTRA_SCRIPT, item.script);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the script key is set, so onCreate leaves mFragmentItem null.
     */
    public static ScriptExecuteFragment newInstance(String script) {
        ScriptExecuteFragment fragment = new ScriptExecuteFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_SCRIPT, script);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Only constructs the execution; no engine exists until createEngine is called with a
     * fragment.
     */
    public static FragmentScriptExecution execute(final ScriptEngineManager engineManager, final Script task) {
        return new FragmentScriptExecution(engineManager, task);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments mScript stays null and onViewCreated starts nothing.
        if (getArguments() != null) {
            String item = getArguments().getString("fragmentitem");
            if (item != null) {
                // The script is read from the parsed item, not from the EXTRA_SCRIPT entry.
                mFragmentItem = JSON.parseObject(item, FragmentItem.class);
                mScript = mFragmentItem.script;
            } else {
                mScript = getArguments().getString(EXTRA_SCRIPT);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is built in code and given a fixed id; onStart hands it to the script as the
        // "rootview" global.
        rootview = new FrameLayout(getContext());
        rootview.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rootview.setId(R.id.fragment_root);

        return rootview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mScript != null) {
            // Loading and the first run of the script happen on a new thread; results arrive on
            // the main thread through observeOn.
            Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                    // Only a FragmentScriptExecution gets an engine here; any other result,
                    // including null, goes to the error branch.
                    mExecution = Scripts.runstring("页面绑定", mScript, null,ScriptExecuteFragment.this);
                    if (mExecution != null && mExecution instanceof FragmentScriptExecution) {
                        mScriptExecution = (ScriptExecuteFragment.FragmentScriptExecution) mExecution;
                        mScriptSource = mScriptExecution.getSource();
                        try {
                            mScriptEngine = mScriptExecution.createEngine(ScriptExecuteFragment.this);
                        } catch (RuntimeException e) {
                            // tryOnError: after onDestroy disposed the stream, the error is dropped.
                            emitter.tryOnError(e);
                            return;
                        }
                        // onDestroy may have run before mScriptEngine was assigned, so the engine
                        // it could not see is destroyed here and setup stops.
                        if (emitter.isDisposed()) {
                            mScriptEngine.destroy();
                            return;
                        }
                        mExecutionListener = mScriptExecution.getListener();
                        mRuntime = ((JavaScriptEngine) mScriptEngine).getScriptRuntime();
                        // The emitter must exist before onNext sets init, because emit
                        // dereferences it as soon as init is true.
                        mEventEmitter = new EventEmitter(mRuntime.bridges);
                        // runScript reports failures through the listener instead of throwing, so
                        // a failing script still reaches onNext.
                        runScript();
                        if (mExecution != null) {
                            emitter.onNext(true);
                        }else{
                            emitter.onNext(false);
                        }

                    }else{
                        emitter.tryOnError(new Throwable("执行失败"));
                    }

                }
            }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Kept so onDestroy can cancel a setup that is still running.
                    mDisposable = d;
                }

                @Override
                public void onNext(Boolean run) {
                    // Once init is true, the first events are "create_" plus the execution id (id
                    // 7 gives "create_7") with the saved state, then "viewcreated".
                    init = run;
                    if (run) {
                        emit("create_"+mExecution.getId(),savedInstanceState);
                        emit("viewcreated",getView());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // mScriptExecution is null when runstring returned no FragmentScriptExecution,
                    // so that failure is not passed to a listener.
                    if (mScriptExecution != null) {
                        mScriptExecution.getListener().onException(mScriptExecution, e);
                    }
                }

                @Override
                public void onComplete() {

                }
            });

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        emit("resume");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        emit("create_options_menu", menu, inflater);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // For a fresh instance onAttach runs before onViewCreated, so init is still false and
        // "attach" is dropped.
        emit("attach", context);
    }

    @Override
    public void onStart() {
        super.onStart();
        emit("start");
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        emit("configuration_changed", newConfig);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The Event is passed last; a script that marks it consumed must put the Animation in
        // data, which is cast here.
        Event event = new Event();
        emit("create_animation", transit, enter, nextAnim, event);
        if (event.consumed) {
            return (Animation) event.data;
        } else {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        Event event = new Event();
        emit("context_item_selected", item, event);
        // A consumed event short-circuits, so the default handling is skipped.
        return event.consumed || super.onContextItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        emit("destroyview");
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        Event event = new Event();
        emit("create_context_menu", menu, v, menuInfo, event);
        if (event.consumed) {
            return;
        }
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void onStop() {
        super.onStop();
        emit("stop");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Event event = new Event();
        emit("options_item_selected", item, event);
        return event.consumed || super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        // "pause" is emitted before super, while the fragment is still resumed.
        emit("pause");
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // "destroy" is sent first, while the engine still exists; the stream is then disposed and
        // the engine torn down.
        emit("destroy");
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mScriptEngine != null) {
            // Clears the engine's reference to this fragment before destroying it.
            mScriptEngine.put("fragment", null);
            mScriptEngine.destroy();
        }
        mScriptEngine = null;
    }

    /**
     * A Rhino ContinuationPending is only printed; any other exception goes to the execution's
     * listener.
     */
    private void runScript() {
        try {
            prepare();
            doExecution();
        } catch (ContinuationPending cp) {
            cp.printStackTrace();
        } catch (Exception e) {
            onException(e);
        }
    }

    /**
     * Tags for the configured path and working directory are set before init() is called, and
     * doExecution relies on this initialized engine.
     */
    private void prepare() {
        mScriptEngine.setTag("env_path", mScriptExecution.getConfig().getPath());
        mScriptEngine.setTag("execute_path", mScriptExecution.getConfig().getWorkingDirectory());
        mScriptEngine.init();
    }

    private void doExecution() {
        mScriptEngine.setTag("source", mScriptSource);

        // The listener's onStart runs before the source executes; when that listener is this
        // fragment, it injects rootview first.
        mExecutionListener.onStart(mScriptExecution);
        ((LoopBasedJavaScriptEngine) mScriptEngine).execute(mScriptSource, new LoopBasedJavaScriptEngine.ExecuteCallback() {
            @Override
            public void onResult(Object r) {
                mResult = r;
            }

            @Override
            public void onException(Exception e) {
                ScriptExecuteFragment.this.onException(e);
            }
        });

    }

    public EventEmitter getEventEmitter() {
        return mEventEmitter;
    }

    /**
     * Reports to the execution's listener rather than to this class's own empty onException.
     */
    private void onException(Throwable e) {
        mExecutionListener.onException(mScriptExecution, e);
    }

    /**
     * An exception thrown by a handler ends the runtime with that error instead of propagating
     * into the framework callback.
     */
    public  void emit(String event, Object... args) {
        try {
            if(init){
                mEventEmitter.emit(event, args);
            }
        } catch (Exception e) {
            if(init){
                mRuntime.exit(e);
            }
        }
    }


    private static class FragmentScriptExecution extends ScriptExecution.AbstractScriptExecution {

        private ScriptEngine mScriptEngine;
        private ScriptEngineManager mScriptEngineManager;


        public FragmentScriptExecution(final ScriptEngineManager engineManager, final Script source) {
            super(source);
            mScriptEngineManager = engineManager;
        }

        /**
         * A second call force-stops the previous engine before replacing it; any creation error is
         * wrapped in a RuntimeException, which onViewCreated catches.
         */
        public ScriptEngine createEngine(Fragment fragment) {
            if (mScriptEngine != null) {
                mScriptEngine.forceStop();
            }
            try {
                // If creation throws, the exception is passed on to the caller.
                mScriptEngine = mScriptEngineManager.createEngineOfSourceOrThrow(getSource(), getId());
                mScriptEngine.setTag("execution.config", getConfig());
                // Both the host activity and the fragment become engine globals, and onDestroy
                // later clears the fragment one.
                mScriptEngine.put("activity", fragment.getActivity());
                mScriptEngine.put("fragment", fragment);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return mScriptEngine;
        }


        @Override
        public ScriptEngine getEngine() {
            return mScriptEngine;
        }
    }

    @Override
    public void onStart(ScriptExecution execution) {
        // Exposes the fragment's FrameLayout to the script as the "rootview" global.
        execution.getEngine().put("rootview",rootview);
    }

    @Override
    public void onException(ScriptExecution execution, Throwable e) {

    }

    @Override
    public void onSuccess(ScriptExecution execution, Object result) {

    }


}
