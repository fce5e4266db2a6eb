package com.mimevia.config.bean.config;

/**
 * A launcher shortcut published from the config. type says how script is taken (0 local file,
 * 1 script text, 2 url), matching the shortcut runner's "source" extra.
 */
public class ShortcutsItem {
    public String id;
    public String name;
    public String desc;
    public String icon;
    public String script;
    public int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
