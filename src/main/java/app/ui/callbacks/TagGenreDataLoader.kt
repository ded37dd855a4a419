/*
 * Loads the browse page for one mood or genre item and drives the loading, retry and list views of
 * the tag genre screen. Because load is a suspend function, it must be called from a coroutine. It
 * shows the loading view and fetches the page for the item's endpoint. On a missing or empty page
 * it shows the retry view and records a failure event; otherwise it records a success event and
 * fills the discovery list. Both events carry the item title under "categories".
 */
package app.ui.callbacks

import android.os.BaseBundle
import app.account.AccountManager
import app.analytics.BundleBuilder
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.databinding.ActivityTagGenre2Binding
import com.music.player.power.hide
import com.music.player.power.show
import com.music.player.ui.widget.DiscoveryListLayout
import com.torsanix.innertube.pages.MoodAndGenres

class TagGenreDataLoader(
    private val binding: ActivityTagGenre2Binding,
    private val item: MoodAndGenres.Item
) {
    suspend fun load() {
        binding.loadingLayout.show()
        // The retry view is hidden before the request, so an earlier failure does not stay on
        // screen during a new load.
        binding.retryLayout.hide()
        // A null from getOrNull and an empty list both lead to the retry branch below.
        val list = AccountManager.getBrowsePage(item.endpoint.browseId, item.endpoint.params).getOrNull()
        // The loading view is hidden before the branch, so it disappears whatever the outcome.
        binding.loadingLayout.hide()
        if (list.isNullOrEmpty()) {
            binding.retryLayout.show()
            val analytics = FirebaseAnalytics.getInstance(androidx.activity.ContextHolder.appContext())
            val params = BundleBuilder()
            params.param("categories", item.title)
            // The failure event is named "liupfail", and the success branch below uses "liupsucc".
            analytics.a(params.bundle, "liupfail")
            // Adjust tracking is skipped while the event token is empty
            if ("".length > 0) {
                val event = AdjustEvent("")
                val adjustParams = BundleBuilder()
                adjustParams.param("categories", item.title)
                val adjustBundle: BaseBundle = adjustParams.bundle
                for (key in adjustBundle.keySet()) {
                    event.addCallbackParameter(key, adjustBundle.getString(key))
                }
                Adjust.trackEvent(event)
            }
        } else {
            binding.retryLayout.hide()
            val analytics = FirebaseAnalytics.getInstance(androidx.activity.ContextHolder.appContext())
            val params = BundleBuilder()
            params.param("categories", item.title)
            analytics.a(params.bundle, "liupsucc")
            // Adjust tracking is skipped while the event token is empty
            if ("".length > 0) {
                val event = AdjustEvent("")
                val adjustParams = BundleBuilder()
                adjustParams.param("categories", item.title)
                val adjustBundle: BaseBundle = adjustParams.bundle
                for (key in adjustBundle.keySet()) {
                    event.addCallbackParameter(key, adjustBundle.getString(key))
                }
                Adjust.trackEvent(event)
            }
            // Only a non-empty page reaches the discovery list.
            DiscoveryListLayout.setDiscoveryList(binding.discoveryList, list, 5, false)
        }
    }
}
