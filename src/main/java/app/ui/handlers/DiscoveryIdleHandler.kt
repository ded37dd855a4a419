/*
 * Once the main message queue goes idle, this handler subscribes the discovery list to trending
 * data and rebuilds cached discovery and video layouts from stored preference data. Both cache
 * loads run on the IO dispatcher and are skipped when their stored data is null or empty. It
 * returns false, so Android removes it after this single run.
 */
package app.ui.handlers

import android.os.MessageQueue
import androidx.lifecycle.Observer
import com.music.player.databinding.FragmentDiscoveryBinding
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.launchOn
import com.music.player.ui.frag.DiscoveryFragment
import kotlinx.coroutines.Dispatchers

class DiscoveryIdleHandler(
    private val b: FragmentDiscoveryBinding,
    private val f: DiscoveryFragment
) : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        // The fragment is the lifecycle owner, so updates only reach the list while the fragment's
        // lifecycle is active.
        MusicGlobalData.trendingLiveData.observe(
            f,
            Observer(DiscoveryListUpdater(b))
        )
        
        val discoveryPageData = ConfigPreferences.discoveryPageData
        if (discoveryPageData != null && discoveryPageData.isNotEmpty()) {
            launchOn(
                f, Dispatchers.IO,
                { f.loadCacheLayout(discoveryPageData, b) }, 2
            )
        }
        
        val discoveryVideoPageData = ConfigPreferences.discoveryVideoPageData
        if (discoveryVideoPageData != null && discoveryVideoPageData.isNotEmpty()) {
            launchOn(
                f, Dispatchers.IO,
                { f.loadCacheVideoLayout(discoveryVideoPageData, b) }, 2
            )
        }
        
        // Returning false removes the handler, so the observer is registered only once.
        return false
    }
}
