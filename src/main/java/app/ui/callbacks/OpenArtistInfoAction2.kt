/*
 * Opens artist details from a song's More dialog: it closes the dialog, records the artist name in
 * history and starts DiscoveryArtistInfoActivity with the artist id.
 */
package app.ui.callbacks

import android.content.Intent
import androidx.core.os.bundleOf
import com.music.player.datum.bean.SongEntity
import com.music.player.power.*
import com.music.player.ui.act.DiscoveryArtistInfoActivity
import com.music.player.ui.act.TagGenreActivity
import com.music.player.ui.widget.MoreDialog

class OpenArtistInfoAction2(
    val dialog: MoreDialog,
    val song: SongEntity,
    val activity: TagGenreActivity,
    val artistId: Long
) : () -> Unit {

    override fun invoke() {
        // The dialog is dismissed first, so it does not stay over the new screen.
        dialog.dismiss()
        saveToHistory(song.artist, artistHistory())
        // The id passed to the constructor is used, not one read from the song.
        val bundle = bundleOf(
            "artistId" to artistId
        )
        val intent = Intent(activity, DiscoveryArtistInfoActivity::class.java).putExtras(bundle)
        activity.startActivity(intent)
    }
}
