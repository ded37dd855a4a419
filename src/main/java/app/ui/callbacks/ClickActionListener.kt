/*
 * Handles clicks for several screens, picking the case from actionType. Primary and secondary
 * carry that case's objects, and each case casts them to the types it expects, so a mismatched
 * pair throws ClassCastException. Case 2 takes the binding first and the fragment second, unlike
 * cases 0, 1 and 3.
 */
package app.ui.callbacks

import android.view.View
import app.ui.adapter.BaseLoopAdapter
import app.ui.adapter.LoopViewHolder
import com.music.player.databinding.ActivityAlbumInfoBinding
import com.music.player.databinding.ActivityReferralBinding
import com.music.player.databinding.FeedbackTypeDialogLayoutBinding
import com.music.player.databinding.FragmentPlayingBinding
import com.music.player.power.gone
import com.music.player.power.logEvent
import com.music.player.ui.act.AlbumInfoActivity
import com.music.player.ui.act.ReferralActivity
import com.music.player.ui.frag.PlayingFragment
import com.music.player.ui.widget.FeedbackTypeDialog
import com.music.player.ui.widget.SignInDialog

class ClickActionListener(private val actionType: Int, private val primary: Any, private val secondary: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> { // AlbumInfoActivity retry
                val activity = primary as AlbumInfoActivity
                val binding = secondary as ActivityAlbumInfoBinding
                logEvent("youtude_retry_click")
                activity.requestData(binding)
            }
            1 -> { // ReferralActivity next page
                val activity = primary as ReferralActivity
                val binding = secondary as ActivityReferralBinding
                // The event name depends on the page before advancing: page 0 logs the first name,
                // any other page the second.
                if (activity.viewModel.pos.value == 0) {
                    logEvent("leading1_next")
                } else {
                    logEvent("leading2_next")
                }
                // Requires pos to hold a value; from page 1 this moves the banner to page 2 and
                // stores 2, so the view model tracks the banner.
                val nextItem = activity.viewModel.pos.value!! + 1
                binding.banner.setCurrentItem(nextItem)
                activity.viewModel.pos.value = nextItem
            }
            2 -> { // PlayingFragment login prompt
                val binding = primary as FragmentPlayingBinding
                val fragment = secondary as PlayingFragment
                gone(binding.loginLayout)
                val dialog = SignInDialog()
                // If the fragment has no activity, no dialog is shown, though the login layout is
                // already hidden.
                fragment.activity?.supportFragmentManager?.let {
                    dialog.show(it, null)
                }
            }
            3 -> { // FeedbackTypeDialog second option
                val dialog = primary as FeedbackTypeDialog
                val binding = secondary as FeedbackTypeDialogLayoutBinding
                dialog.selectType(binding.tv2)
            }
            else -> { // BaseLoopAdapter item
                primary as BaseLoopAdapter<*>
                val holder = secondary as LoopViewHolder<*>
                holder.adapterPosition
            }
        }
    }
}
