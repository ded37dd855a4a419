/*
 * Shows a loading screen at launch that records the launch source and session flags and logs
 * notification and first-open analytics. It then forwards to LaunchImageActivity and finishes,
 * either at once or after three seconds.
 */
package com.music.player.ui.act

import app.ads.ViewBindingActivity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.music.player.databinding.ActivityPrivacyConsentBinding
import com.music.player.datum.bean.api.HttpRequestData
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.logEvent
import com.tunecho.music.R
import app.report.SessionTracker

class PrivacyConsentActivity : ViewBindingActivity<ViewBinding>() {
    override fun createBinding(): ViewBinding = ActivityPrivacyConsentBinding.inflate(layoutInflater)

    override fun onBindingReady(binding: ViewBinding) = with(binding as ActivityPrivacyConsentBinding) {
        SessionTracker.getInstance().markSource("u")
        MusicGlobalData.trendingShown = true
        // A notification launch routes the app to the player and logs both click events.
        val fromNotification = intent?.getBooleanExtra("com.music.player.notification", false) ?: false
        if (fromNotification) {
            MusicGlobalData.uriRouteName = "player"
            logEvent("mtplayer_click")
            logEvent("player_click")
        }

        // The flag is cleared before logging, so new_user_open is sent at most once per stored
        // preference.
        if (ConfigPreferences.isNewUser){
            ConfigPreferences.isNewUser = false
            FirebaseAnalytics.getInstance(applicationContext).logEvent("new_user_open") {
                param("deviceid",HttpRequestData.getDeviceCode())
            }
        }

        // A positive numeric type extra becomes the session count; for example, "3" sets
        // sessionCount to 3 and marks the app as just launched. The default "0" changes nothing.
        val type = intent?.extras?.getString("type", "0") ?: "0"
        if (type.toInt() > 0 ){
            MusicGlobalData.sessionCount = type.toInt()
            MusicGlobalData.appJustLaunched = true
        }

        btnPolicy.text = getString(if(MusicGlobalData.isDebugMode) R.string.function_loading else R.string.music_resources_loading)

        // With an uncertain address the next screen opens immediately with an empty extras bundle;
        // otherwise it opens after a 3000 ms delay. Either way, finish removes this screen from
        // the back stack.
        if (ConfigPreferences.isAddressUncertain) {
            startActivity(Intent(this@PrivacyConsentActivity, LaunchImageActivity::class.java).putExtras(bundleOf()))
            finish()
        } else {
            root.postDelayed({
                startActivity(Intent(this@PrivacyConsentActivity, LaunchImageActivity::class.java))
                finish()
            }, 3000L)
            // The empty listener makes the view clickable, so it consumes taps during the wait.
            view.setOnClickListener { }
        }
    }
}
