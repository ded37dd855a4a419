/*
 * Sets the horizontal margins of popular MV items by position, treating the first two and the last
 * two positions as edges. The binder reuses or creates the item's binding, takes the last model
 * index from the RecyclerView, and applies one of three margin sets, zeroing the bottom margin in
 * every case.
 */
package com.music.player.ui.widget

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DisplayUnits
import androidx.recyclerview.widget.RecyclerView
import com.music.player.databinding.ItemPopularMvBinding
import functions.Function1
import kotlin.jvm.internal.Lambda
import app.callbacks.BaseRecyclerAdapter
import recyclers.getModels

class PopularMvMarginBinder(private val recyclerView: RecyclerView) : Lambda<Any>(1), Function1 {

    override fun invoke(p1: Any): Any {
        p1 as BaseRecyclerAdapter.AdapterItem
        // The binding is created once per holder through the generated static bind(View)
        val binding = (p1.binding ?: let {
            val data = ItemPopularMvBinding::class.java
                .getMethod("bind", View::class.java)
                .invoke(null, p1.itemView) as ItemPopularMvBinding
            p1.binding = data
            data
        }) as ItemPopularMvBinding
        // This is the last model index: 8 models give 7, and an empty list gives -1.
        val listSize = recyclerView.getModels<Any>().size - 1
        val edgeMargin = DisplayUnits.toPx(1, 20).toInt()
        val innerMargin = DisplayUnits.toPx(1, 11).toInt()
        binding.item.let { item ->
            when (p1.position()) {
                // This branch is tried first. With 3 models, listSize is 2, so position 1 matches
                // here instead of the last-two range and gets no trailing margin.
                0, 1 -> {
                    item.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginStart = edgeMargin
                        marginEnd = 0
                        bottomMargin = 0
                    }
                }
                in listSize - 1..listSize-> {
                    item.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginStart = innerMargin
                        marginEnd = edgeMargin
                        bottomMargin = 0
                    }
                }
                else -> {
                    item.updateLayoutParams<ViewGroup.MarginLayoutParams>() {
                        marginStart = innerMargin
                        marginEnd = 0
                        bottomMargin = 0
                    }
                }
            }
        }
        return Unit
    }
}
