/*
 * Sets the outer margins of the playlist-type tabs as they are bound. The first tab takes
 * fragment.randomTabCount as its start margin and the last tab takes it as its end margin. The top
 * and bottom margins are written back unchanged, and the ItemPlaylistTypeBinding is cached on the
 * holder after the first bind.
 */
package com.music.player.ui.frag

import android.view.ViewGroup
import com.music.player.databinding.ItemPlaylistTypeBinding
import app.callbacks.d_2

class PlaylistTypeBinder(
    private val adapter: d_2,
    private val fragment: PlayListFragment
) : (d_2.a_2) -> Unit {

    override fun invoke(holder: d_2.a_2) {
        val vb = holder.e as ItemPlaylistTypeBinding?
            ?: ItemPlaylistTypeBinding.bind(holder.itemView).also { holder.e = it }
        val itemView = vb.root
        val position = holder.c()

        // With one tab, position 0 matches the first branch, so the last-tab branch never runs,
        // because when stops at its first match.
        when (position) {
            0 -> {
                // first tab: start margin = randomTabCount, end margin = default right margin
                (itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // toInt() truncates, so a value of 12.7 gives a start margin of 12 pixels.
                    val start = fragment.randomTabCount.value.toInt()
                    // All reads happen before any write, so they see the layout's values.
                    val defaultTop = topMargin
                    val defaultRight = rightMargin
                    val defaultBottom = bottomMargin
                    marginStart = start
                    topMargin = defaultTop
                    marginEnd = defaultRight
                    bottomMargin = defaultBottom
                    // Reassigning layoutParams makes the view lay out again with the new margins.
                    itemView.layoutParams = this
                }
            }
            adapter.f() - 1 -> {
                // last tab: start margin = default left margin, end margin = randomTabCount
                (itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    val defaultLeft = leftMargin
                    val defaultTop = topMargin
                    val end = fragment.randomTabCount.value.toInt()
                    val defaultBottom = bottomMargin
                    // Here marginStart takes the old leftMargin, mirroring the first branch, where
                    // marginEnd takes rightMargin.
                    marginStart = defaultLeft
                    topMargin = defaultTop
                    marginEnd = end
                    bottomMargin = defaultBottom
                    itemView.layoutParams = this
                }
            }
        }
    }
}
