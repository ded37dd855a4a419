/*
 * Saves the selected artists to the cache database, then loads each artist's songs in its own
 * coroutine.
 */
package app.ui.callbacks

import app.datum.dao.ArtistDao
import com.music.player.datum.bean.ArtistEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.ui.act.LikeArtistSelectActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ArtistSaveCoroutine(
    private val artists: List<ArtistEntity>,
    private val activity: LikeArtistSelectActivity,
) {
    /**
     * This is an extension on CoroutineScope, so each launch becomes a child of the caller's scope
     * and the loads run concurrently.
     */
    suspend operator fun CoroutineScope.invoke() {
        val artistDao: ArtistDao = MusicDatabase.getCacheDao()
        // The insert finishes before any song load is launched; an empty list inserts nothing and
        // launches nothing.
        artistDao.insertAll(artists)
        for (artist in artists) {
            launch {
                LikeArtistSelectActivity.showArtistSongs(activity, artist)
            }
        }
    }
}
