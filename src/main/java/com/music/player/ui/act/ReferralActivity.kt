/*
 * Wires the referral screen to the activity-scoped ReferralViewModel. The banner gets an adapter
 * and a page-change listener, two buttons get click handlers, and every change to the view model's
 * pos is passed to ReferralButtonUpdater. A runnable is posted 200 ms after the window first gains
 * focus.
 */
package com.music.player.ui.act

import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.adapters.ReferralBannerAdapter
import app.ads.BaseBindingActivity
import app.ui.callbacks.ClickActionListener
import app.ui.callbacks.ReferralButtonUpdater
import app.ui.callbacks.ReferralPageChangeListener
import app.ui.click.ActionClickRouter
import viewmodel.ReferralViewModel
import com.ironsource.ww
import com.music.player.databinding.ActivityReferralBinding
import com.tunecho.music.R

class ReferralActivity() : BaseBindingActivity<ViewDataBinding>(R.layout.activity_referral)  {

    /**
     * The viewModels delegate keeps this instance across configuration changes, while
     * shouldAnimate starts true again in each new activity instance.
     */
    val viewModel: ReferralViewModel by viewModels()
    private var shouldAnimate = true

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus can return many times, for example after dialogs. Clearing the flag before posting
        // lets only the first gain of focus post.
        if (hasFocus && shouldAnimate) {
            shouldAnimate = false   // chỉ chạy lần đầu
            (binding as ActivityReferralBinding).root.postDelayed(ww(this, 4), 200L)
        }
    }

    override fun onBindingReady(binding: ViewDataBinding) {
        (binding as ActivityReferralBinding).apply {
            v = viewModel

            banner.setAdapter(ReferralBannerAdapter())
                .addBannerLifecycleObserver(this@ReferralActivity)
            banner.addOnPageChangeListener(ReferralPageChangeListener(this@ReferralActivity))

            btn2.setOnClickListener(
                ClickActionListener(1, this@ReferralActivity, binding)
            )

            btn3.setOnClickListener(
                ActionClickRouter(this@ReferralActivity, 9)
            )

            // With the activity as owner, updates arrive only while it is started, and the
            // observer is removed on destroy.
            viewModel.pos.observe(this@ReferralActivity,
                Observer(ReferralButtonUpdater(binding, this@ReferralActivity))
            )
        }
    }

}
