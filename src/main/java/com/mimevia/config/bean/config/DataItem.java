package com.mimevia.config.bean.config;

/**
 * One configurable button. A tap runs script if set, posts event unless it is -1 and opens uipath
 * if set; level above 0 limits it to users of at least that level. index orders the buttons.
 */
public class DataItem {
    public String name;
    public String icon;
    public String icontint;
    public String back;
    public int event = -1;
    public int index;
    public int level;
    public boolean open = true;
    public String script;
    public String uipath;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcontint() {
        return icontint;
    }

    public void setIcontint(String icontint) {
        this.icontint = icontint;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getScript() {
        return script;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public String getUipath() {
        return uipath;
    }

    public void setUipath(String uipath) {
        this.uipath = uipath;
    }
}
