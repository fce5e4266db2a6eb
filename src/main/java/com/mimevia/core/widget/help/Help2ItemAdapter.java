/*
 * Lists the article titles for one help section as centered text rows, fetched from UserManager by
 * the section title. Fetching starts only when loadData is called, which the section's view holder
 * does on expand. Tapping a title opens that article through AppActionRunner.
 */
package com.mimevia.core.widget.help;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.Pref;
import com.mimevia.config.bean.config.ArticlesItem;
import com.mimevia.event.AppActionRunner;
import com.mimevia.network.UserManager;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class Help2ItemAdapter extends RecyclerView.Adapter<Help2ItemAdapter.TextViewHolder>{

    /**
     * Used both as the query for the article fetch and as part of the throttle key, so sections
     * with the same title share one timer.
     */
    private String title;
    /**
     * Null until the first fetch delivers a list, and getItemCount reports 0 until then.
     */
    private List<ArticlesItem> articlesItems;

    public Help2ItemAdapter(String title) {
        this.title = title;
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row view is built in code rather than inflated, and the holder casts the root view
        // back to a TextView.
        TextView textView=new TextView(parent.getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView.setPadding(15,15,15,15);
        return new TextViewHolder(textView);
    }

    public void loadData(){
        // Once articles are loaded, refetch at most every two minutes
        if (articlesItems!=null && articlesItems.size()>0){
            if (!Pref.isSuperTime("super_time_"+title,120000L,true)){
                return;
            }
        }

        // The fetch runs on the IO scheduler and its results arrive on the main thread, where the
        // list may be replaced.
        UserManager.getInstance().getHelpArticle(title,0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ArticlesItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ArticlesItem> marticlesItems) {
                        // A null result keeps the previous articles.
                        if (marticlesItems!=null){
                            articlesItems = marticlesItems;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After an error, onComplete is not called, so the list is not refreshed
                        // and keeps its old contents.
                        LogUtils.e("help2",e.toString());
                    }

                    @Override
                    public void onComplete() {
                        // The refresh happens only after the stream completes, not on each onNext.
                        notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        ArticlesItem item = articlesItems.get(position);
        holder.textView.setText(item.getTitle());
        if (!TextUtils.isEmpty(item.getTextcolor())){
            holder.textView.setTextColor(Color.parseColor(item.getTextcolor()));
        }
        // The click handler captures this item, so rebinding the holder sets a new handler for the
        // new item.
        holder.textView.setOnClickListener(view->AppActionRunner.seeArticle(holder.textView.getContext(),item));
    }

    @Override
    public int getItemCount() {
        return articlesItems!=null? articlesItems.size() : 0;
    }

    public class TextViewHolder extends RecyclerView.ViewHolder{
        public TextView textView;
        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }
}
