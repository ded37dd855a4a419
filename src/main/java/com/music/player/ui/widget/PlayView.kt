/*
 * A compact playback bar that inflates its layout, sends taps to play/pause and skip, and drives
 * the shared audio player taken from the service locator. When a lifecycle owner can be found from
 * the context, it observes the current song and launches two coroutine jobs in that owner's scope.
 * An error listener is added in init and removed on detach, and it acts only while
 * onWindowFocusChanged has recorded window focus. Regaining focus can also trigger a one-time
 * resume driven by a global network flag.
 */
package com.music.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.activity.ContextHolder
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import app.account.AccountManager
import app.ads.AdBaseActivity
import component.AppComponent
import di.ServiceLocator
import app.media.initDataJob
import app.media.PlayViewSongBinder
import app.media.playViewStateJob
import util.showToast
import com.music.player.databinding.PlayViewBinding
import com.music.player.datum.bean.PlayState
import com.music.player.power.MusicGlobalData
import com.music.player.power.findLifecycleOwner
import com.music.player.power.isSignInRequired
import com.tunecho.music.R
import kotlinx.coroutines.launch

class PlayView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val root: View = View.inflate(context, R.layout.play_view, this)
    val binding = PlayViewBinding.bind(root)

    /**
     * Read on first access, but init always reaches it when adding the error listener, so
     * resolution happens during construction.
     */
    internal val audioPlayer by lazy { ServiceLocator.resolve(ContextHolder.appContext(), AppComponent::class.java).audioPlayer() }


    /**
     * Set by onWindowFocusChanged, so a sign-in prompt comes only from the view whose window is
     * focused.
     */
    private var hasWindowFocus = false
    private val errorListener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            try {
                if(hasWindowFocus){

                    // The dialog appears only for errors isSignInRequired accepts, when the
                    // context can host fragments and the session token is null or empty; any
                    // exception in this block is swallowed.
                    if(isSignInRequired(error)){
                        if(context is FragmentActivity){
                            val token = AccountManager.session.token
                            if (token.isNullOrEmpty()) {
                                context.showToast(R.string.log_in_to_your_google_account_for_a_smoother_listening_experience)
                                val dialog = SignInDialog()
                                dialog.show(context.supportFragmentManager, null)
                            }
                        }

                    }
                }

            } catch (_: Exception) {}

        }
    }


    init {
        binding.run {
            root.setOnClickListener {
                togglePlayback(this@PlayView)

            }
            ivPlayAndPause.setOnClickListener {
                togglePlayback(this@PlayView)
            }
            ivNext.setOnClickListener {
                skipToNext(this@PlayView)
            }
        }
        // With no owner, the song observer and both jobs are skipped, while clicks and the error
        // listener still work.
        val owner = context.findLifecycleOwner()
        if (owner != null) {
            audioPlayer.songLiveData().observe(owner, PlayViewSongBinder(this))
            owner.lifecycleScope.launch { playViewStateJob() }
            owner.lifecycleScope.launch { initDataJob(this@PlayView) }
        }
        // Focus changes from the view tree go to resumePlaybackOnFocus, separately from the
        // override that stores hasWindowFocus.
        binding.root.getViewTreeObserver()
            .addOnWindowFocusChangeListener { hasFocus ->
                resumePlaybackOnFocus(this, hasFocus)
            }

        audioPlayer.player().addListener(errorListener)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the addListener call in init, so the player stops calling into a detached
        // view.
        audioPlayer.player().removeListener(errorListener)

    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        this.hasWindowFocus = hasWindowFocus

    }


    companion object {
        /**
         * Acts on MusicGlobalData.networkAvailable: when focus returns with the flag set, it
         * clears the flag and toggles only if the PlayState reports not playing, so playing audio
         * is never paused. Example: flag true, isPlaying false gives flag false and one
         * togglePlayPause; later focus gains do nothing until the flag is set again.
         */
        private fun resumePlaybackOnFocus(playView: PlayView, hasFocus: Boolean) {
            if (hasFocus) {
                // 获得焦点时，若标志为真则清除标志，并在未播放时切换播放状态
                if (MusicGlobalData.networkAvailable) {
                    MusicGlobalData.networkAvailable = false

                    val playerState = getAudioPlayerOf(playView).playStateLiveData().value as PlayState
                    if (!playerState.isPlaying) {
                        togglePlayback(playView)
                    }
                }
            }
        }

        /**
         * Shared by the root tap and the play/pause button.
         */
        fun togglePlayback(playView: PlayView) = with(getAudioPlayerOf(playView)) {
            togglePlayPause()
        }



        /**
         * Advances with playNext(false), then, if the host is an AdBaseActivity, asks it to check
         * an ad under the key nextsongint.
         */
        fun skipToNext(playView: PlayView)  {
            getAudioPlayerOf(playView).playNext(false)
            if (playView.context is AdBaseActivity) {
                (playView.context as AdBaseActivity).checkSkipAd("nextsongint")
            }
        }

        private fun getAudioPlayerOf(view: PlayView) = view.audioPlayer
    }
}
