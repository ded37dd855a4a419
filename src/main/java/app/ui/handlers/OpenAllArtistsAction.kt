/*
 * Opens the all-artists screen with an empty extras bundle, and does nothing when the fragment is
 * not attached to an activity.
 */
package app.ui.handlers

import android.content.Intent
import androidx.core.os.bundleOf
import com.music.player.ui.act.AllArtistsActivity
import com.music.player.ui.frag.LocalFragment

class OpenAllArtistsAction(
    private val fragment: LocalFragment
) : () -> Unit {
    override fun invoke() {
        val activity = fragment.activity
        if (activity != null) {
            val intent = Intent(activity, AllArtistsActivity::class.java).putExtras(bundleOf())
            activity.startActivity(intent)
        }
    }
}
