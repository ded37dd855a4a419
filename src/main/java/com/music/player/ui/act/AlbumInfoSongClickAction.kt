/*
 * Handles a tap on an album song row and picks one of two paths from the activity's loaded flag.
 */
package com.music.player.ui.act

import android.content.Intent
import androidx.core.os.bundleOf
import com.music.player.datum.bean.SongEntity
import com.music.player.power.playSongList

class AlbumInfoSongClickAction(private val activity: AlbumInfoActivity,private val songs: List<SongEntity>) :
    (i7.d_2.a_2, Int) -> Unit {
        override fun invoke(holder: i7.d_2.a_2, viewId: Int) {
            val song = holder.d<SongEntity>()
            with(activity) {
                // While loaded is false, the tap sets the flag and hands the whole songs list plus
                // the tapped song to playSongList; once it is true, taps open PlayingActivity and
                // play the song through the repository.
                if (loaded) {
                    val bundle = bundleOf()
                    val intent = Intent(
                        this,
                        PlayingActivity::class.java
                    ).putExtras(bundle)
                    startActivity(intent)
                    repository.value.play(song)
                } else {
                    loaded = true
                    playSongList(songs, holder.d<SongEntity>())
                }
            }
        }

}
