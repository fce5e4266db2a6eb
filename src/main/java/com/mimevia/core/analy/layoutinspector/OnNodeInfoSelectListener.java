/*
 * Declares a callback that receives a selected node, a display id and a touch event.
 */
package com.mimevia.core.analy.layoutinspector;

import android.view.MotionEvent;

import com.mimevia.automator.accessibility.NodeInfo;

public interface OnNodeInfoSelectListener {

    void onNodeSelect(NodeInfo nodeInfo, long displayId, MotionEvent ev);

}
