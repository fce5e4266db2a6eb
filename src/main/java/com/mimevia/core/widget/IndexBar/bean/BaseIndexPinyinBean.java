package com.mimevia.core.widget.IndexBar.bean;

import com.mimevia.core.widget.IndexBar.suspension.ISuspensionInterface;

/**
 * Base of items listed under an index bar: the pinyin of the item's target string decides its
 * index tag (first letter, or "#").
 */
public abstract class BaseIndexPinyinBean implements ISuspensionInterface {

    private String baseIndexTag;
    private String baseIndexPinyin;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public BaseIndexPinyinBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    /**
     * The text whose pinyin is used for sorting, e.g. a name.
     */
    public abstract String getTarget();

    /**
     * Whether the item takes part in the pinyin sorting; true by default.
     */
    public boolean isNeedToPinyin() {
        return true;
    }

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }
}
