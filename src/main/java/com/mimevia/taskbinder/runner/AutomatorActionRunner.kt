package com.mimevia.taskbinder.runner

import android.os.Build
import android.view.View
import com.mimevia.automator.accessibility.AccessibilityService
import com.mimevia.core.accessibility.AccessibilityServiceTool
import com.mimevia.room.entity.TaskAction
import com.blankj.utilcode.util.LogUtils
import com.lzf.easyfloat.EasyFloat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handles automator actions keyed by the action's tag; `threads` and `jobs` hold what each tag
 * started.
 */
class AutomatorActionRunner : TaskActionRunner {
    override val type: Int
        get() {
            return 3
        }

    override fun stopTag(tag: String) {
        threads.remove(tag)?.interrupt()
        jobs.remove(tag)?.cancel()
    }

    override fun pauseTag(tag: String) {
    }

    override fun resume(tag: String) {
    }

    var threads = mutableMapOf<String, Thread>()
    var jobs = mutableMapOf<String, Job>()
    /**
     * Returns false for a null action or an unknown name, and true once a loop is started. A later
     * run with the same tag overwrites the stored entry.
     */
    override fun run(floatyTaskAction: TaskAction?): Boolean {
        if (floatyTaskAction == null) return false
        when (floatyTaskAction.actionname) {
            "上滑", "下滑", "单击", "双击", "右滑", "左滑", "点击" -> {
                AccessibilityServiceTool.waitForAccessibilityServiceEnabled()
                return true
            }
            "协程无限点击" -> {
                val job = GlobalScope.launch {
                    AccessibilityServiceTool.waitForAccessibilityServiceEnabled()
                    // Needs at least four params (five for the counted variant, which also reads
                    // index 4), all integer text. Otherwise the coroutine throws.
                    var x = floatyTaskAction.params[0].toInt()
                    var y = floatyTaskAction.params[1].toInt()
                    var duration = floatyTaskAction.params[3].toInt()
                    // A missing float view for this tag makes the `!!` below throw on the first
                    // pass.
                    var floaty = EasyFloat.getFloatView(floatyTaskAction.tag)
                    while (true) {
                        // hide the float view so it does not receive the click
                        floaty!!.visibility = View.GONE
                        // Below API 24 the loop still runs but only toggles the view.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            AccessibilityService.accessibilityService?.click(x, y)
                        }
                        floaty.visibility = View.VISIBLE
                        // Each pass waits the full duration after the view is shown again.
                        delay(duration.toLong())
                    }

                }

                job.start()
                jobs[floatyTaskAction.tag] = job
                return true
            }
            "协程连续点击" -> {
                val job = GlobalScope.launch {
                    AccessibilityServiceTool.waitForAccessibilityServiceEnabled()
                    var x = floatyTaskAction.params[0].toInt()
                    var y = floatyTaskAction.params[1].toInt()
                    var duration = floatyTaskAction.params[3].toInt()
                    var clickNums = floatyTaskAction.params[4].toInt()
                    var floaty = EasyFloat.getFloatView(floatyTaskAction.tag)
                    // A count of zero or less performs no clicks.
                    repeat(clickNums) {
                        // hide the float view so it does not receive the click
                        floaty!!.visibility = View.GONE

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            AccessibilityService.accessibilityService!!.click(x, y)
                        }
                        floaty.visibility = View.VISIBLE
                        delay(duration.toLong())
                    }

                }

                job.start()
                jobs[floatyTaskAction.tag] = job
                return true
            }
            "无限双击", "连续双击" -> {
                return true
            }
            "无限点击" -> {

                val thread = Thread {

                    AccessibilityServiceTool.waitForAccessibilityServiceEnabled()
                    var x = floatyTaskAction.params[0].toInt()
                    var y = floatyTaskAction.params[1].toInt()
                    // The thread variants read the duration from index 2, not 3.
                    var duration = floatyTaskAction.params[2].toInt()
                    EasyFloat.getFloatView(floatyTaskAction.tag)
                    while (true) {
                        EasyFloat.hide(floatyTaskAction.tag)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            AccessibilityService.accessibilityService?.click(x, y)
                        }
                        // The duration is split around the show. For example, 1000 ms leaves the
                        // view hidden 500 ms, then shown 500 ms.
                        Thread.sleep(duration.toLong() / 2)
                        EasyFloat.show(floatyTaskAction.tag)
                        Thread.sleep(duration.toLong() / 2)
                    }
                }
                // stop/stopTag end the loop by interrupting its sleep; that must not reach the
                // default handler, which would end the app.
                thread.setUncaughtExceptionHandler { _, e -> if (e !is InterruptedException) LogUtils.e("automator", e) }
                thread.start()
                threads[floatyTaskAction.tag] = thread
                return true
            }
            "连续点击" -> {
                val thread = Thread {

                    AccessibilityServiceTool.waitForAccessibilityServiceEnabled()
                    var x = floatyTaskAction.params[0].toInt()
                    var y = floatyTaskAction.params[1].toInt()
                    var duration = floatyTaskAction.params[2].toInt()
                    var times = floatyTaskAction.params[3].toInt()
                    for (i in 0 until times) {

                        EasyFloat.hide(floatyTaskAction.tag)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            AccessibilityService.accessibilityService?.click(x, y)
                        }
                        Thread.sleep(duration.toLong() / 2)
                        EasyFloat.show(floatyTaskAction.tag)
                        Thread.sleep(duration.toLong() / 2)
                    }
                }
                // stop/stopTag end the loop by interrupting its sleep; that must not reach the
                // default handler, which would end the app.
                thread.setUncaughtExceptionHandler { _, e -> if (e !is InterruptedException) LogUtils.e("automator", e) }
                thread.start()
                threads[floatyTaskAction.tag] = thread
                return true
            }
            else -> return false
        }
    }

    /**
     * Interrupting makes the pending `Thread.sleep` throw InterruptedException, which ends the
     * thread; the coroutine jobs are cancelled. Clearing the maps means `stopTag` finds nothing
     * afterwards.
     */
    override fun stop() {
        threads.forEach {
            if (it.value.isAlive) {
                it.value.interrupt()
            }
        }
        threads.clear()
        jobs.values.forEach { it.cancel() }
        jobs.clear()
    }


}
