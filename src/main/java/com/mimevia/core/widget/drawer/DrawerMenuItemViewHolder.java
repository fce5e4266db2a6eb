package com.mimevia.core.widget.drawer;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.Pref;

/**
 * Row view of a drawer menu, built in code: icon, title with summary below, a progress spinner and
 * a switch. Only user clicks run the item's action, so code may call setChecked on the switch
 * without triggering it again. Group rows show just their title.
 */
public class DrawerMenuItemViewHolder extends RecyclerView.ViewHolder {

    private static final long CLICK_INTERVAL = 500;

    private final ImageView icon;
    private final TextView title;
    private final TextView summary;
    private final ProgressBar progressBar;
    private final SwitchCompat switchCompat;
    private final boolean group;
    private DrawerMenuItem item;
    private long lastClickMillis;

    public DrawerMenuItemViewHolder(Context context, boolean group) {
        this(createView(context, group), group);
    }

    private DrawerMenuItemViewHolder(LinearLayout root, boolean group) {
        super(root);
        this.group = group;
        if (group) {
            title = (TextView) root.getChildAt(0);
            icon = null;
            summary = null;
            progressBar = null;
            switchCompat = null;
            return;
        }
        icon = (ImageView) root.getChildAt(0);
        LinearLayout texts = (LinearLayout) root.getChildAt(1);
        title = (TextView) texts.getChildAt(0);
        summary = (TextView) texts.getChildAt(1);
        progressBar = (ProgressBar) root.getChildAt(2);
        switchCompat = (SwitchCompat) root.getChildAt(3);
        switchCompat.setOnClickListener(v -> onUserToggle());
        root.setOnClickListener(v -> {
            if (switchCompat.getVisibility() == View.VISIBLE) {
                switchCompat.toggle();
                onUserToggle();
            } else if (item != null) {
                item.performAction(this);
            }
        });
    }

    private static LinearLayout createView(Context context, boolean group) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = Math.round(12 * density);
        if (group) {
            TextView header = new TextView(context);
            header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            header.setTypeface(Typeface.DEFAULT_BOLD);
            header.setPadding(pad, pad, pad, Math.round(4 * density));
            root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return root;
        }
        root.setPadding(pad, Math.round(8 * density), pad, Math.round(8 * density));
        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
            root.setBackgroundResource(outValue.resourceId);
        }
        int iconSize = Math.round(32 * density);
        ImageView icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        iconParams.rightMargin = pad;
        root.addView(icon, iconParams);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        TextView summary = new TextView(context);
        summary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        texts.addView(title);
        texts.addView(summary);
        root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        ProgressBar progressBar = new ProgressBar(context);
        int progressSize = Math.round(20 * density);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);
        root.addView(progressBar, new LinearLayout.LayoutParams(progressSize, progressSize));

        SwitchCompat switchCompat = new SwitchCompat(context);
        root.addView(switchCompat, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    public boolean isGroup() {
        return group;
    }

    public DrawerMenuItem getItem() {
        return item;
    }

    public SwitchCompat getSwitchCompat() {
        return switchCompat;
    }

    /**
     * Shows the item. A switch row with a preference key takes its state from that preference.
     */
    public void bind(DrawerMenuItem item) {
        this.item = item;
        Context context = itemView.getContext();
        title.setText(item.getTitle() != 0 ? context.getString(item.getTitle()) : "");
        if (group) {
            return;
        }
        if (item.getIcon() != 0) {
            icon.setImageResource(item.getIcon());
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        if (item.getSummary() != 0) {
            summary.setText(item.getSummary());
            summary.setVisibility(View.VISIBLE);
        } else {
            summary.setVisibility(View.GONE);
        }
        progressBar.setVisibility(item.isProgress() ? View.VISIBLE : View.GONE);
        if (!item.isSwitchEnabled()) {
            switchCompat.setVisibility(View.GONE);
            return;
        }
        switchCompat.setVisibility(item.isProgress() ? View.INVISIBLE : View.VISIBLE);
        if (item.getPrefKey() != 0) {
            item.setChecked(Pref.def().getBoolean(context.getString(item.getPrefKey()), item.isChecked()));
        }
        switchCompat.setChecked(item.isChecked());
    }

    /**
     * The switch already shows the requested state: remember it, store it under the preference
     * key and run the action. Clicks closer together than half a second are ignored.
     */
    private void onUserToggle() {
        if (item == null) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - lastClickMillis < CLICK_INTERVAL) {
            switchCompat.setChecked(item.isChecked());
            return;
        }
        lastClickMillis = now;
        boolean checked = switchCompat.isChecked();
        item.setChecked(checked);
        if (item.getPrefKey() != 0) {
            Pref.def().edit().putBoolean(itemView.getContext().getString(item.getPrefKey()), checked).apply();
        }
        item.performAction(this);
    }
}
