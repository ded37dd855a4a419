/*
 * Hosts three bottom-tab fragments, picked by mainViewModel.aUser, in one container, and switches
 * among them when the view model's position value changes, via FragmentSelectHandler and
 * switchFragment. Launch intents and later intents both go through handleLaunchIntent, which can
 * set that position, record the source and run a version check. Every time the window gains focus
 * it reports analytics, checks ad-value milestones, may redirect the tab once on first launch,
 * resizes the bottom controller and starts the alive service. Tab-nav ads are throttled by
 * lastTabNavTime, which only the showAd callback updates.
 */
package com.music.player.ui.widget

import analytics.BundleBuilder
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.b_2
import androidx.fragment.app.DisplayUnits
import app.ads2.AdDisplayUtils
import app.ads2.LocalFileSearchManager
import app.http.HttpManager
import app.media.AddedSongsCoroutine
import app.media.DataBindingHiltActivity
import app.media.FragmentSelectHandler
import app.media.MediaPermissionCallback
import app.media.NoopServiceConnection
import app.viewmodel2.MainTabViewModel
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.ironsource.ww
import com.music.player.abstractclass.BaseFragment
import com.music.player.databinding.ActivityMainBinding
import com.music.player.power.AdRealization
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.TopicSubscriber
import com.music.player.power.hasMediaPermission
import com.music.player.power.launchInScope
import com.music.player.power.logDebug
import com.music.player.power.needsAliveService
import com.music.player.power.trackEvent
import com.music.player.power.service.AliveForegroundService
import com.music.player.power.service.MusicPlayerService
import com.music.player.ui.frag.DiscoveryFragment
import com.music.player.ui.frag.EqualizerFragment
import com.music.player.ui.frag.LocalFragment
import com.music.player.ui.frag.PlayListFragment
import com.music.player.ui.frag.SearchFragment
import com.tunecho.music.R
import tasks.DelayedTask
import kotlinx.coroutines.Dispatchers

class MainActivity : DataBindingHiltActivity<ViewDataBinding>() {

    /**
     * Activity-scoped view model whose position value drives tab selection; getMainViewModel
     * exposes it to Java callers under the name mainTabViewModel.
     */
    private val mainViewModel: MainTabViewModel by viewModels<MainTabViewModel>()

    @JvmName("mainTabViewModel") fun getMainViewModel() = mainViewModel


    //控制底部高度
    private val immersiveBarHeight by lazy { DisplayUnits.toPx(1, 98).toInt() }
    /**
     * Used when ImmersionBar reports no navigation bar, the 98 value above when one exists; each
     * is converted through DisplayUnits.toPx once, on first access.
     */
    private val normalBarHeight by lazy { DisplayUnits.toPx(1, 88).toInt() }


    /**
     * 底部 3 个 Fragment 的延迟初始化
     */
    val fragments by lazy {
        // Built once on first access, so aUser is read only then and later changes do not rebuild
        // the list; for the non-aUser set the order matches the source names in handleLaunchIntent
        // (0 discovery, 1 playlist, else search).
        if (mainViewModel.aUser) listOf<BaseFragment<*>>(
            LocalFragment(),
            PlayListFragment(),
            EqualizerFragment()
        ) else listOf<BaseFragment<*>>(
            DiscoveryFragment(),
            PlayListFragment(),
            SearchFragment()
        )
    }

    /**
     * One lazily created dialog is reused so checkNewVersion can test isShowing and avoid opening
     * it twice.
     */
    private val newVersionDialog by lazy {
        NewVersionDialog(this)
    }

    /**
     * Guards the one-time delayed post in onWindowFocusChanged; lastTabNavTime starts at 0, so the
     * first loadTabNavAd passes the interval check.
     */
    private var firstResume = true
    private var lastTabNavTime = 0L

    companion object {
        /**
         * Both flags are cleared in onDestroy.
         */
        @JvmField
        var isAlive = false

        @JvmField
        var isShown = false

        /**
         * Fragment 切换
         */
        @JvmStatic
        fun switchFragment(
            activity: MainActivity,
            targetFragment: Fragment
        ) {
            val fragmentManager = activity.supportFragmentManager
            // Walks activity.fragments, giving the target one transaction call and every other
            // fragment another; a target not in the list gets only the non-target call for all.
            // The ad call after the transaction lets every tab switch try a tab-nav ad, subject to
            // the throttle.
            val transaction = b_2(fragmentManager)

            activity.fragments.forEach { fragment ->
                if (fragment == targetFragment) {
                    transaction.m(targetFragment)
                } else {
                    transaction.j(fragment)
                }
            }
            transaction.e()
            activity.loadTabNavAd()
        }

        /**
         * 分析事件上报
         */
        @JvmStatic
        fun logAnalyticsEvent(adjustToken: String, eventName: String) {
            // The second sink is skipped when appEventsLogger is null because of the safe call.
            logDebug("上报首次开屏+首次插页事件 $adjustToken $eventName")
            Adjust.trackEvent(AdjustEvent(adjustToken))
            MusicGlobalData.appEventsLogger?.a(eventName)
        }

        /**
         * 首次开屏+首次插页事件计算
         */
        @JvmStatic
        fun reportEngagementMilestones(isMax: Boolean) {
            // Chooses the Max or non-Max stored values, but the five When flags are shared by both
            // kinds, so whichever call crosses a threshold first fires it. Each flag is set before
            // logging, so each milestone fires at most once. Example: a sum of 0.16 with
            // downloadedCount2 1 fires events 1 and 2; a later sum of 0.2 fires only event 3.
            val openValue = if (isMax) {
                ConfigPreferences.firstMaxOpenAdValue2
            } else {
                ConfigPreferences.firstOpenAdValue2
            }
            val intValue = if (isMax) {
                ConfigPreferences.firstMaxIntAdValue2
            } else {
                ConfigPreferences.firstIntAdValue2
            }

            if (openValue + intValue >= 0.1 && ConfigPreferences.downloadedCount2 >= 1 && !ConfigPreferences.firstMaxOpenAdValueWhen1) {
                ConfigPreferences.firstMaxOpenAdValueWhen1 = true
                logAnalyticsEvent("aqz2w3", "event1")
            }

            if (openValue + intValue >= 0.15 && ConfigPreferences.downloadedCount2 >= 1 && !ConfigPreferences.firstMaxOpenAdValueWhen2) {
                ConfigPreferences.firstMaxOpenAdValueWhen2 = true
                logAnalyticsEvent("gzjqpn", "event2")
            }

            if (openValue + intValue >= 0.18 && ConfigPreferences.downloadedCount2 >= 1 && !ConfigPreferences.firstMaxOpenAdValueWhen3) {
                ConfigPreferences.firstMaxOpenAdValueWhen3 = true
                logAnalyticsEvent("vhx3g4", "event3")
            }

            // Needs appLaunchCount2 to be exactly 2, not at least 2.
            if (openValue + intValue >= 0.15 && ConfigPreferences.appLaunchCount2 == 2 && !ConfigPreferences.firstMaxOpenAdValueWhen4) {
                ConfigPreferences.firstMaxOpenAdValueWhen4 = true
                logAnalyticsEvent("1amm1g", "event4")
            }

            if (openValue + intValue >= 0.15 && ConfigPreferences.searchedCount >= 2 && !ConfigPreferences.firstMaxOpenAdValueWhen5) {
                ConfigPreferences.firstMaxOpenAdValueWhen5 = true
                logAnalyticsEvent("rdzqyk", "event5")
            }
        }
    }


    /**
     * 检查新版本弹框
     */
    private fun checkNewVersion() {
        // Returns when there is no upgrade config or the dialog is already showing.
        val upgrade = MusicGlobalData.appConfig.upgrade ?: return
        val dialog = newVersionDialog
        if (dialog.isShowing) return

        // Example: minApp 50 shows the dialog; minApp 45 or 0 does not.
        if (upgrade.minApp > 0 && 45 < upgrade.minApp) {
            dialog.showPopupWindow()
        }
    }


    /**
     * 有权限时在 IO 协程中扫描本地歌曲
     */
    fun grantedTaskRun() {
        // The scan runs on the IO dispatcher, off the main thread; the debug path calls this when
        // media permission is already held.
        launchInScope(Dispatchers.IO) {
            LocalFileSearchManager.getSongAndMvFromSdCard(false, null)
        }
    }


    override fun needsStatusBarPadding(): Boolean {
        return false
    }

    /**
     * 切换界面执行一次
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Runs on every focus gain, not once, so these events repeat; the milestone checks stay
        // single-shot through their stored flags.
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            trackEvent(eventName = "frontpageview")
            reportEngagementMilestones(true)
            reportEngagementMilestones(false)
            if (MusicGlobalData.debugMode) {
                trackEvent(eventName = "nature_home_enter")
            }
            loadTabNavAd()

            //不是调试模式, 第一次显示的时候， 做一个延迟
            if (firstResume && !MusicGlobalData.debugMode) {
                firstResume = false
                // Only on the first focus gain of this instance and outside debug mode, ww(this,
                // 5) runs 200 ms later.
                binding.root.postDelayed(ww(this, 5), 200L)
            }

            // 首次启动时按 sessionCount 切换 Tab, 之后清零
            val sessionCount = if (MusicGlobalData.firstLaunch) {
                MusicGlobalData.sessionCount.coerceAtLeast(0)
            } else {
                0
            }
            // Both are reset on every focus gain, so the redirect below can happen only on the
            // first focus gain after a launch.
            MusicGlobalData.firstLaunch = false
            MusicGlobalData.sessionCount = 0

            // Example: sessionCount 5 sets position 2, 1 or 3 set position 0; a negative count
            // becomes 0 and leaves the tab unchanged.
            if (sessionCount > 0) {
                when (sessionCount) {
                    1 -> {
                        mainViewModel.position.value = 0
                    }

                    5 -> {
                        mainViewModel.position.value = 2
                    }

                    else -> {
                        //默认重定向第一个page
                        mainViewModel.position.value = 0
                    }
                }
            }


            //页面切换时 播放中不请求
            if (!MusicGlobalData.musicPlaying) {
                // Only requests flagged as failed are retried, and none while music plays.
                if (HttpManager.homeFailed) HttpManager.requestYtHome(false)
                if (HttpManager.chartsFailed) HttpManager.requestYtCharts(false)
            }
            // binding is typed as ViewDataBinding, so this cast fails if the layout is not
            // ActivityMainBinding.
            val layout = (binding as ActivityMainBinding).mainControllerLayout
            val params = layout.layoutParams as ViewGroup.LayoutParams

            val barHeight = if (com.gyf.immersionbar.ImmersionBar.hasNavigationBar(this)) {
                immersiveBarHeight
            } else {
                normalBarHeight
            }

            params.height = barHeight

            layout.layoutParams = params

            // The instance flag keeps repeated focus gains from starting the service again.
            if (needsAliveService(this) && !aliveServiceStarted) {
                AliveForegroundService.start()
                aliveServiceStarted = true
            }
        }
    }

    /**
     * 初始化Fragment
     * 检查新版app
     */
    override fun onBindingReady(binding: ViewDataBinding) {
        // Smart-casts the parameter so binding.v can be assigned below.
        binding as ActivityMainBinding

        TopicSubscriber.SubscribeHelper.subscribeIfConnected()

        // BIND_AUTO_CREATE creates MusicPlayerService if needed; the connection ignores the
        // callbacks.
        bindService(
            Intent(this, MusicPlayerService::class.java),
            NoopServiceConnection(),
            Context.BIND_AUTO_CREATE
        )

        // Only on recreation: every fragment the manager already holds gets one transaction call
        // before the fresh list is added further down.
        savedInstanceState?.let {
            val fragmentManager = supportFragmentManager
            val transaction = b_2(fragmentManager)
            supportFragmentManager.fragments.forEach { fragment ->
                transaction.k(fragment)
            }
            transaction.h()
        }


        //初始化Fragment
        binding.v = mainViewModel
        trackEvent(eventName = "main_arrival")

        //调试模式
        if (MusicGlobalData.debugMode) {
            // Debug mode only: asks for media permission, or with permission already held adds
            // songs and starts the local scan.
            if (!hasMediaPermission(this)) {
                requestMediaPermissions(MediaPermissionCallback(this))
            } else {
                launchInScope(this, Dispatchers.IO, AddedSongsCoroutine(null))
                grantedTaskRun()
            }
        }

        // 延迟 4s 执行
        if (!ConfigPreferences.upedOpenIntAdValue) {
            // Each flag schedules its own task, so both tasks can run 4 s after binding.
            this.binding.root.postDelayed(DelayedTask(2), 4000L)
        }

        if (!ConfigPreferences.upedMaxOpenIntAdValue) {
            this.binding.root.postDelayed(DelayedTask(3), 4000L)
        }

        // Ads are loaded in bulk only when the map is empty; otherwise each type that reports
        // ready gets loadAd.
        if (MusicGlobalData.appConfig.highvalue_nav > 0) {
            val ads = AdRealization.out
            if (ads.isEmpty()) {
                AdRealization.loadAds()
            }

            ads.keys.forEach { type ->
                if (AdRealization.isReady(type)) {
                    AdRealization.loadAd(type)
                }
            }
        }

        //检查新版app
        checkNewVersion()
        //处理启动 Intent
        handleLaunchIntent(intent)

        // mvfirst2 forces theme index 0 on every binding.
        if (MusicGlobalData.appConfig.mvfirst2) {
            ConfigPreferences.setCurrentThemeIndex(0)
        }

        //添加所有 Fragment 并先隐藏
        val fragmentManager = supportFragmentManager
        // All fragments go into R.id.fragment_container in one transaction, each followed by j;
        // the position observer then chooses which one is shown.
        val transaction = b_2(fragmentManager)
        fragments.forEach { fragment ->
            transaction.c(R.id.fragment_container, fragment, null, 1)
            transaction.j(fragment)
        }
        transaction.e()


        //切换 Tab 位置
        mainViewModel.position.observe(
            this,
            FragmentSelectHandler(this)::invoke
        )

        // The four ad counters restart at zero each time the binding is ready.
        AdDisplayUtils.firstIntCount = 0
        AdDisplayUtils.secIntCount = 0
        AdDisplayUtils.skipAdCount = 0
        AdDisplayUtils.extraIntCount = 0
    }


    /**
     * Home
     */
    override fun onBackPressed() {
        // Back sends the task to the background instead of finishing; if that throws, it launches
        // the home screen, and a second failure is swallowed.
        try {
            moveTaskToBack(true)
        } catch (ignored: Exception) {
            try {
                val homeIntent = Intent(Intent.ACTION_MAIN)
                homeIntent.addCategory(Intent.CATEGORY_HOME)
                startActivity(homeIntent)
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isAlive = false
        isShown = false
    }


    /**
     * 接收 Intent
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleLaunchIntent(intent)
    }

    /**
     * A null intent yields position -1 and fromAliveBar false, so only notification handling runs.
     * Example: main_position 1 with from_alive_bar selects tab 1 and reports source "playlist".
     */
    private fun handleLaunchIntent(intent: Intent?) {
        handleNotificationIntent(intent)
        val mainPosition = intent?.getIntExtra("main_position", -1) ?: -1
        val fromAliveBar = intent?.getBooleanExtra("from_alive_bar", false) ?: false

        if (fromAliveBar) {
            MusicGlobalData.lastTitle = "bar"
        }

        if (mainPosition >= 0) {
            mainViewModel.position.value = mainPosition

            // 从常驻通知栏进入时上报来源
            if (fromAliveBar) {
                // Any position of 2 or more is reported as "search".
                val source = when (mainPosition) {
                    0 -> "discovery"
                    1 -> "playlist"
                    else -> "search"
                }
                val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                val params = BundleBuilder()
                params.param("source", source)
                analytics.a(params.bundle, "noti_bar")

                // Adjust token 为空时不上报
                val eventToken = ""
                if (eventToken.isNotEmpty()) {
                    val event = AdjustEvent(eventToken)
                    val adjustParams = BundleBuilder()
                    adjustParams.param("source", source)
                    val bundle = adjustParams.bundle
                    for (key in bundle.keySet()) {
                        event.addCallbackParameter(key, bundle.getString(key))
                    }
                    Adjust.trackEvent(event)
                }
            }
        }

        // A version check can be requested through the intent as well as at bind time.
        if (intent?.getBooleanExtra("check_NewVersion", false) == true) {
            checkNewVersion()
        }
    }

    /**
     * 展示 tabnav 广告, 每次切换tab执行一次
     */
    private fun loadTabNavAd() {
        // 判断是否到了刷新时间
        val timeInterval = System.currentTimeMillis() - lastTabNavTime
        // Example: with tabnav_fresh 30 and the last ad shown 10 s ago, 10000 ≤ 30000 and it
        // returns; with tabnav_fresh 0 it returns only when no time has passed.
        if (timeInterval <= MusicGlobalData.appConfig.tabnav_fresh * 1000L) return

        val advBox = (binding as ActivityMainBinding).advBox
        showAd(this, "tabnav", "tabnav", advBox) {
            lastTabNavTime = System.currentTimeMillis()
        }
    }

    /**
     * Per-instance flag, set once the alive service has been started from onWindowFocusChanged.
     */
    private var aliveServiceStarted = false
}
