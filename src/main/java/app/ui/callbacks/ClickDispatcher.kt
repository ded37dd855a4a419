/*
 * Routes one click listener to two screens by kind: 0 gives a MyDownLocalActivity a new
 * MyDownLocalObserver, and any other value passes a FeedbackTypeDialog's tv3 view to selectType.
 */
package app.ui.callbacks

import android.view.View
import androidx.viewbinding.ViewBinding
import com.music.player.databinding.ActivityMyDownLocalBinding
import com.music.player.databinding.FeedbackTypeDialogLayoutBinding
import com.music.player.ui.act.MyDownLocalActivity
import com.music.player.ui.widget.FeedbackTypeDialog

class ClickDispatcher(
    private val target: Any,
    private val data: ViewBinding,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        // kind must match the types of target and data, because each branch casts both; a mismatch
        // throws ClassCastException on click.
        when (kind) {

            0 -> {
                val activity = target as MyDownLocalActivity
                val binding = data as ActivityMyDownLocalBinding

                activity.setObserver(MyDownLocalObserver(activity, binding))
            }

            else -> {
                val dialog = target as FeedbackTypeDialog
                val binding = data as FeedbackTypeDialogLayoutBinding


                dialog.selectType(binding.tv3)

            }
        }
    }
}
