package app.ui.handlers

import androidx.core.os.bundleOf
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.music.player.databinding.FragmentDiscoveryBinding
import com.music.player.power.Analytics
import com.music.player.ui.widget.DiscoveryListLayout

class DiscoveryListUpdater(
    private val b: FragmentDiscoveryBinding
) : (List<Any>) -> Unit {
    
    override fun invoke(list: List<Any>) {
        // The show event is logged only for a non-empty list. The list is still applied when
        // empty.
        if (list.isNotEmpty()) {
            val analytics = Analytics.getInstance()
            val customEvent = bundleOf("categories" to "login")
            analytics.logEvent(customEvent, "home_youtube_show")
            
            val token = ""
            if (token.isNotEmpty()) {
                val event = AdjustEvent("")
                // Every bundle entry is copied as an Adjust callback parameter.
                for (key in customEvent.keySet()) {
                    event.addCallbackParameter(key, customEvent.getString(key))
                }
                Adjust.trackEvent(event)
            }
        }
        
        DiscoveryListLayout.setDiscoveryList(b.discoveryList1, list, 0, false)
    }
}
