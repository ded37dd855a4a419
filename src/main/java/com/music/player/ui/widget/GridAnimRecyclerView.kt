/*
 * Gives RecyclerView children grid layout-animation parameters when the layout manager is a
 * GridLayoutManager and an adapter is set, so a GridLayoutAnimationController can stagger items by
 * row and column. In any other case the default RecyclerView handling runs.
 */
package com.music.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.GridLayoutAnimationController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class GridAnimRecyclerView(context: Context, attrs: AttributeSet?)
    :RecyclerView(context, attrs) {
    override fun attachLayoutAnimationParameters(
        child: View,
        params: ViewGroup.LayoutParams,
        index: Int,
        count: Int
    ) {
        val layoutManager = this.layoutManager
        var animationParams: GridLayoutAnimationController.AnimationParameters?=null
        if (adapter != null && layoutManager is GridLayoutManager) {
            // Parameters already attached to the child's params are reused, and a new set is
            // created and stored only when none exist.
            animationParams = params.layoutAnimationParameters as? GridLayoutAnimationController.AnimationParameters
            if (animationParams == null) {
                animationParams = GridLayoutAnimationController.AnimationParameters()
                params.layoutAnimationParameters = animationParams
            }
            animationParams.count = count
            animationParams.index = index
            val columns: Int = layoutManager.spanCount
            animationParams.columnsCount = columns
            // Integer division, so a partial last row does not add to rowsCount.
            animationParams.rowsCount = count / columns
            // Grid positions are counted from the last item backwards
            val invertedIndex = count - 1 - index
            // Example with count 6 and 3 columns: rowsCount is 2; index 0 gives invertedIndex 5,
            // column 0, row 0; index 5 gives invertedIndex 0, column 2, row 1.
            animationParams.column = columns - 1 - invertedIndex % columns
            animationParams.row = animationParams.rowsCount - 1 - invertedIndex / columns
        } else {
            super.attachLayoutAnimationParameters(child, params, index, count)
        }
    }
}
