package com.music.player.power

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.blankj.utilcode.util.Utils
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Ad analytics: logs each step of an ad's life (request, load, load failure, show chance, show,
 * show failure, click) to Firebase Analytics, sums the paid revenue of MAX and AdMob ads, and
 * sends the revenue thresholds a user reaches to Adjust. It also keeps the per-placement show
 * counts the ad pacing reads (adRatios, adShowCounts).
 */
object AdjustUtils {

    /** How many times an ad of each placement was shown in this process (setAdRatio). */
    val adRatios: MutableMap<String, Int> = HashMap()

    /** How many times an ad of each placement was offered a show (logAdShow). */
    val adShowCounts: MutableMap<String, Int> = HashMap()

    /** Revenue paid for MAX ads in this process, in USD. */
    var maxTotalRevenue = 0.0
        private set

    /** Revenue paid for AdMob ads in this process, in USD. */
    var admobTotalRevenue = 0.0
        private set

    /** Set once the user's revenue reached one of the configured thresholds in this process. */
    var newLtvReached = false
        private set

    /** A user whose revenue reached a threshold gets no native ads. */
    var highValueReached = false
        private set

    private fun logEvent(name: String, vararg params: Pair<String, String?>) {
        val bundle = Bundle()
        for ((key, value) in params) {
            bundle.putString(key, value ?: "")
        }
        FirebaseAnalytics.getInstance(Utils.getApp()).logEvent(name, bundle)
    }

    fun trackAdRequest(placement: String, adId: String, adClass: String, network: String) {
        logEvent("ad_request", "placement" to placement, "ad_id" to adId, "ad_class" to adClass, "network" to network)
    }

    fun trackAdLoadFailed(placement: String, adId: String, adClass: String, reason: String) {
        logEvent("ad_load_fail", "placement" to placement, "ad_id" to adId, "ad_class" to adClass, "reason" to reason)
    }

    /** A MAX ad finished loading. */
    fun trackAdShow(placement: String, adId: String, adClass: String, networkName: String?, ad: MaxAd) {
        logEvent(
            "ad_load", "placement" to placement, "ad_id" to adId, "ad_class" to adClass,
            "network" to networkName, "revenue" to ad.revenue.toString()
        )
    }

    /** An AdMob or Facebook ad finished loading. */
    fun trackAdShowDefault(placement: String, adId: String, adClass: String, network: String = "admob") {
        logEvent("ad_load", "placement" to placement, "ad_id" to adId, "ad_class" to adClass, "network" to network)
    }

    fun trackAdShowFailed(adId: String, adClass: String, networkName: String?, errMessage: String) {
        logEvent("ad_show_fail", "ad_id" to adId, "ad_class" to adClass, "network" to networkName, "reason" to errMessage)
    }

    fun trackAdClick(
        placement: String,
        adId: String,
        adClass: String,
        networkName: String? = "admob",
        @Suppress("UNUSED_PARAMETER") ad: MaxAd? = null,
    ) {
        logEvent("ad_click", "placement" to placement, "ad_id" to adId, "ad_class" to adClass, "network" to networkName)
    }

    /** A click on an AdMob or Facebook ad. The trailing Int of one caller is a default-argument mask. */
    fun trackAdClickDefault(
        placement: String,
        adId: String,
        adClass: String,
        network: String? = "admob",
        @Suppress("UNUSED_PARAMETER") mask: Int = 0,
    ) {
        logEvent("ad_click", "placement" to placement, "ad_id" to adId, "ad_class" to adClass, "network" to (network ?: "admob"))
    }

    /** A scene asked for an ad of the placement. */
    fun trackSceneRequest(placement: String, scene: String) {
        logEvent("ad_scene_request", "placement" to placement, "scene" to scene)
    }

    fun logAdChance(placement: String, scene: String) {
        logEvent("ad_chance", "placement" to placement, "scene" to scene)
    }

    fun logAdShow(placement: String, scene: String) {
        adShowCounts[placement] = (adShowCounts[placement] ?: 0) + 1
        logEvent("ad_show_try", "placement" to placement, "scene" to scene)
    }

    /** An ad of the placement was shown in the scene: counts it and logs the impression. */
    fun setAdRatio(placement: String, scene: String) {
        adRatios[placement] = (adRatios[placement] ?: 0) + 1
        logEvent("ad_show", "placement" to placement, "scene" to scene)
    }

    fun trackAdDisplayed(placement: String, scene: String) = setAdRatio(placement, scene)

    fun formatMaxError(error: MaxError): String = "${error.code}&${error.message}"

    /** The paid revenue of a MAX impression, in USD. */
    fun reportMaxRevenue(
        ad: MaxAd,
        networkName: String?,
        placement: String,
        adUnitId: String,
        scene: String?,
        adClass: String,
    ) {
        maxTotalRevenue += ad.revenue
        logEvent(
            "ad_revenue", "placement" to placement, "ad_id" to adUnitId, "ad_class" to adClass,
            "network" to networkName, "scene" to scene, "value" to ad.revenue.toString(), "currency" to "USD"
        )
    }

    /** The paid revenue of an AdMob impression; AdValue gives it in micros of its currency. */
    fun reportAdMobRevenue(
        value: AdValue,
        adapterClassName: String?,
        placement: String,
        adUnitId: String,
        scene: String?,
        adClass: String,
    ) {
        val revenue = value.valueMicros / 1_000_000.0
        admobTotalRevenue += revenue
        logEvent(
            "ad_revenue", "placement" to placement, "ad_id" to adUnitId, "ad_class" to adClass,
            "network" to adapterClassName, "scene" to scene, "value" to revenue.toString(),
            "currency" to value.currencyCode
        )
    }

    /** The first app-open ad's eCPM (revenue × 1000). */
    fun trackOpenEcpm(amount: Double) {
        logEvent("open_ecpm", "value" to amount.toString())
    }

    /**
     * Sends the Adjust event of every revenue threshold the total has reached and that was not
     * sent before. thresholds[i] is the i-th threshold's [from, to] pair (only from is compared);
     * codes[i] is its Adjust event token. The sent indexes are kept in ConfigPreferences, so each
     * threshold is sent once per install.
     */
    fun trackRevenueThresholds(
        thresholds: List<List<Double>>,
        total: Double,
        codes: List<String>,
        @Suppress("UNUSED_PARAMETER") isNewUser: Boolean,
    ) {
        val reported = ConfigPreferences.reportedLtvIndexString.splitString(",").toMutableSet()
        thresholds.forEachIndexed { index, range ->
            val from = range.firstOrNull() ?: return@forEachIndexed
            if (total < from) return@forEachIndexed
            newLtvReached = true
            highValueReached = true
            if (reported.add(index.toString())) {
                val code = codes.getOrNull(index)
                if (!code.isNullOrEmpty()) {
                    Adjust.trackEvent(AdjustEvent(code).apply {
                        addCallbackParameter("value", total.toString())
                    })
                }
                logEvent("ltv_reached", "index" to index.toString(), "value" to total.toString())
            }
        }
        ConfigPreferences.reportedLtvIndexString = reported.joinToString(",")
    }
}
