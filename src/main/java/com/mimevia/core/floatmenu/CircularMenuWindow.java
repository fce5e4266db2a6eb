package com.mimevia.core.floatmenu;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.mimevia.core.floaty.FloatyService;
import com.mimevia.core.floaty.FloatyWindow;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * A draggable floating button that opens a circular menu around itself. The button and the menu
 * come from a CircularMenuFloaty; a tap on the button opens or closes the menu, a drag moves the
 * button while the menu is closed. The window grows to the menu's size while it is open, with the
 * button kept in place.
 */
public class CircularMenuWindow extends FloatyWindow {

    private final CircularMenuFloaty mFloaty;
    private CircularActionMenu mMenu;
    private View mActionView;
    private FrameLayout mRoot;

    public CircularMenuWindow(CircularMenuFloaty floaty) {
        mFloaty = floaty;
    }

    @Override
    protected View onCreateView(FloatyService service) {
        mRoot = new FrameLayout(service);
        mRoot.setClipChildren(false);
        mMenu = mFloaty.inflateMenuItems(service, this);
        mActionView = mFloaty.inflateActionView(service, this);
        mMenu.setVisibility(View.GONE);
        mRoot.addView(mMenu, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ViewGroup.LayoutParams lp = mActionView.getLayoutParams();
        FrameLayout.LayoutParams actionParams = lp != null
                ? new FrameLayout.LayoutParams(lp.width, lp.height, Gravity.CENTER)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        mRoot.addView(mActionView, actionParams);
        return mRoot;
    }

    @Override
    protected WindowManager.LayoutParams onCreateWindowLayoutParams() {
        WindowManager.LayoutParams params = super.onCreateWindowLayoutParams();
        params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        // starts at the right edge, a third down the screen
        params.x = ScreenUtils.getScreenWidth() - mActionViewSize();
        params.y = ScreenUtils.getScreenHeight() / 3;
        return params;
    }

    private int mActionViewSize() {
        ViewGroup.LayoutParams lp = mActionView == null ? null : mActionView.getLayoutParams();
        return lp != null && lp.width > 0 ? lp.width : 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onViewCreated(View view) {
        final int touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        mActionView.setOnTouchListener(new View.OnTouchListener() {
            float downX, downY;
            int startX, startY;
            boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                WindowManager.LayoutParams params = getWindowLayoutParams();
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startX = params.x;
                        startY = params.y;
                        moved = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX;
                        float dy = event.getRawY() - downY;
                        if (!moved && Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                            return true;
                        }
                        moved = true;
                        if (!isExpanded()) {
                            params.x = startX + (int) dx;
                            params.y = startY + (int) dy;
                            updateWindowLayoutParams(params);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (!moved) {
                            v.performClick();
                            toggle();
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    public boolean isExpanded() {
        return mMenu != null && mMenu.isExpanded();
    }

    public void toggle() {
        if (isExpanded()) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        if (mMenu == null || isExpanded()) {
            return;
        }
        WindowManager.LayoutParams params = getWindowLayoutParams();
        int offset = (mMenu.getExpandedSize() - mActionView.getWidth()) / 2;
        if (mMenu.getVisibility() != View.VISIBLE) {
            params.x -= offset;
            params.y -= offset;
        }
        mMenu.setVisibility(View.VISIBLE);
        updateWindowLayoutParams(params);
        mMenu.expand();
    }

    public void collapse() {
        if (mMenu == null || !isExpanded()) {
            return;
        }
        mMenu.collapse(() -> {
            if (getView() == null || getView().getWindowToken() == null) {
                return;
            }
            WindowManager.LayoutParams params = getWindowLayoutParams();
            int offset = (mMenu.getExpandedSize() - mActionView.getWidth()) / 2;
            params.x += offset;
            params.y += offset;
            mMenu.setVisibility(View.GONE);
            updateWindowLayoutParams(params);
        });
    }

    public CircularActionMenu getMenu() {
        return mMenu;
    }
}
