/*
 * Handles grid-only attributes by reconfiguring the view's GridLayoutManager and defers all other
 * names to JsListViewInflater. It reuses that parent's runtime when creating JsGridView instances.
 */
package com.mimevia.core.ui.inflater.inflaters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.mimevia.core.ui.inflater.ResourceParser;
import com.mimevia.core.ui.inflater.ViewCreator;
import com.mimevia.core.ui.widget.JsGridView;
import com.mimevia.core.ui.widget.JsListView;
import com.mimevia.runtime.ScriptRuntime;

import java.util.Map;

public class JsGridViewInflater<V extends JsGridView> extends JsListViewInflater<V> {


    public JsGridViewInflater(ResourceParser parser, ScriptRuntime runtime) {
        super(parser, runtime);
    }

    /**
     * Both cases cast getLayoutManager() to GridLayoutManager, so they require the view to already
     * hold one when attributes are applied.
     */
    @Override
    public boolean setAttr(V view, String name, String value, ViewGroup viewGroup, Map<String, String> attrs) {
        switch (name) {
            // The orientation text is converted through the shared
            // LinearLayoutInflater.ORIENTATIONS table.
            case "orientation":
                ((GridLayoutManager) view.getLayoutManager()).setOrientation(LinearLayoutInflater.ORIENTATIONS.get(value));
                return true;
            // spanCount must be a decimal integer; otherwise parseInt throws out of setAttr.
            case "spanCount":
                ((GridLayoutManager) view.getLayoutManager()).setSpanCount(Integer.parseInt(value));
                return true;
        }
        return super.setAttr(view, name, value, viewGroup, attrs);
    }

    /**
     * attrs is ignored; each call yields a new JsGridView bound to the inherited runtime.
     */
    @Override
    public ViewCreator<? super JsListView> getCreator(){
        return (context, attrs) -> new JsGridView(context, getRuntime());
    }
}
