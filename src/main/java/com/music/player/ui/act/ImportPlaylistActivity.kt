/*
 * Lists songs in a RecyclerView that ImportPlaylistLoader fills in a task started from
 * onBindingReady. The import button runs importPlaylistCoroutine with the SongEntity models whose
 * isPlaying is true. The loading state is shown both while the list loads and while the import
 * runs.
 */
package com.music.player.ui.act

import androidx.collection.d_2
import androidx.viewbinding.ViewBinding
import app.ads.ViewBindingActivity
import app.ui.callbacks.ImportPlaylistLoader
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.ui.callbacks.importPlaylistCoroutine
import com.music.player.datum.bean.SongEntity
import com.music.player.databinding.ActivityImportPlaylistBinding
import com.music.player.power.launchTask

class ImportPlaylistActivity : ViewBindingActivity<ViewBinding>() {

    companion object {
        const val NO_FLAG = 0  // 默认
    }

    val isPlaylist by isPlaylistDecor()

    /**
     * This is a Lazy object rather than a delegate. The first read of .value applies the linear
     * layout and ImportPlaylistSetup, and the import button reads it.
     */
    val playlistAdapter = lazy {
        val binding = binding as ActivityImportPlaylistBinding
        binding.rv.linear()
        binding.rv.setup(
            ImportPlaylistSetup(this),
        )
    }


    override fun createBinding(): ViewBinding = ActivityImportPlaylistBinding.inflate(layoutInflater)

    override fun onBindingReady(binding: ViewBinding) {
        binding as ActivityImportPlaylistBinding
        binding.stateLayout.showLoading()
        launchTask(this) { ImportPlaylistLoader(binding, this@ImportPlaylistActivity).load() }
        // Non-SongEntity models and songs with isPlaying false are filtered out before the import
        // coroutine receives the list.
        binding.btnImport.setOnClickListener { binding.stateLayout.showLoading(); launchTask(this) { importPlaylistCoroutine(this, this@ImportPlaylistActivity, playlistAdapter.value.models.filterIsInstance<SongEntity>().filter { it.isPlaying }) } }
    }


    private fun isPlaylistDecor() = d_2.q(this, "isPlaylist", false)

}
