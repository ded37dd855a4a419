package com.music.player.playback

import android.app.Application
import app.report.SessionTracker
import com.tencent.mmkv.MMKV
import app.player.AudioPlayer
import app.player.AudioPlayerImpl
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import di.AppComponent

/**
 * Until the app's App (whose singleton component hands the screens one AudioPlayerImpl) is in the
 * build: an Application with a singleton component that does the same.
 */
class PlaybackTestApp : Application(), GeneratedComponentManager<Any> {
    private val component = object : AppComponent, GeneratedComponent {
        val player by lazy { AudioPlayerImpl() }
        override fun audioPlayer(): AudioPlayer = player
    }

    override fun generatedComponent(): Any = component

    /** The part of App's start-up the player's service reads: the settings store and the session report. */
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        SessionTracker.getInstance().setApplication(this)
    }
}
