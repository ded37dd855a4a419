/*
 * Shown from NewsPermissionActivity once both permissions are granted. On setup it logs the
 * page-show event and underlines the feedback text, and a tap on that text goes to ClickRouter.
 * Every pause calls setRingPaused(true).
 */
package com.music.player.ui.act

import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.viewbinding.ViewBinding
import app.ui.click.ClickRouter
import com.music.player.databinding.ActivityNewsAlarmBinding
import com.music.player.power.setRingPaused
import com.tunecho.music.R
import app.ads.ViewBindingActivity

class NewsAlarmActivity : ViewBindingActivity<ViewBinding>() {
    
    companion object {
        const val FIRST_TAB = 0
    }
    
    override fun onPause() {
        super.onPause()
        // Runs on each pause, not only when the activity finishes.
        setRingPaused(true)
    }
    
    override fun onBindingReady(viewBinding: ViewBinding) {
        val binding = viewBinding as ActivityNewsAlarmBinding
        // Log the page-show analytics event
        androidx.fragment.app.a_2.f("getInstance(...)").a(androidx.work.p_2.b("catogo", "setting").a, "ringpageshow")
        val text = getString(R.string.i_would_like_to_receive_updates_on_other_content)
        binding.tvFeedback.text = SpannableString(text).apply {
            // The span runs from 0 to the full length, so the whole string is underlined.
            setSpan(UnderlineSpan(), 0, text.length, 0)
        }
        binding.tvFeedback.setOnClickListener(ClickRouter(this, 4))
    }
    
    override fun createBinding(): ViewBinding {
        return ActivityNewsAlarmBinding.inflate(layoutInflater)
    }
}
