package com.mimevia.editor.keyboard;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.mimevia.editor.model.indices.ModuleItem;
import com.mimevia.editor.model.indices.PropertiesItem;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The functions panel shown in place of the soft keyboard: a row of module tabs and a grid of the
 * functions of the chosen module. A tap hands the function to the listener (which puts its code
 * into the editor), a long tap shows its summary. The modules come from the function index, a JSON
 * array of ModuleItem (by default the asset indices/all.json).
 */
public class FunctionsKeyboardView extends LinearLayout {

    public static final String DEFAULT_INDEX_ASSET = "indices/all.json";
    private static final String LOG_TAG = "FunctionsKeyboardView";

    public interface OnFunctionClickListener {

        void onFunctionClick(ModuleItem module, PropertiesItem property);

        void onFunctionLongClick(ModuleItem module, PropertiesItem property);
    }

    private LinearLayout mTabs;
    private RecyclerView mFunctions;
    private TextView mEmptyView;
    private TextView mSummary;
    private final FunctionsAdapter mAdapter = new FunctionsAdapter();
    private List<ModuleItem> mModules = Collections.emptyList();
    private int mSelected = -1;
    private OnFunctionClickListener mOnFunctionClickListener;
    private int mTextColor = 0xDE000000;
    private int mSelectedColor = 0xFF1976D2;

    public FunctionsKeyboardView(Context context) {
        super(context);
        init();
    }

    public FunctionsKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FunctionsKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;

        HorizontalScrollView tabsScroll = new HorizontalScrollView(getContext());
        tabsScroll.setHorizontalScrollBarEnabled(false);
        mTabs = new LinearLayout(getContext());
        mTabs.setOrientation(HORIZONTAL);
        tabsScroll.addView(mTabs, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(tabsScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mSummary = new TextView(getContext());
        mSummary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mSummary.setPadding((int) (8 * density), (int) (2 * density), (int) (8 * density), (int) (2 * density));
        mSummary.setVisibility(GONE);
        addView(mSummary, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mFunctions = new RecyclerView(getContext());
        mFunctions.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mFunctions.setAdapter(mAdapter);
        addView(mFunctions, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (200 * density)));

        mEmptyView = new TextView(getContext());
        mEmptyView.setText("暂无函数索引");
        mEmptyView.setGravity(Gravity.CENTER);
        addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (200 * density)));
        updateEmpty();
    }

    public void setOnFunctionClickListener(OnFunctionClickListener listener) {
        mOnFunctionClickListener = listener;
    }

    public void setTextColor(int textColor, int selectedColor) {
        mTextColor = textColor;
        mSelectedColor = selectedColor;
        mSummary.setTextColor(textColor);
        mEmptyView.setTextColor(textColor);
        updateTabs();
        mAdapter.notifyDataSetChanged();
    }

    public List<ModuleItem> getModules() {
        return mModules;
    }

    public void setModules(List<ModuleItem> modules) {
        mModules = modules == null ? Collections.<ModuleItem>emptyList() : new ArrayList<>(modules);
        mTabs.removeAllViews();
        for (int i = 0; i < mModules.size(); i++) {
            mTabs.addView(createTab(i));
        }
        selectModule(mModules.isEmpty() ? -1 : 0);
    }

    /**
     * Reads the modules from an asset (a JSON array of ModuleItem) on a worker thread and shows
     * them; callback (may be null) gets them on the main thread, an empty list when the asset is
     * missing or not an index.
     */
    public void loadModules(final String assetPath, final ModulesCallback callback) {
        final Context context = getContext().getApplicationContext() != null
                ? getContext().getApplicationContext() : getContext();
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final List<ModuleItem> modules = readModules(context, assetPath);
            handler.post(() -> {
                setModules(modules);
                if (callback != null) {
                    callback.onLoaded(modules);
                }
            });
        }, "FunctionsIndexLoader").start();
    }

    public interface ModulesCallback {
        void onLoaded(List<ModuleItem> modules);
    }

    /**
     * The modules of an index asset; an empty list when it is missing or unreadable.
     */
    public static List<ModuleItem> readModules(Context context, String assetPath) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(assetPath), StandardCharsets.UTF_8)) {
            List<ModuleItem> modules = new Gson().fromJson(reader, new TypeToken<List<ModuleItem>>() {
            }.getType());
            return modules == null ? new ArrayList<>() : modules;
        } catch (IOException | JsonParseException e) {
            Log.w(LOG_TAG, "no function index at " + assetPath + ": " + e);
            return new ArrayList<>();
        }
    }

    public void selectModule(int index) {
        mSelected = index;
        mAdapter.setProperties(index < 0 || index >= mModules.size()
                ? Collections.<PropertiesItem>emptyList() : mModules.get(index).getProperties());
        ModuleItem module = index < 0 || index >= mModules.size() ? null : mModules.get(index);
        if (module != null && !TextUtils.isEmpty(module.getSummary())) {
            mSummary.setText(module.getSummary());
            mSummary.setVisibility(VISIBLE);
        } else {
            mSummary.setVisibility(GONE);
        }
        updateTabs();
        updateEmpty();
    }

    private void updateEmpty() {
        boolean empty = mAdapter.getItemCount() == 0;
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        mFunctions.setVisibility(empty ? GONE : VISIBLE);
    }

    private void updateTabs() {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            TextView tab = (TextView) mTabs.getChildAt(i);
            tab.setTextColor(i == mSelected ? mSelectedColor : mTextColor);
            tab.setTypeface(null, i == mSelected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    private TextView createTab(final int index) {
        float density = getResources().getDisplayMetrics().density;
        TextView tab = new TextView(getContext());
        tab.setText(mModules.get(index).getName());
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setPadding((int) (12 * density), (int) (8 * density), (int) (12 * density), (int) (8 * density));
        tab.setOnClickListener(v -> selectModule(index));
        return tab;
    }

    private ModuleItem selectedModule() {
        return mSelected < 0 || mSelected >= mModules.size() ? null : mModules.get(mSelected);
    }

    private class FunctionsAdapter extends RecyclerView.Adapter<FunctionsAdapter.Holder> {

        private List<PropertiesItem> mProperties = Collections.emptyList();

        void setProperties(List<PropertiesItem> properties) {
            mProperties = properties;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            float density = parent.getResources().getDisplayMetrics().density;
            TextView view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            view.setPadding((int) (4 * density), (int) (10 * density), (int) (4 * density), (int) (10 * density));
            TypedValue background = new TypedValue();
            if (parent.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true)) {
                view.setBackgroundResource(background.resourceId);
            }
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PropertiesItem property = mProperties.get(position);
            holder.text.setText(property.getName());
            holder.text.setTextColor(mTextColor);
        }

        @Override
        public int getItemCount() {
            return mProperties.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView text;

            Holder(View itemView) {
                super(itemView);
                text = (TextView) itemView;
                itemView.setOnClickListener(v -> {
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && mOnFunctionClickListener != null) {
                        mOnFunctionClickListener.onFunctionClick(selectedModule(), mProperties.get(pos));
                    }
                });
                itemView.setOnLongClickListener(v -> {
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    PropertiesItem property = mProperties.get(pos);
                    if (!TextUtils.isEmpty(property.getSummary())) {
                        mSummary.setText(property.getName() + ": " + property.getSummary());
                        mSummary.setVisibility(VISIBLE);
                    }
                    if (mOnFunctionClickListener != null) {
                        mOnFunctionClickListener.onFunctionLongClick(selectedModule(), property);
                    }
                    return true;
                });
            }
        }
    }
}
