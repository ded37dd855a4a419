package app.ui.callbacks

import android.app.Activity
import android.content.Intent
import com.music.player.datum.bean.ArtistEntity
import com.music.player.ui.act.SearchArtistActivity

/**
 * A tapped artist in SearchArtistActivity is the user's pick: it goes back to the screen that
 * asked for it under "selected_artist", and the search closes.
 */
class ArtistItemClickHandler(private val activity: SearchArtistActivity) : (i7.d_2.a_2, Int) -> Unit {
    override fun invoke(holder: i7.d_2.a_2, viewId: Int) {
        val artist = holder.getModel<ArtistEntity>()
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("selected_artist", artist))
        activity.finish()
    }
}
