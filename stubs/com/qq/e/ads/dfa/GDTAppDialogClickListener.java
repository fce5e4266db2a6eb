package com.qq.e.ads.dfa;

/**
 * Stand-in for the Tencent GDT ad SDK: button callback of the open-or-install dialog.
 */
public interface GDTAppDialogClickListener {
    void onButtonClick(int buttonId);
}
