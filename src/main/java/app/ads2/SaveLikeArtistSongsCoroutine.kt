/*
 * Builds private-radio entries from liked songs plus the first five "Songs" items of each given
 * artist page, then inserts them through the private-radio DAO. Artist pages are fetched in
 * parallel child coroutines. join waits for the outer job, which completes only after all its
 * children, so the list is full before the database step.
 */
package app.ads2

import app.account.AccountManager
import com.music.player.datum.bean.PrivateRadioSongEntity
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.toPrivateRadioSongEntity
import com.music.player.power.toSongEntity
import com.torsanix.innertube.models.SongItem
import com.torsanix.innertube.models.YTItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.saveLikeArtistSongs(songList: List<SongEntity>, list: List<YTItem>?) {
    val arrayList = ArrayList<PrivateRadioSongEntity>()
    launch {
        if (songList.isNotEmpty()) {
            // Liked songs are converted and added first; artist songs follow in the order their
            // fetches finish.
            val arrayList3: MutableList<PrivateRadioSongEntity> = arrayList
            songList.map { mutable ->
                mutable.toPrivateRadioSongEntity()
            }.let { mutableList ->
                arrayList3.addAll(mutableList)
            }
        }
        if (!list.isNullOrEmpty()) {
            // For each artist, a failed fetch, a missing "Songs" section or missing items adds
            // nothing.
            list.forEach { item ->
                launch {
                    // Take the first five entries of the artist's "Songs" section
                    AccountManager.getArtistPage(item.id, false).getOrNull()?.sections?.find { artistSection ->
                        artistSection.title == "Songs"
                    }?.items?.let { mutable ->
                        mutable.take(5).map { songItem ->
                            (songItem as SongItem).toSongEntity().toPrivateRadioSongEntity()
                        }
                    }?.let { mutable ->
                        arrayList.addAll(mutable)
                    }
                }
            }
        }
    }.join()
    if (arrayList.isEmpty()) {
        return
    }
    val priv = MusicDatabase.getInstance().getPrivateRadioSongDao()
    for (privateRadioSongEntity in arrayList) {
        priv.insertSongWithLimit(privateRadioSongEntity)
    }
}
