package app.media

import android.view.View
import app.ads2.UniqueIdRegistry
import com.music.player.datum.db.MusicDatabase
import com.music.player.ui.widget.DownloadButtonLayout
import com.tunecho.music.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 检查下载状态
 */
class DownloadStateCheck(private val layout: DownloadButtonLayout) {

    /**
     * The database lookup runs in the caller's context, and only the view changes switch to Main.
     * If the song or its uniqueId is null, the views are left untouched.
     */
    suspend operator fun invoke() {
        val song = layout.song ?: return
        val uniqueId = song.uniqueId ?: return
        val downloadDao = MusicDatabase.DownLoadDao
        val download = downloadDao.getSongByUniqueId(uniqueId)?.isDownload == true

        withContext(Dispatchers.Main) {
            val pendingIds = UniqueIdRegistry.pendingIds.value
            // A pending id takes priority over a download row, so a queued song shows the lottie
            // animation even if it is already stored.
            val isPending = pendingIds != null && uniqueId in pendingIds

            val binding = layout.binding
            when {
                isPending -> {
                    binding.imageView.visibility = View.INVISIBLE
                    binding.lottie.visibility = View.VISIBLE
                }

                download -> {
                    binding.imageView.setImageResource(R.mipmap.home_downloaded)
                    binding.imageView.visibility = View.VISIBLE
                    binding.lottie.visibility = View.INVISIBLE
                }

                else -> {
                    binding.imageView.setImageResource(R.mipmap.home_download)
                    binding.imageView.visibility = View.VISIBLE
                    binding.lottie.visibility = View.INVISIBLE
                }
            }
        }
    }

}
