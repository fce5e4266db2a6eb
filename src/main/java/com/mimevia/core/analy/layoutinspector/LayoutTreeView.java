/*
 * Shows a tree of NodeInfo objects as a flat, scrollable list: each visible node is one row, and
 * an expanded node is followed by its visible descendants. setRootNode builds that list from the
 * root. A click on a row makes it the selection, redraws the row that was selected before, and
 * opens or closes the node by inserting or removing its descendants right after it. Rows are
 * colored by their relation to the selected node, and clicks and long clicks are passed to
 * listeners set from outside.
 */
package com.mimevia.core.analy.layoutinspector;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.HolderNodeinfoBinding;
import com.mimevia.androidjs.databinding.ViewLayoutTreeBinding;
import com.mimevia.automator.accessibility.NodeInfo;
import com.mimevia.core.analy.layoutinfoview.OnNodeActionListener;
import com.mimevia.core.widget.XLinearLayoutManager;
import com.mimevia.network.AppConfigManager;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public class LayoutTreeView extends LinearLayout {
    /**
     * Visible rows in display order, shared by the adapter and the insert and remove methods; an
     * index here is the adapter position of that row.
     */
    public List<NodeInfo> nodeInfoList = new ArrayList<>();
    public OnNodeActionListener onNodeChangedListener;
    public NodeInfo selectnodeinfo = null;
    public NodeInfo rootnodeinfo = null;
    ViewLayoutTreeBinding binding;
    /**
     * Counts single-row inserts and removals; changeNodeInfoExpand resets it and scrolls only if a
     * toggle moved at least one row.
     */
    int add = 0;

    public LayoutTreeView(Context context) {
        this(context, null);
    }

    public LayoutTreeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        binding = ViewLayoutTreeBinding.inflate(LayoutInflater.from(context), this, true);

        // Header text is read from AppConfigManager under key_layouttree, with the string resource
        // as the default.
        binding.tvContent.setText(AppConfigManager.INSTANCE.getKeyValueWithDefault("key_layouttree", context.getString(R.string.text_layouttree)));
        binding.rvData.setLayoutManager(new XLinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.rvData.setAdapter(new NodeTreeAdapter());
    }

    public void setRootNode(NodeInfo rootnode) {
        rootnodeinfo = rootnode;
        // Clearing first matters because addNodeTreeData inserts at index 0 and would otherwise
        // put the new rows ahead of the old ones.
        nodeInfoList.clear();
        addNodeTreeData(nodeInfoList, rootnodeinfo, 0);
    }

    // Inserts the node and its expanded descendants at the given position, in tree order.
    private void addNodeTreeData(List<NodeInfo> nodeInfoList, NodeInfo rootnode, int position) {
        if (rootnode.getExpand() && rootnode.getChildSize() > 0) {
            // Children are inserted last to first at the same index, so each one pushes the later
            // ones down. For root R with expanded children A and B, where B has child B1: B1, then
            // B, then A, then R go to index 0, giving [R, A, B, B1].
            for (int i = rootnode.getChildSize() - 1; i > -1; i--) {
                addNodeTreeData(nodeInfoList, rootnode.getChildren().get(i), position);
            }
        }
        nodeInfoList.add(position, rootnode);
        add++;
    }

    public void setOnNodeChangedListener(OnNodeActionListener onNodeChangedListener) {
        this.onNodeChangedListener = onNodeChangedListener;
    }

    public OnNodeActionListener getOnNodeChangedListener() {
        return onNodeChangedListener;
    }

    public void setSelectedNode(NodeInfo selectedNode) {
        selectnodeinfo = selectedNode;
        // Rebuilds run on a single-thread executor, so they run one after another. The list is
        // rebuilt and the adapter notified on the UI thread, where the adapter reads the list.
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Integer>() {
            @Override
            public Integer doInBackground() throws Throwable {
                // Only the selection's uishow flag changes here; the rebuild below uses only
                // expand flags and child counts to decide which rows appear.
                selectnodeinfo.setUishow(true);
                return add;
            }

            @Override
            public void onSuccess(Integer result) {
                nodeInfoList.clear();
                addNodeTreeData(nodeInfoList, rootnodeinfo, 0);
                binding.rvData.getAdapter().notifyDataSetChanged();
            }
        });
    }

    // Removes the node's expanded descendants and then the node itself from the list.
    private void deleteNode(List<NodeInfo> nodeinfos, NodeInfo nodeInfo, int position) {
        if (nodeInfo.getExpand() && nodeInfo.getChildSize() > 0) {
            // Each child subtree is removed from position + 1. Once a subtree is gone, the next
            // sibling has moved up into that index. For X at p with children C1 and C2, C1 and
            // then C2 are taken from p + 1.
            for (int i = 0; i < nodeInfo.getChildSize(); i++) {
                deleteNode(nodeinfos, nodeInfo.getChildren().get(i), position + 1);
            }
        }
        // The node goes last, after its descendants that followed it.
        nodeinfos.remove(position);
        add++;
    }

    /**
     * Binds rows of nodeInfoList by index. Each bind also stores the row index on the node, so a
     * later click can redraw the row that was selected before.
     */
    private class NodeTreeAdapter extends RecyclerView.Adapter<NodeInfoHolderView> implements Filterable {

        @NonNull
        @Override
        public NodeInfoHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NodeInfoHolderView(HolderNodeinfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NodeInfoHolderView holder, int position) {
            final NodeInfo nodeInfo = nodeInfoList.get(position);
            nodeInfo.setPosition(position);
            // Shows the path as JSON, then depth:childSize:indexInParent, for example "[0,2]
            // 2:3:1".
            holder.binding.tvPath.setText(GsonUtils.toJson(nodeInfo.getPath()) + " " + nodeInfo.getDepth() + ":" + nodeInfo.getChildSize() + ":" + nodeInfo.getIndexInParent());
            // ▼ marks an expanded parent, ▲ a collapsed parent and ● a leaf.
            if (nodeInfo.getChildSize() > 0) {
                if (nodeInfo.getExpand()) {
                    holder.binding.tvExpand.setText("▼");
                } else {
                    holder.binding.tvExpand.setText("▲");
                }
            } else {
                holder.binding.tvExpand.setText("●");
            }
            holder.binding.tvInfo.setText(nodeInfo.getSimpleInfo());
            if (nodeInfo == selectnodeinfo) {
                holder.binding.getRoot().setBackgroundColor(Color.RED);
            } else {
                // Yellow is for a parent of the selection, green for a child, transparent for
                // other rows. Any other string keeps the color left from an earlier bind of this
                // recycled view.
                switch (nodeInfo.getRelationShip(selectnodeinfo)) {
                    case "parent":
                        holder.binding.getRoot().setBackgroundColor(Color.YELLOW);
                        break;
                    case "child":
                        holder.binding.getRoot().setBackgroundColor(Color.GREEN);
                        break;
                    case "other":
                        holder.binding.getRoot().setBackgroundColor(Color.TRANSPARENT);
                        break;
                }
            }
            holder.binding.getRoot().setOnClickListener(v -> {
                // The old selection's row is read before the selection is replaced, so that row
                // can be redrawn without the red background.
                int position1 = selectnodeinfo.getPosition();
                selectnodeinfo = nodeInfo;
                notifyItemChanged(position1);
                // position is the index captured when this row was bound.
                changeNodeInfoExpand(binding.rvData, nodeInfoList, nodeInfo, position);
                if (onNodeChangedListener != null)
                    onNodeChangedListener.onChanged(nodeInfo, rootnodeinfo);
            });
            holder.binding.getRoot().setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true uses up the long click; with no listener it returns false, so
                    // the event goes on.
                    if (mOnItemLongClickListener != null) {
                        mOnItemLongClickListener.onItemLongClick(holder.binding.getRoot(), nodeInfo);
                        return true;

                    }
                    return false;
                }
            });
        }

        @Override
        public int getItemCount() {
            return nodeInfoList.size();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    return null;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {

                }
            };
        }
    }

    private class NodeInfoHolderView extends RecyclerView.ViewHolder {
        HolderNodeinfoBinding binding;

        public NodeInfoHolderView(HolderNodeinfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // Toggles the node between expanded and collapsed, updating the flat list on the UI thread.
    private void changeNodeInfoExpand(RecyclerView rvData, List<NodeInfo> nodeinfos, NodeInfo nodeinfo, int position) {
        // The background step does nothing; the list changes happen in onSuccess.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Integer>() {
            @Override
            public Integer doInBackground() throws Throwable {
                return 0;
            }

            @Override
            public void onSuccess(Integer result) {
                // Reset so the count covers only this toggle's inserts and removals.
                add = 0;
                if (nodeinfo.getExpand()) {
                    // Collapse: each child subtree is removed from position + 1, so the node
                    // itself stays in its row.
                    nodeinfo.setUishow(false);
                    if (nodeinfo.getChildSize() > 0) {
                        for (int i = 0; i < nodeinfo.getChildSize(); i++) {
                            deleteNode(nodeinfos, nodeinfo.getChildren().get(i), position + 1);
                        }
                    }
                    // The node's own flag changes only after the list edit. The children's flags
                    // decide how deep each subtree is removed or inserted, and those flags are
                    // kept, so re-expanding brings back the grandchildren that were open.
                    nodeinfo.setExpand(false);
                } else {
                    nodeinfo.setUishow(true);
                    if (nodeinfo.getChildSize() > 0) {
                        for (int i = nodeinfo.getChildSize() - 1; i > -1; i--) {
                            // Children go in last to first at position + 1, so they end up in
                            // order right below the node, each followed by its own open
                            // descendants.
                            addNodeTreeData(nodeinfos, nodeinfo.getChildren().get(i), position + 1);
                        }
                    }
                    nodeinfo.setExpand(true);
                }
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rvData.getAdapter().notifyDataSetChanged();
                        // add is above 0 only if this toggle inserted or removed rows, so toggling
                        // a leaf does not scroll.
                        if (add > 0)
                            rvData.smoothScrollToPosition(position);
                    }
                });

            }
        });
    }

    /**
     * If this is null, long clicks are not used up.
     */
    private OnItemLongClickListener mOnItemLongClickListener;

    public void setOnItemLongClickListener(final OnItemLongClickListener onNodeInfoSelectListener) {
        mOnItemLongClickListener = onNodeInfoSelectListener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, NodeInfo nodeInfo);
    }
}
