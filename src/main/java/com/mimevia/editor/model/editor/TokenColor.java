package com.mimevia.editor.model.editor;

import java.util.Collections;
import java.util.List;

/**
 * One "tokenColors" entry of an editor theme: the scopes it applies to and their colour and font
 * style. Filled by TokenColorDeserializer.
 */
public class TokenColor {

    private String mName;
    private TokenColorSettings mSettings;
    private List<String> mScope = Collections.emptyList();

    public TokenColor() {
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public TokenColorSettings getSettings() {
        return mSettings;
    }

    public void setSettings(TokenColorSettings settings) {
        mSettings = settings;
    }

    /**
     * Scope selectors; never null.
     */
    public List<String> getScope() {
        return mScope;
    }

    public void setScope(List<String> scope) {
        mScope = scope == null ? Collections.<String>emptyList() : scope;
    }
}
