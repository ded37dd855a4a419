/*
 * Once the guide is shown, toggles the like state on the playing screen, then calls a on the guide
 * dialog.
 */
package app.ui.handlers

import app.guide.GuideCallback
import com.music.player.ui.frag.PlayingFragment
import com.qw.curtain.lib.GuideDialogFragment

class PlayingGuideCallback(private val playingFragment: PlayingFragment) : GuideCallback {
    override fun onGuideShown(fragment: GuideDialogFragment) {
        playingFragment.toggleLike()
        fragment.a()
    }
}
