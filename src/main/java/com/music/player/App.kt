/*
 * Performs all app-wide setup, but only when running in the main process; any other process of the
 * app skips everything in onCreate, including super.onCreate. The main-process path initializes
 * MMKV first, then brings up Adjust, AppLovin, the theme, activity callbacks, the install
 * referrer, a runtime broadcast receiver and SessionTracker state, restores logged lists, installs
 * the global Initializer and sets the YouTube locale. SystemEventReceiver counts unlock,
 * screen-on, power and system-dialog events in ConfigPreferences and posts a notification on every
 * Nth event, where N is the remote setting noti_fre. requestAds waits 800 ms and then starts the
 * content and config requests, but only if MusicGlobalData.trendingShown is true by then.
 */
package com.music.player

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.widget.ProgressBar
import app.track.AdjustOnPause
import app.track.AdjustOnResume
import app.track.AppScopes
import app.track.BackgroundCallback
import app.track.BaseApplication
import app.track.ForegroundCallback
import app.track.InstallReferrerListener
import app.track.loadAdvId
import app.track.registerActivityCallbacks
import app.account.AccountManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.android.installreferrer.api.InstallReferrerClient
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.gson.reflect.TypeToken
import com.music.player.datum.bean.ArtistDataLogging
import com.music.player.datum.bean.SongEntity
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicCatalog
import com.music.player.power.MusicGlobalData
import com.music.player.power.TopicSubscriber.SubscribeHelper
import com.music.player.power.debugLog
import com.music.player.power.runStartupTasks
import com.music.player.power.setStartupFlag
import com.music.player.power.open.ActivityOpenedUtil
import com.music.player.power.open.AdPkgManager
import com.tencent.mmkv.MMKV
import com.tunecho.music.R
import com.torsanix.innertube.models.YouTubeLocale
import dispatch.MultiCallback
import dispatch.MultiListener
import app.http.fetchFirebaseConfig
import app.http.HttpManager
import app.http.pallBottomYoutube
import app.http.requestMusicConfig
import initializer.Initializer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads2.GsonUtils
import app.ads2.RecentPlayTracker
import notify.NotifyUtils
import org.json.JSONException
import org.json.JSONObject
import pagestate.StateLayouts
import app.player.AudioPlayer
import refresh.RefreshView
import app.report.ProcessChecker
import app.report.ReportPrefs
import app.report.SessionTracker
import sdk.SdkSettings
import setup.AppSetup
import startup.ContextInitializer
import startup.InitGuard
import theme.ThemeDelegate
import java.util.Locale

class App : BaseApplication() {
    @JvmField
    var audioPlayer: AudioPlayer? = null
    var processCounter = 0
    /**
     * A single receiver instance is created with the App and registered once in onCreate for the
     * four system actions listed there.
     */
    val broadcastReceiver = SystemEventReceiver()

    /**
     * attachBaseContext runs before onCreate and before the process check, so AdPkgManager is
     * started in every process of the app, not only the main one.
     */
    override fun attachBaseContext(base: Context) {
        AdPkgManager.getInstance().start(MultiCallback(24))
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        // The main process is named after the package, while secondary processes carry a
        // ":suffix", so comparing against packageName tells them apart.
        val currentProcessName = packageName
        // From API 28, Application.getProcessName gives the name directly; on older releases the
        // running-process list is searched for an entry with this pid and the package name.
        val isMainProcess = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getProcessName() == currentProcessName
        } else {
            val pid = android.os.Process.myPid()
            val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // If getRunningAppProcesses returns null, the safe call gives null, and null == true
            // is false, so the process is treated as not main.
            am.getRunningAppProcesses()?.any { pid == it.pid && currentProcessName == it.processName } == true
        }

        if (isMainProcess) {
            // MMKV is initialized ahead of super.onCreate and ahead of every ConfigPreferences
            // read or write below.
            MMKV.initialize(this)
            super.onCreate()
            val dexCachePath = codeCacheDir
            // setReadOnly returns false when it cannot change the flag, and that result is not
            // checked.
            dexCachePath.setReadOnly()

            AppSetup.init(this)

            // The environment is "production", and the Facebook app id is read from string
            // resources; Adjust.onCreate receives the finished config.
            val config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production")
            config.setFbAppId(getString(R.string.facebookId))
            config.setOnAttributionChangedListener(MultiListener(22))
            Adjust.onCreate(config)

            // Only the Adjust resume and pause hooks are supplied here; every other slot is null.
            // Foreground and background callbacks are registered separately further down.
            registerActivityCallbacks(this, null, null, AdjustOnResume, AdjustOnPause, null, null)
            // The count rises once per main-process start, so a value of 1 marks the first launch,
            // which the AppLovin result logging below checks. firstLaunchTime is written only
            // while it is still 0, so later launches keep the first value.
            ConfigPreferences.appLaunchCount = ConfigPreferences.appLaunchCount + 1
            if (ConfigPreferences.firstLaunchTime == 0L) {
                ConfigPreferences.firstLaunchTime = System.currentTimeMillis()
            }
            SystemClock.elapsedRealtime()
            SdkSettings.level = 4

            NotifyUtils.createNotificationChannel2("Notifications")
            NotifyUtils.createNotificationChannel2("ALIVE")

            // Every RefreshView without its own footer falls back to a bare ProgressBar created
            // for its context.
            RefreshView.setDefaultRefreshFooterCreator { context -> ProgressBar(context) }

            // These are default layouts for the empty, no-permission and loading page states,
            // applied to StateLayouts globally.
            StateLayouts.emptyLayout = R.layout.layout_empty
            StateLayouts.noPermissionLayout = R.layout.layout_nopoermission
            StateLayouts.loadingLayout = R.layout.layout_loading
            // AppLovin starts with MAX as the mediation provider. Its completion lambda runs
            // later, while a synchronous exception goes to the catch. On the first launch only,
            // either path records its outcome ("success" or "defeat") under "max_aa_result".
            try {
                val initConfig = AppLovinSdkInitializationConfiguration.builder(
                    getString(R.string.applovinSdkKey),
                    this
                ).setMediationProvider("max").build()
                AppLovinSdk.getInstance(this)
                    .initialize(initConfig) {
                        if (ConfigPreferences.appLaunchCount == 1) {
                            androidx.fragment.app.a_2.f("getInstance(...)")
                                .a(androidx.work.p_2.b("categories", "success").a, "max_aa_result")
                        }
                    }
            } catch (e: Exception) {
                if (ConfigPreferences.appLaunchCount == 1) {
                    androidx.fragment.app.a_2.f("getInstance(...)")
                        .a(androidx.work.p_2.b("categories", "defeat").a, "max_aa_result")
                }
            }

            // The theme mode is forced to 1 only when it differs. Each registered delegate whose
            // get() returns non-null is then told to apply the theme, and the loop runs while
            // holding ThemeDelegate.lock.
            if (ThemeDelegate.themeMode != 1) {
                ThemeDelegate.themeMode = 1
                synchronized(ThemeDelegate.lock) {
                    for (listener in ThemeDelegate.delegates) {
                        listener.get()?.applyTheme()
                    }
                }
            }

            // This second registration supplies the foreground and background callbacks, each
            // built with this App.
            registerActivityCallbacks(
                this, null, ForegroundCallback(this),
                null, null, BackgroundCallback(this), null
            )
            // If creating the referrer client or starting its connection throws, requestAds runs
            // straight away, so content requests still start without a referrer result.
            try {
                val referrerClient = InstallReferrerClient.newBuilder(this).build()
                referrerClient.startConnection(InstallReferrerListener(referrerClient,this))
            } catch (t: Throwable) {
                requestAds()
            }
            // The advertising id is loaded on the IO scope so the lookup stays off the main
            // thread.
            AppScopes.ioScope.launch { loadAdvId(this@App) }

            SubscribeHelper.subscribeIfConnected()

            setStartupFlag(false)
            // SCREEN_ON is delivered only to receivers registered at runtime, which is why
            // registration happens in code. From API 26 the overload taking flags is used. Any
            // exception is printed and swallowed so that startup carries on.
            try {
                val intentFilter = IntentFilter(Intent.ACTION_USER_PRESENT)
                intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
                intentFilter.addAction(Intent.ACTION_SCREEN_ON)
                intentFilter.addAction(Intent.ACTION_POWER_CONNECTED)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED)
                } else {
                    registerReceiver(broadcastReceiver, intentFilter)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // ProcessChecker repeats the main-process test before the tracker is restored. The
            // stored process start time is read first; if it is 0 (first run or missing prefs),
            // the current time is used and saved.
            val tracker = SessionTracker.getInstance()
            if (ProcessChecker.isMainProcess(this)) {
                tracker.setApplication(this)
                ReportPrefs.initPrefs(this)
                val lasttime = if (ReportPrefs.prefs != null) {
                    ReportPrefs.prefs!!.getLong("key_report_process_lasttime", 0L)
                } else {0L}
                tracker.setStartTime(lasttime)
                if (lasttime == 0L) {
                    tracker.setStartTime(System.currentTimeMillis())
                    ReportPrefs.saveProcessTime(this, tracker.getStartTime())
                }
                tracker.setDayStartTime(System.currentTimeMillis())
                ReportPrefs.initPrefs(this)
                // A null stored cache string is turned into "" so that the empty check below
                // treats it the same as an absent cache.
                var data = if (ReportPrefs.prefs != null) {
                    ReportPrefs.prefs!!.getString("key_report_process_cache", "")
                } else {
                    ""
                }
                if (data == null) {
                    data = ""
                }
                var isFirstRunApp = false
                try {
                    // An empty cache starts a fresh JSON object and marks a first run. Malformed
                    // JSON leaves the tracker with a null object, which the null checks and safe
                    // calls below tolerate.
                    if (TextUtils.isEmpty(data)) {
                        tracker.setReportJsonObject(JSONObject())
                        isFirstRunApp = true
                    } else {
                        tracker.setReportJsonObject(JSONObject(data))
                    }
                } catch (e: JSONException) {
                    tracker.setReportJsonObject(null)
                }
                // On a first run the four time counters are seeded with 0.
                if (isFirstRunApp) {
                    tracker.getReportJsonObject()?.put("fmtime", 0)
                    tracker.getReportJsonObject()?.put("wotime", 0)
                    tracker.getReportJsonObject()?.put("jotime", 0)
                    tracker.getReportJsonObject()?.put("altime", 0)
                }

                // The result of isSameDay on the restored start time picks which branch updates
                // the alive count below, and gates the JSON updates and today's duration.
                val isSameDay: Boolean = SessionTracker.isSameDay(tracker.getStartTime())

                // When isSameDay is false, the stored count is loaded unchanged and not saved
                // back. When it is true, the stored count plus one is loaded and persisted; for
                // example, a stored 3 becomes 4.
                if (!isSameDay) {
                    if (ReportPrefs.prefs == null) {
                        val sp =
                            getSharedPreferences("fa_config", Context.MODE_PRIVATE)
                        ReportPrefs.prefs = sp
                    }
                    tracker.setProcessAliveCount(
                        ReportPrefs.prefs?.getInt(
                            "key_report_process_currentcount", 0
                        ) ?: 0
                    )
                } else {
                    ReportPrefs.initPrefs(this)
                    tracker.setProcessAliveCount(
                        1 + if (ReportPrefs.prefs != null) {
                            ReportPrefs.prefs!!
                                .getInt("key_report_process_currentcount", 0)
                        } else {0})
                    ReportPrefs.saveProcessCount(this, tracker.getProcessAliveCount())
                }
                // This branch runs only for the first 20 counted same-day starts. The count is
                // appended to the comma list under "second": "1,2,3" becomes "1,2,3,4", and a
                // missing key starts the list as "4".
                if (tracker.getProcessAliveCount() <= 20 && isSameDay) {
                    if (tracker.getReportJsonObject() != null && tracker.getReportJsonObject()!!.has(
                            "second"
                        )
                    ) {
                        val secondlist = tracker.getReportJsonObject()!!.getString(
                            "second"
                        ).toString()
                        tracker.getReportJsonObject()!!
                            .put(
                                "second",
                                "$secondlist,${tracker.getProcessAliveCount()}"
                            )
                    } else {
                        tracker.getReportJsonObject()?.put(
                            "second",
                            tracker.getProcessAliveCount().toString()
                        )
                    }
                    // Each of "runtime", "comser" and "goFrom" is copied into the tracker only
                    // when the key is present, so absent keys leave the tracker values untouched.
                    if (tracker.getReportJsonObject() != null && tracker.getReportJsonObject()!!.has("runtime")) {
                        tracker.setAliveRunTimeList(
                            tracker.getReportJsonObject()!!.getString(
                                "runtime"
                            ).toString()
                        )
                    }
                    if (tracker.getReportJsonObject() != null && tracker.getReportJsonObject()!!.has("comser")) {
                        tracker.setAliveNewLasttime(
                            tracker.getReportJsonObject()!!.getString(
                                "comser"
                            ).toString()
                        )
                    }
                    if (tracker.getReportJsonObject() != null && tracker.getReportJsonObject()!!.has("goFrom")) {
                        tracker.setAliveOldLasttime(
                            tracker.getReportJsonObject()!!.getString(
                                "goFrom"
                            ).toString()
                        )
                    }
                    tracker.addObserver("none")
                }
                // Today's duration comes from "todur", with 0 when the key is missing. If the JSON
                // object is null, the safe call passes null instead.
                if (isSameDay) {
                    tracker.setTodayTime(
                        tracker.getReportJsonObject()?.optLong("todur", 0L)
                    )
                }

                // Startup records the source "none", while SystemEventReceiver records "ot" for
                // device events. The last report time is reset to 0.
                tracker.onSourceEnter("none")
                tracker.setLastReportTime(0L)
            }
            runStartupTasks()
            // The stored JSON lists are appended to the in-memory artist and recent-song lists.
            // Empty strings are skipped, so Gson never parses empty input.
            RecentPlayTracker.artistLog.also {
                ConfigPreferences.dataLoggingArtists.takeIf { s -> s.isNotEmpty() }?.also { s ->
                    it.addAll(
                        GsonUtils.fromJson(s, object : TypeToken<List<ArtistDataLogging>>() {}.type)
                    )
                }
            }
            RecentPlayTracker.recentSongs.also {
                ConfigPreferences.dataLoggingDownloadedSongs.takeIf { s -> s.isNotEmpty() }?.also { s ->
                    it.addAll(
                        GsonUtils.fromJson(s, object : TypeToken<List<SongEntity>>() {}.type)
                    )
                }
            }
            // getAndSet makes this block run at most once per process. It throws if Initializer is
            // already initialized. The loop returns true once the compare-and-set installs this
            // instance, and returns false as soon as another instance is seen; it retries only
            // when the compare-and-set fails but the slot reads null again.
            if (!InitGuard.started.getAndSet(true)) {
                val contextInitializer = ContextInitializer(this)
                if (Initializer.initialized.get()) {
                    throw IllegalStateException("Already initialized")
                }
                // Install the initializer only if none has been set yet
                var isSet: Boolean
                while (true) {
                    if (Initializer.instance.compareAndSet(null, contextInitializer)) {
                        isSet = true
                        break
                    }
                    if (Initializer.instance.get() != null) {
                        isSet = false
                        break
                    }
                }
                if (!isSet) {
                    throw IllegalStateException("Initializer was already set, possibly with a default during initialization")
                }
            }
            // The saved sign-in cookie is restored only when one was stored.
            if (ConfigPreferences.signCookie.isNotEmpty()) AccountManager.setCookie(ConfigPreferences.signCookie)
            // The device country is kept only if it appears in MusicCatalog.countryNamesByCode;
            // otherwise it falls back to "US", so an unlisted code such as "ZZ" becomes "US". The
            // language is always "en".
            var country = Locale.getDefault().country
            if (country !in MusicCatalog.countryNamesByCode) country = "US"
            AccountManager.youtubeContext.locale = YouTubeLocale(country, "en")
            ActivityOpenedUtil.start()
        }
    }

    class SystemEventReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // noti_fre is read again for every broadcast. A value of 0 notifies on every event; a
            // value N notifies when the event's counter is a multiple of N. With N = 3, counts 1
            // and 2 stay silent and 3 notifies.
            val attentionWithoutPay: Int = MusicGlobalData.appConfig.noti_fre
            val action = intent.action
            if (Intent.ACTION_USER_PRESENT == action) {
                ConfigPreferences.presentCount ++
                if (attentionWithoutPay == 0 || ConfigPreferences.presentCount % attentionWithoutPay == 0L) {
                    NotifyUtils.notify2(
                        context,
                        11
                    )
                }
                SessionTracker.getInstance()
                    .onSourceEnter("ot")
            }
            // Screen-on also launches a second notification, id 7, that ignores the counter. It
            // waits 60 s when noti_fre is positive and posts at once when noti_fre is 0.
            if (Intent.ACTION_SCREEN_ON == action) {
                debugLog("系统广播屏幕 $action")
                ConfigPreferences.screenOnCount ++
                if (attentionWithoutPay == 0 || ConfigPreferences.screenOnCount % attentionWithoutPay == 0L) {
                    NotifyUtils.notify2(
                        context,
                        6
                    )
                }
                AppScopes.ioScope.launch {
                    if (attentionWithoutPay > 0) delay(60000L)
                    NotifyUtils.notify2(
                        context,
                        7
                    )
                }
                SessionTracker.getInstance()
                    .onSourceEnter("ot")
            }
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS == action) {
                // The "reason" extra separates the recent-apps button from the home key; any other
                // reason, or no reason, does nothing here.
                val reason = intent.getStringExtra("reason")
                debugLog("系统广播reason $reason")
                // Besides counting and notifying, both reasons re-run the connected-topic
                // subscription.
                if ("recentapps" == reason) {
                    ConfigPreferences.recentApps = ConfigPreferences.recentApps + 1
                    if (attentionWithoutPay == 0 || ConfigPreferences.recentApps % attentionWithoutPay == 0L) {
                        NotifyUtils.notify2(
                            context,
                            8
                        )
                    }
                    SessionTracker.getInstance()
                        .onSourceEnter("ot")
                    SubscribeHelper.subscribeIfConnected()
                }
                if ("homekey" == reason) {
                    ConfigPreferences.homeKeys = ConfigPreferences.homeKeys + 1
                    if (attentionWithoutPay == 0 || ConfigPreferences.homeKeys % attentionWithoutPay == 0L) {
                        NotifyUtils.notify2(
                            context,
                            9
                        )
                    }
                    SessionTracker.getInstance()
                        .onSourceEnter("ot")
                    SubscribeHelper.subscribeIfConnected()
                }
            }
            // Power connection follows the same counter rule with its own counter and notification
            // id 10.
            if (Intent.ACTION_POWER_CONNECTED == action) {
                ConfigPreferences.powerConnectedCount = ConfigPreferences.powerConnectedCount + 1
                if (attentionWithoutPay == 0 || ConfigPreferences.powerConnectedCount % attentionWithoutPay == 0L) {
                    NotifyUtils.notify2(
                        context,
                        10
                    )
                }
                SessionTracker.getInstance()
                    .onSourceEnter("ot")
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * When openPandora is set, debugMode is forced off before the delayed block reads it.
         * After 800 ms on the main scope, the home and chart requests are made only if
         * trendingShown is true. pallBottomYoutube additionally needs debug mode off and api_show.
         * If trendingShown is false, nothing is requested and this code makes no retry.
         */
        fun requestAds() {
            if (ConfigPreferences.openPandora) MusicGlobalData.debugMode = false
            AppScopes.mainScope.launch {
                delay(800L)
                if (MusicGlobalData.trendingShown) {
                    debugLog("request--请求")
                    HttpManager.requestYtHome(true)
                    HttpManager.requestYtCharts(true)
                    if (!MusicGlobalData.debugMode && MusicGlobalData.appConfig.api_show) {
                        AppScopes.ioScope.launch { pallBottomYoutube() }
                    }
                    AppScopes.ioScope.launch { requestMusicConfig() }
                    AppScopes.ioScope.launch { fetchFirebaseConfig() }
                } else debugLog("request--不请求 当前不在前台")
            }
        }
    }
}
