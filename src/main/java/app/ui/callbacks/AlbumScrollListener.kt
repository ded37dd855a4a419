/*
 * Shows or hides the album page's scrollTopLayout on every scroll event, comparing the vertical
 * offset with the activity's randomValue.
 */
package app.ui.callbacks

import android.view.View
import com.music.player.databinding.ActivityAlbumInfoBinding
import com.music.player.power.hide
import com.music.player.power.show
import com.music.player.ui.act.AlbumInfoActivity

class AlbumScrollListener(
    private val activity: AlbumInfoActivity,
    private val binding: ActivityAlbumInfoBinding
) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The top bar only shows once the page is scrolled past the threshold
        if (scrollY < activity.randomValue) {
            binding.scrollTopLayout.hide()
        } else {
            binding.scrollTopLayout.show()
        }
    }
}
