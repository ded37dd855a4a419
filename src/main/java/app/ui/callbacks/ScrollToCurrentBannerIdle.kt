package app.ui.callbacks

import android.os.MessageQueue
import com.music.player.databinding.ActivityThemeHubDetailBinding
import com.music.player.ui.act.ThemeHubDetailActivity

/**
 * Defers the banner jump until the main queue has handled its pending messages.
 */
class ScrollToCurrentBannerIdle(
    private val binding: ActivityThemeHubDetailBinding,
    private val activity: ThemeHubDetailActivity
) : MessageQueue.IdleHandler {

    // Runs once when the queue is idle, then removes itself
    override fun queueIdle(): Boolean {
        binding.bannerViewPager.setCurrentItem(activity.position)
        return false
    }
}
