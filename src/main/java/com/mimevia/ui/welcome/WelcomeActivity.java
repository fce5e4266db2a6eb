/*
 * Shows a startup screen that either runs a configured main script or loads the app config and
 * routes onward. On each resume, updateConfig takes one of two paths. With Constants.mainscript
 * set, it runs that script on a background thread and closes on a non-null result. Otherwise a
 * worker thread loads local config, polls for the splash data for up to ten checks and streams
 * progress text to the log view on the main thread. Completion hands off through
 * stepPrivacyAnnouncement, nextActivity and startSplash, and exit records that the first launch is
 * over before finishing.
 */
package com.mimevia.ui.welcome;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mimevia.Actions;
import com.mimevia.Pref;
import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.ActivityWelcomeBinding;
import com.mimevia.config.bean.config.AppConfig;
import com.mimevia.config.bean.config.Splash;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.constant.Constants;
import com.mimevia.core.script.Scripts;
import com.mimevia.network.AppConfigManager;
import com.mimevia.network.StateListener;
import com.mimevia.ui.user.MainActivity;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WelcomeActivity extends Activity {
    /**
     * Format string read from a resource in onCreate; the poll loop fills it with the current
     * check count through String.format.
     */
    private String logword;
    /**
     * Counts the one-second checks spent waiting for the splash config. As a field it is not reset
     * inside updateConfig, so a later resume continues counting from where the last wait stopped.
     */
    private int checktime = 0;
    protected AppConfigManager configManager;
    /**
     * Splash data delivered by the config listener. Null means it has not arrived: that keeps the
     * poll loop running and later decides between routing onward and the timeout dialog.
     */
    private Splash projectsplash;
    private String versionname;
    private ActivityWelcomeBinding binding;
    /**
     * Subscription of the config stream, kept so onDestroy can stop delivery to this activity.
     */
    private Disposable waitdisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        View splashView = binding.getRoot() ;
        setContentView(splashView);
        // Label formed as version name, underscore, channel; it is shown alone at first and then
        // reused as the prefix of every progress message.
        versionname = com.mimevia.constant.Constants.appversionname + "_" + com.mimevia.constant.Constants.appchannel;
        binding.multiWaveHeader.start();
        binding.log.setText(versionname);
        logword = getString(R.string.text_check_app_config);
        configManager = AppConfigManager.INSTANCE;
    }

    /**
     * Called from onResume, so it can start a new load or script run each time the screen returns
     * to the foreground.
     */
    public void updateConfig() {
        if (TextUtils.isEmpty(Constants.mainscript)) {
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                    try {
                        // The listener's three callbacks feed the stream: config received, splash
                        // received (which stores projectsplash and completes), and error; the
                        // second argument true is passed straight through to the manager.
                        configManager.initLocalConfigdata(new StateListener() {

                            @Override
                            public void onReceiveAppConfig(AppConfig appConfig) {
                                emitter.onNext(getString(R.string.getconfigfinished));
                            }

                            @Override
                            public void onReceiveSplash(Splash splash) {
                                emitter.onNext(getString(R.string.ininconfig));
                                // The progress message is queued before projectsplash is set and
                                // before onComplete, so the observer's onComplete on the main
                                // thread sees a non-null splash and routes onward.
                                projectsplash = splash;
                                emitter.onComplete();
                            }

                            @Override
                            public void err(String err) {
                                // The error text is pushed to the log before the stream fails, so
                                // it is already on screen when the error dialog appears.
                                emitter.onNext(err);
                                // tryOnError: after the timeout has completed the stream, a late
                                // error is dropped.
                                emitter.tryOnError(new Throwable(err));
                            }
                        }, true);
                        // Poll once a second until the splash config arrives, reporting progress
                        while (projectsplash == null) {
                            checktime++;
                            // Checks 1 to 5 show logword with the count (the third shows it with
                            // 3), checks 6 to 10 show configtimeout, and on check 11 the loop
                            // completes the stream and returns, adding the offline
                            // message only when no network is available.
                            if (checktime > 10) {
                                if (!NetworkUtils.isAvailable()) {
                                    emitter.onNext(getString(R.string.webout) + checktime);
                                }
                                emitter.onComplete();
                                return;
                            } else if (checktime > 5) {
                                emitter.onNext(getString(R.string.configtimeout));
                            } else {
                                emitter.onNext(String.format(logword, checktime));
                            }
                            // Sleeping one second per pass makes checktime roughly a count of
                            // seconds waited.
                            Thread.sleep(1000);
                        }
                    } catch (Exception e) {
                        // An interrupted sleep or a throw from initLocalConfigdata ends here; the
                        // stream then reaches onError rather than onComplete, so no routing
                        // happens.
                        emitter.onError(new Throwable(e));
                    }
                }
            }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            waitdisposable = d;

                        }

                        @Override
                        public void onNext(String s) {
                            // observeOn delivers each message on the main thread, so the view is
                            // set directly; a message m displays as versionname followed by a
                            // colon and m.
                            binding.log.setText(versionname + ":" + s);
                        }

                        @Override
                        public void onError(final Throwable e) {

                            if (e != null) {
                                e.printStackTrace();
                                // Posts the dialog through runOnUiThread so it is shown on the UI
                                // thread whichever thread delivers the error.
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Actions.showErrorDialog(WelcomeActivity.this, e);

                                    }
                                });
                            }
                        }

                        @Override
                        public void onComplete() {

                            // Config load finished or timed out: with projectsplash set this goes
                            // to nextActivity, otherwise to the timeout dialog.
                            stepPrivacyAnnouncement(null);
                        }
                    });
        } else {
            // With a main script configured, config loading and the splash flow are bypassed; the
            // script runs on a single background thread.
            ThreadUtils.executeBySingle(new ThreadUtils.Task<ScriptExecution>() {
                @Override
                public ScriptExecution doInBackground() throws Throwable {
                    return Scripts.runstring("欢迎页", com.mimevia.constant.Constants.mainscript, null, null);
                }

                @Override
                public void onSuccess(ScriptExecution result) {
                    // Only a non-null execution closes this screen.
                    if (result != null) {
                        exit();
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {

                }
            });


        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        updateConfig();
    }

    /**
     * err is used only as a format argument of the dialog text; the call from onComplete passes
     * null.
     */
    public void stepPrivacyAnnouncement(String err) {
        if (projectsplash != null) {
            nextActivity();
        } else {
            // With no splash, a popup lets the user open MainActivity or simply close; both
            // choices finish this activity.
            ConfirmPopupView confirmPopupView = new XPopup.Builder(this)
                    .asConfirm(getString(R.string.config_get_timeout), getString(R.string.nowerrreson, err), getString(R.string.debuggopage), getString(R.string.confirm), new OnConfirmListener() {

                        @Override
                        public void onConfirm() {
                            MainActivity.go(WelcomeActivity.this);
                            finish();
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            finish();
                        }
                    }, false);
            confirmPopupView.show();
        }
    }

    private void showAlterDialog() {
        // The popup is built inside runOnUiThread, so it lands on the UI thread whichever thread
        // calls this.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Items come from one resource split on '-'. The chosen item is compared by its
                // text, so only an entry equal to debugnavitepage opens MainActivity, and any
                // other entry continues to the splash flow.
                new XPopup.Builder(WelcomeActivity.this)
                        .asCenterList(getString(R.string.debuggopage), getString(R.string.pageselect).split("-"),
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        if (text.equals(getString(R.string.debugnavitepage)) ){
                                            MainActivity.go(WelcomeActivity.this);
                                            exit();
                                        } else {
                                            startSplash(projectsplash);
                                        }
                                    }
                                })
                        .show();
            }
        });
    }

    public void nextActivity() {
        // Debug builds get a chooser between MainActivity and the normal splash flow; other builds
        // go straight to startSplash.
        if (AppUtils.isAppDebug()) {
            showAlterDialog();
        } else {
            startSplash(projectsplash);
        }
    }

    public void startSplash(Splash splash) {
       // A script runs only when the splash exists, asks for a script and names a non-empty one;
       // otherwise, including a null splash, MainActivity opens.
       if ( splash != null && splash.isRunscript() && !TextUtils.isEmpty(splash.getNextscript())) {
            ThreadUtils.executeBySingle(new ThreadUtils.Task<ScriptExecution>() {
                @Override
                public ScriptExecution doInBackground() throws Throwable {
                    // The script text is trimmed of surrounding whitespace before it runs.
                    return Scripts.runstring(getString(R.string.appmainpage), splash.getNextscript().trim(), null, null);
                }

                @Override
                public void onSuccess(ScriptExecution result) {
                    if (result != null) {
                        exit();
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {

                }
            });
        } else {
            MainActivity.go(this);
            exit();
        }
    }

    private void exit() {
        // Every path that leaves through exit records in the app version preferences that the
        // first launch is over.
        Pref.getAppVersionSp().put("isfirstlaunch", false);
        // The slide transition is set just before finish so it applies to this activity's exit.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the observer, so no progress text or routing reaches this activity after
        // it is destroyed.
        if (waitdisposable != null && !waitdisposable.isDisposed()) {
            waitdisposable.dispose();
            waitdisposable = null;
        }
        super.onDestroy();
    }
}
