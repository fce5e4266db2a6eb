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

    public PropertiesItem script2action(String line){



        return null;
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
