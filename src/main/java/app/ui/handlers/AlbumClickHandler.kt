/*
 * Opens the album detail screen when an album row is tapped, building the album from the row's
 * title and song list. Artist name, artist id and artwork all come from the first song, so a row
 * with no songs does nothing.
 */
package app.ui.handlers

import android.content.Intent
import android.text.SpannableString
import androidx.core.os.bundleOf
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.AlbumInfo
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.AlbumInfoActivity
import com.music.player.ui.frag.AlbumsFragment

class AlbumClickHandler(private val albumsFragment: AlbumsFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(adaptItem: BindingAdapter.BindingViewHolder, index: Int) {
        // model is the album title paired with its songs
        val adapterData = adaptItem.getModel<Pair<SpannableString, List<SongEntity>>>()
        
        val songsList = adapterData.second
        
        if (songsList.isNotEmpty()) {
            val firstSong = songsList.first()
            val authorName = firstSong.artist
            val artistId = firstSong.artistId.toInt()
            
            val albumTitle = adapterData.first.toString()
            
            val artworkData = firstSong.rightCover
            
            val albumDetails = AlbumInfo(authorName, artistId, albumTitle, artworkData, songsList)
            // The album is carried in the intent extras under the "album" key.
            val bundle = bundleOf("album" to albumDetails)
            val contextRef = adaptItem.context
            
            val launchIntent = Intent(contextRef, AlbumInfoActivity::class.java)
                .putExtras(bundle)
            
            contextRef.startActivity(launchIntent)
            
            // The ad check runs only when the fragment's activity callback is non-null, and only
            // after the detail screen has been started.
            albumsFragment.activityCallback?.run {
                checkFirstIntAd("albumint")
            }
        }
    }
}
