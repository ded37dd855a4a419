/*
 * Reacts to banner page changes on the theme detail screen: it tells the view model which page is
 * now selected and relabels the button.
 */
package app.ui.callbacks

import androidx.viewpager2.widget.ViewPager2
import com.music.player.databinding.ActivityThemeHubDetailBinding
import com.music.player.power.ConfigPreferences
import com.music.player.ui.act.ThemeHubDetailActivity
import com.tunecho.music.R
import com.zhpan.bannerview.BannerViewPager

internal class ThemeHubPageCallback(
    private val activity: ThemeHubDetailActivity,
    private val binding: ActivityThemeHubDetailBinding,
    private val pager: BannerViewPager,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.viewModel.updatePlayWhenReady(position)
        // The label is in_use_now only when the page index equals the saved theme index, for
        // example page 2 with index 2; every other page shows unlock_now.
        binding.tvButton.text = pager.context.getString(
            if (ConfigPreferences.currentThemeIndex == position) {
                R.string.in_use_now
            } else {
                R.string.unlock_now
            },
        )
    }
}
