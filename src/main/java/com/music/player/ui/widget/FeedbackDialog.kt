/*
 * A popup whose protected constructor passes a null context to BasePopupWindow, and whose
 * onViewCreated records the feedback_view event through logEvent.
 */
package com.music.player.ui.widget

import android.content.Context
import android.view.View
import com.music.player.power.logEvent
import razerdp.basepopup.BasePopupWindow

class FeedbackDialog protected constructor() :
    BasePopupWindow(null as Context?) {
    override fun onViewCreated(contentView: View) {
        logEvent("feedback_view")
        throw NullPointerException()
    }
}
