/*
 * Switches MainActivity to the fragment at the given position; a null or out-of-range position
 * throws and is silently swallowed.
 */
package app.media

import com.music.player.ui.widget.MainActivity

internal class FragmentSelectHandler(private val activity: MainActivity) : Function1<Int?, Unit> {
    override fun invoke(position: Int?) {
        try {
            val fragments = activity.fragments
            MainActivity.switchFragment(activity, fragments[position!!])
        } catch (e: Exception) {
            // a missing or out-of-range position is ignored
        }
    }
}
