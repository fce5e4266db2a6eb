/*
 * Supplies the two parts of a floating circular menu, the trigger view and the menu it opens, each
 * built from the same service and window.
 */
package com.mimevia.core.floatmenu;

import android.view.View;

import com.mimevia.core.floaty.FloatyService;

public interface CircularMenuFloaty {

    /**
     * 创建一个CircularMenu的实例
     * 用于显示菜单选项的成员
     * 在这个方法中，您可以设置CircularMenu，例如：添加菜单项图标和标题，添加子菜单，设置CircularMenu监听器。
     */
    CircularActionMenu inflateMenuItems(FloatyService service, CircularMenuWindow window);

    /**
     * 在这个方法中，您可以返回一个任何您想要的视图，它的onClickListener将成为FloatyWindow的触发器来显示CircularMenu。
     */
    View inflateActionView(FloatyService service, CircularMenuWindow window);

}
