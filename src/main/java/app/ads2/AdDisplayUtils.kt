/*
 * Renders native ads into a container and shows full-screen ads, and keeps impression counters for
 * each interstitial type. showNativeAd takes the first non-null of an AdMob native ad, a Facebook
 * native banner ad or a Facebook native ad, fills a matching layout binding and appends it to
 * adRoot. The background and margins depend on the scene and on the host activity's simple class
 * name. showFullScreenAd checks AdRealization for readiness, fetches the AdProj and branches on
 * the runtime type of its ad object to an AdMob, Facebook or MAX path, or to openFullScreenNav for
 * native ads. Within this object, onStateChanged is only ever called with false.
 */
package app.ads2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.databinding.BannerAdmobLayoutBinding
import com.music.player.databinding.BannerFbLayoutBinding
import com.music.player.databinding.SmallAdmobLayoutBinding
import com.music.player.databinding.SmallFbLayoutBinding
import com.music.player.datum.bean.InvalidAdver
import com.music.player.datum.bean.api.HttpRequestData
import com.music.player.power.AdRealization
import com.music.player.power.AdjustUtils
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.logAd
import com.music.player.power.logAdShow
import com.music.player.power.reportLayoutVisible
import com.tunecho.music.R

// 广告展示工具
object AdDisplayUtils {
    /**
     * These counters are only increased by countAdImpression2, one for each of "firstint",
     * "secint", "skipad" and "award". Nothing in this object resets them.
     */
    var firstIntCount = 0
    var secIntCount = 0
    var skipAdCount = 0
    var awardCount = 0
    /**
     * Delegates to awardCount through a property reference, so reading or writing extraIntCount
     * reads or writes the same counter.
     */
    var extraIntCount by ::awardCount
    /**
     * Evaluated once when the object is first initialized. applyHorizontalMargin uses it for both
     * the left and the right margin.
     */
    val horizontalMarginPx = androidx.fragment.app.DisplayUnits.toPx(1, 20).toInt()

    /**
     * Only the first non-null ad is used, in the order AdMob, then Facebook banner native, then
     * Facebook native. If all are null, it returns without touching adRoot. adRoot is not cleared
     * here, so each call appends one more child.
     */
    fun  showNativeAd(scene :String, admobUtil: NativeAd?, fbBannerNative: NativeBannerAd?, facebookUtil: com.facebook.ads.NativeAd?, adRoot: FrameLayout) {
        val context = adRoot.context
        val inflater = LayoutInflater.from(context)
        if (admobUtil != null) {
            // Scene "bannernav", or a host activity whose simple name is exactly
            // "SearchActivity2", selects the larger banner layout with a media view. This branch
            // leaves adRoot's background and margins unchanged.
            val isBannerNav = "bannernav" == scene
            val clsName = context.javaClass.simpleName
            // view holds whichever binding root was inflated. It is cast to NativeAdView before
            // setNativeAd, so both layouts' roots must be NativeAdView or the cast throws
            // ClassCastException.
            val view: View?
            var binding:SmallAdmobLayoutBinding? =null
            var bannerBinding:BannerAdmobLayoutBinding? =null
            if (isBannerNav || "SearchActivity2" == clsName) {
                bannerBinding = BannerAdmobLayoutBinding.inflate(inflater)
                // The asset views are registered on the NativeAdView before setNativeAd is called,
                // so the SDK knows which child views show the headline, body, icon, button and
                // media.
                bannerBinding.root.let { rootView ->
                    // 注册（关键点）
                    rootView.headlineView  = bannerBinding.tvTitle
                    rootView.bodyView = bannerBinding.tvContent
                    rootView.iconView  = bannerBinding.ivIcon
                    rootView.callToActionView = bannerBinding.tvInstall
                    rootView.mediaView  = bannerBinding.adMediaView
                }
                view =  bannerBinding.root
                // 安全回填
                bannerBinding.tvTitle.text = admobUtil.headline
                bannerBinding.tvContent.text = admobUtil.body
                bannerBinding.ivIcon.setImageDrawable(admobUtil.icon?.drawable)
                bannerBinding.tvInstall.text = admobUtil.callToAction
                // The media view is filled only when the ad has media content. Otherwise it stays
                // empty.
                admobUtil.mediaContent?.let { media ->
                    bannerBinding.adMediaView.apply {
                        this.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                        this.setMediaContent(media)
                    }
                }
            } else {
                // The small layout has no media view, so only the headline, body, icon and
                // call-to-action are registered.
                binding = SmallAdmobLayoutBinding.inflate(inflater)

                // 这些页面只用纯色背景，不加圆角和边距
                val adType2Src = setOf("DiscoveryArtistInfoActivity", "MyLikedActivity",
                    "MyDownLocalActivity", "PlayListInfoActivity", "AlbumInfoActivity",
                    "TagGenreActivity", "ChartActivity")
                // The rounded drawable and horizontal margins apply only when the scene is not
                // "tabnav" and the activity is not in adType2Src. For example, scene "tabnav", or
                // any scene inside "ChartActivity", gets the flat colour and no margin change.
                if ("tabnav" != scene && !adType2Src.contains(clsName)) {
                    adRoot.setBackgroundResource(R.drawable.bg_782a2633_13)
                    applyHorizontalMargin(adRoot)
                } else {
                    adRoot.setBackgroundColor("#782a2633".toColorInt())
                }
                binding.root.let { rootView ->
                    // 注册（关键点）
                    rootView.headlineView  = binding.tvTitle
                    rootView.bodyView = binding.tvContent
                    rootView.iconView  = binding.ivIcon
                    rootView.callToActionView = binding.tvInstall
                }
                view =  binding.root
                // 安全回填
                binding.tvTitle.text = admobUtil.headline
                binding.tvContent.text = admobUtil.body
                binding.ivIcon.setImageDrawable(admobUtil.icon?.drawable)
                binding.tvInstall.text = admobUtil.callToAction

            }
            // 绑定到广告
            (view as NativeAdView).setNativeAd(admobUtil)
            adRoot.addView(view)

        } else if (fbBannerNative != null) {

            // Unregistering first releases any earlier view binding, so the same ad object can be
            // registered on the newly inflated view.
            fbBannerNative.unregisterView()
            // 获取视图并绑定数据
            val binding = SmallFbLayoutBinding.inflate(inflater)
            // On this path only the scene decides the style; the adType2Src activity set is not
            // consulted.
            if ("tabnav" == scene) {
                adRoot.setBackgroundColor("#782a2633".toColorInt())
            } else {
                adRoot.setBackgroundResource(R.drawable.bg_782a2633_13)
                applyHorizontalMargin(adRoot)
            }
            // The container is cleared before the AdOptionsView is inserted at index 0, so
            // repeated binding does not stack more than one choices view.
            val adOptionsView =
                com.facebook.ads.AdOptionsView(
                    adRoot.context,
                    fbBannerNative,
                    binding.root
                )
            binding.adChoicesContainer.removeAllViews()
            binding.adChoicesContainer.addView(adOptionsView, 0)
            // Bind the native ad's data to the ad view
            binding.tvTitle.text = fbBannerNative.advertiserName
            binding.tvContent.text = fbBannerNative.adSocialContext
            binding.nativeAdSponsoredLabel.text = fbBannerNative.sponsoredTranslation
            binding.tvInstall.text = fbBannerNative.adCallToAction
            // INVISIBLE rather than GONE keeps the button's layout space when the ad has no
            // call-to-action.
            binding.tvInstall.visibility =
                if (fbBannerNative.hasCallToAction()) View.VISIBLE else View.INVISIBLE
            // Only the title and the install button are registered as clickable. The icon is
            // passed separately as the icon view.
            val clickableViews: MutableList<View> = ArrayList()
            clickableViews.add(binding.tvTitle)
            clickableViews.add(binding.tvInstall)
            fbBannerNative.registerViewForInteraction(
                binding.root, binding.ivIcon, clickableViews
            ) // 图标

            // Add the Native Ad View to your ad container to make it visible
            adRoot.addView(binding.root)
        } else {

            // On this path the background is left unchanged, and margins are skipped only for
            // scene "bannernav".
            if (facebookUtil != null) {
                facebookUtil.unregisterView()

                // 2. 获取视图并绑定数据
                val binding = BannerFbLayoutBinding.inflate(inflater)
                if (!("bannernav" == scene)) {
                    applyHorizontalMargin(adRoot)
                }

                val adOptionsView =
                    com.facebook.ads.AdOptionsView(
                        adRoot.context,
                        facebookUtil,
                        binding.root
                    )
                binding.adChoicesContainer.removeAllViews()
                binding.adChoicesContainer.addView(adOptionsView, 0)
                // Bind the native ad's data to the ad view
                binding.tvTitle.text = facebookUtil.advertiserName
                binding.tvContent.text = facebookUtil.adSocialContext
                binding.nativeAdSponsoredLabel.text = facebookUtil.sponsoredTranslation
                binding.tvInstall.text = facebookUtil.adCallToAction
                binding.tvInstall.visibility =
                    if (facebookUtil.hasCallToAction()) View.VISIBLE else View.INVISIBLE

                val clickableViews: MutableList<View> = ArrayList()
                clickableViews.add(binding.tvTitle)
                clickableViews.add(binding.tvInstall)
                // This overload takes both a media view and an icon view, unlike the banner-native
                // registration above, which takes only the icon.
                facebookUtil.registerViewForInteraction(
                    binding.root,
                    binding.adMediaView,
                    binding.ivIcon,
                    clickableViews
                )

                // Add the Native Ad View to your ad container to make it visible
                adRoot.addView(binding.root)

            } else {
                // With no ad at all, nothing is added and the visibility report below is skipped.
                return
            }
        }
        // reportLayoutVisible is called only when adRoot is currently GONE. A container that is
        // already VISIBLE or INVISIBLE is left as it is.
        if (adRoot.visibility == View.GONE) {
            reportLayoutVisible(adRoot)
        }

    }
    //==================== 广告出现 统计 =============================================================================================
    // 广告出现 统计 N X  (每 N 次 统计一次)


    private fun applyHorizontalMargin(view: View) {
        // The match is on the exact simple name, so "SearchActivity2" does not match here.
        if (view.context.javaClass.simpleName == "SearchActivity") return  // 搜索页不加边距

        // The unchecked cast needs adRoot's layout params to be MarginLayoutParams. Top and bottom
        // margins are kept, and only left and right are replaced. Assigning layoutParams back
        // makes the view apply the change.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        val top = params.topMargin
        val bottom = params.bottomMargin

        params.setMargins(horizontalMarginPx, top, horizontalMarginPx, bottom)
        view.layoutParams = params
    }


    /**
     * Increments the counter for adType, then checks for a hit against limit n and trigger x from
     * AdRealization, with loopLim = n - x. A hit needs count >= loopLim and count == n*(count/n) +
     * loopLim. Example: n=5, x=2 gives loopLim=3. Count 3 gives 0+3, a hit; count 4 gives 3, no;
     * count 8 gives 5+3, a hit. Hits repeat every n impressions, starting at n-x. A zero n throws
     * ArithmeticException at the division.
     */
    fun countAdImpression2( adType :String) {
        // A null limit means no counter is increased at all.
        val nv = AdRealization.getIntAdLimit(adType)
        nv?.let { n ->
            var currentCount: Int? = null
            // Any adType outside these four leaves currentCount null, and the return below skips
            // everything.
            when (adType) {
                "secint" -> { secIntCount++;currentCount = secIntCount }
                "skipad" -> { skipAdCount++ ;currentCount = skipAdCount}
                "firstint" -> { firstIntCount++; currentCount = firstIntCount  }
                "award" -> {awardCount++;currentCount = awardCount  }
            }
            if (currentCount == null){return}
            // The counter has already been increased, even if the trigger turns out to be null.
            val tval = AdRealization.getIntAdTrigger(adType)
            tval?.let { x ->
                val loopLim = n - x
                val dd =currentCount / n
                if (currentCount >= loopLim && currentCount == (n*dd + loopLim )){
                    val msge = "广告---n-x命中  n:$n x:$x  count:$currentCount 去请求${adType}广告位"
                    logAd(msge)
                    // On a hit, AdRealization's own count is reset. The counter in this object
                    // keeps growing, which the modulo-style check above relies on.
                    AdRealization.resetIntAdCount(adType)
                }
            }
        }

    }
    /**
     * Alias that forwards to countAdImpression2 unchanged.
     */
    fun countAdImpression(adType: String) = countAdImpression2(adType)
    //==================== 广告出现 统计 END =============================================================================================
    fun showFullScreenAd(act: Activity, sceName: String, adLocal: String, onStateChanged: ((isShowing: Boolean) -> Unit)?) {
        // If the slot is not ready, false is reported and nothing is tracked.
        var adReady =  AdRealization.isAdReady(adLocal)
        if (!adReady) {
            onStateChanged?.invoke(false)
            return
        }

        logAd("广告准备展示 $adLocal $sceName")
        // The scene request is tracked before the AdProj lookup, so it is recorded even when the
        // lookup yields nothing.
        AdjustUtils.trackSceneRequest(adLocal, sceName)
        val adProj = AdRealization.getAdProj(adLocal, false)
        val adObj = adProj?.ad

        if (adProj == null || adObj == null) {
            onStateChanged?.invoke(false)

        } else if (adObj is AppOpenAd) {
            // show() is called before fullScreenContentCallback is assigned. The callback reports
            // false only on dismissal or failure to show.
            adObj.show(act)
            adObj.fullScreenContentCallback = object :
                com.google.android.gms.ads.FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    onStateChanged?.invoke(false)  // 广告关闭
                }

                override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                    onStateChanged?.invoke(false)
                }

            }
        } else if (adObj is InterstitialAd) {
            showAdmobInterstitial(adObj, sceName, act, onStateChanged, adLocal, adProj)
        } else if (adObj is com.facebook.ads.InterstitialAd) {
            // For Facebook interstitials, false is reported before show(). The daily show count is
            // then stored as the yyyyMMdd date, then ">>>>", then the value returned by
            // resolveDailyCount.
            onStateChanged?.invoke(false)

            // Show the ad
            adObj.show()
            val today = TimeUtils.formatCurrentDate("yyyyMMdd")
            val configconfIntShow = ConfigPreferences.conFbIntShow
            val newStr = ConfigPreferences.resolveDailyCount(1, configconfIntShow, today)
            ConfigPreferences.conFbIntShow = "$today>>>>$newStr"
            // adCounter is set back to 1 and the ad ratio recorded right after show(), with no
            // display callback involved.
            MusicGlobalData.adCounter = 1
            AdjustUtils.setAdRatio(adLocal, sceName)
            logAdShow("($adLocal)FB插页广告 展示 ID: ${adObj.placementId}  真正使用的广告位: ${adProj.localAd}")

        } else if (adObj is NativeAd || adObj is com.facebook.ads.NativeAd || adObj is MaxNativeAdView) {
            // Native ads are shown full screen by starting a separate activity rather than by
            // showing in place.
            openFullScreenNav(act, adLocal, sceName = sceName, onStateChanged)
        } else if (adObj is MaxAppOpenAd) {
            // 设置收益监听
            adObj.revenueListener = AppOpenRevenueListener(adProj, adObj, adLocal, sceName)
            onStateChanged?.invoke(false)
            // 设置广告 + 展示
            adObj.listener = MaxAppOpenShowListener(adProj, adObj, adLocal, sceName)
            adObj.showAd()
        } else if (adObj is MaxInterstitialAd) {
            showMaxInterstitial(adObj, adLocal, sceName, adProj, onStateChanged)
        }


    }

    // 第3 广告 =========================

    fun openFullScreenNav(act:Activity,adLocal: String,sceName: String,onStateChanged: ((isShowing: Boolean) -> Unit)?) {
        // The callback is stored globally only when it is non-null, so a null leaves any earlier
        // stored callback in place.
        onStateChanged?.let {
            MusicGlobalData.onAdStateChanged = it
        }

        val bundle = bundleOf("ad_local" to adLocal, "sceName" to sceName)
        // The target activity is named by a string, so the compiler does not check it. Its extras
        // carry the keys "ad_local" and "sceName".
        val intent = Intent().setClassName(act, "com.music.player.ui.act.FullScreenNavActivity").apply {
            putExtras(bundle)
        }

        act.startActivity(intent)
        // Zero enter and exit animations make the switch to the ad activity immediate.
        act.overridePendingTransition(0, 0)   // 无动画
    }

    // 第4  广告(admob)  ========================= 插页广告=============================
    fun showAdmobInterstitial(
        adObj: InterstitialAd,
        sceName: String,
        act: Activity,
        onStateChanged: ((isShowing: Boolean) -> Unit)?,
        adLocal: String,
        adProj: com.music.player.datum.bean.AdProj
    ) {
        // lastNotice records the scene before the ad is shown.
        MusicGlobalData.lastNotice = sceName
        // The callback is assigned after show(). Dismissal and show failure report false.
        adObj.show(act)
        adObj.fullScreenContentCallback = object :
            com.google.android.gms.ads.FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                onStateChanged?.invoke(false)
            }
            override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                onStateChanged?.invoke(false)
            }
            // Impression bookkeeping runs only once the ad is actually on screen: adCounter is
            // reset, the ad ratio and a log are recorded, and a Firebase "fullscreen_impress"
            // event is sent with the device id.
            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                // adCounter  复原
                MusicGlobalData.adCounter = 1
                AdjustUtils.setAdRatio(adLocal, sceName)
                logAdShow("($adLocal)插页广告 展示 ID: ${adObj.adUnitId}  真正使用的广告位: ${adProj.localAd}")
                val analytics = FirebaseAnalytics.getInstance(androidx.activity.ContextHolder.appContext())
                val params = Bundle()
                params.putString("deviceid", HttpRequestData.getDeviceCode())
                analytics.logEvent("fullscreen_impress", params)
                // Adjust 事件 token 为空时不上报
                if ("".isNotEmpty()) {
                    val event = AdjustEvent("")
                    val callbackParams = Bundle()
                    callbackParams.putString("deviceid", HttpRequestData.getDeviceCode())
                    for (key in callbackParams.keySet()) {
                        event.addCallbackParameter(key, callbackParams.getString(key))
                    }
                    Adjust.trackEvent(event)
                }
                // The paid-event listener is attached only after the ad is shown. It forwards the
                // AdValue, the mediation adapter class name (null if responseInfo is null), the
                // slot, the unit id, the scene and the ad class to reportAdMobRevenue.
                adObj.setOnPaidEventListener { adValue ->
                    val currencyCode = adValue.currencyCode
                    val adValueMicros = adValue.valueMicros
                    val precisionType = adValue.precisionType.toLong()
                    AdjustUtils.reportAdMobRevenue(adValue, adObj.responseInfo?.mediationAdapterClassName, adLocal, adObj.adUnitId, sceName, adProj.adClass)
                }


            }
            override fun onAdClicked() {
                super.onAdClicked()
                // Called when a click is recorded for an ad.
                MusicGlobalData.invalidAdver = InvalidAdver(SystemClock.elapsedRealtime(), adObj.responseInfo.mediationAdapterClassName)
                ConfigPreferences.updateConIntClick()
                AdjustUtils.trackAdClick(adLocal, adObj.adUnitId, adProj.adClass, "admob")

            }

        }
    }
    // 第5  广告( MAX)  ========================= 插页广告=============================
    fun showMaxInterstitial(
        adObj: MaxInterstitialAd,
        adLocal: String,
        sceName: String,
        adProj: com.music.player.datum.bean.AdProj,
        onStateChanged: ((isShowing: Boolean) -> Unit)?
    ) {
        // Unlike the AdMob path, false is reported right away, before showAd(), rather than on
        // dismissal.
        MusicGlobalData.lastNotice = sceName
        adObj.revenueListener = InterstitialRevenueListener(adObj, adProj, adLocal, sceName)
        onStateChanged?.invoke(false)
        adObj.listener = object : com.applovin.mediation.MaxAdListener {
            // Load callbacks do nothing here. This listener only handles display, hide, click and
            // display failure.
            override fun onAdLoaded(p0: MaxAd) {
            }

            // On display, this mirrors the AdMob onAdShowedFullScreenContent bookkeeping:
            // adCounter reset, ad ratio, log and the Firebase impression event.
            override fun onAdDisplayed(p0: MaxAd) {
                MusicGlobalData.adCounter = 1
                AdjustUtils.setAdRatio(adLocal, sceName)
                logAdShow("($adLocal)MAX插页广告 展示 ID: ${adObj.adUnitId}  真正使用的广告位: ${adProj.localAd}")
                val analytics = FirebaseAnalytics.getInstance(androidx.activity.ContextHolder.appContext())
                val params = Bundle()
                params.putString("deviceid", HttpRequestData.getDeviceCode())
                analytics.logEvent("fullscreen_impress", params)
                // Adjust 事件 token 为空时不上报
                if ("".isNotEmpty()) {
                    val event = AdjustEvent("")
                    val callbackParams = Bundle()
                    callbackParams.putString("deviceid", HttpRequestData.getDeviceCode())
                    for (key in callbackParams.keySet()) {
                        event.addCallbackParameter(key, callbackParams.getString(key))
                    }
                    Adjust.trackEvent(event)
                }
            }

            // On hide, lastUpdateTime is refreshed only for the "open" slot.
            override fun onAdHidden(p0: MaxAd) {
                if ("open" == adLocal){
                    MusicGlobalData.lastUpdateTime = System.currentTimeMillis()
                }
            }

            override fun onAdClicked(p0: MaxAd) {
                // Clicks record the MAX network name, where the AdMob path records the adapter
                // class name.
                MusicGlobalData.invalidAdver = InvalidAdver(SystemClock.elapsedRealtime(), p0.networkName)
                AdjustUtils.trackAdClick(adLocal, adObj.adUnitId, adProj.adClass,  p0.networkName ,p0)
            }

            override fun onAdLoadFailed(p0: String, p1: com.applovin.mediation.MaxError) {
            }

            // A display failure is only tracked, because onStateChanged was already called with
            // false before showAd().
            override fun onAdDisplayFailed(p0: MaxAd, p1: com.applovin.mediation.MaxError) {
                AdjustUtils.trackAdShowFailed(adObj.adUnitId, adProj.adClass, p0.networkName, AdjustUtils.formatMaxError(p1))
            }
        }

        // showAd() is called only after both listeners are attached, so no display event is
        // missed.
        adObj.showAd()
    }
}
