/*
 * Hosts a themed banner pager that is built once the view binding is ready. onBindingReady
 * observes ConfigPreferences.playAnimData through ThemeHubBannerUpdater and attaches
 * ThemeHubPageCallback. It then sizes the pager's side offsets from the screen width and gives the
 * pager a ThemeBannerAdapter backed by a lazily made PlayerRegistry. onDestroy calls releaseAll on
 * that registry.
 */
package com.music.player.ui.act

import androidx.viewbinding.ViewBinding
import app.ads.ViewBindingActivity
import app.ads2.PlayerRegistry
import app.ui.adapters.ThemeBannerAdapter
import app.ui.callbacks.ClickHandler as ActionClickListener
import app.ui.callbacks.ThemeHubBannerUpdater
import app.ui.callbacks.ThemeHubPageCallback
import com.music.player.databinding.ActivityThemeHubDetailBinding
import com.music.player.power.ConfigPreferences

class ThemeHubDetailActivity : ViewBindingActivity<ViewBinding>() {
    /**
     * The delegate is built from this activity, the string "position" and DEFAULT_POSITION, which
     * is 0.
     */
    val position by androidx.collection.d_2.q(this, "position", DEFAULT_POSITION)
    /**
     * It is first accessed when the ThemeBannerAdapter is constructed in onBindingReady, so
     * onDestroy releases that same instance.
     */
    val viewModel by lazy {
        PlayerRegistry()
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.releaseAll()
    }

    override fun onBindingReady(viewBinding: ViewBinding) {
        val binding = viewBinding as ActivityThemeHubDetailBinding
        val dataPlayAnimation = ConfigPreferences.playAnimData
        dataPlayAnimation.observe(this, ThemeHubBannerUpdater(binding, this)::invoke)
        binding.bannerViewPager.k = ThemeHubPageCallback(this, binding, binding.bannerViewPager)


        val leftAndRightPadding = androidx.fragment.app.DisplayUnits.toPx(1, 24).toInt()
        val baseWidth = androidx.fragment.app.DisplayUnits.toPx(1, 450)
        // 计算剩余空间
        val remainingSpace =
            androidx.activity.ContextHolder.appContext().resources.displayMetrics.widthPixels - baseWidth / 1.91 - leftAndRightPadding
        val horizontalOffset = (remainingSpace / 2).toInt()
        // The padding and the two offsets go into the pager's h.a() settings, and k, h and i get
        // fixed values 0, 8 and 0.75f.
        binding.bannerViewPager.h.a.e = leftAndRightPadding
        binding.bannerViewPager.h.a().k = 0
        binding.bannerViewPager.h.a().f = horizontalOffset
        binding.bannerViewPager.h.a().g = horizontalOffset
        binding.bannerViewPager.h.a().h = 8
        binding.bannerViewPager.h.a().i = 0.75f
        binding.bannerViewPager.j = ThemeBannerAdapter(viewModel)

        // The pager is added as an observer of this activity's lifecycle and also gets the
        // lifecycle in o, before f starts it with an empty list.
        lifecycle.addObserver(binding.bannerViewPager)
        binding.bannerViewPager.o = lifecycle
        binding.bannerViewPager.f(arrayListOf())
        // ActionClickListener gets the constant 3, the binding and this activity.
        binding.tvButton.setOnClickListener(ActionClickListener(3, binding, this))
    }

    override fun createBinding(): ViewBinding = ActivityThemeHubDetailBinding.inflate(layoutInflater)

}
