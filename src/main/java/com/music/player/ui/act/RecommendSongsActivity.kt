/*
 * Builds the daily recommendation screen. Once the binding is ready, it handles the launching
 * intent, logs a show event and stamps today's date. It then derives the song list by removing
 * every entry of stored list 1 from stored list 2, and reports an empty result to analytics. The
 * list is still bound to the adapter and to the add and play button listeners, which all receive
 * the same mutable list instance.
 */
package com.music.player.ui.act

import androidx.viewbinding.ViewBinding
import app.ads.ViewBindingActivity
import app.ads2.TimeUtils
import app.di.AppComponent
import app.locator.ServiceLocator
import recycler.createBindingAdapter
import recycler.setLinearLayout
import app.ui.callbacks.ClickDispatcher3
import app.ui.callbacks.DispatchingClickListener
import app.ui.callbacks.RecommendSongsSetup
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.databinding.ActivityRecommendSongsBinding
import com.music.player.power.ConfigPreferences
import com.music.player.power.trackEvent

class RecommendSongsActivity : ViewBindingActivity<ViewBinding>() {

    var isHandled = false

    /**
     * Holds the Lazy wrapper itself rather than delegating to it, so callers read
     * songRepository.value, and the service lookup runs on that first read.
     */
    val songRepository = lazy {
        ServiceLocator.get(application, AppComponent::class.java).repository()
    }

    /**
     * Default back handling runs first, then openMainIfNeeded.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        openMainIfNeeded()
    }

    override fun onBindingReady(viewBinding: ViewBinding) {
        val binding = viewBinding as ActivityRecommendSongsBinding
        handleNotificationIntent(intent)
        trackEvent("noti2lad_show")

        // Day and month are zero-padded to two digits, followed by the four-digit year.
        binding.tvDate.text = TimeUtils.formatCurrentDate("dd/MM/yyyy")

        // 1. Drop recommended songs that also appear in the first stored list
        val filteredYouFav = ConfigPreferences.getYouData(1)
        // Membership is tested with equals against list 1. With list 1 [A, B] and list 2 [B, C]
        // the result is [C]. toMutableList gives a fresh list owned by this screen.
        val recommendedAudios = ConfigPreferences.getYouData(2).filterNot {
            it in filteredYouFav
        }.toMutableList()

        // 2. Check if the filtered list is empty
        if (recommendedAudios.isEmpty()) {
            binding.stateLayout.h(null)
            val parameters = androidx.work.p_2.b("source", "2")
            // Report that an empty recommendation list was shown
            FirebaseAnalytics.getInstance(androidx.activity.ContextHolder.appContext())
                .a(parameters.a, "notiemptyshow")
        }

        // 3. Setup RecyclerView on the filtered list
        binding.rv.setLinearLayout(15)
        binding.rv.createBindingAdapter(
                RecommendSongsSetup(this, recommendedAudios)
            ).setModels(recommendedAudios)

        binding.buttonAdd.setOnClickListener(
            DispatchingClickListener(1, recommendedAudios, binding)
        )
        binding.buttonPlay.setOnClickListener(
            ClickDispatcher3(2, this, recommendedAudios)
        )
    }

    override fun createBinding(): ViewBinding = ActivityRecommendSongsBinding.inflate(layoutInflater)
}
