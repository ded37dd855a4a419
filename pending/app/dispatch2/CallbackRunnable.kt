/*
 * Turns a deferred call into a Runnable: the constructor stores a selector and two untyped
 * argument slots, and run() casts the slots to the types the chosen branch expects and forwards
 * them to one target. Instances hold no state beyond these three values, and nothing changes after
 * construction. The casts only succeed when the caller packed the slots in the order that branch
 * reads them. Selector values 0 through 22 each have their own branch, and every other value falls
 * through to the player-state fan-out at the end.
 */
package app.dispatch2

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import android.util.Pair

import androidx.media3.session.MediaControllerImplLegacy

import app.extractor.SeekMap
import app.logging.EventReporter
import app.perf.PerfPreferences
import app.render.RendererEventListener
import app.safety.CrashShield
import app.ui.handlers.DiscoveryListUpdater

import com.applovin.impl.l2_2
import com.applovin.impl.p1_2
import com.applovin.impl.t1_2
import com.applovin.sdk.AppLovinAdDisplayListener
import com.ironsource.ej_2
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.hl_2
import com.ironsource.lr
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.nr
import com.ironsource.pl_2
import com.ironsource.rq
import com.ironsource.rr
import com.ironsource.sj_2
import com.ironsource.vj_2
import com.ironsource.yr
import com.ironsource.zr
import com.music.player.databinding.FragmentDiscoveryBinding
import com.music.player.power.MusicGlobalData
import com.music.player.ui.frag.DiscoveryFragment
import com.unity3d.ironsourceads.InitListener
import com.unity3d.ironsourceads.rewarded.RewardedAd
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo

import java.util.concurrent.CountDownLatch

import youtube.PlayerBridge
import youtube.PlayerState

/**
 * Runs one of several deferred calls; [kind] selects which one, and the two
 * slots hold its arguments.
 */
class CallbackRunnable(
     val kind: Int,
     val first: Any?,
     val second: Any?,
) : Runnable {

    /**
     * Each branch casts first and second without checks, so a slot of the wrong type fails with
     * ClassCastException only when run executes, not when the runnable is built.
     */
    override fun run() {
        when (kind) {
            0 -> {

                // Applies a new seek map to the source. When s is already set, z gets an
                // unseekable map built from the sentinel value instead of the incoming one, but A,
                // the seekability flag and B are still taken from the incoming map.
                val source = first as androidx.media3.exoplayer.source.m_2
                val newTimeline = second as SeekMap
                if (source.s == null) {
                    source.z =
                        newTimeline
                } else {
                    source.z = SeekMap.Unseekable(-9223372036854775807L)
                }
                source.A = newTimeline.durationUs
                // B becomes true only when G is false and the reported duration equals that same
                // sentinel; for example, G false with that duration gives B true and C 7, while a
                // real duration such as 5000000 gives B false and C 1.
                source.B = !source.G && newTimeline.durationUs == -9223372036854775807L
                if (source.B) {
                    source.C = 7
                } else {
                    source.C = 1
                }
                (source.h as androidx.media3.exoplayer.source.n_2).t(
                    source.A,
                    newTimeline.isSeekable,
                    source.B
                )
                // l is called only while w is false, and only after the fields and the call to h.t
                // are done.
                if (!source.w) {
                    source.l()
                }
            }

            1 -> {


                val holder = first as RendererEventListener.EventDispatcher
                val connection = second as String
                // The string goes to the dispatcher's listener on whatever thread runs this
                // runnable.
                holder.listener.onDecoderReleased(connection)

            }

            2 -> {
                // Builds a compat controller for the token, stores it in g, then registers
                // callback e on it.
                val controller = first as MediaControllerImplLegacy
                val token = second as MediaSessionCompat.Token
                val compat = MediaControllerCompat(controller.a, token)
                controller.g = compat
                val callback = controller.e
                val handler: Handler? = controller.b.e
                // A missing callback throws IllegalArgumentException, but only after g has already
                // been assigned.
                if (callback == null) {
                    throw IllegalArgumentException("callback must not be null")
                }
                // putIfAbsent returns the earlier value for a callback already in map b, so a
                // second registration only logs a warning and skips all remaining setup.
                if (compat.b.putIfAbsent(callback, true) != null) {
                    Log.w("MediaControllerCompat", "the callback has already been registered")
                } else {
                    // When controller.b.e gives no handler, a new Handler bound to the calling
                    // thread's Looper is used, so that thread needs a Looper.
                    val handlerLocal: Handler = handler ?: Handler()
                    callback.n(handlerLocal)
                    val mediaSessionImpl = compat.a
                    mediaSessionImpl.a.registerCallback(callback.a, handlerLocal)
                    // Under lock b, e.a() decides the route. When it returns a value, the callback
                    // is wrapped, recorded in map d, stored in callback.c and passed to k0, and
                    // then m(13, null, null) runs. Otherwise callback.c is cleared and the
                    // callback is queued in list c.
                    synchronized((mediaSessionImpl.b)!!) {
                        if (mediaSessionImpl.e.a() != null) {
                            val cb = MediaControllerCompat.MediaControllerImplApi21.a_2(callback)
                            mediaSessionImpl.d.put(callback, cb)
                            callback.c = cb
                            try {
                                mediaSessionImpl.e.a().k0(cb)
                                callback.m(13, null, null)
                            } catch (e: RemoteException) {
                                // A RemoteException from k0 or m is only logged; the entry already
                                // put into d and callback.c stay set.
                                Log.e("MediaControllerCompat", "Dead object in registerCallback.", e)
                            }
                        } else {
                            callback.c = null
                            mediaSessionImpl.c.add(callback)
                        }
                    }
                }
            }

            // Branches 3 to 5 pass both slots unchanged to static calls and do nothing else.
            3 -> {
                l2_2.F(first as AppLovinAdDisplayListener, second as String)
                return
            }

            4 -> {
                p1_2.d(first as com.applovin.impl.adview.g_2, second as Runnable)
            }

            5 -> {
                t1_2.C( first as t1_2, second as String)
            }

            6 -> {
                val accessTokenAppId = first as com.facebook.appevents.a_2
                val appEvent = second as com.facebook.appevents.v_2

                // This branch is skipped entirely while the shield marks i_2's class as crashing;
                // any Throwable from the forwarded call goes to the shield instead of propagating.
                if (CrashShield.isObjectCrashing(com.facebook.appevents.i_2::class.java)) return
                try {
                    com.facebook.appevents.j_2.a(accessTokenAppId, appEvent)
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(com.facebook.appevents.i_2::class.java, th)
                }
            }

            7 -> {
                val eventName = first as String
                val parameters = second as Bundle

                // Same guard, keyed on EventReporter's class: the call is skipped when that class
                // is marked, and failures, including those from getting the context, go to the
                // shield.
                if (CrashShield.isObjectCrashing(EventReporter::class.java)) return

                try {
                    val context =
                        com.facebook.c_2.a()
                    com.facebook.appevents.m_2(context, null)
                        .d(parameters, eventName)
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(EventReporter::class.java, th)
                }
            }

            8 -> {
                val owner = first as com.google.android.exoplayer2.t_2.a_2
                // The pair's first and second become two separate arguments to z.
                val pos = second as Pair<Int, com.google.android.exoplayer2.source.i_2.b_2>
                owner.`this$0`.h.z(
                    pos.first, pos.second
                )
            }

            9 -> {
                val owner = first as com.google.android.exoplayer2.audio.b_2.a_2
                val exception = second as Exception
                owner.b.h(exception)
            }

            10 -> {
                val owner = first as com.google.android.exoplayer2.drm.b_2.a_2
                // Here the second slot is the receiver, and the owner only supplies a and b.
                val loadsPerId = second as com.google.android.exoplayer2.drm.b_2
                loadsPerId.z(
                    owner.a,
                    owner.b
                )
            }

            11 -> {

                val prefs = first as PerfPreferences
                // Preferences are opened lazily in private mode (0). Nothing happens when a store
                // is already cached or no context was given, so later runs reuse the first store.
                val context = second as Context?
                if (prefs.sharedPreferences == null && context != null) {
                    prefs.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }

            12 -> {

                val manager = first as ej_2
                val ad = second as sj_2
                ej_2.c(manager, ad)

            }

            13 -> {
                // The runnable and latch are passed on together; this branch itself neither runs
                // the runnable nor counts down the latch.
                val runnable = first as Runnable
                val latch = second as CountDownLatch
                IronSourceThreadManager.b(
                    runnable,
                    latch
                )

            }

            14 -> {


                // Unlike the branches around it, this one takes the error from the first slot and
                // the receiver from the second.
                val adError = first as LevelPlayAdError
                hl_2.e(
                    second as hl_2,
                    adError

                )

            }

            15 -> {
                val levelPlayAdDisplayListener = first as hl_2
                val info = second as LevelPlayAdInfo
                hl_2.m(
                    levelPlayAdDisplayListener,
                    info
                )

            }

            16 -> {

                val adsInfo = first as LevelPlayNativeAd
                val error = second as IronSourceError
                LevelPlayNativeAd.b(
                    adsInfo, error
                )


            }

            17 -> {



                val listener = first as pl_2

                val error = second as LevelPlayAdError

                pl_2.g(
                    listener,
                    error
                )

            }

            18 -> {

                val rewardedAd = first as RewardedAd
                val listener = second as rq

                rq.b(rewardedAd,listener)

            }

            19 -> {

                val ad = first as nr

                val listener = second as InitListener

                vj_2.c(ad,listener)

             }

             20-> {

                 val context = first as Context

                 val request = second as lr

                yr.b.d(context,request)


              }


            21->{


                val ad = first as rr
                val request = second as nr

                zr.a.c(ad,request)

            }

            22->{



                val fragment = first as DiscoveryFragment

                val binding = second as FragmentDiscoveryBinding

                // Each run of this branch registers another observer, with the fragment as
                // lifecycle owner and an updater bound to the given binding.
                MusicGlobalData.artistsLiveData.observe(fragment,
                    DiscoveryFragment.FunctionObserver( DiscoveryListUpdater(binding)))


            }

            else -> {

                // Any kind outside 0 to 22, negative values included, lands here; every listener
                // gets the same state together with callback.getInstance().
                val owner = first as PlayerBridge
                val playerState = second as PlayerState

                val callback = owner.callback
                for (listener in callback.getListeners()) {
                    listener.onStateChange(callback.getInstance(), playerState)
                }

            }
        }




    }


}
