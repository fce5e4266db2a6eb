/*
 * Shows script data as planets in a SoulPlanetsView, one view per item inflated from an XML
 * template. The constructor installs an empty placeholder adapter. setItemTemplate stores the
 * inflater and template node. setDataSourceAdapter stores the strategy that counts and fetches
 * items. setDataSource stores the data, forwards it to that strategy and installs an Adapter. The
 * Adapter reads the template, inflater and strategy at call time. It inflates each item with the
 * script runtime's binding context set to that item, and it reports zero items while the strategy
 * or the data is null.
 */
package com.mimevia.core.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mimevia.core.ui.inflater.DynamicLayoutInflater;
import com.mimevia.core.widget.soulplanet.adapter.PlanetAdapter;
import com.mimevia.core.widget.soulplanet.view.SoulPlanetsView;
import com.mimevia.runtime.ScriptRuntime;

import org.w3c.dom.Node;

public class JsSoulPlanetView extends SoulPlanetsView {
    protected ScriptRuntime mScriptRuntime;
    protected Node mItemTemplate;
    protected DynamicLayoutInflater mDynamicLayoutInflater;
    protected DataSourceAdapter mDataSourceAdapter;
    protected Object mDataSource;

    public JsSoulPlanetView(Context context, ScriptRuntime scriptRuntime) {
        super(context);
        mScriptRuntime = scriptRuntime;
        // Placeholder until setDataSource runs: it reports zero items, returns null items and
        // views, and gives popularity 0.
        setAdapter(new PlanetAdapter() {
            @Override
            public int getCount() {
                return 0;
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public View getView(Context context, int position, ViewGroup parent) {
                return null;
            }

            @Override
            public int getPopularity(int position) {
                return 0;
            }

            @Override
            public void onThemeColorChanged(View view, int themeColor) {

            }
        });
    }

    public void setItemTemplate(DynamicLayoutInflater dynamicLayoutInflater, Node template) {
        mDynamicLayoutInflater = dynamicLayoutInflater;
        mItemTemplate = template;
    }

    public JsSoulPlanetView setDataSourceAdapter(DataSourceAdapter dataSourceAdapter) {
        mDataSourceAdapter = dataSourceAdapter;
        return this;
    }

    /**
     * Hands the script's data to the data source adapter and shows one planet per item through
     * the inner Adapter.
     */
    public void setDataSource(Object dataSource) {
        // The field is set before the strategy sees the data and before the new Adapter is
        // installed, so every Adapter call reads the current data.
        mDataSource = dataSource;
        if (mDataSourceAdapter != null) mDataSourceAdapter.setDataSource(dataSource);
        setAdapter(new Adapter());
    }

    public class Adapter extends PlanetAdapter {
        @Override
        public View getView(Context context, int position, ViewGroup parent) {
            Object prevBindingContext = mScriptRuntime.ui.getBindingContext();
            try {
                // A planet is built in one inflate, its "{{}}" attributes read from its item. The
                // finally block always restores the binding context, even when inflating throws.
                mScriptRuntime.ui.setBindingContext(getItem(position));
                return mDynamicLayoutInflater.inflate(mDynamicLayoutInflater.newInflateContext(),
                        mItemTemplate, parent, false);
            } catch (Exception e) {
                // An inflate failure is passed to mScriptRuntime.exit, and this planet gets no
                // view.
                mScriptRuntime.exit(e);
                return null;
            } finally {
                // Besides restoring the binding context, the finally block zeroes the inflater's
                // flags on every path.
                mDynamicLayoutInflater.setInflateFlags(0);
                mScriptRuntime.ui.setBindingContext(prevBindingContext);
            }
        }

        @Override
        public int getCount() {
            // Returns zero while either the data or the strategy is null; otherwise it returns the
            // strategy's count. For example, a strategy over a 5-element array gives 5 planets.
            return mDataSource == null || mDataSourceAdapter == null ? 0 : mDataSourceAdapter.getItemCount(mDataSource);
        }

        @Override
        public Object getItem(int position) {
            return mDataSourceAdapter.getItem(mDataSource, position);
        }

        @Override
        public int getPopularity(int position) {
            return 0;
        }

        @Override
        public void onThemeColorChanged(View view, int themeColor) {

        }
    }

    public interface DataSourceAdapter {
        void setDataSource(Object dataSource);

        int getItemCount(Object dataSource);

        Object getItem(Object dataSource, int position);

    }
}
