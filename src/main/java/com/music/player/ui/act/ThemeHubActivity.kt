/*
 * Shows themes in a two-column grid whose adapter gets 16dp of spacing converted to pixels. Each
 * new ConfigPreferences.playAnimData value is handed to an observer built around that adapter,
 * with this activity as its owner.
 */
package com.music.player.ui.act

import android.content.res.Resources
import android.util.TypedValue
import com.music.player.databinding.ActivityThemeHubBinding
import com.music.player.power.ConfigPreferences
import app.ads.ViewBindingActivity
import app.ui.callbacks.SongListObserver
import app.ui.callbacks.ThemeHubSetup
import recycler.createBindingAdapter
import recycler.setGridLayout

class ThemeHubActivity : ViewBindingActivity<ActivityThemeHubBinding>() {
    override fun createBinding() = ActivityThemeHubBinding.inflate(layoutInflater)
    override fun onBindingReady(binding: ActivityThemeHubBinding) {
        // Uses the system display metrics; for example, at density 2.0 this gives 32 pixels.
        val spacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics
        ).toInt()
        val current = binding.rv.run {
            setGridLayout(2)
            createBindingAdapter(ThemeHubSetup(spacing, this@ThemeHubActivity))
        }
        ConfigPreferences.playAnimData
            .observe(this, SongListObserver(current))
    }
}
