/*
 * Opens the activity's more-options dialog for a tapped song. It sets the artist button's
 * visibility by artistId, rebinds all three button callbacks to this song, then shows the popup.
 */
package app.ui.callbacks

import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.TagGenreActivity
import app.callbacks.BaseRecyclerAdapter
import kotlin.jvm.internal.Lambda
import com.music.player.power.showView

class TagGenreSongClickHandler(
    private val tagGenreActivity: TagGenreActivity
) : Lambda<Unit>(2), Function2<BaseRecyclerAdapter.AdapterItem, Int, Unit> {
    override fun invoke(p1: BaseRecyclerAdapter.AdapterItem, p2: Int) {
        // The cast expects each clicked item's data to be a SongEntity; anything else throws
        // ClassCastException.
        val model = p1._data as SongEntity
        val tagGenreSongDialog = tagGenreActivity.moreDialog.value

        val artistId = model.artistId

        // A zero artistId hides the artist item before the dialog is shown; any other shows it
        // again, since the dialog is shared.
        if (artistId == 0L) {
            tagGenreSongDialog.hideButton2()
        } else {
            tagGenreSongDialog.binding.button2.showView()
        }

        // All three callbacks are reassigned before showing, so none still points at the
        // previously tapped song.
        tagGenreSongDialog.onButton1Click = AddPlaylistDialogLambda(model, tagGenreActivity, tagGenreSongDialog)
        // The artistId passed here is the same value that decided button2's visibility above.
        tagGenreSongDialog.onButton2Click = OpenArtistInfoAction2(tagGenreSongDialog, model, tagGenreActivity, artistId)
        tagGenreSongDialog.onButton3Click = MoreDialogAction(model, tagGenreActivity, tagGenreSongDialog)
        tagGenreSongDialog.showPopupWindow()
    }
}
