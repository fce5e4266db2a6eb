/*
 * Callbacks for node changes (with optional parent), actions with a result node and action id,
 * showing UiObject arrays, and receiving an AnalyObject.
 */
package com.mimevia.core.analy.layoutinfoview

import com.mimevia.automator.UiObject
import com.mimevia.automator.accessibility.AnalyObject
import com.mimevia.automator.accessibility.NodeInfo

interface OnNodeActionListener {
    fun onChanged(nodeInfo: NodeInfo, parent: NodeInfo?)
    fun onAction(nodeInfo: NodeInfo?, resultInfo: NodeInfo?, actionId: Int)
    fun onShow(uiObjs:Array<UiObject>)
    fun setAnalyObject(aObj:AnalyObject)
}
