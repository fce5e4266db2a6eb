package com.mimevia.ui.user;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mimevia.utils.Callback;
import com.mimevia.utils.DrawableUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * Rows of invite configs (JSON objects with icon, name, pkg, level, desc, open). Each row has one
 * action button whose text and callback are set with setButton; the callback receives the row's
 * JSON object. In manage mode a tap on the row opens the config for editing.
 */
public class InviteCodeConfigAdapter extends RecyclerView.Adapter<InviteCodeConfigAdapter.InviteConfigHolder> {

    private final Context mContext;
    private JSONArray mConfigs;
    private final boolean mManage;
    private String mButtonText;
    private Callback mButtonCallback;

    public InviteCodeConfigAdapter(Context context, JSONArray configs, boolean manage) {
        mContext = context;
        mConfigs = configs;
        mManage = manage;
    }

    public void setButton(String text, Callback callback) {
        mButtonText = text;
        mButtonCallback = callback;
        notifyDataSetChanged();
    }

    public void setData(JSONArray configs) {
        mConfigs = configs;
        notifyDataSetChanged();
    }

    public JSONArray getData() {
        return mConfigs;
    }

    @NonNull
    @Override
    public InviteConfigHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InviteConfigHolder(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull InviteConfigHolder holder, int position) {
        JSONObject config = mConfigs.getJSONObject(position);
        String name = config.getString("name");
        holder.name.setText(TextUtils.isEmpty(name) ? "未命名" : name);
        String pkg = config.getString("pkg");
        holder.pkg.setText((TextUtils.isEmpty(pkg) ? "包名未设置" : pkg) + "   lv." + config.getIntValue("level")
                + (config.getBooleanValue("open") ? "" : "   已关闭"));
        String desc = config.getString("desc");
        holder.desc.setText(desc == null ? "" : desc);
        holder.desc.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        String icon = config.getString("icon");
        if (!TextUtils.isEmpty(icon)) {
            holder.icon.setVisibility(View.VISIBLE);
            DrawableUtils.setImage(mContext, icon, holder.icon);
        } else {
            holder.icon.setVisibility(View.GONE);
        }
        if (mButtonText != null) {
            holder.button.setVisibility(View.VISIBLE);
            holder.button.setText(mButtonText);
            holder.button.setOnClickListener(v -> {
                if (mButtonCallback != null) {
                    mButtonCallback.call(config);
                }
            });
        } else {
            holder.button.setVisibility(View.GONE);
        }
        if (mManage) {
            holder.itemView.setOnClickListener(v -> InviteConfigInputActivity.go(mContext, config.toJSONString()));
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mConfigs == null ? 0 : mConfigs.size();
    }

    /**
     * Icon, then name / package and level / description, then the action button; built in code.
     */
    static class InviteConfigHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView pkg;
        final TextView desc;
        final AppCompatButton button;

        InviteConfigHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = SizeUtils.dp2px(10);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            icon = new ImageView(context);
            int size = SizeUtils.dp2px(40);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(size, size);
            iconParams.rightMargin = padding;
            row.addView(icon, iconParams);

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            name = new TextView(context);
            name.setTextSize(16);
            name.setTypeface(Typeface.DEFAULT_BOLD);
            pkg = new TextView(context);
            pkg.setTextSize(12);
            desc = new TextView(context);
            desc.setTextSize(12);
            desc.setMaxLines(3);
            texts.addView(name);
            texts.addView(pkg);
            texts.addView(desc);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

            button = new AppCompatButton(context);
            row.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
