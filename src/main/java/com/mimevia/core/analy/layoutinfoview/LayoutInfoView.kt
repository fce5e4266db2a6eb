package com.mimevia.core.analy.layoutinfoview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mimevia.Actions
import com.mimevia.automator.accessibility.NodeInfo

/**
 * 布局信息
 *
 * The page of the selected node and where the node sits in its tree: a summary of the node, then
 * the chain from the root down to it, followed by its children. Tapping a row selects that node
 * (the listener's onChanged follows the selection); a long press copies the row.
 */
class LayoutInfoView(
    context: Context,
    private val apppkg: String?,
    private val appactivity: String?,
    select: NodeInfo?,
    private val root: NodeInfo?
) : LinearLayout(context) {

    var onNodeChangedListener: OnNodeActionListener? = null

    private val header = TextView(context)
    private val summary = TextView(context)
    private val list = RecyclerView(context)
    private val rows = ArrayList<NodeInfo>()
    private var selected: NodeInfo? = select

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        val pad = dp(8)
        header.setPadding(pad, pad, pad, 0)
        header.setTypeface(header.typeface, Typeface.BOLD)
        header.text = "${apppkg ?: ""}/${appactivity ?: ""}"
        header.setOnLongClickListener {
            Actions.copydebug(header.text.toString())
            true
        }
        summary.setPadding(pad, pad, pad, pad)
        summary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        addView(header, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(summary, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = RowAdapter()
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        setSelectedNode(select)
    }

    fun setSelectedNode(node: NodeInfo?) {
        selected = node
        rows.clear()
        if (node != null) {
            val chain = ArrayList<NodeInfo>()
            var p: NodeInfo? = node
            while (p != null) {
                chain.add(0, p)
                p = p.parent
            }
            rows.addAll(chain)
            rows.addAll(node.children)
            summary.text = describe(node)
        } else if (root != null) {
            rows.add(root)
            rows.addAll(root.children)
            summary.text = ""
        }
        list.adapter?.notifyDataSetChanged()
    }

    private fun describe(node: NodeInfo): String {
        val sb = StringBuilder()
        sb.append("className: ").append(node.className).append('\n')
        if (node.fullId != null) sb.append("id: ").append(node.fullId).append('\n')
        if (node.text != null) sb.append("text: ").append(node.text).append('\n')
        if (node.desc != null) sb.append("desc: ").append(node.desc).append('\n')
        sb.append("bounds: ").append(node.boundsInScreen.toShortString()).append('\n')
        sb.append("depth: ").append(node.depth)
            .append("  indexInParent: ").append(node.indexInParent)
            .append("  drawingOrder: ").append(node.drawingOrder).append('\n')
        sb.append("clickable: ").append(node.clickable)
            .append("  scrollable: ").append(node.scrollable)
            .append("  editable: ").append(node.editable)
        return sb.toString()
    }

    private fun dp(v: Int): Int = (v * resources.displayMetrics.density + 0.5f).toInt()

    private inner class RowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val tv = TextView(parent.context)
            tv.setPadding(dp(8), dp(6), dp(8), dp(6))
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            tv.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            return object : RecyclerView.ViewHolder(tv) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val node = rows[position]
            val tv = holder.itemView as TextView
            val sel = selected
            // indented by depth, so the chain and the children read as a tree
            tv.text = "  ".repeat(node.depth) + node.simpleInfo + "  " + node.boundsInScreen.toShortString()
            tv.setBackgroundColor(
                when {
                    node === sel -> Color.argb(0x66, 0xFF, 0x40, 0x40)
                    sel != null && node.getRelationShip(sel) == "parent" -> Color.argb(0x33, 0xFF, 0xC1, 0x07)
                    else -> Color.TRANSPARENT
                }
            )
            tv.setOnClickListener {
                setSelectedNode(node)
                onNodeChangedListener?.onChanged(node, root)
            }
            tv.setOnLongClickListener {
                Actions.copydebug(node.toString())
                true
            }
        }

        override fun getItemCount(): Int = rows.size
    }
}
