/*
 * Configures the import playlist adapter: it registers a layout source for SongEntity, assigns
 * ImportPlaylistSelectionListener to n and routes taps on R.id.item to SongPlayToggleAction.
 */
package com.music.player.ui.act

import androidx.recyclerview.widget.RecyclerView
import com.music.player.datum.bean.SongEntity
import app.ui.callbacks.ImportPlaylistLayoutProvider
import app.ui.callbacks.ImportPlaylistLayoutFactory
import com.tunecho.music.R

class ImportPlaylistSetup(private val activity: ImportPlaylistActivity) :
    (i7.d_2, RecyclerView) -> Unit {
    override fun invoke(adapter: i7.d_2, recyclerView: RecyclerView) {
        adapter.apply {
            // If SongEntity is an interface, a provider goes into q; otherwise a factory goes into
            // p.
            if (SongEntity::class.java.isInterface) {
                q[SongEntity::class] =
                    ImportPlaylistLayoutProvider()
            } else {
                p[SongEntity::class] =
                    ImportPlaylistLayoutFactory()
            }
            n =
                ImportPlaylistSelectionListener(adapter, activity)
            k(R.id.item, SongPlayToggleAction(adapter))
        }
    }

}
