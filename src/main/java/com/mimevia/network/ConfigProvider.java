package com.mimevia.network;

import com.mimevia.config.bean.config.AppConfig;
import com.mimevia.config.bean.script.Script;
import com.mimevia.utils.Callback;

import io.reactivex.Observable;

import java.util.List;

public interface ConfigProvider {
    public void updateAppConfig(String url, Callback callback);

    public void initData(AppConfig appConfig);

    public void getScriptByName(String name, Callback callback);

    public String getKeyValue(String key);

    public void initConfig(Callback callcack);

    public Observable<List<Script>> search(String url, String word, int page, int limit);


}
