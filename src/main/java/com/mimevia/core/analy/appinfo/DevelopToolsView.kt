/*
 * Hosts the developer tools pager: the adapter is built when its field initialises, before init
 * inflates the layout, and the tab strip is linked to the pager so tab titles come from the
 * adapter's getPageTitle.
 */
package com.mimevia.core.analy.appinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.mimevia.androidjs.databinding.ViewLayoutInfoBinding
import com.mimevia.core.floatmenu.OnActionListener

class DevelopToolsView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    val developadapter: DevelopToolViewPagerAdapter = DevelopToolViewPagerAdapter(context)
    val binding: ViewLayoutInfoBinding

    init {
        binding = ViewLayoutInfoBinding.inflate(LayoutInflater.from(context), this)

        binding.viewPager.setAdapter(developadapter)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * Passes the listener through the adapter to its AppDevelopInfoView, which calls it with
     * "uianaly" before layout analysis.
     */
    fun setonActionListener(onActionListener: OnActionListener) {
        developadapter.setOnActionListener(onActionListener)
    }
}
