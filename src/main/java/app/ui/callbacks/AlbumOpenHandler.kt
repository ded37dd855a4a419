/*
 * Handles a click on an artist album row by opening AlbumInfoActivity. An album whose musicSongs
 * list is empty is passed only by its ytMediaId under "albumId". Otherwise its songs are converted
 * to SongEntity objects and wrapped in an AlbumInfo passed under "album", after which
 * checkFirstIntAd is called with "albumint".
 */
package app.ui.callbacks

import android.content.Intent
import androidx.core.os.bundleOf
import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.AlbumInfo
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.bean.api.ApiArtistAlbum
import com.music.player.power.toImageUrl
import com.music.player.ui.act.AlbumInfoActivity
import com.music.player.ui.act.ArtistAlbumsActivity
import kotlin.jvm.internal.Lambda

// ArtistAlbumsActivity：专辑 item 点击，打开 AlbumInfoActivity
class AlbumOpenHandler(private val artistAlbumsActivity: ArtistAlbumsActivity) :
    Lambda<Unit>(2), Function2<BaseRecyclerAdapter.AdapterItem, Int, Unit> {
    override fun invoke(p1: BaseRecyclerAdapter.AdapterItem, p2: Int) {
        // The cast expects every item bound to this click to hold an ApiArtistAlbum; any other
        // model throws ClassCastException.
        val item = p1._data as ApiArtistAlbum
        // With no embedded songs, only the album id is sent and no AlbumInfo is built.
        if (item.musicSongs.isEmpty()) {
            val bundle = bundleOf("albumId" to item.ytMediaId)
            val intent = Intent(artistAlbumsActivity, AlbumInfoActivity::class.java).putExtras(bundle)
            artistAlbumsActivity.startActivity(intent)
        } else {
            // Each song takes the album's cover image, ids are widened with toLong(), and a null
            // lyricPath or mvUrl becomes an empty string.
            val songsNew = item.musicSongs.map {
                SongEntity(
                    1,
                    it.songId.toLong(),
                    it.title,
                    it.artistName,
                    it.artistId.toLong(),
                    null,
                    it.albumName,
                    0,
                    item.albumCoverImg,
                    0,
                    0,
                    it.playMedia,
                    "",
                    0,
                    it.lyricPath ?: "",
                    it.mvUrl ?: ""
                )
            }
            // The cover goes through toImageUrl(false) here, while each song above keeps the raw
            // albumCoverImg value.
            val albumInfo = AlbumInfo(
                item.artistName,
                item.artistId,
                item.albumName,
                item.albumCoverImg.toImageUrl(false),
                songsNew
            )
            val bundle = bundleOf("album" to albumInfo)
            val intent = Intent(artistAlbumsActivity, AlbumInfoActivity::class.java).putExtras(bundle)
            artistAlbumsActivity.startActivity(intent)
            // checkFirstIntAd runs only on this branch, after the activity has been started; the
            // id-only branch never calls it.
            artistAlbumsActivity.checkFirstIntAd("albumint")
        }
    }
}
