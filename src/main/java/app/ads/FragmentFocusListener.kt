/*
 * Copies window focus into the fragment's pendingRefresh flag, and calls onShown when the window
 * gains focus while the fragment is not hidden.
 */
package app.ads

import android.view.ViewTreeObserver
import com.music.player.abstractclass.BaseFragment

internal class FragmentFocusListener(private val fragment: BaseFragment<*>) : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        fragment.pendingRefresh = hasFocus
        if (hasFocus && !fragment.hidden && hasFocus){
            fragment.onShown()
        }
    }
}
