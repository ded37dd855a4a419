/*
 * Sets the horizontal margins of each song item by its position. The first item gets the leading
 * edge margin, the last gets an inner leading gap plus a trailing edge margin, and every other
 * item gets only the inner gap. The binder reuses or creates the item's binding, compares the
 * holder's position with the last model index of the RecyclerView, and zeroes the bottom margin in
 * every case.
 */
package com.music.player.ui.widget

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DisplayUnits
import androidx.recyclerview.widget.RecyclerView
import com.music.player.databinding.ItemArtistSongEntityBinding
import functions.Function1
import kotlin.jvm.internal.Lambda
import app.callbacks.BaseRecyclerAdapter
import recyclers.getModels

class ArtistSongMarginBinder(private val recyclerView: RecyclerView) : Lambda<Any>(1), Function1 {

    override fun invoke(p1: Any): Any {
        p1 as BaseRecyclerAdapter.AdapterItem
        // The binding is created once per holder through the generated static bind(View)
        val binding = (p1.binding ?: let {
            val data = ItemArtistSongEntityBinding::class.java
                .getMethod("bind", View::class.java)
                .invoke(null, p1.itemView) as ItemArtistSongEntityBinding
            p1.binding = data
            data
        }) as ItemArtistSongEntityBinding
        // This is the index of the last model, not the count: 5 models give 4, and an empty list
        // gives -1, which no position matches.
        val listSize = recyclerView.getModels<Any>().size - 1
        val edgeMargin = DisplayUnits.toPx(1, 20).toInt()
        val innerMargin = DisplayUnits.toPx(1, 15).toInt()
        binding.item.let { item ->
            when (p1.position()) {
                // This branch is checked before the last-index branch. In a one-item list, where
                // listSize is 0, that item gets only the leading edge margin and no trailing
                // margin.
                0 -> {
                    item.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginStart = edgeMargin
                        marginEnd = 0
                        bottomMargin = 0
                    }
                }

                // A when branch can match a non-constant value. Here it catches the holder at the
                // last index.
                listSize -> {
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
