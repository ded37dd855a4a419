/*
 * Shows a mood or genre page for an item passed as JSON in the "itemJson" extra. The JSON is
 * parsed into MoodAndGenres.Item, its title is logged and shown in the nav bar, and a coroutine
 * loader fills the binding from it. The retry button gets a click dispatcher built from the same
 * binding and item, so a load can be started again. Resume and pause use fixed tags for this
 * screen, and a banner ad is requested into advBox on each focus gain unless ads are reduced.
 */
package com.music.player.ui.act

import androidx.collection.d_2
import androidx.databinding.ViewDataBinding
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.music.player.databinding.ActivityTagGenre2Binding
import com.music.player.power.MusicGlobalData
import com.music.player.power.launchTask
import com.torsanix.innertube.pages.MoodAndGenres
import app.ads.BaseBindingActivity
import app.ads2.GsonUtils
import app.ui.callbacks.TagGenreDataLoader
import app.ui.callbacks.ViewClickDispatcher
import com.tunecho.music.R

class TagGenreActivity2 : BaseBindingActivity<ViewDataBinding>(R.layout.activity_tag_genre2) {
    private val itemJson: String? by d_2.p(this, "itemJson")
    override fun getResumeTag() = "dru_yougenres_in"
    override fun getPauseTag() = "dru_yougenres_leave"
    /**
     * openMainIfNeeded runs after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        openMainIfNeeded()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && !MusicGlobalData.isAdsReduced()) {
            showAd(this, "catenav", "intronav", (binding as ActivityTagGenre2Binding).advBox)
        }
    }

    override fun onBindingReady(binding: ViewDataBinding) {
        (binding as ActivityTagGenre2Binding).apply {
            // Runs before the extra is checked, so it happens even when no item is passed.
            handleNotificationIntent(intent)
            // A missing or empty extra leaves the screen with no title, no retry handler and no
            // load.
            itemJson?.takeIf { it.isNotEmpty() }?.let {
                val item = GsonUtils.gson.fromJson(it, MoodAndGenres.Item::class.java)
                item.title.also { title ->
                    Firebase.analytics.logEvent("cato_click") {
                        param("categories", title)
                    }
                    navBackBar.setText(title)
                    retryLayout.binding.btnRetry.setOnClickListener(
                        ViewClickDispatcher(
                            this@TagGenreActivity2,
                            binding,
                            item,
                            1
                        )
                    )
                    // The initial load uses the same binding and item as the retry handler above.
                    this@TagGenreActivity2.launchTask(block = { TagGenreDataLoader(binding, item).load() })
                }
            }
        }
    }
}
