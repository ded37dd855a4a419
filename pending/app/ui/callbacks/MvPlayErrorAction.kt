package app.ui.callbacks

import app.account.AccountManager

class MvPlayErrorAction(private val youTubePlayer: sg.e_2, private val videoId: String) :
    Function0<Unit> {

    override fun invoke() {
        // Without a signed-in account, nothing is reloaded.
        if (AccountManager.session.account != null) {
            youTubePlayer.b(videoId, 0f)
        }
    }
}
