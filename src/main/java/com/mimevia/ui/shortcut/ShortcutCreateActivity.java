package com.mimevia.ui.shortcut;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.mimevia.Actions;
import com.mimevia.config.bean.script.Script;
import com.mimevia.ui.BaseActivity;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.InputStream;

/**
 * Makes a launcher shortcut that runs a script file or a Script. The user can change the name
 * and pick an icon (an app's icon or a picture) before the shortcut is pinned. The shortcut opens
 * ShortcutActivity with the same extras the other script shortcuts use: "path", "source" (0 for a
 * file, 7 for a Script as JSON) and "name".
 */
public class ShortcutCreateActivity extends BaseActivity {

    public static final String EXTRA_PATH = "path";
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_NAME = "name";
    private static final int REQUEST_CODE_ICON = 21;
    private static final int ICON_SIZE = 192;

    private EditText mNameInput;
    private ImageView mIconView;
    private Bitmap mIcon;
    private String mPath;
    private int mSource;

    public static void createShortcutWithFile(Context context, File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        start(context, file.getPath(), 0, name);
    }

    public static void createShortcutWithScript(Context context, Script script) {
        start(context, GsonUtils.toJson(script), 7, script.getName());
    }

    private static void start(Context context, String path, int source, String name) {
        Intent intent = new Intent(context, ShortcutCreateActivity.class)
                .putExtra(EXTRA_PATH, path)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_NAME, name);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPath = getIntent().getStringExtra(EXTRA_PATH);
        mSource = getIntent().getIntExtra(EXTRA_SOURCE, 0);
        if (TextUtils.isEmpty(mPath)) {
            finish();
            return;
        }
        setTitle("创建快捷方式");
        int padding = SizeUtils.dp2px(16);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);

        mIconView = new ImageView(this);
        int size = SizeUtils.dp2px(72);
        root.addView(mIconView, new LinearLayout.LayoutParams(size, size));
        TextView hint = new TextView(this);
        hint.setText("点击图标更换");
        hint.setGravity(Gravity.CENTER);
        root.addView(hint);
        mIconView.setOnClickListener(v -> Actions.selectIcon(this, REQUEST_CODE_ICON));

        mNameInput = new EditText(this);
        mNameInput.setSingleLine(true);
        mNameInput.setHint("快捷方式名称");
        mNameInput.setText(getIntent().getStringExtra(EXTRA_NAME));
        root.addView(mNameInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        AppCompatButton create = new AppCompatButton(this);
        create.setText("创建");
        create.setOnClickListener(v -> createShortcut());
        root.addView(create, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        setIcon(AppUtils.getAppIcon());
    }

    private void setIcon(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        setIcon(ImageUtils.drawable2Bitmap(drawable));
    }

    private void setIcon(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        mIcon = Bitmap.createScaledBitmap(bitmap, ICON_SIZE, ICON_SIZE, true);
        mIconView.setImageBitmap(mIcon);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_ICON || resultCode != RESULT_OK || data == null) {
            return;
        }
        String packageName = data.getStringExtra(ShortcutIconSelectActivity.EXTRA_PACKAGE_NAME);
        try {
            if (packageName != null) {
                setIcon(getPackageManager().getApplicationIcon(packageName));
            } else if (data.getData() != null) {
                Uri uri = data.getData();
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    setIcon(ImageUtils.getBitmap(in));
                }
            }
        } catch (Exception e) {
            ToastUtils.showShort("图标读取失败：" + e.getMessage());
        }
    }

    private void createShortcut() {
        String name = mNameInput.getText().toString().trim();
        if (name.isEmpty()) {
            mNameInput.setError("名称不能为空");
            return;
        }
        Intent target = new Intent(this, ShortcutActivity.shortcutClass)
                .setAction(Intent.ACTION_MAIN)
                .putExtra(EXTRA_PATH, mPath)
                .putExtra(EXTRA_SOURCE, mSource)
                .putExtra(EXTRA_NAME, name);
        IconCompat icon = mIcon != null ? IconCompat.createWithBitmap(mIcon)
                : IconCompat.createWithBitmap(ImageUtils.drawable2Bitmap(AppUtils.getAppIcon()));
        // One shortcut per target: creating it again updates the existing one.
        String id = "script_" + Integer.toHexString((mPath + mSource).hashCode());
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(this, id)
                .setShortLabel(name)
                .setIcon(icon)
                .setIntent(target)
                .build();
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(this)) {
            ShortcutManagerCompat.requestPinShortcut(this, info, null);
            ToastUtils.showShort("已请求添加快捷方式：" + name);
            finish();
        } else {
            ToastUtils.showLong("当前桌面不支持添加快捷方式");
        }
    }
}
