/*
 * Shows a playlist's music-video songs in a list, or an empty layout when there are none. setSongs
 * is the entry point: it swaps the empty view and the list, starts duration loading on the IO
 * dispatcher, and hands a copy of the songs to the lazily built adapter. The three dialogs are
 * held as Lazy objects, so each is created with the fragment's context on first .value.
 * showDeleteDialog builds a new delete confirmation for one entity on every call.
 */
package com.music.player.ui.frag

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.ui.handlers.MvDurationLoader
import app.ui.handlers.MvLikeToggleHandler
import com.music.player.abstractclass.BaseFragment
import com.music.player.databinding.FragmentPlayListMvsBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.hide
import com.music.player.power.launchSuspend
import com.music.player.power.show
import com.music.player.ui.widget.DeletePlaylistDialog
import com.music.player.ui.widget.MoreDialog
import com.music.player.ui.widget.MoreVerticalDialog
import com.music.player.ui.widget.SongInfoDialog
import com.tunecho.music.R
import kotlinx.coroutines.Dispatchers

class PlayListMvsFragment(val isLike: Boolean = false) : BaseFragment<ViewDataBinding>(R.layout.fragment_play_list_mvs) {

    /**
     * Built on first access by casting bd, so it must not be read before bd holds a
     * FragmentPlayListMvsBinding, or the cast throws.
     */
    val adapter by lazy {
        val rvContent = (bd as FragmentPlayListMvsBinding).rvContent
        s8.b_2.G(rvContent, 15)
        s8.b_2.N(rvContent, PlaylistSongsSetup(this@PlayListMvsFragment))
    }

    val moreDialog = lazy { MoreDialog(requireContext(), getString(R.string.info), R.mipmap.info,
        getString(R.string.delete), R.mipmap.del) }
    val moreVerticalDialog = lazy { MoreVerticalDialog(requireContext(), true, false) }
    val songInfoDialog = lazy { SongInfoDialog(requireContext(), lifecycleScope) }

    fun setSongs(songs: List<SongEntity>) {
        val binding = bd as FragmentPlayListMvsBinding
        // An empty list only swaps visibility; the adapter is not touched and keeps whatever items
        // it last received.
        if (songs.isEmpty()) {
            binding.layoutEmpty.show()
            binding.rvContent.hide()
        } else {
            // Duration loading is started for the same songs, while the adapter receives
            // songs.toMutableList() rather than the list itself.
            launchSuspend(Dispatchers.IO) { MvDurationLoader(songs).load() }
            adapter.n(songs.toMutableList())
            binding.layoutEmpty.hide()
            binding.rvContent.show()
        }
    }

    override fun bindContent(binding: ViewDataBinding) {
        binding as FragmentPlayListMvsBinding
    }

    companion object {

        @JvmStatic
        fun showDeleteDialog(fragment: PlayListMvsFragment, entity: SongEntity) {
            // The entity's isDownloadMv flag and a MvLikeToggleHandler bound to this fragment and
            // entity are passed to each new dialog.
            val dialog = DeletePlaylistDialog(fragment.requireContext(), R.string.are_you_sure_you_want_to_delete,
                entity.isDownloadMv, MvLikeToggleHandler(fragment, entity))
            dialog.showPopupWindow()
        }
    }
}
