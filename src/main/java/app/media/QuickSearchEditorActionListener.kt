/*
 * Handles the keyboard's Done action in the quick-search input by hiding the soft keyboard and
 * filtering the dialog's results by the query.
 */
package app.media

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.music.player.databinding.DialogQuickSearchBinding
import com.music.player.ui.widget.QuickSearchDialog

internal class QuickSearchEditorActionListener(
    private val binding: DialogQuickSearchBinding,
    private val dialog: QuickSearchDialog
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.hideSoftInput(binding.etInput)
            dialog.filterByQuery()
            // True consumes Done; returning false for other actions leaves them to the default
            // editor handling.
            return true
        }
        return false
    }
}
