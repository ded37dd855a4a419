/*
 * Loads downloaded and recent songs, merges them, and on the main thread fills the off-recently
 * grid with up to three columns. It must run in a coroutine, and the database reads happen on the
 * caller's dispatcher before the switch to Main.
 */
package app.ui.handlers

import androidx.core.view.isVisible
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.music.player.databinding.FragmentDiscoveryBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.ui.frag.DiscoveryFragment
import com.mbridge.msdk.R.id as MbridgeViewIds
import com.tunecho.music.R.id as ViewIds
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media.PageSnapHelper
import app.media.HitTrackItemFactory2
import app.media.HitTrackItemInflater
import com.music.player.ui.widget.HitTrackWidthBinder

suspend fun initOffRecently(
    binding: FragmentDiscoveryBinding,
    showOffRecently: Boolean,
    fragment: DiscoveryFragment
) {
    val recentSongs = MusicDatabase.RecentlySongDao
        .queryList5()
        .map { it.songEntity }
    @Suppress("UNCHECKED_CAST")
    val list = ((MusicDatabase.DownLoadDao.getDownloadedSongs() as List<SongEntity>) + recentSongs).distinct()
    withContext(Dispatchers.Main) {
        // With nothing to show, visibility is left as it was.
        if (list.isEmpty()) {
            return@withContext
        }
        binding.tvOffRecently.isVisible = showOffRecently
        binding.rvOffRecently.isVisible = showOffRecently

        // At most three columns
        var col = 3
        // Fewer than three songs shrink the column count, so 2 songs give 2 spans.
        if (list.size < 3) {
            col = list.size
        }
        val spans = col

        // Number of items in the last, possibly partial, row
        var offset = list.size % spans
        // With 7 songs in 3 spans, 1 song is left in the last row; 6 songs give 0, which becomes 3
        // for a full row.
        if (offset == 0) {
            offset = spans
        }
        val finalOffset = offset

        val rvOffRecently = binding.rvOffRecently
        rvOffRecently.grid(spans)
        val adapter = rvOffRecently.setup {
            // Register the SongEntity layout in the pool that fits its kind of type
            if (Modifier.isInterface(SongEntity::class.java.modifiers)) {
                interfacePool[typeOf<SongEntity>()] = HitTrackItemFactory2
            } else {
                typePool[typeOf<SongEntity>()] = HitTrackItemInflater
            }
            onBind(HitTrackWidthBinder(rvOffRecently, finalOffset))
            onClick(MbridgeViewIds.item, SongSelectHandler(list))
            onClick(ViewIds.ivMore, DiscoveryMoreClick(fragment))
        }
        PageSnapHelper(spans).attachToRecyclerView(binding.rvOffRecently)
        adapter.models = list

    }

}
