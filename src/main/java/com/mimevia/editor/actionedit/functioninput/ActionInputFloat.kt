/*
 * Shows a small red click icon as an EasyFloat window under a fixed tag, placed at a stored screen
 * position. rawx and rawy are shared state: they start at the screen center, and every touch on
 * the icon overwrites them. As a result, the next showClickActionFloat call places the float where
 * it was last touched. A long press on the icon hands control to handlerevent.
 */
package com.mimevia.editor.actionedit.functioninput

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import com.mimevia.automator.accessibility.ScreenMetrics
import com.mimevia.editor.R
import com.mimevia.editor.model.indices.PropertiesItem
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

object ActionInputFloat {


    val Tag="actioninputfloat"
    /**
     * Integer division runs before toFloat, so a 1081-pixel-wide screen gives 540f, not 540.5f.
     */
    var rawx:Float=(ScreenMetrics.getDeviceScreenWidth()/2).toFloat()
    var rawy:Float=(ScreenMetrics.getDeviceScreenHeight()/2).toFloat()
    var handlerevent:Int=0
    var action:PropertiesItem?=null

    fun showClickActionFloat(context: Context){
           // setLocation truncates the stored floats to whole pixels.
           EasyFloat.with(context).setTag(Tag)
               .setShowPattern(ShowPattern.ALL_TIME)
               .setSidePattern(SidePattern.DEFAULT)
               .setGravity(Gravity.CENTER)
               .setLocation(rawx.toInt(),rawy.toInt())
               .setLayout(ImageView(Utils.getApp())) { view, group ->
                   (view as ImageView).run {
                       // The icon is 24dp on each side; at a density of 3, that is 72 pixels.
                       layoutParams.width= SizeUtils.dp2px(24f)
                       layoutParams.height= SizeUtils.dp2px(24f)
                       setImageResource(R.drawable.click01)
                       setColorFilter(resources.getColor(R.color.red))
                       // remember the last touch position of the float
                       setOnTouchListener{ v, event ->
                           rawx=event.rawX
                           rawy=event.rawY
                           // Returning false leaves the touch unconsumed, so the click and
                           // long-click listeners still receive it.
                           false
                       }
                       setOnClickListener {

                       }
                       setOnLongClickListener {
                            // Returning true consumes the long press, so a click is not also
                            // delivered for the same gesture.
                            this@ActionInputFloat.handlerevent()
                            true
                       }
                   }
               }
               .show()
    }

    fun handlerevent() {


    }
}
