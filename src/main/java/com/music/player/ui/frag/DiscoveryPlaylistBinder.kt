/*
 * Binds one row of the discovery playlist strip. It finds the row's ViewBinding, either cached on
 * the holder or created by calling the generated static bind(View) through reflection. It tries
 * the album card first and the import-entry card second, and returns early when neither fits.
 * Album cards then get their cover, name and song count. The first and last rows also get an edge
 * margin on their start or end side.
 */
package com.music.player.ui.frag

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative
import androidx.fragment.app.DisplayUnits
import androidx.viewbinding.ViewBinding
import com.drake.brv.BindingAdapter
import com.music.player.databinding.ItemAlbumBinding
import com.music.player.databinding.ItemImportNewBinding
import com.music.player.datum.bean.CustomPlaylist
import com.tunecho.music.R
import java.lang.reflect.InvocationTargetException

class DiscoveryPlaylistBinder(
    private val adapter: BindingAdapter,
    private val fragment: DiscoveryFragment
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(util: BindingAdapter.BindingViewHolder) {
        val bindData = util.getModel<CustomPlaylist>()
        // 显式缓存
        val cached = util.viewBinding
        // A cached binding of another type becomes null through the safe cast, so control falls
        // through to the import-entry attempt. An exception thrown inside bind arrives wrapped in
        // InvocationTargetException and also yields null.
        var binding: ViewBinding? = if (cached == null) {
            try {
                val bind = ItemAlbumBinding::class.java.getMethod("bind", View::class.java)
                val bound = bind.invoke(null, util.itemView) as? ItemAlbumBinding
                util.viewBinding = bound
                bound
            } catch (_: InvocationTargetException) {
                null
            }
        } else {
            cached as? ItemAlbumBinding
        }
        // Not an album card: fall back to the import entry layout
        if (binding == null) {
            val cachedImport = util.viewBinding
            // When the album attempt found nothing cached, viewBinding is still null here unless
            // that attempt stored a result. The return skips both the content and the margin steps
            // for a row that matches neither binding.
            binding = (if (cachedImport == null) {
                try {
                    val bind = ItemImportNewBinding::class.java.getMethod("bind", View::class.java)
                    val bound = bind.invoke(null, util.itemView) as? ItemImportNewBinding
                    util.viewBinding = bound
                    bound
                } catch (_: InvocationTargetException) {
                    null
                }
            } else {
                cachedImport as? ItemImportNewBinding
            }) ?: return
        }

        if (binding is ItemAlbumBinding) {
            binding.apply {
                coverUrl = bindData.cover
                textView.text = bindData.name
                this.textViewBottom.text =
                    fragment.getString(R.string.d_songs, bindData.songsSize)
            }
        }

        // This pixel value comes from DisplayUnits.toPx(1, 20) and is recomputed on every bind.
        val edgeMargin = DisplayUnits.toPx(1, 20).toInt()
        // Position 0 gets the edge margin at its start and position itemCount - 1 at its end, and
        // both keep their top margin and set bottom to 0. With one row, position 0 matches first,
        // so only the start margin is set.
        when (util.modelPosition) {
            0 -> binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                updateMarginsRelative(
                    start = edgeMargin,
                    top = topMargin,
                    end = rightMargin,
                    bottom = 0
                )
            }

            adapter.itemCount - 1 -> binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                updateMarginsRelative(
                    start = leftMargin,
                    top = topMargin,
                    end = edgeMargin,
                    bottom = 0
                )
            }

            else -> {}
        }

    }
}
