/*
 * Splits a song list into downloaded tracks and downloaded MVs, stores both on the activity, then
 * refreshes its content and fragments. Nothing happens while a local file scan is running.
 */
package app.ui.callbacks

import com.music.player.databinding.ActivityMyDownLocalBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.ConfigPreferences
import com.music.player.power.sortSongs
import com.music.player.ui.act.MyDownLocalActivity
import app.ads2.LocalFileSearchManager
import kotlin.jvm.internal.Lambda

class MyDownLocalLoadHandler(
    private val myDownLocalActivity: MyDownLocalActivity,
    private val myDownLocalBinding: ActivityMyDownLocalBinding
) : Lambda<Unit>(1), Function1<List<SongEntity>?, Unit> {
    override fun invoke(p1: List<SongEntity>?) {
        // Skip updates while a local file scan is still running
        if (LocalFileSearchManager.isSearching.value != true) {
            val localTracksNew = arrayListOf<SongEntity>()
            val localMvsNew = arrayListOf<SongEntity>()
            p1?.let { data ->
                data.forEach {
                    // The two checks are independent, so a song flagged both ways lands in both
                    // lists. A null input leaves both lists empty.
                    if (it.isDownloadMv) localMvsNew.add(it)
                    if (it.isDownload) localTracksNew.add(it)
                }
            }
            // Only tracks are sorted by the saved rule; MVs keep their input order.
            myDownLocalActivity.downloadedTracks = sortSongs(
                ConfigPreferences.downLocalSortRule, localTracksNew
            )
            myDownLocalActivity.downloadedMvs = localMvsNew
            myDownLocalActivity.isDataLoaded = true
            myDownLocalActivity.showContent(myDownLocalBinding)
            myDownLocalActivity.updateFragments()
        }
    }
}
