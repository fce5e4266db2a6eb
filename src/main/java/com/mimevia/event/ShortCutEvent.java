/*
 * Wraps a list of shortcut items, keeping the caller's list reference rather than a copy.
 */
package com.mimevia.event;

import com.mimevia.config.bean.config.ShortcutsItem;

import java.util.List;

public class ShortCutEvent {

    public List<ShortcutsItem> shortcuts;

    public ShortCutEvent(List<ShortcutsItem> shortcuts){
        this.shortcuts = shortcuts;
    }
}
