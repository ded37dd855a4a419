/*
 * Asks for notification and alarm permissions, then moves on to NewsAlarmActivity once both are
 * granted. onBindingReady hides the row of each permission that was already granted and leaves at
 * once if both were. onWindowFocusChanged checks both permissions again on every focus gain, for
 * example after returning from a settings screen. It updates the buttons and the prompt text, then
 * leaves when nothing is missing.
 */
package com.music.player.ui.act

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import app.ui.click.ActionClickRouter
import com.music.player.databinding.ActivityNewsPermissionBinding
import com.music.player.power.MusicGlobalData
import com.music.player.power.hideLayout
import com.music.player.power.isAlarmAllowed
import com.music.player.power.isNotificationAllowed
import com.music.player.power.logEvent
import com.tunecho.music.R
import app.ads.ViewBindingActivity
import screen.AlarmButtonListener

class NewsPermissionActivity : ViewBindingActivity<ViewBinding>() {
    
    companion object {
        const val FIRST_TAB = 0
    }
    
    fun updatePermissionButton(button: TextView, isPermissionGranted: Boolean, eventName: String) {
        // A granted permission gets the button_26_no background, the allowed text and a button
        // that can't be clicked or focused; a missing one gets button_26_yes and allow.
        button.setBackgroundResource(if (isPermissionGranted) {
            R.drawable.button_26_no
        } else {
            R.drawable.button_26_yes
        })
        button.isClickable = !isPermissionGranted
        button.isFocusable = !isPermissionGranted

        button.text = getString(if (isPermissionGranted) R.string.allowed else R.string.allow)
        // Logs only for a granted permission with a non-empty event name, and again on each focus
        // gain while both hold.
        if (isPermissionGranted && eventName.isNotEmpty()) {
            logEvent(eventName)
        }
    }
    
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Nothing is checked again when focus is lost.
        if (!hasFocus) return
        
        val isNotificationGranted = isNotificationAllowed(this)
        val isAlarmGranted = isAlarmAllowed()
        val binding = binding as ActivityNewsPermissionBinding
        
        // The event name is passed only while the row is VISIBLE, so a row hidden at setup logs
        // nothing.
        updatePermissionButton(binding.notificationButton, isNotificationGranted,
            if (binding.notificationLayout.visibility == View.VISIBLE) "alarm_noti_ed" else "")
        updatePermissionButton(binding.alarmButton, isAlarmGranted,
            if (binding.alarmLayout.visibility == View.VISIBLE) "alarm_clock_ed" else "")
            
        // Both missing gives the two-permissions text and one missing gives the one-permission
        // text; when both are granted the text stays as it is because the screen closes next.
        if (!isNotificationGranted && !isAlarmGranted) {
            binding.tvContent.text = getString(R.string.you_need_to_enable_two_permissions_to_get_following_music_news)
        } else if (!isNotificationGranted || !isAlarmGranted) {
            binding.tvContent.text = getString(R.string.you_need_to_enable_one_permission_to_get_following_music_news)
        }
        
        if (isNotificationGranted && isAlarmGranted) {
            // Starts NewsAlarmActivity with empty extras and finishes, so back does not return
            // here.
            startActivity(Intent(this@NewsPermissionActivity, NewsAlarmActivity::class.java).putExtras(bundleOf()))
            finish()
        } else {
            // Set on every focus gain while a permission is still missing.
            MusicGlobalData.configLoaded = true
        }
    }
    
    override fun onBindingReady(viewBinding: ViewBinding) {
        val binding = viewBinding as ActivityNewsPermissionBinding
        val isNotificationGranted = isNotificationAllowed(this)
        val isAlarmGranted = isAlarmAllowed()
        
        // Hides the rows for permissions that were already granted when the screen opened.
        if (isNotificationGranted) binding.notificationLayout.hideLayout()
        if (isAlarmGranted) binding.alarmLayout.hideLayout()
        
        // Both permissions are queried again here instead of reusing the values above.
        if (isNotificationAllowed(this) && isAlarmAllowed()) {
            startActivity(Intent(this@NewsPermissionActivity, NewsAlarmActivity::class.java).putExtras(bundleOf()))
            finish()
        } else {
            // Log the page-show analytics event
            androidx.fragment.app.a_2.f("getInstance(...)").a(androidx.work.p_2.b("catogo", "permiss").a, "ringpageshow")
            // Click listeners are attached only when the screen stays open.
            binding.notificationButton.setOnClickListener(ActionClickRouter(this, 8))
            binding.alarmButton.setOnClickListener(AlarmButtonListener())
        }
    }
    
    override fun createBinding(): ViewBinding {
        return ActivityNewsPermissionBinding.inflate(layoutInflater)
    }
}
