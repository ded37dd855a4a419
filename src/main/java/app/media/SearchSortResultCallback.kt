/*
 * Saves the user's manual song order after the sort screen returns.
 */
package app.media

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.track.AppScopes
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.ui.act.ManualActivity
import com.music.player.ui.widget.SearchSortLayout
import kotlinx.coroutines.launch

internal class SearchSortResultCallback(
    private val onResult: ((List<SongEntity>) -> Unit)?,
    private val layout: SearchSortLayout
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // A cancelled screen or an empty shared list leaves the stored order and the sort mode
        // unchanged.
        if (Activity.RESULT_OK != result.resultCode) return
        val songs = ManualActivity.pendingSongs
        if (songs.isEmpty()) return

        // Each song's sortId becomes its list position (first song 0), and the list is written on
        // the IO scope; onResult and saveSortOrder(1) run right away on the calling thread.
        AppScopes.ioScope.launch {
            songs.forEachIndexed { index, song -> song.sortId = index }

            MusicDatabase.DownLoadDao.insertAll(songs)
        }
        onResult?.invoke(songs)
        layout.saveSortOrder(1)
    }
}
