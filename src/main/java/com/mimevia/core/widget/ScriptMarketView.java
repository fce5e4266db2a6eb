/*
 * Shows script categories as a tab strip over a pager. The shared ScriptProvideManager loads the
 * tag list and hands it back through onTagChange, which swaps in the list, rebuilds every page and
 * reselects the remembered tag. Each page is either a search view or a ScriptPageView built for
 * one TagItem. Tab selections are pushed onto a stack so Back can return to the previous tab.
 * Sign, history, search and search-dialog requests first go to an optional ActionListener that can
 * consume them, EventBus tag events reload the tags while the view is visible, and detaching saves
 * the current tag.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mimevia.Actions;
import com.mimevia.Pref;
import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.ViewScriptMarketBinding;
import com.mimevia.config.bean.config.TagItem;
import com.mimevia.constant.TagItemEvent;
import com.mimevia.core.provide.ScriptProvideManager;
import com.mimevia.core.script.ScriptItemListener;
import com.mimevia.core.script.SimpleScriptItemListener;
import com.mimevia.core.widget.tablayout.TabLongClickListener;
import com.mimevia.core.widget.tablayout.listener.OnTabSelectListener;
import com.mimevia.ui.calendar.SignActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with the manager as its TabDataListener in init and removed again in
 * onDetachedFromWindow.
 */
public class ScriptMarketView extends RelativeLayout implements ScriptProvideManager.TabDataListener {

    private ScriptProvideManager scriptProvideManager;
    public ActionListener actionListener;
    public int currentpage = 0;//当前标签所在的序号
    /**
     * Starts from a string resource, but init replaces it with the saved tag, so this default only
     * lasts until init runs.
     */
    public String currenttag = getContext().getString(R.string.recommend);//当前脚本标签
    /**
     * History of selected tags, with the top being the current tab; Back pops it and returns to
     * the one below, so it needs at least two entries.
     */
    private Stack<TagItem> progressTags = new Stack<>();
    private int level = 0;
    /**
     * Set by Back so that the next onTabSelect does not push the tag it is returning to.
     */
    private boolean isback = false;
    public boolean issearch = false;
    ViewScriptMarketBinding binding;
    /**
     * Handed to each page when the pager creates it; pages that already exist keep the listener
     * they got.
     */
    public ScriptItemListener scriptItemListener;
    ScriptSearchView searchView;


    /**
     * Receives a named action with its arguments; returning true means the receiver handled it and
     * the built-in behavior is skipped.
     */
    public interface ActionListener {
        boolean onAction(String action, Object... values);
    }

    public ActionListener getActionListener() {
        return actionListener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public ScriptMarketView(Context context) {
        this(context, null);
    }

    public ScriptItemListener getScriptItemListener() {
        return scriptItemListener;
    }

    public void setScriptItemListener(ScriptItemListener mscriptItemListener) {
        this.scriptItemListener = mscriptItemListener;
    }

    public ScriptMarketView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The starting list holds the search tag at index 0 and then the default tag, so the pager
        // has pages before the manager delivers a real list.
        tags.add(TagItem.searchTagItem());
        tags.add(TagItem.defaultTagItem());
        init(context, attrs);
    }

    /**
     * Inflates the layout into this view, restores the last tag, links pager and tab strip, and
     * only then asks the manager for tags, because onTagChange uses the adapter and tab strip
     * created here.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);
        binding = ViewScriptMarketBinding.inflate(LayoutInflater.from(context), this);
        // Replaces the field default with the tag saved by savestate, falling back to the tool
        // string resource when nothing is saved.
        currenttag = Pref.getAppVersionSp().getString("scriptmarketlasttag", context.getString(R.string.tool));
        binding.sign.setOnClickListener(view -> {
            showSign();
        });
        binding.history.setOnClickListener(view -> {
            showHistoryPopup();
        });
        scriptProvideManager = ScriptProvideManager.getInstance();
        scriptProvideManager.addTabDataListener(this);
        pagerAdapter = new TabPagerAdapter();
        binding.viewpager.setAdapter(pagerAdapter);
        binding.imsearch.setOnClickListener((v) -> {
            showSearchView();
        });
        binding.tblType.setViewPager(binding.viewpager);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Swiping is turned off while page 0 is shown and on for any other page, so the
                // first page cannot be swiped away from.
                if (arg0 == 0) {
                    binding.viewpager.setScroll(false);
                } else {
                    binding.viewpager.setScroll(true);
                }
            }

        });
        binding.tblType.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each selection records its index and tag name; the name is what savestate
                // persists.
                currentpage = position;
                currenttag = tags.get(position).getName();
                // When Back caused this selection the flag is consumed instead of pushing, so the
                // returned-to tag is not recorded twice.
                if (isback) {
                    isback = false;
                } else {
                    progressTags.push(tags.get(position));
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.tblType.setTabLongListener(new TabLongClickListener() {
            @Override
            public boolean onViewLongClick(View view, int position) {
                showTabClosePopup(view, position);
                return true;
            }
        });
        // No setter has run at this point, so the default SimpleScriptItemListener is installed;
        // setScriptItemListener can replace it for pages created later.
        if (scriptItemListener == null) {
            scriptItemListener = new SimpleScriptItemListener(getContext());
        }
        loadScriptType();
    }

    /**
     * A long press on a tab shows a one-entry list next to it; choosing that entry closes the tab
     * at the captured index.
     */
    public void showTabClosePopup(View view, final int index) {
        new XPopup.Builder(getContext())
                .hasShadowBg(false) // 去掉半透明背景
                .isDestroyOnDismiss(true)
                .atView(view)
                .asAttachList(new String[]{"关闭"},
                        new int[0],
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                switch (text) {
                                    case "关闭":
                                        closePosition(index);
                                        break;
                                }

                            }
                        }).show();
    }

    /**
     * Removes the tab at index from the manager's tab list and drops every page view currently in
     * the pager.
     */
    public void closePosition(int index) {
        scriptProvideManager.remove(index);
        binding.viewpager.removeAllViews();
    }

    /**
     * The listener may handle the sign action first; SignActivity opens only when no listener is
     * set or it returns false.
     */
    public void showSign() {
        if (actionListener != null) {
            if (actionListener.onAction("showsign")) {
                return;
            }
        }
        SignActivity.go(getContext());
    }

    /**
     * Same pattern as showSign: the listener gets the action first, otherwise the shared history
     * popup is shown.
     */
    public void showHistoryPopup() {
        if (actionListener != null) {
            if (actionListener.onAction("showhisotry")) {
                return;
            }
        }
        Actions.showHistoryPopup(getContext());
    }

    private PagerAdapter pagerAdapter;

    /**
     * Stores the current tag name under the key init reads, so the next ScriptMarketView opens on
     * it.
     */
    public void savestate() {
        Pref.getAppVersionSp().put("scriptmarketlasttag", currenttag);
    }

    /**
     * Keeps the level for later loadScriptType calls and passes it to the manager right away if
     * one exists.
     */
    public void setLevel(int level) {
        this.level = level;
        if (scriptProvideManager != null) {
            scriptProvideManager.setUserlevel(level);
        }
    }

    public void showClose(Boolean show) {
        if (show) {
            binding.tvClose.setVisibility(VISIBLE);
        } else {
            binding.tvClose.setVisibility(GONE);
        }
    }

    public TextView getTvClose() {
        return binding.tvClose;
    }

    /**
     * currenttag is only reassigned when it differs; the search runs either way, with highlighting
     * off.
     */
    public void setCurrentScriptType(String curtag) {
        if (!curtag.equals(currenttag)) {
            currenttag = curtag;
        }
        search(curtag, false);
    }

    /**
     * Jumps to the tab the manager knows for this tag (-1 means absent); otherwise the tag is
     * inserted at index 1, right after the first tab, and selected after a short delay.
     */
    public void selectTab(TagItem type) {
        int pos = scriptProvideManager.getTabIndex(type);
        if (pos > -1) {
            binding.tblType.setCurrentTab(pos);
        } else {
            addTab(1, type, true);
            pagerAdapter.notifyDataSetChanged();
        }
    }


    private List<TagItem> tags = new ArrayList<>();


    /**
     * Null or empty lists are ignored so the current tabs stay. Otherwise the list is adopted as
     * is, the back history is cleared, every page is rebuilt (getItemPosition returns
     * POSITION_NONE), the tab strip refreshes, and currenttag is applied again through
     * setCurrentScriptType.
     */
    public void setTabs(List<TagItem> typeitems, boolean isselectlast) {
        if (typeitems == null || typeitems.size() == 0) {
            return;
        }
        tags = typeitems;

        progressTags.clear();
        pagerAdapter.notifyDataSetChanged();
        binding.tblType.notifyDataSetChanged();
        setCurrentScriptType(currenttag);
    }

    /**
     * The tab is added through the manager; when isshow is set, the tab at index is selected 100
     * ms later rather than at once.
     */
    public void addTab(int index, TagItem tab, boolean isshow) {
        scriptProvideManager.addTabScriptPageView(index, tab);
        if (isshow) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.tblType.setCurrentTab(index);
                }
            }, 100);
        }
    }

    /**
     * Unless the listener takes the action, shows an input dialog that does not accept empty
     * input; confirming passes the typed text to search with highlighting on.
     */
    public void showSearchView() {

        if (actionListener != null) {
            if (actionListener.onAction("showsearch")) {
                return;
            }
        }
        new MaterialDialog.Builder(getContext()).title(R.string.searchtools)
                .input(R.string.inputsearchword, R.string.empty, false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                    }
                })
                .cancelable(true).positiveText(R.string.confirm).negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        search(dialog.getInputEditText().getText().toString(), true);

                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build().show();
    }

    /**
     * After the listener gets a chance to consume it, the manager maps the key to a tab index. Any
     * index above 0 selects that tab; 0 or a negative result selects tab 0 and, if a search page
     * exists, hands it the word. For example, 3 selects the tab at index 3, while -1 selects tab 0
     * and sets the word on the search page.
     */
    public void search(String key, boolean isheightlight) {

        if (actionListener != null) {
            if (actionListener.onAction("search", key, isheightlight)) {
                return;
            }
        }
        int index = scriptProvideManager.search(key);

        if (index > 0) {
            binding.tblType.setCurrentTab(index);
        } else {
            binding.tblType.setCurrentTab(0);
            if (searchView != null) {
                searchView.setCurrentWord(key, isheightlight);
            }
        }
    }


    /**
     * Reads the tags field on every call, so a list swapped in by setTabs is used after the next
     * notify.
     */
    private class TabPagerAdapter extends PagerAdapter {

        @Override
        public CharSequence getPageTitle(int position) {
            return tags.get(position).getName();
        }

        @Override
        public int getCount() {
            return tags != null ? tags.size() : 0;
        }

        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages belong to the tag list they were made for; a new list builds them all again.
            return POSITION_NONE;
        }

        /**
         * The tag with the fixed search name gets a ScriptSearchView, kept in searchView so search
         * can pass words to it, and every other tag gets a ScriptPageView for that tag. Both are
         * built with an AppTheme ContextThemeWrapper and receive the current scriptItemListener.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (tags.get(position).getName().equals("搜索")) {
                searchView = new ScriptSearchView(new ContextThemeWrapper(getContext(), R.style.AppTheme));
                if (scriptItemListener != null) {
                    searchView.setScriptItemListener(scriptItemListener);
                }
                container.addView(searchView);
                return searchView;
            } else {
                ScriptPageView pageView = new ScriptPageView(new ContextThemeWrapper(getContext(), R.style.AppTheme));
                pageView.setScriptTag(tags.get(position));
                if (scriptItemListener != null) {
                    pageView.setScriptItemListener(scriptItemListener);

                }
                container.addView(pageView);
                return pageView;
            }
        }

        /**
         * The object returned by instantiateItem is the page view itself, so it can be removed
         * directly.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


    /**
     * Needs at least two history entries: it pops the current tag, marks the coming selection as a
     * back step, and shows the tag now on top. For a history [A, B, C], Back leaves [A, B] and
     * selects B.
     */
    public boolean Back() {
        if (canBack()) {
            progressTags.pop();
            isback = true;
            TagItem tagItem = progressTags.peek();
            selectTab(tagItem);
            return true;
        }
        return false;
    }

    public boolean canBack() {
        return progressTags.size() > 1;
    }

    /**
     * Applies the stored level before loading; the loaded tags arrive through onTagChange.
     */
    public void loadScriptType() {
        scriptProvideManager.setUserlevel(level).loadTags(this);
    }

    public void hideToolBar() {
        binding.toolbar.setVisibility(GONE);
    }

    public void showToolBar() {
        binding.toolbar.setVisibility(VISIBLE);
    }

    /**
     * Both event types lead to a full reload of the tags. Delivery is on the main thread and only
     * while registered, which onVisibilityChanged ties to the view being visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveTagDataChange(TagItem item) {
        loadScriptType();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveTagDataChange(TagItemEvent item) {
        loadScriptType();
    }

    @Override
    public void onTagChange(List<TagItem> items) {
        setTabs(items, true);
    }

    /**
     * Registers with EventBus while visible and unregisters otherwise; the isRegistered checks
     * keep repeated changes from registering twice or unregistering when not registered.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        if (visibility == VISIBLE) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } else {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    /**
     * Saves the tag before the listeners are removed, so init finds the last selected tag next
     * time.
     */
    @Override
    protected void onDetachedFromWindow() {

        savestate();
        scriptProvideManager.removeTabDataListener(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();

    }
}
