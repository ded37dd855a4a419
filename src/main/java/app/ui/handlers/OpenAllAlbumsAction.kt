/*
 * Opens the all-albums screen with an empty extras bundle, and does nothing when the fragment is
 * not attached to an activity.
 */
package app.ui.handlers

import android.content.Intent
import androidx.core.os.bundleOf
import com.music.player.ui.act.AllAlbumsActivity
import com.music.player.ui.frag.LocalFragment

class OpenAllAlbumsAction(
    private val fragment: LocalFragment
) : () -> Unit {
    override fun invoke() {
        val activity = fragment.activity
        if (activity != null) {
            val intent = Intent(activity, AllAlbumsActivity::class.java).putExtras(bundleOf())
            activity.startActivity(intent)
        }
    }
}
