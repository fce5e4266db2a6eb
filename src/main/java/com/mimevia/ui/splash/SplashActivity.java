/*
 * Shows a launch screen filled from a Splash config, then moves on exactly once. The config lives
 * in the static splash field: go() sets it, and onCreate loads it from AppConfigManager when in
 * single-show mode or when nothing was handed over. stepadvice picks the route. With the ad flag
 * set it proceeds at once; otherwise it shows the skip view and starts a timer. The timer, the
 * skip tap and the permission result all end in nextActivity, which finishes the page, runs the
 * configured script on a background thread, or opens the configured page or the main screen.
 */
package com.mimevia.ui.splash;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.mimevia.Pref;
import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.ActivitySplashBinding;
import com.mimevia.config.bean.config.Splash;
import com.mimevia.core.script.Scripts;
import com.mimevia.event.AppActionRunner;
import com.mimevia.network.AppConfigManager;
import com.mimevia.utils.DrawableUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页
 */
public class SplashActivity extends Activity {
    ActivitySplashBinding binding;
    private AppConfigManager configManager;

    private int minSplashTimeWhenNoAD = 5;
    private static String TAG = "splash";

    /**
     * Static, so it outlives this activity. A later launch without go() and without single-show
     * mode reuses the config from the previous launch instead of reloading it.
     */
    public static Splash splash; //使用静态变量存放读取的配置

    /**
     * Set to true only by the background script task, after the script returns; onPause reads it
     * to schedule a delayed finish.
     */
    private boolean isdestroyed = false; //页面是否已经销毁
    private Handler handler = new Handler(Looper.getMainLooper()); //主线程handler
    /**
     * Together with the synchronized nextActivity, this makes only the first caller proceed. The
     * timer, the skip tap and the permission callback can all reach that method.
     */
    private volatile boolean nextrun = false;//下一步是否执行了
    private static final String SKIP_TEXT = "点击跳过 %d"; //点击跳过文字显示

    /**
     * Read from the "showone" intent extra; when true, nextActivity only finishes this page and
     * launches nothing.
     */
    public boolean showone = false; //显示一个的时候直接推出移除
    /**
     * Single-show entry point. NEW_TASK is added when the context is not an Activity, because
     * starting an activity from such a context needs it.
     */
    public static void startOne(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("showone",true);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Stores the given config in the static field before starting, so onCreate uses it instead of
     * loading from AppConfigManager.
     */
    public static void go(Context context, Splash msplash) {
        splash = msplash;
        Intent go = new Intent(context, SplashActivity.class);
        if (!(context instanceof Activity)) go.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(go);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showone = getIntent().getBooleanExtra("showone",showone);
        configManager = AppConfigManager.INSTANCE;
        if(showone || splash == null){
            splash = configManager.getSplash();
        }
        // The bottom bar is hidden when there is no config, the config's logo flag is off, or the
        // "splashshowlogo" preference is false; that preference defaults to true.
        if ((splash == null || !splash.isShowlogo()) || !Pref.getAppVersionSp().getBoolean("splashshowlogo",true)) {
            binding.rlBottom.setVisibility(View.GONE);
        }
        if (splash != null) { //不空的时候显示设置内容
            binding.bigtitle.setText(splash.getTitle());
            binding.smalltitle.setText(splash.getWelcomeword());
            // The image is only replaced when the config gives a non-empty value; otherwise the
            // layout's own image stays.
            if(!TextUtils.isEmpty(splash.img)){
                DrawableUtils.setImage(this,splash.img,binding.imSplash);
            }
        }else{
            binding.bigtitle.setText(R.string.fendou);
            binding.smalltitle.setText(R.string.welcome);
        }
        binding.tvVersion.setText(String.format(getString(R.string.version), AppUtils.getAppVersionName()));
        // The skip tap goes down the same path as the timer; the nextrun flag turns a second call
        // into a no-op.
        binding.skipView.setOnClickListener(v -> nextActivity());
        stepadvice();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isdestroyed is only true once a script has run, so leaving the page after that schedules
        // a finish 5000 ms later on the main-thread handler.
        if(isdestroyed){ //脚本已执行时延迟关闭页面
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SplashActivity.this.finish();
                }
            },5000);
        }
    }

    /**
     * With no config it shows a dialog and never proceeds. Otherwise the wait is waittime seconds
     * times 1000; for example, a waittime of 3 posts nextActivity after 3000 ms.
     */
    public void stepadvice() {
        if (splash == null) {
            AppActionRunner.showAppNoConfigDialog(SplashActivity.this);
            return;
        }

        if (splash.isShowsplashad()) {
            showSplashAdvice();
        }else{
            binding.skipView.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    nextActivity();
                }
            }, 1000 * (splash != null ? splash.getWaittime() : minSplashTimeWhenNoAD));
        }
    }

    /**
     * Hides the skip view, since there is nothing to skip, and proceeds immediately.
     */
    private void showSplashAdvice() {
        // 广告暂不执行逻辑判断
        binding.skipView.setVisibility(View.GONE);
        nextActivity();
    }

    /**
     * Collects whichever of the two permissions are not yet granted. With none missing it goes
     * straight to showSplashAdvice; otherwise it requests them with code 1024, and the answer
     * arrives in onRequestPermissionsResult.
     */
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<>();
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // 权限都已经有了，直接进入下一步
        if (lackedPermission.size() == 0) {
            showSplashAdvice();
        } else {
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            int requestCode = 1024;
            requestPermissions(requestPermissions, requestCode);
        }
    }

    /**
     * Returns true for an empty array, because the loop never runs.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code or any denial still calls nextActivity, so a refused permission
        // does not hold the splash.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            showSplashAdvice();
        } else {
            nextActivity();
        }
    }

    //程序进入下一步，用标记防止重复执行
    private synchronized void nextActivity() {
        if (nextrun) {
            return;
        }
        nextrun = true;
        // Single-show mode only closes this page with the slide animation.
        if(showone){ //只显示一个的时候直接移除
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
            return;
        }
        // A script runs only when the run flag is set and the script text is non-empty. It runs on
        // a single background thread; both success and failure finish the page with the slide
        // animation.
        if (splash.isRunscript() && !TextUtils.isEmpty(splash.getNextscript())) { //执行脚本
                        //加入子线程运行吧
            ThreadUtils.executeBySingle(new ThreadUtils.Task<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    // The script text is trimmed before it runs; isdestroyed is set only after
                    // this call returns without throwing.
                    Scripts.runstring("开屏",splash.getNextscript().trim(),null,null);
                    isdestroyed = true;
                    return true;
                }

                @Override
                public void onSuccess(Boolean result) {
                    if(result){
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        finish();
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    finish();
                }
            });
        } else {
            //做个滑动效果吧，然后自动退出
            String nextactivityurl = splash.getNextactivityurl();
            // Without a usable page address the main screen opens instead.
            if (nextactivityurl == null || nextactivityurl.length() <= 4) {
                com.mimevia.ui.user.MainActivity.go(this);
                finish();
                return;
            }
            Intent intent;
            // Drops the first four characters before parsing. The length check above guarantees
            // that something remains; for example, a value of exactly four characters opens the
            // main screen instead.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(nextactivityurl.substring(4)));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending timer and any delayed finish, so neither runs after the page is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home key events are consumed, so these keys do not leave the splash.
        if ( keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
