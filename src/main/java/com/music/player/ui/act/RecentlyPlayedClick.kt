/*
 * Handles a tap on a recently played song and picks one of two playback paths according to the
 * activity's hasResumed flag.
 */
package com.music.player.ui.act

import android.content.Intent
import androidx.core.os.bundleOf
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.power.playSongs

internal class RecentlyPlayedClick(private val activity: RecentlyPlayedActivity) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val songEntity = p1.getModel<SongEntity>()
        when {
            // Once the flag is set, this opens PlayingActivity by class name with empty extras and
            // plays only the tapped song through the view model.
            activity.hasResumed -> {
                val bundle = bundleOf()
                activity.startActivity(
                    Intent().setClassName(activity, "com.music.player.ui.act.PlayingActivity").putExtras(
                        bundle
                    )
                )
                activity.viewModel.playSong(songEntity)
            }

            else -> {
                // The first tap sets the flag so later taps take the branch above, then queues the
                // whole adapter list with the tapped song as the start.
                activity.hasResumed = true
                val songs = ArrayList<SongEntity>()
                for (item in p1.adapter.mutable) {
                    // Every adapter item must be a SongEntity, or this cast throws.
                    songs.add(item as SongEntity)
                }
                playSongs(activity, songs, p1.getModel())
            }
        }
    }
}
