/*
 * Supplies a ViewPager with one fixed page, an AppDevelopInfoView created in init under a single
 * tab label. tabList and viewList are parallel lists indexed by page position, and the action
 * listener is forwarded to the info view.
 */
package com.mimevia.core.analy.appinfo

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.mimevia.core.floatmenu.OnActionListener

class DevelopToolViewPagerAdapter(var context: Context) : PagerAdapter() {
    lateinit var appinfoview: AppDevelopInfoView
    /**
     * Must keep the same length and order as viewList, since getPageTitle and instantiateItem
     * share positions.
     */
    private val tabList: ArrayList<String> = ArrayList()
    private val viewList: ArrayList<View> = ArrayList()

    init {
        initAppInfoView()
    }

    private fun initAppInfoView() {
        tabList.add("当前应用")
        appinfoview = AppDevelopInfoView(context, null)
        viewList.add(appinfoview)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(viewList[position])
        return viewList[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabList[position]
    }

    override fun getCount(): Int {
        return viewList.size
    }

    /**
     * Each page's key is its own view, as instantiateItem returns it, so equality matches them.
     */
    override fun isViewFromObject(view: View, v: Any): Boolean {
        return view == v
    }

    fun setOnActionListener(onActionListener: OnActionListener) {
        appinfoview.onActionListener = onActionListener
    }
}
