/*
 * Implements a single class, TaggedCallback, whose fixed integer tag chooses the branch each
 * interface method runs, so one instance can act as any one of many small callbacks. Several
 * methods rebuild objects from a Bundle, such as ratings, track selection state, playback values
 * and command sets. Others forward a value to a listener method or return a shared instance. The
 * longest path, h, turns a media id into a playable stream: it checks the download and player
 * caches, then a store of resolved urls with expiry times, and only then requests a player
 * response, reporting failures to analytics and throwing PlaybackException. Methods that never
 * read tag, such as g, h, a, f and onSdkInitialized, act the same for every instance.
 */
package services

import analytics.EventParams

import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.util.JsonReader
import android.util.Log
import android.util.SparseBooleanArray

import androidx.media3.common.PlaybackException
import androidx.media3.session.c0

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.y4_2
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.facebook.GraphRequest
import com.facebook.internal.f0_2
import com.facebook.internal.g0_2
import com.google.android.exoplayer2.a0
import com.google.android.exoplayer2.e0_2
import com.google.android.exoplayer2.u_2
import com.google.android.exoplayer2.y_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.PlaybackUtils
import com.torsanix.innertube.models.response.PlayerResponse

import ed.s_2
import ed.t_2

import app.session.p3_2


import stream.StreamUrlCache

import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Collections
import java.util.concurrent.ScheduledExecutorService

import org.json.JSONException
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers

/**
 * Shared implementation of many small callbacks; the behaviour of each
 * callback method is selected by [tag].
 */
class TaggedCallback(@JvmField val tag: Int) : ed.f_2, androidx.media3.common.d_2.a_2, o1.m_2.a_2, o1.m_2.b_2,
    o1.i_2, p.a_2, com.facebook.internal.k_2.a_2, a9.h_2, k9.n_2.a_2, com.google.android.exoplayer2.f_2.a_2,
    eb.l_2.b_2, eb.g_2, xe.f_2.a_2, ed.g_2, nd.a_2.a_3, a9.e_2, AppLovinSdk.SdkInitializationListener,
    androidx.media3.datasource.e_2.b_2 {

    /**
     * Tags 6 to 11 each pick their own cast and call. Every other tag takes the else branch, so a
     * value of another type fails with ClassCastException.
     */
    override fun accept(value: Any?) {
        when (tag) {
            6 -> (value as androidx.media3.exoplayer.drm.b_2.a_2).b()
            7 -> (value as p3_2).k()
            8 -> (value as p3_2).F()
            // Tag 9 casts to p3_2 and calls D, the same way tags 7, 8, 10 and 11 each call a
            // different method on that type.
            9 -> {
                val listener = value as p3_2
                c0.i
                listener.D()
            }
            10 -> (value as p3_2).b0()
            11 -> (value as p3_2).a()
            else -> (value as com.google.android.exoplayer2.drm.b_2.a_2).a()
        }
    }

    /**
     * Tag 12 passes the value to AppLovinNativeAdImpl.u. Any other tag returns the value's
     * toByteArray result.
     */
    override fun apply_2(value: Any?): Any? {
        return when (tag) {
            12 -> AppLovinNativeAdImpl.u(value as y4_2)
            else -> (value as we.i_2).toByteArray()
        }
    }

    /**
     * Tag 18 restores a rating, and every other tag rebuilds track selection info from the bundle.
     */
    override fun c_5(bundle: Bundle): com.google.android.exoplayer2.f_2 {
        when (tag) {
            18 -> {
                // Picks the rating implementation by the stored rating type.
                val ratingType = bundle.getInt(y_2.b, -1)
                // A missing type key reads as -1, which reaches the else branch and throws. Type
                // 2, for example, is built by a0.h.
                val rating: y_2 = when (ratingType) {
                    0 -> com.google.android.exoplayer2.o_2.h.c_5(bundle) as y_2
                    1 -> u_2.f.c_5(bundle) as y_2
                    2 -> a0.h.c_5(bundle) as y_2
                    3 -> com.google.android.exoplayer2.c0.h.c_5(bundle) as y_2
                    else -> throw IllegalArgumentException(a1.a_2.d("Unknown RatingType: ", ratingType))
                }
                return rating
            }
            else -> {
                val trackGroupCreator: l1.b_2 = pa.n_2.i
                // The nested group bundle is required, and the !! throws NullPointerException when
                // it is absent.
                val groupBundle = bundle.getBundle(e0_2.a_2.g)!!
                val trackGroup = trackGroupCreator.c_5(groupBundle) as pa.n_2
                // Arrays of length trackGroup.b are passed as fallbacks beside the stored int and
                // boolean arrays, which may be null.
                val trackSupport = qc.g_2.a(bundle.getIntArray(e0_2.a_2.h), IntArray(trackGroup.b))
                val trackSelected = qc.g_2.a(bundle.getBooleanArray(e0_2.a_2.i), BooleanArray(trackGroup.b))
                // Adaptive support defaults to false when the key is missing.
                val adaptiveSupported = bundle.getBoolean(e0_2.a_2.j, false)
                return e0_2.a_2(trackGroup, adaptiveSupported, trackSupport, trackSelected)
            }
        }
    }

    /**
     * Tag 0 returns the shared scheduled executor. Other tags build xe.b_2 from the container's
     * set and a single shared xe.c_2.
     */
    override fun d(container: t_2): Any? {
        when (tag) {
            0 -> return ExecutorsRegistrar.a.get() as ScheduledExecutorService
            else -> {
                val set = container.e(s_2.a(xe.d_2::class.java))
                // Lazily created shared instance, guarded by double-checked locking.
                val instance = xe.c_2.b ?: synchronized(xe.c_2::class.java) {
                    // Rechecking inside the lock lets a thread that waited while another thread
                    // created the instance reuse it instead of replacing it.
                    xe.c_2.b ?: xe.c_2().also { xe.c_2.b = it }
                }
                return xe.b_2(set, instance)
            }
        }
    }

    /**
     * Returns the target SDK level as decimal text, for example "34". It returns an empty string
     * when the context has no application info.
     */
    override fun g(context: Context): String {
        val applicationInfo: ApplicationInfo? = context.applicationInfo
        return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
    }

    /**
     * Returns the spec unchanged when it has no media id or the data is already cached. Otherwise
     * it points the spec at a freshly resolved or cached stream url.
     */
    override fun h(dataSpec: r1.f_2): r1.f_2 {
        var spec = dataSpec
        val mediaId = spec.h
        if (mediaId != null) {
            var length = spec.g
            // A negative length becomes 1, so the cache lookups ask for at least one byte.
            if (length < 0L) {
                length = 1L
            }
            // The download cache is checked first with any "Video" prefix removed, then with the
            // full id. For "VideoAbc" it tries "Abc" and then "VideoAbc", and a hit on either
            // keeps the spec as it is.
            if (!MusicGlobalData.downloadCache.m(
                    if (mediaId.startsWith("Video")) mediaId.removePrefix("Video") else mediaId,
                    spec.f,
                    length,
                ) &&
                !MusicGlobalData.downloadCache.m(mediaId, spec.f, length)
            ) {
                // A player-cache hit covering 524288 bytes also leaves the spec unchanged.
                if (!MusicGlobalData.playerCache.m(mediaId, spec.f, 524288L)) {
                    val urlCache = StreamUrlCache.urls
                    // Reuse a resolved stream url while it has not expired yet.
                    val cached = urlCache[mediaId]?.takeIf { it.c > System.currentTimeMillis() }
                    // An unexpired cached url replaces the spec's uri and returns at once, without
                    // any network request.
                    if (cached != null) {
                        PlaybackUtils.log("buildDataSpec url cache " + mediaId)
                        spec = spec.b(Uri.parse(cached.b))
                        return spec
                    }
                    // The request and analytics use the id without the prefix, while url cache
                    // keys keep the full mediaId.
                    val songId = if (mediaId.startsWith("Video")) {
                        mediaId.removePrefix("Video")
                    } else {
                        mediaId
                    }
                    // Runs the player request with Dispatchers.IO. The b field holds either the
                    // response or a failure that nj.k_2.a extracts.
                    val result = rm.f_2.d(Dispatchers.IO, gg.b_2(songId, null)).b
                    val error = nj.k_2.a(result)
                    if (error != null) {
                        // Connection and host lookup errors map to code 2001, timeouts to 2002,
                        // and every other error to 1001 with its message, or "error_unknown" when
                        // the message is null.
                        if (error is ConnectException || error is UnknownHostException) {
                            throw PlaybackException("error_no_internet", error, 2001)
                        }
                        if (error !is SocketTimeoutException) {
                            throw PlaybackException(error.message ?: "error_unknown", error, 1001)
                        }
                        throw PlaybackException("error_timeout", error, 2002)
                    }
                    val response = result as PlayerResponse
                    val status = response.playabilityStatus.status
                    // Any status other than "OK" logs the same three parameters to Firebase and to
                    // Adjust, then throws. "LOGIN_REQUIRED" gets code 112233, and every other
                    // status gets 1001.
                    if (status != "OK") {
                        // The event name depends on MusicGlobalData.isYvMode.
                        val eventName = if (MusicGlobalData.isYvMode) "yvsongfailapi" else "songfailapi"
                        val analytics: FirebaseAnalytics = androidx.fragment.app.a_2.f("getInstance(...)")
                        val analyticsParams = EventParams()
                        analyticsParams.put("reason", status ?: "")
                        // Joins status and reason with "&". A null status becomes the text "null"
                        // through string concatenation, although "reason" falls back to an empty
                        // string.
                        analyticsParams.put("reason2", status + "&" + response.playabilityStatus.reason)
                        analyticsParams.put("songId", songId)
                        analytics.a(analyticsParams.bundle, eventName)
                        val event = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
                        val eventParams = EventParams()
                        eventParams.put("reason", status ?: "")
                        eventParams.put("reason2", status + "&" + response.playabilityStatus.reason)
                        eventParams.put("songId", songId)
                        val paramsBundle: BaseBundle = eventParams.bundle
                        // Each bundle entry is copied to the Adjust event as a callback parameter
                        // under the same key.
                        for (key in paramsBundle.keySet()) {
                            event.addCallbackParameter(key, paramsBundle.getString(key))
                        }
                        Adjust.trackEvent(event)
                        if (status == "LOGIN_REQUIRED") {
                            throw PlaybackException(response.playabilityStatus.reason, null, 112233)
                        }
                        throw PlaybackException(response.playabilityStatus.reason, null, 1001)
                    }
                    // With no format chosen by PlaybackUtils.pickFormat, playback fails with code
                    // 1000001.
                    val format = PlaybackUtils.pickFormat(response, mediaId.startsWith("Video"))
                        ?: throw PlaybackException("error_no_stream", null, 1000001)
                    val streamingData = response.streamingData!!
                    val expiresInSeconds = streamingData.expiresInSeconds
                    // Defaults to 1 second when the expiry is missing or cannot be parsed. A
                    // parsed value of 21540 stores an expiry of now plus 21540000 ms.
                    var expiresIn = 1
                    if (expiresInSeconds != null) {
                        val parsed = pm.k_2.e0(expiresInSeconds)
                        if (parsed != null) {
                            expiresIn = parsed
                        }
                    }
                    val url = format.url!!
                    urlCache[mediaId] = nj.j_2(url, expiresIn * 1000L + System.currentTimeMillis())
                    // The new uri replaces the spec's, and a is then applied with spec.b and the
                    // same 524288 used in the player-cache check.
                    spec = spec.b(Uri.parse(format.url!!)).a(spec.b, 524288L)
                }
            }
        }
        return spec
    }

    /**
     * Every branch does nothing when enabled is false.
     */
    override fun i(enabled: Boolean) {
        when (tag) {
            // Tag 13 sends a GET to the cloudbridge_settings path. A JSONException is passed to
            // h.a_2.v, and com.facebook.c_2.j still runs with the same behavior.
            13 -> if (enabled) {
                val behavior = s7.j_2.APP_EVENTS
                try {
                    val callback = u7.c_2(0)
                    val request = GraphRequest(
                        null,
                        com.facebook.c_2.b() + "/cloudbridge_settings",
                        null,
                        s7.i_2.GET,
                        callback,
                        32,
                    )
                    com.facebook.c_2.j(behavior)
                    request.d()
                } catch (e: JSONException) {
                    h.a_2.v(e)
                    com.facebook.c_2.j(behavior)
                }
            }
            // Tag 14 runs only while both o8.a_2.b guards return false. It loads settings into the
            // manager only while d8.h_2.b is false.
            14 -> if (enabled) {
                if (!o8.a_2.b(d8.h_2::class.java)) {
                    try {
                        if (!d8.h_2.b) {
                            val manager = d8.h_2.a
                            if (!o8.a_2.b(manager)) {
                                try {
                                    val settings = com.facebook.internal.o_2.k(com.facebook.c_2.b(), false)
                                    if (settings != null) {
                                        manager.a(settings.t)
                                    }
                                } catch (e: Throwable) {
                                    o8.a_2.a(manager, e)
                                }
                            }
                            // The flag becomes true only when c or d holds entries, so if both
                            // stay empty, the next enabled call tries the setup again.
                            d8.h_2.b = !d8.h_2.c.isEmpty() || !d8.h_2.d.isEmpty()
                        }
                    } catch (e: Throwable) {
                        o8.a_2.a(d8.h_2::class.java, e)
                    }
                }
            }
            else -> if (enabled) {
                // Holding the lock means at most one handler is installed. The new handler wraps
                // the previous default handler, and any later call only logs a warning.
                synchronized(n8.b_2.b) {
                    if (com.facebook.k_2.c()) {
                        n8.b_2.a_2.a()
                    }
                    if (n8.b_2.c != null) {
                        Log.w("n8.b", "Already enabled!")
                    } else {
                        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                        val handler = n8.b_2(defaultHandler)
                        n8.b_2.c = handler
                        Thread.setDefaultUncaughtExceptionHandler(handler)
                    }
                }
                if (com.facebook.internal.k_2.c(com.facebook.internal.k_2.b_2.CrashShield)) {
                    l8.b_2.a = true
                    if (com.facebook.k_2.c() && !f0_2.y()) {
                        // Sends the stored crash reports as one batch of graph requests.
                        val reportDir = l8.f_2.b()
                        // A null directory, or a null result from listFiles, both give an empty
                        // array, so the loop simply runs zero times.
                        val files: Array<File> = if (reportDir == null) {
                            arrayOf()
                        } else {
                            reportDir.listFiles(l8.d_2(0)) ?: arrayOf()
                        }
                        val requests = ArrayList<GraphRequest>()
                        for (file in files) {
                            val report = l8.c_2(file)
                            // Only reports whose b() returns true are sent. A JSONException while
                            // building a payload skips that report without any message.
                            if (report.b()) {
                                val payload = JSONObject()
                                try {
                                    payload.put("crash_shield", report.toString())
                                    val path = String.format("%s/instruments", com.facebook.c_2.b())
                                    requests.add(GraphRequest.c_2.h(null, path, payload, l8.a_2(report, 0)))
                                } catch (e: JSONException) {
                                }
                            }
                        }
                        // Nothing is sent when no request was built. Otherwise every request goes
                        // out as one batch on the executor from com.facebook.c_2.c().
                        if (requests.isNotEmpty()) {
                            val batch = com.facebook.f_2(requests)
                            g0_2.d(batch)
                            com.facebook.e_2(batch).executeOnExecutor(com.facebook.c_2.c())
                        }
                    }
                    // Set whenever the CrashShield check passes, whether or not any reports were
                    // sent.
                    o8.a_2.b = true
                }
                if (com.facebook.internal.k_2.c(com.facebook.internal.k_2.b_2.ThreadCheck)) {
                    q8.a_2.a
                }
            }
        }
    }

    /**
     * Logs "max_aa_result" with categories=success only when the stored mode is 1. The
     * configuration argument is never read.
     */
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        if (ConfigPreferences.getMaxResultEventMode() == 1) {
            androidx.fragment.app.a_2.f("getInstance(...)")
                .a(androidx.work.p_2.b("categories", "success").a, "max_aa_result")
        }
    }

    /**
     * Tag 1 reads five values, each with a default when its key is missing. Tag 2 rebuilds a
     * command set, and other tags rebuild a track override.
     */
    override fun c(bundle: Bundle): androidx.media3.common.d_2 {
        when (tag) {
            1 -> return androidx.media3.common.k_2.f_2(
                bundle.getLong(androidx.media3.common.k_2.f_2.h, -9223372036854775807L),
                bundle.getLong(androidx.media3.common.k_2.f_2.i, -9223372036854775807L),
                bundle.getLong(androidx.media3.common.k_2.f_2.j, -9223372036854775807L),
                bundle.getFloat(androidx.media3.common.k_2.f_2.k, -3.4028235E38f),
                bundle.getFloat(androidx.media3.common.k_2.f_2.l, -3.4028235E38f),
            )
            2 -> {
                val commandList = bundle.getIntegerArrayList(androidx.media3.common.o_2.a_2.d)
                val commands: androidx.media3.common.o_2.a_2
                // A missing list yields o_2.a_2.c. Otherwise each stored int is marked true, so a
                // repeated command collapses into one key.
                if (commandList == null) {
                    commands = androidx.media3.common.o_2.a_2.c
                } else {
                    val array = SparseBooleanArray()
                    for (index in 0 until commandList.size) {
                        array.append(commandList[index], true)
                    }
                    commands = androidx.media3.common.o_2.a_2(androidx.media3.common.g_2(array))
                }
                return commands
            }
            else -> {
                // Both the group bundle and the index array are required, and a missing key throws
                // NullPointerException.
                val groupBundle = bundle.getBundle(androidx.media3.common.u_2.d)!!
                val trackGroup = androidx.media3.common.t_2.i.c(groupBundle) as androidx.media3.common.t_2
                val trackIndices = bundle.getIntArray(androidx.media3.common.u_2.e)!!
                return androidx.media3.common.u_2(
                    trackGroup,
                    if (trackIndices.isEmpty()) {
                        Collections.emptyList<Int>()
                    } else {
                        tc.a_2.a_3(trackIndices, 0, trackIndices.size)
                    },
                )
            }
        }
    }

    /**
     * Returns the registrar's components as they are.
     */
    override fun a(registrar: ComponentRegistrar): List<*> {
        return registrar.components
    }

    /**
     * Ignores the exception, with nothing logged or rethrown.
     */
    override fun b(e: Exception) {}

    override fun e(listener: Any?, flags: androidx.media3.common.g_2) {}

    /**
     * Parsing is delegated entirely to nd.a_2.a.
     */
    override fun f(reader: JsonReader): Any? {
        return nd.a_2.a(reader)
    }

    /**
     * Any listener of another type throws ClassCastException.
     */
    override fun invoke(listener: Any?) {
        (listener as androidx.media3.common.o_2.c_2).onRenderedFirstFrame()
    }

    /**
     * Ignores both the listener and the flags.
     */
    override fun j(listener: Any?, flags: eb.i_2) {}
}
