/*
 * Shows a popup anchored to the bottom that asks the user to allow notifications. Each time its
 * view is created, it logs "noti_lead_allow" and wires the on and next-time buttons to listeners
 * that receive this dialog.
 */
package com.music.player.ui.widget

import app.ads.AdBaseActivity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.ui.click.ClickRouter
import app.ui.click.DispatchClickListener
import com.music.player.databinding.NotiRequestDialogLayoutBinding
import com.music.player.power.trackEvent
import razerdp.basepopup.BasePopupWindow

class NoticeRequestDialog(
    activity: AdBaseActivity,
    val onAllowClick: () -> Unit
) : BasePopupWindow(activity) {

    /**
     * This binding is inflated with the activity's inflater and set as the content in init, so it
     * exists before onViewCreated runs.
     */
    private val binding = NotiRequestDialogLayoutBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.root)
        setPopupGravity(Gravity.BOTTOM)
        setBackgroundColor(536870912)
    }


    override fun onViewCreated(contentView: View) {
        trackEvent(action = "noti_lead_allow")
        with(binding) {
            btnOn.setOnClickListener(DispatchClickListener(this@NoticeRequestDialog, 11))
            btnNextTime.setOnClickListener(
                ClickRouter(this@NoticeRequestDialog, 10)
            )
        }
    }
}
