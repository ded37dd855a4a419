/*
 * Turns a click on the album info screen into background work: each click launches a coroutine on
 * Dispatchers.IO that runs a SaveToPlaylistCoroutine with this listener's binding, ids and save
 * flag.
 */
package app.ui.callbacks

import android.view.View
import com.music.player.databinding.ActivityAlbumInfoBinding
import com.music.player.power.launchIn
import com.music.player.ui.act.AlbumInfoActivity
import kotlinx.coroutines.Dispatchers

class AlbumSaveClickListener(
    private val activity: AlbumInfoActivity,
    private val binding: ActivityAlbumInfoBinding,
    private val ytId: String,
    private val thumbnail: String,
    private val initSave: Boolean
) : View.OnClickListener {

    override fun onClick(v: View) {

        activity.launchIn(Dispatchers.IO) {

            // initSave is fixed when the listener is built, so every click passes the same value;
            // the launching scope is the argument.
            SaveToPlaylistCoroutine(
                binding,
                ytId,
                thumbnail,
                initSave,
                activity
            ).invoke(this)
        }
    }
}
