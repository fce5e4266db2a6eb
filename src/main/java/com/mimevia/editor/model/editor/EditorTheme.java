package com.mimevia.editor.model.editor;

import android.graphics.Typeface;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Colours of the code editor, read from a theme in the VS Code format: "colors" for the editor
 * parts and "tokenColors" (TokenColor, read by TokenColorDeserializer) for the syntax colours. A
 * token scope such as "keyword.control" takes the rule with the longest selector that equals it
 * or is a dotted prefix of it ("keyword" matches "keyword.control").
 */
public class EditorTheme {

    private static final String DEFAULT_THEME = "{"
            + "\"name\":\"Light\",\"type\":\"light\","
            + "\"colors\":{"
            + "\"editor.background\":\"#FFFFFF\","
            + "\"editor.foreground\":\"#333333\","
            + "\"editorLineNumber.foreground\":\"#9E9E9E\","
            + "\"editorGutter.background\":\"#F5F5F5\","
            + "\"editor.lineHighlightBackground\":\"#F2F6FC\","
            + "\"editor.selectionBackground\":\"#ADD6FF\","
            + "\"editorCursor.foreground\":\"#333333\","
            + "\"editor.stackFrameHighlightBackground\":\"#FFF3B0\","
            + "\"debugIcon.breakpointForeground\":\"#E53935\""
            + "},"
            + "\"tokenColors\":["
            + "{\"name\":\"Comment\",\"scope\":\"comment\",\"settings\":{\"foreground\":\"#8E908C\",\"fontStyle\":\"italic\"}},"
            + "{\"name\":\"String\",\"scope\":[\"string\",\"string.template\"],\"settings\":{\"foreground\":\"#718C00\"}},"
            + "{\"name\":\"Regular expression\",\"scope\":\"string.regexp\",\"settings\":{\"foreground\":\"#C82829\"}},"
            + "{\"name\":\"Number, constant\",\"scope\":[\"constant.numeric\",\"constant.language\"],\"settings\":{\"foreground\":\"#F5871F\"}},"
            + "{\"name\":\"Keyword\",\"scope\":[\"keyword\",\"storage.type\"],\"settings\":{\"foreground\":\"#8959A8\"}},"
            + "{\"name\":\"Operator\",\"scope\":\"keyword.operator\",\"settings\":{\"foreground\":\"#3E999F\"}},"
            + "{\"name\":\"Function\",\"scope\":\"entity.name.function\",\"settings\":{\"foreground\":\"#4271AE\"}},"
            + "{\"name\":\"this, super\",\"scope\":\"variable.language\",\"settings\":{\"foreground\":\"#C82829\"}},"
            + "{\"name\":\"Property\",\"scope\":\"variable.other.property\",\"settings\":{\"foreground\":\"#3E6D9C\"}}"
            + "]}";

    private static EditorTheme sDefault;

    /**
     * The JSON form of a theme.
     */
    private static class ThemeJson {
        @SerializedName("name")
        String name;
        @SerializedName("type")
        String type;
        @SerializedName("colors")
        Map<String, String> colors;
        @SerializedName("tokenColors")
        List<TokenColor> tokenColors;
    }

    private final String mName;
    private final boolean mDark;
    private final int mBackgroundColor;
    private final int mForegroundColor;
    private final int mLineNumberColor;
    private final int mGutterColor;
    private final int mLineHighlightColor;
    private final int mSelectionColor;
    private final int mCursorColor;
    private final int mDebuggingLineColor;
    private final int mBreakpointColor;
    private final List<TokenColor> mTokenColors;
    private final Map<String, TokenColor> mScopeCache = new HashMap<>();

    private EditorTheme(ThemeJson json) {
        Map<String, String> colors = json.colors == null ? Collections.<String, String>emptyMap() : json.colors;
        mName = json.name;
        mDark = "dark".equalsIgnoreCase(json.type);
        mBackgroundColor = parseColor(colors.get("editor.background"), mDark ? 0xFF1E1E1E : 0xFFFFFFFF);
        mForegroundColor = parseColor(colors.get("editor.foreground"), mDark ? 0xFFD4D4D4 : 0xFF333333);
        mLineNumberColor = parseColor(colors.get("editorLineNumber.foreground"), 0xFF9E9E9E);
        mGutterColor = parseColor(colors.get("editorGutter.background"), mBackgroundColor);
        mLineHighlightColor = parseColor(colors.get("editor.lineHighlightBackground"), mDark ? 0xFF2A2D2E : 0xFFF2F6FC);
        mSelectionColor = parseColor(colors.get("editor.selectionBackground"), mDark ? 0xFF264F78 : 0xFFADD6FF);
        mCursorColor = parseColor(colors.get("editorCursor.foreground"), mForegroundColor);
        mDebuggingLineColor = parseColor(colors.get("editor.stackFrameHighlightBackground"), mDark ? 0xFF4B4B18 : 0xFFFFF3B0);
        mBreakpointColor = parseColor(colors.get("debugIcon.breakpointForeground"), 0xFFE53935);
        mTokenColors = json.tokenColors == null ? Collections.<TokenColor>emptyList() : json.tokenColors;
    }

    /**
     * Reads a theme; throws JsonParseException for text that is not a theme object.
     */
    public static EditorTheme fromJson(String json) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(TokenColor.class, new TokenColorDeserializer())
                .create();
        ThemeJson theme = gson.fromJson(json, ThemeJson.class);
        if (theme == null) {
            throw new JsonParseException("empty theme");
        }
        return new EditorTheme(theme);
    }

    public static synchronized EditorTheme getDefault() {
        if (sDefault == null) {
            sDefault = fromJson(DEFAULT_THEME);
        }
        return sDefault;
    }

    /**
     * Parses "#RGB", "#RRGGBB" or "#RRGGBBAA" (the alpha last, as VS Code writes it).
     */
    public static int parseColor(String color, int fallback) {
        if (TextUtils.isEmpty(color) || color.charAt(0) != '#') {
            return fallback;
        }
        String hex = color.substring(1);
        try {
            switch (hex.length()) {
                case 3: {
                    int r = Character.digit(hex.charAt(0), 16);
                    int g = Character.digit(hex.charAt(1), 16);
                    int b = Character.digit(hex.charAt(2), 16);
                    if (r < 0 || g < 0 || b < 0) {
                        return fallback;
                    }
                    return 0xFF000000 | (r * 17) << 16 | (g * 17) << 8 | (b * 17);
                }
                case 6:
                    return 0xFF000000 | Integer.parseInt(hex, 16);
                case 8: {
                    long rgba = Long.parseLong(hex, 16);
                    return (int) (((rgba & 0xFF) << 24) | (rgba >>> 8));
                }
                default:
                    return fallback;
            }
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public String getName() {
        return mName;
    }

    public boolean isDark() {
        return mDark;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public int getForegroundColor() {
        return mForegroundColor;
    }

    public int getLineNumberColor() {
        return mLineNumberColor;
    }

    public int getGutterColor() {
        return mGutterColor;
    }

    public int getLineHighlightColor() {
        return mLineHighlightColor;
    }

    public int getSelectionColor() {
        return mSelectionColor;
    }

    public int getCursorColor() {
        return mCursorColor;
    }

    public int getDebuggingLineColor() {
        return mDebuggingLineColor;
    }

    public int getBreakpointColor() {
        return mBreakpointColor;
    }

    public List<TokenColor> getTokenColors() {
        return mTokenColors;
    }

    /**
     * Foreground of the scope, or the editor foreground when no rule gives one.
     */
    public int getTokenColor(String scope) {
        TokenColor rule = ruleOf(scope);
        if (rule == null || rule.getSettings() == null) {
            return mForegroundColor;
        }
        return parseColor(rule.getSettings().getForeground(), mForegroundColor);
    }

    /**
     * Typeface style (Typeface.NORMAL, BOLD, ITALIC, BOLD_ITALIC) from the rule's fontStyle.
     */
    public int getTokenTypefaceStyle(String scope) {
        TokenColor rule = ruleOf(scope);
        if (rule == null || rule.getSettings() == null || rule.getSettings().getFontStyle() == null) {
            return Typeface.NORMAL;
        }
        String fontStyle = rule.getSettings().getFontStyle();
        int style = Typeface.NORMAL;
        if (fontStyle.contains("bold")) {
            style |= Typeface.BOLD;
        }
        if (fontStyle.contains("italic")) {
            style |= Typeface.ITALIC;
        }
        return style;
    }

    public boolean isTokenUnderlined(String scope) {
        TokenColor rule = ruleOf(scope);
        return rule != null && rule.getSettings() != null && rule.getSettings().getFontStyle() != null
                && rule.getSettings().getFontStyle().contains("underline");
    }

    private synchronized TokenColor ruleOf(String scope) {
        if (scope == null) {
            return null;
        }
        if (mScopeCache.containsKey(scope)) {
            return mScopeCache.get(scope);
        }
        TokenColor best = null;
        int bestLength = -1;
        for (TokenColor tokenColor : mTokenColors) {
            for (String entry : tokenColor.getScope()) {
                // "a, b" lists several selectors; of "source.js keyword" only the last part counts
                for (String selector : entry.split(",")) {
                    selector = selector.trim();
                    int space = selector.lastIndexOf(' ');
                    if (space >= 0) {
                        selector = selector.substring(space + 1);
                    }
                    if (selector.isEmpty()) {
                        continue;
                    }
                    boolean matches = scope.equals(selector) || scope.startsWith(selector + ".");
                    if (matches && selector.length() > bestLength) {
                        best = tokenColor;
                        bestLength = selector.length();
                    }
                }
            }
        }
        mScopeCache.put(scope, best);
        return best;
    }
}
