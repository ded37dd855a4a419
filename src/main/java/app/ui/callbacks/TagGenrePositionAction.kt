/*
 * Forwards each selected position unchanged to the activity's view model through setPosition.
 */
package app.ui.callbacks

import com.music.player.ui.act.TagGenreActivity

class TagGenrePositionAction(val activity: TagGenreActivity) :
    Function1<Int, Unit> {
    override fun invoke(position: Int) {
        activity.viewModel.setPosition(position)
    }
}
