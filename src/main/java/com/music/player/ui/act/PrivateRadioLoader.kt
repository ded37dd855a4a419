/*
 * Loads up to 20 private radio songs and updates the activity's views with them. A refresh, or an
 * empty saved id list, reads the database and saves the resulting ids; otherwise songs come from
 * the saved list on the IO dispatcher. With songs, the play-all button is wired and the first four
 * covers are merged into one image. The adapter, track count and loading flag are updated whether
 * or not songs were found.
 */
package com.music.player.ui.act

import android.graphics.Bitmap
import android.graphics.Canvas
import com.blankj.utilcode.util.ToastUtils
import com.music.player.databinding.ActivityPrivateRadioBinding
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.ConfigPreferences
import com.music.player.power.hide
import com.music.player.power.show
import com.tunecho.music.R
import app.ads2.loadBitmaps
import app.ui.callbacks.ClickDispatcher2
import app.ui.callbacks.SavedRadioSongsCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrivateRadioLoader(
    private val binding: ActivityPrivateRadioBinding,
    private val refresh: Boolean,
    private val activity: PrivateRadioActivity,
    private val showToast: Boolean,
) {
    suspend fun load() {
        show(binding.loadingLayout)
        // Example: 25 rows holding 3 duplicate privateUniqueIds give 22 distinct songs, since
        // distinctBy keeps the first of each. The first 20 are kept, and their uniqueIds are saved
        // comma-joined for the next non-refresh load.
        val songList = if (refresh || ConfigPreferences.privateRadio20.isEmpty()) {
            val dao = MusicDatabase.instance.getPrivateRadioSongDao()
            dao.query().distinctBy { it.privateUniqueId }.take(20)
                .map { it.songEntity }
                .also { songs ->
                    ConfigPreferences.privateRadio20 =
                        songs.joinToString(",", transform = SongUniqueIdSelector)
                }
        } else {
            withContext(Dispatchers.IO, SavedRadioSongsCoroutine(null))
        }
        // An empty result hides the controls and shows the retry layout, but still falls through
        // to set a zero track count.
        if (songList.isEmpty()) {
            hide(binding.controllerLayout)
            show(binding.retryLayout)
        } else {
            binding.btnPlayAll.setOnClickListener(ClickDispatcher2(3, activity, songList))
            show(binding.controllerLayout)
            hide(binding.retryLayout)
            // Up to four cover URLs are saved even when fewer than four songs exist.
            val urls = songList.take(4).map { it.rightCover }
            ConfigPreferences.privateRadioCombinedUrls = urls.joinToString(",")
            val bitmaps = withContext(Dispatchers.IO) { loadBitmaps(activity, urls) }
            // Merge four covers into a 2x2 grid
            val combinedBitmap = if (bitmaps.size == 4) {
                val width = bitmaps[0].width
                val height = bitmaps[0].height
                // Width and height come from the first bitmap. Example: four 300x300 covers give a
                // 600x600 image with one cover per quadrant.
                val result = Bitmap.createBitmap(width * 2, height * 2, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(result)
                canvas.drawBitmap(bitmaps[0], 0f, 0f, null)
                canvas.drawBitmap(bitmaps[1], width.toFloat(), 0f, null)
                canvas.drawBitmap(bitmaps[2], 0f, height.toFloat(), null)
                canvas.drawBitmap(bitmaps[3], width.toFloat(), height.toFloat(), null)
                result
            } else {
                // With fewer than four bitmaps the image view keeps whatever it showed before.
                null
            }
            combinedBitmap?.let { binding.imageView.setImageBitmap(it) }
            // The refresh toast appears only for a non-empty result and when the caller asked for
            // it.
            if (showToast)
                ToastUtils.showShort(activity.getString(R.string.refresh_successfully))
        }
        activity.loading = false
        activity.songAdapter.updateItems(songList)
        binding.tvTracks.text = activity.getString(R.string.d_tracks, songList.size)
        hide(binding.loadingLayout)
    }

}
