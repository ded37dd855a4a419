/*
 * A tap on a tag-page album turns the album's API songs into SongEntity rows and wraps them in an
 * AlbumInfo with the album's artist and cover. It starts the album screen with that AlbumInfo
 * under the "album" extra key, then calls checkFirstIntAd with "albumint".
 */
package app.ui.callbacks

import android.content.Intent
import androidx.core.os.bundleOf
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.AlbumInfo
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.bean.api.ApiTagAlbum
import com.music.player.power.formatImageUrl
import com.music.player.ui.act.AlbumInfoActivity
import com.music.player.ui.act.TagGenreActivity

/**
 * Opens a tapped album of the tag page with its songs, as the other album lists of the API do;
 * every song takes the album's cover.
 */
class TagAlbumClickHandler(private val activity: TagGenreActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val album = holder.getModel<ApiTagAlbum>()
        // Song and artist ids are converted to Long, and a missing lyric path or MV URL becomes an
        // empty string.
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
        // Only this album-level cover goes through formatImageUrl(false); each song keeps the raw
        // albumCoverImg.
        val info = AlbumInfo(album.artistName, album.artistId, album.albumName, album.albumCoverImg.formatImageUrl(false), songs)
        activity.startActivity(Intent(activity, AlbumInfoActivity::class.java).putExtras(bundleOf("album" to info)))
        activity.checkFirstIntAd("albumint")
    }
}
