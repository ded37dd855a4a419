/*
 * Updates the theme-hub banner when its model list changes. On the first fill, while the pager has
 * no data, a player is created per model index and the data refresh is posted.
 * ScrollToCurrentBannerIdle is then queued as an idle handler, so it runs once the looper has no
 * ready messages, after the posted refresh. Later updates only move the pager.
 */
package app.ui.callbacks

import android.os.Looper
import com.music.player.databinding.ActivityThemeHubDetailBinding
import com.music.player.datum.bean.PlayAnimBean
import com.music.player.ui.act.ThemeHubDetailActivity

class ThemeHubBannerUpdater(
    val binding: ActivityThemeHubDetailBinding,
    val activity: ThemeHubDetailActivity
) : Function1<List<PlayAnimBean>?, Unit> {
    override fun invoke(models: List<PlayAnimBean>?) {
        val data = binding.bannerViewPager.data
        val shouldRebuild = data.isNullOrEmpty()

        if (shouldRebuild) {
            // For three models, players are requested for indexes 0, 1 and 2.
            if (!models.isNullOrEmpty()) {
                models.forEachIndexed { index, _ ->
                    activity.viewModel.getOrCreatePlayer(index)
                }
            }
            binding.bannerViewPager.post { binding.bannerViewPager.refreshData(models) }
            Looper.myQueue().addIdleHandler(ScrollToCurrentBannerIdle(binding, activity))
        } else {
            // Jump to the first entry that is marked as used (-1 if none)
            val currentIndex = models!!.indexOfFirst { it.used }
            binding.bannerViewPager.setCurrentItem(currentIndex)
        }
    }
}
