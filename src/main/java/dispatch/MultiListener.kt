package dispatch

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.music.player.power.ConfigPreferences

/**
 * One class for several small listeners; tag selects what a callback does. Tag 22 is the Adjust
 * attribution listener App registers.
 */
class MultiListener(@JvmField val tag: Int) : OnAttributionChangedListener {

    /**
     * Stores whether Adjust attributed the install to a network: "1" for a network, "0" for an
     * organic install. InstallReferrerListener waits for this value.
     */
    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        when (tag) {
            22 -> {
                val network = attribution?.network
                ConfigPreferences.adjustOrganic =
                    if (network.isNullOrEmpty() || network.equals("Organic", true)) "0" else "1"
            }
        }
    }
}
