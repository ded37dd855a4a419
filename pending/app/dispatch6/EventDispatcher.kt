/*
 * Runs one of many small deferred actions, chosen by the integer `kind`, so that one Runnable type
 * can be posted to a handler or executor for all of them. Each branch casts `target` and `payload`
 * to the types that kind expects and hands them to a static or instance call. A mismatched pair
 * fails with ClassCastException only when `run` executes, not at construction. Two branches hold
 * real logic: kind 18 publishes an install event and records the ping time in shared preferences,
 * and kind 19 adds an app event to a shared collection under its lock, then flushes or schedules a
 * flush.
 */
package app.dispatch6

import android.content.Context
import android.net.Uri
import android.os.RemoteException
import android.util.Pair
import android.webkit.WebView
import android.widget.ImageView
import com.applovin.impl.e8_2
import com.applovin.impl.j4_2
import com.applovin.impl.l2_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdDisplayListener
import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.ads.Interstitial
import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.callbacks.BannerCallback
import com.chartboost.sdk.callbacks.InterstitialCallback
import com.chartboost.sdk.callbacks.RewardedCallback
import com.chartboost.sdk.impl.ha_2
import com.chartboost.sdk.impl.t7_2
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.google.firebase.perf.util.Timer
import com.ironsource.e7_2
import com.ironsource.el_2
import com.ironsource.hl_2
import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import app.session.p3_2

/**
 * `EventDispatcher` is a class that dispatches events to different types of targets.
 *
 * @property kind the kind of event dispatcher
 * @property target the target object that will receive the event
 * @property payload the payload data of the event
 */
class EventDispatcher(val kind: Int, val target: Any?,val payload: Any?): Runnable{

    /**
     * Dispatches on `kind` alone; `target` and `payload` carry no type tag, so the caller must
     * pair each kind with the right objects. Any kind without its own branch, including negative
     * values or values above 28, reaches the else branch.
     */
    override fun run() {
        when(kind){
            0->{
                // Reaches the enclosing instance through `this$0` and forwards to its `h` field,
                // so the listener must be an inner-class instance.
                val listener = target as f1_2.a_2
                // The Pair's first element must be a boxed Int and the second a nullable
                // media-period id of the matching package, or the casts throw.
                val eventParameters = payload as Pair<*, *>
                listener.`this$0`.h.N(
                    eventParameters.first as Int,
                    eventParameters.second as androidx.media3.exoplayer.source.i_2.b_2?
                )
            }
            1->{
                val dispatcher = target as androidx.media3.exoplayer.audio.b_2.a_2
                val counters = payload as f_2
                // acquires the counters' monitor so their latest values are visible
                synchronized(counters) {}
                // Forwarded only after the empty synchronized block above has run on the same
                // object.
                dispatcher.b.s(counters)
            }
            2->{
                // The target bundles the two arguments (`a`, `b`) that the payload's method needs,
                // so both travel as one object.
                val listenerAndHandler = target as androidx.media3.exoplayer.drm.b_2.a_2
                (payload as androidx.media3.exoplayer.drm.b_2).N(listenerAndHandler.a, listenerAndHandler.b)
            }
            4->{
                val sessionImpl = target as androidx.media3.session.s_2
                val future = payload as uc.m_2
                // A null result from `u` skips the call, so `p` only ever receives a non-null
                // value.
                val result = androidx.media3.session.s_2.u(future) as androidx.media3.session.h_2?
                if (result != null) {
                    sessionImpl.p(result)
                }
            }
            5->{
                // The order of the following steps is fixed: the player is stored first, then its
                // listener is built, registered and kept, and only then is the stub notified.
                val service = target as androidx.media3.session.w_2
                val player = payload as p3_2
                val sessionStub = service.g
                service.p = player
                val playerListener = androidx.media3.session.w_2.c_2(service, player)
                player.C(playerListener)
                // Keeping the listener in `r` ties it to the service after registration on the
                // player.
                service.r = playerListener
                try {
                    // A RemoteException here is only logged, so the remaining steps still run and
                    // the service state stays in step with the new player.
                    sessionStub.i.e(0, null, player)
                }
                catch (e2: RemoteException) {
                    o1.n_2.d("MSImplBase", "Exception in using media1 API", e2)
                }
                // Runs whether or not the remote call above threw.
                sessionStub.l.d()
                service.o = player.o0()
                service.e(player.I())
            }
            6->{
                throw NullPointerException()
            }
            7->{
                e8_2.d(target as WebView?, payload as String?)
            }
            8->{
                j4_2.a(target as j4_2?, payload as j4_2.b_2?)
            }
            9->{
                l2_2.J(target as AppLovinAdDisplayListener?, payload as AppLovinAd?)
            }
            10->{
                com.applovin.impl.p1_2.f(target as com.applovin.impl.adview.g_2?, payload as Runnable?)
            }
            11->{
                com.applovin.impl.sdk.j_2.l(target as com.applovin.impl.sdk.j_2?, payload as String?)
            }
            12->{
                com.applovin.impl.sdk.q_2.c(target as com.applovin.impl.sdk.q_2?, payload as String?)
            }
            13->{
                ImageViewUtils.f(payload as Uri?, target as ImageView?)
            }
            14->{
                AppLovinAdapterAdViewListener.a(target as AppLovinAdapterAdViewListener?, payload as AppLovinAd?)
            }
            15->{
                ha_2.a(target as RewardedCallback?, payload as Rewarded?)
            }
            16->{
                com.chartboost.sdk.impl.p1_2.e(target as BannerCallback?, payload as Banner?)
            }
            17->{
                t7_2.b(target as InterstitialCallback?, payload as Interstitial?)
            }
            18->{
                val applicationContext = target as Context
                val applicationId = payload as String
                val sdk = com.facebook.c_2.a
                // The whole branch is skipped when this check on the SDK class returns true;
                // otherwise every failure inside ends in one of the two catch blocks.
                if (!o8.a_2.b(sdk)) {
                    try {
                        try {
                            val identifiers = com.facebook.internal.a_2.a_3.a(applicationContext)
                            // Mode 0 is Context.MODE_PRIVATE, so the preference file is private to
                            // the app.
                            val sharedAttr = applicationContext.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                            // The key is the application id plus a fixed suffix, so each id keeps
                            // its own time; for id "123" the key is "123ping".
                            val pingKey = applicationId + "ping"
                            // A stored value of 0, which is also the default, means no ping has
                            // been recorded for this id.
                            val lastPing: Long = sharedAttr.getLong(pingKey, 0L)
                            val publishParams: JSONObject
                            try {
                                publishParams = e8.g_2.a(
                                    e8.g_2.a_2.MOBILE_INSTALL_EVENT,
                                    identifiers,
                                    com.facebook.appevents.k_2.a_2.a(applicationContext),
                                    com.facebook.c_2.g(applicationContext),
                                    applicationContext
                                )
                            } catch (je: JSONException) {
                                // The wrapped exception is an Exception, so the inner catch below
                                // swallows it and nothing further runs for this event.
                                throw FacebookException("An error occurred while publishing install.", je)
                            }
                            // The referrer is added only when one is available; a null leaves the
                            // parameters without an "install_referrer" key.
                            val referrerData: String? = com.facebook.appevents.m_2.a_2.d()
                            if (referrerData != null) {
                                publishParams.put("install_referrer", referrerData)
                            }
                            // Builds the graph path from the id, e.g. "123" becomes
                            // "123/activities".
                            val publishUrl = String.format("%s/activities", *arrayOf<Any?>(applicationId))
                            val request = GraphRequest.c_2.h(null, publishUrl, publishParams, null)
                            // Because of short-circuit evaluation, `c()` on the request is reached
                            // only when no ping time is stored; once a time is written, later runs
                            // build the request but never reach it.
                            if (lastPing == 0L && request.c().c == null) {
                                val editor = sharedAttr.edit()
                                // Writing the current time makes the stored value non-zero, so
                                // this block runs at most once per id while the preference
                                // survives; `apply` saves asynchronously.
                                editor.putLong(pingKey, System.currentTimeMillis())
                                editor.apply()
                                com.facebook.internal.u_2.a_2.a(
                                    s7.j_2.APP_EVENTS,
                                    com.facebook.c_2.b,
                                    "MOBILE_APP_INSTALL has been logged"
                                )
                            }
                        } catch (e: Exception) {
                            // publishing failures are ignored
                        }
                    } catch (e: Throwable) {
                        // Only throwables that are not Exceptions get here, since the inner catch
                        // takes every Exception; they are passed to the same handler class used by
                        // the gate check.
                        o8.a_2.a(sdk, e)
                    }
                }
            }
            19->{
                val accessTokenAppId = target as com.facebook.appevents.a_2
                val appEvent = payload as com.facebook.appevents.d_2
                if (!o8.a_2.b(com.facebook.appevents.i_2::class.java)) {
                    try {
                        val eventCollection = com.facebook.appevents.i_2.c
                        // The collection is shared across dispatches, so lookup and add happen
                        // under its monitor as one step.
                        synchronized(eventCollection) {
                            val eventState = eventCollection.c(accessTokenAppId)
                            // An event whose app id has no state in the collection is dropped
                            // without notice.
                            if (eventState != null) {
                                eventState.a(appEvent)
                            }
                        }
                        // An immediate flush happens only when `m_2.a_2.c()` is not 2 and
                        // `i_2.c.b()` exceeds `i_2.b`; otherwise the code falls back to a delayed
                        // flush.
                        if (com.facebook.appevents.m_2.a_2.c() != 2
                            && com.facebook.appevents.i_2.c.b() > com.facebook.appevents.i_2.b) {
                            com.facebook.appevents.i_2.d(com.facebook.appevents.p_2.EVENT_THRESHOLD)
                        } else if (com.facebook.appevents.i_2.e == null) {
                            // The future is stored in `i_2.e`, so while it is non-null later
                            // events do not schedule another run; task `f` fires once after 15
                            // seconds.
                            com.facebook.appevents.i_2.e = com.facebook.appevents.i_2.d.schedule(
                                com.facebook.appevents.i_2.f,
                                15L,
                                TimeUnit.SECONDS
                            )
                        }
                    } catch (e: Throwable) {
                        o8.a_2.a(com.facebook.appevents.i_2::class.java, e)
                    }
                }
            }
            20->{
                val queriedEvent = target as String
                val buttonText = payload as String
                // Passes an empty float array as the third argument alongside the two strings.
                i8.f_2.a_2.c(queriedEvent, buttonText, FloatArray(0))
            }
            21->{
                val listener = target as com.google.android.exoplayer2.t_2.a_2
                val eventParameters = payload as Pair<*, *>
                // Same shape as kind 0, but with the exoplayer2 types and the `B` method; the Pair
                // must hold an Int and a nullable exoplayer2 media-period id.
                listener.`this$0`.h.B(
                    eventParameters.first as Int,
                    eventParameters.second as com.google.android.exoplayer2.source.i_2.b_2?
                )
            }
            22->{
                val dispatcher = target as com.google.android.exoplayer2.audio.b_2.a_2
                val counters = payload as s9.d_2
                // acquires the counters' monitor so their latest values are visible
                synchronized(counters) {}
                // As in kind 1, the call is made only after the empty synchronized block on the
                // counters object has run.
                dispatcher.b.k(counters)
            }
            23->{
                androidx.activity.l_2.g(target)
                throw NullPointerException()
            }
            24->{
                val dispatcher = target as fb.k_2.a_2
                val decoderName = payload as String?
                dispatcher.b.a(decoderName)
            }
            25->{
                val collector = target as te.f_2
                // The payload Timer may be null; whatever `b` returns is added to the collector's
                // list only when non-null.
                val reading = collector.b(payload as Timer?)
                if (reading != null) {
                    collector.b.add(reading)
                }
            }
            26->{
                // The error is passed as `target` and the owning object as `payload`, the reverse
                // of most branches, so callers must build this kind with that order.
                e7_2.c(target as IronSourceError?, payload as e7_2?)
            }
            27->{
                el_2.o(target as LevelPlayAdInfo?, payload as el_2?)
            }
            28->{
                // Unlike kind 27, the `el_2` object is the target here and the listener is the
                // payload.
                el_2.q(target as el_2?, payload as LevelPlayBannerAdViewListener?)
            }
            else->{
                // Also handles every unmatched kind, so a wrong kind number shows up here as a
                // ClassCastException rather than being ignored.
                hl_2.r(target as hl_2?, payload as LevelPlayAdInfo?)
            }
        }
    }
}
