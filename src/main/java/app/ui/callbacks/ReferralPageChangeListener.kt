package app.ui.callbacks

import com.music.player.ui.act.ReferralActivity
import com.youth.banner.listener.OnPageChangeListener

/** A swipe in the referral guide's banner moves the view model to the page shown. */
class ReferralPageChangeListener(private val activity: ReferralActivity) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        activity.viewModel.setPos(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
