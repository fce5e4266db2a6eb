package com.mimevia.editor.model.indices;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One module of the function index (e.g. "console" and its functions), as read from the index
 * JSON: {"name", "summary", "url", "properties": [PropertiesItem...]}.
 */
public class ModuleItem {

    private String name;
    private String summary;
    private String url;
    private List<PropertiesItem> properties;

    public ModuleItem() {
    }

    public ModuleItem(String name, String summary, List<PropertiesItem> properties) {
        this.name = name;
        this.summary = summary;
        this.properties = properties;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Never null.
     */
    public List<PropertiesItem> getProperties() {
        if (properties == null) {
            properties = new ArrayList<>();
        }
        return properties;
    }

    public void setProperties(List<PropertiesItem> properties) {
        this.properties = properties;
    }

    /**
     * The code that a property of this module puts into the editor: its content (or key, or name)
     * prefixed with "module." unless the property is global.
     */
    public String codeOf(PropertiesItem property) {
        String code = property.getContent();
        if (TextUtils.isEmpty(code)) {
            code = TextUtils.isEmpty(property.getKey()) ? property.getName() : property.getKey();
        }
        if (code == null) {
            code = "";
        }
        boolean global = Boolean.TRUE.equals(property.getGlobal());
        if (global || TextUtils.isEmpty(name) || code.startsWith(name + ".")) {
            return code;
        }
        return name + "." + code;
    }
}
