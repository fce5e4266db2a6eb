// Stand-in for XPopup 2.x (com.lxj.xpopup): cancel callback of the confirm and input popups.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
