package com.mimevia.core.widget.soulplanet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the views shown on a SoulPlanetsView. The popularity of an item scales its size on the
 * sphere; onThemeColorChanged is called while the sphere turns, with a colour that fades with the
 * item's depth.
 */
public abstract class PlanetAdapter {

    /**
     * Told when the adapter's data changed.
     */
    public interface OnDataSetChangeListener {
        void onChange();
    }

    private OnDataSetChangeListener onDataSetChangeListener;

    public abstract int getCount();

    public abstract Object getItem(int position);

    /**
     * May return null; no view is shown for that position then.
     */
    public abstract View getView(Context context, int position, ViewGroup parent);

    public abstract int getPopularity(int position);

    public abstract void onThemeColorChanged(View view, int themeColor);

    public void setOnDataSetChangeListener(OnDataSetChangeListener listener) {
        this.onDataSetChangeListener = listener;
    }

    public final void notifyDataSetChanged() {
        if (onDataSetChangeListener != null) {
            onDataSetChangeListener.onChange();
        }
    }
}
