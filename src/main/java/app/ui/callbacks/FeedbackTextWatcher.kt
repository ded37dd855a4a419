package app.ui.callbacks

import android.text.Editable
import android.text.TextWatcher
import com.music.player.databinding.ActivityFeedbackBinding
import com.music.player.power.gone
import com.tunecho.music.R

/**
 * Typing in the feedback box clears the empty-input error that the submit button shows (the red
 * frame and the tip); an emptied box keeps whatever state it has until the next submit.
 */
class FeedbackTextWatcher(private val binding: ActivityFeedbackBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrEmpty()) {
            binding.inputLayout.setBackgroundResource(R.drawable.bg_12ffffff_4)
            binding.tvEmptyTip.gone()
        }
    }
}
