/*
 * Keeps the two most recently added songs in memory and saves the list as JSON to
 * ConfigPreferences after each addition; artistLog is not modified here.
 */
package app.ads2

import com.music.player.datum.bean.ArtistDataLogging
import com.music.player.datum.bean.SongEntity
import com.music.player.power.ConfigPreferences

object RecentPlayTracker {
    val recentSongs = ArrayList<SongEntity>()
    val artistLog = ArrayList<ArtistDataLogging>()

    fun addRecentSong(song: SongEntity) {
        // A song already in the list, by equals, is ignored, so replaying it neither reorders the
        // list nor rewrites the preference.
        if (!recentSongs.contains(song)) {
            if (recentSongs.isNotEmpty() && recentSongs.size >= 2) {
                //已满2首时移出最先播放的一个
                recentSongs.removeFirst()
            }
            recentSongs.add(song)
            //存入缓存
            val s = GsonUtils.toJson(recentSongs)
            ConfigPreferences.dataLoggingDownloadedSongs = s
        }
    }
}
