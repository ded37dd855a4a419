/*
 * Launch splash screen that reports launch analytics, requests ad consent, starts the ad SDK and
 * runs a progress animation, then routes the user onward. onBindingReady sets up the consent
 * object and the animator; both are lateinit, so startAdFlow and onDestroy rely on it having run
 * first. startAdFlow picks a cold or hot open, may show a full-screen ad, and hands the result to
 * onAdFlowFinished. onAdFlowFinished logs session events and calls navigateToNextScreen, which
 * picks the next activity and finishes this one.
 */
package com.music.player.ui.act

import android.animation.ValueAnimator
import android.content.Intent
import android.view.animation.LinearInterpolator
import androidx.collection.q
import androidx.core.os.bundleOf
import androidx.fragment.app.a_2
import androidx.lifecycle.lifecycleScope
import androidx.work.p_2
import app.ads.ViewBindingActivity
import app.ads2.showFullScreenAd
import app.track.ioScope
import app.ui.callbacks.AdsInitCompleteListener
import app.ui.callbacks.LaunchProgressListener
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.music.player.databinding.ActivityLaunchImageBinding
import com.music.player.power.AdRealization
import com.music.player.power.AdjustUtils
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.pendingPushAction
import com.music.player.power.reportAction
import com.music.player.ui.widget.MainActivity
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LaunchImageActivity : ViewBindingActivity<ActivityLaunchImageBinding>() {
    /**
     * Checked in onAdFlowFinished: when true and this is not the first launch, the activity just
     * finishes instead of navigating.
     */
    val finishSelfFlag by q("finish_self", false)
    /**
     * Set on the first accepted startAdFlow call, so the ad flow runs at most once per activity
     * instance.
     */
    var started = false
    /**
     * compareAndSet lets only the first initializeMobileAdsSdk call do any work, even if callers
     * race on different threads.
     */
    val mobileAdsInitStarted = AtomicBoolean(false)

    lateinit var consentInformation: ConsentInformation
    lateinit var animator: ValueAnimator

    override fun getResumeTag() = "dru_startpro_in"
    override fun getPauseTag() = "dru_startpro_leave"

    override fun onBindingReady(binding: ActivityLaunchImageBinding) {
        val pushAction1 = pendingPushAction()
        
        if (pushAction1.isNotEmpty()) {
            reportAction(pushAction = pushAction1 + "open")
        }

        // A stored first-launch time of zero or less counts as a new user, and the revenue check
        // below is skipped.
        val isNewUser = ConfigPreferences.getFirstLaunchTime2()<=0
        if (!isNewUser){
            val currentTime = System.currentTimeMillis()
            val firstLaunchTime = ConfigPreferences.getFirstLaunchTime2()
            // Converts milliseconds to hours. For example, 30 hours after first launch gives 30.0,
            // which falls inside the (24, 48] window, so revenue thresholds are tracked.
            val timeDiff = (currentTime - firstLaunchTime).toDouble() / (60 * 60 * 1000)
            if (timeDiff > 24 && timeDiff <= 48) {
                val arr = AdjustUtils.newLtvReached
                val all = AdjustUtils.maxTotalRevenue + AdjustUtils.admobTotalRevenue
                try {
                    // Parse set_vlu
                    val setValArr = MusicGlobalData.getAppConfig().set_vlu.split("_").map { it.split("-").map { it.toDouble() } }
                    AdjustUtils.trackRevenueThresholds(setValArr, all, MusicGlobalData.getAppConfig().RTSet_code.split("_"), true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (MusicGlobalData.debugMode) {reportAction(pushAction = "nature_start") }
        // The first run flips privacyAccepted and reports a coldstart. Every later run reports a
        // hotstart.
        if (MusicGlobalData.privacyAccepted) {
            a_2.f("getInstance(...)").a(p_2.b("start_type", "hotstart").a, "enstart_open_01")
        }else{
            MusicGlobalData.privacyAccepted = true
            a_2.f("getInstance(...)").a(p_2.b("start_type", "coldstart").a, "enstart_open_01")
        }
        val startCon = MusicGlobalData.getAppConfig().start_con
        // start_con is in seconds, and a value of zero or less falls back to 10. For example, 5
        // gives a 5000 ms animation.
        val animDuration = if (startCon > 0) startCon else 10
        val params = ConsentRequestParameters
            .Builder()
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // The update runs asynchronously, so canRequestAds below sees the status already cached at
        // this moment.
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            success@{
                lifecycleScope.launch {
                }
            },
            {
            }
        )
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        }

        // 初始化线性进度条动画
        animator = ValueAnimator.ofInt(0, 1000).apply {
            duration = (animDuration * 1000L)
            interpolator = LinearInterpolator()  // 确保线性变化
            addUpdateListener(LaunchProgressListener(binding,this@LaunchImageActivity,this))
            start()
        }
    }

    fun onAdFlowFinished(isShown: Boolean) {
        // lastTitle is read once and cleared, so the next call reports "normal" unless it is set
        // again.
        val source = if (MusicGlobalData.lastTitle.isNotEmpty()) {
            val title = MusicGlobalData.lastTitle
            MusicGlobalData.lastTitle = ""
            title
        } else {
            "normal"
        }
        val count = ConfigPreferences.getAppLaunchCount2()
        // Session events are sent only for launch counts up to 20. For example, count 3 sends
        // "session3_open" plus the third Adjust event below.
        if (count <= 20) {
            val eventName = "session${count}_open"
            a_2.f("getInstance(...)").a(p_2.b("source", source).a, eventName)
            when(count) {
                1 -> {
                    val event = AdjustEvent("x9e01i")
                    Adjust.trackEvent(event)
                }
                2 -> {
                    val event = AdjustEvent("vf68ad")
                    Adjust.trackEvent(event)
                }
                3 -> {
                    val event = AdjustEvent("3chk92")
                    Adjust.trackEvent(event)
                }
            }
        }
        if (finishSelfFlag) {
            if (!MusicGlobalData.firstLaunch) {
                finish()
                return
            }
        }
        // After an ad was shown, navigation waits 300 ms. Otherwise it happens at once.
        if (isShown) {
            lifecycleScope.launch {
                delay(300)
                navigateToNextScreen()
            }
        } else {
            navigateToNextScreen()
        }
    }

    fun initializeMobileAdsSdk() {
        if (!mobileAdsInitStarted.compareAndSet(false, true)) {
            return
        }
        val __pendingReload = MusicGlobalData.pendingAdReload
        // A pending reload goes through AdRealization.reloadAds instead of SDK initialization.
        // Initialization runs on ioScope and reports to AdsInitCompleteListener.
        if (!__pendingReload) {
            ioScope.launch {
                MobileAds.initialize(this@LaunchImageActivity, AdsInitCompleteListener(this@LaunchImageActivity))
            }
        } else {
            AdRealization.reloadAds()
        }
    }

    fun navigateToNextScreen() {
        // Priority order is: the referral screen (when leading_show is on and it has not been
        // shown), then artist selection, then MainActivity. Each branch finishes this activity so
        // it is not left on the back stack.
        if (MusicGlobalData.getAppConfig().leading_show) {
            if (!ConfigPreferences.getShowedReferral()) {
                // Debug mode opens ReferralActivity instead of NewReferralActivity.
                if (MusicGlobalData.debugMode) {
                    startActivity(Intent(this@LaunchImageActivity, ReferralActivity::class.java).putExtras(
                        bundleOf()))
                    finish()
                    return
                }
                startActivity(Intent(this@LaunchImageActivity, NewReferralActivity::class.java).putExtras(
                    bundleOf()))
                finish()
                return
            }
        }
        // Artist selection is skipped in debug mode and when artist_select_con is off.
        if (!MusicGlobalData.debugMode &&
            MusicGlobalData.getAppConfig().artist_select_con) {
            if (!ConfigPreferences.getShowedSelectArtist()) {
                startActivity(Intent(this@LaunchImageActivity, SelectArtistActivity::class.java).putExtras(
                    bundleOf()))
                finish()
                return
            }
        }
        startActivity(Intent(this@LaunchImageActivity, MainActivity::class.java).putExtras(bundleOf()))
        finish()
    }

    fun startAdFlow() {
        // Returns before started is set, so a later call can still run once consent is no longer
        // required.
        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            return
        }
        if (started) return
        started = true
        // adsEnabled is consumed here: the first call that sees it true gets "coldopen" and clears
        // it, and later calls get "hotopen".
        var openType = if (MusicGlobalData.adsEnabled) {
            MusicGlobalData.adsEnabled = false
            "coldopen"
        } else {
            "hotopen"
        }
        var needShowAd = true
        if (openType == "hotopen") {
            val __foregroundStart = MusicGlobalData.lastUpdateTime
            // Seconds since lastUpdateTime. With hoot_ipcon 30, a gap of 45 s shows an ad, while a
            // gap of 20 s skips it and calls onAdFlowFinished(false) directly.
            val share = (System.currentTimeMillis() - __foregroundStart) / 1000
            if (share > MusicGlobalData.getAppConfig().hoot_ipcon) {
                val showType = "hotopen"
                showFullScreenAd(this, showType, "open") { flag ->
                    onAdFlowFinished(flag)
                }
            } else {
                needShowAd = false
            }
        } else {
            showFullScreenAd(this, openType, "open") { flag ->
                onAdFlowFinished(flag)
            }
        }
        // Only the skipped hot-open case reaches here. In the shown-ad paths, the ad callback
        // calls onAdFlowFinished instead.
        if (!needShowAd) onAdFlowFinished(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the progress animation so its update listener stops firing after the activity is
        // destroyed.
        animator.cancel()
    }

    override fun onBackPressed() {
        // Prevent back press during launch image display
        return
    }

    override fun createBinding(): ActivityLaunchImageBinding {
        return ActivityLaunchImageBinding.inflate(layoutInflater)
    }

}
