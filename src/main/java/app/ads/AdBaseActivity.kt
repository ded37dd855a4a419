/*
 * Base activity that puts banner or native ads into a container, logs lifecycle and notification
 * analytics, requests media permissions, sets up the status bar and decides when full-screen ads
 * appear. showAd first tries a collapsible AdMob banner for the scene tag, guarded by the
 * activity's bannerShown flag; only when the tag has no unit ID does it take a preloaded ad object
 * from AdRealization and render it by its runtime type. A MAX banner's auto-refresh is stopped in
 * onStop and restarted when showAd finds or adds one, so the two work as a pair. The three
 * check*Ad methods share one frequency rule: a per-scene counter in MusicGlobalData is compared
 * with a configured interval and with AdjustUtils.adRatios before AdDisplayUtils.showFullScreenAd
 * is called.
 */
package app.ads

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.ads.NativeBannerAd
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.power.AdRealization
import com.music.player.power.AdjustUtils
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.getFirstLaunchTime
import com.music.player.power.getPendingSource
import com.music.player.power.isForeground
import com.music.player.power.isNotificationEnabled
import com.music.player.power.trackEvent as logEvent
import com.music.player.power.logMessage
import com.music.player.power.adjustLayout
import com.music.player.power.canPlayRingtone
import com.music.player.power.resetSession
import com.music.player.power.setMusicPlaying
import app.ads2.AdDisplayUtils
import app.ads2.PaidEventListener as AdViewPaidEventListener
import app.ads2.BannerRevenueListener
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import app.ads2.TimeUtils
import app.analytics.BundleBuilder
import util.makeToast
import java.util.Locale
import com.tunecho.music.R

/**
 * Activity 基础类
 */
open class AdBaseActivity : AppCompatActivity() {

    // 防重复展示标志
    @JvmField
    var bannerShown = false

    companion object {
        /**
         * Puts at most one ad into frameLayout for the scene tag. When AdRealization returns a
         * unit ID for the tag, only the collapsible path runs, and the method returns even when
         * the banner was already shown, so the native path is never reached for such tags. On the
         * native path, callback runs right after an ad is attached; on the collapsible path it is
         * handed to BannerAdListener.
         */
        @JvmStatic
        fun showAd(activity: AdBaseActivity, text: String, tag: String, frameLayout: FrameLayout, isTopAd: Boolean = false, callback: (() -> Unit)? = null) {
            // 伸缩横幅广告优先处理
            val currentId = AdRealization.getAdUnitId(tag)
            if (!currentId.isNullOrEmpty()) {
                // bannerShown is not reset anywhere in this class, so each activity instance loads
                // the collapsible banner at most once.
                if (!activity.bannerShown) {
                    // 重新获取最新广告位 ID
                    val latestId = AdRealization.getAdUnitId(tag)

                    // If the second lookup comes back empty, nothing is loaded and bannerShown
                    // stays false, so a later call can still try again.
                    if (!latestId.isNullOrEmpty()) {
                        // Set before the load starts, so a second call made while the request is
                        // still loading does not add another AdView.
                        activity.bannerShown = true

                        // 每次都创建新的AdView
                        val adView = AdView(activity)
                        adView.setAdSize(AdSize.BANNER)
                        adView.adUnitId = latestId

                        // 每次都重新添加到容器
                        frameLayout.addView(adView)

                        // 每次都创建新的广告请求
                        val extras = Bundle()
                        // The "collapsible" extra tells AdMob which edge the banner expands from:
                        // isTopAd true gives "top", the default false gives "bottom".
                        extras.putString("collapsible", if (isTopAd) "top" else "bottom")
                        val adRequest = AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                            .build()

                        adView.loadAd(adRequest)
                        logMessage("$tag-伸缩banner广告开始加载 ID: $latestId")

                        // The listener receives the container, the text and callback, so the work
                        // that follows a load is done there and not in this method.
                        adView.adListener = BannerAdListener(tag, latestId, frameLayout, text, callback, adView)
                    }
                }
                return
            }

            //原生广告
            if (AdRealization.isNativeSceneEnabled(tag)) {
                // 检查是否已经展示过延长横幅广告
                val activity = frameLayout.context
                // Checks the container's own context, not the activity parameter, so a container
                // hosted by an activity that already showed a collapsible banner gets no native
                // ad.
                if (activity is AdBaseActivity && activity.bannerShown) {
                    logMessage("已展示伸缩banner广告，不展示原生广告了")
                    return // 直接返回，不加载原生广告
                }
                // 已有横幅广告视图时只恢复自动刷新，否则清理原有视图
                if (frameLayout.childCount > 0) {
                    // An AdView or MaxAdView already in the container is kept as is: a MAX banner
                    // has its auto-refresh restarted, because onStop stopped it, and no new
                    // request is made.
                    for (i in 0 until frameLayout.childCount) {
                        val child = frameLayout.getChildAt(i)
                        if (child is AdView || child is MaxAdView) {
                            if (child is MaxAdView) {
                                child.startAutoRefresh()
                            }
                            return
                        }
                    }
                    // Reached only when the container holds children but none of them is a banner
                    // view, for example an earlier native ad; they are cleared before a new ad is
                    // placed.
                    frameLayout.removeAllViews()
                }
                AdjustUtils.trackSceneRequest(tag, text)
                // If getAdProj returns null, or a wrapper whose ad is null, nothing is shown and
                // callback is never invoked.
                val outerAdProj = AdRealization.getAdProj(tag, false)
                outerAdProj?.let {
                    val adObject = it.ad
                    if (adObject != null) {
                        // Dispatches on the ad's runtime type. Every branch invokes callback and
                        // AdjustUtils.setAdRatio; only the four native branches set
                        // MusicGlobalData.adCounter to 1.
                        when (adObject) {
                            // Admob原生广告
                            is NativeAd -> {
                                val clazz = it.adClass
                                // showNativeAd receives exactly one non-null ad among its three
                                // slots: the AdMob native ad here, the FB native banner or the FB
                                // native ad in the branches below.
                                AdDisplayUtils.showNativeAd(tag, adObject, null, null, frameLayout)
                                MusicGlobalData.adCounter = 1
                                callback?.invoke()
                                AdjustUtils.setAdRatio(tag, text)
                                logMessage("(" + tag + ")原生广告 展示 ID: " + it.adSourceBean.ad_id + "  真正使用的广告位: " + it.localAd)
                                // The paid-event listener is attached after the ad is on screen
                                // and carries the wrapper, the tag and the text for revenue
                                // reporting.
                                adObject.setOnPaidEventListener(
                                    PaidEventListener(
                                        it,
                                        adObject, tag, text
                                    )
                                )

                            }

                            //FB原生横幅
                            is NativeBannerAd -> {
                                MusicGlobalData.adCounter = 1
                                val clazz = it.adClass
                                AdDisplayUtils.showNativeAd(tag, null, adObject, null, frameLayout)
                                callback?.invoke()
                                AdjustUtils.setAdRatio(tag, text)
                                logMessage("(" + tag + ")FB原生横幅广告 展示 ID: " + adObject.placementId + "  真正使用的广告位: " + it.localAd)
                                // The stored FB native-banner record has the form
                                // "yyyyMMdd>>>>count". It is rebuilt from today's date, the
                                // separator and the count that resolveDailyCount returns for the
                                // previous record and today.
                                val date = TimeUtils.formatCurrentDate("yyyyMMdd")
                                val todayExecute = ConfigPreferences.conFbNavBanShow
                                val updateExecute = date + ">>>>" + ConfigPreferences.resolveDailyCount(
                                    1,
                                    todayExecute, date
                                )
                                ConfigPreferences.conFbNavBanShow = updateExecute

                            }

                            //FB原生广告
                            is com.facebook.ads.NativeAd -> {
                                MusicGlobalData.adCounter = 1
                                val clazz1 = it.adClass
                                AdDisplayUtils.showNativeAd(tag, null, null, adObject, frameLayout)
                                callback?.invoke()
                                AdjustUtils.setAdRatio(tag, text)
                                logMessage("(" + tag + ")FB原生广告 展示 ID: " + adObject.placementId + "  真正使用的广告位: " + it.localAd)

                                ConfigPreferences.updateConFbNavShow()

                            }

                            // MAX原生广告
                            is MaxNativeAdView -> {
                                // MAX native views arrive already rendered, so they are added
                                // straight to the container instead of going through
                                // AdDisplayUtils.
                                MusicGlobalData.pendingText = text
                                MusicGlobalData.adCounter = 1
                                frameLayout.addView(adObject)
                                frameLayout.setBackgroundColor(Color.parseColor("#782a2633"))
                                frameLayout.adjustLayout()
                                callback?.invoke()
                                AdjustUtils.setAdRatio(tag, text)
                                val targetId = it.adSourceBean.ad_id
                                logMessage("($tag)MAX原生广告 展示 ID: $targetId  真正使用的广告位: ${it.localAd}")
                                // Revenue is recorded at display time from maxAd. When maxAd is
                                // null, nothing is recorded for this impression.
                                it.maxAd?.let { maxAd ->
                                    val revenue = maxAd.revenue
                                    AdRealization.recordRevenue(
                                        revenue, it.localAd, targetId
                                    )

                                }

                            }

                            //gg横幅广告
                            is AdView -> {
                                // 🔴 核心：确保移除已有的parent
                                (adObject.parent as? ViewGroup)?.removeAllViews()
                                // Revenue for the AdMob banner is reported through the paid-event
                                // listener, unlike the MAX native branch, which records it
                                // directly.
                                adObject.setOnPaidEventListener(
                                    AdViewPaidEventListener(
                                        it,
                                        adObject, tag, text
                                    )
                                )
                                // A View can have only one parent, and addView throws
                                // IllegalStateException if it still has one, hence the detach
                                // above. That detach removes every child of the old parent, not
                                // just the ad.
                                frameLayout.addView(adObject)
                                frameLayout.adjustLayout()
                                callback?.invoke()
                                AdjustUtils.setAdRatio(tag, text)
                                logMessage("($tag)横幅广告 展示 ID: ${it.adSourceBean.ad_id}  真正使用的广告位: ${it.localAd}")
                            }

                            //MAX横幅广告
                            is MaxAdView -> {
                                // 🔴 核心：确保移除已有的parent
                                (adObject.parent as? ViewGroup)?.removeAllViews()
                                // MAX banners report revenue through a revenue listener built from
                                // the tag, the text and the wrapper.
                                adObject.setRevenueListener(
                                    BannerRevenueListener(
                                        tag, text, it
                                    )
                                )
                                frameLayout.addView(adObject)
                                frameLayout.adjustLayout()
                                // Auto-refresh is started explicitly because onStop stops it, and
                                // a reused MaxAdView would otherwise stay frozen.
                                adObject.startAutoRefresh()
                                callback?.invoke()
                                AdjustUtils.setAdRatio(tag, text)
                                logMessage("($tag)MAX横幅广告 展示 ID: ${it.adSourceBean.ad_id}  真正使用的广告位: ${it.localAd}")
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Checked by setupStatusBar. The check compares the simple class name string, so any class
     * with that simple name returns false unless it overrides this method.
     */
    open fun needsStatusBarPadding(): Boolean {
        // 除 AlbumInfoActivity 外默认需要，子类可 override
        return javaClass.simpleName != "AlbumInfoActivity"
    }

    /**
     * Scans every activity that ActivityUtils tracks for a class name containing "MainActivity" as
     * a substring. When none matches, it starts the main activity by its class-name string with an
     * empty extras bundle and finishes this one.
     */
    fun openMainIfNeeded() {
        val isRunning =
            ActivityUtils.getActivityList().any { activity -> activity.javaClass.name.contains("MainActivity") }

        if (!isRunning) {
            val bundle = bundleOf()
            val intent = Intent().setClassName(this, "com.music.player.ui.widget.MainActivity").putExtras(bundle)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Final, so subclasses cannot override it. After any configuration change it recomputes the
     * search summaries and pushes them into the LiveData that the lazy holds; this callback runs
     * on the main thread, which setting LiveData.value requires.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val summariesItemMode = MusicGlobalData.getSearchSummaries()
        MusicGlobalData.summariesLiveDataLazy.value.value = summariesItemMode
    }

    /**
     * The empty default means onPause logs nothing unless a subclass returns a tag.
     */
    open fun getPauseTag(): String = ""

    override fun onPause() {
        super.onPause()
        val tag = getPauseTag()
        if (tag.isNotEmpty()) {
            // The same event call is used for both pause and resume tags; only the tag string
            // tells them apart.
            logEvent(null, 3, tag, null)
        }
    }

    /**
     * The empty default means onResume logs nothing unless a subclass returns a tag.
     */
    open fun getResumeTag(): String = ""

    override fun onResume() {
        super.onResume()
        val tag = getResumeTag()
        if (tag.isNotEmpty()) {
            logEvent(null, 3, tag, null)
        }
    }

    /**
     * Final, so every subclass pauses the MAX banner in its advBox container when stopped. Only
     * the first MaxAdView child is stopped, and a missing advBox is ignored.
     */
    final override fun onStop() {
        super.onStop()
        // 停止 Max 横幅广告自动刷新
        findViewById<ViewGroup>(R.id.advBox)?.let { advBox ->
            advBox.children
                .firstOrNull { it is MaxAdView }
                ?.let { (it as MaxAdView).stopAutoRefresh() }
        }
    }

    /**
     * Runs on both focus gain and focus loss, so the checks below can run several times. Each
     * first-time flag is cleared before its event is logged, so each event fires once per stored
     * flag.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (isForeground(this)) {
            resetSession()
            // The notification-allowed event is only considered while the app is in the
            // foreground; the ringtone check below does not depend on that.
            if (ConfigPreferences.firstNotificationAllow) {
                ConfigPreferences.firstNotificationAllow = false
                logEvent(null, 3, "notifi_allow", null)
            }
        }
        if (ConfigPreferences.firstAlarmAllow && canPlayRingtone()) {
            ConfigPreferences.firstAlarmAllow = false
            logEvent(null, 3, "ringallow", null)
        }
        if (hasFocus) {
            // setMusicPlaying(false) is called only when focus is gained.
            setMusicPlaying(false)
        }
    }

    /**
     * 处理通知点击意图
     */
    fun handleNotificationIntent(intent: Intent?) {
        // 记录栏状消息
        if (intent?.getBooleanExtra("from_alive_bar", false) == true) {
            // The bar event is logged only when the intent is flagged from_alive_bar and carries a
            // non-empty "from" value.
            val from = intent.getStringExtra("from")
            if (!from.isNullOrEmpty()) {
                FirebaseAnalytics.getInstance(this)
                    .logEvent("mtnoti_bar", BundleBuilder().apply { put("source", from) }.bundle)
                if ("".isNotEmpty()) {
                    val event = AdjustEvent("")
                    val params = BundleBuilder().apply { put("source", from) }.bundle
                    for (key in params.keySet()) {
                        event.addCallbackParameter(key, params.getString(key))
                    }
                    Adjust.trackEvent(event)
                }
            }
        }
        // notification_style is 0 when the extra is absent or the intent is null, and 0 matches
        // none of the branches below. Styles 1, 7, 8 and 9 each log only in the activity whose
        // simple class name they check.
        val action = intent?.getIntExtra("notification_style", 0) ?: 0
        if (javaClass.simpleName == "DiscoveryArtistInfoActivity") {
            if (action == 1) {
                logEvent(null, 3, "ys1ding_show", null)
            }
            if (action == 7) {
                logEvent(null, 3, "ys7ding_show", null)
            }
        }

        if (action == 8) {
            if (javaClass.simpleName == "PrivateRadioActivity") {
                FirebaseAnalytics.getInstance(this)
                    .logEvent("ys8ding_show", BundleBuilder().apply { put("source", "private") }.bundle)
                if ("".isNotEmpty()) {
                    val event = AdjustEvent("")
                    val params = BundleBuilder().apply { put("source", "private") }.bundle
                    for (key in params.keySet()) {
                        event.addCallbackParameter(key, params.getString(key))
                    }
                    Adjust.trackEvent(event)
                }
            }
            if (javaClass.simpleName == "LikeArtistSelectActivity") {
                FirebaseAnalytics.getInstance(this)
                    .logEvent("ys8ding_show", BundleBuilder().apply { put("source", "select") }.bundle)
                if ("".isNotEmpty()) {
                    val event = AdjustEvent("")
                    val params = BundleBuilder().apply { put("source", "select") }.bundle
                    for (key in params.keySet()) {
                        event.addCallbackParameter(key, params.getString(key))
                    }
                    Adjust.trackEvent(event)
                }
            }

        }

        if (action == 9) {
            if (javaClass.simpleName == "RecentlyPlayedActivity") {
                logEvent(null, 3, "ys9ding_show", null)
            }
        }
        intent?.apply {
            // Only a positive notification_type counts as a notification open. Types 0 and below,
            // or a missing extra, skip the whole block.
            val noticeType = getIntExtra("notification_type", 0)
            if (noticeType > 0) {

                MusicGlobalData.lastTitle = "noti"
                // Whole days since first launch, using integer division. Example: 3 days and 5
                // hours is 277,200,000 ms, and dividing by 86,400,000 gives "3". A first-launch
                // time in the future gives a negative value, which is clamped to "0".
                val days = (getFirstLaunchTime().let {
                    ((System.currentTimeMillis() - it) / 86400000).toInt()
                }).coerceAtLeast(0).toString()

                // Only types 2, 3 and 4 get a dedicated click event; every positive type still
                // gets the generic event below.
                val clickEvent = when (noticeType) {
                    2 -> "mtnotice2_click"
                    3 -> "mtnotice3_click"
                    4 -> "mtnotice4_click"
                    else -> null
                }
                if (clickEvent != null) {
                    FirebaseAnalytics.getInstance(this@AdBaseActivity)
                        .logEvent(clickEvent, BundleBuilder().apply { put("time", days) }.bundle)
                    if ("".isNotEmpty()) {
                        val event = AdjustEvent("")
                        val params = BundleBuilder().apply { put("time", days) }.bundle
                        for (key in params.keySet()) {
                            event.addCallbackParameter(key, params.getString(key))
                        }
                        Adjust.trackEvent(event)
                    }
                }
                // The event name is built from the type, so type 5 gives "notice5_click". It
                // carries the notification style as categories and the default locale's country as
                // source.
                val noticeEvent = "notice${noticeType}_click"
                FirebaseAnalytics.getInstance(this@AdBaseActivity).logEvent(noticeEvent, BundleBuilder().apply {
                    put("categories", action.toString())
                    put("source", Locale.getDefault().country)
                }.bundle)
                if ("".isNotEmpty()) {
                    val event = AdjustEvent("")
                    val params = BundleBuilder().apply {
                        put("categories", action.toString())
                        put("source", Locale.getDefault().country)
                    }.bundle
                    for (key in params.keySet()) {
                        event.addCallbackParameter(key, params.getString(key))
                    }
                    Adjust.trackEvent(event)
                }

                FirebaseAnalytics.getInstance(this@AdBaseActivity).logEvent("nosdfll_click", BundleBuilder().apply {
                    put("source", action.toString())
                }.bundle)
                if ("".isNotEmpty()) {
                    val event = AdjustEvent("")
                    val params = BundleBuilder().apply {
                        put("source", action.toString())
                    }.bundle
                    for (key in params.keySet()) {
                        event.addCallbackParameter(key, params.getString(key))
                    }
                    Adjust.trackEvent(event)
                }
                // Stores today's date as "yyyyMMdd" as the day of the last custom-notification
                // click.
                ConfigPreferences.customNotificationTodayClick =
                    TimeUtils.formatCurrentDate("yyyyMMdd")
                // The "notiopen" event is logged only when getPendingSource returns a non-empty
                // prefix, which becomes the start of the event name.
                val prefix = getPendingSource()
                if (prefix.isNotEmpty()) {
                    logEvent(null, 3, prefix + "notiopen", null)
                }
            }
        }
    }

    /**
     * Notification permission state is read before the dialog appears, so
     * StoragePermissionCallback receives the pre-request value together with the caller's
     * callback.
     */
    fun requestMediaPermissions(callback: (Boolean) -> Unit) {
        // 预先检测通知权限状态
        val isNoticAllowedBeforePermission = isNotificationEnabled(this)

        // 动态生成权限列表（targetSdk<33时兼容）
        val permissionsToRequest = when {
            // On Android 13 and above with targetSdk below 33, READ_EXTERNAL_STORAGE is also
            // requested alongside the media permissions. With target 33 or above, only the two
            // media permissions are requested; below Android 13, only external storage is
            // requested.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                if (application.applicationInfo.targetSdkVersion < Build.VERSION_CODES.TIRAMISU) {
                    listOf(
                        android.Manifest.permission.READ_MEDIA_VIDEO,
                        android.Manifest.permission.READ_MEDIA_AUDIO,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                } else {
                    listOf(
                        android.Manifest.permission.READ_MEDIA_VIDEO,
                        android.Manifest.permission.READ_MEDIA_AUDIO,
                    )
                }
            }

            else -> {
                listOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            }
        }
        PermissionX.init(this).permissions(permissionsToRequest)
            .request(StoragePermissionCallback(callback, isNoticAllowedBeforePermission))
    }

    // 状态栏设置
    fun setupStatusBar() {
        // Without padding, the bar is set to full screen with navigation colour 0 and light
        // status-bar icons, and no title-bar view is bound, so content draws under the status bar.
        if (!needsStatusBarPadding()) {
            val immersionBar = ImmersionBar.with(this)
            val barParams = immersionBar.barParams
            barParams.navigationBarColor = 0
            barParams.fullScreen = true
            barParams.statusBarDarkFont = false
            immersionBar.init()
            return
        }
        // Walks two levels below android.R.id.content: the content frame, then the layout root,
        // then the root's first child. If the root is not a ViewGroup, the root itself is used. If
        // the content frame has no child, the fallback reads the same child again and gets null.
        // Any exception falls back to the content frame itself.
        val contentView = try {
            // 优先尝试获取window的内容视图
            var view: View? =
                window.decorView.findViewById<View>(android.R.id.content)
            if (view is ViewGroup) {
                // 获取其第一个子视图（实际内容容器）
                view = view.getChildAt(0)
                if (view is ViewGroup) {
                    view = view.getChildAt(0)
                } else if (view == null) {
                    val firstChild: View =
                        (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
                    view = firstChild
                }
            }
            view
        } catch (e: Exception) {
            // 异常时回退到标准获取方式
            findViewById<View>(android.R.id.content)
        }

        val immersionBar = ImmersionBar.with(this)
        val barParams = immersionBar.barParams
        barParams.navigationBarColor = 0
        barParams.fullScreen = true
        // 绑定内容视图
        contentView?.let {
            // ImmersionBar uses the bound view to offset the layout for the status bar; when
            // contentView is null, no view is bound.
            immersionBar.titleBar(it)
        }
        barParams.statusBarDarkFont = false
        immersionBar.init()
    }

    /**
     * Counts the impression, then rewrites firstintShow as "today>>>>count" through
     * resolveDailyCount. An interval of 0 from getFirstie shows the ad on every call. A zero
     * count, or a stored date other than today, also shows it. Otherwise adsNum is incremented and
     * the ad shows when the count is a multiple of the interval, or when adsNum exceeds the
     * interval and adsNum divided by the interval differs from adRatios["firstint"], which
     * defaults to 0.
     */
    fun checkFirstIntAd(tag: String) {
        AdDisplayUtils.countAdImpression("firstint")
        val longPressedKey = ConfigPreferences.firstintShow
        val todayDate = TimeUtils.formatCurrentDate("yyyyMMdd")
        ConfigPreferences.firstintShow =
            todayDate + ">>>>" + ConfigPreferences.resolveDailyCount(0, longPressedKey, todayDate)

        // 检查总开关和频率控制
        val upgradeNumber = ConfigPreferences.getFirstie()
        val hasPreviousPressRecord =
            ConfigPreferences.firstintShow.isNotEmpty() && ConfigPreferences.firstintShow.contains(">>>>")
        val shouldTrigger = if (upgradeNumber == 0) {
            true
        } else if (!hasPreviousPressRecord) {
            true
        } else {
            val parts = ConfigPreferences.firstintShow.split(">>>>")
            // parts[1] is the count written just above. Example: interval 3, count 4, adsNum 7
            // gives 4 % 3 != 0; then 7 > 3 and 7 / 3 = 2, so the ad shows unless
            // adRatios["firstint"] is 2.
            val existingValue = parts[1].toInt()

            if (existingValue == 0 || parts[0] != TimeUtils.formatCurrentDate("yyyyMMdd")) {
                true
            } else {
                MusicGlobalData.adsNum+=1
                existingValue % upgradeNumber == 0 || (MusicGlobalData.adsNum > upgradeNumber && (MusicGlobalData.adsNum / upgradeNumber) > 0 && (MusicGlobalData.adsNum / upgradeNumber) != (AdjustUtils.adRatios["firstint"] ?: 0))
            }
        }
        if (shouldTrigger) {
            AdDisplayUtils.showFullScreenAd(
                this,
                tag,
                "firstint", null
            )
        }
    }

    /**
     * Same rule as checkFirstIntAd, but it uses secintShow, the interval from getRetqu, the
     * skipCount counter and adRatios["secint"].
     */
    fun checkSecIntAd(tag: String) {
        AdDisplayUtils.countAdImpression("secint")
        val longPressedKey = ConfigPreferences.secintShow
        val todayDate = TimeUtils.formatCurrentDate("yyyyMMdd")
        ConfigPreferences.secintShow =
            todayDate + ">>>>" + ConfigPreferences.resolveDailyCount(0, longPressedKey, todayDate)

        // 检查总开关和频率控制
        val upgradeNumber = ConfigPreferences.getRetqu()
        val hasPreviousPressRecord =
            ConfigPreferences.secintShow.isNotEmpty() && ConfigPreferences.secintShow.contains(">>>>")
        val shouldTrigger = if (upgradeNumber == 0) {
            true
        } else if (!hasPreviousPressRecord) {
            true
        } else {
            val parts = ConfigPreferences.secintShow.split(">>>>")
            val existingValue = parts[1].toInt()

            if (existingValue == 0 || parts[0] != TimeUtils.formatCurrentDate("yyyyMMdd")) {
                true
            } else {
                MusicGlobalData.skipCount+=1
                existingValue % upgradeNumber == 0 || (MusicGlobalData.skipCount > upgradeNumber && (MusicGlobalData.skipCount / upgradeNumber) > 0 && (MusicGlobalData.skipCount / upgradeNumber) != (AdjustUtils.adRatios["secint"] ?: 0))
            }
        }
        if (shouldTrigger) {
            AdDisplayUtils.showFullScreenAd(
                this,
                tag, "secint", null
            )
        }
    }

    /**
     * Unlike the two methods above, there is no stored daily record: loadCount grows on every call
     * before the check.
     */
    fun checkSkipAd(tag: String){
        AdDisplayUtils.countAdImpression("skipad")
        // 检查总开关和频率控制
        val upgradeNumber = ConfigPreferences.getSkipme()
        MusicGlobalData.loadCount+=1
        val shouldTrigger = if (upgradeNumber == 0) {
            true
        }  else {
            // Example with an interval of 4: call 4 shows because 4 % 4 == 0. Call 5 shows when
            // adRatios["skipad"] is 0, since 5 > 4 and 5 / 4 = 1 != 0, but not when
            // adRatios["skipad"] is 1.
            MusicGlobalData.loadCount % upgradeNumber == 0 || (MusicGlobalData.loadCount > upgradeNumber && (MusicGlobalData.loadCount / upgradeNumber) > 0 && (MusicGlobalData.loadCount / upgradeNumber) != (AdjustUtils.adRatios["skipad"] ?: 0))
        }
        if (shouldTrigger) {
            AdDisplayUtils.showFullScreenAd(
                this,
                tag, "skipad", null
            )
        }
    }

    /**
     * Returns whatever makeToast builds from the no_more string resource.
     */
    fun makeNoMoreToast(): Toast = makeToast(getString(R.string.no_more))
}
