/*
 * Supplies the UI with its tab list and with pages of scripts, picking a provider by an integer
 * source code and delivering every result on the Android main thread. loadTags asks a provider for
 * tags and rebuilds the shared showTags list from them plus locally saved tags. It hands that list
 * either to one given callback or to every registered TabDataListener. loadScriptData fetches one
 * page for a tag, caches non-empty pages by name, source and page, and reports in the same
 * one-or-all way. All the tab accessors and mutators work on showTags, which callers receive by
 * reference.
 */
package com.mimevia.core.provide;

import com.alibaba.fastjson.JSON;
import com.mimevia.Pref;
import com.mimevia.config.bean.config.TagItem;
import com.mimevia.config.bean.script.Script;
import com.mimevia.room.AppDatabase;
import com.mimevia.room.entity.HistoryUsage;
import com.mimevia.utils.FastSPUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ScriptProvideManager {
    /**
     * Source codes for getScriptProvide: only FILE selects FileScriptProvide, while UNICLOUD, URL,
     * DAO and any other value all resolve to UrlScriptProvide.
     */
    public static final int DATA_SOURCE_FILE = 0;
    public static final int DATA_SOURCE_UNICLOUD = 1;
    public static final int DATA_SOURCE_URL = 2;
    public static final int DATA_SOURCE_DAO = 3;
    /**
     * Shared instance, created on the first getInstance call; getNewInstance builds separate
     * listener lists and caches but shares the static defsource.
     */
    public static ScriptProvideManager scriptprovide;
    public AbstractScriptProvide provide;
    public List<TagItem> localtags;
    /**
     * Static, so one value serves every instance; each constructor call overwrites it from
     * Pref.getScriptSource, and setSource writes it through the instance.
     */
    public static int defsource = DATA_SOURCE_URL;
    private FastSPUtils spUtils;
    /**
     * Passed to the provider's loadTags; the URL provider drops tags whose level is greater than
     * this value.
     */
    int userlevel = 0;
    /**
     * Page cache keyed as name_source_page, so tag "hot" from source 2, page 1 is stored under
     * "hot_2_1"; only non-empty pages are stored and nothing here clears it.
     */
    HashMap<String, ArrayList<Script>> scriptListHashMap = new HashMap<>();
    /**
     * Ordered tab list; it is handed out by getShowTags and to listeners as the same object, so
     * later inserts and removals show up in their copies too.
     */
    public List<TagItem> showTags = new ArrayList<>();
    ArrayList<ScriptDataListener> scriptDataListenerList = new ArrayList<>();
    ArrayList<TabDataListener> tabDataListenerList = new ArrayList<>();

    /**
     * Resetting the static defsource here changes the source seen by the shared instance as well.
     */
    public ScriptProvideManager() {
        this.userlevel = 0;
        defsource = Pref.getScriptSource();
    }

    public static synchronized ScriptProvideManager getInstance() {
        if (scriptprovide == null) {
            scriptprovide = new ScriptProvideManager();
        }
        return scriptprovide;
    }

    public static synchronized ScriptProvideManager getNewInstance() {
        return new ScriptProvideManager();
    }

    /**
     * Resolved lazily from defsource on first use; setSource replaces it when the source changes.
     */
    public AbstractScriptProvide getProvide() {
        if (provide == null) {
            provide = getScriptProvide(defsource);
        }
        return provide;
    }

    /**
     * Appends tags parsed from the JSON array stored under savename in the "scriptags" store; a
     * missing string or an empty array leaves Tags unchanged.
     */
    private void loadPrefTagsData(ArrayList<TagItem> Tags, String savename) {
        spUtils = FastSPUtils.getInstance("scriptags");
        String tagstring = spUtils.getString(savename);
        if (tagstring != null) {
            List<TagItem> stags = JSON.parseArray(tagstring, TagItem.class);
            if (stags != null && stags.size() > 0) {
                Tags.addAll(stags);
            }
        }

    }

    public static AbstractScriptProvide getScriptProvide(int source) {
        switch (source) {
            case DATA_SOURCE_FILE:
                return FileScriptProvide.getInstance();
            case DATA_SOURCE_UNICLOUD:
                return UrlScriptProvide.getInstance();
            case DATA_SOURCE_URL:
            default:
                return UrlScriptProvide.getInstance();
        }
    }


    /**
     * Returns this for chaining; only later loadTags calls see the new level.
     */
    public ScriptProvideManager setUserlevel(int userlevel) {
        this.userlevel = userlevel;
        return this;
    }

    public void addScriptDataListener(ScriptDataListener scripListView) {
        if (!scriptDataListenerList.contains(scripListView)) {
            scriptDataListenerList.add(scripListView);
        }

    }

    public void addTabDataListener(TabDataListener tabDataListener) {
        if (!tabDataListenerList.contains(tabDataListener)) {
            tabDataListenerList.add(tabDataListener);
        }
    }

    public void removeTabDataListener(TabDataListener tabDataListener) {
        tabDataListenerList.remove(tabDataListener);
    }

    /**
     * Acts only when the code differs: it swaps the provider and reloads tags with no direct
     * callback, so the result is broadcast to all registered tab listeners.
     */
    public ScriptProvideManager setSource(int data_source_url) {
        if (this.defsource != data_source_url) {
            this.defsource = data_source_url;
            provide = getScriptProvide(this.defsource);
            loadTags(this.defsource, null);
        }
        return this;
    }

    public void loadTags(TabDataListener tabDataListener) {
        loadTags(defsource, tabDataListener);
    }


    /**
     * Resolves the provider from the given source each time rather than using the cached provide
     * field; the map step runs on the provider's scheduler, which is the io scheduler for the URL
     * provider.
     */
    public void loadTags(int source, TabDataListener tabDataListener) {
        getScriptProvide(source).loadTags(userlevel).map(new Function<List<TagItem>, List<TagItem>>() {
            @Override
            public List<TagItem> apply(List<TagItem> tagsItems) throws Exception {
                // Replaces showTags with the provider tags followed by Pref's local self tags, and
                // emits showTags itself rather than the provider list.
                if (tagsItems != null) {
                    showTags.clear();
                    showTags.addAll(tagsItems);
                    localtags = Pref.getLocalSelfTags();
                    if (localtags != null) {
                        showTags.addAll(localtags);
                    }
                }
                return showTags;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<TagItem>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<TagItem> tagsItems) {
                if (tagsItems != null) {

                    // A direct callback receives the list alone; without one, every registered tab
                    // listener is notified.
                    if (tabDataListener != null) {
                        tabDataListener.onTagChange(tagsItems);
                    } else {
                        notifyTagDataChange();

                    }
                } else {
                    ToastUtils.showLong("标签数据返回为空");
                }

            }

            // On failure the tags from an earlier load are kept, and a default tag is added only
            // when the list is empty, so listeners never receive an empty tab list from this path.
            @Override
            public void onError(Throwable e) {
                if (showTags.isEmpty()) {
                    showTags.add(TagItem.defaultTagItem());
                }
                if (tabDataListener != null) {
                    tabDataListener.onTagChange(showTags);
                } else {
                    notifyTagDataChange();
                }


            }

            @Override
            public void onComplete() {

            }

        });

    }

    /**
     * The key is built before subscribing, so the map step and the main-thread observer read the
     * same cache entry.
     */
    public void loadScriptData(TagItem tagItem, int page, ScriptDataListener tscriptDataListener) {
        String key = tagItem.getName() + "_" + tagItem.getSource() + "_" + page;
        getScriptProvide(tagItem.getSource()).loadData(tagItem, page).subscribeOn(Schedulers.io()).map(new Function<List<Script>, Boolean>() {
            @Override
            public Boolean apply(List<Script> scripts) throws Exception {
                if (scripts != null && scripts.size() > 0) {
                    // The cast requires the provider to emit an ArrayList; any other List type
                    // throws here and the stream goes to onError.
                    scriptListHashMap.put(key, (ArrayList<Script>) scripts);
                    return true;
                }
                return false;

            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean isdata) {
                if (isdata) {
                    if (tscriptDataListener != null) {
                        tscriptDataListener.loadDataSucceed(tagItem, page, scriptListHashMap.get(key));
                    } else {
                        notifyData(tagItem, page, scriptListHashMap.get(key));
                    }
                } else {
                    // An empty or missing page is reported only to a direct callback; on the
                    // broadcast path nobody is told.
                    if (tscriptDataListener != null) {
                        tscriptDataListener.loaderr(tagItem, page, "加载失败");
                    }
                }

            }

            // The message reads name--page--error, e.g. "hot--2--timeout", and reaches only a
            // direct callback.
            @Override
            public void onError(Throwable e) {
                if (tscriptDataListener != null) {
                    tscriptDataListener.loaderr(tagItem, page, tagItem.getName() + "--" + page + "--" + e.getLocalizedMessage());
                }

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Broadcasts one page to every registered script listener, in registration order.
     */
    private void notifyData(TagItem tag, int page, List<Script> scripts) {
        for (ScriptDataListener scriptDataListener : scriptDataListenerList) {
            scriptDataListener.loadDataSucceed(tag, page, scripts);
        }
    }

    /**
     * tagItem and page do not affect the query; they are only passed back to the listener. Errors
     * are ignored, and the listener must be non-null because it is called without a check.
     */
    public void loadHistoryData(TagItem tagItem, int page, HistoryUsageDataListener historyUsageDataListener) {
        AppDatabase.getInstance().loadHistroyUsageDatas().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<HistoryUsage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<HistoryUsage> historyUsages) {
                        // Reverses in place, so the listener gets the rows in the opposite order
                        // to the one the database call returned.
                        Collections.reverse(historyUsages);
                        historyUsageDataListener.onHistoryUsageDataChange(tagItem, page, historyUsages);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Throws IndexOutOfBoundsException for a position outside showTags, as getTagItemIndex does.
     */
    public String getCurrentTabelName(int tabPosition) {
        return showTags.get(tabPosition).getName();
    }

    public boolean iscontainer(TagItem type) {
        return showTags.contains(type);
    }

    public int getTabIndex(TagItem type) {
        return showTags.indexOf(type);
    }


    /**
     * Inserts at the front and broadcasts; the positional addTagItem and addTabScriptPageView
     * insert without notifying anyone.
     */
    public void addTagItem(TagItem type) {
        showTags.add(0, type);
        notifyTagDataChange();
    }

    public void addTabScriptPageView(int position, TagItem tab) {
        showTags.add(position, tab);
    }

    public int getCount() {
        return showTags.size();
    }

    public List<TagItem> getShowTags() {
        return showTags;
    }

    public TagItem getTagItemIndex(int position) {
        return showTags.get(position);

    }

    public boolean containsTag(TagItem tab) {
        return showTags.contains(tab);
    }

    public void addTagItem(int i, TagItem tab) {
        showTags.add(i, tab);
    }

    /**
     * Returns the index of the first tag whose name equals text, or -1; a tag with a null name
     * throws NullPointerException.
     */
    public int search(String text) {
        for (int i = 0; i < showTags.size(); i++) {
            TagItem tagItem = showTags.get(i);
            if (tagItem.name.equals(text)) {
                return i;
            }
        }
        return -1;
    }

    public void remove(int position) {
        // Positions at or beyond the size are ignored without notifying; a negative position
        // throws.
        if (showTags.size() > position) {
            showTags.remove(position);
            notifyTagDataChange();
        }

    }

    /**
     * Every listener receives the same showTags object.
     */
    public void notifyTagDataChange() {
        for (TabDataListener tabDataListener : tabDataListenerList) {
            tabDataListener.onTagChange(showTags);
        }
    }


    public interface ScriptDataListener {
        void loadDataSucceed(TagItem type, int page, List<Script> scripts);

        void loaderr(TagItem type, int page, String err);
    }

    ;

    public interface TabDataListener {
        void onTagChange(List<TagItem> showTags);
    }


    public interface HistoryUsageDataListener {
        void onHistoryUsageDataChange(TagItem tagItem, int page, List<HistoryUsage> historyUsages);
    }
}
