/*
 * Receives trending search summaries. When the list is non-empty it logs an analytics event, then
 * it always hands the list to the discovery list widget.
 */
package app.ui.handlers

import androidx.core.os.bundleOf
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.music.player.databinding.FragmentDiscoveryBinding
import androidx.activity.ContextHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.ui.widget.DiscoveryListLayout
import com.torsanix.innertube.pages.SearchSummary

class DiscoveryListUpdater(
    private val b: FragmentDiscoveryBinding
) : (List<SearchSummary>) -> Unit {
    
    override fun invoke(list: List<SearchSummary>) {
        if (list.isNotEmpty()) {
            val analytics = FirebaseAnalytics.getInstance(ContextHolder.appContext())
            // The same bundle serves as the Firebase event parameters and as the source of the
            // callback parameters in the Adjust branch below.
            val customEvent = bundleOf("categories" to "login")
            analytics.logEvent("home_youtube_show", customEvent)
            
            val token = ""
            if (token.isNotEmpty()) {
                val event = AdjustEvent("")
                for (key in customEvent.keySet()) {
                    event.addCallbackParameter(key, customEvent.getString(key))
                }
                Adjust.trackEvent(event)
            }
        }
        
        // This runs for an empty list too, so an empty result still reaches the widget.
        DiscoveryListLayout.setDiscoveryList(b.discoveryList1, list, 0, false)
    }
}
