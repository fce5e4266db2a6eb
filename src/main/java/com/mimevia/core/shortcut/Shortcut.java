package com.mimevia.core.shortcut;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Builder for a launcher shortcut that opens targetClass with the given extras (a script to run).
 * send() asks the launcher to pin it; the same name and extras update the existing shortcut.
 */
public class Shortcut {

    private final Context mContext;
    private String mName;
    private Class<?> mTargetClass;
    private int mIconRes;
    private Intent mExtras;

    public Shortcut(Context context) {
        mContext = context;
    }

    public Shortcut name(String name) {
        mName = name;
        return this;
    }

    public Shortcut targetClass(Class<?> targetClass) {
        mTargetClass = targetClass;
        return this;
    }

    public Shortcut iconRes(int iconRes) {
        mIconRes = iconRes;
        return this;
    }

    /**
     * Extras copied into the shortcut intent.
     */
    public Shortcut extras(Intent extras) {
        mExtras = extras;
        return this;
    }

    /**
     * Requests the pinned shortcut; false (with a toast) when the launcher cannot pin shortcuts.
     */
    public boolean send() {
        String name = TextUtils.isEmpty(mName) ? "script" : mName;
        Intent target = new Intent(mContext, mTargetClass).setAction(Intent.ACTION_MAIN);
        if (mExtras != null) {
            target.putExtras(mExtras);
        }
        String key = name + (mExtras == null ? "" : String.valueOf(mExtras.getExtras()));
        ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(mContext, "shortcut_" + Integer.toHexString(key.hashCode()))
                .setShortLabel(name)
                .setIntent(target);
        if (mIconRes != 0) {
            builder.setIcon(IconCompat.createWithResource(mContext, mIconRes));
        }
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(mContext)) {
            ToastUtils.showLong("当前桌面不支持添加快捷方式");
            return false;
        }
        boolean requested = ShortcutManagerCompat.requestPinShortcut(mContext, builder.build(), null);
        if (requested) {
            ToastUtils.showShort("已请求添加快捷方式：" + name);
        }
        return requested;
    }
}
