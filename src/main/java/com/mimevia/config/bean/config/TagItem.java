package com.mimevia.config.bean.config;

import com.blankj.utilcode.util.Utils;
import com.mimevia.androidjs.R;

import java.util.Objects;

/**
 * A script-market tab. source picks the script provider (0 file, 1 module, 2 url, 4 history) and
 * data, when set, is the URL the tab's scripts come from. Two tags are equal when name, source and
 * data are equal, so duplicates collapse in sets.
 */
public class TagItem {
    public String name;
    public String desc;
    public String data;
    public String icon;
    public String author;
    public String account;
    public String password;
    public int level;
    public int source = 2;
    public Ui ui;

    public TagItem() {
    }

    public static TagItem newTagItem(String name, String desc, int level, int source, String data) {
        TagItem item = new TagItem();
        item.name = name;
        item.desc = desc;
        item.level = level;
        item.source = source;
        item.data = data;
        return item;
    }

    /**
     * The "搜索" tab, which the market shows as its search page.
     */
    public static TagItem searchTagItem() {
        return newTagItem("搜索", null, 0, 2, null);
    }

    /**
     * The recommended tab, served from the default script source.
     */
    public static TagItem defaultTagItem() {
        return newTagItem(Utils.getApp().getString(R.string.recommend), null, 0, 2, null);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public Ui getUi() {
        return ui;
    }

    public void setUi(Ui ui) {
        this.ui = ui;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TagItem)) return false;
        TagItem tagItem = (TagItem) o;
        return source == tagItem.source
                && Objects.equals(name, tagItem.name)
                && Objects.equals(data, tagItem.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, source, data);
    }
}
