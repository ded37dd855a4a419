/*
 * Starts the manual sort screen for a song list and routes its result to SearchSortResultCallback.
 */
package app.media

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.music.player.datum.bean.SongEntity
import com.music.player.power.requestCounter
import com.music.player.ui.act.ManualActivity
import com.music.player.ui.widget.SearchSortLayout
import kotlin.jvm.internal.Ref
import app.ads.AdBaseActivity

internal class SearchSortLauncher(
    private val songs: List<SongEntity>, private val activity: AdBaseActivity,
    private val onSorted: ((List<SongEntity>) -> Unit)?,
    private val layout: SearchSortLayout
) : () -> Unit {
    override fun invoke() {
        // The songs are passed through this static field rather than the intent; the result
        // callback reads the list back from it.
        ManualActivity.pendingSongs = ArrayList(songs)
        val intent = Intent(activity, ManualActivity::class.java)
        val cb = SearchSortResultCallback(onSorted, layout)
        // The holder lets the result lambda reach the launcher, which only exists once register
        // returns.
        val holder =
            Ref.ObjectRef<ActivityResultLauncher<Intent>>()
        // The counter gives each registration its own key, so repeated launches do not share a key
        // in the registry.
        val launcher = activity.activityResultRegistry.register(
            "activity_rq#" + requestCounter.getAndIncrement() + "_sample",
            ActivityResultContracts.StartActivityForResult(),
            // The result goes to cb, then the launcher is released.
            { cb(it); holder.element!!.unregister() }
        )
        holder.element = launcher
        // ActivityResultObserver gets the activity's lifecycle events together with the same
        // holder.
        activity.lifecycle.addObserver(ActivityResultObserver(activity, holder))
        holder.element!!.launch(intent)
    }
}
