/*
 * Shows a download button for a song and keeps its look in step with download state. It does this
 * by running DownloadStateCheck on the IO scope when a song is bound, and whenever the pending-id
 * list changes for a context with a lifecycle owner. The binding adapter stores the song on the
 * layout before launching the check, so the check sees the new song.
 */
package com.music.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.music.player.databinding.DownloadButtonLayoutBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.lifecycleOwner
import com.tunecho.music.R
import app.media.DownloadStateCheck
import kotlinx.coroutines.launch
import app.ads2.UniqueIdRegistry
import app.track.AppScopes

class DownloadButtonLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val binding = DownloadButtonLayoutBinding.bind(inflate(context, R.layout.download_button_layout, this))
    /**
     * Set by setDownloadSong; stays null until the first bind.
     */
    var song: SongEntity? = null


    init {
        binding.imageView.setImageResource(R.mipmap.home_download)
        binding.imageView.isVisible = true
        // The animation starts invisible rather than gone, so it keeps its space while the static
        // icon shows.
        binding.lottie.isInvisible = true


        // Without a lifecycle owner from the context, no observer is registered and only
        // setDownloadSong refreshes the state.
        context.lifecycleOwner()?.run {

            // refresh the download state whenever the pending list changes
            UniqueIdRegistry.pendingIds.observe(this) {
                AppScopes.ioScope.launch {
                    DownloadStateCheck(this@DownloadButtonLayout)()
                }
            }
        }

    }


    companion object DownloadButtonCompanion {
        @JvmStatic
        @BindingAdapter("downloadSong")
        fun DownloadButtonLayout.setDownloadSong(song: SongEntity?) {
            this.song = song
            // Hidden (GONE) only when isLocal is true; a null song leaves the button visible.
            this.isVisible = !(song?.isLocal == true)

            AppScopes.ioScope.launch {
                DownloadStateCheck(this@setDownloadSong)()
            }
        }

    }


}
