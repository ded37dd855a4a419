/*
 * When a playlist row's more button is clicked, the handler wires the two buttons of the shared
 * more dialog to actions for that row's playlist and shows the dialog. The buttons are reassigned
 * on every click.
 */
package app.ui.handlers

import com.music.player.datum.bean.CustomPlaylist
import com.music.player.ui.frag.PlayListFragment

class PlaylistMoreClickHandler(
    private val fragment: PlayListFragment
) : (i7.d_2.a_2, Int) -> Unit {
    override fun invoke(holder: i7.d_2.a_2, position: Int) {
        val playlist = holder.d<CustomPlaylist>()
        (fragment as PlayListFragment).moreDialog.value.apply {
            onButton1Click = PlaylistMoreAction(playlist, fragment, this)
            onButton2Click = PlaylistDeleteAction(playlist, fragment, this)
        }.showPopupWindow()
    }
}
