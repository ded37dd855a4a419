/*
 * Opens the sort dialog of a SearchSortLayout for the playlist screen's songs. It passes a
 * PlaylistListObserver built from the same adapter, binding and activity this listener was
 * constructed with.
 */
package app.ui.callbacks

import android.view.View
import com.drake.brv.BindingAdapter
import com.music.player.databinding.ActivityPlayListInfoBinding
import com.music.player.ui.act.PlayListInfoActivity
import com.music.player.ui.widget.SearchSortLayout

class PlayListSearchClick(
    val layout: SearchSortLayout,
    val activity: PlayListInfoActivity,
    val binding: ActivityPlayListInfoBinding,
    val adapter: BindingAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        layout.showSortDialog(activity, activity.songs, PlaylistListObserver(adapter, binding, activity))
    }
}
