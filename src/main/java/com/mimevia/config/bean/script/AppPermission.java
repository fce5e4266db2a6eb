package com.mimevia.config.bean.script;

/**
 * A capability a script asks for before it may run. name is the key PermissionManage grants it
 * under; summary tells the user what it is for.
 */
public class AppPermission {
    public String name;
    public String summary;

    public AppPermission() {
    }

    public AppPermission(String name, String summary) {
        this.name = name;
        this.summary = summary;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
