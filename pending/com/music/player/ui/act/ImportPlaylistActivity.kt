package com.music.player.ui.act

import androidx.collection.d_2
import androidx.viewbinding.ViewBinding
import app.ads.ViewBindingActivity
import app.ui.callbacks.ImportPlaylistLoader
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.ironsource.cx
import com.music.player.databinding.ActivityImportPlaylistBinding
import com.music.player.power.launchTask

class ImportPlaylistActivity : ViewBindingActivity() {

    companion object {
        const val NO_FLAG = 0  // 默认
    }

    private val isPlaylist: Boolean by isPlaylistDecor()

    /**
     * The RecyclerView is set up on first access, so the binding must already exist.
     */
    private val playlistAdapter by lazy {
        val binding = getBinding() as ActivityImportPlaylistBinding
        binding.rv.linear()
        binding.rv.setup(
            ImportPlaylistSetup(this),
        )
    }


    override fun createBinding(): ViewBinding = ActivityImportPlaylistBinding.inflate(layoutInflater)

    override fun bindContent(binding: ViewBinding) {
        binding as ActivityImportPlaylistBinding
        // Loading is shown before the loader starts; the loader receives this binding.
        binding.stateLayout.showLoading()
        launchTask(this, block = ImportPlaylistLoader(binding, this@ImportPlaylistActivity, null))
        binding.btnImport.setOnClickListener(cx(3, this, binding))
    }


    private fun isPlaylistDecor() = d_2.q(this, "isPlaylist", false)

}
