/*
 * Reacts to changes of a nullable sort value on the liked-songs screen. It first refreshes the
 * header, then shows the ivSort icon only when the value is 0; null or any other value hides it.
 */
package app.ui.callbacks

import android.view.View
import com.music.player.databinding.ActivityMyLikedBinding
import com.music.player.ui.act.MyLikedActivity

class MyLikedSortObserver(
    private val activity: MyLikedActivity,
    private val binding: ActivityMyLikedBinding
) : Function1<Int?, Unit> {
    override fun invoke(value: Int?) {
        MyLikedActivity.updateHeader(activity, binding)
        // The !! fails if searchSortLayout has no view with the id ivSort.
        binding.searchSortLayout.findViewById<android.widget.ImageView>(com.tunecho.music.R.id.ivSort)!!.visibility = if (value == 0) View.VISIBLE else View.GONE
    }
}
