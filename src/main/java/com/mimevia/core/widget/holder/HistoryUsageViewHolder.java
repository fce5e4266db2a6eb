/*
 * Binds one history record to a row showing its day, time, name and description, with a run button
 * and a delete button. Run posts a ScriptEvent on the default EventBus, and delete is passed to
 * the caller's callback.
 */
package com.mimevia.core.widget.holder;

import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.HolderHistoryusageBinding;
import com.mimevia.core.widget.adapter.BaseScriptViewHolder;
import com.mimevia.event.ScriptEvent;
import com.mimevia.room.entity.HistoryUsage;
import com.mimevia.utils.Callback;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

import org.greenrobot.eventbus.EventBus;

public class HistoryUsageViewHolder extends BaseScriptViewHolder<HistoryUsage, Callback<HistoryUsage>> {

    private HolderHistoryusageBinding binding;

    public HistoryUsageViewHolder(HolderHistoryusageBinding binding) {
        super(binding.getRoot());
        this.binding=binding;
    }

    @Override
    public void bind(HistoryUsage historyUsage, int i, Callback<HistoryUsage> listener) {
            // The same time value is formatted twice, once with the day pattern and once with the
            // hour-minute-second pattern, both taken from string resources.
            binding.tvDay.setText(TimeUtils.millis2String(historyUsage.time, Utils.getApp().getString(R.string.yearmonthday)));
            binding.tvTime.setText(TimeUtils.millis2String(historyUsage.time, Utils.getApp().getString(R.string.hh_mm_ss)));
            binding.tvName.setText(historyUsage.name);
            binding.tvDesc.setText(historyUsage.desc);
            // Run uses the record's name and path, so the script is identified by its stored path.
            binding.btRun.setOnClickListener(view -> EventBus.getDefault().post(new ScriptEvent(historyUsage.name, 400, historyUsage.path)));
            // The holder does no deletion itself and only passes the record to the listener.
            binding.btDelete.setOnClickListener(view -> listener.call(historyUsage));

    }
}
