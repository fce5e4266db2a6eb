package com.mimevia.core.widget.drawer;

import androidx.annotation.StringRes;

/**
 * A section header in a drawer menu; it has a title only.
 */
public class DrawerMenuGroup extends DrawerMenuItem {

    public DrawerMenuGroup(@StringRes int title) {
        super(0, 0, title, 0, 0, false, null);
    }

    @Override
    public boolean isGroup() {
        return true;
    }
}
