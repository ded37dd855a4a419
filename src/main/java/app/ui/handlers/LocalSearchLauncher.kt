/*
 * Callback that opens the local search screen with an empty extras bundle when given true. A false
 * value does nothing, and so does a fragment without an activity.
 */
package app.ui.handlers

import android.content.Intent
import androidx.core.os.bundleOf
import com.music.player.ui.frag.LocalFragment
import com.music.player.ui.frag.LocalSearchActivity

class LocalSearchLauncher(private val fragment: LocalFragment) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        if (p1) {
            fragment.activity?.run { startActivity(Intent(this, LocalSearchActivity::class.java).putExtras(bundleOf())) }
        }
    }

}
