/*
 * Handles taps on a daily recommended track by reusing the activity's lazily created more dialog.
 * Each tap points the dialog's three button actions at the tapped song, sets whether button 2 is
 * visible and shows the popup.
 */
package app.ui.callbacks

import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.DailyRecommendTracksActivity
import com.music.player.power.showView

class DailyRecommendClickHandler(
    private val activity: DailyRecommendTracksActivity
) : (BaseRecyclerAdapter.AdapterItem, Number) -> Unit {

    override fun invoke(item: BaseRecyclerAdapter.AdapterItem, position: Number) {

        val song: SongEntity = item.getModel()
        val artistId = song.artistId

        // moreDialogLazy.value returns the same dialog every time, so the actions must be
        // reassigned on each tap; otherwise they would still act on the previously tapped song.
        activity.moreDialogLazy.value.apply {

            onButton1Click = AddPlaylistAction(
                song,
                activity,
                this
            )

            onButton2Click = OpenArtistInfoAction(
                this,
                activity,
                artistId
            )

            onButton3Click = DailyTrackMoreAction(
                this,
                song,
                activity
            )

            // An artistId of 0L hides button 2 before the dialog is shown; any other shows it
            // again, since the dialog is shared.
            if (song.artistId == 0L) hideButton2() else binding.button2.showView()

            showPopupWindow()
        }
    }
}
