/*
 * Configures the local song list. It registers the hit-track row layout for SongEntity items and
 * binds rows with LocalItemBinder using fragment and position. Item clicks go to SongClickHandler
 * over songs, and the ivMore button opens the song options dialog.
 */
package app.ui.handlers

import androidx.recyclerview.widget.RecyclerView
import com.mbridge.msdk.R.id as MbridgeViewIds
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.frag.LocalFragment
import com.tunecho.music.R
import app.callbacks.d_2
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class LocalSongSetup(
    private val fragment: LocalFragment,
    private val position: Int,
    private val songs: List<SongEntity>
) : (d_2, RecyclerView) -> Unit {

    override fun invoke(setup: d_2, recyclerView: RecyclerView) {
        if (Modifier.isInterface(SongEntity::class.java.modifiers)) {
            setup.q.put(typeOf<SongEntity>(), HitTrackHolderFactory())
        } else {
            setup.p.put(typeOf<SongEntity>(), HitTrackItemFactory())
        }
        setup.m = LocalItemBinder(fragment, position)
        setup.k(MbridgeViewIds.item, SongClickHandler(songs))
        setup.k(R.id.ivMore, LocalSongMoreClickHandler(fragment))
    }
}
