/*
 * Turns a tapped daily album item into an AlbumInfo holding its songs and opens the album detail
 * screen with it. The activity then runs its interstitial check under the key "albumint".
 */
package app.ui.callbacks

import android.content.Intent
import androidx.core.os.bundleOf
import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.AlbumInfo
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.bean.api.ApiDailyAlbum
import com.music.player.power.formatImageUrl
import com.music.player.ui.act.AlbumInfoActivity
import com.music.player.ui.act.DailyRecommendAlbumsActivity

/**
 * Launches the album detail screen for a tapped Daily Recommend Albums item.
 */
internal class DailyAlbumClickHandler(
    private val activity: DailyRecommendAlbumsActivity,
) : (BaseRecyclerAdapter.AdapterItem, Number) -> Unit {
    override fun invoke(item: BaseRecyclerAdapter.AdapterItem, position: Number) {
        // The cast throws ClassCastException if this handler is attached to items whose data is
        // not an ApiDailyAlbum.
        val album = item.data<Any?>() as ApiDailyAlbum
        // Every song takes the album's cover instead of one of its own, and null lyric and MV
        // paths become empty strings.
        val songs = album.musicSongs.map { song ->
            SongEntity(
                1,
                songId = song.songId.toLong(),
                title = song.title,
                artist = song.artistName,
                artistId = song.artistId.toLong(),
                albumCover = album.albumCoverImg,
                path = song.playMedia,
                album = song.albumName,
                lyricPath = song.lyricPath.orEmpty(),
                mvUrl = song.mvUrl.orEmpty(),
            )
        }
        // Only the AlbumInfo cover goes through formatImageUrl(false); the per-song covers above
        // stay as the API returned them.
        val payload = AlbumInfo(
            artist = album.artistName,
            artistId = album.artistId,
            album = album.albumName,
            albumCoverImg = album.albumCoverImg.formatImageUrl(false),
            songs = songs,
        )
        // AlbumInfoActivity has to read the extra under this same "album" key.
        val intent = Intent(activity, AlbumInfoActivity::class.java).putExtras(
            bundleOf("album" to payload),
        )
        activity.startActivity(intent)
        // The interstitial check runs after the detail screen has been started.
        activity.checkFirstIntAd("albumint")
    }
}
