/*
 * Shows a centered popup over a dimmed overlay that explains a benefit of turning on
 * notifications, choosing its message from messageType. The OK and cancel buttons are wired to
 * listeners that receive this dialog.
 */
package com.music.player.ui.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.click.ActionClickRouter
import app.ui.click.ClickDispatcher
import com.music.player.databinding.NotiTurnOnDialogLayoutBinding
import com.tunecho.music.R
import razerdp.basepopup.BasePopupWindow

class NoticeTurnOnDialog(
    val activity: FragmentActivity,
    val messageType: Int,
) : BasePopupWindow(activity) {

    private val binding: NotiTurnOnDialogLayoutBinding =
        NotiTurnOnDialogLayoutBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.root)
        setPopupGravity(Gravity.CENTER)

        // This color drawable becomes the popup background, and setOverlayMask is switched on
        // together with it.
        val drawable = ColorDrawable(Color.parseColor("#B3000000"))
        setBackground(drawable)
        setOverlayMask(true)
    }


    override fun onViewCreated(contentView: View) {

        // Values 1 to 4 pick a message about singer updates, download progress, notification-bar
        // playback or radio updates; for example, 2 shows the download-progress text, and any
        // other value sets an empty text.
        val text = when (messageType) {
            1 -> context.getString(R.string.stay_informed_with_the_latest_updates_on_your_favorite_singer)
            2 -> context.getString(R.string.keep_track_of_download_progress_at_any_time)
            3 -> context.getString(R.string.you_can_conveniently_play_this_song_from_the_notification_bar)
            4 -> context.getString(R.string.get_notification_when_your_private_radio_have_updated)
            else -> ""
        }
        with(binding) {
            textView.text = text
            btnOk.setOnClickListener(ActionClickRouter(this@NoticeTurnOnDialog, 15))
            btnCancel.setOnClickListener(ClickDispatcher(this@NoticeTurnOnDialog, 13))

        }
    }
}
