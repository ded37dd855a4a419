/*
 * Splits the liked songs into tracks and MVs, stores both on the activity, refreshes its sort
 * state and header, and then sends each list to the fragment that shows it.
 */
package app.ui.callbacks

import com.music.player.databinding.ActivityMyLikedBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.ConfigPreferences
import com.music.player.power.sortSongs
import com.music.player.ui.act.MyLikedActivity
import com.music.player.ui.frag.PlayListMvsFragment
import com.music.player.ui.frag.PlayListTracksFragment

class MyLikedSongsLambda(
    private val activity: MyLikedActivity,
    private val binding: ActivityMyLikedBinding,
) : (List<SongEntity>?) -> Unit {
    override fun invoke(songs: List<SongEntity>?) {
        val tracks = arrayListOf<SongEntity>()
        val mvs = arrayListOf<SongEntity>()
        // The list is sorted by the saved like sort rule before splitting, so both lists keep that
        // order.
        val sortedSongs = sortSongs(ConfigPreferences.likeSortRule, songs.orEmpty())
        if (!sortedSongs.isNullOrEmpty()) {
            sortedSongs.forEach {
                // The two checks are independent. A song with both isLikeMv and isLikeSong set
                // goes into both lists, and a song with neither set goes into neither.
                if (it.isLikeMv) {
                    mvs.add(it)
                }
                if (it.isLikeSong) {
                    tracks.add(it)
                }
            }
        }
        activity.tracks = tracks
        activity.mvs = mvs
        activity.updateSearchSort()
        MyLikedActivity.updateHeader(activity, binding)
        // Every matching fragment is updated, not only the first.
        activity.fragments.forEach {
            if (it is PlayListTracksFragment) {
                it.updateUi(false, tracks)
            }
            if (it is PlayListMvsFragment) {
                it.setSongs(mvs)
            }
        }
    }
}
