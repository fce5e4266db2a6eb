// Stand-in for XPopup 2.x (com.lxj.xpopup): the options an XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    /** Dim layer behind the popup. */
    public Boolean hasShadowBg = true;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    /** Height cap in px; 0 or less means the window height. */
    public int maxHeight = 0;
    /** Drop the inflated content after dismiss, so a later show builds it again. */
    public boolean isDestroyOnDismiss = false;
    /** Anchor of attach popups. */
    public View atView;
    public XPopupCallback xPopupCallback;
}
