/*
 * Provides one click listener shared by two screens, with kind choosing the action. The target and
 * payload must match the kind, or the casts throw ClassCastException. Kind 0 runs the activity's
 * search-sort handler and then opens quick search on the sort layout. Any other kind makes the
 * feedback dialog select a type.
 */
package app.ui.callbacks

import android.view.View
import androidx.viewbinding.ViewBinding
import com.music.player.databinding.ActivityMyDownLocalBinding
import com.music.player.databinding.FeedbackTypeDialogLayoutBinding
import com.music.player.ui.act.MyDownLocalActivity
import com.music.player.ui.widget.FeedbackTypeDialog

// kind 0 targets MyDownLocalActivity, any other kind targets FeedbackTypeDialog
class TaggedClickListener(private val target: Any, private val payload: ViewBinding, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as MyDownLocalActivity
                val binding = payload as ActivityMyDownLocalBinding
                // The activity's handler runs before the sort layout switches to quick search.
                activity.onSearchSortClicked()
                binding.searchSortLayout.showQuickSearch()
            }
            else -> {
                val dialog = target as FeedbackTypeDialog
                val binding = payload as FeedbackTypeDialogLayoutBinding
                // The dialog always selects tv4, whichever view was clicked.
                dialog.selectType(binding.tv4)
            }
        }
    }
}
