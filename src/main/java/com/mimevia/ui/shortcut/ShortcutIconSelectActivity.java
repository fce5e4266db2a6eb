package com.mimevia.ui.shortcut;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.ui.BaseActivity;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an icon for a launcher shortcut: the icon of an installed app, or a picture from the
 * gallery (the first cell). The result carries EXTRA_PACKAGE_NAME for an app icon, or the
 * picture's Uri as data.
 */
public class ShortcutIconSelectActivity extends BaseActivity {

    public static final String EXTRA_PACKAGE_NAME = "extra_package_name";
    private static final int REQUEST_CODE_PICTURE = 11;

    private final List<AppIcon> mIcons = new ArrayList<>();
    private IconAdapter mAdapter;

    private static class AppIcon {
        final String packageName;
        final CharSequence label;
        final Drawable icon;

        AppIcon(String packageName, CharSequence label, Drawable icon) {
            this.packageName = packageName;
            this.label = label;
            this.icon = icon;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new IconAdapter();
        recyclerView.setAdapter(mAdapter);
        setContentView(recyclerView);
        setTitle("选择图标");
        loadIcons();
    }

    private void loadIcons() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<AppIcon>>() {
            @Override
            public List<AppIcon> doInBackground() {
                PackageManager pm = getPackageManager();
                Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                List<AppIcon> icons = new ArrayList<>();
                for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
                    icons.add(new AppIcon(info.activityInfo.packageName, info.loadLabel(pm), info.loadIcon(pm)));
                }
                return icons;
            }

            @Override
            public void onSuccess(List<AppIcon> result) {
                mIcons.clear();
                mIcons.addAll(result);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void selectPicture() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        try {
            startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_CODE_PICTURE);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            setResult(RESULT_OK, new Intent().setData(data.getData()));
            finish();
        }
    }

    private void selectApp(AppIcon icon) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_PACKAGE_NAME, icon.packageName));
        finish();
    }

    private class IconAdapter extends RecyclerView.Adapter<IconHolder> {

        @NonNull
        @Override
        public IconHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new IconHolder(parent);
        }

        /**
         * Position 0 is the gallery, the apps follow.
         */
        @Override
        public void onBindViewHolder(@NonNull IconHolder holder, int position) {
            if (position == 0) {
                holder.icon.setImageResource(android.R.drawable.ic_menu_gallery);
                holder.label.setText("相册");
                holder.itemView.setOnClickListener(v -> selectPicture());
                return;
            }
            AppIcon icon = mIcons.get(position - 1);
            holder.icon.setImageDrawable(icon.icon);
            holder.label.setText(icon.label);
            holder.itemView.setOnClickListener(v -> selectApp(icon));
        }

        @Override
        public int getItemCount() {
            return mIcons.size() + 1;
        }
    }

    private static class IconHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView label;

        IconHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout cell = (LinearLayout) itemView;
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            int padding = SizeUtils.dp2px(8);
            cell.setPadding(padding, padding, padding, padding);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            icon = new ImageView(parent.getContext());
            int size = SizeUtils.dp2px(48);
            cell.addView(icon, new LinearLayout.LayoutParams(size, size));
            label = new TextView(parent.getContext());
            label.setSingleLine(true);
            label.setTextSize(12);
            label.setGravity(Gravity.CENTER);
            cell.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
