/*
 * Shows local songs grouped by album. An AllAlbumsUpdater bound to this screen's views receives
 * each new value of songsByAlbum while the activity's lifecycle is active.
 */
package com.music.player.ui.act

import app.ads.ViewBindingActivity
import app.ui.callbacks.AllAlbumsUpdater
import com.music.player.databinding.ActivityAllAlbumsBinding
import app.ads2.LocalFileSearchManager

class AllAlbumsActivity : ViewBindingActivity<ActivityAllAlbumsBinding>() {


    override fun createBinding() = ActivityAllAlbumsBinding.inflate(layoutInflater)

    override fun onBindingReady(binding: ActivityAllAlbumsBinding) {
        LocalFileSearchManager.songsByAlbum.observe(this, AllAlbumsUpdater(binding, this)::invoke)
    }
}
