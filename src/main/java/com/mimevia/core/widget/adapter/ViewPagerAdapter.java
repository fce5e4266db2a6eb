/*
 * Serves ViewPager pages whose order and labels come from the titles list; each title is also the
 * key of its page view in viewmap. instantiateItem reuses a cached view, or builds one through
 * ViewCreater from the title and caches it. destroyItem only detaches the view, so a page keeps
 * the same view object after being scrolled away. getCount and getPageTitle read the list
 * directly, so titles must be in place before the pager asks for pages.
 */
package com.mimevia.core.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.mimevia.core.widget.ViewCreater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewPagerAdapter extends PagerAdapter {

    public List<String> titles;
    public Map<String, View> viewmap;
    private Context mContext;

    public ViewPagerAdapter(Context context) {
        this.mContext = context;
        titles = new ArrayList<>();
        viewmap = new HashMap<>();
    }

    public void addTitle(String title) {
        titles.add(title);
    }

    public List<String> getTitles() {
        return titles;
    }

    /**
     * The list is replaced by reference, so later changes to the passed list also change the
     * pages; the pager still needs notifyDataSetChanged, which this method does not call.
     */
    public ViewPagerAdapter setTitles(List<String> title) {
        titles = title;
        return this;
    }

    /**
     * Because titles are map keys, adding a view under a title that already exists replaces the
     * earlier view in viewmap while the title is listed twice.
     */
    public void addTitleWithView(String title, View view) {
        addTitle(title);
        viewmap.put(title, view);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public Map<String, View> getViewmap() {
        return viewmap;
    }

    public ViewPagerAdapter setViewmap(Map<String, View> viewmap) {
        this.viewmap = viewmap;
        return this;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are identified by the view object itself, which is what instantiateItem returns.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        String title = titles.get(position);
        View view = viewmap.get(title);
        // With no cached view, the title is handed to ViewCreater. A null result falls back to
        // PagerAdapter's own implementation and nothing is added or cached.
        if (view == null) {
            View addview = ViewCreater.create(title, mContext);
            if (addview != null) {
                viewmap.put(title, addview);
                container.addView(addview);
                return addview;
            } else return super.instantiateItem(container, position);
        } else {
            container.addView(viewmap.get(title));
            return view;
        }
    }

    /**
     * The page view stays cached in viewmap and is only taken out of the pager.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
