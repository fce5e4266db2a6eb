/*
 * Fetches tags and script pages through the AppConfigManager singleton, so the network and config
 * work lives there. loadData chooses the script source and page size from the tag. loadTags polls
 * the manager until its tags are ready, then trims them by user level on the io scheduler.
 * refreshTags forces a config reload, and search passes straight to the manager's search.
 */
package com.mimevia.core.provide;

import android.text.TextUtils;

import com.mimevia.config.bean.config.AppConfig;
import com.mimevia.config.bean.config.Splash;
import com.mimevia.config.bean.config.TagItem;
import com.mimevia.config.bean.script.Script;
import com.mimevia.constant.Constants;
import com.mimevia.network.AppConfigManager;
import com.mimevia.network.StateListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class UrlScriptProvide extends AbstractScriptProvide {
    /**
     * Shared instance, created on the first getInstance call.
     */
    public static UrlScriptProvide apiScriptProvide;

    private AppConfigManager appConfigManager = AppConfigManager.INSTANCE;//网络请求获取数据
    /**
     * Holds the last filtered tag list; loadTags assigns it the list from getTags and removes
     * items from that same list in place.
     */
    private List<TagItem> tagItems = new ArrayList<>();

    public static UrlScriptProvide getInstance() {
        if (apiScriptProvide == null) {
            apiScriptProvide = new UrlScriptProvide();
        }
        return apiScriptProvide;
    }


    @Override
    Observable<List<Script>> loadData(TagItem tagItem, int page) {
        // TextUtils.isEmpty is true for null or "", so such a tag reads from the configured
        // "scriptsource" value (or Constants.scripturl) with page size 50; a tag with data uses
        // that data as the source with page size 500.
        if (TextUtils.isEmpty(tagItem.getData())) {
            return appConfigManager.getScripts(appConfigManager.getKeyValueWithDefault("scriptsource", Constants.scripturl), tagItem.getName(), page, 50);
        }
        return appConfigManager.getScripts(tagItem.getData(), tagItem.getName(), page, 500);
    }

    @Override
    Observable<List<TagItem>> loadTags(int userlevel) {
        return Observable.create(new ObservableOnSubscribe<List<TagItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TagItem>> emitter) throws Exception {
                //如果本地有数据
                for (int i = 0; ;i++) {
                    // Each empty attempt sleeps one second; with i running 0 to 10, that is at
                    // most 11 calls and about 11 seconds. It then completes without emitting, so
                    // the manager's observer gets no onNext and showTags stays unchanged.
                    List<TagItem> options = appConfigManager.getTags();
                    if(options!=null){
                        emitter.onNext(options);
                        emitter.onComplete();
                        break;
                    }else {
                        Thread.sleep(1000);
                        if(i>=10){
                            emitter.onComplete();
                            break;
                        }
                    }
                }

            }

        }).map(new Function<List<TagItem>, List<TagItem>>() {
            @Override
            public List<TagItem> apply(List<TagItem> tagsItems) throws Exception {
                tagItems = tagsItems;
                // Walks backwards so removing an item never shifts the indices still to visit;
                // with userlevel 0, every tag whose level is 1 or more is removed.
                for (int i = tagItems.size() - 1; i >= 0; i--) {
                    if (tagItems.get(i).getLevel() > userlevel) {
                        tagItems.remove(i);
                    }

                }
                return tagItems;
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    Observable<List<TagItem>> refreshTags(int userlevel) {
        // Forces a config reload and emits its tags unfiltered by level. On err the stream ends
        // with an error carrying the message. There is no subscribeOn, so it starts on the subscriber's
        // thread.
        return Observable.create(new ObservableOnSubscribe<List<TagItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TagItem>> emitter) throws Exception {

                appConfigManager.initLocalConfigdata(new StateListener() {
                    @Override
                    public void onReceiveAppConfig(AppConfig appConfig) {
                        // Emits the config's tags directly: the level filter is skipped and the
                        // tagItems field is left as it was.
                        emitter.onNext(appConfig.getTag());
                        emitter.onComplete();
                    }

                    @Override
                    public void onReceiveSplash(Splash splash) {

                    }

                    @Override
                    public void err(String msg) {
                        emitter.onError(new Exception(msg));
                    }
                }, true);


            }

        });

    }

    @Override
    public Observable<List<Script>> search(String searchword, int page, int litmit) {
        // The litmit argument is ignored; the page size sent is always 50.
        return appConfigManager.search(searchword,page,50);
    }
}
