/*
 * Shows graph nodes as views by reusing the list widget's dynamic inflater and item template.
 * GraphAdapter inflates one view per node with inflate flag 1. On bind, it sets the runtime's
 * binding context to that node's data and reapplies the template attributes with flag 2. Both
 * paths set the flag back to 0 when done, and errors go to the script runtime. The layout manager
 * is picked by a number code, and edges can be drawn as red tree lines.
 */
package com.mimevia.core.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import com.mimevia.runtime.ScriptRuntime;

import dev.bandb.graphview.AbstractGraphAdapter;
import dev.bandb.graphview.graph.Graph;
import dev.bandb.graphview.layouts.tree.TreeEdgeDecoration;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class JsGraphView extends JsListView {

    GraphAdapter graphAdapter;
    Graph graph;
    public JsGraphView(Context context, ScriptRuntime scriptRuntime) {
        super(context, scriptRuntime);
    }

    /**
     * Empty on purpose, so the parent list's init does not run for this view.
     */
    @Override
    public void init() {
    }

    /**
     * The edges are drawn as 10-pixel red strokes with bevelled joins.
     */
    public void setEdgeDecoration(){
        // set the edge decoration
        Paint paint = new Paint();
        paint.setStrokeWidth(10);
        paint.setColor(Color.parseColor("#ffff0000"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.BEVEL);
        addItemDecoration(new TreeEdgeDecoration(paint));
    }

    /**
     * The new adapter is also stored, so getGraphAdapter returns it afterwards.
     */
    public GraphAdapter newGraphAdapter(){
        this.graphAdapter = new GraphAdapter();
        return this.graphAdapter;
    }

    public GraphAdapter getGraphAdapter() {
        return graphAdapter;
    }

    public void setGraphAdapter(GraphAdapter graphAdapter) {
        this.graphAdapter = graphAdapter;
    }

    public Graph getGraph() {
        return graph;
    }

    public void setGraph(Graph graph) {
        this.graph = graph;
    }

    /**
     * Only the layout manager changes here, not the stored adapter: 1 picks Buchheim-Walker, 2
     * picks Fruchterman-Reingold with 1000, 3 picks Sugiyama, and any other value changes nothing.
     */
    public void setGraphAdapter(int adaptertype){
        if(adaptertype == 1){
            super.setBuchheimWalkerLayoutManager(100,100, 100,1);
        }else if(adaptertype == 2){
            super.setFruchtermanReingoldLayoutManager(1000);
        }else if(adaptertype == 3){
            super.setSugiyamaLayoutManager();
        }
    }

    public class GraphAdapter extends AbstractGraphAdapter<ViewHolder> {
    
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                // Flag 1 is on only while the view is inflated, and the finally block sets it back
                // to 0, even when inflating throws.
                mDynamicLayoutInflater.setInflateFlags(1);
                View itemView = mDynamicLayoutInflater.inflate(mDynamicLayoutInflater.newInflateContext(), mItemTemplate, parent, false);

                return new ViewHolder(itemView,viewType);
            } catch (Exception ex) {
                mScriptRuntime.exit(ex);
                // fall back to an empty view so the list can still be laid out
                View itemView = new View(parent.getContext());
                return new ViewHolder(itemView,viewType);
            } finally {
                mDynamicLayoutInflater.setInflateFlags(0);
            } 
        }
    
       
        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            Object item;
            try{
                try {
                    // The previous context is saved so the surrounding binding scope can be put
                    // back after this item's attributes are applied.
                    Object oldContext = mScriptRuntime.ui.getBindingContext();
                    item = getNodeData(position);
                    holder.item = item;
                    if(mBeforeAttrApplay!=null)  mBeforeAttrApplay.onBeforeAttrApply(item, holder, position);
                    // Template expressions are resolved against this node's data while the
                    // attributes are applied.
                    mScriptRuntime.ui.setBindingContext(item);
                    mDynamicLayoutInflater.setInflateFlags(2);
                    applyDynamicAttrs(mItemTemplate, (View) holder.itemView, JsGraphView.this);
                    mScriptRuntime.ui.setBindingContext(oldContext);
                    
                } catch (Exception ex) {
                    mScriptRuntime.exit(ex);
                    return;
                } finally {
                    mDynamicLayoutInflater.setInflateFlags(0);
                }
            } finally {
                // The outer finally makes the listener run even after an error path returns early.
                if( mViewHolderListener != null) {
                    mViewHolderListener.onBindViewHolder(holder, position);
                }
            }
        }

        /**
         * Walks the template and the real view tree together. Element children are matched to real
         * children by counting elements only, so for template children [text, <A>, text, <B>], A
         * maps to child 0 and B to child 1.
         */
        private void applyDynamicAttrs(Node templateRoot, View realRoot, ViewGroup realParent) {
            mDynamicLayoutInflater.applyAttributes(mDynamicLayoutInflater.newInflateContext(), realRoot,
                    mDynamicLayoutInflater.getAttributesMap(templateRoot), realParent);
            // A view that is not a group has no children to match, so the walk stops here.
            if (!(realRoot instanceof ViewGroup)) {
                return;
            }
            ViewGroup realViewGroup = (ViewGroup) realRoot;
            NodeList childNodes = templateRoot.getChildNodes();
            int index = 0;
            for (int i = 0; i < childNodes.getLength(); i++) {
                Node child = childNodes.item(i);
                if (child.getNodeType() == Node.ELEMENT_NODE) {
                    applyDynamicAttrs(child, realViewGroup.getChildAt(index), realViewGroup);
                    index++;
                }
            }
            
        }

    }

    
}
