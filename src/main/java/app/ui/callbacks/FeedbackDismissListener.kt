package app.ui.callbacks

import com.music.player.databinding.ActivityFeedbackBinding
import com.tunecho.music.R
import razerdp.basepopup.BasePopupWindow

/** When the feedback type popup closes, the title's arrow turns back from up to down. */
class FeedbackDismissListener(private val binding: ActivityFeedbackBinding) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        binding.tvArrow.setImageResource(R.mipmap.chevron_right_bottom)
    }
}
