/*
 * Hosts six alternative playing-page layouts in one container and shows only the one chosen by
 * ConfigPreferences.currentThemeIndex2. All six bindings are inflated up front and added hidden
 * under the stub container's root, and updatePageVisibility then reveals the selected one; it must
 * be called again after the index changes. The view accessors recompute on every read, so they
 * follow whichever page is current, and the nullable ones return null when that page lacks the
 * view. The ppslData binding adapter passes a song to the current page's binding.
 */
package com.music.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.g0_2
import androidx.databinding.BindingAdapter
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.music.player.databinding.PlayingPage1LayoutBinding
import com.music.player.databinding.PlayingPage2LayoutBinding
import com.music.player.databinding.PlayingPage3LayoutBinding
import com.music.player.databinding.PlayingPage4LayoutBinding
import com.music.player.databinding.PlayingPage5LayoutBinding
import com.music.player.databinding.PlayingPage6LayoutBinding
import com.music.player.databinding.ViewStubContainerBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.ConfigPreferences
import com.music.player.power.hideView
import com.music.player.power.showView
import com.tunecho.music.R
import me.tankery.lib.circularseekbar.CircularSeekBar

class PlayingPageStyleLayout(
    context: Context, attrs: AttributeSet?,
) : FrameLayout(context, attrs) {
    /**
     * Its root becomes the parent of all six page roots in init.
     */
    val stubBinding = ViewStubContainerBinding.bind(View.inflate(context, R.layout.view_stub_container, this))

    // 定义一个 ViewDataBinding 列表，包含所有页面样式
    private val pageBindings = listOf(
        PlayingPage1LayoutBinding.inflate(LayoutInflater.from(context)),
        PlayingPage2LayoutBinding.inflate(LayoutInflater.from(context)),
        PlayingPage3LayoutBinding.inflate(LayoutInflater.from(context)),
        PlayingPage4LayoutBinding.inflate(LayoutInflater.from(context)),
        PlayingPage5LayoutBinding.inflate(LayoutInflater.from(context)),
        PlayingPage6LayoutBinding.inflate(LayoutInflater.from(context), ),
    )

    init {
        // Each root is hidden before it is added, so no page shows until updatePageVisibility
        // picks one.
        pageBindings.forEach {
            it.root.hideView()
            stubBinding.root.addView(it.root)
        }
        updatePageVisibility()

    }

    // 更新页面可见性的方法
    fun updatePageVisibility() {
        // Exactly one page is shown when the index lies in 0..5; for example, index 2 shows the
        // third page and hides the other five. An index outside that range hides all six.
        pageBindings.forEachIndexed { index, binding ->
            if (index == ConfigPreferences.currentThemeIndex2) {
                binding.root.showView()
            } else {
                binding.root.hideView()
            }
        }
    }


    /**
     * Each getter repeats the lookup and cast on every read, so a null or wrongly typed result
     * makes the cast throw at the caller.
     */
    val lrcAndMvLayout: LinearLayout
        get() = g0_2.c(this, R.id.lrcAndMvLayout) as LinearLayout


    val ivCover: ImageView
        get() = g0_2.c(this, R.id.ivCover) as ImageView

    val ivDecoration: ImageView
        get() = g0_2.c(this, R.id.ivDecoration) as ImageView

    val downloadGuide: ImageView
        get() = g0_2.c(this, R.id.downloadGuide) as ImageView

    val btnMv: TextView
        get() = g0_2.c(this, R.id.btnMv) as TextView

    val tvTotalTime: TextView
        get() = g0_2.c(this, R.id.tvTotalTime) as TextView

    val videoView: PlayerView
        get() = g0_2.c(this, com.mbridge.msdk.R.id.videoView) as PlayerView

    val ivLike: ImageView
        get() = g0_2.c(this, R.id.ivLike) as ImageView



    companion object {
        /**
         * Data binding calls this for the ppslData attribute. It dispatches on the concrete
         * generated class because ViewBinding declares no setData. Only the current page receives
         * the song, so a page switched in later keeps whatever it was last given.
         */
        @JvmStatic
        @BindingAdapter("ppslData")
        fun PlayingPageStyleLayout.setData(entity: SongEntity?) {
            when (val binding = rightBinding ?: return) {
                is PlayingPage1LayoutBinding -> binding.setData(entity)
                is PlayingPage2LayoutBinding -> binding.setData(entity)
                is PlayingPage3LayoutBinding -> binding.setData(entity)
                is PlayingPage4LayoutBinding -> binding.setData(entity)
                is PlayingPage5LayoutBinding -> binding.setData(entity)
                is PlayingPage6LayoutBinding -> binding.setData(entity)
            }
        }


    }


    /**
     * Chosen from currentThemeIndex2 on every read, so it follows a changed preference even before
     * updatePageVisibility runs; list order is the theme index, and a value outside 0..5 throws
     * IndexOutOfBoundsException.
     */
    val rightBinding: ViewBinding
        get() = pageBindings[ConfigPreferences.currentThemeIndex2]

    /** The root of the page shown now. */
    val root: View get() = rightBinding.root


    /**
     * Null when the current page's layout has no view with this id.
     */
    val circularSeekBar: CircularSeekBar?
        get() = rightBinding.root.findViewById(R.id.circularSeekBar)


    val sbProgress: SeekBar?
        get() = rightBinding.root.findViewById(R.id.sbProgress)



    val tonearmLottie: LottieAnimationView?
        get() = rightBinding.root.findViewById(R.id.tonearmLottie)

    // The current page's views under the names the playing screen uses: the cover disc that turns,
    // the guide image over it, the seek bar (pages with a ring have none), the tonearm animation.
    val likeButton: ImageView get() = ivLike
    val playerView: PlayerView get() = videoView
    val discImage: ImageView get() = ivCover
    val coverImage: ImageView get() = downloadGuide
    val durationText: TextView get() = tvTotalTime
    val seekBar: SeekBar? get() = sbProgress
    val playLottie: LottieAnimationView? get() = tonearmLottie


}
