/*
 * Defers several kinds of work behind one Runnable: the constructor captures three untyped values
 * and an integer kind, and run() picks a branch by kind, casts the three values to that branch's
 * types and carries out the work. Most branches hand the values straight to a library or app
 * method. The longer ones create and register a media session controller, run a purchase query,
 * refresh stored settings and start app event logging, scroll a playlist, and resize
 * playing-screen views. Each kind must be paired with values of the matching types, or the casts
 * throw ClassCastException at run time.
 */
package app.session

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinAd
import com.facebook.FacebookException
import com.google.firebase.perf.session.gauges.GaugeManager
import com.ironsource.vj_2
import com.ironsource.x5_2
import com.music.player.databinding.FragmentPlayingBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.CurrentPlaylistActivity
import com.music.player.ui.frag.PlayingFragment
import com.unity3d.ironsourceads.InitListener
import com.unity3d.ironsourceads.InitRequest
import app.dispatch.CallbackDispatcher
import app.dispatch.TaskDispatcher
import app.dispatch6.EventDispatcher
import app.runnables.Util
import analytics.AutoEventLogger
import analytics.LifecycleTracker
import attribution.GpsTriggerManager
import billing.BillingClientInfo
import billing.BillingClientWrapper
import billing.BillingEventLogger
import concurrent.ObservableFuture
import metrics.Metric
import metrics.ProcessState
import metrics.RequestMetric
import ondevice.OnDeviceEventProcessor
import safety.CrashGuard
import transport.MetricTransport
import org.json.JSONException
import org.json.JSONObject

/**
 * Runs one of several deferred tasks, chosen by [kind], on the three captured values.
 */
class SwitchRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
    @JvmField val third: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val service = first as androidx.media3.session.a0
                val manager = second as androidx.media3.session.u_2
                val session = third as androidx.media3.session.v_2
                val controllerMap = manager.g
                // The map works as a once-per-session guard: a session that already has an entry
                // skips construction and only gets its listener reassigned below.
                if (!controllerMap.containsKey(session)) {
                    val layoutMap = manager.h
                    // A layout entry is put in for the session before the listener is built, since
                    // the same layoutMap is handed to u_2.c_2.
                    layoutMap.put(session, com.google.common.collect.m0_2.f)
                    val context = manager.a
                    val listener = androidx.media3.session.u_2.c_2(context, session, layoutMap)
                    val token = session.a.i
                    val bundle = Bundle.EMPTY
                    // Current-or-main looper lookup; the result is not used.
                    if (Looper.myLooper() == null) {
                        Looper.getMainLooper()
                    }
                    val mainLooper = Looper.getMainLooper()
                    val holder = androidx.media3.session.m_2<androidx.media3.session.l_2>(mainLooper)
                    // A caching bitmap loader is passed only for legacy tokens; for any other
                    // token the controller receives null.
                    val bitmapLoader = if (token.impl.isLegacy()) CachingBitmapLoader(DataBitmapLoader()) else null
                    val future: ObservableFuture = holder
                    val controller = androidx.media3.session.l_2(context, token, bundle, listener, mainLooper, holder, bitmapLoader)
                    // Controller setup is routed through a Handler on the main looper, the same
                    // looper the holder was created with, with the future and controller captured
                    // in a TaskDispatcher.
                    Util.postOrRun(Handler(mainLooper), TaskDispatcher(4, future, controller))
                    // The future is stored as soon as it exists, so a later run for the same
                    // session finds it and does not build a second controller.
                    controllerMap.put(session, future)
                    // The completion listener runs on manager.e and is given the manager, future,
                    // listener and session.
                    future.addListener(ControllerFutureRunnable(manager, future, listener, session, 0), manager.e)
                }
                // This runs on every call, whether or not a controller was just created.
                val sessionListener = service.b_2()
                session.a.s = sessionListener
            }
            1 -> {
                com.applovin.impl.l2_2.y(first as AppLovinAdViewEventListener, second as AppLovinAd, third as AppLovinAdView)
            }
            2 -> {
                com.applovin.impl.sdk.m_2.a(first as com.applovin.impl.sdk.m_2, second as Long?, third)
            }
            3 -> {
                ImageViewUtils.g(first as com.applovin.impl.sdk.j_2, second as Bitmap, third as ImageView)
            }
            4 -> {
                val clientWrapperRef = first as kotlin.jvm.internal.c0
                val billingClientVersion = second as BillingClientInfo.Version
                val context = third as Context
                // When CrashGuard reports BillingEventLogger as crashing, the query is skipped
                // entirely; otherwise any Throwable from it goes to CrashGuard.handle instead of
                // escaping run().
                if (!CrashGuard.isCrashing(BillingEventLogger::class.java)) {
                    try {
                        (clientWrapperRef.b as BillingClientWrapper).queryPurchases(
                            BillingClientInfo.ProductType.SUBS,
                            CallbackDispatcher(17, billingClientVersion, context)
                        )
                    } catch (e: Throwable) {
                        CrashGuard.handle(BillingEventLogger::class.java, e)
                    }
                }
            }
            5 -> {
                val context = first as Context
                val settingsKey = second as String
                val applicationId = third as String
                var appSettings: com.facebook.internal.n_2? = null
                // appSettings is built from the copy stored before this run, because the entry
                // under settingsKey is overwritten further down.
                val sharedPreferences = context.getSharedPreferences("com.facebook.internal.preferences.APP_SETTINGS", 0)
                val settingsJson = sharedPreferences.getString(settingsKey, null)
                // If f0_2.A rejects the stored string, or the string is not valid JSON,
                // appSettings stays null and the warning below is skipped; the JSONException is
                // swallowed.
                if (!com.facebook.internal.f0_2.A(settingsJson)) {
                    checkNotNull(settingsJson)
                    val settingsObject: JSONObject? = try {
                        JSONObject(settingsJson)
                    } catch (e: JSONException) {
                        null
                    }
                    if (settingsObject != null) {
                        appSettings = com.facebook.internal.o_2.e(applicationId, settingsObject)
                    }
                }
                val fetchedSettings = com.facebook.internal.o_2.a()
                com.facebook.internal.o_2.e(applicationId, fetchedSettings)
                // The stored entry is replaced with the string form of the value from o_2.a(),
                // whether or not the old entry parsed.
                sharedPreferences.edit().putString(settingsKey, fetchedSettings.toString()).apply()
                if (appSettings != null) {
                    val message = appSettings.j
                    // o_2.g is set once a message is logged, so the warning appears at most once
                    // while that flag stays true.
                    if (!com.facebook.internal.o_2.g && message != null && message.length > 0) {
                        com.facebook.internal.o_2.g = true
                        Log.w(com.facebook.internal.o_2.b, message)
                    }
                }
                val gatekeepers = com.facebook.internal.m_2.a()
                val gatekeeperContext = com.facebook.c_2.a()
                val gatekeeperKey = androidx.activity.f0_2.d(
                    arrayOf<Any>(applicationId), 1, "com.facebook.internal.APP_GATEKEEPERS.%s",
                    "format(format, *args)"
                )
                // Gatekeeper values are saved under a key built from applicationId and then passed
                // to m_2.d with the same id.
                gatekeeperContext.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0).edit()
                    .putString(gatekeeperKey, gatekeepers.toString()).apply()
                com.facebook.internal.m_2.d(applicationId, gatekeepers)
                val sdkContext = com.facebook.c_2.a()
                val appId = com.facebook.c_2.b()
                // Everything up to the status update runs only when k_2.c() is true; otherwise
                // run() goes straight to setting o_2.e.
                if (com.facebook.k_2.c()) {
                    // Event logging can start only with an Application; any other context just
                    // logs a warning and skips this block.
                    if (sdkContext is Application) {
                        val application = sdkContext
                        // Throwing here ends run() before o_2.e and o_2.a.j() are reached.
                        if (!com.facebook.c_2.i()) {
                            throw FacebookException("The Facebook sdk must be initialized before calling activateApp")
                        }
                        if (!com.facebook.appevents.c_2.e) {
                            // If m_2.b() returns null, m_2.a_2.e() is called first; checkNotNull
                            // then throws if it is still null.
                            if (com.facebook.appevents.m_2.b() == null) {
                                com.facebook.appevents.m_2.a_2.e()
                            }
                            val executor = checkNotNull(com.facebook.appevents.m_2.b())
                            executor.execute(com.facebook.appevents.b_2(0))
                        }
                        if (!CrashGuard.isCrashing(com.facebook.appevents.w_2::class.java)) {
                            try {
                                if (!com.facebook.appevents.w_2.d.get()) {
                                    com.facebook.appevents.w_2.a.b()
                                }
                            } catch (e: Throwable) {
                                CrashGuard.handle(com.facebook.appevents.w_2::class.java, e)
                            }
                        }
                        if (!CrashGuard.isCrashing(com.facebook.c_2::class.java)) {
                            try {
                                val applicationContext = application.applicationContext
                                if (applicationContext != null) {
                                    // The EventDispatcher task is submitted only while the
                                    // app_events_killswitch check on m_2.b returns false, with
                                    // false passed as its default.
                                    if (!com.facebook.internal.m_2.b("app_events_killswitch", com.facebook.c_2.b(), false)) {
                                        com.facebook.c_2.c().execute(EventDispatcher(18, applicationContext, appId))
                                    }
                                    // The k_2 task is scheduled only when the feature check,
                                    // OnDeviceEventProcessor.isAvailable() and the crash-guard
                                    // check all pass; a failure while scheduling it goes to
                                    // CrashGuard.handle for OnDeviceEventProcessor and does not
                                    // reach the outer catch.
                                    if (com.facebook.internal.k_2.c(com.facebook.internal.k_2.b_2.OnDeviceEventProcessing)
                                        && OnDeviceEventProcessor.isAvailable()
                                        && !CrashGuard.isCrashing(OnDeviceEventProcessor::class.java)
                                    ) {
                                        try {
                                            val trackingContext = com.facebook.c_2.a()
                                            com.facebook.c_2.c().execute(
                                                androidx.fragment.app.k_2(
                                                    trackingContext,
                                                    "com.facebook.sdk.attributionTracking", 10, appId
                                                )
                                            )
                                        } catch (e: Throwable) {
                                            CrashGuard.handle(OnDeviceEventProcessor::class.java, e)
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                CrashGuard.handle(com.facebook.c_2::class.java, e)
                            }
                        }
                        // Called in the Application branch even when either guarded block above
                        // was skipped or threw.
                        LifecycleTracker.start(application, appId)
                        if (com.facebook.internal.k_2.c(com.facebook.internal.k_2.b_2.GPSPACAProcessing)) {
                            val triggerManager = GpsTriggerManager
                            if (!CrashGuard.isCrashing(triggerManager)) {
                                try {
                                    // GpsTriggerManager is initialized on first need, and the
                                    // install event is sent only when enabled is true afterwards;
                                    // errors are handed to CrashGuard under the GpsTriggerManager
                                    // object.
                                    if (!GpsTriggerManager.initialized) {
                                        GpsTriggerManager.initialize()
                                    }
                                    if (GpsTriggerManager.enabled) {
                                        triggerManager.sendEvent(appId, "fb_mobile_app_install")
                                    }
                                } catch (e: Throwable) {
                                    CrashGuard.handle(triggerManager, e)
                                }
                            }
                        }
                    } else {
                        Log.w(
                            AutoEventLogger.TAG,
                            "Automatic logging of basic events will not happen, because FacebookSdk.getApplicationContext() returns object that is not instance of android.app.Application. Make sure you call FacebookSdk.sdkInitialize() from Application class and pass application context."
                        )
                    }
                }
                // The status becomes SUCCESS only if o_2.d holds an entry for applicationId at
                // this point, otherwise ERROR; it is set even when the k_2.c() block was skipped.
                com.facebook.internal.o_2.e.set(
                    if (com.facebook.internal.o_2.d.containsKey(applicationId))
                        com.facebook.internal.o_2.a_2.SUCCESS
                    else
                        com.facebook.internal.o_2.a_2.ERROR
                )
                com.facebook.internal.o_2.a.j()
            }
            6 -> {
                GaugeManager.c(first as GaugeManager, second as String?, third as ProcessState)
            }
            7 -> {
                val transport = first as MetricTransport
                val requestMetric = second as RequestMetric
                val processState = third as ProcessState
                // Each run gets a fresh builder carrying only the request metric, and the builder
                // itself, not a built Metric, is sent with the process state.
                val builder = Metric.newBuilder()
                builder.setRequestMetric(requestMetric)
                transport.send(builder, processState)
            }
            8 -> {
                vj_2.d(first as InitRequest, second as Context, third as InitListener)
            }
            9 -> {
                x5_2.I(first as x5_2, second as View, third as FrameLayout.LayoutParams)
            }
            10 -> {
                val songs = first as List<*>
                val playingSong = second as kotlin.jvm.internal.c0
                val activity = third as CurrentPlaylistActivity
                // indexOf is -1 when the song held in playingSong.b is not in the list.
                val indexOf = songs.indexOf(playingSong.b)
                val rvPlayList = activity.binding.rvPlayList
                val manager = rvPlayList.layoutManager as LinearLayoutManager
                val view = manager.findViewByPosition(indexOf)
                // A row with no attached view gives a top of 0.
                val top = view?.top ?: 0
                val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                // A visible row is centred by scrolling by its offset from mid-height: top 600 in
                // a 1000-pixel list scrolls by 600 - 500 = 100. An off-screen row is jumped to
                // with scrollToPosition instead.
                if (indexOf <= manager.findLastVisibleItemPosition() && firstVisibleItemPosition <= indexOf) {
                    rvPlayList.scrollBy(0, top - rvPlayList.height / 2)
                } else {
                    rvPlayList.scrollToPosition(indexOf)
                }
            }
            11 -> {
                val layoutContent = first as FrameLayout
                val binding = second as FragmentPlayingBinding
                val fragment = third as PlayingFragment
                val contentHeight = layoutContent.height
                val layoutParams = layoutContent.layoutParams as ViewGroup.LayoutParams
                // The content's current height is written back as its layout height, pinning it to
                // its present size.
                layoutParams.height = contentHeight
                layoutContent.layoutParams = layoutParams
                // The page shrinks by the fragment's top margin: a 2000-pixel page with a margin
                // of 150 is set to 1850.
                val pageHeight = binding.playingPage.height - fragment.topMargin.value
                val playingPage = binding.playingPage
                val pageLayoutParams = playingPage.layoutParams as ViewGroup.LayoutParams
                pageLayoutParams.height = pageHeight
                playingPage.layoutParams = pageLayoutParams
            }
            else -> {
                val playingFragment = first as PlayingFragment
                val fragmentPlayingBinding = second as FragmentPlayingBinding
                val songEntity = third as SongEntity
                // The guide is shown for the given song, with true passed as the third argument.
                playingFragment.showGuide(fragmentPlayingBinding, songEntity, true)
            }
        }
    }
}
