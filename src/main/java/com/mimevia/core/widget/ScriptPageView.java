/*
 * Shows one script category as a refreshable, paged list with a side index bar. The category comes
 * either from XML attributes read in initView or from setScriptTag, and either path ends in
 * initdata. That method builds the layout manager from the tag's Ui, creates a new ScriptAdapter
 * and connects the refresh layout, adapter and side bar. The adapter reports index strings through
 * onData for the side bar, and picking one scrolls the list. Data loads lazily when the view
 * becomes visible with an empty adapter, and pull-to-refresh and load-more drive the adapter's
 * paging.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.ViewScriptPageBinding;
import com.mimevia.config.bean.config.TagItem;
import com.mimevia.config.bean.config.Ui;
import com.mimevia.core.script.ScriptItemListener;
import com.mimevia.core.widget.adapter.ScriptAdapter;
import com.mimevia.utils.ColorUtils;
import com.mimevia.utils.LayoutManagerUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ScriptPageView extends ConstraintLayout implements OnRefreshLoadMoreListener, ScriptAdapter.DataChangeListener {

    private SmartRefreshLayout refresh;
    public RecyclerView recyclerView;
    private SideBar sideBar;
    private RecyclerView.LayoutManager layoutManager;
    public ScriptAdapter scriptAdapter;

    public ScriptPageView(Context context) {
        this(context, null);
    }

    public ScriptPageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Needs scriptAdapter, so it only works after initdata has run through setScriptTag or an XML
     * tagname.
     */
    public ScriptPageView setScriptItemListener(ScriptItemListener scriptItemListener) {
        scriptAdapter.setScriptItemListener(scriptItemListener);
        return this;
    }

    /**
     * The category this page lists; it stays null until attributes or setScriptTag supply one.
     */
    private TagItem tag;

    private String tagname;
    private int tagsource;
    private int taglevel;
    private String tagurl;
    private Ui ui;

    /**
     * Attributes are read only when inflated from XML: tagsource defaults to 2 and taglevel to 0,
     * and a tag with a fixed Ui is built only if tagname is set. Without it the views are bound,
     * but initdata waits for setScriptTag.
     */
    protected void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.scriptpage);
            tagname = ta.getString(R.styleable.scriptpage_tagname);
            tagsource = ta.getInt(R.styleable.scriptpage_tagsource, 2);
            taglevel = ta.getInt(R.styleable.scriptpage_taglevel, 0);
            tagurl = ta.getString(R.styleable.scriptpage_tagurl);
            ta.recycle();
            if (tagname != null) {
                tag = TagItem.newTagItem(tagname, null, taglevel, tagsource, tagurl);
                ui = Ui.newUi(1, 1, 0, false);
                tag.setUi(ui);
            }
        }
        binding = ViewScriptPageBinding.inflate(LayoutInflater.from(context), this);

        refresh = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        sideBar = (SideBar) findViewById(R.id.bar);
        if (tag != null) {
            initdata();
        }
    }

    /**
     * Loads only when the view turns visible and the adapter holds no items, so hidden pages do
     * not load and a filled list is not reloaded; the null check covers calls that come before
     * initdata.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE && scriptAdapter != null && scriptAdapter.getItemCount() == 0) {
            scriptAdapter.loadScriptdata();
        }
    }

    /**
     * Each call replaces the layout manager and adapter, so data and paging start over.
     */
    public void initdata() {

        refresh.setEnableAutoLoadMore(true).setOnRefreshLoadMoreListener(this);
        layoutManager = LayoutManagerUtils.createLayoutManager(getContext(), ui, recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        scriptAdapter = new ScriptAdapter(tag);
        recyclerView.setAdapter(scriptAdapter);
        sideBar.setBigTextColor(ColorUtils.getColorPrimary());
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                recyclerView.scrollToPosition(index);
            }
        });
        scriptAdapter.setDataChangeListener(this);

    }

    public String getTagName() {
        return tag.getName();
    }

    /**
     * Changes only the tagname string; the TagItem behind the adapter and getTagName stays the
     * same.
     */
    public ScriptPageView setTag(String tag) {
        if (!android.text.TextUtils.equals(this.tagname, tag)) {
            this.tagname = tag;
        }
        return this;
    }


    private ViewScriptPageBinding binding;

    public int getPage() {
        return scriptAdapter.getPage();
    }

    public void setPage(int page) {
        scriptAdapter.setPage(page);
    }

    /**
     * When the adapter reports no more data, load-more is finished as failed and turned off so the
     * footer stops triggering. Otherwise the next page is requested and the footer closes after
     * 1000 ms.
     */
    @Override
    public void onLoadMore(RefreshLayout refresh1) {
        if (scriptAdapter.nomore) {
            refresh1.finishLoadMore(false);
            refresh1.setEnableLoadMore(false);
            return;
        }
        scriptAdapter.loadMore();
        refresh1.finishLoadMore(1000);
    }

    /**
     * Resets paging to 0 and clears the items before loading, so the reload starts from the first
     * page.
     */
    @Override
    public void onRefresh(RefreshLayout refresh1) {
        scriptAdapter.page = 0;
        scriptAdapter.clearData();
        scriptAdapter.loadScriptdata();
        refresh1.finishRefresh(1000);
    }

    /**
     * Adapter callback that passes the index strings on to the side bar.
     */
    @Override
    public void onData(String[] stringslist) {
        sideBar.setDataResource(stringslist);
    }

    public ScriptPageView setScriptTag(TagItem scriptTag) {
        this.tag = scriptTag;
        this.ui = scriptTag.getUi();
        initdata();
        return this;
    }
}
