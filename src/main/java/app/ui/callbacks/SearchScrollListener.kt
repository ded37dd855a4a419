/*
 * Hides the soft keyboard, anchored on searchLayout, on any scroll change of the observed view,
 * whatever the offsets.
 */
package app.ui.callbacks

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.music.player.databinding.ActivitySearch2Binding

class SearchScrollListener(val binding: ActivitySearch2Binding) :
    android.view.View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        KeyboardUtils.hideSoftInput(binding.searchLayout)
    }
}
