/*
 * Lists local artists by handing each value of songsByArtist to an AllArtistsUpdater. Because the
 * activity is the observer's owner, updates stop when it is destroyed.
 */
package com.music.player.ui.act

import app.ads.ViewBindingActivity
import app.ui.callbacks.AllArtistsUpdater
import com.music.player.databinding.ActivityAllArtistsBinding
import app.ads2.LocalFileSearchManager

class AllArtistsActivity : ViewBindingActivity<ActivityAllArtistsBinding>() {

    override fun createBinding() = ActivityAllArtistsBinding.inflate(layoutInflater)
    override fun onBindingReady(binding: ActivityAllArtistsBinding) {
        LocalFileSearchManager.songsByArtist.observe(this, AllArtistsUpdater(binding, this)::invoke)
    }
}
