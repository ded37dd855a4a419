package app.ui.callbacks

import android.view.View
import com.music.player.ui.act.GenreSelectActivity

class GenreSelectButtonVisibility(
    private val activity: GenreSelectActivity
) : () -> Unit {

    /**
     * An empty genre list counts as nothing selected, so the button is hidden. GONE also frees its
     * layout space.
     */
    override fun invoke() {
        val btnOk = activity.binding.btnOk
        // The confirm button is only shown while at least one genre is selected
        btnOk.visibility = if (activity.genreItems.any { it.selected }) View.VISIBLE else View.GONE
    }
}
