/*
 * Local-file search screen. It inflates its view binding, and once the binding is ready it starts
 * LocalSearchCoroutine.load with the activity as argument.
 */
package com.music.player.ui.frag

import app.ads.ViewBindingActivity
import com.music.player.databinding.ActivityLocalSearchBinding
import com.music.player.power.launchCoroutine
import coroutines.AppDispatchers
import app.ui.handlers.LocalSearchCoroutine

class LocalSearchActivity : ViewBindingActivity<ActivityLocalSearchBinding>() {

    override fun createBinding(): ActivityLocalSearchBinding {
        return ActivityLocalSearchBinding.inflate(layoutInflater)
    }

    /**
     * The load is started on AppDispatchers.io rather than run directly in this callback.
     */
    override fun onBindingReady(binding: ActivityLocalSearchBinding) {
        launchCoroutine(
            this,
            AppDispatchers.io,
            { LocalSearchCoroutine.load(this@LocalSearchActivity) }
        )
    }

    companion object {
        const val intAdTypes = 0
    }

}
