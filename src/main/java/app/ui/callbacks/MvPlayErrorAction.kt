/*
 * Retries the video from 0 seconds when AccountManager.session has an account. With no account,
 * invoking it does nothing.
 */
package app.ui.callbacks

import app.account.AccountManager
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

class MvPlayErrorAction(private val youTubePlayer: YouTubePlayer, private val videoId: String) :
    Function0<Unit> {

    override fun invoke() {
        if (AccountManager.session.account != null) {
            youTubePlayer.loadVideo(videoId, 0f)
        }
    }
}
