package com.mimevia.core.widget.drawer;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * One row of a drawer menu: icon, title, summary and an action. Rows made with a preference key
 * carry an on/off switch; the key (0 for none) names the boolean preference the switch state is
 * stored under. Rows without a key are plain clickable entries.
 */
public class DrawerMenuItem {

    /**
     * Runs when the row is clicked or its switch is flipped by the user.
     */
    public interface Action {
        void onClick(DrawerMenuItemViewHolder holder);
    }

    private final int type;
    private final int icon;
    private final int title;
    private final int summary;
    private final int prefKey;
    private final boolean switchEnabled;
    private final Action action;
    private boolean checked;
    private boolean progress;

    /**
     * A plain entry without a switch.
     */
    public DrawerMenuItem(int type, @DrawableRes int icon, @StringRes int title, @StringRes int summary, Action action) {
        this(type, icon, title, summary, 0, false, action);
    }

    /**
     * An entry with a switch; prefKey is 0 when the state is not kept in the preferences.
     */
    public DrawerMenuItem(int type, @DrawableRes int icon, @StringRes int title, @StringRes int summary,
                          @StringRes int prefKey, Action action) {
        this(type, icon, title, summary, prefKey, true, action);
    }

    protected DrawerMenuItem(int type, int icon, int title, int summary, int prefKey, boolean switchEnabled, Action action) {
        this.type = type;
        this.icon = icon;
        this.title = title;
        this.summary = summary;
        this.prefKey = prefKey;
        this.switchEnabled = switchEnabled;
        this.action = action;
    }

    public int getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }

    public int getTitle() {
        return title;
    }

    public int getSummary() {
        return summary;
    }

    public int getPrefKey() {
        return prefKey;
    }

    public boolean isSwitchEnabled() {
        return switchEnabled;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isProgress() {
        return progress;
    }

    public void setProgress(boolean progress) {
        this.progress = progress;
    }

    public boolean isGroup() {
        return false;
    }

    public void performAction(DrawerMenuItemViewHolder holder) {
        if (action != null) {
            action.onClick(holder);
        }
    }
}
