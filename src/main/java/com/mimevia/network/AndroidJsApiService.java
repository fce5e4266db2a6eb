package com.mimevia.network;

import android.os.Build;

import com.mimevia.Pref;
import com.mimevia.advice.bean.Advice;
import com.mimevia.config.bean.config.ActivityItem;
import com.mimevia.config.bean.config.AppConfig;
import com.mimevia.config.bean.config.AppInfo;
import com.mimevia.config.bean.config.BaiduConfig;
import com.mimevia.config.bean.config.HelpItem;
import com.mimevia.config.bean.config.Splash;
import com.mimevia.config.bean.config.TagItem;
import com.mimevia.config.bean.script.Script;
import com.mimevia.network.api.AndroidJsApi;
import com.mimevia.utils.OkHttpUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.Response;

import retrofit2.Retrofit;

public class AndroidJsApiService {
    private String url;
    private final Retrofit mRetrofit;
    private AndroidJsApi mAndroidjsApi;

    public static AndroidJsApiService sInstance;


    public static synchronized AndroidJsApiService getInstance() {
        if (sInstance == null) {
            synchronized (AndroidJsApiService.class) {
                if (sInstance == null) {
                    sInstance = new AndroidJsApiService(Pref.getBaseURL());
                }
            }
        }

        return sInstance;
    }

    AndroidJsApiService(String baseurl) {
        url = baseurl;
        mRetrofit = new RetrofitManage(url).getRetrofit();
        mAndroidjsApi = mRetrofit.create(AndroidJsApi.class);
    }

    public Observable<List<Script>> getRewardApplist(String url) {
        return mAndroidjsApi.getScripts(url,"getscripts", "赚钱", UserManager.getInstance().getUserLevel(), 0, 500);
    }

    public Observable<List<AppInfo>> getAppInfos(String url, String scriptname,String scriptid,String word) {
        return mAndroidjsApi.getAppInfos(url, "getapphistory",scriptname, scriptid,word);
    }

    public Observable<List<Script>> searchScripts(String url,String token, int level, String word, int page, int limit,
                                                  String pkg,String channel,int versioni,String versionname,String brand,String model) {
        return mAndroidjsApi.searchScripts(url,"search", token, word, level, page, limit,pkg,channel,versioni,versionname,brand,model);
    }


    public Observable<Script> getActivityScript(String url,String token ,int level,String  activityname,String pkg,String channel,int versioni,String versionname,String brand,String model,int  sdk) {
        return mAndroidjsApi.getActivityScript(url,"getactivityscript", token,activityname,level,pkg,channel,versioni,versionname,brand,model,sdk);
    }

    /**
     * get tag list
     */
    public Observable<List<TagItem>> getTags(String url) {
        return mAndroidjsApi.getTags(url);
    }

    /**
     * get app config
     */
    public Observable<AppConfig> getAppConfig(String url, String appname, String pkg, String channel,String versionname) {
        return mAndroidjsApi.getAppConfig(url,"getappconfig1", appname, pkg, channel,versionname, Build.BRAND,Build.MODEL);
    }

    /**
     * get activity list
     */
    public Observable<List<ActivityItem>> getActivitys(String  activity) {
        return mAndroidjsApi.getActivitys(activity);
    }

    /**
     * get Advice
     */
    public Observable<Advice> getAdvice(String  activity) {
        return mAndroidjsApi.getAdvice(activity);
    }

    /**
     * get Splash
     */
    public Observable<Splash> getSplash(String  activity) {
        return mAndroidjsApi.getSplash(activity);
    }

    /**
     * get help list
     */
    public Observable<List<HelpItem>> getHelps(String  helpurl) {
        return mAndroidjsApi.getHelps(helpurl);
    }

    /**
     * get Baidu configs
     */
    public Observable<List<BaiduConfig>> getBaiduConfigs(String  baiduconfig) {
        return mAndroidjsApi.getBaiduConfigs(baiduconfig);
    }

    /**
     * Report a finished script download
     */
    public void  downloadok( Script script ) {
        String url = AppConfigManager.INSTANCE.getKeyValue("scripturl");
        if(url==null) return;

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                String  api = url+"?action=downloadok&addn=1&_id=" + script.get_id();
                Response response = OkHttpUtils.getInstance().getData(api);

                if (response != null && response.isSuccessful()) {
                    return response.body().string();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.d("downloadok",script.get_id(),result);
            }
        });
    }
}
