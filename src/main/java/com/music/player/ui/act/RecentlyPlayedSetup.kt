/*
 * Wires the recently played list adapter: it picks the SingleInfo layout source for SongEntity,
 * passes SingleInfoBinder2 to j and maps three view ids to click handlers.
 */
package com.music.player.ui.act

import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.SingleInfoLayoutResolver as RecentlyPlayedLayoutFactory
import app.ui.callbacks.SingleInfoLayout as RecentlyPlayedLayoutProvider
import com.music.player.datum.bean.SongEntity
import com.tunecho.music.R

class RecentlyPlayedSetup(
    private val activity: RecentlyPlayedActivity,
) : (i7.d_2, RecyclerView) -> Unit {
    override fun invoke(adapter: i7.d_2, recyclerView: RecyclerView) {
        adapter.apply {
            // Interface types go into q as a provider and other types into p as a resolver, the
            // same split as ImportPlaylistSetup.
            if (SongEntity::class.java.isInterface) {
                q[SongEntity::class] = RecentlyPlayedLayoutProvider()
            } else {
                p[SongEntity::class] = RecentlyPlayedLayoutFactory()
            }
            j(SingleInfoBinder2)
            // The row goes to RecentlyPlayedClick, downloadButton plays the song and ivMore opens
            // the more dialog.
            k(R.id.item, RecentlyPlayedClick(activity))
            k(R.id.downloadButton, RecentlyPlayedPlayAction(activity))
            k(R.id.ivMore, RecentlyPlayedMoreAction(activity))
      }
    }

}
