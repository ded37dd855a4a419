package com.music.player.playback

import android.app.Application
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
}
