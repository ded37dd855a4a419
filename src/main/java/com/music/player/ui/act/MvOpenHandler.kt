/*
 * A row-click handler that reads the row's SongEntity, sets the rewardLoaded flag, opens
 * MvActivity with the song under song_entity, then calls checkFirstIntAd on the search activity
 * with mvpageint.
 */
package com.music.player.ui.act

import android.content.Intent
import androidx.core.os.bundleOf
import com.music.player.datum.bean.SongEntity
import com.music.player.power.MusicGlobalData

class MvOpenHandler(
    private val activity: SearchActivity2
) : Function2<i7.d_2.a_2, Int, Unit> {
    override fun invoke(holder: i7.d_2.a_2, position: Int): Unit {
        val mediaEntity = holder.d() as SongEntity
        MusicGlobalData.rewardLoaded = true
        val bundle = bundleOf("song_entity" to mediaEntity)
        val context = holder.b
        val intent = Intent(context, MvActivity::class.java).putExtras(bundle)
        context.startActivity(intent)
        activity.checkFirstIntAd("mvpageint")
        return
    }
}
