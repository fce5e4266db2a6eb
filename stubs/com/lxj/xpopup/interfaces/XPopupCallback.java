// Stand-in for XPopup 2.x (com.lxj.xpopup): lifecycle callback of a popup (set with
// XPopup.Builder.setPopupCallback).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** The content was inflated and onCreate ran; called once per popup instance. */
    void onCreated(BasePopupView popupView);

    /** Called on every show, before the show animation starts. */
    void beforeShow(BasePopupView popupView);

    /** Called once the popup is on screen. */
    void onShow(BasePopupView popupView);

    /** Called after the popup was removed from the screen. */
    void onDismiss(BasePopupView popupView);

    /** Called when dismissing starts. */
    void beforeDismiss(BasePopupView popupView);

    /** Return true to consume the back key; false lets the popup close. */
    boolean onBackPressed(BasePopupView popupView);

    /** height is the soft keyboard height in px, 0 when it is hidden. */
    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    /** A tap landed on the shadow outside the popup's content. */
    void onClickOutside(BasePopupView popupView);
}
