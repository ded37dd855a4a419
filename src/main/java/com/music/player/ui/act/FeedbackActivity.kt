/*
 * Shows a feedback form whose title depends on the notification flag. The title bar, the input
 * field and the button each get a listener that receives the binding. The text watcher is attached
 * before the button listener.
 */
package com.music.player.ui.act

import app.ads.ViewBindingActivity
import com.music.player.databinding.ActivityFeedbackBinding
import com.tunecho.music.R
import app.ui.callbacks.ClickDispatcher3
import app.ui.callbacks.DispatchingClickListener
import app.ui.callbacks.FeedbackTextWatcher

class FeedbackActivity : ViewBindingActivity<ActivityFeedbackBinding>() {
    /**
     * Defaults to false, which selects the music resources title.
     */
    val notificationFlag by androidx.collection.d_2.q(this, "notification", false)
    fun updateTitle(binding: ActivityFeedbackBinding) {
        val title = getString(if (notificationFlag) R.string.notification_content else R.string.music_resources)
        binding.tvTitle.text = title
    }

    override fun createBinding() = ActivityFeedbackBinding.inflate(layoutInflater)
    override fun onBindingReady(binding: ActivityFeedbackBinding) {
        // Called once before the listeners are attached, so the title follows the flag read at
        // startup.
        updateTitle(binding)
        binding.titleLayout.setOnClickListener(DispatchingClickListener(0, binding, this))
        binding.etInput.addTextChangedListener(FeedbackTextWatcher(binding))
        binding.button.setOnClickListener(ClickDispatcher3(1, binding, this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
