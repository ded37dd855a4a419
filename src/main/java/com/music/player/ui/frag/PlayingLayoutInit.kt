package com.music.player.ui.frag

import android.widget.FrameLayout
import androidx.activity.g0_2
import com.music.player.databinding.FragmentPlayingBinding
import com.tunecho.music.R.id as ViewIds

class PlayingLayoutInit(private val fragment: PlayingFragment) :
    Function0<Unit> {
    override fun invoke() {
        (fragment.binding as FragmentPlayingBinding).playingPage.updatePageVisibility()
        fragment.changeSkin(fragment.binding as FragmentPlayingBinding)
        val content =
            g0_2.c((fragment.binding as FragmentPlayingBinding).playingPage, ViewIds.layoutContent) as FrameLayout
        // The content frame's relayout is posted. It runs on a later turn of the UI queue, after
        // updatePageVisibility and changeSkin above.
        content.post { content.requestLayout() }
    }

}
