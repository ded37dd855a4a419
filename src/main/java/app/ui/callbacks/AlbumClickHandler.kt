/*
 * Handles a tap on an album row in the all-albums screen. It unpacks the row's title-and-songs
 * pair and builds an AlbumInfo from the first song's artist, artist id and cover, plus the album
 * title and the full song list. It then opens AlbumInfoActivity with that AlbumInfo under the
 * "album" extra and calls the host activity's checkFirstIntAd with "albumint".
 */
package app.ui.callbacks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import androidx.core.os.bundleOf
import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.AlbumInfo
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.AlbumInfoActivity
import com.music.player.ui.act.AllAlbumsActivity

class AlbumClickHandler(
    private val activity: AllAlbumsActivity
) : Function2<BaseRecyclerAdapter.AdapterItem, Int, Unit> {
    override fun invoke(item: BaseRecyclerAdapter.AdapterItem, position: Int) {
        // The model pairs the album title with its songs
        val model = item.data as Pair<*, *>
        val list = model.second as List<SongEntity>
        // An album with no songs opens nothing, because the artist, artist id and cover are all
        // read from the first song.
        if (list.isNotEmpty()) {
            val first = list.first()
            val bundle: Bundle = bundleOf(
                Pair("album", AlbumInfo(
                    first.artist, first.artistId.toInt(),
                    (model.first as SpannableString).toString(), first.rightCover, list
                ))
            )
            val context: Context = item.context
            context.startActivity(
                Intent(context, AlbumInfoActivity::class.java).putExtras(bundle)
            )
            activity.checkFirstIntAd("albumint")
        }
    }
}
