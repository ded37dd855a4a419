/*
 * A playlist header layout that inflates its own content and exposes setters for the title and
 * content text. It also provides a play button that becomes visible when fetched, and loads an
 * image that a background job then updates with a blurred version. The back arrow finishes the
 * host activity.
 */
package com.music.player.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DisplayUnits
import androidx.lifecycle.lifecycleScope
import app.media.blurImageUpdateJob
import com.music.player.databinding.BlurPlaylistLayoutBinding
import com.music.player.power.findLifecycleOwner
import com.music.player.power.makeVisible
import com.tunecho.music.R
import app.ads2.loadImage
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class BlurPlaylistLayout(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val binding =
        BlurPlaylistLayoutBinding.bind(View.inflate(context, R.layout.blur_playlist_layout, this))

    init {
        // The back arrow is wired only when the view's context is itself an Activity; in any other
        // context a tap does nothing.
        if (context is Activity) {
            binding.ivBack.setOnClickListener {
                context.finish()
            }
        }
    }

    fun getTitle(): String = binding.tvTitle.text.toString()

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setContent(content: String) {
        binding.tvContent.text = content
    }

    /**
     * Fetching the button also makes it visible, so callers show it just by getting it.
     */
    fun getPlayButton() = binding.btnPlay.apply {
        makeVisible()
    }

    fun loadBlurImage(imageRes: Int, url: String) {
        binding.imageView.loadImage(url, imageRes, false, DisplayUnits.toPx(1, 12).toInt())
        // The image load above runs even for an empty url, but the blur update is skipped then.
        if (url.isEmpty()) return
        // Without a lifecycle owner no blur job starts. When an owner exists, the job runs on the
        // IO dispatcher in its lifecycleScope and is cancelled when that lifecycle is destroyed.
        context.findLifecycleOwner()?.let { owner ->
            owner.lifecycleScope.launch(Dispatchers.IO) {
                this@BlurPlaylistLayout.blurImageUpdateJob(url, binding)
            }
        }
    }

}
