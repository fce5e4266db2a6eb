package com.mimevia.core.provide;

import com.mimevia.config.bean.config.TagItem;
import com.mimevia.config.bean.script.Script;

import java.util.List;

import io.reactivex.Observable;

/**
 * A source of the script market: tag tabs and paged script lists. loadData must emit an
 * ArrayList (ScriptProvideManager caches it as one).
 */
public abstract class AbstractScriptProvide {

    /**
     * The scripts of one page (pages start at 0) of the tag.
     */
    abstract Observable<List<Script>> loadData(TagItem tagItem, int page);

    /**
     * The tags a user of this level may see.
     */
    abstract Observable<List<TagItem>> loadTags(int userlevel);

    /**
     * The tags read again from their origin.
     */
    abstract Observable<List<TagItem>> refreshTags(int userlevel);

    /**
     * Scripts whose name (or description) contains searchword, paged by limit.
     */
    public abstract Observable<List<Script>> search(String searchword, int page, int limit);
}
