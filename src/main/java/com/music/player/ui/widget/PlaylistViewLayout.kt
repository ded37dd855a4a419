/*
 * Shows one of three fixed playlists as a tile. An integer read from the XML attributes chooses
 * it: 0 is favourites, 1 is offline and 2 is recently played. Construction sets a default cover
 * and title for that type. When the context resolves to an activity, it also subscribes to a
 * database LiveData tied to that activity's lifecycle, so the track count, and for favourites the
 * cover and like badge, follow the stored songs.
 */
package com.music.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DisplayUnits
import com.music.player.databinding.PlaylistViewLayoutBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.ConfigPreferences
import com.music.player.power.findActivity
import com.music.player.power.hide
import com.music.player.power.show
import com.music.player.power.sortValues
import com.tunecho.music.R
import app.ads2.loadImage

/**
 * View that represents one playlist:
 * Liked, Downloaded or Recently played.
 */
class PlaylistViewLayout(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val dp4 by lazy { DisplayUnits.toPx(1, 4).toInt() }

    val binding: PlaylistViewLayoutBinding =
        PlaylistViewLayoutBinding.bind(inflate(context, R.layout.playlist_view_layout, this))

    init {
        // Null when the context does not lead to an activity; then no observers are registered and
        // the track count keeps whatever the layout defines.
        val lifecycleOwner = context.findActivity()
        context.obtainStyledAttributes(attrs, kotlin.jvm.internal.h0_2.s, 0, 0).apply {
            // 0: favourites, 1: offline playlist, 2: recently played
            val type = getInt(0, 0)
            lifecycleOwner?.let { owner ->
                when (type) {
                    0 -> MusicDatabase.downloadDao.observeAllSongs().observe(owner) {
                        // Keeps only liked songs and orders them by the saved liked-songs sort
                        // rule, so the first song's cover becomes the tile image; e.g. three liked
                        // songs give a 3-track count and the cover of whichever sorts first.
                        val list = sortValues(
                            ConfigPreferences.likeSortRule,
                            it?.filter { item -> item.isLikeSong }
                        )
                        if (!list.isNullOrEmpty()) {
                            binding.imageView.loadImage(
                                list.first().rightCover,
                                R.mipmap.bg_playlists_like,
                                false,
                                DisplayUnits.toPx(1, 10).toInt()
                            )
                            binding.imageLike.show()
                        } else {
                            binding.imageView.setImageResource(R.mipmap.playlists_like)
                            binding.imageLike.hide()
                        }
                        updateTrackCount(list)
                    }
                    // Counts every song the offline list emits; a null emission counts as zero.
                    1 -> MusicDatabase.downloadDao.observeSongList().observe(owner) {
                        updateTrackCount(it)
                    }
                    2 -> MusicDatabase.recentlySongDao.query().observe(owner) {
                        // Each recently played entry wraps one song, so the count equals the
                        // number of entries.
                        updateTrackCount(it!!.map { entity -> entity.songEntity })
                    }
                }
            }
            // These defaults are applied whether or not an observer was registered.
            when (type) {
                0 -> {
                    binding.imageView.setImageResource(R.mipmap.playlists_like)
                    binding.textView.text = context.getString(R.string.favourites)
                }
                1 -> {
                    binding.imageView.setImageResource(R.mipmap.playlists_download)
                    binding.textView.text = context.getString(R.string.offline_playlist)
                }
                2 -> {
                    binding.imageView.setImageResource(R.mipmap.playlists_recently)
                    binding.textView.text = context.getString(R.string.recently_played)
                }
            }
            // The attribute array is released only after the type has been read and used.
            recycle()
        }
    }

    /**
     * A null list is formatted as 0 tracks.
     */
    private fun updateTrackCount(list: List<SongEntity>?) {
        binding.tvTracks.text = context.getString(R.string.d_tracks, list?.size ?: 0)
    }
}
