/*
 * Shows a popup that slides up and down over 200 ms and records a "ringpop" tracking event when
 * its view is set up.
 */
package com.music.player.ui.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import anim.AnimationBuilder
import anim.AnimationPreset
import com.music.player.power.trackEvent
import razerdp.basepopup.BasePopupWindow

class NeverMissDialog protected constructor() : BasePopupWindow(null as Context?) {

    /**
     * Builds a new slide-in-up animation on every call and sets its duration to 200 ms.
     */
    override fun onCreateShowAnimation(): Animation {
        val builder = AnimationBuilder()
        builder.withInterpolator(AnimationPreset.SLIDE_IN_UP)
        val animation = builder.build()
        animation.duration = 200L
        return animation
    }

    /**
     * Mirrors the show animation by sliding out downward, also over 200 ms.
     */
    override fun onCreateDismissAnimation(): Animation {
        val builder = AnimationBuilder()
        builder.withInterpolator(AnimationPreset.SLIDE_OUT_DOWN)
        val animation = builder.build()
        animation.duration = 200L
        return animation
    }



    override fun onViewCreated(contentView: View) {
        trackEvent(action = "ringpop")
        throw NullPointerException()
    }
}
