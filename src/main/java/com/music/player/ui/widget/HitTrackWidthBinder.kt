/*
 * Sizes each hit track item from the screen width and sets its margins by its position in the
 * list. The binder reuses or creates the item's binding, takes the last model index from the
 * RecyclerView, and applies the width and the margins in two separate updates. The width comes
 * from the application's display metrics, not from the RecyclerView's width.
 */
package com.music.player.ui.widget

import android.view.View
import android.view.ViewGroup
import androidx.activity.ContextHolder
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DisplayUnits
import androidx.recyclerview.widget.RecyclerView
import com.music.player.databinding.ItemHitTrackBinding
import functions.Function1
import kotlin.jvm.internal.Lambda
import app.callbacks.BaseRecyclerAdapter
import recyclers.getModels

class HitTrackWidthBinder(private val recyclerView: RecyclerView, private val spanCount: Int) :
  Lambda<Any>(1), Function1 {
  override fun invoke(p1: Any): Any {
    p1 as BaseRecyclerAdapter.AdapterItem
    // The binding is created once per holder through the generated static bind(View)
    val binding = (p1.binding ?: let {
      val data = ItemHitTrackBinding::class.java
        .getMethod("bind", View::class.java)
        .invoke(null, p1.itemView) as ItemHitTrackBinding
      p1.binding = data
      data
    }) as ItemHitTrackBinding
    val listSize = recyclerView.getModels<Any>().size - 1
    // Every item except the last is screen width minus DisplayUnits.toPx(1, 50). The last is screen width
    // minus DisplayUnits.toPx(1, 22).
    if (p1.position() < listSize) {
      binding.item.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        width = ContextHolder.appContext().resources.displayMetrics.widthPixels - DisplayUnits.toPx(1, 50).toInt()
      }
    } else {
      binding.item.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        width = ContextHolder.appContext().resources.displayMetrics.widthPixels - DisplayUnits.toPx(1, 22).toInt()
      }
    }
    when (p1.position()) {
      in (listSize - (spanCount - 1))..listSize -> {
        binding.item.updateLayoutParams<ViewGroup.MarginLayoutParams> {
          marginStart = 0
          topMargin = 0
          marginEnd = DisplayUnits.toPx(1, 20).toInt()
          bottomMargin = 0
        }
      }

      else -> binding.item.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        marginStart = 0
        topMargin = 0
        marginEnd = 0
        bottomMargin = 0
      }
    }
    return Unit
  }
}
