package com.mimevia.editor.actionedit;

import android.text.TextUtils;

import com.mimevia.editor.editor.JsBeautifier;
import com.mimevia.editor.model.indices.PropertiesItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts script text into one PropertiesItem per statement or line; the result keeps the order
 * of the input.
 */
public class ActionConverter {
    public List<PropertiesItem> script2Actions(String scriptLines) {
        // Null or empty input gives null, not an empty list, so callers must check for null.
        if (TextUtils.isEmpty(scriptLines)) {
            return null;
        }
        List<PropertiesItem> actions=new ArrayList<>();


        // Splits on ';', '\n' or "\r\n", so "a;b\r\nc" gives three pieces. Empty pieces between
        // separators stay, e.g. "a;;b" gives three; trailing empty pieces are dropped by
        // String.split.
        String[] lines=scriptLines.split(";|\\\n|\\\r\\\n");
        for (int i = 0; i < lines.length; i++) {
            actions.add(  script2action(lines[i]));
        }
        return  actions;


    }

    /**
     * One statement as an action: its code as content, the function it calls (or the whole
     * statement) as name.
     */
    public PropertiesItem script2action(String line){
        String code = line.trim();
        int paren = code.indexOf('(');
        PropertiesItem action = new PropertiesItem();
        action.setName(paren > 0 ? code.substring(0, paren).trim() : code);
        action.setContent(code);
        return action;
    }

    /**
     * The actions back as script text, one statement a line ended by ';' (not after a brace);
     * empty actions are left out.
     */
    public String actions2Script(List<PropertiesItem> actions) {
        StringBuilder script = new StringBuilder();
        for (PropertiesItem action : actions) {
            if (action != null && !TextUtils.isEmpty(action.getContent())) {
                String code = action.getContent();
                boolean block = code.endsWith("{") || code.endsWith("}");
                script.append(code).append(block ? "\n" : ";\n");
            }
        }
        return script.toString();
    }
    public void beautifyScript(String code){
        JsBeautifier jsBeautifier = new JsBeautifier("engine/js-beautify");
        jsBeautifier.beautify(code, new JsBeautifier.Callback() {

            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onException(Exception e) {
                e.printStackTrace();
            }
        });
    }

}
