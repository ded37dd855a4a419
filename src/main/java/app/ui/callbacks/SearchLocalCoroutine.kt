/*
 * Rescans local storage for media after a two-second delay, then updates the local-songs screen on
 * the main thread.
 */
package app.ui.callbacks

import app.ads2.LocalFileSearchManager
import com.music.player.databinding.ActivityMyDownLocalBinding
import com.music.player.ui.act.MyDownLocalActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SearchLocalCoroutine(
    val activity: MyDownLocalActivity,
    val binding: ActivityMyDownLocalBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        // The scan runs on the caller's dispatcher, before any switch to Main.
        LocalFileSearchManager.getSongAndMvFromSdCard(false, null)
        // Loading comes before refreshing so the list shows the new scan, and the permission flag
        // is set only after both steps finish.
        withContext(Dispatchers.Main) {
            MyDownLocalActivity.loadLocalSongs(activity)
            MyDownLocalActivity.refreshList(activity, binding)
            activity.isPermissionGranted = true
        }
    }
}
