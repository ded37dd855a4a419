/*
 * Fills the local songs section: it titles the section with the song count and shows up to nine
 * songs in at most three rows. It attaches a page snap helper only once per fragment.
 */
package app.ui.handlers

import android.view.View
import app.media.PageSnapHelper
import com.music.player.databinding.FragmentLocalBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.frag.LocalFragment
import com.tunecho.music.R

class LocalSongsBinder(
        val binding: FragmentLocalBinding,
        val fragment: LocalFragment
) : (List<Any?>?) -> Unit
{
    override fun invoke(tracks: List<Any?>?)
    {
        // Null becomes an empty list; the title count uses the full list, not just the nine shown.
        val snapshot = if (tracks.isNullOrEmpty()) emptyList() else tracks

        val binding = binding
        val fragment = fragment

        val titleMsg = when (snapshot.isEmpty())
        {
            true -> fragment.getString(R.string.songs)
            false -> fragment.getString(R.string.songs_d, snapshot.size)
        }
        binding.songTitle.setTitleWithAction(titleMsg, AllSongsOpener(fragment))

        val topSongs = snapshot.take(9)

        // Up to three rows; fewer when there are fewer songs
        var columns = 3
        if (topSongs.size < 3)
        {
            columns = topSongs.size
        }

        // With zero songs the grid is skipped, which also avoids a modulo by zero.
        if (columns > 0)
        {
            val remainder = topSongs.size % columns
            // 7 songs: remainder 1, so 1; 9 songs: remainder 0, so 3; 2 songs: columns 2,
            // remainder 0, so 2.
            val finalColumns = when (remainder)
            {
                0 -> columns
                else -> remainder
            }

            val songRv = binding.songRv
            s8.b_2.D(songRv, columns, 12)
            val adapter = s8.b_2.N(songRv, LocalSongSetup(fragment, finalColumns, topSongs as List<SongEntity>))

            // searchActive records that a snap helper is attached, so later updates don't attach
            // another.
            if (fragment.searchActive == false)
            {
                PageSnapHelper(columns).attachToRecyclerView(binding.songRv)
                fragment.searchActive = true
            }

            adapter.n(topSongs)
        }

        binding.songTitle.binding.tvAll.visibility = View.VISIBLE
    }
}
