package com.mimevia.config.bean.config;

/**
 * A named group of tasks. open says whether the group's tasks may be woken; level is the run
 * priority given to the group's scripts.
 */
public class ScriptGroup {
    public String name;
    public boolean open;
    public int level;

    public ScriptGroup() {
    }

    public ScriptGroup(String name, boolean open, int level) {
        this.name = name;
        this.open = open;
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
