/*
 * Shows a captured accessibility layout snapshot (an AnalyObject) as a full-screen overlay of node
 * bounds, and lets the user inspect, filter and re-capture nodes from it. The static analy and
 * capture methods register a one-shot LayoutInspector listener; when the capture arrives, they
 * build this window and add it through FloatyWindowManger. Tapping a node, or long-pressing a row
 * in the tree view, stores it in mSelectedNode and opens a bubble menu whose items open detail
 * floats that report back through onAction and onChanged. mRootNode and mSelectedNode can change
 * before onCreateView runs, so onViewCreated reapplies them to the new bounds view.
 */
package com.mimevia.core.analy.window;

import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityWindowInfo;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.mimevia.androidjs.R;
import com.mimevia.automator.UiObject;
import com.mimevia.automator.accessibility.AccessibilityService;
import com.mimevia.automator.accessibility.AnalyObject;
import com.mimevia.automator.accessibility.NodeInfo;
import com.mimevia.core.accessibility.LayoutInspector;
import com.mimevia.core.analy.layoutinfoview.LayoutInfoView;
import com.mimevia.core.analy.layoutinfoview.OnNodeActionListener;
import com.mimevia.core.analy.layoutinspector.LayoutBoundsView;
import com.mimevia.core.analy.layoutinspector.LayoutFilter;
import com.mimevia.core.analy.layoutinspector.LayoutTreeView;
import com.mimevia.core.analy.layoutinspector.NodeInfoView;
import com.mimevia.core.analy.layoutinspector.OnNodeInfoSelectListener;
import com.mimevia.core.floatmenu.FloatyWindowManger;
import com.mimevia.core.floaty.FloatyService;
import com.mimevia.core.floaty.FullScreenFloatyWindow;
import com.mimevia.core.widget.BubblePopupMenu;
import com.mimevia.core.widget.SelectRecyclerView;
import com.mimevia.event.AppActionRunner;
import com.mimevia.utils.Callback;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the listener for the floats it opens (OnNodeActionListener) and for re-captures
 * (CaptureAvailableListener), so both kinds of event land on the same shared node state.
 */
public class LayoutAnalyFloatyWindow extends FullScreenFloatyWindow implements OnNodeActionListener, LayoutInspector.CaptureAvailableListener {

    /**
     * Assigned only in onCreateView, so captureNow, the popup menu and the show methods must not
     * run before the view has been created.
     */
    protected Context mContext;
    protected BubblePopupMenu mBubblePopMenu;
    protected LayoutBoundsView mLayoutBoundsView;
    protected NodeInfoView mNodeInfoView;
    protected MaterialDialog mNodeInfoDialog;
    /**
     * The node the popup menu acts on. It is set by a tap on the bounds view, a long press in the
     * tree view, or onChanged from a detail float.
     */
    protected NodeInfo mSelectedNode;
    /**
     * Kept so that onCreateView can apply objects that arrived through onShow before any bounds
     * view existed.
     */
    UiObject[] uiObjects;
    /**
     * Nodes the layout filter hides. The filter installed by showLayoutFilter reads this list each
     * time it is asked, so changes take effect without installing a new filter.
     */
    protected List<NodeInfo> filternodeInfos;


    protected AnalyObject mAnalyobject;
    /**
     * Root of the tree currently drawn. It starts as the snapshot's active root and is replaced by
     * setAnalyObject or setFilterWindow.
     */
    protected NodeInfo mRootNode;
    /**
     * Parallel to mWindowstitles: a position picked from the title list in showSelectWindows is
     * used directly as an index into this list.
     */
    protected List<AccessibilityWindowInfo> mWindows;
    protected List<String> mWindowstitles;


    public LayoutAnalyFloatyWindow(AnalyObject mAnalyobject) {
        this.mAnalyobject = mAnalyobject;
        mRootNode = mAnalyobject.getRootActiveNodeInfo();
        mWindows = new ArrayList<AccessibilityWindowInfo>();
        filternodeInfos = new ArrayList<>();
        mWindows.addAll(mAnalyobject.getWindowInfos().keySet());

        mWindowstitles = new ArrayList<>();
        // AccessibilityWindowInfo.getTitle needs API 24 (N). On older devices the titles list
        // stays empty while mWindows is still filled, so the window picker shows no entries.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return;
        {
            for (int i = 0; i < mWindows.size(); i++) {
                AccessibilityWindowInfo w = mWindows.get(i);
                // A window with a root gives "id:appName:package:title:class:childCount". A window
                // without one gives, for example with id 5, title "Status" and 0 children,
                // "5:system::Status::0".
                String windowstitle =
                        (w.getRoot() != null ?
                                (w.getId() + ":" + AppUtils.getAppName(w.getRoot().getPackageName().toString()) + ":" +
                                        w.getRoot().getPackageName() + ":" + w.getTitle() + ":" + w.getRoot().getClassName() + ":" +
                                        w.getChildCount())
                                : (w.getId() + ":system::" + w.getTitle() + "::" + w.getChildCount()));
                mWindowstitles.add(windowstitle);
            }
        }
    }

    @Override
    public void onCaptureAvailable(AnalyObject snapshot) {
        // show() runs first, and setAnalyObject then pushes the new root to the bounds view if it
        // already exists.
        show();
        setAnalyObject(snapshot);

    }

    @Override
    public void onAction(NodeInfo layoutNode, NodeInfo rootnode, int action) {
        // Action codes used by the floats: 1 closes, 2 opens node info, 3 opens the tree, 4 shows
        // this window again, 8 hides it, 10 takes a new capture. Any other value is ignored.
        if (action == 1) {
            close();
        } else if (action == 2) {
            showNodeInfoFloat(rootnode, layoutNode);
        } else if (action == 3) {
            showTreeNode(rootnode, layoutNode);
        } else if (action == 4) {
            // show() is run on the main thread through ThreadUtils, whatever thread delivers this
            // action.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LayoutAnalyFloatyWindow.this.show();
                }
            });
        } else if (action == 8) {
            hide();
        } else if (action == 10) {
            captureNow();
        }
    }

    @Override
    public void onChanged(NodeInfo layoutNode, NodeInfo rootnode) {
        // A node picked in a tree or layout-info float becomes the highlighted node on the bounds
        // overlay.
        setSelectedNode(layoutNode);
    }

    @Override
    public void onShow(UiObject[] uiobjects) {
        this.uiObjects = uiobjects;
        if (mLayoutBoundsView != null) {
            mLayoutBoundsView.setShowUiObject(uiobjects);
        }
    }

    /**
     * Takes a new capture with a fresh inspector and loads it into this same window, not a new
     * one. The listener removes itself on delivery. If captureCurrentWindow returns false, the
     * listener is removed at once so it does not linger on that inspector.
     */
    public void captureNow() {
        LayoutInspector mLayoutInspector = new LayoutInspector(mContext);

        LayoutInspector.CaptureAvailableListener listener = new LayoutInspector
                .CaptureAvailableListener() {

            @Override
            public void onCaptureAvailable(AnalyObject snapshot) {
                mLayoutInspector.removeCaptureAvailableListener(this);
                LayoutAnalyFloatyWindow.this.setAnalyObject(snapshot);
            }
        };

        mLayoutInspector.addCaptureAvailableListener(listener);
        if (!mLayoutInspector.captureCurrentWindow(true, null)) {
            mLayoutInspector.removeCaptureAvailableListener(listener);
        }
    }

    /**
     * Static entry point that opens a new analysis window after one capture. isforceStop is
     * unboxed, so passing null throws a NullPointerException. When true, the window uses the
     * accessibility overlay type and the accessibility service's WindowManager; otherwise
     * FloatyWindowManger's default path is used.
     */
    public static void analy(Context context, Boolean isforceStop, Callback analywindowcallcack) {

        LayoutInspector mLayoutInspector = new LayoutInspector(context);


        LayoutInspector.CaptureAvailableListener listener = new LayoutInspector
                .CaptureAvailableListener() {

            @Override
            public void onCaptureAvailable(AnalyObject snapshot) {
                mLayoutInspector.removeCaptureAvailableListener(this);
                LayoutAnalyFloatyWindow mUiWindow = new LayoutAnalyFloatyWindow(snapshot);
                // Stored on the window so the inspector that produced the snapshot stays
                // referenced by it.
                mUiWindow.setLayoutInspector(mLayoutInspector);
                if (isforceStop) {
                    mUiWindow.setWindowType(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY);
                    FloatyWindowManger.INSTANCE.addWindowWithWindowManager(context, "uianaly", mUiWindow, AccessibilityService.Companion.getAccessibilityService().getWindowManager());
                    // The callback runs only after the window has been added, so it receives a
                    // window that is already registered under "uianaly".
                    if (analywindowcallcack != null) {
                        analywindowcallcack.call(mUiWindow);
                    }
                } else {
                    FloatyWindowManger.INSTANCE.addWindow(context, "uianaly", mUiWindow);
                    if (analywindowcallcack != null) {
                        analywindowcallcack.call(mUiWindow);
                    }
                }

            }
        };

        mLayoutInspector.addCaptureAvailableListener(listener);
        if (!mLayoutInspector.captureCurrentWindow(true, null)) {
            mLayoutInspector.removeCaptureAvailableListener(listener);
        }
    }

    LayoutInspector inspector;

    public void setLayoutInspector(LayoutInspector mLayoutInspector) {
        inspector = mLayoutInspector;
    }

    /**
     * Does the same as analy with a caller-supplied inspector, always on the default window path
     * and without a callback. The listener unregisters itself after the window is added.
     */
    public static void capture(LayoutInspector inspector, Context context) {
        LayoutInspector.CaptureAvailableListener mCaptureAvailableListener = new LayoutInspector
                .CaptureAvailableListener() {

            @Override
            public void onCaptureAvailable(AnalyObject snapshot) {
                LayoutAnalyFloatyWindow mUiWindow = new LayoutAnalyFloatyWindow(snapshot);
                FloatyWindowManger.INSTANCE.addWindow(context, "uianaly", mUiWindow);
                inspector.removeCaptureAvailableListener(this);

            }
        };

        inspector.addCaptureAvailableListener(mCaptureAvailableListener);
        if (!inspector.captureCurrentWindow(true, null)) {
            inspector.removeCaptureAvailableListener(mCaptureAvailableListener);
        }
    }

    @Override
    public void setAnalyObject(AnalyObject snapshot) {

        // Replacing the snapshot resets the root to the active root and empties filternodeInfos.
        // Because the installed filter reads that list live, every node shows again without the
        // filter being removed.
        mAnalyobject = snapshot;
        mRootNode = mAnalyobject.getRootActiveNodeInfo();

        mWindows.clear();
        filternodeInfos.clear();
        mWindows.addAll(mAnalyobject.getWindowInfos().keySet());
        mWindowstitles.clear();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (int i = 0; i < mWindows.size(); i++) {
                AccessibilityWindowInfo w = mWindows.get(i);
                // This format is shorter than the constructor's: "id:title:class:childCount" with
                // a root, or "id:title::childCount" without one, and no app name or package.
                String windowstitle =
                        (w.getRoot() != null ?
                                (w.getId() + ":" + w.getTitle() + ":" + w.getRoot().getClassName() + ":" +
                                        w.getChildCount())
                                : (w.getId() + ":" + w.getTitle() + "::" + w.getChildCount()));
                mWindowstitles.add(windowstitle);
            }
        }
        // Needs the view from onCreateView. While there is none, onViewCreated applies mRootNode
        // later.
        if (mLayoutBoundsView != null) {
            mLayoutBoundsView.setRootNode(mRootNode);
        }
    }

    public interface ActionListener {
        void onAction(int action);
    }

    @Override
    protected View onCreateView(FloatyService service) {
        // Themed context so that the popup menu and dialogs get the app's colors
        mContext = new ContextThemeWrapper(service, R.style.AppTheme);
        // The Back key closes the whole window only when it is released. Other key events,
        // including the Back press itself, still go to LayoutBoundsView.
        mLayoutBoundsView = new LayoutBoundsView(mContext) {
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    LayoutAnalyFloatyWindow.this.close();
                    return true;
                }
                return super.dispatchKeyEvent(event);
            }
        };
        mLayoutBoundsView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A long press without moving closes the window
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Records where and when the finger went down, so the release can be checked
                    // for a long, still press.
                    nx = event.getX();
                    ny = event.getY();
                    viewdowntime = System.currentTimeMillis();
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        && System.currentTimeMillis() - viewdowntime > 2222
                        && event.getX() - nx < 20.0f
                        && event.getY() - ny < 20.0f) {
                    // For example, down at (100,100) and up at (110,105) 2500 ms later: 2500 >
                    // 2222, 10 < 20 and 5 < 20, so the window closes.
                    LayoutAnalyFloatyWindow.this.close();
                }
                // Returning false lets LayoutBoundsView still handle the touch itself, so tapping
                // to select a node keeps working.
                return false;
            }
        });
        if (uiObjects != null) {
            mLayoutBoundsView.setShowUiObject(uiObjects);
        }
        return mLayoutBoundsView;
    }

    /**
     * Holds -1 until the first ACTION_DOWN, which sets it to the press time in milliseconds.
     */
    private long viewdowntime = -1;
    float nx;
    float ny;

    @Override
    protected void onViewCreated(View view) {
        // Opens the menu centred under the tapped node. For bounds left 100 and right 300 (centerX
        // 200) and a popup 160 wide, x = 200 - 80 = 120. The y value is the node's bottom minus
        // the status-bar height.
        mLayoutBoundsView.setOnNodeInfoSelectListener((info, time, event) -> {
            mSelectedNode = info;
            ensureOperationPopMenu();
            // The centring needs the popup's measured width, which is still 0 before its first
            // measure, so it is measured in advance once.
            if (mBubblePopMenu.getContentView().getMeasuredWidth() <= 0) {
                mBubblePopMenu.preMeasure();
            }
            mBubblePopMenu.showAsDropDownAtLocation(mLayoutBoundsView,
                    info.getBoundsInScreen().height(),
                    info.getBoundsInScreen().centerX() - mBubblePopMenu.getContentView().getMeasuredWidth() / 2,
                    info.getBoundsInScreen().bottom - mLayoutBoundsView.getStatusBarHeight());
        });
        mLayoutBoundsView.getBoundsPaint().setStrokeWidth(2);
        // Applies a root that setAnalyObject or the constructor set before this view existed.
        mLayoutBoundsView.setRootNode(mRootNode);
        if (mSelectedNode != null) {
            mLayoutBoundsView.setSelectedNode(mSelectedNode);
        }
    }

    /**
     * Builds the menu lazily, only once. Clicks are matched by comparing the clicked title with
     * the localized strings, not by position, so the order of titles can change without touching
     * the dispatch.
     */
    public void ensureOperationPopMenu() {
        if (mBubblePopMenu != null) {
            return;
        }
        List titles = Arrays.asList(mContext.getString(R.string.text_show_widget_infomation),
                mContext.getString(R.string.text_show_layout_hierarchy),
                mContext.getString(R.string.text_show_layout_info),
                mContext.getString(R.string.text_show_select_window),
                mContext.getString(R.string.layout_filter),
                mContext.getString(R.string.exit));
        mBubblePopMenu = new BubblePopupMenu(mContext, titles);
        mBubblePopMenu.setOnItemClickListener((view, i) -> {
            // The menu is dismissed before the action runs, so any float it opens is not covered
            // by it.
            mBubblePopMenu.dismiss();

            String title = ((String) titles.get(i));
            if (title.equals(mContext.getString(R.string.text_show_widget_infomation))) {
                showNodeInfoFloat(mRootNode, mSelectedNode);
            } else if (title.equals(mContext.getString(R.string.text_show_layout_hierarchy))) {
                showTreeNode(mRootNode, mSelectedNode);
            } else if (title.equals(mContext.getString(R.string.text_show_layout_info))) {
                showLayoutInfoView(mSelectedNode, mRootNode);
            } else if (title.equals(mContext.getString(R.string.text_show_select_window))) {
                showSelectWindows();
            } else if (title.equals(mContext.getString(R.string.create_rule))) {
                showRuleCreateFloat(mSelectedNode);
            } else if (title.equals(mContext.getString(R.string.layout_filter))) {
                // The selected node is added to the hidden list once, and a filter hiding all
                // listed nodes is then installed.
                if (!filternodeInfos.contains(mSelectedNode)) {
                    filternodeInfos.add(mSelectedNode);
                }
                showLayoutFilter();
            } else if (title.equals(mContext.getString(R.string.exit))) {
                close();
            }
        });
        mBubblePopMenu.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mBubblePopMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Installs a new filter on each call. The filter checks filternodeInfos at the moment each
     * node is tested, not a copy made here.
     */
    public void showLayoutFilter() {
        mLayoutBoundsView.setLayoutFilter(new LayoutFilter() {
            @Override
            public boolean isShow(NodeInfo nodeInfo) {
                return !filternodeInfos.contains(nodeInfo);
            }
        });
    }

    /**
     * The tag is made from class, depth and screen bounds, so opening the same node again reuses
     * the same float tag. The float height is the screen height minus the status bar, and its
     * width is the full screen width.
     */
    protected void showNodeInfoFloat(NodeInfo rootnode, NodeInfo layoutInfo) {
        String tag = "nodeinfo_" + layoutInfo.getClassName() + layoutInfo.getDepth() + "_" + layoutInfo.getBoundsInScreen();
        NodeInfoView view = new NodeInfoView(mContext, LayoutAnalyFloatyWindow.this);
        view.setFloatyTag(tag);
        view.setPackage(mAnalyobject.apppkg);
        view.setActivity(mAnalyobject.appactivity);
        view.setRootNodeInfo(rootnode);
        view.setNodeInfo(layoutInfo);
        AppActionRunner.showResizeMoveVisualFloatWithView(tag, "pref_config_nodeinfo", view, ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight(), ScreenUtils.getScreenWidth(), true, null, WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY);
    }


    /**
     * Builds a key from the node's full id, or else its text, or else "depth_drawingOrder".
     */
    protected void showRuleCreateFloat(NodeInfo select) {
        String filter = null;
        if (select.getFullId() != null) {
            filter = "nodeinfocreaterule" + select.getFullId();
        } else if (select.getText() != null) {
            filter = "nodeinfocreaterule" + select.getText();
        } else {
            filter = "nodeinfocreaterule" + select.getDepth() + "_" + select.getDrawingOrder();
        }


    }


    /**
     * Registers this window as the float's node listener, so a node picked there reaches
     * onChanged, which moves the highlight, and actions reach onAction. The tag is used as both of
     * the first two arguments.
     */
    protected void showLayoutInfoView(NodeInfo select, NodeInfo rootnodeinfo) {
        String tag = "nodeinfo" + select.getClassName() + select.getDepth() + select.getBoundsInScreen();

        LayoutInfoView view =
                new LayoutInfoView(mContext, mAnalyobject.apppkg, mAnalyobject.appactivity,
                        select, rootnodeinfo);
        view.setOnNodeChangedListener(LayoutAnalyFloatyWindow.this);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AppActionRunner.showResizeMoveVisualFloatWithView(tag, tag, view, ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight(), ScreenUtils.getScreenWidth(), true, null, WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY);
    }


    /**
     * Builds the node-info dialog only once and gives its window this window's type, so the dialog
     * can appear at the same overlay layer.
     */
    protected void ensureDialog() {
        if (mNodeInfoDialog == null) {
            mNodeInfoView = new NodeInfoView(mContext, null);
            mNodeInfoDialog = new MaterialDialog.Builder(mContext)
                    .customView(mNodeInfoView, false)
                    .theme(Theme.LIGHT)
                    .build();
            Window window = mNodeInfoDialog.getWindow();
            window.setType(getWindowType());
        }
    }

    /**
     * Lists mWindowstitles. The picked position goes to setSelectedWindows, which indexes
     * mWindows, so both lists must stay the same length and in the same order.
     */
    protected void showSelectWindows() {

        TextView title = new TextView(mContext);
        title.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        title.setGravity(Gravity.CENTER);
        title.setText(R.string.windowselect);
        SelectRecyclerView view = new SelectRecyclerView(mContext);

        view.setSelectData(mWindowstitles);
        view.setSelectListener(new SelectRecyclerView.SelectListener() {
            @Override
            public void onSelect(String data, int postion) {
                setSelectedWindows(postion);
            }
        });
        AppActionRunner.showResizeMoveVisualFloatWithViews("selectwindows", "selectwindows", Arrays.asList(title, view), ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight(), ScreenUtils.getScreenWidth(), true, null, WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY);
    }

    /**
     * position must be a valid index into mWindows, or get throws.
     */
    public void setSelectedWindows(int position) {

        setFilterWindow(mWindows.get(position));
    }

    /**
     * Switches the drawn tree to the chosen window's nodes from the same snapshot. The selection
     * and filter list are left as they are.
     */
    public void setFilterWindow(AccessibilityWindowInfo mselect_window) {

        mRootNode = mAnalyobject.getNodeInfo(mselect_window);
        if (mLayoutBoundsView != null) {
            mLayoutBoundsView.setRootNode(mRootNode);
        }
    }

    /**
     * Storing the node first means onViewCreated can apply it if no bounds view exists yet.
     */
    public void setSelectedNode(NodeInfo layoutNode) {
        mSelectedNode = layoutNode;
        if (mLayoutBoundsView != null) {
            mLayoutBoundsView.setSelectedNode(layoutNode);
        }
    }

    /**
     * The float tag combines the selected node's class, depth and bounds with the root's full id,
     * or its text, or "depth_drawingOrder". This gives each node and root pair its own tree float.
     */
    public void showTreeNode(NodeInfo rootnode, NodeInfo layoutnode) {

        String tag = "tree" + layoutnode.getClassName() + layoutnode.getDepth() + layoutnode.getBoundsInScreen();

        if (rootnode.getFullId() != null) {
            tag += rootnode.getFullId();
        } else if (rootnode.getText() != null) {
            tag += rootnode.getText();
        } else {
            tag += rootnode.getDepth() + "_" + rootnode.getDrawingOrder();
        }
        // Releasing Back in the tree closes the whole analysis window, not just the tree float.
        LayoutTreeView view = new LayoutTreeView(mContext) {
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    LayoutAnalyFloatyWindow.this.close();
                    return true;
                }
                return super.dispatchKeyEvent(event);
            }
        };
        view.setOnNodeChangedListener(LayoutAnalyFloatyWindow.this);
        // A long-pressed row opens the same bubble menu, centred on the tree view's width. For a
        // view 1080 wide and a popup 300 wide, x = 540 - 150 = 390.
        view.setOnItemLongClickListener((itemview, info) -> {
            mSelectedNode = info;
            ensureOperationPopMenu();
            if (mBubblePopMenu.getContentView().getMeasuredWidth() <= 0) {
                mBubblePopMenu.preMeasure();
            }
            mBubblePopMenu.showAsDropDownAtLocation(itemview, itemview.getMeasuredHeight(),
                    (view.getMeasuredWidth() / 2) - mBubblePopMenu.getContentView().getMeasuredWidth() / 2, 0);
        });
        view.setRootNode(rootnode);
        if (layoutnode != null) {
            view.setSelectedNode(layoutnode);
        }
        AppActionRunner.showResizeMoveVisualFloatWithView(tag, tag, view, ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight(), ScreenUtils.getScreenWidth(), false, null, WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY);

    }


    /**
     * Shows the bounds overlay as an EasyFloat tagged "layoutbounds" through the accessibility
     * service's WindowManager. The invoke callback wires the view and stores it in
     * mLayoutBoundsView, so later setRootNode and setSelectedNode calls reach it.
     */
    public void showLayoutBounds() {
        EasyFloat.with(Utils.getApp())
                .setTag("layoutbounds")
                .setShowPattern(ShowPattern.ALL_TIME).setSidePattern(SidePattern.DEFAULT)
                .setLocation(0, 0)
                .setGravity(Gravity.CENTER)
                .setWindowManage(AccessibilityService.Companion.getAccessibilityService().getWindowManager())
                .setLayout(new LayoutBoundsView(Utils.getApp()), new OnInvokeView() {
                    @Override
                    public void invoke(View view, ViewGroup parentView) {
                        LayoutBoundsView mLayoutBounds = ((LayoutBoundsView) view);
                        mLayoutBounds.setLayoutParams(new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));

                        mLayoutBounds.setOnKeyListener(new View.OnKeyListener() {
                            @Override
                            public boolean onKey(View v, int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                                    dismiss();
                                    // Clearing the field makes the null checks in setAnalyObject,
                                    // setFilterWindow and setSelectedNode skip the dismissed view.
                                    mLayoutBoundsView = null;
                                    return true;
                                }
                                return false;
                            }
                        });
                        mLayoutBounds
                                .setOnNodeInfoSelectListener(new OnNodeInfoSelectListener() {
                                    @Override
                                    public void onNodeSelect(NodeInfo info, long time, MotionEvent event) {
                                        mSelectedNode = info;
                                        ensureOperationPopMenu();
                                        if (mBubblePopMenu.getContentView().getMeasuredWidth() <= 0) {
                                            mBubblePopMenu.preMeasure();
                                        }
                                        // The popup is anchored to mLayoutBoundsView, which this
                                        // overlay's view is assigned to at the end of invoke, and
                                        // is placed using the same centring as in onViewCreated.
                                        mBubblePopMenu.showAsDropDownAtLocation(mLayoutBoundsView,
                                                info.getBoundsInScreen().height(),
                                                info.getBoundsInScreen().centerX() - mBubblePopMenu.getContentView().getMeasuredWidth() / 2,
                                                info.getBoundsInScreen().bottom - mLayoutBoundsView.getStatusBarHeight());
                                    }
                                });
                        mLayoutBounds.getBoundsPaint().setStrokeWidth(2);
                        // Draws the root current at this moment. A later root change reaches the
                        // overlay only through mLayoutBoundsView.
                        mLayoutBounds.setRootNode(mRootNode);
                        mLayoutBoundsView = mLayoutBounds;
                    }
                }).show();
    }
}
