/*
 * Dispatches a click by operator. 0 refreshes the playlist info views and opens quick search on a
 * SearchSortLayout; any other value loads tag genre data for a MoodAndGenres item through
 * launchInScope. Owner, binding and target must have the types the chosen branch casts to.
 */
package app.ui.callbacks

import android.view.View
import androidx.databinding.ViewDataBinding
import app.ads.BaseBindingActivity
import com.music.player.databinding.ActivityPlayListInfoBinding
import com.music.player.databinding.ActivityTagGenre2Binding
import com.music.player.power.launchInScope
import com.music.player.ui.act.PlayListInfoActivity
import com.music.player.ui.act.TagGenreActivity2
import com.music.player.ui.widget.SearchSortLayout
import com.torsanix.innertube.pages.MoodAndGenres

class ViewClickDispatcher(
    val owner: BaseBindingActivity<*>,
    val dataBinding: ViewDataBinding,
    val target: Any,
    val `operator`: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val i = operator
        if (i != 0) {
            val activity2 = owner as TagGenreActivity2
            val binding2 = dataBinding as ActivityTagGenre2Binding
            val obj = target as MoodAndGenres.Item
            // Each click builds a fresh TagGenreDataLoader from the genre binding and item, and
            // its load runs inside the launchInScope block.
            activity2.launchInScope(block = { TagGenreDataLoader(binding2, obj).load() })
        } else {
            val activity = owner as PlayListInfoActivity
            val binding = dataBinding as ActivityPlayListInfoBinding
            val obj2 = target as SearchSortLayout
            // updateViews needs the activity as receiver, hence with(activity). The views are
            // refreshed before quick search is shown.
            with(activity) { binding.updateViews() }
            obj2.showQuickSearch()
        }
    }
}
