/*
 * Loads the cover image as a bitmap, blurs it and sets it as a semi-transparent background of the
 * playing screen. The load and blur run in the caller's coroutine context; only the background
 * assignment switches to the main dispatcher through the nested applier.
 */
package app.ui.handlers

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.ads2.BitmapBlur
import com.bumptech.glide.Glide
import com.music.player.databinding.FragmentPlayingBinding
import com.music.player.ui.frag.PlayingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayingBlurCoroutine(
    private val binding: FragmentPlayingBinding,
    private val playingFragment: PlayingFragment,
    private val coverUrl: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = playingFragment.context ?: return
        
        // submit().get() blocks the current thread until the bitmap is loaded, so the caller must
        // not be on the main dispatcher.
        val loadedBitmap = Glide.with(context).asBitmap().load(coverUrl).submit().get() ?: return
        val blurredCover = BitmapBlur.blurBitmap(loadedBitmap)
        withContext(Dispatchers.Main, BlurBackgroundApplier(binding, playingFragment, blurredCover))
    }
    
    class BlurBackgroundApplier(
        private val binding: FragmentPlayingBinding,
        private val playingFragment: PlayingFragment,
        private val bitmap: Bitmap
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val root = binding.root
            root.background = BitmapDrawable(playingFragment.resources, bitmap).apply {
                // 153 of 255 gives the background about 60% opacity.
                alpha = 153
            }
        }
    }
}
