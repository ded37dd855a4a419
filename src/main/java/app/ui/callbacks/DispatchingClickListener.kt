/*
 * One click listener shared by four unrelated screens, where the constructor's ordinal chooses the
 * action and the meaning of arg1 and arg2. Callers must pass arguments of the types cast in the
 * matching branch, otherwise onClick throws ClassCastException. Every ordinal above 2 falls into
 * the notification-permission branch.
 */
package app.ui.callbacks

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import views.setDrawableStartCompat
import com.music.player.databinding.ActivityFeedbackBinding
import com.music.player.databinding.ActivityRecommendSongsBinding
import com.music.player.databinding.DialogMoreVerticalBinding
import com.music.player.power.logEvent
import com.music.player.power.requestNotificationPermission
import com.music.player.datum.bean.SongEntity
import com.music.player.power.collectPlaylist
import util.showMessage
import com.music.player.ui.act.FeedbackActivity
import com.music.player.ui.widget.FeedbackTypeDialog
import com.music.player.ui.widget.MoreVerticalDialog
import com.music.player.ui.widget.NoticeAllowLayout
import com.tunecho.music.R
import razerdp.basepopup.BasePopupWindow

class DispatchingClickListener(
    private val ordinal: Int,
    private val arg1: Any?,
    private val arg2: Any?,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (ordinal) {
            0 -> {
                val binding = arg1 as ActivityFeedbackBinding
                val activity = arg2 as FeedbackActivity
                // The arrow icon is switched before the popup opens. The dismiss listener receives
                // the binding so it can react when the popup closes.
                binding.tvArrow.setImageResource(R.mipmap.chevron_right_top)
                val typeDialog: BasePopupWindow = FeedbackTypeDialog(activity, binding.tvTitle)
                typeDialog.setOnDismissListener(FeedbackDismissListener(binding))
                val anchor = binding.titleLayout
                // Show as drop-down under the anchor, defaulting the gravity to Gravity.BOTTOM
                val hasAnchor = anchor != null
                if (hasAnchor) {
                    val gravity = typeDialog.popupGravity
                    // Gravity is replaced only when it is unset (0 or -1). A gravity the popup
                    // already has is kept.
                    if (gravity == 0 || gravity == -1) {
                        typeDialog.popupGravity = 80
                    }
                }
                // Showing at an anchor sets the popup's WITH_ANCHOR flag (512).
                typeDialog.showPopupWindow(anchor)
            }

            1 -> {
                val all = arg1 as List<*>
                val binding = arg2 as ActivityRecommendSongsBinding
                // Entries that are not SongEntity are dropped. The date label text becomes the
                // playlist name, and a confirmation message is shown when collectPlaylist calls
                // back.
                collectPlaylist(all.filterIsInstance<SongEntity>(), binding.tvDate.text.toString(), true) {
                    showMessage(binding.root.context.getString(R.string.saved_to_playlist))
                }
            }

            2 -> {
                val dialog = arg1 as MoreVerticalDialog
                val binding = arg2 as DialogMoreVerticalBinding
                // The flag and the start drawable are flipped together so the icon always matches
                // the current selection.
                dialog.mp3Selected = !dialog.mp3Selected
                binding.tvIncludingMp3.setDrawableStartCompat(if (dialog.mp3Selected) R.mipmap.selected else R.mipmap.not_selected)
            }

            else -> {
                val context2 = arg1 as Context
                val allowLayout = arg2 as NoticeAllowLayout
                // Contexts that are not a FragmentActivity do nothing. The logged event name
                // depends on whether the layout's attrEnabled is set.
                if (context2 is FragmentActivity) {
                    logEvent(if (allowLayout.attrEnabled) "noti_yindao_search_turn" else "noti_yindao_genres_turn")
                    context2.requestNotificationPermission()
                }
            }
        }
    }
}
