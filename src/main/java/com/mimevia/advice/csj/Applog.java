/*
 * Sets up the AppLog library and sends an activation event. init creates an InitConfig for the
 * given app ID and channel, sets options on it, registers a link listener and a data observer on
 * the static AppLog, and calls AppLog.init last. emit only reports the $activation event.
 */
package com.mimevia.advice.csj;

import android.content.Context;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.alink.IALinkListener;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Applog
{
    /**
     * 初始化 AppLog
     */
    public static void init(final Context ctx, String appID, String channel)
    {
        final InitConfig config = new InitConfig(appID, channel);
        config.setUriConfig(0);
        // Static setting on AppLog itself rather than on config.
        AppLog.setEncryptAndCompress(true);//使用加密
        config.setLogEnable(true);
        config.enableDeferredALink();
        // All three callbacks are empty, so deferred-link and attribution results arrive but are
        // dropped.
        AppLog.setALinkListener(new IALinkListener() {
            @Override
            public void onALinkData(Map<String, String> map, Exception e) {
            }

            @Override
            public void onAttributionData(Map<String, String> map, Exception e) {
            }

            @Override
            public void onAttributionFailedCallback(Exception e) {
            }
        });
        // Of the five callbacks, only the A/B config and remote-ID ones have bodies; the others
        // ignore their data.
        AppLog.addDataObserver(new IDataObserver()
        {
            @Override
            public void onRemoteConfigGet(boolean b, JSONObject jsonObject)
            {
            }

            @Override
            public void onRemoteAbConfigGet(boolean b, JSONObject jsonObject)
            {
                Log.i("---测试---返回全部进组信息", "" + jsonObject.toString());
            }

            @Override
            public void onAbVidsChange(String s, String s1)
            {
            }

            @Override
            public void onIdLoaded(String s, String s1, String s2)
            {
            }

            @Override
            public void onRemoteIdGet(boolean b, String s, String s1, String s2, String s3, String s4, String s5)
            {
                AppLog.getDid();
            }
        });
        config.setAutoStart(true); // 设置是否在初始化后自动开启
        // 设置是否开启 AB 实验和多渠道定向下发
        config.setAbEnable(true);
        // 设置是否启用鸿蒙版本识别
        config.setHarmonyEnable(true);
        // 关闭自动埋点
        config.setAutoTrackEnabled(false);
        // Runs after every option and listener above, so all of them are in place when AppLog.init
        // receives config.
        AppLog.init(ctx, config);
    }


    public static void emit() {
        //需要埋点的参数
        JSONObject params = new JSONObject();
        try {
            params.put("key_string","value_string");//事件自定义参数
            params.put("key_int",10);//事件自定义参数
            AppLog.onEventV3("$activation");//埋点用户激活
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
