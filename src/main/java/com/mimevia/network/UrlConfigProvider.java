package com.mimevia.network;

import android.os.Build;
import android.text.TextUtils;

import com.mimevia.Pref;
import com.mimevia.config.bean.config.AppConfig;
import com.mimevia.config.bean.script.KeysItem;
import com.mimevia.config.bean.script.Script;
import com.mimevia.constant.Constants;
import com.mimevia.utils.Callback;
import com.blankj.utilcode.util.ResourceUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UrlConfigProvider implements ConfigProvider {
    Map<String,String> keymap = new HashMap<>();
    protected boolean prefinit = false;
    AppConfig mAppConfig;
    AndroidJsApiService androidJsApiService ;


    public UrlConfigProvider(boolean setinstance) {
        AppConfig config = AppConfigManager.INSTANCE.getAppconfig();
        if (config != null) initData(config);
        if (setinstance) AppConfigManager.INSTANCE.setConfigProvider(this);
    }

    @Override
    public void initData(AppConfig appConfig) {
        try {
            mAppConfig = appConfig;
            for (KeysItem item : appConfig.getKeys()) {
                if (item.name == null) continue;
                keymap.put(item.name, item.value);
            }
            prefinit = true;
        }catch (Exception e){ }

    }

    public void initConfig(Callback callcack) {
        updateAppConfig(Constants.apiurl,callcack);
    }

    private void  initAndroidJsApiService(){
        if( androidJsApiService==null)   androidJsApiService =  AndroidJsApiService.getInstance() ;
    }

    public void updateAppConfig(String url, Callback callback) {
        if (TextUtils.isEmpty(url)) {
            // Without an address there is no config; the caller is told so instead of waiting.
            if (callback != null) callback.call(null);
            return;
        }

        initAndroidJsApiService();

        androidJsApiService.
                getAppConfig(url, Constants.appname, Constants.apppkg, Constants.appchannel,Constants.appversionname)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AppConfig>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppConfig appConfig) {
                        initData(appConfig);
                        if (callback != null) {
                            callback.call(appConfig);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.call(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getScriptByName(String name, Callback callback) {
        String script = keymap.get(name);
        if (!TextUtils.isEmpty(script)) {
            callback.call(script);
            return;
        }
        //第一次运行
        if( Pref.def().getBoolean("isfirst",true)) {
            Pref.def().edit().putBoolean("isfirst",false).commit();
            script = ResourceUtils.readAssets2String(name + ".js");
            if (!TextUtils.isEmpty(script)) {
                callback.call(script);
                return;
            }
        }

        getActivityScript(Constants.scripturl,name)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Script>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Script contentScript) {
                        if (contentScript != null) {
                            callback.call(contentScript);
                            return;
                        }
                        callback.call(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.call(null);
                    }

                    @Override
                    public void onComplete() {}
                });

    }

    @Override
    public String getKeyValue(String key) {
        return keymap.get(key);
    }

    public Observable<List<Script>> search(String url, String word, int page,int limit) {
        initAndroidJsApiService();
        return  androidJsApiService
                .searchScripts(url, UserManager.getInstance().getUserToken(),UserManager.getInstance().getUserLevel(),word,page,limit, Constants.apppkg,Constants.appchannel,Constants.appversion,Constants.appversionname, Build.BRAND,Build.MODEL);
    }

    public Observable<Script> getActivityScript(String url,String activityname) {
        initAndroidJsApiService();
        return  androidJsApiService.
    getActivityScript(url, UserManager.getInstance().getUserToken(),UserManager.getInstance().getUserLevel(),activityname, Constants.apppkg,Constants.appchannel,Constants.appversion,Constants.appversionname,Build.BRAND,Build.MODEL,Build.VERSION.SDK_INT);
    }
}
