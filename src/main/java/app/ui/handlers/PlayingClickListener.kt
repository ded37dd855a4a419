/*
 * Routes a click on the playing screen by its fixed type: 0 opens the lyrics, and any other value
 * toggles the like.
 */
package app.ui.handlers

import android.view.View
import com.music.player.ui.frag.PlayingFragment

class PlayingClickListener(
    private val fragment: PlayingFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> (fragment as PlayingFragment).openLyrics()
            else -> (fragment as PlayingFragment).toggleLike()
        }
    }
}
