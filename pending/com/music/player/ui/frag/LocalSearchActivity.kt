package com.music.player.ui.frag

import app.ads.ViewBindingActivity
import com.music.player.databinding.ActivityLocalSearchBinding
import com.music.player.power.launchCoroutine
import coroutines.AppDispatchers
import handlers.LocalSearchTask

class LocalSearchActivity : ViewBindingActivity<ActivityLocalSearchBinding>() {

    override fun createBinding(): ActivityLocalSearchBinding {
        return ActivityLocalSearchBinding.inflate(layoutInflater)
    }

    /**
     * The search task runs on the IO dispatcher so disk work stays off the main thread. It is tied
     * to this activity's scope, so it stops when the activity ends.
     */
    override fun onBindingReady(binding: ActivityLocalSearchBinding) {
        launchCoroutine(
            this,
            AppDispatchers.io,
            LocalSearchTask(this, kotlin.jvm.internal.a0(), kotlin.jvm.internal.a0(), null)
        )
    }

    companion object {
        const val intAdTypes = 0
    }

}
