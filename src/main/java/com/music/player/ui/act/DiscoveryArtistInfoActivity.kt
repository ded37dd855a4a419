/*
 * Shows an artist page that loads through ArtistInfoLoader in a coroutine, once when the binding
 * is ready and again from the retry button. A non-empty artistIdString turns on the resume and
 * pause tags. The first touch dismisses the like guide, scroll changes go to
 * DiscoveryScrollListener, and back presses also call openMainIfNeeded and checkSecIntAd with
 * returnint.
 */
package com.music.player.ui.act

import android.view.MotionEvent
import androidx.core.view.isVisible
import app.ads.ViewBindingActivity
import app.ui.click.ActionClickRouter
import app.ui.click.ClickDispatcher
import com.music.player.databinding.ActivityDiscoveryArtistInfoBinding
import com.music.player.datum.bean.ArtistEntity
import com.music.player.datum.bean.SongEntity
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.hideView
import com.music.player.power.showView
import com.music.player.power.launchOn
import com.torsanix.innertube.models.YTItem
import app.ui.callbacks.ArtistInfoLoader
import app.ui.callbacks.ClickHandler
import app.ui.callbacks.DiscoveryScrollListener

class DiscoveryArtistInfoActivity : ViewBindingActivity<ActivityDiscoveryArtistInfoBinding>() {
    val artistId by androidx.collection.d_2.q(this, "artistId", 0)
    val artistIdString by androidx.collection.d_2.q(this, "artistIdString", "")


    var items: List<YTItem>? = null
    var artist: ArtistEntity? = null
    var artistName: String? = null
    var artistTag: String? = null
    var artistAlbumsTag: String? = null
    val topOffset = lazy { androidx.fragment.app.DisplayUnits.toPx(1, 80).toInt() }
    var songs: List<SongEntity>? = null

    /**
     * Acts on ACTION_DOWN only and still passes the event on, so the touch that hides the guide
     * also reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // the first touch dismisses the like guide for good
        if (ev?.action == MotionEvent.ACTION_DOWN && binding.likeGuideLayout.isVisible)  {
            ConfigPreferences.firstInDiscoveryArtistInfo = false
            binding.likeGuideLayout.hideView()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun needsStatusBarPadding() = false
    override fun onBackPressed() {
        super.onBackPressed()
        openMainIfNeeded()
        checkSecIntAd("returnint")
    }

    /**
     * An empty artistIdString gives an empty tag. A value such as abc gives dru_arti_in.
     */
    override fun getResumeTag() = if (artistIdString.isNotEmpty()) "dru_arti_in" else ""

    /**
     * Uses the same rule as the resume tag, giving dru_arti_leave when a string id is set.
     */
    override fun getPauseTag() = if (artistIdString.isNotEmpty()) "dru_arti_leave" else ""

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) showAd(this, "singernav", "intronav", binding.advBox)
    }

    override fun createBinding() = ActivityDiscoveryArtistInfoBinding.inflate(layoutInflater)
    /**
     * The first read consumes MusicGlobalData.guideShown by setting it to false. A later artist
     * page therefore gets nonsearch unless something sets the flag again.
     */
    val sourceTag = lazy {
        val s = if (MusicGlobalData.guideShown) {
            MusicGlobalData.guideShown = false
            "search"
        } else {
            "nonsearch"
        }
        s
    }

    override fun onBindingReady(binding: ActivityDiscoveryArtistInfoBinding) {
        handleNotificationIntent(intent)
        // The first load starts before the listeners below are attached.
        launchOn { ArtistInfoLoader(binding, this@DiscoveryArtistInfoActivity).load() }
        // The top padding equals the status bar height, so the scroll-to-top bar sits below the
        // status bar.
        binding.scrollTopLayout.setPadding(
            0,
            com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this),
            0,
            0
        )
        binding.ivBack.setOnClickListener(ActionClickRouter(this, 6))
        binding.ivBackTop.setOnClickListener(ClickDispatcher(this, 3))
        binding.scrollView.setOnScrollChangeListener(DiscoveryScrollListener(this, binding))
        // Shows the loading layout again first, then starts a new loader instance rather than
        // reusing the first.
        binding.retryLayout.binding.btnRetry.setOnClickListener {
            binding.loadingLayout.showView()
            launchOn { ArtistInfoLoader(binding, this@DiscoveryArtistInfoActivity).load() }
        }
        binding.ivLike.setOnClickListener(ClickHandler(1, this, binding))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
