package com.mimevia.core.floatmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.mimevia.Actions;
import com.mimevia.androidjs.R;
import com.mimevia.automator.accessibility.AccessibilityService;
import com.mimevia.core.analy.window.LayoutAnalyFloatyWindow;
import com.mimevia.core.floaty.FloatyService;

/**
 * 开发者悬浮菜单
 * <p>
 * A floating developer button; its circular menu opens layout analysis, the aim (coordinate)
 * float, the app info float, stops all scripts, or closes the menu. The window shows as soon as
 * the object is made, through the accessibility service's WindowManager when it runs (no overlay
 * permission needed), otherwise as an app overlay.
 */
public class DeveloperCircularMenu implements CircularMenuFloaty {
    private static final String TAG = "developcircularmenu";

    private final Context mContext;
    private final CircularMenuWindow mWindow;

    public DeveloperCircularMenu(Context context) {
        mContext = context;
        mWindow = new CircularMenuWindow(this);
        AccessibilityService service = AccessibilityService.Companion.getAccessibilityService();
        if (service != null) {
            mWindow.setWindowType(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY);
            FloatyWindowManger.INSTANCE.addWindowWithWindowManager(context, TAG, mWindow, service.getWindowManager());
        } else {
            FloatyWindowManger.INSTANCE.addWindow(context, TAG, mWindow);
        }
    }

    @Override
    public CircularActionMenu inflateMenuItems(FloatyService service, CircularMenuWindow window) {
        CircularActionMenu menu = new CircularActionMenu(service);
        menu.addItem(R.drawable.ic_sort_black_48dp, "布局分析", v -> {
            window.collapse();
            // the menu is hidden from the capture by the short delay
            v.postDelayed(() -> LayoutAnalyFloatyWindow.analy(mContext,
                    AccessibilityService.Companion.getAccessibilityService() != null, null), 300);
        });
        menu.addItem(R.drawable.ic_zhunxin, "坐标", v -> {
            window.collapse();
            FloatyWindowManger.INSTANCE.showUiAnalyFloaty(mContext, null);
        });
        menu.addItem(R.drawable.ic_info_black_48dp, "应用信息", v -> {
            window.collapse();
            FloatyWindowManger.INSTANCE.showObserverInfoFloaty();
        });
        menu.addItem(R.drawable.ic_stop_black_48dp, "停止脚本", v -> {
            window.collapse();
            Actions.stopAllScript();
        });
        menu.addItem(android.R.drawable.ic_menu_close_clear_cancel, "关闭", v -> FloatyWindowManger.INSTANCE.hideDevelopCircularMenu());
        return menu;
    }

    @Override
    public View inflateActionView(FloatyService service, CircularMenuWindow window) {
        ImageView button = new ImageView(service);
        int size = (int) (48 * service.getResources().getDisplayMetrics().density + 0.5f);
        int padding = size / 5;
        button.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.argb(0xCC, 0x30, 0x30, 0x30));
        button.setBackground(background);
        button.setImageResource(R.drawable.ic_developer);
        button.setContentDescription("开发者菜单");
        button.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        return button;
    }

    public void close() {
        mWindow.close();
    }
}
