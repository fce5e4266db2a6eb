/*
 * Edits the look of one floating button: its inner color through a color picker and its inner
 * circle size through a 20–100 seek bar. Both edits go into a FloatButtonConfig. save() stores it
 * in Pref under watertag and posts it on EventBus so that showing buttons can redraw. The config
 * starts as the one stored for "floatbutton". setSettag must be called to switch to another tag
 * and to fill the title, preview color, size label and bar position.
 */
package com.mimevia.taskbinder.bindui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mimevia.Pref;
import com.mimevia.androidjs.R;
import com.mimevia.core.widget.WaterDropView;
import com.mimevia.core.widget.colorpicker.ColorPickerView;
import com.mimevia.core.widget.colorpicker.OnColorChangeListener;
import com.mimevia.taskbinder.FloatButtonConfig;
import com.blankj.utilcode.util.ThreadUtils;

import org.greenrobot.eventbus.EventBus;

public class WaterDropViewSettingView extends ConstraintLayout {

    private ColorPickerView colorPickerView;
    private WaterDropView waterDropView;
    private SeekBar seekBar;
    private TextView title;
    private TextView tvnowsize;
    private String watertag = "floatbutton";
    /**
     * This is the default tag's config, used until setSettag swaps in the config for the given
     * tag.
     */
    private FloatButtonConfig floatButtonConfig = Pref.getFloatButtonConfig("floatbutton");


    public WaterDropViewSettingView(@NonNull Context context) {
        this(context, null);
    }

    public WaterDropViewSettingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterDropViewSettingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

    }

    public WaterDropViewSettingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.view_waterdropsetting, this);
        title = findViewById(R.id.title);
        tvnowsize = findViewById(R.id.tv_float_now_size);
        waterDropView = findViewById(R.id.waterbutton);
        colorPickerView = findViewById(R.id.colorpicker);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setMax(100);
        // setMin exists only from API 26. On older versions the bar starts at 0, so sizes below 20
        // can be chosen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            seekBar.setMin(20);
        }
        colorPickerView.setOnColorChangeListener(new OnColorChangeListener() {
            @Override
            public void colorChanged(int color) {
                // Each color change is stored and broadcast at once.
                floatButtonConfig.setInnercolor(color);
                save();
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user update the config and label, so the programmatic
                // setProgress in setSettag does not write back. Saving waits until
                // onStopTrackingTouch, giving one write per drag rather than one per step.
                if (fromUser) {
                    floatButtonConfig.setInnercircler(progress);
                    tvnowsize.setText(String.format(getContext().getString(R.string.text_now_size), progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                save();
            }
        });
    }

    /**
     * The config is stored under the current watertag, then the same object is posted for
     * subscribers.
     */
    private void save() {
        Pref.saveFloatButtonConfig(watertag, floatButtonConfig);
        EventBus.getDefault().post(floatButtonConfig);
    }

    public FloatButtonConfig getFloatButtonConfig() {
        return floatButtonConfig;
    }


    public void setSettag(String settag) {
        // The reload runs on the UI thread. watertag changes only inside the Runnable, so a save
        // made before it runs still goes to the previous tag. The color picker's own selection is
        // not set here.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                watertag = settag;
                title.setText(getContext().getString(R.string.text_config_float_title));
                floatButtonConfig = Pref.getFloatButtonConfig(watertag);
                waterDropView.setInnerColor(floatButtonConfig.getInnercolor());
                tvnowsize.setText(String.format(getContext().getString(R.string.text_now_size), floatButtonConfig.getInnercircler()));
                seekBar.setProgress(floatButtonConfig.getInnercircler());

            }
        });
    }
}
