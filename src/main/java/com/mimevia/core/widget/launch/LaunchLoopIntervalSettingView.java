/*
 * Edits three numeric launch settings as text fields: loop count, interval and delay. The setters
 * write each number as text. The getters parse with Integer.parseInt and return fixed fallback
 * values when a field is empty or does not parse.
 */
package com.mimevia.core.widget.launch;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mimevia.androidjs.R;

public class LaunchLoopIntervalSettingView extends LinearLayout {
    EditText etloop,etinterval,etdelay;
    public LaunchLoopIntervalSettingView(Context context) {
        this(context,null);
    }
    public LaunchLoopIntervalSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview();
    }
    private void initview(){
        inflate(getContext(),R.layout.view_launch_loop_interval,this);
        etloop=findViewById(R.id.et_looptime);
        etinterval=findViewById(R.id.et_interval);
        etdelay=findViewById(R.id.et_delay);
    }
    public void setLoop(long time){
        etloop.setText(""+time);
    }

    public void setInterval(long time){
        etinterval.setText(""+time);
    }

    public void setDelay(long time){
        etdelay.setText(""+time);
    }

    /**
     * Empty or non-numeric text fails to parse and returns Integer.MAX_VALUE.
     */
    public int getLoopTime() {
        String res = etloop.getText().toString();
        if (res != null) {
            try {
                return Integer.parseInt(res);
            } catch (Exception e) {
                return Integer.MAX_VALUE;
            }
        } else {
            return 1;
        }
    }
    /**
     * Empty text gives Long.MAX_VALUE. Text that is not a valid int, such as "3000000000" or
     * "abc", gives 3600 even though the method returns a long.
     */
    public long getIntervalTime() {
        String res = etinterval.getText().toString();
        try {
            if (!TextUtils.isEmpty(res)) return Integer.parseInt(res);
            else return Long.MAX_VALUE;
        } catch (Exception e) {
            return 3600L;
        }
    }
    /**
     * Empty text gives 3600, and text that is not a valid int gives Integer.MAX_VALUE. This is the
     * reverse of the pairing in getIntervalTime.
     */
    public long getDelayTime() {
        String res = etdelay.getText().toString();
        try {
            if (!TextUtils.isEmpty(res)) return Integer.parseInt(res);
            else return 3600L;
        } catch (Exception e) {
            return Integer.MAX_VALUE;
        }
    }
}
