/*
 * Forwards each touch on the attached view to the discovery fragment's handleTouchEvent on the
 * binding; a null event throws at the !! cast.
 */
package app.ui.handlers

import android.view.MotionEvent
import android.view.View
import com.music.player.databinding.FragmentDiscoveryBinding
import com.music.player.ui.frag.DiscoveryFragment

class DiscoveryTouchListener(
    private val binding: FragmentDiscoveryBinding,
    private val fragment: DiscoveryFragment
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        with(fragment) { binding.handleTouchEvent(event!!) }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // afterwards.
        return false
    }
}
