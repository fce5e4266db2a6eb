package com.mimevia.core.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * "首页引导": the first-run guide page. A short introduction with the setup steps, followed by the
 * permission panel (PermissionLocalView) and the service switches (ServiceSwitchView), so every
 * step can be done right on this page.
 */
public class HomeGuideView extends NestedScrollView {

    public HomeGuideView(Context context) {
        this(context, null);
    }

    public HomeGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        float density = getResources().getDisplayMetrics().density;
        int pad = Math.round(16 * density);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView title = new TextView(context);
        title.setText("使用引导");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        content.addView(title);

        TextView steps = new TextView(context);
        steps.setText("1. 开启下方需要的权限，其中无障碍服务和悬浮窗权限是运行工具的基础；\n"
                + "2. 按需打开调试、悬浮球等服务开关；\n"
                + "3. 到工具市场选择工具，点击运行即可。");
        steps.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        steps.setLineSpacing(4 * density, 1f);
        steps.setPadding(0, Math.round(8 * density), 0, pad);
        content.addView(steps);

        content.addView(new PermissionLocalView(context), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView servicesTitle = new TextView(context);
        servicesTitle.setText("服务开关");
        servicesTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        servicesTitle.setTypeface(Typeface.DEFAULT_BOLD);
        servicesTitle.setPadding(0, pad, 0, Math.round(4 * density));
        content.addView(servicesTitle);

        ServiceSwitchView serviceSwitchView = new ServiceSwitchView(context);
        serviceSwitchView.setNestedScrollingEnabled(false);
        content.addView(serviceSwitchView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
