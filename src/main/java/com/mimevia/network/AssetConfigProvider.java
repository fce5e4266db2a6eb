package com.mimevia.network;

import android.text.TextUtils;

import com.mimevia.utils.Callback;
import com.blankj.utilcode.util.ResourceUtils;

public class AssetConfigProvider extends UrlConfigProvider {


    public AssetConfigProvider(String configfile, boolean setinstance) {
        super(setinstance);
        if (configfile != null) {
            String content = ResourceUtils.readAssets2String(configfile);
            if (!TextUtils.isEmpty(content)) {
                AppConfigManager.INSTANCE.initConfigContent(content, null);
            }
        }
    }

    @Override
    public void getScriptByName(String name, Callback callback) {
        String content = ResourceUtils.readAssets2String(name + ".js");
        if (!TextUtils.isEmpty(content)) {
            callback.call(content);
            return;
        }
        super.getScriptByName(name, callback);
    }
}
