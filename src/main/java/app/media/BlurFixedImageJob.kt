/*
 * Decodes a cover image from a path and, on the main thread, sets it as the cover view's
 * translucent background; it returns without changes when decoding gives null.
 */
package app.media

import android.graphics.drawable.BitmapDrawable
import com.music.player.databinding.BlurPlaylistLayoutBinding
import com.music.player.power.decodeBitmap
import com.music.player.ui.widget.BlurPlaylistLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BlurPlaylistLayout.blurFixedImageJob(coverPath: String, binding: BlurPlaylistLayoutBinding) {
    val bitmap = decodeBitmap(context, coverPath) ?: return
    withContext(Dispatchers.Main) {
        binding.ivCover.background = BitmapDrawable(resources, bitmap).apply {
            // Alpha runs 0 to 255, so 86 leaves the cover about one third opaque.
            alpha = 86
        }
    }
}
