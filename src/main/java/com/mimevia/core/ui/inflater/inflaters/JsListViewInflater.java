package com.mimevia.core.ui.inflater.inflaters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.core.ui.inflater.DynamicLayoutInflater;
import com.mimevia.core.ui.inflater.ResourceParser;
import com.mimevia.core.ui.inflater.ViewCreator;
import com.mimevia.core.ui.widget.JsListView;
import com.mimevia.runtime.ScriptRuntime;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.util.Map;

/**
 * list: the node's first element child is not a child view but the template of every row.
 * Attributes: orientation, reverseLayout, dragable, swipeable, nestedScrolling.
 */
public class JsListViewInflater<V extends JsListView> extends BaseViewInflater<V> {

    private final ScriptRuntime mRuntime;

    public JsListViewInflater(ResourceParser resourceParser, ScriptRuntime runtime) {
        super(resourceParser);
        mRuntime = runtime;
    }

    public ScriptRuntime getRuntime() {
        return mRuntime;
    }

    @Override
    public boolean setAttr(V view, String attr, String value, ViewGroup parent, Map<String, String> attrs) {
        switch (attr) {
            case "orientation":
                if (view.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) view.getLayoutManager()).setOrientation(LinearLayoutInflater.ORIENTATIONS.get(value));
                    return true;
                }
                return false;
            case "reverseLayout":
                if (view.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) view.getLayoutManager()).setReverseLayout(Boolean.parseBoolean(value));
                    return true;
                }
                return false;
            case "dragable":
                view.setDragable(Boolean.parseBoolean(value));
                return true;
            case "swipeable":
                view.setSwipeable(Boolean.parseBoolean(value));
                return true;
            case "nestedScrolling":
                view.setNestedScrollingEnabled(Boolean.parseBoolean(value));
                return true;
            case "overScrollMode":
                view.setOverScrollMode("never".equals(value) ? RecyclerView.OVER_SCROLL_NEVER
                        : "always".equals(value) ? RecyclerView.OVER_SCROLL_ALWAYS : RecyclerView.OVER_SCROLL_IF_CONTENT_SCROLLS);
                return true;
        }
        return super.setAttr(view, attr, value, parent, attrs);
    }

    /**
     * The first element child becomes the item template.
     */
    @Override
    public boolean inflateChildren(DynamicLayoutInflater inflater, Node node, V parent) {
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                parent.setItemTemplate(inflater, child);
                break;
            }
        }
        return true;
    }

    public ViewCreator<? super JsListView> getCreator() {
        return (context, attrs) -> new JsListView(context, mRuntime);
    }
}
