package com.mimevia.core.analy.layoutinspector;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.mimevia.automator.UiObject;
import com.mimevia.automator.accessibility.NodeInfo;
import com.blankj.utilcode.util.BarUtils;

/**
 * Draws the screen bounds of every node of a captured tree over the screen, fills the selected
 * node, and outlines the nodes a selector found. A tap picks the smallest shown node under the
 * finger and reports it to the OnNodeInfoSelectListener.
 */
public class LayoutBoundsView extends View {

    private NodeInfo mRootNode;
    private NodeInfo mSelectedNode;
    private UiObject[] mShowUiObjects;
    private LayoutFilter mLayoutFilter;
    private OnNodeInfoSelectListener mOnNodeInfoSelectListener;

    private final Paint mBoundsPaint = new Paint();
    private final Paint mSelectedPaint = new Paint();
    private final Paint mFoundPaint = new Paint();
    private final int[] mLocation = new int[2];
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public LayoutBoundsView(Context context) {
        this(context, null);
    }

    public LayoutBoundsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBoundsPaint.setStyle(Paint.Style.STROKE);
        mBoundsPaint.setColor(Color.parseColor("#2196F3"));
        mBoundsPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(Color.argb(0x66, 0xFF, 0x40, 0x40));
        mFoundPaint.setStyle(Paint.Style.STROKE);
        mFoundPaint.setStrokeWidth(4);
        mFoundPaint.setColor(Color.GREEN);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setFocusableInTouchMode(true);
        // a translucent veil so the user sees the analysis is on
        setBackgroundColor(Color.argb(0x22, 0, 0, 0));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // takes the focus so that the back key reaches dispatchKeyEvent
        requestFocus();
    }

    public void setRootNode(NodeInfo rootNode) {
        mRootNode = rootNode;
        mSelectedNode = null;
        invalidate();
    }

    public void setSelectedNode(NodeInfo selectedNode) {
        mSelectedNode = selectedNode;
        invalidate();
    }

    public void setShowUiObject(UiObject[] uiObjects) {
        mShowUiObjects = uiObjects;
        invalidate();
    }

    public void setLayoutFilter(LayoutFilter layoutFilter) {
        mLayoutFilter = layoutFilter;
        invalidate();
    }

    public void setOnNodeInfoSelectListener(OnNodeInfoSelectListener listener) {
        mOnNodeInfoSelectListener = listener;
    }

    public Paint getBoundsPaint() {
        return mBoundsPaint;
    }

    /**
     * How far down the screen this view starts: subtracting it turns a screen y (node bounds)
     * into a y in this view.
     */
    public int getStatusBarHeight() {
        if (!isAttachedToWindow()) {
            return BarUtils.getStatusBarHeight();
        }
        getLocationOnScreen(mLocation);
        return mLocation[1];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getLocationOnScreen(mLocation);
        canvas.save();
        canvas.translate(-mLocation[0], -mLocation[1]);
        if (mRootNode != null) {
            drawNode(canvas, mRootNode);
        }
        if (mSelectedNode != null) {
            canvas.drawRect(mSelectedNode.getBoundsInScreen(), mSelectedPaint);
        }
        if (mShowUiObjects != null) {
            for (UiObject uiObject : mShowUiObjects) {
                if (uiObject != null) {
                    canvas.drawRect(uiObject.bounds(), mFoundPaint);
                }
            }
        }
        canvas.restore();
    }

    private void drawNode(Canvas canvas, NodeInfo node) {
        if (isShow(node)) {
            canvas.drawRect(node.getBoundsInScreen(), mBoundsPaint);
        }
        for (NodeInfo child : node.getChildren()) {
            drawNode(canvas, child);
        }
    }

    private boolean isShow(NodeInfo node) {
        return mLayoutFilter == null || mLayoutFilter.isShow(node);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - mDownX) < mTouchSlop && Math.abs(event.getY() - mDownY) < mTouchSlop) {
                    NodeInfo node = findNodeAt(mRootNode, (int) event.getRawX(), (int) event.getRawY(), null);
                    if (node != null) {
                        setSelectedNode(node);
                        if (mOnNodeInfoSelectListener != null) {
                            long displayId = getDisplay() == null ? 0 : getDisplay().getDisplayId();
                            mOnNodeInfoSelectListener.onNodeSelect(node, displayId, event);
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    // The smallest shown node whose bounds hold the point; later (upper) siblings win a tie.
    private NodeInfo findNodeAt(NodeInfo node, int x, int y, NodeInfo best) {
        if (node == null) {
            return best;
        }
        Rect bounds = node.getBoundsInScreen();
        if (isShow(node) && bounds.contains(x, y)) {
            if (best == null || area(bounds) <= area(best.getBoundsInScreen())) {
                best = node;
            }
        }
        for (NodeInfo child : node.getChildren()) {
            best = findNodeAt(child, x, y, best);
        }
        return best;
    }

    private static long area(Rect r) {
        return (long) r.width() * r.height();
    }
}
