/*
 * Shows up to five recommended items, taken from ConfigPreferences.getYouData(3). On binding it
 * logs a show event and writes a greeting with today's date. It then hands the list to
 * RecommendAlbumsLoader on a launched task. An empty list also updates the state layout and logs
 * an empty-state event.
 */
package com.music.player.ui.act

import androidx.viewbinding.ViewBinding
import app.ads.ViewBindingActivity
import app.ui.callbacks.RecommendAlbumsLoader
import app.ads2.TimeUtils
import recycler.setLinearLayout
import recycler.setUpAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.databinding.ActivityRecommendAlbumsBinding
import com.music.player.power.ConfigPreferences
import com.music.player.power.launchTask
import com.music.player.power.trackEvent
import com.tunecho.music.R

class RecommendAlbumsActivity : ViewBindingActivity<ViewBinding>() {
    val adapter = lazy {
        val rv = (binding as ActivityRecommendAlbumsBinding).rv
        rv.setLinearLayout()
        rv.setUpAdapter(RecommendAlbumsSetup(this))
    }

    companion object {
        const val defaultValue = 0
    }


    override fun onBackPressed() {
        super.onBackPressed()
        openMainIfNeeded()
    }

    override fun onBindingReady(viewBinding: ViewBinding) {
        val binding = viewBinding as ActivityRecommendAlbumsBinding
        handleNotificationIntent(intent)
        trackEvent(null, 3, "noti1lad_show", null)
        // The date is formatted as day/month/four-digit year and inserted into the greeting
        // string.
        binding.tvDate.text = getString(R.string.hello_s_, TimeUtils.formatCurrentDate("dd/MM/yyyy"))
        binding.rv.setHasFixedSize(true)

        // A list of eight items is cut to its first five; shorter lists stay as they are.
        val musicList = ConfigPreferences.getYouData(3)
            .take(5)
        if (musicList.isEmpty()) {
            // The empty case logs "notiemptyshow" with source "3". The loader below still starts,
            // with the empty list.
            binding.stateLayout.h(null)
            FirebaseAnalytics.getInstance(androidx.activity.ContextHolder.appContext())
                .a(
                    androidx.work.p_2.b("source", "3").bundle,
                    "notiemptyshow"
                )
        }

        launchTask(this, block = { RecommendAlbumsLoader(this@RecommendAlbumsActivity, musicList).load() })

    }

    override fun createBinding(): ViewBinding {
        return ActivityRecommendAlbumsBinding.inflate(layoutInflater)
    }
}
