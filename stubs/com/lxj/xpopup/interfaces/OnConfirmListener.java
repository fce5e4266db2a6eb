// Stand-in for XPopup 2.x (com.lxj.xpopup): confirm callback of the confirm and input popups.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
