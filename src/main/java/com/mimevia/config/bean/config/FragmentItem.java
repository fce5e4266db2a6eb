package com.mimevia.config.bean.config;

/**
 * One tab of the main screen. type 0 is a built-in fragment chosen by name, type 1 runs script in
 * a script fragment. icon may be "@drawable/x", "@mipmap/x" or "@color#rrggbb".
 */
public class FragmentItem {
    public String name;
    public String title;
    public String icon;
    public String script;
    public int type;
    public String data;

    public FragmentItem() {
    }

    public static FragmentItem newFragmentItem(String name, String title, String icon, String script, int type, String data) {
        FragmentItem item = new FragmentItem();
        item.name = name;
        item.title = title;
        item.icon = icon;
        item.script = script;
        item.type = type;
        item.data = data;
        return item;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getScript() {
        return script;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
