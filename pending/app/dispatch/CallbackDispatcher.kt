/*
 * Holds a case number and two captured values, and its run() casts both values to the types that
 * case expects before forwarding them. The cases cover a fragment strict-mode violation,
 * media-source and session callbacks, audio-track and surface release, detection of bundled
 * Facebook kits, guarded preference and billing logging, provider collection, task completion, and
 * many ad-SDK callbacks. Some cases share state with other classes: the DefaultAudioSink counter
 * and lock, and the lock on a ProviderSet. A mismatched type and value pair fails with a
 * ClassCastException at the first cast.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.util.Log
import android.util.Pair
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.strictmode.Violation
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.source.i_2
import androidx.media3.session.m_2
import billing.BillingEventLogger
import billing.BillingSupport
import com.applovin.impl.b8_2
import com.applovin.impl.e0_2
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.v3_2
import com.applovin.mediation.MaxAd
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.applovin.sdk.AppLovinSdk
import com.facebook.appevents.w_2
import com.facebook.internal.o_2
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.ironsource.cj_2
import com.ironsource.el_2
import com.ironsource.fv
import com.ironsource.hp
import com.ironsource.kd_2
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.nq
import com.ironsource.pq
import com.unity3d.mediation.LevelPlayAdInfo
import common.Assertions
import app.runnables.Logger2
import app.runnables.Releasable
import components.ProviderSet
import futures.BaseFuture
import futures.ListenableFuture
import inject.Provider
import intents.IntentHandler
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import player.MediaSourceRegistry
import render.SurfaceTextureHolder
import safety.CrashGuard
import app.session.SessionResult
import tasks.TaskCompleter

/**
 * Runs one of several posted callbacks, chosen by [type], on the captured [first] and [second] values.
 */
class CallbackDispatcher(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    /**
     * Takes its values in reverse order and forwards them to the primary constructor. Callers of
     * this form must pass a String as first.
     */
    constructor(second: Any?, first: String?, type: Int) : this(type, first, second)

    /**
     * Every type not listed below goes to the else branch, including negatives and values above
     * 28. That branch casts to pq and IronSourceError.
     */
    override fun run() {
        when (type) {
            0 -> {
                // `also` logs the violation, with the name held in first, before the throw. A type
                // 0 task therefore never returns normally.
                throw (second as Violation).also {
                    Log.e(
                        "FragmentStrictMode",
                        "Policy violation with PENALTY_DEATH in ${first as String?}",
                        it
                    )
                }
            }
            1 -> {
                val listener = first as MediaSourceRegistry.ForwardingListener
                val pair = second as Pair<*, *>
                // The pair holds the Int and i_2.b_2 arguments, in that order, for onPeriodEvent
                // on the outer registry's listener.
                listener.outer.eventListener.onPeriodEvent(pair.first as Int, pair.second as i_2.b_2)
            }
            2 -> {
                val audioTrack = first as AudioTrack
                val released = second as Releasable
                // The finally block makes onReleased and the counter decrement run even when flush
                // or release throws.
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    released.onReleased()
                    // The count i0 and the field h0 are only read and written under the g0 lock.
                    // Each release lowers the count by one. For example, the count goes from 2 to
                    // 1 and h0 is kept, then from 1 to 0 and h0 is shut down and set to null.
                    synchronized(DefaultAudioSink.g0) {
                        if (--DefaultAudioSink.i0 == 0) {
                            DefaultAudioSink.h0.shutdown()
                            DefaultAudioSink.h0 = null
                        }
                    }
                }
            }
            3 -> {
                val instance: SurfaceTextureHolder = first as SurfaceTextureHolder
                val texture: SurfaceTexture = second as SurfaceTexture
                // The previous texture and surface are read before being overwritten, so they can
                // still be released after the switch.
                val old: SurfaceTexture? = instance.surfaceTexture
                val oldSurface: Surface? = instance.surface

                val surface = Surface(texture)
                instance.surfaceTexture = texture
                instance.surface = surface

                // Listeners receive the new Surface before the old texture and surface are
                // released.
                for (listener in instance.listeners) {
                    listener.onSurfaceChanged(surface)
                }

                // release old surface
                old?.release()
                oldSurface?.release()
            }
            4 -> {
                val controller = first as m_2
                // second is released only if the controller's value is a BaseFuture.Cancellation.
                // Otherwise this case does nothing.
                if (controller.value is BaseFuture.Cancellation) {
                    (second as androidx.media3.session.l_2).release()
                }
            }
            5 -> {
                val future = first as ListenableFuture<*>
                val receiver = second as ResultReceiver
                // get() blocks until the future completes, and a null result fails checkNotNull. A
                // cancelled future becomes SessionResult(1). An execution failure or an
                // interruption becomes SessionResult(-1). Each of these is logged as a warning.
                val result: SessionResult? = try {
                    (future.get() as SessionResult?).also {
                        Assertions.checkNotNull(it, "SessionResult must not be null")
                    }
                } catch (e: CancellationException) {
                    Logger2.warn("MediaSessionLegacyStub", "Custom command cancelled", e)
                    SessionResult(1)
                } catch (e: ExecutionException) {
                    Logger2.warn("MediaSessionLegacyStub", "Custom command failed", e)
                    SessionResult(-1)
                } catch (e: InterruptedException) {
                    Logger2.warn("MediaSessionLegacyStub", "Custom command failed", e)
                    SessionResult(-1)
                }
                // The receiver gets the result code and extras from whichever SessionResult was
                // chosen above.
                receiver.send(result!!.resultCode, result.extras)
            }
            6 -> {
                // Cases 6 through 14 each pass the pair to one static ad-SDK method, casting in
                // the order that method takes. Case 10 passes second before first.
                com.applovin.impl.adview.a_2.e(first as com.applovin.impl.adview.a_2, second as MotionEvent)
            }
            7 -> {
                b8_2.c(first as b8_2, second as WebView)
            }
            8 -> {
                e0_2.a(first as e0_2, second as View)
            }
            9 -> {
                l2_2.E(first as AppLovinAdVideoPlaybackListener, second as AppLovinAd)
            }
            10 -> {
                MaxFullscreenAdImpl.c(second as MaxFullscreenAdImpl, first as String)
            }
            11 -> {
                MaxFullscreenAdImpl.b_2.d(first as MaxFullscreenAdImpl.b_2, second as MaxAd)
            }
            12 -> {
                com.applovin.impl.sdk.j_2.o(
                    first as com.applovin.impl.sdk.j_2,
                    second as AppLovinSdk.SdkInitializationListener
                )
            }
            13 -> {
                val imageView = first as ImageView
                // The Uri in second is passed before the view in first.
                ImageViewUtils.e(second as Uri, imageView)
            }
            14 -> {
                v3_2.c(first as v3_2, second as WebView)
            }
            15 -> {
                val context = first as Context
                val logger = second as com.facebook.appevents.m_2
                val facebookSdkKitBundle = Bundle()
                // Entry i of this array is paired with entry i of bundleKeys. The loop below
                // assumes both arrays hold 11 entries.
                val classNames = arrayOf(
                    "com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
                    "com.facebook.places.Places", "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val bundleKeys = arrayOf(
                    "core_lib_included", "login_lib_included", "share_lib_included",
                    "places_lib_included", "messenger_lib_included", "applinks_lib_included",
                    "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
                    "billing_client_lib_included", "billing_service_lib_included"
                )
                var facebookSdkKitBitmask = 0
                // Each class that Class.forName finds sets its key to 1 and sets bit i of the
                // mask. For example, if only Core and Login load, bits 0 and 1 are set and the
                // mask is 3.
                for (index in 0 until 11) {
                    try {
                        Class.forName(classNames[index])
                        facebookSdkKitBundle.putInt(bundleKeys[index], 1)
                        facebookSdkKitBitmask = facebookSdkKitBitmask or (1 shl index)
                    } catch (e: ClassNotFoundException) {
                        // kit is not bundled with the app
                    }
                }
                val sharedPreferences =
                    context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // The event is logged only when the stored mask, which defaults to 0, differs from
                // the current one. With no kits found and nothing stored, both values are 0 and
                // nothing is written.
                if (sharedPreferences.getInt("kitsBitmask", 0) != facebookSdkKitBitmask) {
                    sharedPreferences.edit()
                        .putInt("kitsBitmask", facebookSdkKitBitmask).apply()
                    logger.h("fb_sdk_initialize", facebookSdkKitBundle)
                }
            }
            16 -> {
                val key = first as String?
                val value = second as String?
                if (!CrashGuard.isCrashing(w_2::class.java)) {
                    try {
                        // w_2.a.b() runs before w_2.c is read whenever the flag w_2.d is false. If
                        // w_2.c is still null afterwards, the exception thrown here is caught
                        // below.
                        if (!w_2.d.get()) {
                            w_2.a.b()
                        }
                        val preferences = w_2.c
                            ?: throw UninitializedPropertyAccessException(
                                "lateinit property sharedPreferences has not been initialized"
                            )
                        // apply() commits the edit in memory and writes it to disk asynchronously.
                        preferences.edit().putString(key, value).apply()
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(w_2::class.java, e)
                    }
                }
            }
            17 -> {
                val billingClientVersion = first as BillingSupport.BillingClientInfo
                val context = second as Context
                // This uses the same guard pattern as case 16, with the package name taken from
                // the Context in second.
                if (!CrashGuard.isCrashing(BillingEventLogger::class.java)) {
                    try {
                        BillingEventLogger.INSTANCE.log(billingClientVersion, context.packageName)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(BillingEventLogger::class.java, e)
                    }
                }
            }
            18 -> {
                (first as o_2.b_2).onSuccess()
            }
            19 -> {
                val sink = second as com.google.android.exoplayer2.audio.b_2.a_2
                sink.b.b(first as String)
            }
            20 -> {
                val sessionManager: DefaultDrmSessionManager.c_2 =
                    first as DefaultDrmSessionManager.c_2
                val error: com.google.android.exoplayer2.n_2 = second as com.google.android.exoplayer2.n_2

                val outerInstance = sessionManager.`this$0`
                // The case acts only when the outer p is nonzero and d is false. The outer t must
                // then be non-null, or `!!` throws. Whatever f returns is stored in c, and the
                // manager is added to the outer n.
                if (outerInstance.p != 0 && !sessionManager.d) {
                    val looper = outerInstance.t!!
                    sessionManager.c = outerInstance.f(looper, sessionManager.b, error, false)
                    outerInstance.n.add(sessionManager)
                }
            }
            21 -> {
                val set = first as ProviderSet
                val provider = second as Provider
                // Under the set's lock, a provider arriving while values is null is queued in
                // pending. Otherwise get() is called right away, still inside the lock, and its
                // result is added.
                synchronized(set) {
                    if (set.values == null) {
                        set.pending.add(provider)
                    } else {
                        set.values.add(provider.get())
                    }
                }
            }
            22 -> {
                val taskExecutor = first as Runnable
                val completion = second as TaskCompleter.Completion
                // The `run` scope function executes the block at once on this thread, with `this`
                // being the Runnable in first. Success sets a null result on the completer. An
                // Exception is passed to setException. Throwables that are not Exceptions
                // propagate.
                taskExecutor.run {
                    try {
                        this.run()
                        (completion as TaskCompleter.CompletionImpl).outer.setResult(null)
                    } catch (exception: Exception) {
                        (completion as TaskCompleter.CompletionImpl).outer.setException(exception)
                    }
                }
            }
            23 -> {
                // Only the Intent in second is used, and first is ignored.
                IntentHandler.handle(second as Intent)
            }
            24 -> {
                // Cases 24 through 28 and the else branch forward to IronSource-package methods.
                // Case 25 passes the LevelPlayAdInfo in first before the el_2 in second.
                cj_2.g(first as cj_2, second as IronSourceError)
            }
            25 -> {
                el_2.k(first as LevelPlayAdInfo, second as el_2)
            }
            26 -> {
                fv.e(first as fv, second as hp)
            }
            27 -> {
                kd_2.b(first as kd_2, second as LevelPlayAdInfo)
            }
            28 -> {
                nq.j(first as nq, second as IronSourceError)
            }
            else -> {
                pq.c(first as pq, second as IronSourceError)
            }
        }
    }
}
