package com.mimevia.core.analy.layoutinspector;

import com.mimevia.automator.accessibility.NodeInfo;

/**
 * Decides which nodes the bounds view draws and lets the user pick.
 */
public interface LayoutFilter {

    boolean isShow(NodeInfo nodeInfo);
}
