/*
 * Suspend block that sets three MusicGlobalData flags, adds the search result to the activity's
 * player queue as a SongEntity, and then opens the playing screen with empty extras.
 */
package app.ui.callbacks

import android.content.Intent
import androidx.core.os.bundleOf
import app.player.AudioPlayer
import com.music.player.power.MusicGlobalData
import com.music.player.power.toSongEntity
import com.music.player.ui.act.PlayingActivity
import com.music.player.ui.act.SearchActivity2
import com.torsanix.innertube.models.SongItem
import kotlinx.coroutines.CoroutineScope

class SearchSongPlayCoroutine(
    val activity: SearchActivity2,
    val item: Any
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MusicGlobalData.openFromSearch = true
        MusicGlobalData.introShown = true
        MusicGlobalData.adsLoaded = true
        (activity.repository as AudioPlayer).addToQueue((item as SongItem).toSongEntity())
        val bundle = bundleOf()
        activity.startActivity(Intent(activity, PlayingActivity::class.java).putExtras(bundle))
    }
}
