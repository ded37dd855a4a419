/*
 * Lists every local song. Each change to the songs LiveData goes to an AllSongsListUpdater built
 * from this screen's binding, and is observed only while the activity's lifecycle allows.
 */
package com.music.player.ui.act

import app.ads.ViewBindingActivity
import app.ui.callbacks.AllSongsListUpdater
import com.music.player.databinding.ActivityAllSongsBinding
import app.ads2.LocalFileSearchManager

class AllSongsActivity : ViewBindingActivity<ActivityAllSongsBinding>() {


    override fun createBinding(): ActivityAllSongsBinding {
        return ActivityAllSongsBinding.inflate(layoutInflater)
    }

    override fun onBindingReady(binding: ActivityAllSongsBinding) {
        LocalFileSearchManager.songs.observe(this, AllSongsListUpdater(binding, this)::invoke)
    }

}
