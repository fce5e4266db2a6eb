/*
 * Shows and manages the app's floating overlay windows, each one kept apart from the others by a
 * string tag. Plain FloatyWindow instances go through FloatyService. The developer circular menu
 * is held only through a weak reference. All other windows are built with EasyFloat, keyed by
 * tags, and drawn on the accessibility service's WindowManager when that service exists. The
 * point-picker and aiming windows both write the last touch position into the shared
 * pointrawx/pointrawy fields. The observer panel and the page-select panel behave the same way:
 * minimising to an icon turns dragging on, restoring turns it off, the move handle allows dragging
 * for three seconds, the scale handle resizes within fixed bounds, and a seek bar sets the
 * background alpha and saves it under the window's own key.
 */
package com.mimevia.core.floatmenu

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Handler
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.LinearLayoutCompat

import com.mimevia.Actions
import com.mimevia.Pref
import com.mimevia.androidjs.R
import com.mimevia.automator.accessibility.AccessibilityService
import com.mimevia.config.bean.AppPage
import com.mimevia.core.analy.appinfo.AppDevelopInfoView
import com.mimevia.core.analy.appinfo.DevelopToolsView
import com.mimevia.core.analy.window.LayoutAnalyFloatyWindow
import com.mimevia.core.debug.GroupControlTaskManageActivity
import com.mimevia.core.floaty.FloatyService
import com.mimevia.core.floaty.FloatyWindow
import com.mimevia.core.provide.RewardAppDataProvide
import com.mimevia.core.widget.ScaleImage
import com.mimevia.core.widget.WaterDropView
import com.mimevia.runtime.api.Images
import com.mimevia.taskbinder.ActionManager
import com.mimevia.utils.Callback
import com.mimevia.utils.PermissionUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.VibrateUtils
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnFloatCallbacks
import com.makeramen.roundedimageview.RoundedImageView

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus

/**
 * 悬浮窗管理
 */
@SuppressLint("ClickableViewAccessibility")
object FloatyWindowManger {
    var images: Images? = null
    /**
     * isDevelopCircularMenuShowing treats a cleared referent the same as null, so the menu only
     * counts as showing while something else keeps it reachable.
     */
    private var sDevelopCircularMenu: WeakReference<DeveloperCircularMenu>? = null

    /**
     * Returns true only if FloatyService.instance.addWindow returns without throwing; any
     * exception is printed and the user is sent to the overlay permission request instead.
     */
    fun addWindow(context: Context, tag: String, window: FloatyWindow): Boolean {
        try {
            FloatyService.instance.addWindow(tag, window)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            PermissionUtils.ensureFloatPermissionGranted(context)
        }
        return false
    }

    /**
     * Same contract as addWindow, but the caller supplies the WindowManager the window is attached
     * to.
     */
    fun addWindowWithWindowManager(context: Context, tag: String, window: FloatyWindow, windowManager: WindowManager): Boolean {
        try {
            FloatyService.instance.addWindowWithWindowManager(tag, window, windowManager)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            PermissionUtils.ensureFloatPermissionGranted(context)
        }
        return false
    }

    /**
     * Both checks are needed: the reference may never have been set, or it may point to a menu
     * that has already been collected.
     */
    fun isDevelopCircularMenuShowing(): Boolean {
        return sDevelopCircularMenu != null && sDevelopCircularMenu!!.get() != null
    }

    /**
     * Guard so that repeated calls never stack a second circular menu over a live one.
     */
    fun showDevelopCircularMenuIfNeeded() {
        if (isDevelopCircularMenuShowing()) {
            return
        }
        showDevelopCircularMenu()
    }

    /**
     * Either a running accessibility service or overlay permission is enough to show the menu.
     */
    fun showDevelopCircularMenu(): Boolean {
        try {
            //判断悬浮窗权限
            if (AccessibilityService.accessibilityService != null || PermissionUtils.canDrawOverlays()) {
                // The menu is created later on the UI thread, so this method returns true before
                // the menu exists, and isDevelopCircularMenuShowing can still be false right after
                // the call.
                ThreadUtils.runOnUiThread {
                    val menu = DeveloperCircularMenu(Utils.getApp())
                    sDevelopCircularMenu = WeakReference(menu)
                }
                return true
            } else {
                // Without permission the user gets a toast and is sent to the overlay settings
                // screen, and the method returns false.
                ToastUtils.showLong(R.string.text_no_floating_window_permission)
                PermissionUtils.manageDrawOverlays(Utils.getApp())
            }
        } catch (ignored: InterruptedException) {
        }
        return false
    }

    fun hideDevelopCircularMenu() {
        if (sDevelopCircularMenu == null) {
            return
        }
        // Closes the live menu if there is one, then clears the reference so the next show call
        // builds a fresh menu.
        val menu = sDevelopCircularMenu!!.get()
        menu?.close()
        sDevelopCircularMenu = null
    }

    /**
     * 显示手势悬浮按钮
     * @param floattag 手势定义标签
     */
    fun showTaskActionFloat(context: Context, floattag: String?): Boolean {
        // The button's saved config is looked up per tag, so several gesture buttons can each keep
        // their own position and look.
        val floatButtonConfig = Pref.getFloatButtonConfig(floattag)
        // x and y start at the saved position and are captured by the drag callbacks below, which
        // update them while dragging.
        var x = floatButtonConfig.px
        var y = floatButtonConfig.py
        // The window manager is null when the accessibility service is not running.
        EasyFloat.with(context).setTag(floattag)

                .setShowPattern(ShowPattern.ALL_TIME)
                .setSidePattern(SidePattern.DEFAULT)
                .setGravity(Gravity.CENTER)
                .setLocation(x, y)
                .setShowWhenLocked(true)
                .setWindowManage(AccessibilityService.accessibilityService?.windowManager)
                .hasEditText(true)
                .registerCallbacks(object : OnFloatCallbacks {
                    override fun createdResult(isCreated: Boolean, msg: String?, view: View?) {}
                    override fun show(view: View) {}
                    override fun hide(view: View) {}
                    override fun dismiss() {}
                    override fun touchEvent(view: View, event: MotionEvent, dragView: View) {}
                    // Every drag event overwrites the captured x/y with the raw screen coordinates
                    // of the touch, so when dragging ends they hold the final point.
                    override fun drag(view: View, event: MotionEvent, dragView: View) {
                        x = event.rawX.toInt()
                        y = event.rawY.toInt()
                    }

                    // The final point is written to the config and saved only once, when the drag
                    // ends, and the next call to showTaskActionFloat restores it through
                    // setLocation.
                    override fun dragEnd(view: View, dragView: View) {
                        floatButtonConfig.setPx(x)
                        floatButtonConfig.setPy(y)
                        Pref.saveFloatButtonConfig(floattag, floatButtonConfig)
                    }

                    override fun orientationChanged(view: View, orientation: Int, name: String?) {}
                })
                .setLayout(R.layout.float_task_button) { view: View, group: ViewGroup? ->

                    val dropView: WaterDropView = view.findViewById(R.id.floatbutton) //水滴按钮
                    // The drop view gets the same config object that dragEnd later saves.
                    dropView.setConfig(floatButtonConfig)

                    dropView.setLongPressCallback(object : WaterDropView.LongPressCallback {
                        // A long press switches EasyFloat dragging for this tag on or off; the
                        // vibration fires only when drag mode is entered.
                        override fun onLongPressTriggered(isDragMode: Boolean) {
                            EasyFloat.dragEnable(isDragMode, floattag)
                            if (isDragMode)
                                VibrateUtils.vibrate(50)
                        }
                    })

                    dropView.setGestureOperationListener(object : WaterDropView.FloatActionInterface {
                        override fun onAction(gesture: String) {
                            // Both gesture callbacks run the task named by the gesture string;
                            // onActionData ignores the point it receives.
                            ActionManager.actionmanager.runFloatyTaskName(gesture)
                        }

                        override fun onActionData(gesture: String, point: Point) {
                            ActionManager.actionmanager.runFloatyTaskName(gesture)
                        }
                    })

                }
                .show()
        // The method always returns true; it never checks whether EasyFloat actually created the
        // window.
        return true
    }

    //最近一次触摸的屏幕坐标
    @Volatile
    var pointrawx = ScreenUtils.getScreenWidth() / 2 - 50
    @Volatile
    var pointrawy = ScreenUtils.getScreenHeight() / 2 - 50

    /**
     * 显示方便坐标测点的悬浮窗
     */
    fun showPointActionFloat(context: Context, floattag: String?): Boolean {
        // The custom (non-system) toast maker is used for this message and for every later one in
        // this window.
        ToastUtils.getDefaultMaker().setNotUseSystemToast().show(context.getString(R.string.float_position_open))
        // Because lastClickTime starts at the moment the window opens, a first tap within 300 ms
        // of opening already counts as a double click.
        var lastClickTime = System.currentTimeMillis() //控制单击双击的效果
        EasyFloat.with(context).setTag(floattag)

                .setShowPattern(ShowPattern.ALL_TIME) //全局显示
                .setSidePattern(SidePattern.DEFAULT)
                .setGravity(Gravity.CENTER).setImmersionStatusBar(true)
                .setLayout(R.layout.float_point) { view: View, viewGroup: ViewGroup? ->
                    val imPoint = view.findViewById<ImageView>(R.id.im_point)
                    // Returns false so the click and long-click listeners still fire, and they
                    // then read the coordinates stored here by the same touch.
                    imPoint.setOnTouchListener { _, event ->
                        pointrawx = event!!.rawX.toInt()
                        pointrawy = event.rawY.toInt()
                        false
                    }
                    // Taps less than 300 ms apart count as a double. For taps at t=0 and t=250,
                    // the second only shows its position, while a single tap also copies
                    // "click(x,y)" through Actions.copydebug.
                    imPoint.setOnClickListener { view ->
                        if (System.currentTimeMillis() - lastClickTime < 300) {
                            ToastUtils.getDefaultMaker().setNotUseSystemToast().show("双击位置" + pointrawx + "," + pointrawy)
                        } else {
                            Actions.copydebug("click($pointrawx,$pointrawy)")
                            ToastUtils.getDefaultMaker().setNotUseSystemToast().show("单击位置" + pointrawx + "," + pointrawy)
                        }
                        // The timestamp is updated after every click of either kind, so three fast
                        // taps count as one single click followed by two doubles.
                        lastClickTime = System.currentTimeMillis()
                    }
                    // Long press closes this point window; returning true consumes the event, so
                    // no click follows it.
                    imPoint.setOnLongClickListener { view ->
                        ToastUtils.getDefaultMaker().setNotUseSystemToast().show(context.getString(R.string.float_position_close))
                        VibrateUtils.vibrate(100)
                        EasyFloat.dismiss(floattag)
                        true
                    }
                }
                .show()
        return true
    }

    /**
     * 显示观察者悬浮窗
     */
    fun showObserverInfoFloaty() {
        // If the panel already exists it is only shown again; it is not rebuilt, so its listeners
        // and size are kept.
        if (EasyFloat.isShow("tag_observerinfo")) {
            EasyFloat.show("tag_observerinfo")
            return
        }
        //悬浮按钮
        val statusbar_height = BarUtils.getStatusBarHeight()
        // The status bar height is taken off the usable height, because the panel is placed at y =
        // status bar height and its resize limit must fit below it.
        val screenHeight = ScreenUtils.getScreenHeight() - statusbar_height
        val screenWidth = ScreenUtils.getScreenWidth()
        EasyFloat.with(Utils.getApp()).setTag("tag_observerinfo")

                .setShowPattern(ShowPattern.ALL_TIME) //全局显示
                .setSidePattern(SidePattern.DEFAULT)
                .setLocation(0, statusbar_height)
                .setGravity(Gravity.CENTER)
                .setDragEnable(false)
                .hasEditText(true)  //设置焦点不会自动获取，避免看着是弹出的小键盘，实际却不是文本输入框  最重要的属性
                .setShowWhenLocked(true)
                .setImmersionStatusBar(true)
                .setWindowManage(AccessibilityService.accessibilityService?.windowManager)
                .setLayout(R.layout.float_action_observer) { view: View, viewGroup: ViewGroup? ->
                    val root = view.findViewById<ViewGroup>(R.id.root)
                    // This same LayoutParams object is captured by the scale listener and changed
                    // in place, so each resize builds on the last size.
                    val layoutParams = root.layoutParams
                    val container = view.findViewById<LinearLayoutCompat>(R.id.container)
                    //缩放
                    val scaleImage = view.findViewById<ScaleImage>(R.id.imscale)
                    val tvClose = view.findViewById<AppCompatImageView>(R.id.imclose)
                    val tvMove = view.findViewById<AppCompatImageView>(R.id.immove)
                    val tvMin = view.findViewById<AppCompatImageView>(R.id.immin)
                    //app icon
                    val appIcon = view.findViewById<RoundedImageView>(R.id.bt_show)
                    //uianaly,causeconsole,layout
                    val accologInfoView = view.findViewById<DevelopToolsView>(R.id.developtools)
                    // Only the "uianaly" action is handled: the panel collapses to the app icon,
                    // and dragging is turned on so the icon can be moved out of the way. Other
                    // action types are ignored.
                    accologInfoView.setonActionListener { type, data ->
                        if (type == "uianaly") {
                            root.visibility = View.GONE
                            appIcon.visibility = View.VISIBLE
                            view.postInvalidate()
                            //移动状态
                            EasyFloat.dragEnable(true, "tag_observerinfo")
                        }
                    }
                    //fill icon
                    appIcon.setOnClickListener { v: View? ->
                        root.visibility = View.VISIBLE
                        // Restoring the full panel turns dragging off again, so touches on the
                        // panel reach its content instead of moving the window.
                        appIcon.visibility = View.GONE
                        view.postInvalidate()
                        EasyFloat.dragEnable(false, "tag_observerinfo")
                    }
                    // Minimising does the same as the "uianaly" action above: it hides the panel,
                    // shows the icon and allows dragging.
                    tvMin.setOnClickListener { v: View? ->
                        root.visibility = View.GONE
                        appIcon.visibility = View.VISIBLE
                        view.postInvalidate()
                        //移动状态
                        EasyFloat.dragEnable(true, "tag_observerinfo")
                    }
                    //移动
                    tvMove.setVisibility(View.VISIBLE)
                    // Each touch on the handle turns dragging on and schedules it off after 3000
                    // ms. The touches queue separate disables, so an earlier one can end dragging
                    // less than 3 s after the latest touch. Returning false lets the touch
                    // continue to other handlers.
                    tvMove.setOnTouchListener { _, _ ->
                        //移动状态
                        EasyFloat.dragEnable(true, "tag_observerinfo")
                        //短暂滑动后编程固定不滑动
                        Handler().postDelayed({ EasyFloat.dragEnable(false, "tag_observerinfo") }, 3000)
                        false
                    }
                    // The scale deltas are added to the current size, and each side is then
                    // clamped between 100 px and the screen limit. For example, width 150 with x =
                    // -80 gives 70, which becomes 100; height stays within the screen height minus
                    // the status bar.
                    scaleImage.setOnScaledListener { x, y, event ->
                        layoutParams.width += x.toInt()
                        if (layoutParams.width < 100) {
                            layoutParams.width = 100
                        } else if (layoutParams.width > screenWidth) {
                            layoutParams.width = screenWidth
                        }
                        layoutParams.height += y.toInt()
                        if (layoutParams.height < 100) {
                            layoutParams.height = 100
                        } else if (layoutParams.height > screenHeight) {
                            layoutParams.height = screenHeight
                        }
                        // Assigning the params back to root is what makes the view lay itself out
                        // again at the new size.
                        root.layoutParams = layoutParams
                    }
                    tvClose.setOnClickListener { v: View? ->
                        EasyFloat.dismiss("tag_observerinfo")
                    }
                    //透明度调节
                    val bar = view.findViewById<AppCompatSeekBar>(R.id.sbal)
                    // A maximum of 100 makes progress a percentage.
                    bar.max = 100
                    bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                            // Progress is turned into a white background alpha fraction; progress
                            // 50 gives alpha 0.5, and 0 makes the background fully transparent.
                            container.setBackgroundColor(ColorUtils.setAlphaComponent(Color.WHITE, i / 100.0F))
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar) {}
                        override fun onStopTrackingTouch(seekBar: SeekBar) {
                            // The value is saved only when the user lets go of the bar, not on
                            // every progress step, under a key specific to this panel.
                            Pref.getAppVersionSp().put("visual_tag_observerinfo", seekBar.progress, true)
                        }
                    })
                    // Set after the listener is registered, so a stored value that differs from
                    // the bar's current progress is applied to the background at once; with
                    // nothing stored it defaults to 100, which is opaque white.
                    bar.progress = Pref.getAppVersionSp().getInt("visual_tag_observerinfo", 100)
                }
                .show()
    }

    /**
     * 显示一个瞄准窗口
     */
    fun showUiAnalyFloaty(context: Context, call: Callback<LayoutAnalyFloatyWindow>?): Boolean {
        // Builds a small draggable crosshair under the tag "uianaly"; any exception while building
        // it is logged and the method returns false.
        try {
            ToastUtils.showLong(context.getString(R.string.uianalyal))
            EasyFloat.with(context).setTag("uianaly")

                    .setGravity(Gravity.CENTER)
                    .setShowPattern(ShowPattern.ALL_TIME) //全局显示
                    .setDragEnable(true)
                    .setShowWhenLocked(true)
                    .setImmersionStatusBar(true)
                    .setWindowManage(AccessibilityService.accessibilityService?.windowManager)
                    .setLayout(ImageView(Utils.getApp())) { view: View, viewGroup: ViewGroup? ->
                        val immove = view as ImageView
                        // The bare ImageView is sized to 24 dp square.
                        immove.layoutParams.width = SizeUtils.dp2px(24f)
                        immove.layoutParams.height = SizeUtils.dp2px(24f)
                        immove.setImageResource(R.drawable.ic_zhunxin)
                        // Writes the touch into the same shared coordinate fields as the point
                        // window, and returns false so the click listeners still run.
                        immove.setOnTouchListener { _, event ->
                            pointrawx = event!!.rawX.toInt()
                            pointrawy = event.rawY.toInt()
                            false
                        }
                        // Multi-click listener set to 3: the first click copies "(x,y)" and shows
                        // the position, the second vibrates and shows it again, and the trigger
                        // callback for the third click does nothing.
                        immove.setOnClickListener(object : ClickUtils.OnMultiClickListener(3) {
                            override fun onBeforeTriggerClick(v: View, triggerCount: Int) {
                                when (triggerCount) {
                                    1 -> {
                                        Actions.copydebug("($pointrawx,$pointrawy)")
                                        ToastUtils.showLong("当前位置" + pointrawx + "," + pointrawy)
                                    }
                                    2 -> {
                                        VibrateUtils.vibrate(100)
                                        ToastUtils.showLong("$pointrawx,$pointrawy")
                                    }
                                }
                            }

                            override fun onTriggerClick(v: View) {}
                        })
                        // A long press on the crosshair starts layout analysis, passing along the
                        // caller's callback.
                        immove.setOnLongClickListener { view ->
                            //长按开始布局分析
                            VibrateUtils.vibrate(200)
                            LayoutAnalyFloatyWindow.analy(view.context, true, call)
                            true
                        }
                    }
                    .show()
            return true
        } catch (e: Exception) {
            LogUtils.d("showuianaly", e.localizedMessage)
        }
        return false
    }

    /**
     * 更新任务数量
     */
    fun updateTaskQueue(context: Context, tag: String) {
        // The window is built only when it is not already showing; after that, the count is kept
        // up to date by the data listener, not by calling this method again.
        if (!EasyFloat.isShow(tag)) {
            EasyFloat.with(context)
                    .setTag(tag)
                    .setGravity(Gravity.CENTER)
                    .setShowPattern(ShowPattern.ALL_TIME) //全局显示
                    .setDragEnable(true)
                    .setLayout(R.layout.float_task_queue) { view: View, viewGroup: ViewGroup? ->
                        val ivclose = view.findViewById<AppCompatButton>(R.id.tv_number)
                        // The button shows the size of the provider's list for this tag when it is
                        // created.
                        ivclose.text = "" + RewardAppDataProvide.getInstance(tag)!!.size
                        // The listener can fire off the UI thread, so the new size is posted to
                        // the button before its text is set.
                        RewardAppDataProvide.getInstance(tag)!!.addDataListener { list -> ivclose.post { ivclose.text = "" + list.size } }
                        // The second click of a multi-click vibrates and closes the counter
                        // window.
                        ivclose.setOnClickListener(object : ClickUtils.OnMultiClickListener(3) {
                            override fun onBeforeTriggerClick(v: View, triggerCount: Int) {
                                if (triggerCount == 2) {
                                    VibrateUtils.vibrate(100)
                                    EasyFloat.dismiss(tag)
                                }
                            }

                            override fun onTriggerClick(v: View) {}
                        })
                        // A long press opens the task management screen for this tag.
                        ivclose.setOnLongClickListener { v ->
                            GroupControlTaskManageActivity.go(v.context, tag)
                            true
                        }
                    }
                    .show()
        }
    }

    /**
     * 获取appPage 页面选择(open/view)
     */
    fun showAppPageSelect(context: Context = Utils.getApp(), callback: Callback<String?>) {
        // Same reuse rule as the observer panel: an existing window is shown again, not rebuilt.
        if (EasyFloat.isShow("tag_apppageinfo")) {
            EasyFloat.show("tag_apppageinfo")
            return
        }
        //悬浮按钮
        val statusbar_height = BarUtils.getStatusBarHeight()
        val screenHeight = ScreenUtils.getScreenHeight() - statusbar_height
        val screenWidth = ScreenUtils.getScreenWidth()
        EasyFloat.with(context).setTag("tag_apppageinfo")

                .setShowPattern(ShowPattern.ALL_TIME) //全局显示
                .setSidePattern(SidePattern.DEFAULT)
                .setLocation(0, statusbar_height)
                .setGravity(Gravity.CENTER)
                .setDragEnable(false)
                .hasEditText(true)  //设置焦点不会自动获取，避免看着是弹出的小键盘，实际却不是文本输入框  最重要的属性
                .setShowWhenLocked(true)
                .setImmersionStatusBar(true)
                .setWindowManage(AccessibilityService.accessibilityService?.windowManager)
                .setLayout(R.layout.float_page_select) { view: View, viewGroup: ViewGroup? ->
                    try {
                        // The whole layout setup is wrapped in a try block, so any failure is
                        // logged and the window may appear only partly wired.
                        val root = view.findViewById<ViewGroup>(R.id.root)
                        val layoutParams = root.layoutParams
                        val container = view.findViewById<FrameLayout>(R.id.container)
                        val tv_title = view.findViewById<AppCompatButton>(R.id.tv_title)
                        // The title button reports the page as "pkg/activity" to the callback, and
                        // also posts it as a sticky AppPage event so subscribers that register
                        // later still receive the latest page.
                        tv_title.setOnClickListener { v ->
                            val appDevelopInfoView = view.findViewById<AppDevelopInfoView>(R.id.appinfo)
                            callback.call(appDevelopInfoView.pkg + "/" + appDevelopInfoView.appActivity)
                            EventBus.getDefault().postSticky(AppPage(appDevelopInfoView.pkg, appDevelopInfoView.appActivity, appDevelopInfoView.appInfo))
                        }
                        //缩放
                        val scaleImage = view.findViewById<ScaleImage>(R.id.imscale)
                        val tvClose = view.findViewById<AppCompatImageView>(R.id.imclose)
                        val tvMove = view.findViewById<AppCompatImageView>(R.id.immove)
                        val tvMin = view.findViewById<AppCompatImageView>(R.id.immin)
                        //app icon
                        val appIcon = view.findViewById<RoundedImageView>(R.id.bt_show)
                        //uianaly,causeconsole,layout
                        val accologInfoView = view.findViewById<AppDevelopInfoView>(R.id.appinfo)
                        // As in the observer panel, only "uianaly" collapses the panel to its icon
                        // and turns dragging on.
                        accologInfoView.onActionListener = OnActionListener { type, data ->
                            if (type == "uianaly") {
                                root.visibility = View.GONE
                                appIcon.visibility = View.VISIBLE
                                view.postInvalidate()
                                //移动状态
                                EasyFloat.dragEnable(true, "tag_apppageinfo")
                            }
                        }
                        //fill icon
                        appIcon.setOnClickListener { v: View? ->
                            root.visibility = View.VISIBLE
                            appIcon.visibility = View.GONE
                            // Restoring the panel turns dragging off for this window's own tag.
                            view.postInvalidate()
                            EasyFloat.dragEnable(false, "tag_apppageinfo")
                        }
                        // Minimising hides the panel, shows the icon and allows dragging.
                        tvMin.setOnClickListener { v: View? ->
                            root.visibility = View.GONE
                            appIcon.visibility = View.VISIBLE
                            view.postInvalidate()
                            //移动状态
                            EasyFloat.dragEnable(true, "tag_apppageinfo")
                        }
                        //移动
                        tvMove.setVisibility(View.VISIBLE)
                        // Same timed drag as the observer panel: dragging turns on when the handle
                        // is touched and is scheduled to turn off after 3000 ms.
                        tvMove.setOnTouchListener { _, _ ->
                            //移动状态
                            EasyFloat.dragEnable(true, "tag_apppageinfo")
                            //短暂滑动后编程固定不滑动
                            Handler().postDelayed({ EasyFloat.dragEnable(false, "tag_apppageinfo") }, 3000)
                            false
                        }
                        // Same 100 px to screen-size clamp as the observer panel, with errors
                        // logged so a bad scale event does not end the callback.
                        scaleImage.setOnScaledListener { x, y, event ->
                            try {
                                layoutParams.width += x.toInt()
                                if (layoutParams.width < 100) {
                                    layoutParams.width = 100
                                } else if (layoutParams.width > screenWidth) {
                                    layoutParams.width = screenWidth
                                }
                                layoutParams.height += y.toInt()
                                if (layoutParams.height < 100) {
                                    layoutParams.height = 100
                                } else if (layoutParams.height > screenHeight) {
                                    layoutParams.height = screenHeight
                                }
                                root.layoutParams = layoutParams
                            } catch (e: Exception) {
                                LogUtils.d("floatywindow 缩放 出错", e.getLocalizedMessage())
                            }
                        }
                        tvClose.setOnClickListener { v: View? ->
                            EasyFloat.dismiss("tag_apppageinfo")
                        }
                        //透明度调节
                        val bar = view.findViewById<AppCompatSeekBar>(R.id.sbal)
                        // Progress is a percentage, as in the observer panel.
                        bar.max = 100
                        bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                                container.setBackgroundColor(ColorUtils.setAlphaComponent(Color.WHITE, i / 100.0F))
                            }

                            override fun onStartTrackingTouch(seekBar: SeekBar) {}
                            override fun onStopTrackingTouch(seekBar: SeekBar) {
                                // Saved under its own key, so this panel's alpha does not change
                                // the observer panel's.
                                Pref.getAppVersionSp().put("visual_tag_apppageinfo", seekBar.progress, true)
                            }
                        })
                        // Restores the saved alpha after the listener is set, defaulting to fully
                        // opaque white.
                        bar.progress = Pref.getAppVersionSp().getInt("visual_tag_apppageinfo", 100)
                    } catch (e: Exception) {
                        LogUtils.d("floatywindow 出错", e.getLocalizedMessage())
                    }
                }
                .show()
    }

}
