/*
 * A JSON editor panel that pairs a tree-style JSONEditView with a plain text box. Buttons add a
 * root object or array, copy the content, format the tree into text, or load the text back into
 * the tree. Formatting results come back through formatOutput. It shows pretty-printed text in
 * black, or the raw string in red when the content is not valid JSON.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.mimevia.androidjs.R;
import com.supets.pet.jsonview.JSONEditView;
import com.supets.pet.jsonview.JSONFormatUtil;

public class JsonEditView extends LinearLayoutCompat implements JSONEditView.JSONEditViewListener {
    private AppCompatButton root;
    private AppCompatButton array;
    private AppCompatButton check;
    private AppCompatButton copy;
    private JSONEditView jsonEditView;
    private EditText jsonedit;
    private TextView toview;
    private TextView todata;
    public String json;

    public JsonEditView(Context context) {
        super(context);
        initview(context, null);
    }

    public JsonEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview(context, attrs);
    }

    private void initview(Context context, AttributeSet attrs) {
        // When attributes are given, the XML sets the orientation; without them, the panel stacks
        // vertically.
        if (attrs == null) {
            setOrientation(VERTICAL);
        }
        inflate(context, R.layout.view_json_edit, this);
        root = findViewById(R.id.rootObject);
        array = findViewById(R.id.rootarray);
        check = findViewById(R.id.bt_check);
        copy = findViewById(R.id.bt_copy);
        toview = findViewById(R.id.changeview);
        todata = findViewById(R.id.changejson);
        jsonEditView = findViewById(R.id.jsoneditView);
        jsonEditView.setJSONEditViewListener(this);
        jsonedit = findViewById(R.id.jsonresult);
        root.setOnClickListener(v -> addroot());
        array.setOnClickListener(v -> addarry());
        check.setOnClickListener(v -> check());
        copy.setOnClickListener(v -> copy());
        toview.setOnClickListener(v -> toview());
        todata.setOnClickListener(v -> todata());
    }

    public void todata() {
        // Makes the same call as check, and the result comes back through formatOutput.
        jsonEditView.doFormatOutput();
    }

    public void toview() {
        String text = jsonedit.getText().toString();
        // Parses the text box contents into the tree, the reverse of todata.
        jsonEditView.formatJsonInput(text);
    }

    public void copy() {
        jsonEditView.doJsonCopy();
    }

    public void check() {
        jsonEditView.doFormatOutput();
    }

    public void addarry() {
        jsonEditView.insertRootArray();
    }

    public void addroot() {
        jsonEditView.insertRootObject();
    }

    public String getJson() {
        // Reads the tree's current content, not the json field. That field changes only in setJson
        // and on a valid formatOutput.
        return jsonEditView.getJsonContent();
    }

    public void setJson(String json) {
        this.json = json;
        jsonEditView.formatJsonInput(json);
    }

    @Override
    public void formatOutput(String json, boolean isJson) {
        if (isJson) {
            this.json = json;
            // The json field keeps the unformatted string, while the box shows the text that
            // JSONFormatUtil.log returns.
            jsonedit.setText(JSONFormatUtil.log(json));
            jsonedit.setTextColor(Color.argb(0xff, 0, 0, 0));
        } else {
            jsonedit.setText(json);
            // For invalid content the json field keeps its previous value.
            jsonedit.setTextColor(Color.argb(0xff, 0xff, 0x00, 0x00));
        }
    }
}
