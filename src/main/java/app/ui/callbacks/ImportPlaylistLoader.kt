/*
 * Fetches the playlist items to import and shows them through the activity's adapter and state
 * layout. A failed or empty fetch shows the empty state instead, whose button finishes the
 * activity, and records a trackEvent.
 */
package app.ui.callbacks

import android.widget.TextView
import app.account.AccountManager
import com.music.player.databinding.ActivityImportPlaylistBinding
import com.music.player.power.toPlaylistSong
import com.music.player.power.trackEvent
import com.music.player.ui.act.ImportPlaylistActivity
import com.tunecho.music.R

class ImportPlaylistLoader(
    val binding: ActivityImportPlaylistBinding,
    val activity: ImportPlaylistActivity,
) {

    suspend fun load() {

        // getOrThrow turns a failed Result into an exception, so the one catch handles it together
        // with mapping errors and leaves null.
        val list = try {
            AccountManager.getPlaylistItems().getOrThrow()
                .map { it.toPlaylistSong() }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (list.isNullOrEmpty()) {
            binding.stateLayout.onEmpty {
                findViewById<TextView>(R.id.button)?.setOnClickListener {
                    activity.finish()
                }
            }
            binding.stateLayout.showEmpty()
            trackEvent(eventName = "improted_empty")
        } else {
            activity.playlistAdapter.value.setData(list)
            binding.stateLayout.showContent()
        }
    }
}
