package callbacks

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * The countdown on a full-screen native ad: the text shows the whole seconds left, and when time is
 * up the text goes and the close button shows (for Meta ads and an "ignoreCloseWhen" button as
 * well, which the screen keeps hidden until then).
 */
class CloseCountdownTimer(
    private val countdownView: TextView,
    private val isMeta: Boolean,
    private val ignoreCloseWhen: Boolean,
    private val closeButton: ImageView,
    millis: Long,
) : CountDownTimer(millis, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        countdownView.text = ((millisUntilFinished + 999) / 1000).toString()
    }

    override fun onFinish() {
        countdownView.visibility = View.GONE
        closeButton.visibility = View.VISIBLE
    }
}
