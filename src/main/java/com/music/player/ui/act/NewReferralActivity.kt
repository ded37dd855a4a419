/*
 * Asks for notification permission once the screen first gains focus, after a short delay.
 * onBindingReady only attaches the button's click listener.
 */
package com.music.player.ui.act

import com.music.player.power.guideNotificationPermission
import androidx.viewbinding.ViewBinding
import com.music.player.databinding.ActivityNewReferralBinding
import app.ads.ViewBindingActivity

class NewReferralActivity : ViewBindingActivity<ViewBinding>() {
    
    /**
     * Cleared on the first focus gain, so later focus gains do not prompt again.
     */
    var autoShowPending = true
    
    companion object {
        const val FIRST_TAB = 0
    }
    
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && autoShowPending) {
            autoShowPending = false
            // Waits 200 ms after focus before prompting.
            binding.root.postDelayed({ guideNotificationPermission() }, 200L)
        }
    }
    
    override fun onBindingReady(viewBinding: ViewBinding) {
        val binding = viewBinding as ActivityNewReferralBinding
        binding.button.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.b_2(this, 4))
    }
    
    override fun createBinding(): ViewBinding {
        return ActivityNewReferralBinding.inflate(layoutInflater)
    }
}
