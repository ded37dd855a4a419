/*
 * Chooses, loads and hands out ads for named app slots across AdMob, Facebook Audience Network and
 * AppLovin MAX, driven by the slot configs in MusicGlobalData.appConfig.outerAds. refreshAds
 * copies those configs into outerAdCache and runs checkAndLoad for each slot. checkAndLoad skips
 * slots that are still requested or still hold a fresh ad, and otherwise passes the weight-sorted
 * sources to loadAdSource, where the first source's class picks the SDK request and its listener.
 * findAd takes ads from adProjCache through collectAds, removes the taken entry and launches a
 * supplementary load; this object only reads and removes entries in that cache. recordRevenue
 * turns revenue into a per-slot eCPM that pickAdSource matches against each source's range.
 */
package com.music.player.power

import android.graphics.Color
import android.os.SystemClock
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.ContextHolder

import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.facebook.ads.Ad
import com.facebook.ads.InterstitialAd as FBInterstitialAd
import com.facebook.ads.NativeAd as FBNativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.gson.reflect.TypeToken
import com.music.player.datum.bean.AdProj
import com.music.player.datum.bean.api.AdSoBean
import com.music.player.datum.bean.api.OuterAdBean

import app.ads2.AdRevenuePaidListener
import app.ads2.AdRevenuePaidReporter
import app.ads2.AdRevenueListener
import app.ads2.AppOpenAdListener
import app.ads2.AppOpenLoadCallback
import app.ads2.BannerAdListener
import app.ads2.BannerAdListener2
import app.ads2.BigNativeAdListener
import app.ads2.FbBannerAdListener
import app.ads2.FbNativeAdListener
import app.ads2.GoogleAdListener
import app.ads2.GsonUtils
import app.ads2.InterstitialAdCallback
import app.ads2.InterstitialAdListener2
import app.ads2.InterstitialListener
import app.ads2.NativeAdListener2
import app.ads2.NativeAdListener3
import app.ads2.RewardedAdListener
import app.ads2.RewardedLoadCallback
import app.ads2.supplementaryAdCoroutine
import listeners.SessionNativeAdListener
import app.track.AppScopes
import com.blankj.utilcode.util.ActivityUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

import java.util.concurrent.ConcurrentHashMap

object AdRealization {

    /**
     * Slot configs keyed by localAd and filled by cacheOuterAds. checkAndLoad, getFuncReq and
     * recordRevenue read from it.
     */
    val outerAdCache = ConcurrentHashMap<String, OuterAdBean>()
    /**
     * Loaded ads keyed by slot name. In this object, collectAds and checkAndLoad only read it and
     * findAd only removes the taken entry.
     */
    val adProjCache = ConcurrentHashMap<String, AdProj>()

    /**
     * Latest eCPM per slot, keyed by localAd rather than by ad unit id. recordRevenue writes it
     * and persists it as JSON in ConfigPreferences.adNetWinListString, and pickAdSource reads it.
     * It is a var because init replaces it with the parsed map.
     */
    var ecpmByAdId = mutableMapOf<String, Double>()

    /**
     * For these keys, the supplementary reload in findAd depends on getAdLimit minus getFuncReq.
     * Any other key taken in findAd always gets a reload, unless the ad is a MaxRewardedAd.
     */
    val intAdTypes = listOf("firstint", "secint", "skipad", "award")
    /**
     * Per-slot load state: markRequested writes 1, recordMaxLoadFailed writes 2 and markShown
     * writes 3. Only state 1 matters to checkAndLoad, where it stops a second request.
     */
    val loadStates = mutableMapOf<String, Int>()

    /**
     * Restores the eCPM map saved by recordRevenue. An empty string skips parsing, and malformed
     * JSON leaves ecpmByAdId as the empty map it was declared with.
     */
    init {
        val json = ConfigPreferences.adNetWinListString
        if (json.isNotEmpty()) {
            try {
                val type = object : TypeToken<Map<String, Double>>() {}.type
                ecpmByAdId = GsonUtils.fromJson<Map<String, Double>>(json, type).toMutableMap()
            } catch (_: Exception) {
                // 数据无效后，使用默认
            }
        }
    }

    /**
     * Moves the slot out of state 1, so checkAndLoad may request it again. The error is reported
     * as code, mediated network code and failure info joined by "&".
     */
    fun recordMaxLoadFailed(localAd: String, adId: String, adClass:String, err: MaxError) {
        loadStates[localAd] = 2
        AdjustUtils.trackAdLoadFailed(localAd, adId, adClass, "${err.code}&${err.mediatedNetworkErrorCode}&${err.adLoadFailureInfo}")
    }

    /**
     * guideint counts as interstitial here but is not in intAdTypes, so findAd always launches a
     * supplementary load after taking it.
     */
    fun isInterstitialType(localAd: String) = localAd == "guideint" || localAd == "firstint" || localAd == "secint" || localAd == "skipad"
    /**
     * Nav slots get the native-specific filtering in findAd, and refreshAds skips them when
     * highvalue_nav is non-zero.
     */
    fun isNavType(localAd: String) = localAd == "tabnav" || localAd == "intronav" || localAd == "bannernav" || localAd == "searchnav"

    /**
     * Returns the best cached ad for a slot, or null in several cases: the slot is disabled, it
     * has no type mapping, it is a nav slot for a high-value user, or there is no candidate.
     * Candidates come from collectAds in descending percentAdv order, so the returned ad is the
     * highest-weight one of a matching class. That ad may sit under another slot's key.
     */
    fun findAd(localAd: String, isBgLoad:Boolean): AdProj? {
        val isEnabled = isAdEnabled(localAd)
        if (!isEnabled) return null

        // Slot-to-mode mapping: open→1, interstitials→2, tabnav and searchnav→33 (which adds
        // banners), other nav slots→3, award→4. Unknown slots return null at once.
        val candidates = when {
            localAd == "open" -> collectAds(1)
            isInterstitialType(localAd) -> collectAds(2)
            isNavType(localAd) -> {
                var cacheNav  = when (localAd) {
                     "tabnav", "searchnav" -> collectAds(33)
                     else -> collectAds(3)
                }
                // tabnav never shows FB natives, and only searchnav may show MAX_navbig.
                // filterValues builds a LinkedHashMap, so the weight order survives.
                if (localAd == "tabnav"){
                    cacheNav = cacheNav.filterValues { it.adClass != "fb_nav" }.toMutableMap()
                }
                if (localAd != "searchnav"){
                    cacheNav = cacheNav.filterValues { it.adClass != "MAX_navbig" }.toMutableMap()
                }
                cacheNav
            }
            localAd == "award" -> collectAds(4)
            else -> return null
        }

        // AdjustUtils.highValueReached hides every nav slot, whatever the cache holds. refreshAds
        // separately stops background loading of nav slots through highvalue_nav.
        if (isNavType(localAd) && AdjustUtils.highValueReached){
            logDebug("高价值用户不展示原生广告")
            return null
        }

        if (candidates.isEmpty()) return null
        // The first entry is the highest-weight candidate because collectAds inserts in sorted
        // order into an insertion-ordered map.
        val first = candidates.entries.first()
        val firstAdProj = first.value
        val key = first.key

        // 而开屏 / 插屏 / 激励可以复用原生id，而导航类不行
        // 后台加载时不复用原生广告
        if (!isBgLoad && (localAd == "open" || isInterstitialType(localAd) || localAd == "award") && (firstAdProj.ad is NativeAd || firstAdProj.ad is FBNativeAd || firstAdProj.ad is MaxNativeAdView)){
            return firstAdProj
        }

        // Removes by the cache key, not by localAd. So when another slot takes an ad, the slot
        // that owns the key loses it.
        adProjCache.remove(key)
        // Every full-screen slot, guideint included, adds one to the persisted show counter.
        if (localAd in listOf("open", "guideint", "firstint", "secint", "skipad", "award")) {
            ConfigPreferences.fullScreenAdsShowCount++
        }

        // 激励广告只展示一遍
        if (firstAdProj.ad !is MaxRewardedAd) {
            // The reload is launched on AppScopes.mainScope for the key of the taken ad, not for
            // localAd.
            if (key in intAdTypes){
                val adLimit = getAdLimit(key)
                val funcReq = getFuncReq(key)
                // Example: a limit of 3 and funcREQ of 3 give 0, so a reload starts. A limit of 5
                // and funcREQ of 3 give 2, so none starts. A missing limit or funcREQ also starts
                // one.
                val adLimitLast = if (adLimit != null && funcReq != null) (adLimit - funcReq)  else null
                if (adLimitLast == null || adLimitLast == 0) {
                    AppScopes.mainScope.launch { supplementaryAdCoroutine(key) }
                }
            }else{
                AppScopes.mainScope.launch { supplementaryAdCoroutine(key) }
            }
        }
        return firstAdProj
    }

    /**
     * Builds an insertion-ordered map of cached ads whose adClass fits the mode, scanning them by
     * descending percentAdv. Matching is by substring, so "int" also matches "MAX_int" and
     * "fb_int", and "open" matches "MAX_open". Likewise "nav" matches "fb_nav", "fb_navban",
     * "MAX_nav", "MAX_navbig" and every fnav class. Mode 1 accepts open, interstitial and
     * full-screen native classes; mode 2 is the same without the open classes.
     */
    fun collectAds(mode: Int): MutableMap<String, AdProj> {
        val resultMap = mutableMapOf<String, AdProj>()
        // 根据权重进行排序，展示请求权重大的广告
        val sortedEntries = adProjCache.entries.sortedByDescending { it.value.percentAdv }
        sortedEntries.forEach { entry ->
            val value = entry.value
            val adClass = value.adSourceBean.adClass
            if (mode == 1 && (adClass.contains("open") || adClass.contains("int") || adClass.contains("fnav") || adClass.contains("MAX_fnav"))) {
                resultMap[entry.key] = value
            } else if (mode == 2 && (adClass.contains("int") || adClass.contains("fnav") || adClass.contains("MAX_fnav"))){
                resultMap[entry.key] = value
            } else if ((mode == 3 && adClass.contains("nav"))
                || (mode == 33 && (adClass.contains("nav") || adClass == "banner" || adClass == "MAX_banner"))){
                resultMap[entry.key] = value
            } else if (mode == 4 && (adClass.contains("award") || adClass == "MAX_int" || adClass == "int") || adClass.contains("fnav")){
                resultMap[entry.key] = value
            }
        }
        // 导航场景下不展示全屏原生广告
        if (mode == 3 || mode == 33){
            // fnav classes contain "nav", so they enter modes 3 and 33 above and are dropped here.
            // The map is cleared and refilled, which keeps the filtered order and returns the same
            // instance.
            val adjust = resultMap.filter { !it.value.adClass.contains("fnav") }.toMutableMap()
            resultMap.clear()
            resultMap.putAll(adjust)
        }
        return resultMap
    }

    /**
     * Returns the normalized ad id of a "tanban" source for a slot, or null. Slot names are
     * compared ignoring case here, unlike in isAdEnabled. The first matching config with sources
     * decides: if its highest-weight source is not "tanban", the method returns null without
     * looking at later configs.
     */
    fun findOuterAdSource(localAd: String): String? {
        val isEnabled = isAdEnabled(localAd)
        if (!isEnabled) return null

        val outers = MusicGlobalData.appConfig.outerAds

        val targetList = outers.filter { it.localAd.equals(localAd, ignoreCase = true) }

        targetList.forEach { outer ->
            val adSources = outer.adSources
            if (adSources.isNotEmpty()) {
                // 判断权重最大的广告类型是不是"tanban"
                val highestP = adSources.maxBy { it.percentAdv }
                if (highestP.adClass != "tanban") return null

                // The overall maximum is already "tanban", so this list is never empty here. The
                // winner's weight equals that maximum, and on ties maxBy keeps the first source.
                val tanbanAdSources = adSources.filter { it.adClass == "tanban" }
                // 返回权重最大的"tanban"
                if (tanbanAdSources.isNotEmpty()){
                    val winner = tanbanAdSources.maxBy { it.percentAdv }
                    return winner.ad_id.let { normalizeAdId(it, winner.adClass) }
                }
            }
        }
        return null
    }

    /**
     * funcREQ of the cached slot config, or null when cacheOuterAds has not stored the slot.
     */
    fun getFuncReq(localAd: String):Int? {
        return outerAdCache[localAd]?.funcREQ
    }

    /**
     * Per-slot limit from the app config. When MusicGlobalData.mvShown is true, the GA_ value is
     * preferred and the plain value is used when it is null. Slots other than the four listed
     * return null.
     */
    fun getAdLimit(localAd: String):Int? {
        return when (localAd) {
            "secint" -> if (MusicGlobalData.mvShown) {
                MusicGlobalData.appConfig.GA_retqu ?: MusicGlobalData.appConfig.retqu
            } else {
                MusicGlobalData.appConfig.retqu
            }
            "skipad" -> if (MusicGlobalData.mvShown) {
                MusicGlobalData.appConfig.GA_skipme ?: MusicGlobalData.appConfig.skipme
            } else {
                MusicGlobalData.appConfig.skipme
            }
            "firstint" -> if (MusicGlobalData.mvShown) {
                MusicGlobalData.appConfig.GA_firstie ?: MusicGlobalData.appConfig.firstie
            } else {
                MusicGlobalData.appConfig.firstie
            }
            "award" -> if (MusicGlobalData.mvShown) {
                MusicGlobalData.appConfig.GA_award_time ?: MusicGlobalData.appConfig.award_time
            } else {
                MusicGlobalData.appConfig.award_time
            }
            else -> null
        }
    }

    /**
     * MAX ids are returned unchanged, and so are ids that already contain either listed prefix.
     * Any other id gets the second prefix prepended, so "1234" becomes that prefix followed by
     * "1234". The Facebook branches in loadAdSource do not call this.
     */
    fun normalizeAdId(adId: String, adClass: String): String {
        if (adClass.contains("MAX")) return adId
        if (adId.contains("ca-app-pub-3940256099942544/")) return adId
        if (!adId.contains("ca-app-pub-0000000000000000/")) return "ca-app-pub-0000000000000000/$adId"
        return adId
    }

    /**
     * Starts one request for a slot from a list that checkAndLoad sorts by weight. The first
     * source's adClass picks the branch, and several listeners also receive the whole list. The
     * MAX branches other than MAX_banner re-pick the source with pickAdSource, so the requested id
     * can come from another entry than the one that chose the branch. Unknown classes do nothing.
     */
    fun loadAdSource(localAd: String, adSources: MutableList<AdSoBean>) {
        if (adSources.isEmpty()) return
        val adSource = adSources.first()
        when (adSources.first().adClass) {
            "nav", "fnav" -> {
                // The native click cap from ConfigPreferences stops the request before anything is
                // tracked.
                if (!ConfigPreferences.isConNavClickAllowed()){
                    logDebug("原生广告达到最大点击次数")
                    return
                }
                val adId = adSource.ad_id.let { normalizeAdId(it, adSource.adClass) }
                logDebug("$localAd-原生广告开始加载 ID: $adId")
                AdjustUtils.trackAdRequest(localAd, adId, adSource.adClass, "admob")
                // SessionNativeAdListener receives the loaded AdMob native ad, and
                // GoogleAdListener gets the load events. Both are given the slot, the id and the
                // source.
                val adLoader = AdLoader.Builder(ContextHolder.appContext(), adId)
                    .forNativeAd(SessionNativeAdListener(localAd, adId, 4, adSource))
                    .withAdListener(
                        GoogleAdListener(adSource, localAd, adId, adSources)
                    ).build()
                adLoader.loadAd(AdRequest.Builder().build())
            }

            "fb_nav", "fnav_fb" -> {
                if (!ConfigPreferences.isConNavClickAllowed()){
                    logDebug("FB原生广告达到最大点击次数")
                    return
                }
                // A configured fbnav_time of 0 disables FB natives outright. Otherwise
                // conFbNavShow is checked against it as a daily cap.
                if (MusicGlobalData.appConfig.fbnav_time == 0 || !ConfigPreferences.isUnderDailyLimit(MusicGlobalData.appConfig.fbnav_time, ConfigPreferences.conFbNavShow)) {
                    logDebug("FB原生广告达到最大展示次数")
                    return
                }
                // The id is held in a Ref.ObjectRef shared with the listener rather than in a
                // plain String, and it skips normalizeAdId.
                val adId = Ref.ObjectRef<String>()
                adId.element = adSource.ad_id
                logDebug("$localAd-FB原生广告开始加载 ID: ${adId.element}")
                AdjustUtils.trackAdRequest(localAd, adId.element, adSource.adClass, "facebook")
                val nativeAd = FBNativeAd(ContextHolder.appContext(), adId.element)
                val loadAdConfig = nativeAd.buildLoadAdConfig()
                    .withAdListener(FbNativeAdListener(localAd, adId, adSources, adSource))
                    .build()
                nativeAd.loadAd(loadAdConfig)
            }

            "fb_navban" -> {
                if (!ConfigPreferences.isConNavClickAllowed()){
                    logDebug("FB原生广告达到最大点击次数")
                    return
                }
                // Same gate as fb_nav, but using the native-banner cap fbnavban_time and the
                // counter conFbNavBanShow.
                if (MusicGlobalData.appConfig.fbnavban_time == 0 || !ConfigPreferences.isUnderDailyLimit(MusicGlobalData.appConfig.fbnavban_time, ConfigPreferences.conFbNavBanShow)) {
                    logDebug("FB原生横幅广告达到最大展示次数")
                    return
                }
                val adId = Ref.ObjectRef<String>()
                adId.element = adSource.ad_id
                logDebug("$localAd-FB原生横幅广告开始加载 ID: ${adId.element}")
                AdjustUtils.trackAdRequest(localAd, adId.element, adSource.adClass, "facebook")
                val nativeBannerAd: NativeAdBase = NativeBannerAd(ContextHolder.appContext(), adId.element)
                val loadAdConfig = nativeBannerAd.buildLoadAdConfig()
                    .withAdListener(FbBannerAdListener(localAd, adId, adSources, adSource))
                    .build()
                nativeBannerAd.loadAd(loadAdConfig)
            }

            "banner" -> {
                val adId = adSource.ad_id.let { normalizeAdId(it, adSource.adClass) }
                logDebug("$localAd-横幅广告开始加载 ID: $adId")
                AdjustUtils.trackAdRequest(localAd, adId, adSource.adClass, "admob")
                val adRequest = AdRequest.Builder().build()
                // markRequested puts the slot in state 1, so checkAndLoad does not start a second
                // banner request for it.
                AdView(ContextHolder.appContext()).apply {
                    setAdSize(AdSize.BANNER);
                    adUnitId = adId
                    markRequested(localAd)
                    loadAd(adRequest);
                    adListener = BannerAdListener(this, localAd, adId, adSource, adSources)
                }
            }

            "MAX_banner" -> {
                val adId = adSource.ad_id.let { normalizeAdId(it, adSource.adClass) }

                MaxAdView(adId, ContextHolder.appContext()).apply {
                    this.setListener(BannerAdListener2(localAd, adId, adSource, this, adSources))
                    logDebug("$localAd-MAX横幅广告开始加载 ID: $adId")
                    // 根据设备自适应广告大小
                    val height = MaxAdFormat.BANNER.getAdaptiveSize(ContextHolder.appContext()).height
                    val heightPx = AppLovinSdkUtils.dpToPx(ContextHolder.appContext(), height)
                    layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
                    this.setExtraParameter("adaptive_banner", "true")
                    this.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
                    setBackgroundColor(Color.TRANSPARENT)
                    this.stopAutoRefresh()
                    AdjustUtils.trackAdRequest(localAd, adId, adSource.adClass, "max")
                    loadAd()
                    markRequested(localAd)
                }
            }

            "fb_int" -> {
                // Interstitial classes use the interstitial click cap instead of the native one.
                // An fbint_time of 0 disables them; otherwise it is a daily cap on conFbIntShow.
                if (!ConfigPreferences.isConIntClickAllowed()){
                    logDebug("FB插页广告达到最大点击次数")
                    return
                }
                if (MusicGlobalData.appConfig.fbint_time == 0 || !ConfigPreferences.isUnderDailyLimit(MusicGlobalData.appConfig.fbint_time, ConfigPreferences.conFbIntShow)) {
                    logDebug("FB插页广告达到最大展示次数")
                    return
                }
                val adId = Ref.ObjectRef<String>()
                adId.element = adSource.ad_id
                logDebug("$localAd-FB插页广告开始加载 ID: ${adId.element}")
                AdjustUtils.trackAdRequest(localAd, adId.element, adSource.adClass, "facebook")
                val interstitialAd = FBInterstitialAd(ContextHolder.appContext(), adId.element)
                val loadAdConfig = interstitialAd.buildLoadAdConfig()
                    .withAdListener(InterstitialListener(localAd, adId, adSources, adSource))
                    .build()
                interstitialAd.loadAd(loadAdConfig)
            }

            "int" -> {
                if (!ConfigPreferences.isConIntClickAllowed()){
                    logDebug("插页广告达到最大点击次数")
                    return
                }
                val adId = adSource.ad_id.let { normalizeAdId(it, adSource.adClass) }
                logDebug("$localAd-插页广告开始加载 ID: $adId")
                AdjustUtils.trackAdRequest(localAd, adId, adSource.adClass, "admob")
                val adRequest = AdRequest.Builder().build()
                // The AdMob interstitial, app-open and rewarded loads are static calls that report
                // to their callbacks. These branches never call markRequested, so loadStates keeps
                // its earlier value while they load.
                InterstitialAd.load(
                    ContextHolder.appContext(),
                    adId,
                    adRequest,
                    InterstitialAdCallback(adSource, localAd, adId, adSources)
                )
            }

            "open" -> {
                val adId = adSource.ad_id.let { normalizeAdId(it, adSource.adClass) }
                logDebug("$localAd-开屏广告开始加载 ID: $adId")
                AdjustUtils.trackAdRequest(localAd, adId, adSource.adClass, "admob")
                val adRequest = AdRequest.Builder().build()
                // App-open ads are requested for portrait orientation only.
                AppOpenAd.load(ContextHolder.appContext(), adId, adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, AppOpenLoadCallback(adSource, localAd, adId, adSources))
            }

            "award" -> {
                val adId = adSource.ad_id.let { normalizeAdId(it, adSource.adClass) }
                logDebug("$localAd-激励广告开始加载 ID: $adId")
                AdjustUtils.trackAdRequest(localAd, adId, adSource.adClass, "admob")
                val adRequest = AdRequest.Builder().build()
                RewardedAd.load(
                    ContextHolder.appContext(),
                    adId,
                    adRequest,
                    RewardedLoadCallback(adSource, localAd, adId, adSources)
                )
            }

            "MAX_award" -> {
                // Shadows the outer adSource with the eCPM-based pick, and the id and listener
                // below use this pick.
                val adSource = pickAdSource(localAd, adSources)
                val adId = adSource.ad_id.let { normalizeAdId(it, adSource.adClass) }
                // MAX rewarded and interstitial ads need an Activity. The code takes the first
                // entry of ActivityUtils' list, or MusicGlobalData.currentActivity when first()
                // throws on an empty list. With neither, the branch returns before tracking or
                // requesting anything.
                val currentActivity = try { ActivityUtils.getActivityList().first() } catch (_: Exception) { null } ?: MusicGlobalData.currentActivity ?: return
                val rewardedAd = MaxRewardedAd.getInstance(adId, currentActivity)
                rewardedAd.setListener(RewardedAdListener(localAd,adId,adSource, rewardedAd))

                logDebug("$localAd-MAX激励广告开始加载 ID: $adId")
                AdjustUtils.trackAdRequest(localAd, adId, adSource.adClass, "max")
                rewardedAd.loadAd()
                markRequested(localAd)
            }

            "MAX_fnav" -> {
                if (!ConfigPreferences.isConNavClickAllowed()){
                    logDebug("MAX全屏原生广告达到最大点击次数")
                    return
                }
                val adSource = pickAdSource(localAd, adSources)
                // The request start time from elapsedRealtime is handed to NativeAdListener2
                // together with the loader.
                val adReqStartTime = android.os.SystemClock.elapsedRealtime()
                val adId = adSource.ad_id.let { normalizeAdId(it, adSource.adClass) }
                val nativeAdLoader = MaxNativeAdLoader(adId, ContextHolder.appContext())
                // Each MAX native variant gets its own pair of revenue and native listeners.
                // MAX_fnav uses AdRevenuePaidListener with NativeAdListener2, MAX_nav uses
                // AdRevenuePaidReporter with NativeAdListener3, and MAX_navbig uses
                // AdRevenueListener with BigNativeAdListener.
                nativeAdLoader.setRevenueListener(AdRevenuePaidListener(localAd, adSource))
                nativeAdLoader.setNativeAdListener(NativeAdListener2(localAd, adId, adSource, nativeAdLoader, adReqStartTime))

                logDebug("$localAd-MAX全屏原生广告开始加载 ID: $adId")
                AdjustUtils.trackAdRequest(localAd, adId, adSource.adClass, "max")
                nativeAdLoader.loadAd()
                markRequested(localAd)
            }

            "MAX_nav" -> {
                if (!ConfigPreferences.isConNavClickAllowed()){
                    logDebug("MAX原生广告达到最大点击次数")
                    return
                }
                val adSource = pickAdSource(localAd, adSources)
                val adId = adSource.ad_id.let { normalizeAdId(it, adSource.adClass) }
                val nativeAdLoader = MaxNativeAdLoader(adId, ContextHolder.appContext())
                nativeAdLoader.setRevenueListener(AdRevenuePaidReporter(localAd, adSource))
                nativeAdLoader.setNativeAdListener(NativeAdListener3(localAd, adId, adSource, nativeAdLoader))

                logDebug("$localAd-MAX原生广告开始加载 ID: $adId")
                AdjustUtils.trackAdRequest(localAd, adId, adSource.adClass, "max")
                nativeAdLoader.loadAd()
                markRequested(localAd)
            }

            "MAX_navbig" -> {
                if (!ConfigPreferences.isConNavClickAllowed()){
                    logDebug("MAX原生广告达到最大点击次数")
                    return
                }
                val adSource = pickAdSource(localAd, adSources)
                val adId = adSource.ad_id.let { normalizeAdId(it, adSource.adClass) }
                val nativeAdLoader = MaxNativeAdLoader(adId, ContextHolder.appContext())
                nativeAdLoader.setRevenueListener(AdRevenueListener(localAd, adSource))
                nativeAdLoader.setNativeAdListener(BigNativeAdListener(localAd, adId, adSource, nativeAdLoader))

                logDebug("$localAd-MAXBig原生广告开始加载 ID: $adId")
                AdjustUtils.trackAdRequest(localAd, adId, adSource.adClass, "max")
                nativeAdLoader.loadAd()
                markRequested(localAd)
            }

            "MAX_open" -> {
                val adReqStartTime = android.os.SystemClock.elapsedRealtime()
                val adSource = pickAdSource(localAd, adSources)
                val adId = adSource.ad_id.let { normalizeAdId(it, adSource.adClass) }
                // MAX app-open ads are built with the application context, whereas MAX_int and
                // MAX_award require an Activity.
                val appOpenAd = MaxAppOpenAd(adId, ContextHolder.appContext())
                appOpenAd.setListener(AppOpenAdListener(localAd, adId, adSource, appOpenAd, adReqStartTime))

                logDebug("$localAd-MAX开屏广告开始加载 ID: $adId")
                AdjustUtils.trackAdRequest(localAd, adId, adSource.adClass, "max")
                appOpenAd.loadAd()
                markRequested(localAd)
            }

            "MAX_int" -> {
                if (!ConfigPreferences.isConIntClickAllowed()){
                    logDebug("MAX插页广告达到最大点击次数")
                    return
                }
                val adReqStartTime = android.os.SystemClock.elapsedRealtime()
                val adSource = pickAdSource(localAd, adSources)
                val adId = adSource.ad_id.let { normalizeAdId(it, adSource.adClass) }
                val currentActivity = try { ActivityUtils.getActivityList().first() } catch (_: Exception) { null } ?: MusicGlobalData.currentActivity ?: return
                val interstitialAd = MaxInterstitialAd(adId, currentActivity)
                interstitialAd.setListener(
                    InterstitialAdListener2(
                        localAd,
                        adId,
                        adSource,
                        interstitialAd,
                        adReqStartTime
                    )
                )

                logDebug("$localAd-MAX插页广告开始加载 ID: $adId")
                AdjustUtils.trackAdRequest(localAd, adId, adSource.adClass, "max")
                interstitialAd.loadAd()
                markRequested(localAd)
            }

            else -> {}
        }
    }

    /**
     * Starts a load for a slot unless any of these holds: it is not in outerAdCache, it is in
     * state 1, it is switched off, it has no sources, or adProjCache still holds a valid ad under
     * its name.
     */
    fun checkAndLoad(localAd:String){
        val cacheItem = outerAdCache[localAd] ?: return

        // 判断是否正在加载
        val state = loadStates[localAd]
        if (state == 1) return

        val adSource = cacheItem.adSources
        val isEnableM = cacheItem.switchAdv
        if (!isEnableM) return
        if (adSource.isEmpty()) return

        // 判断广告是否有效
        var isAdValid = false
        adProjCache[localAd]?.let {
            val ad = it.ad
            // A Facebook Ad counts only while it is not invalidated. Other ad types are judged by
            // age alone.
            if (ad !is Ad || !ad.isAdInvalidated){
                val mTime = it.enterTime
                val interval = SystemClock.elapsedRealtime() - mTime
                val adClass = it.adClass
                // Freshness window: 13,800,000 ms (230 minutes) for the open classes and 3,000,000
                // ms (50 minutes) for others. An interstitial cached 40 minutes ago is kept; one
                // cached 60 minutes ago triggers a new load.
                val thisAdValid = if (adClass == "open" || adClass == "MAX_open") interval <= 13800000L else interval <= 3000000L
                isAdValid = thisAdValid
            }
        }

        if (!isAdValid){
            if (adSource.isEmpty()) return
            val adSources =
                adSource.sortedByDescending { it.percentAdv }.toMutableList()
            loadAdSource(localAd, adSources)
        }
    }

    /**
     * outerAdCache is filled only when it is empty, so once it has entries, later config changes
     * are not copied here.
     */
    fun refreshAds() {
        if (outerAdCache.isEmpty()){
            cacheOuterAds()
        }
        outerAdCache.forEach { (localAd, _) ->
            // 高价值用户又导航类广告开关打开，不进行后台加载
            if (MusicGlobalData.appConfig.highvalue_nav != 0 && isNavType(localAd)) return@forEach
            checkAndLoad(localAd)
        }
    }

    /**
     * The first config whose localAd matches exactly, with case counted, decides through its
     * switch. No match or an empty list gives false.
     */
    fun isAdEnabled(localAd: String):Boolean {
        val outers = MusicGlobalData.appConfig.outerAds
        if (outers.isEmpty()) return false
        outers.forEach {
            if (localAd == it.localAd){
                return it.switchAdv
            }
        }
        return false
    }

    /**
     * Chooses among sources by the slot's saved eCPM. Each qqsx "low,high" string gives a
     * half-open range [low, high). Example: with eCPM 3.2 and ranges "0,2" and "2,5", the second
     * range matches and the second source is returned. A single source, no saved eCPM or no
     * matching range yields the first source.
     */
    fun pickAdSource(localAd: String, adSources:List<AdSoBean>): AdSoBean {
        if (adSources.size == 1) return adSources.first()

        val defaultWinner = adSources.first()

        val ecpm = ecpmByAdId[localAd] ?: return defaultWinner

        val ranges = adSources.map {
            val input = it.qqsx
            // A null or empty qqsx gives no range, and filterNotNull drops it before the search.
            if (input.isNullOrEmpty()) {
                null
            }else{
                val strings = input.splitText(",")
                val double0 = strings[0].toDouble()
                val double1 = strings[1].toDouble()
                Pair(double0, double1)
            }
        }.filterNotNull()
        val winnerIndex = ranges.indexOfFirst { range ->
            ecpm >= range.first && ecpm < range.second
        }

        if (winnerIndex == -1) return defaultWinner

        return adSources[winnerIndex]
    }

    /**
     * Turns per-impression revenue into eCPM, replaces the slot's previous value and persists the
     * whole map. Example: revenue 0.002 gives 2.0, and a PRE_rate of "1.5" on the source whose
     * ad_id equals adId makes it 3.0. A PRE_rate that does not parse is ignored, leaving 2.0.
     */
    fun recordRevenue(revenue: Double, localAd: String, adId:String){
        // rg收益转化为ecpm
        var eCpm = revenue * 1000

        val cacheItem = outerAdCache[localAd]
        val preRate: String? = cacheItem?.adSources?.find { adId == it.ad_id }?.PRE_rate

        if (!preRate.isNullOrEmpty()){
            try {
                eCpm *= preRate.toDouble()
            } catch (_: Exception) {
            }
        }
        ecpmByAdId[localAd] = eCpm
        val json = GsonUtils.toJson(ecpmByAdId)
        ConfigPreferences.adNetWinListString = json
    }

    /**
     * Adds or overwrites one entry per config, keyed by localAd, and a later config with the same
     * localAd replaces an earlier one. Keys missing from the new config stay in the cache.
     */
    fun cacheOuterAds(){
        val outers = MusicGlobalData.appConfig.outerAds
        if (outers.isEmpty()) return
        outers.forEach {
            outerAdCache[it.localAd] = it
        }
    }

    /**
     * State 3, which checkAndLoad treats like any state other than 1.
     */
    fun markShown(localAd: String){
        loadStates[localAd] = 3
    }

    /**
     * Set right after a request starts, and replaced by markShown or recordMaxLoadFailed.
     */
    fun markRequested(localAd: String){
        loadStates[localAd] = 1
    }

    // The names the listeners, screens and helpers call the members above by.
    val loadedAds get() = adProjCache
    /**
     * Both getters return the cache maps themselves, so callers change the caches directly.
     */
    val out get() = outerAdCache
    fun loadNextAd(localAd: String, adSources: MutableList<AdSoBean>) = loadAdSource(localAd, adSources)
    fun loadNext(localAd: String, adSources: MutableList<AdSoBean>) = loadAdSource(localAd, adSources)
    fun loadAds(localAd: String, adSources: MutableList<AdSoBean>) = loadAdSource(localAd, adSources)
    /**
     * loadAds() without arguments and refreshAdCache only copy configs, while reloadAds also
     * starts loads.
     */
    fun loadAds() = cacheOuterAds()
    fun refreshAdCache() = cacheOuterAds()
    fun reloadAds() = refreshAds()
    fun loadAd(localAd: String) = checkAndLoad(localAd)
    /**
     * resetIntAdCount resets no counter; it only runs checkAndLoad.
     */
    fun resetIntAdCount(localAd: String) = checkAndLoad(localAd)
    /**
     * notifyAdLoaded, markAdLoaded, onLoadFinished and onAdProjCached all write state 3 through
     * markShown.
     */
    fun notifyAdLoaded(localAd: String) = markShown(localAd)
    fun markAdLoaded(localAd: String) = markShown(localAd)
    fun onLoadFinished(localAd: String) = markShown(localAd)
    fun onAdProjCached(localAd: String) = markShown(localAd)
    fun onMaxAdLoadFailed(localAd: String, adId: String, adClass: String, err: MaxError) = recordMaxLoadFailed(localAd, adId, adClass, err)
    fun reportLoadError(localAd: String, adId: String, adClass: String, err: MaxError) = recordMaxLoadFailed(localAd, adId, adClass, err)
    fun recordLoadFailure(localAd: String, adId: String, adClass: String, err: MaxError) = recordMaxLoadFailed(localAd, adId, adClass, err)
    fun recordLoadError(localAd: String, adId: String, adClass: String, err: MaxError) = recordMaxLoadFailed(localAd, adId, adClass, err)
    fun recordAdRevenue(revenue: Double, localAd: String, adId: String) = recordRevenue(revenue, localAd, adId)
    fun reportRevenue(revenue: Double, localAd: String, adId: String) = recordRevenue(revenue, localAd, adId)
    fun getAdProj(localAd: String, isBgLoad: Boolean) = findAd(localAd, isBgLoad)
    fun takeAd(localAd: String, isBgLoad: Boolean) = findAd(localAd, isBgLoad)
    fun getAdCache(mode: Int) = collectAds(mode)
    /**
     * isAdReady and isNativeSceneEnabled check only the config switch, not whether an ad is
     * cached.
     */
    fun isAdReady(localAd: String) = isAdEnabled(localAd)
    fun isNativeSceneEnabled(localAd: String) = isAdEnabled(localAd)
    /**
     * isReady returns whether the slot is a nav slot.
     */
    fun isReady(localAd: String) = isNavType(localAd)
    fun getAdUnitId(localAd: String) = findOuterAdSource(localAd)
    /**
     * getTotalCount and getIntAdLimit return getAdLimit, while getUsedCount and getIntAdTrigger
     * return funcREQ from the cached config.
     */
    fun getTotalCount(localAd: String) = getAdLimit(localAd)
    fun getIntAdLimit(localAd: String) = getAdLimit(localAd)
    fun getUsedCount(localAd: String) = getFuncReq(localAd)
    fun getIntAdTrigger(localAd: String) = getFuncReq(localAd)

}
