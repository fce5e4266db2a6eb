package com.mimevia.constant;

import com.mimevia.config.bean.config.TagItem;

import java.util.List;

/**
 * Posted on EventBus whenever the locally saved script tags change; carries the new full list.
 */
public class TagItemEvent {

    public List<TagItem> tagItems;

    public TagItemEvent(List<TagItem> tagItems) {
        this.tagItems = tagItems;
    }

    public List<TagItem> getTagItems() {
        return tagItems;
    }
}
