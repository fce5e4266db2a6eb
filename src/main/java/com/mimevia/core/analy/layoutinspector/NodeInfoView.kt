/*
 * Shows the attributes of one accessibility node as a table of name and value rows, lets the user
 * tick rows to build a UiGlobalSelector and a matching chained-call string, and runs that selector
 * against the active window. The constructor sizes mData, inflates the binding, names every row
 * and attaches NodeInfoAdapter. Afterwards setPackage, setActivity and setNodeInfo fill the value
 * column. In the adapter, checkbox clicks update stringSet and valuemap and call
 * updateUiselectResult. That call rebuilds uiGlobalSelector, which findview then runs on a
 * background thread while the floating window tagged floatyTag is hidden. selectnodeInfo is
 * lateinit, so setNodeInfo must run before any row is ticked.
 */
package com.mimevia.core.analy.layoutinspector

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mimevia.Actions
import com.mimevia.androidjs.R
import com.mimevia.androidjs.databinding.ViewNodeinfoBinding
import com.mimevia.automator.UiGlobalSelector
import com.mimevia.automator.UiObject
import com.mimevia.automator.accessibility.AccessibilityService
import com.mimevia.automator.accessibility.NodeInfo
import com.mimevia.core.analy.layoutinfoview.OnNodeActionListener
import com.mimevia.core.analy.window.LayoutAnalyFloatyWindow
import com.mimevia.core.widget.XLinearLayoutManager
import com.mimevia.utils.Callback
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.lzf.easyfloat.EasyFloat

import java.lang.reflect.Field
import java.util.Arrays
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * onNodeActionListener receives the numeric onAction codes and search results from findview;
 * showCurrent replaces it with the analysis floating window.
 */
class NodeInfoView(context: Context, var onNodeActionListener: OnNodeActionListener?) :
    RelativeLayout(context) {
    /**
     * EasyFloat tag of the window that hosts this view; findview hides and re-shows the window
     * with this tag around a search.
     */
    var floatyTag = ""
    private var pkg = ""
    private var activity = ""
    /**
     * Table of [name, value] pairs, sized 4 + FIELDS.size. Row 0 holds the header labels and rows
     * 1 to 3 hold package, activity and version code. Row i from 4 up holds FIELD_NAMES[i - 4].
     * The 32 names give 36 rows, and the adapter shows one row per entry.
     */
    private val mData: Array<Array<String>>
    /**
     * Names of the ticked rows. It is a HashSet, so updateUiselectResult visits them in hash
     * order, not in the order they were ticked.
     */
    var stringSet: MutableSet<String> = HashSet()
    /**
     * Last search result, written on the worker thread in findview and handed to the floating
     * window by showCurrent.
     */
    var findresult: Array<UiObject> = arrayOf()
    /**
     * Status line that findview puts before uiselectstr in tvSelect.
     */
    var findresultcontent = ""
    var uiGlobalSelector = UiGlobalSelector()
    /**
     * Chained selector text. Each part ends with a dot and is put in front of the earlier parts,
     * so the last name visited comes first.
     */
    var uiselectstr = ""
    /**
     * Row name mapped to the text that was in its value field when the row was ticked.
     * updateUiselectResult uses it only while editable is true.
     */
    var valuemap: MutableMap<String, String> = LinkedHashMap()
    /**
     * Read by the adapter to label each row's condition. A row with no entry shows "=".
     */
    var conditionmap: MutableMap<String, String> = LinkedHashMap()
    lateinit var binding: ViewNodeinfoBinding
    /**
     * Set by the edit checkbox. It enables the value fields and makes updateUiselectResult prefer
     * valuemap over the node's own values.
     */
    var editable = false
    lateinit var layoutManager: XLinearLayoutManager

    lateinit var rootnodeInfo: NodeInfo
    /**
     * Node whose values fill the table and back every selector condition that is not taken from
     * valuemap. Reading it before setNodeInfo throws UninitializedPropertyAccessException.
     */
    lateinit var selectnodeInfo: NodeInfo

    /**
     * Clears the ticks and the status line only. valuemap, uiGlobalSelector and uiselectstr keep
     * their contents until updateUiselectResult rebuilds them from the now-empty set.
     */
    fun clearSelector() {
        stringSet.clear()
        findresultcontent = ""
    }

    fun setShowCreateRule(showcreaterule: Boolean) {
        this.showcreaterule = showcreaterule
    }

    /**
     * When true, item rows show their checkbox and condition label, and updateUiselectResult
     * writes to tvSelect. The header checkbox and a long press on any name also flip it.
     */
    var showcreaterule = false

    fun setRootNodeInfo(rootnode: NodeInfo) {
        rootnodeInfo = rootnode
    }

    /**
     * Copies each reflected NodeInfo field into the value column at row i + 4, following FIELDS
     * order. FIELD_NAMES is sorted, so FIELDS[0] is accessibilityFocused and lands in row 4. path
     * is serialised with Gson, a null value becomes "", and other values use toString. Any
     * reflection error is rethrown unchecked, and the whole list is then rebound.
     */
    fun setNodeInfo(nodeInfo: NodeInfo) {
        selectnodeInfo = nodeInfo
        for (i in FIELDS.indices) {
            try {
                val o = FIELDS[i][selectnodeInfo]
                if (FIELDS[i].name == "path") {
                    mData[i + 4][1] = GsonUtils.toJson(o)
                } else
                    mData[i + 4][1] = o?.toString() ?: ""
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
        // init sets the adapter inside the constructor, so it is present here.
        binding.rvNodeinfo.adapter!!.notifyDataSetChanged()
    }

    /**
     * Called once from the constructor's init block, after mData has been allocated. The binding
     * is inflated into this layout, rows are named, and the adapter is attached. The buttons are
     * wired last.
     */
    fun init() {
        binding = ViewNodeinfoBinding.inflate(LayoutInflater.from(context), this, true)
        initData()
        layoutManager = XLinearLayoutManager(context)
        binding.rvNodeinfo.layoutManager = (layoutManager)
        binding.rvNodeinfo.adapter = (NodeInfoAdapter())
        layoutManager.scrollToPositionWithOffset(0, 0)

        // Both find buttons hide the window during the search. Passing original as false also
        // sends onAction code 10 from the worker thread once the search is done.
        binding.btSelectFind.setOnClickListener {
            findview(true, true)
        }
        binding.btSelectFindScreen.setOnClickListener {
            findview(true, false)
        }
        // Rebinding re-reads editable for every row. uiselectstr changes only at the next checkbox
        // click.
        binding.cbSelectEdit.setOnCheckedChangeListener { buttonView, isChecked ->
            editable = isChecked
            refreshData()
        }
        binding.tvSelect.setOnClickListener {
            copyselect()
        }
        binding.btSelectCopy.setOnClickListener {
            copyselect()
        }
    }

    fun refreshData() {
        binding.rvNodeinfo.adapter?.let {
            it.notifyDataSetChanged()
        }
    }

    /**
     * Opens the analysis floating window and hands it the last findresult. That window then
     * becomes onNodeActionListener, so later findview calls report to it.
     */
    fun showCurrent() {
// 在悬浮窗中显示查找到的控件
        LayoutAnalyFloatyWindow.analy(Utils.getApp(), true, object : Callback<LayoutAnalyFloatyWindow> {
            override fun call(t: LayoutAnalyFloatyWindow) {
                t.onShow(findresult)
                onNodeActionListener = t
                onNodeActionListener?.onAction(null, null, 4)
            }
        })
    }

    /**
     * Hides the host window if asked and sends code 8. It then searches the active window's root
     * with the current uiGlobalSelector and, in onSuccess, shows the window again. If the
     * accessibility service is not running, doInBackground returns null and tvSelect is left as it
     * was. Otherwise tvSelect shows either the match count or the not-found message, followed by
     * uiselectstr.
     */
    fun findview(hide: Boolean, original: Boolean) {
        if (hide)
            EasyFloat.hide(floatyTag)
        onNodeActionListener?.onAction(null, null, 8)


        // ThreadUtils runs doInBackground on its CPU pool one second after this call and delivers
        // onSuccess on the main thread, where the window and views are changed.
        ThreadUtils.executeByCpuWithDelay(object : ThreadUtils.SimpleTask<Array<UiObject>>() {
            override fun doInBackground(): Array<UiObject>? {
                val accessibilityService = AccessibilityService.getAccessibilityService()
                if (accessibilityService != null) {

                    // The selector holds whatever the last updateUiselectResult built from the
                    // ticked rows.
                    findresult =
                        UiObject.createRoot(accessibilityService.getRootInActiveWindow())
                            .find(uiGlobalSelector).toArray()
                    if (!original) {
                        onNodeActionListener?.onAction(null, null, 10)
                    }
                    return findresult
                }
                return null
            }

            override fun onSuccess(result: Array<UiObject>?) {
                // The window is re-shown even when the service was missing and the result is null.
                if (hide)
                    EasyFloat.show(floatyTag)
                if (result != null) {
                    // With matches, the listener gets code 4 and then the found objects.
                    if (result.size > 0) {
                        findresultcontent =
                            "当前条件在当前界面可找到" + result?.size?.toString() + "个控件}"
                        onNodeActionListener?.onAction(null, null, 4)
                        onNodeActionListener?.onShow(result)
                    } else {
                        findresultcontent = "当前条件不足以找到该控件"
                    }
                    binding.tvSelect.setText(findresultcontent + "\n " + uiselectstr)
                }
            }
        }, 1, TimeUnit.SECONDS)
    }

    /**
     * Copies the current chained selector text, which is empty until a row has been ticked with
     * the rule UI in use.
     */
    fun copyselect() {
        Actions.copydebug(uiselectstr)
        ToastUtils.showShort(R.string.copyed_uiselect)

    }

    /**
     * Fills the value cells of row 1 with the package name and of row 3 with its version code from
     * AppUtils. It does not rebind the list.
     */
    fun setPackage(pkgstr: String) {
        pkg = pkgstr
        mData[1][1] = pkgstr
        mData[3][1] = "" + AppUtils.getAppVersionCode(pkg)
    }

    /**
     * Fills the value cell of row 2. Like setPackage, it leaves rebinding to a later call.
     */
    fun setActivity(activitystr: String) {
        activity = activitystr
        mData[2][1] = activitystr
    }

    /**
     * Sets the header labels and the names of rows 1 to 3, whose values stay "" until setPackage
     * and setActivity run. Rows from 4 up get their names from the sorted FIELD_NAMES, and their
     * values are cleared.
     */
    fun initData() {
        mData[0][0] = resources.getString(R.string.text_attribute)
        mData[0][1] = resources.getString(R.string.text_value)
        mData[1][0] = "package"
        mData[2][0] = "activity"
        mData[3][0] = "versioni"

        for (i in mData.indices) {
            if (i > 3) {
                mData[i][0] = FIELD_NAMES[i - 4]
                mData[i][1] = ""
            }
        }
    }

    /**
     * Rebuilds the selector and its text from scratch on every call. Text and boolean rows use the
     * typed value when editable is true and valuemap has one; booleans compare the typed text with
     * "true" exactly, so "True" gives false. Otherwise the node's own value is used. Null text
     * values are skipped, while numeric and boolean values are always added. bounds, idHex, path
     * and windowId add nothing.
     */
    fun updateUiselectResult() {
        uiGlobalSelector.clear()
        uiselectstr = ""
        // Trace: visiting id ("btn") and then text ("OK") gives id("btn"). first and then
        // text("OK").id("btn"). as the final string.
        stringSet.forEach {

            when (it) {

                "bounds" -> {
                    // 内部使用字段
                }

                "windowTitle" -> {
                    if (editable && valuemap.get(it) != null) {
                        uiGlobalSelector.windowTitle(valuemap.get(it) as String)
                        uiselectstr =
                            "windowTitle(\"" + valuemap.get(it) as String + "\")." + uiselectstr
                    } else {
                        // Like the other text attributes, a null window title is skipped.
                        if (selectnodeInfo.getWindowTitle() != null) {
                            uiGlobalSelector.windowTitle(selectnodeInfo.getWindowTitle()!!)
                            uiselectstr =
                                "windowTitle(\"" + selectnodeInfo.getWindowTitle() + "\")." + uiselectstr
                        }
                    }
                }
                "visibleToUser" -> {
                    // Boolean rows all follow this pattern: the parsed typed value or the node's
                    // flag is passed to the selector and written into the text as true or false.
                    if (editable && valuemap.get(it) != null) {
                        uiGlobalSelector.visibleToUser(
                            (valuemap.get(it) as String).equals("true")
                        )
                        uiselectstr =
                            "visibleToUser(" + (valuemap.get(it) as String).equals("true") + ")." + uiselectstr
                    } else {
                        uiGlobalSelector.visibleToUser(selectnodeInfo.getVisibleToUser())
                        uiselectstr =
                            "visibleToUser(" + selectnodeInfo.getVisibleToUser() + ")." + uiselectstr
                    }
                }
                "idHex" -> {
                    // != id,内部使用，跳过
                }
                "id" -> {
                    if (editable && valuemap.get(it) != null) {
                        uiGlobalSelector.id(valuemap.get(it) as String)
                        uiselectstr =
                            "id(\"" + valuemap.get(it) as String + "\")." + uiselectstr
                    } else {
                        if (selectnodeInfo.getId() != null) {
                            uiGlobalSelector.id(selectnodeInfo.getId()!!)
                            uiselectstr =
                                "id(\"" + selectnodeInfo.getId() + "\")." + uiselectstr
                        }
                    }
                }
                "fullId" -> {
                    // fullId is also added through id(), so ticking both id and fullId adds two id
                    // conditions and two id(...) parts.
                    if (editable && valuemap.get(it) != null) {
                        uiGlobalSelector.id(valuemap.get(it) as String)
                        uiselectstr =
                            "id(\"" + valuemap.get(it) as String + "\")." + uiselectstr
                    } else {
                        if (selectnodeInfo.getFullId() != null) {
                            uiGlobalSelector.id(selectnodeInfo.getFullId()!!)
                            uiselectstr =
                                "id(\"" + selectnodeInfo.getFullId() + "\")." + uiselectstr
                        }
                    }
                }
                "depth" -> {
                    // Numeric rows always take the node's value, even in editable mode with a
                    // typed value.
                    uiGlobalSelector.depth(selectnodeInfo.getDepth())
                    uiselectstr =
                        "depth(" + selectnodeInfo.getDepth() + ")." + uiselectstr
                }
                "desc" -> {
                    if (editable && valuemap.get(it) != null) {
                        uiGlobalSelector.desc(valuemap.get(it) as String)
                        uiselectstr =
                            "desc(\"" + valuemap.get(it) as String + "\")." + uiselectstr
                    } else {
                        if (selectnodeInfo.getDesc() != null) {
                            uiGlobalSelector.desc(selectnodeInfo.getDesc()!!)
                            uiselectstr =
                                "desc(\"" + selectnodeInfo.getDesc() + "\")." + uiselectstr
                        }
                    }
                }

                "className" -> {
                    if (editable && valuemap.get(it) != null) {
                        uiGlobalSelector.className(valuemap.get(it) as String)
                        uiselectstr =
                            "className(\"" + valuemap.get(it) as String + "\")." + uiselectstr
                    } else {
                        if (selectnodeInfo.getClassName() != null) {
                            uiGlobalSelector.className(selectnodeInfo.getClassName()!!)
                            uiselectstr =
                                "className(\"" + selectnodeInfo.getClassName() + "\")." + uiselectstr
                        }
                    }

                }

                "packageName" -> {
                    if (editable && valuemap.get(it) != null) {
                        uiGlobalSelector.packageName(valuemap.get(it) as String)
                        uiselectstr =
                            "packageName(\"" + valuemap.get(it) as String + "\")." + uiselectstr
                    } else {
                        if (selectnodeInfo.getPackageName() != null) {
                            uiGlobalSelector.packageName(selectnodeInfo.getPackageName()!!)
                            uiselectstr =
                                "packageName(\"" + selectnodeInfo.getPackageName() + "\")." + uiselectstr
                        }
                    }
                }
                "text" -> {
                    if (editable && valuemap.get(it) != null) {
                        uiGlobalSelector.text(valuemap.get(it) as String)
                        uiselectstr =
                            "text(\"" + valuemap.get(it) as String + "\")." + uiselectstr
                    } else {
                        if (selectnodeInfo.getText() != null) {
                            uiGlobalSelector.text(selectnodeInfo.getText()!!)
                            uiselectstr =
                                "text(\"" + selectnodeInfo.getText() + "\")." + uiselectstr
                        }
                    }
                }
                "path" -> {
                    // 内部使用
                }
                "drawingOrder" -> {
                    uiGlobalSelector.drawingOrder(selectnodeInfo.getDrawingOrder())
                    uiselectstr =
                        "drawingOrder(" + selectnodeInfo.getDrawingOrder() + ")." + uiselectstr
                }
                "accessibilityFocused" -> {
                    if (editable && valuemap.get(it) != null) {
                        uiGlobalSelector.accessibilityFocused(
                            (valuemap.get(it) as String).equals("true")
                        )
                        uiselectstr =
                            "accessibilityFocused(" + (valuemap.get(it) as String).equals("true") + ")." + uiselectstr
                    } else {
                        uiGlobalSelector.accessibilityFocused(selectnodeInfo.getAccessibilityFocused())
                        uiselectstr =
                            "accessibilityFocused(" + selectnodeInfo.getAccessibilityFocused() + ")." + uiselectstr
                    }

                }
                "checked" -> {
                    if (editable && valuemap.get(it) != null) {
                        uiGlobalSelector.checked(
                            (valuemap.get(it) as String).equals("true")
                        )
                        uiselectstr =
                            "checked(" + (valuemap.get(it) as String).equals("true") + ")." + uiselectstr
                    } else {
                        uiGlobalSelector.checked(selectnodeInfo.getChecked())
                        uiselectstr =
                            "checked(" + selectnodeInfo.getChecked() + ")." + uiselectstr
                    }

                }
                "clickable" -> {
                    if (editable && valuemap.get(it) != null) {
                        uiGlobalSelector.clickable(
                            (valuemap.get(it) as String).equals("true")
                        )
                        uiselectstr =
                            "clickable(" + ((valuemap.get(it) as String).equals("true")) + ")." + uiselectstr
                    } else {
                        uiGlobalSelector.clickable(selectnodeInfo.getClickable())
                        uiselectstr =
                            "clickable(" + selectnodeInfo.getClickable() + ")." + uiselectstr
                    }

                }
                "contextClickable" -> {
                    if (editable && valuemap.get(it) != null) {
                        uiGlobalSelector.contextClickable(
                            (valuemap.get(it) as String).equals("true")
                        )
                        uiselectstr =
                            "contextClickable(" + (valuemap.get(it) as String).equals("true") + ")." + uiselectstr
                    } else {
                        uiGlobalSelector.contextClickable(selectnodeInfo.getContextClickable())
                        uiselectstr =
                            "contextClickable(" + selectnodeInfo.getContextClickable() + ")." + uiselectstr
                    }

                }
                "dismissable" -> {
                    if (editable && valuemap.get(it) != null) {
                        uiGlobalSelector.dismissable(
                            (valuemap.get(it) as String).equals("true")
                        )
                        uiselectstr =
                            "dismissable(" + (valuemap.get(it) as String).equals("true") + ")." + uiselectstr
                    } else {
                        uiGlobalSelector.dismissable(selectnodeInfo.getDismissable())
                        uiselectstr =
                            "dismissable(" + selectnodeInfo.getDismissable() + ")." + uiselectstr
                    }

                }
                "enabled" -> {
                    if (editable && valuemap.get(it) != null) {
                        uiGlobalSelector.enabled(
                            (valuemap.get(it) as String).equals("true")
                        )
                        uiselectstr =
                            "enabled(" + (valuemap.get(it) as String).equals("true") + ")." + uiselectstr
                    } else {
                        uiGlobalSelector.enabled(selectnodeInfo.getEnabled())
                        uiselectstr =
                            "enabled(" + selectnodeInfo.getEnabled() + ")." + uiselectstr
                    }

                }
                "scrollable" -> {
                    if (editable && valuemap.get(it) != null) {
                        uiGlobalSelector.scrollable(
                            (valuemap.get(it) as String).equals("true")
                        )
                        uiselectstr =
                            "scrollable(" + (valuemap.get(it) as String).equals("true") + ")." + uiselectstr
                    } else {
                        uiGlobalSelector.scrollable(selectnodeInfo.getScrollable())
                        uiselectstr =
                            "scrollable(" + selectnodeInfo.getScrollable() + ")." + uiselectstr
                    }

                }
                "focusable" -> {
                    if (editable && valuemap.get(it) != null) {
                        uiGlobalSelector.focusable(
                            (valuemap.get(it) as String).equals("true")
                        )
                        uiselectstr =
                            "focusable(" + (valuemap.get(it) as String).equals("true") + ")." + uiselectstr
                    } else {
                        uiGlobalSelector.focusable(selectnodeInfo.getFocusable())
                        uiselectstr =
                            "focusable(" + selectnodeInfo.getFocusable() + ")." + uiselectstr
                    }

                }

                "longClickable" -> {
                    if (editable && valuemap.get(it) != null) {
                        uiGlobalSelector.longClickable(
                            (valuemap.get(it) as String).equals("true")
                        )
                        uiselectstr =
                            "longClickable(" + (valuemap.get(it) as String).equals("true") + ")." + uiselectstr
                    } else {
                        uiGlobalSelector.longClickable(selectnodeInfo.getLongClickable())
                        uiselectstr =
                            "longClickable(" + selectnodeInfo.getLongClickable() + ")." + uiselectstr
                    }

                }
                "editable" -> {
                    if (editable && valuemap.get(it) != null) {
                        uiGlobalSelector.editable(
                            (valuemap.get(it) as String).equals("true")
                        )
                        uiselectstr =
                            "editable(" + (valuemap.get(it) as String).equals("true") + ")." + uiselectstr
                    } else {
                        uiGlobalSelector.editable(selectnodeInfo.getEditable())
                        uiselectstr =
                            "editable(" + selectnodeInfo.getEditable() + ")." + uiselectstr
                    }

                }
                "selected" -> {
                    if (editable && valuemap.get(it) != null) {
                        uiGlobalSelector.selected(
                            (valuemap.get(it) as String).equals("true")
                        )
                        uiselectstr =
                            "selected(" + (valuemap.get(it) as String).equals("true") + ")." + uiselectstr
                    } else {
                        uiGlobalSelector.selected(selectnodeInfo.getSelected())
                        uiselectstr =
                            "selected(" + selectnodeInfo.getSelected() + ")." + uiselectstr
                    }

                }

                "row" -> {
                    uiGlobalSelector.row(selectnodeInfo.getRow())
                    uiselectstr =
                        "row(" + selectnodeInfo.getRow() + ")." + uiselectstr
                }
                "rowCount" -> {
                    uiGlobalSelector.rowCount(selectnodeInfo.getRowCount())
                    uiselectstr =
                        "rowCount(" + selectnodeInfo.getRowCount() + ")." + uiselectstr
                }
                "rowSpan" -> {
                    uiGlobalSelector.rowSpan(selectnodeInfo.getRowSpan())
                    uiselectstr =
                        "rowSpan(" + selectnodeInfo.getRowSpan() + ")." + uiselectstr
                }
                "column" -> {
                    uiGlobalSelector.column(selectnodeInfo.getColumn())
                    uiselectstr =
                        "column(" + selectnodeInfo.getColumn() + ")." + uiselectstr
                }
                "columnCount" -> {
                    uiGlobalSelector.columnCount(selectnodeInfo.getColumnCount())
                    uiselectstr =
                        "columnCount(" + selectnodeInfo.getColumnCount() + ")." + uiselectstr
                }
                "columnSpan" -> {
                    uiGlobalSelector.columnSpan(selectnodeInfo.getColumnSpan())
                    uiselectstr =
                        "columnSpan(" + selectnodeInfo.getColumnSpan() + ")." + uiselectstr
                }
                "indexInParent" -> {
                    uiGlobalSelector.indexInParent(selectnodeInfo.getIndexInParent())
                    uiselectstr =
                        "indexInParent(" + selectnodeInfo.getIndexInParent() + ")." + uiselectstr
                }


            }


        }
        // Outside rule mode the selector and string are still rebuilt, just not shown.
        if (showcreaterule)
            binding.tvSelect.setText(uiselectstr)

    }

    /**
     * Shows or hides the selector panel. Row checkboxes follow showcreaterule only after the
     * adapter rebinds.
     */
    fun showSelectUi(showcreaterule: Boolean) {
        binding.rlSelect.visibility = if (showcreaterule) View.VISIBLE else View.GONE
    }

    /**
     * Rows 0 to 2 copy nothing. Any other row copies the whole table as JSON, not just its own
     * row. It returns true in both cases.
     */
    fun copyData(pos: Int): Boolean {
        if (pos < 3) {
            return true
        }
        Actions.copydebug(GsonUtils.toJson(mData))
        ToastUtils.make().setBgColor(Color.GREEN).show(R.string.copyed)
        return true
    }

    /**
     * Copies one row as selector-like text, and returns false for the header or a position outside
     * mData. Examples: text with OK gives text('OK'), depth with 5 gives depth(5), and package
     * falls to kind 4 and gives package:value. Kind 5 (path) JSON-encodes a value that setNodeInfo
     * already stored as JSON, so it comes out as a quoted, escaped string.
     */
    fun copyUiSelect(pos: Int): Boolean {
        if (pos < 1 || pos >= mData.size) {

            return false
        }
        var uiresult = mData[pos][0]
        when (isStringParamSelector(mData[pos][0])) {
            1 -> {
                uiresult += "('" + mData[pos][1] + "')"
            }
            2 -> {
                uiresult += "(" + mData[pos][1] + ")"
            }
            3 -> {
                uiresult += "(" + mData[pos][1] + ")"
            }
            4 -> {
                uiresult += ":" + mData[pos][1]
            }
            5 -> {
                uiresult += ":" + GsonUtils.toJson(mData[pos][1])
            }
        }
        Actions.copydebug(uiresult)
        ToastUtils.make()
            .setBgColor(Color.GREEN)
            .show(R.string.copyed)
        return true
    }

    /*
    1代表字符属性, 2 代表数字属性, 3代表是否属性, 4
    不可生成属性, 5 特殊属性
     */
    private fun isStringParamSelector(select: String): Int {

        when (select) {

            "windowTitle", "packageName",
            "className", "text", "desc", "id", "fullId", "idHex" -> {
                return 1
            }

            "bounds" -> {
                //内部使用属性暂不支持
                return 4
            }
            "windowId", "depth", "rowSpan", "column", "rowCount", "columnCount", "columnSpan", "drawingOrder",
            "row", "indexInParent" -> {
                return 2
            }

            "visibleToUser", "checked", "clickable", "enabled", "contextClickable", "dismissable",
            "editable", "focusable", "longClickable", "scrollable",
            "accessibilityFocused", "selected" -> {
                return 3
            }

            "path" -> {
                return 5
            }
            else -> {
                return 4
            }
        }
    }

    init {
        // mData is allocated before init() because initData writes into it. This block comes after
        // the property initialisers above, so showcreaterule and the maps already exist when the
        // adapter is created.
        mData = Array<Array<String>>(4 + FIELDS.size) { arrayOf("", "") }
        init()
    }

    companion object {
        // 按名称排序
        private val FIELD_NAMES = arrayOf(
            "windowId",
            "windowTitle",
            "visibleToUser",
            "id",
            "idHex",
            "fullId",
            "bounds",
            "depth",
            "desc",
            "className",
            "packageName",
            "text", "path", // dump时特殊处理
            "drawingOrder",
            "accessibilityFocused",
            "checked",
            "clickable",
            "contextClickable",
            "dismissable",
            "editable",
            "enabled",
            "focusable",
            "indexInParent",
            "longClickable",
            "row",
            "rowCount",
            "rowSpan",
            "column",
            "columnCount",
            "columnSpan",
            "selected",
            "scrollable"
        ).apply { Arrays.sort(this) }
        /**
         * Looks up each name as a declared NodeInfo field and opens it for reflective reads. A
         * name with no such field throws while the companion object is being initialised.
         */
        private val FIELDS: Array<Field> = Array<Field>(FIELD_NAMES.size) {
            val field = NodeInfo::class.java.getDeclaredField(FIELD_NAMES[it])
            field.isAccessible = true
            field
        }
    }

    /**
     * Position 0 uses the header layout and every other position uses the item layout. Both are
     * bound through ViewHolder, and the item count is mData.size.
     */
    inner class NodeInfoAdapter : RecyclerView.Adapter<ViewHolder>() {
        internal var VIEW_TYPE_HEADER = 0
            private set
        internal val VIEW_TYPE_ITEM = 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val layoutId: Int = if (viewType == VIEW_TYPE_HEADER) {
                R.layout.node_info_view_header
            } else {
                R.layout.node_info_view_item
            }
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    layoutId, parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            // The header checkbox mirrors showcreaterule. It has no condition label.
            if (position == 0) {
                holder.select.visibility = (View.VISIBLE)
                holder.select.isChecked = (showcreaterule)
                holder.condition.visibility = (View.GONE)

            } else {
                if (showcreaterule) {
                    holder.select.visibility = (View.VISIBLE)
                    holder.condition.visibility = (View.VISIBLE)
                    // Recycled views take their tick state from stringSet, not from earlier clicks
                    // on the same view.
                    holder.select.isChecked = (stringSet.contains(mData[position][0]))
                    if (conditionmap.containsKey(mData[position][0])) {
                        holder.condition.text = conditionmap[mData[position][0]].toString()
                    } else {
                        holder.condition.text = "="
                    }
                    // Opens the matching picker for text, numeric or boolean rows. The callback
                    // writes the chosen condition into the label, and kinds 4 and 5 get no picker.
                    holder.condition.setOnClickListener {
                        when (isStringParamSelector(mData[position][0])) {
                            1 -> {
                                showStringConditon(
                                    holder.condition,
                                    position,
                                    mData[position][0],
                                    object : Callback<String> {
                                        override fun call(t: String) {
                                            holder.condition.text = t
                                        }
                                    })
                            }
                            2 -> {
                                showIntConditon(
                                    holder.condition,
                                    position,
                                    mData[position][0],
                                    object : Callback<String> {
                                        override fun call(t: String) {
                                            holder.condition.text = t
                                        }
                                    })
                            }
                            3 -> {
                                showBooleanConditon(
                                    holder.condition,
                                    position,
                                    mData[position][0],
                                    object : Callback<String> {
                                        override fun call(t: String) {
                                            holder.condition.text = t
                                        }
                                    })
                            }
                        }
                    }
                } else {
// showcreaterule false

                    holder.select.visibility = View.GONE
                    holder.condition.visibility = View.INVISIBLE
                }

            }

            holder.attrName.text = mData[position][0]
            // Within the listener's tap period, the first tap copies this row's selector text and
            // a second tap also copies the whole table.
            holder.attrName.setOnClickListener(object :
                ClickUtils.OnMultiClickListener(3) {
                override fun onTriggerClick(v: View) {
                }

                override fun onBeforeTriggerClick(v: View, tapCountInPeriod: Int) {
                    when (tapCountInPeriod) {
                        1 -> {
                            copyUiSelect(position)
                        }
                        2 -> {
                            copyData(position)
                        }
                    }
                }

            })

            // Long press flips rule mode, updates the panel and rebinds every row so checkboxes
            // and conditions appear or disappear.
            holder.attrName.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View): Boolean {
                    showcreaterule = !showcreaterule
                    this@NodeInfoView.showSelectUi(showcreaterule)
                    this@NodeInfoAdapter.notifyDataSetChanged()
                    return true
                }

            })
            // In edit mode a row shows the value saved for it in valuemap if there is one,
            // otherwise the node's value.
            holder.attrValue.isEnabled = editable
            if (editable) {
                if (valuemap.get(mData[position][0]) != null) {
                    holder.attrValue.setText(valuemap.get(mData[position][0]).toString())
                } else {
                    holder.attrValue.setText(mData[position][1])
                }
            } else {
                holder.attrValue.setText(mData[position][1])
            }
            // position is captured at bind time. Ticking an item row saves its name and a snapshot
            // of the value field's current text, so text typed after ticking is ignored until the
            // row is ticked again. Unticking drops both.
            holder.select.setOnClickListener {
                var box = it as CheckBox
                if (position == 0) {
                    showcreaterule = box.isChecked
                    showSelectUi(showcreaterule)
                    // rebinds the rows so that their boxes show or hide
                    notifyDataSetChanged()
                } else {
                    if (box.isChecked) {
                        stringSet.add(mData[position][0])// 选择了某项生成规则就保存
                        valuemap.put(
                            mData[position][0],
                            holder.attrValue.text.toString()
                        )// 保存被点选属性的当前值
                        // On API levels below N the selector is not rebuilt after a tick change.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

                        } else {
                            updateUiselectResult()
                        }
                    } else {
                        stringSet.remove(mData[position][0])
                        valuemap.remove(mData[position][0])
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        } else {
                            updateUiselectResult()
                        }
                    }
                }

            }

        }


        override fun getItemCount(): Int {
            return mData.size
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == 0) {
                VIEW_TYPE_HEADER
            } else {
                VIEW_TYPE_ITEM
            }
        }
    }

    /**
     * Both layouts are looked up for the same four view ids.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        val attrName: TextView
        val attrValue: EditText
        val select: CheckBox
        val condition: TextView
        lateinit var log: TextView

        init {
            attrName = itemView.findViewById(R.id.name)
            attrValue = itemView.findViewById(R.id.value)
            select = itemView.findViewById(R.id.select)
            condition = itemView.findViewById(R.id.condition)
        }
    }

    fun showBooleanConditon(
        condition: TextView,
        position: Int,
        s: String,
        callback: Callback<String>
    ) {

    }

    fun showIntConditon(
        condition: TextView,
        position: Int,
        s: String,
        callback: Callback<String>
    ) {

    }

    /**
     * The condition label calls this with the row position, the row name and a callback that
     * writes the chosen condition into the label; showIntConditon and showBooleanConditon are
     * called the same way for numeric and boolean rows.
     */
    fun showStringConditon(
        condition: TextView,
        position: Int,
        s: String,
        callback: Callback<String>
    ) {

    }

}
