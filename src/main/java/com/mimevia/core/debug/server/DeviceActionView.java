/*
 * Shows a sideways-scrolling grid of buttons, one for each action string in datas. A tap goes to
 * the registered OnItemClickListener or, when none is set, to the attached DebugDevice's doaction.
 * The actions are loaded once at construction from the controlactions config key, or from a
 * bundled string resource when that key is absent, and split on dashes. The adapter reads datas
 * directly on every bind and count, so setDatas and addDatas refresh it after changing the list.
 */
package com.mimevia.core.debug.server;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.R;
import com.mimevia.network.AppConfigManager;

import java.util.ArrayList;
import java.util.List;

public class DeviceActionView extends RecyclerView {
    /**
     * The adapter reads this list by reference, so changes made to it directly appear only after
     * the adapter is notified.
     */
    public List<String> datas = new ArrayList<>();
    private DebugDevice device;
    private OnItemClickListener onItemClickListener;


    public List<String> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show up on the next refresh.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Appends only non-empty entries, since TextUtils.isEmpty skips both null and empty strings;
     * for example {"a", "", "b"} adds a and b.
     */
    public void addDatas(String[] data){
        for (int i = 0; i < data.length; i++) {
            if(TextUtils.isEmpty(data[i])){

            }else{
                this.datas.add(data[i]);
            }
        }
        getAdapter().notifyDataSetChanged();

    }

    public DeviceActionView(Context context) {
        this(context, null);
    }

    public DeviceActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Three spans in horizontal orientation give three rows, with items filling column by
        // column and scrolling sideways.
        setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false));
        setAdapter(new Adapter());

        // The config value wins over the resource default; "x--y" splits into x, an empty string
        // and y, and addDatas drops the empty one.
        String[] datas= AppConfigManager.INSTANCE.getKeyValueWithDefault("controlactions",getContext().getString(R.string.controlcmds)).split("-");
        addDatas(datas);

    }


    public class Adapter extends RecyclerView.Adapter<ButtonHolder> {

        @Override
        public ButtonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ButtonHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_button, parent, false));
        }

        @Override
        public void onBindViewHolder(ButtonHolder holder, int position) {
            holder.button.setText(datas.get(position));
            // The click lambda captures the position from bind time and looks up the label at that
            // index when tapped.
            holder.button.setOnClickListener(view -> {
                // A listener takes priority; the device path runs only when no listener is set, so
                // setDevice must have been called before a tap in that case.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(datas.get(position));
                } else {
                    device.doaction(getContext(), datas.get(position));
                }
            });

        }

        @Override
        public int getItemCount() {
            return datas.size();
        }
    }

    private class ButtonHolder extends RecyclerView.ViewHolder {

        AppCompatButton button;

        public ButtonHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.button);

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDevice(DebugDevice device) {
        this.device = device;
    }

}
