// Stand-in for XPopup 2.x (com.lxj.xpopup): the popup base. The popup is a full-window FrameLayout
// (dim layer) added to the activity's decor view (or, without an activity, to an overlay window when
// that is allowed); its content sits in a container placed at the center, the bottom, full screen
// or next to an anchor view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    private static final String TAG = "XPopup";
    protected static final int PLACE_CENTER = 0;
    protected static final int PLACE_BOTTOM = 1;
    protected static final int PLACE_FULLSCREEN = 2;
    protected static final int PLACE_ATTACH = 3;

    private static final int STATE_DISMISSED = 0;
    private static final int STATE_SHOWING = 1;
    private static final int STATE_SHOWN = 2;
    private static final int STATE_DISMISSING = 3;
    private static final long ANIMATION_DURATION = 220;
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    private final int placement;
    private final PopupContainer container;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean created;
    private int state = STATE_DISMISSED;
    private WindowManager overlayWindowManager;

    private final Runnable afterShow = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_SHOWING) return;
            state = STATE_SHOWN;
            onShow();
            XPopupCallback callback = callback();
            if (callback != null) callback.onShow(BasePopupView.this);
        }
    };

    private final Runnable afterDismiss = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_DISMISSING) return;
            hideSoftInput();
            detachFromHost();
            state = STATE_DISMISSED;
            onDismiss();
            XPopupCallback callback = callback();
            if (callback != null) callback.onDismiss(BasePopupView.this);
            if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
                container.removeAllViews();
                created = false;
            }
        }
    };

    public BasePopupView(@NonNull Context context) {
        this(context, PLACE_CENTER);
    }

    protected BasePopupView(@NonNull Context context, int placement) {
        super(context);
        this.placement = placement;
        container = new PopupContainer(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setClickable(true);
        addView(container, containerParams());
        setFitsSystemWindows(true);
        setFocusableInTouchMode(true);
    }

    private FrameLayout.LayoutParams containerParams() {
        switch (placement) {
            case PLACE_BOTTOM:
                return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            case PLACE_FULLSCREEN:
                return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            case PLACE_ATTACH:
                return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
            default:
                return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        }
    }

    /** Layout of the content; 0 when the content is built in code (createImplView). */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the content view once, before onCreate. */
    protected View createImplView() {
        int id = getImplLayoutId();
        if (id == 0) return null;
        return LayoutInflater.from(getContext()).inflate(id, container, false);
    }

    /** Called once after the content was built; find views here. */
    protected void onCreate() {
    }

    /** Called on every show, once the popup is on screen. */
    protected void onShow() {
    }

    /** Called after the popup left the screen. */
    protected void onDismiss() {
    }

    /** Height cap in px; 0 or less means the window height. */
    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    /** Fixed height of the content in px; 0 means wrap the content. */
    protected int getPopupHeight() {
        return 0;
    }

    /** The container holding the content (a vertical LinearLayout). */
    public View getPopupContentView() {
        return container;
    }

    public boolean isShow() {
        return state == STATE_SHOWING || state == STATE_SHOWN;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(this::show);
            return this;
        }
        if (isShow()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (state == STATE_DISMISSING) {
            // shown again while the close animation runs: finish the close first
            mainHandler.removeCallbacks(afterDismiss);
            afterDismiss.run();
        }
        if (!attachToHost()) return this;
        if (!created) {
            created = true;
            View content = createImplView();
            if (content != null && content.getParent() == null) container.addView(content);
            applyDefaultBackground(content);
            onCreate();
            XPopupCallback callback = callback();
            if (callback != null) callback.onCreated(this);
        }
        XPopupCallback callback = callback();
        if (callback != null) callback.beforeShow(this);
        state = STATE_SHOWING;
        requestFocus();
        animateIn();
        mainHandler.post(afterShow);
        return this;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(this::dismiss);
            return;
        }
        if (state == STATE_DISMISSED || state == STATE_DISMISSING) return;
        mainHandler.removeCallbacks(afterShow);
        XPopupCallback callback = callback();
        if (callback != null) callback.beforeDismiss(this);
        state = STATE_DISMISSING;
        animateOut();
        mainHandler.postDelayed(afterDismiss, ANIMATION_DURATION);
    }

    private XPopupCallback callback() {
        return popupInfo == null ? null : popupInfo.xPopupCallback;
    }

    // ---- hosting -------------------------------------------------------------------------------

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private boolean attachToHost() {
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) activity = ActivityUtils.getTopActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            if (getParent() != decor) {
                if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
                decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Settings.canDrawOverlays(getContext())) {
            WindowManager wm = (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
            lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
            if (getParent() == null) {
                wm.addView(this, lp);
                overlayWindowManager = wm;
            }
            return true;
        }
        Log.w(TAG, "no activity to show " + getClass().getName() + " in, and no overlay permission");
        return false;
    }

    private void detachFromHost() {
        if (overlayWindowManager != null) {
            try {
                overlayWindowManager.removeViewImmediate(this);
            } catch (IllegalArgumentException ignored) {
                // already gone with its window
            }
            overlayWindowManager = null;
        } else if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    // ---- look ----------------------------------------------------------------------------------

    private void applyDefaultBackground(View content) {
        if (content != null && content.getBackground() != null) return;
        float r = dp(12);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        switch (placement) {
            case PLACE_BOTTOM:
                bg.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
                break;
            case PLACE_FULLSCREEN:
                break;
            case PLACE_ATTACH:
                bg.setCornerRadius(dp(6));
                container.setElevation(dp(6));
                break;
            default:
                bg.setCornerRadius(r);
                break;
        }
        container.setBackground(bg);
    }

    private boolean shadowEnabled() {
        return popupInfo == null || popupInfo.hasShadowBg == null || popupInfo.hasShadowBg;
    }

    private void animateIn() {
        setBackgroundColor(shadowEnabled() ? SHADOW_COLOR : Color.TRANSPARENT);
        setAlpha(0f);
        animate().alpha(1f).setDuration(ANIMATION_DURATION).start();
        container.animate().cancel();
        switch (placement) {
            case PLACE_BOTTOM:
                container.setTranslationY(dp(160));
                container.animate().translationY(0).setDuration(ANIMATION_DURATION).start();
                break;
            case PLACE_CENTER:
            case PLACE_ATTACH:
                container.setScaleX(0.85f);
                container.setScaleY(0.85f);
                container.animate().scaleX(1f).scaleY(1f).setDuration(ANIMATION_DURATION).start();
                break;
            default:
                break;
        }
    }

    private void animateOut() {
        animate().alpha(0f).setDuration(ANIMATION_DURATION).start();
        if (placement == PLACE_BOTTOM) {
            container.animate().translationY(Math.max(container.getHeight(), dp(160))).setDuration(ANIMATION_DURATION).start();
        }
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    // ---- input ---------------------------------------------------------------------------------

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                XPopupCallback callback = callback();
                boolean consumed = callback != null && callback.onBackPressed(this);
                if (!consumed && (popupInfo == null || popupInfo.isDismissOnBackPressed)) dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isShow()) {
            Rect rect = new Rect();
            container.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                XPopupCallback callback = callback();
                if (callback != null) callback.onClickOutside(this);
                if (popupInfo == null || popupInfo.isDismissOnTouchOutside) dismiss();
            }
        }
        // the popup is modal: touches never reach the views below it
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (placement == PLACE_ATTACH) placeNextToAnchor();
    }

    /** Puts an attach popup below its anchor, or above it when there is no room below. */
    private void placeNextToAnchor() {
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null || !anchor.isAttachedToWindow()) {
            container.setX((getWidth() - container.getWidth()) / 2f);
            container.setY((getHeight() - container.getHeight()) / 2f);
            return;
        }
        int[] anchorPos = new int[2];
        int[] selfPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        getLocationInWindow(selfPos);
        float left = anchorPos[0] - selfPos[0];
        float top = anchorPos[1] - selfPos[1] + anchor.getHeight();
        if (top + container.getHeight() > getHeight() - getPaddingBottom()) {
            top = anchorPos[1] - selfPos[1] - container.getHeight();
        }
        left = Math.max(0, Math.min(left, getWidth() - container.getWidth()));
        container.setX(left);
        container.setY(Math.max(0, top));
    }

    /** Vertical holder of the content that applies the popup's width and height limits. */
    private class PopupContainer extends LinearLayout {
        PopupContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int windowWidth = getResources().getDisplayMetrics().widthPixels;
            int maxWidth = placement == PLACE_CENTER ? (int) (windowWidth * 0.86f)
                    : placement == PLACE_ATTACH ? (int) (windowWidth * 0.7f) : 0;
            if (maxWidth > 0) {
                int mode = MeasureSpec.getMode(widthMeasureSpec);
                int size = MeasureSpec.getSize(widthMeasureSpec);
                if (mode == MeasureSpec.UNSPECIFIED || size > maxWidth) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth,
                            mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                }
            }
            if (placement != PLACE_FULLSCREEN) {
                int size = MeasureSpec.getSize(heightMeasureSpec);
                int mode = MeasureSpec.getMode(heightMeasureSpec);
                int fixed = getPopupHeight();
                int max = getMaxHeight();
                if (fixed > 0) {
                    if (mode != MeasureSpec.UNSPECIFIED) fixed = Math.min(fixed, size);
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(fixed, MeasureSpec.EXACTLY);
                } else if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || size > max)) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
