/*
 * Describes one named entry as four strings: name, value, an optional summary and a type tag.
 * Every static factory funnels into newKeysItem and picks the tag "String", "int" or "boolean";
 * the two-argument forms pass a null summary.
 */
package com.mimevia.config.bean.script;

public class KeysItem {
    public String type;
    public String summary;
    public String name;
    public String value;


    public static KeysItem newStringKeysItem(String name, String value) {
        return newStringKeysItem(name, value, null);
    }

    public static KeysItem newIntKeysItem(String name, String value) {
        return newIntKeysItem(name, value, null);
    }

    /**
     * Turns the flag into text, so newBolleanKeyItem("x", true) yields value "true", type
     * "boolean" and summary null.
     */
    public static KeysItem newBolleanKeyItem(String name, boolean value) {
        return newKeysItem(name, value ? "true" : "false", null, "boolean");
    }

    public static KeysItem newIntKeysItem(String name, String value, String summary) {
        return newKeysItem(name, value, summary, "int");
    }

    public static KeysItem newStringKeysItem(String name, String value, String summary) {
        return newKeysItem(name, value, summary, "String");
    }

    /**
     * Stores value as given without checking it against type, so newIntKeysItem("n", "abc") still
     * produces an item tagged "int".
     */
    public static KeysItem newKeysItem(String name, String value, String summary, String type) {
        KeysItem keysItem = new KeysItem();
        keysItem.setName(name);
        keysItem.setValue(value);
        keysItem.setSummary(summary);
        keysItem.setType(type);
        return keysItem;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }


}
