// Stand-in for JSONEditView (com.supets.pet.jsonview): edits JSON as a tree of rows. Object members
// show an editable key and value, arrays their items; containers have buttons to add a value, an
// object or an array, and every row but the root can be removed. The listener gets the tree back
// as JSON text (doFormatOutput) or learns that text given to formatJsonInput is not JSON.
package com.supets.pet.jsonview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JSONEditView extends LinearLayout {

    public interface JSONEditViewListener {
        /** json is the tree as JSON text when isJson; otherwise the text that failed to parse. */
        void formatOutput(String json, boolean isJson);
    }

    private static final int OBJECT = 0, ARRAY = 1, STRING = 2, NUMBER = 3, BOOLEAN = 4, NULL = 5, AUTO = 6;

    private static class Node {
        int type;
        String key;
        String value = "";
        final List<Node> children = new ArrayList<>();

        Node(int type, String key) {
            this.type = type;
            this.key = key;
        }
    }

    private final LinearLayout rows;
    private Node root;
    private JSONEditViewListener listener;

    public JSONEditView(Context context) {
        this(context, null);
    }

    public JSONEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ScrollView scroll = new ScrollView(context);
        rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        int pad = dp(6);
        rows.setPadding(pad, pad, pad, pad);
        scroll.addView(rows, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        render();
    }

    public void setJSONEditViewListener(JSONEditViewListener listener) {
        this.listener = listener;
    }

    /** Shows json as the tree; text that is not a JSON object or array is reported, not shown. */
    public void formatJsonInput(String json) {
        try {
            Object value = new JSONTokener(json == null ? "" : json).nextValue();
            if (!(value instanceof JSONObject) && !(value instanceof JSONArray)) throw new JSONException("not an object or array");
            root = toNode(null, value);
            render();
            if (listener != null) listener.formatOutput(getJsonContent(), true);
        } catch (JSONException e) {
            if (listener != null) listener.formatOutput(json, false);
        }
    }

    /** Hands the tree to the listener as JSON text. */
    public void doFormatOutput() {
        if (listener == null) return;
        if (root == null) {
            listener.formatOutput("", false);
        } else {
            listener.formatOutput(getJsonContent(), true);
        }
    }

    /** Copies the tree, pretty-printed, to the clipboard. */
    public void doJsonCopy() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) return;
        clipboard.setPrimaryClip(ClipData.newPlainText("json", JSONFormatUtil.log(getJsonContent())));
        Toast.makeText(getContext(), "已复制", Toast.LENGTH_SHORT).show();
    }

    /** Starts an empty array, or adds one to the current root. */
    public void insertRootArray() {
        insertRoot(ARRAY);
    }

    /** Starts an empty object, or adds one to the current root. */
    public void insertRootObject() {
        insertRoot(OBJECT);
    }

    /** The tree as compact JSON text; "" while there is none. */
    public String getJsonContent() {
        if (root == null) return "";
        try {
            return String.valueOf(toJson(root));
        } catch (JSONException e) {
            return "";
        }
    }

    // ---- model ----------------------------------------------------------------------------------

    private void insertRoot(int type) {
        if (root == null) {
            root = new Node(type, null);
        } else {
            addChild(root, type);
        }
        render();
    }

    private void addChild(Node parent, int type) {
        String key = null;
        if (parent.type == OBJECT) {
            int n = parent.children.size() + 1;
            key = "key" + n;
            while (hasKey(parent, key)) key = "key" + (++n);
        }
        parent.children.add(new Node(type, key));
    }

    private static boolean hasKey(Node parent, String key) {
        for (Node child : parent.children) if (key.equals(child.key)) return true;
        return false;
    }

    private static Node toNode(String key, Object value) throws JSONException {
        if (value instanceof JSONObject) {
            Node node = new Node(OBJECT, key);
            JSONObject object = (JSONObject) value;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                node.children.add(toNode(k, object.get(k)));
            }
            return node;
        }
        if (value instanceof JSONArray) {
            Node node = new Node(ARRAY, key);
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) node.children.add(toNode(null, array.get(i)));
            return node;
        }
        Node node;
        if (value == null || value == JSONObject.NULL) {
            node = new Node(NULL, key);
            node.value = "null";
        } else if (value instanceof Boolean) {
            node = new Node(BOOLEAN, key);
            node.value = value.toString();
        } else if (value instanceof Number) {
            node = new Node(NUMBER, key);
            node.value = value.toString();
        } else {
            node = new Node(STRING, key);
            node.value = value.toString();
        }
        return node;
    }

    private static Object toJson(Node node) throws JSONException {
        switch (node.type) {
            case OBJECT: {
                JSONObject object = new JSONObject();
                for (Node child : node.children) {
                    String key = child.key == null ? "" : child.key;
                    object.put(key, toJson(child));
                }
                return object;
            }
            case ARRAY: {
                JSONArray array = new JSONArray();
                for (Node child : node.children) array.put(toJson(child));
                return array;
            }
            case STRING:
                return node.value;
            default:
                return primitive(node.value, node.type);
        }
    }

    /** Value of typed text: a number, boolean or null when it reads as one, else the text. */
    private static Object primitive(String text, int type) {
        String t = text.trim();
        if ((type == NULL || type == AUTO) && t.equals("null")) return JSONObject.NULL;
        if ((type == BOOLEAN || type == AUTO) && (t.equals("true") || t.equals("false"))) return Boolean.valueOf(t);
        if (type == NUMBER || type == AUTO) {
            try {
                if (t.matches("-?\\d+")) return Long.parseLong(t);
                if (!t.isEmpty()) {
                    double d = Double.parseDouble(t);
                    if (!Double.isNaN(d) && !Double.isInfinite(d)) return d;
                }
            } catch (NumberFormatException ignored) {
                // falls through to text
            }
        }
        return text;
    }

    // ---- view -----------------------------------------------------------------------------------

    private void render() {
        rows.removeAllViews();
        if (root == null) {
            TextView empty = text("(空)", Color.GRAY);
            rows.addView(empty);
            return;
        }
        renderNode(null, root, 0);
    }

    private void renderNode(final Node parent, final Node node, int depth) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(dp(14) * depth, 0, 0, 0);
        if (parent != null && parent.type == OBJECT) {
            EditText key = edit(node.key, Color.parseColor("#FF8E24AA"));
            key.addTextChangedListener(new Watcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    node.key = s.toString();
                }
            });
            row.addView(key);
            row.addView(text(":", Color.DKGRAY));
        }
        if (node.type == OBJECT || node.type == ARRAY) {
            row.addView(text(node.type == OBJECT ? "{" : "[", Color.DKGRAY));
            row.addView(button("+", v -> {
                addChild(node, AUTO);
                render();
            }));
            row.addView(button("{}", v -> {
                addChild(node, OBJECT);
                render();
            }));
            row.addView(button("[]", v -> {
                addChild(node, ARRAY);
                render();
            }));
        } else {
            int color = node.type == STRING ? Color.parseColor("#FF2E7D32") : Color.parseColor("#FF1565C0");
            EditText value = edit(node.value, color);
            value.addTextChangedListener(new Watcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    node.value = s.toString();
                }
            });
            row.addView(value);
        }
        if (parent != null) {
            row.addView(button("×", v -> {
                parent.children.remove(node);
                render();
            }));
        }
        rows.addView(row);
        if (node.type == OBJECT || node.type == ARRAY) {
            for (Node child : node.children) renderNode(node, child, depth + 1);
            TextView close = text(node.type == OBJECT ? "}" : "]", Color.DKGRAY);
            close.setPadding(dp(14) * depth, 0, 0, 0);
            rows.addView(close);
        }
    }

    private TextView text(String s, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTypeface(Typeface.MONOSPACE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setPadding(dp(2), dp(4), dp(2), dp(4));
        return tv;
    }

    private EditText edit(String s, int color) {
        EditText et = new EditText(getContext());
        et.setText(s);
        et.setTextColor(color);
        et.setTypeface(Typeface.MONOSPACE);
        et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        et.setMinWidth(dp(48));
        et.setPadding(dp(4), dp(2), dp(4), dp(2));
        et.setBackground(null);
        return et;
    }

    private TextView button(String s, View.OnClickListener click) {
        TextView tv = text(s, Color.parseColor("#FF3F7CF5"));
        tv.setPadding(dp(6), dp(4), dp(6), dp(4));
        tv.setOnClickListener(click);
        return tv;
    }

    private int dp(float v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    private abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
