/*
 * Provides a script search screen: a search box, a confirm button, a hot-script panel toggle and a
 * pull-to-refresh result list. Typed text is kept in searchword on every change. Confirm, a
 * pull-to-refresh or setCurrentWord with issearch set runs refresh, which restarts at page 0 and
 * replaces the result list. Load-more fetches the next page and appends to it. Requests run on the
 * io scheduler and results arrive on the main thread. The inner adapter reads the shared scripts
 * list and passes each item and the listener to a ScriptViewHolder.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.databinding.HolderScriptBinding;
import com.mimevia.androidjs.databinding.ViewScriptSearchBinding;
import com.mimevia.config.bean.script.Script;
import com.mimevia.core.provide.ScriptProvideManager;
import com.mimevia.core.script.ScriptItemListener;
import com.mimevia.core.widget.holder.ScriptViewHolder;
import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ScriptSearchView extends ConstraintLayout implements OnRefreshLoadMoreListener {

    ViewScriptSearchBinding binding;
    private String searchword;
    /**
     * Null until the first result arrives; the adapter counts null as zero items.
     */
    List<Script> scripts;
    ScriptItemListener scriptItemListener;
    /**
     * Zero-based page index sent to the provider with a page size of 50. refresh resets it to 0
     * and load-more increments it before each request.
     */
    int page = 0;

    public ScriptSearchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public ScriptSearchView(Context context) {
        this(context, null);
    }

    private void initView(Context context) {
        binding = ViewScriptSearchBinding.inflate(LayoutInflater.from(context), this);
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting only stores the word (issearch is false) and does not start a search;
                // the search runs from confirm or a pull-to-refresh.
                setCurrentWord(s, false);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Every keystroke overwrites the stored word, so confirm and refresh use the
                // latest text even if it was never submitted. Clearing the box makes the word
                // empty, and the search paths then do nothing.
                searchword = s;
                return false;
            }
        });
        binding.btConfirm.setOnClickListener(v -> {
            confirm();
        });
        binding.refresh.setOnRefreshLoadMoreListener(this);
        binding.rvData.setLayoutManager(new XLinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.rvData.setAdapter(new ScriptSearchAdapter());
        binding.btHot.setOnClickListener(v -> {
            showhotscripts();
        });
    }

    // Toggles the hot script panel, loading it when shown
    public void showhotscripts() {
        // Hides the panel if it is showing; otherwise shows it and asks it to load hot scripts, so
        // the load runs each time the panel is opened.
        if (binding.hotscript.getVisibility() == View.VISIBLE) {
            binding.hotscript.setVisibility(View.GONE);
        } else {
            binding.hotscript.setVisibility(View.VISIBLE);
            binding.hotscript.loadhotScript();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no word there is nothing to page through, so the load-more indicator is closed at
        // once as a success.
        if (!TextUtils.isEmpty(searchword)) {
            // The page is raised before the request, so after a refresh (page 0) the first
            // load-more asks for page 1, the second for page 2, each with 50 items.
            page++;
            ScriptProvideManager.getInstance().getProvide().search(searchword, page, 50).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<Script>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(List<Script> mscripts) {
                    // A load-more can finish before any refresh has set the list, so an empty list
                    // is created to append into.
                    if (scripts == null) {
                        scripts = new ArrayList<>();
                    }
                    // The inserted range is derived from the sizes before and after appending:
                    // with 50 items shown and 20 arriving, old is 50 and news is 70, giving
                    // notifyItemRangeInserted(50, 20).
                    int old = scripts.size();
                    scripts.addAll(mscripts);
                    int news = scripts.size();
                    binding.rvData.getAdapter().notifyItemRangeInserted(old, news - old);
                }

                @Override
                public void onError(Throwable e) {
                    // Passing false tells the refresh layout the load failed; the page counter is
                    // left as already raised.
                    refreshLayout.finishLoadMore(false);
                }

                @Override
                public void onComplete() {
                    refreshLayout.finishLoadMore(true);
                }
            });
        } else {
            refreshLayout.finishLoadMore(true);
        }


    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!TextUtils.isEmpty(searchword)) {
            refresh(searchword);
        } else {
            refreshLayout.finishRefresh(true);
        }


    }

    /**
     * Hides the keyboard, restarts at page 0 and replaces the whole list with the first page of
     * results.
     */
    private void refresh(String searchword) {
        KeyboardUtils.hideSoftInput(this);
        page = 0;

        ScriptProvideManager.getInstance().getProvide().search(searchword, page, 50).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<Script>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<Script> mscripts) {
                // The list is only swapped here; the adapter is told in onComplete, once the
                // stream ends.
                scripts = mscripts;
            }

            @Override
            public void onError(Throwable e) {
                // On failure the refresh indicator is closed and the previous list stays on
                // screen.
                binding.refresh.finishRefresh(true);
            }

            @Override
            public void onComplete() {

                // The hot panel is hidden only when results came back, so an empty search leaves
                // it visible.
                if (scripts != null && scripts.size() > 0) {
                    binding.hotscript.setVisibility(GONE);
                }
                binding.refresh.setVisibility(VISIBLE);
                binding.rvData.getAdapter().notifyDataSetChanged();
                binding.refresh.finishRefresh(true);
            }
        });
    }

    public void setScriptItemListener(ScriptItemListener scriptItemListener) {
        this.scriptItemListener = scriptItemListener;
    }

    /**
     * Does nothing for an empty word; otherwise runs a fresh search from page 0.
     */
    public void confirm() {
        if (!TextUtils.isEmpty(searchword)) {
            refresh(searchword);
        }

    }


    /**
     * Empty input is ignored and leaves the previous word in place. With issearch false the word
     * is only stored; with true it is stored and searched at once.
     */
    public void setCurrentWord(String s, boolean issearch) {
        if (!TextUtils.isEmpty(s)) {
            searchword = s;
            if (issearch) {
                refresh(s);
            }

        }

    }

    private class ScriptSearchAdapter extends RecyclerView.Adapter {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ScriptViewHolder(HolderScriptBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        /**
         * position always indexes scripts, which is non-null here because getItemCount reports
         * zero while it is null.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ScriptViewHolder) holder).bind(scripts.get(position), position, scriptItemListener);
        }

        @Override
        public int getItemCount() {
            return scripts != null ? scripts.size() : 0;
        }
    }
}
