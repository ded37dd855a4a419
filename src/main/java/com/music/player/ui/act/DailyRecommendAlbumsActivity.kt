/*
 * Shows recommended albums in rvAlbum. Placeholder items are attached first, then
 * DailyAlbumsLoader runs on Dispatchers.IO with the result of the setup call and the placeholder
 * wrapper. An ad is requested into advBox on every focus gain.
 */
package com.music.player.ui.act

import app.ads.ViewBindingActivity
import app.recyclerview.placeholder.PlaceholderWrapper
import com.music.player.databinding.ActivityDailyRecommendAlbumsBinding
import com.music.player.power.adapterConfig
import com.music.player.power.launchOn
import com.tunecho.music.R
import app.ui.callbacks.DailyAlbumsAdapterSetup
import app.ui.callbacks.DailyAlbumsLoader
import kotlinx.coroutines.Dispatchers

class DailyRecommendAlbumsActivity : ViewBindingActivity<ActivityDailyRecommendAlbumsBinding>() {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on each focus gain, not only the first as the boost and clean animations do.
        if (hasFocus) showAd(this, "", "intronav", binding.advBox)
    }

    override fun createBinding() = ActivityDailyRecommendAlbumsBinding.inflate(layoutInflater)
    override fun onBindingReady(binding: ActivityDailyRecommendAlbumsBinding) {
        s8.b_2.D(binding.rvAlbum, 2, 14)
        val loader = s8.b_2.N(binding.rvAlbum, DailyAlbumsAdapterSetup(this))
        // placeholder items shown while the albums load
        val placeholderWrapper = PlaceholderWrapper(binding.rvAlbum, R.layout.item_album, adapterConfig)
        // Assigned after the setup call, so the placeholder adapter is the one attached when
        // loading starts.
        binding.rvAlbum.adapter = placeholderWrapper.placeholderAdapter
        // Loading runs on the dispatcher Dispatchers.IO, not the one the plain launchOn call uses.
        launchOn(Dispatchers.IO, DailyAlbumsLoader(loader, placeholderWrapper))
    }
}
