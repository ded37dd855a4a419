package com.ironsource

import app.ads.AdBaseActivity
import com.music.player.power.guideNotificationPermission

/**
 * The app's own delayed screen action that the shrinker merged into this SDK package under the
 * name ww (not ironSource code). The screens post it 200 ms after they first get focus: kind 4 from
 * the referral guide (ReferralActivity), kind 5 from the main screen (MainActivity); both guide the
 * user to allow notifications.
 */
class ww(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            4, 5 -> (target as AdBaseActivity).guideNotificationPermission()
        }
    }
}
