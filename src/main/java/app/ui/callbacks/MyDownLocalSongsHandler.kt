/*
 * Stores the local song list on the activity after sorting it by the saved downLocalSortRule.
 */
package app.ui.callbacks

import com.music.player.datum.bean.SongEntity
import com.music.player.power.ConfigPreferences
import com.music.player.power.sortSongs
import com.music.player.ui.act.MyDownLocalActivity
import kotlin.jvm.internal.Lambda

class MyDownLocalSongsHandler(private val myDownLocalActivity: MyDownLocalActivity) :
    Lambda<Unit>(1), Function1<List<SongEntity>, Unit> {
    override fun invoke(p1: List<SongEntity>) {
        // The rule is read from ConfigPreferences on every call, so a changed rule applies to the
        // next list delivered.
        myDownLocalActivity.localTracks = sortSongs(
            ConfigPreferences.downLocalSortRule,
            p1
        )
    }
}
