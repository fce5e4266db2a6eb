/*
 * Lays out a RecyclerView's items as a tree using the Buchheim-Walker layout manager and draws the
 * connecting edges with TreeEdgeDecoration. The configuration builder is kept in a field. Each
 * orientation change edits that builder and installs a freshly built layout manager, so the
 * spacing values set at construction carry over.
 */
package com.mimevia.core.analy.layoutinfoview

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import dev.bandb.graphview.layouts.tree.BuchheimWalkerConfiguration
import dev.bandb.graphview.layouts.tree.BuchheimWalkerLayoutManager
import dev.bandb.graphview.layouts.tree.TreeEdgeDecoration

class UiObjectTreeGraphView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : RecyclerView(context, attrs) {
    /**
     * Keeps the 100-unit sibling, level and subtree separations, so selectOrientation only has to
     * swap the orientation.
     */
    lateinit var configurationbuilder:BuchheimWalkerConfiguration.Builder
    init {
        // Sets configurationbuilder; calling selectOrientation before this would throw
        // UninitializedPropertyAccessException because the property is lateinit.
        initLayoutManager()
        initEdgeDecoration()
    }
    fun initLayoutManager() {
         configurationbuilder = BuchheimWalkerConfiguration.Builder().setSiblingSeparation(100)
            .setLevelSeparation(100)
            .setSubtreeSeparation(100)
            .setOrientation(BuchheimWalkerConfiguration.ORIENTATION_LEFT_RIGHT)
        layoutManager = BuchheimWalkerLayoutManager(context, configurationbuilder.build())
    }

    fun initEdgeDecoration() {
        addItemDecoration(TreeEdgeDecoration())
    }

    /**
     * Each of these four wrappers passes one BuchheimWalkerConfiguration orientation constant to
     * selectOrientation.
     */
    fun TopBottom(){
         selectOrientation(BuchheimWalkerConfiguration.ORIENTATION_TOP_BOTTOM)
    }
    fun BottomTop(){
        selectOrientation(BuchheimWalkerConfiguration.ORIENTATION_BOTTOM_TOP)
    }
    fun LeftRight(){
        selectOrientation(BuchheimWalkerConfiguration.ORIENTATION_LEFT_RIGHT)
    }
    fun RightLeft(){
        selectOrientation(BuchheimWalkerConfiguration.ORIENTATION_RIGHT_LEFT)
    }

    // Rebuilds the layout manager so the new orientation takes effect
    fun selectOrientation(orientation:Int) {
        configurationbuilder.setOrientation(orientation)
        layoutManager = BuchheimWalkerLayoutManager(context, configurationbuilder.build())

    }
}
