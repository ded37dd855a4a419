/*
 * Runs one deferred call picked by an integer kind, so a single Runnable class can carry many
 * different callbacks to an executor or handler. The constructor stores the kind, a target and a
 * payload, and run() casts both values to the types that kind expects before calling into code
 * from several libraries. Each instance does one fixed job and keeps no state between runs. If the
 * values do not match the types their kind expects, the cast throws ClassCastException before any
 * call is made.
 */
package app.dispatch3

import android.graphics.Typeface
import android.util.Pair
import android.webkit.WebView

import androidx.fragment.app.v0_2
import androidx.room.e_2

import com.applovin.impl.b5_2
import com.applovin.impl.d3_2
import com.applovin.impl.h2_2
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.p1_2
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.k_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener
import com.applovin.impl.v2_2
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdk
import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.ads.Interstitial
import com.chartboost.sdk.callbacks.BannerCallback
import com.chartboost.sdk.callbacks.InterstitialCallback
import com.chartboost.sdk.impl.t7_2
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.ironsource.e7_2
import com.ironsource.gj_2
import com.ironsource.iu
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.unity3d.ironsourceads.banner.BannerAdView
import com.unity3d.ironsourceads.interstitial.InterstitialAd
import com.unity3d.mediation.banner.LevelPlayBannerAdView

import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

import app.runnables.f0_2
import app.session.u3_2
import app.dispatch6.f1_2

/*
 * Runs one of several deferred callbacks, chosen by kind, on target with payload.
 */
public final class CallbackRunnable : Runnable {
    /**
     * Selects the branch in run(). Kinds 0 to 28 each have their own branch, and every other
     * value, negative ones included, falls through to the last branch.
     */
    val kind: Int
    /**
     * Target and payload are untyped and are not checked when stored. Each branch casts them to
     * its own types only when run() is called.
     */
    val target: Any?
    val payload: Any?

    public constructor(kind: Int, target: Any?, payload: Any?) {
        // The constructor only assigns the three fields. Pairing a kind with the right value types
        // is left to the caller.
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    override fun run() {
        if (kind==0) {
            // The finally block makes scheduleNext run even when the wrapped task throws. Without
            // it, one failing task would stop every later task queued on that executor.
            val l = target as TaskExecutors.SerialExecutor
            val d = payload as Runnable
            try {
                d.run()
            } finally {
                l.scheduleNext()
            }
        } else if (kind==1) {
            val l = target as g0.f_2.e_2
            val d = payload as Typeface
            l.d(d)
        } else if (kind==2) {
            val l = target as v0_2
            val d = payload as v0_2.a_2
            v0_2.a(l, d)
        } else if (kind==3) {
            val l = target as f1_2.a_2
            val d = payload as Pair<*, *>
            // The pair's first element is cast to Int? and its second to the media3 type, so
            // either may be null. Both are passed through to C unchanged.
            l.`this$0`.h.C(d.first as Int?, d.second as androidx.media3.exoplayer.source.i_2.b_2?)
        } else if (kind==4) {
            val l = target as androidx.media3.exoplayer.audio.b_2.a_2
            val d = payload as v1.f_2
            f0_2.a
            l.b.m(d)
        } else if (kind==5) {
            val l = target as androidx.media3.exoplayer.drm.b_2.a_2
            // Here the payload is the receiver and the target supplies both arguments, the reverse
            // of most other branches.
            val d = payload as androidx.media3.exoplayer.drm.b_2
            d.H(l.a, l.b)
        } else if (kind==6) {
            val l: Future<*> = target as uc.m_2<*>
            val d = payload as i1.e_2.h_2
            androidx.media3.session.q_2.o
            // A successful get() passes the result's c field to d.f and returns from run().
            // Cancellation, execution and interruption failures are logged and reported through
            // d.e(). Any other exception, such as a failed cast, propagates to the caller.
            val failure: Exception = try {
                val u3 = l.get() as u3_2
                o1.a_2.f(u3, "SessionResult must not be null")
                d.f(u3.c)
                return
            } catch (e: CancellationException) {
                e
            } catch (e: ExecutionException) {
                e
            } catch (e: InterruptedException) {
                e
            }
            o1.n_2.g("MLSLegacyStub", "Custom action failed", failure)
            d.e()
        } else if (kind==7) {
            val l = target as e_2
            val d = payload as Array<String>
            e_2.b.c
            val tracker = l.b
            // The observers receive a copy of the table names rather than the caller's array.
            val tables = Arrays.copyOf(d, d.size)
            // The map's monitor is held for the whole loop. Code that also locks on tracker.k
            // cannot change the map while entries are being visited.
            synchronized(tracker.k) {
                val iterator = tracker.k.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val key = entry.key
                    val value = entry.value
                    // observers of type e_2.a are skipped
                    if (key !is e_2.a) {
                        value.b(tables)
                    }
                }
            }
        } else if (kind==8) {
            // This kind and kinds 9 to 18, 27, 28 and the default branch make no decision of their
            // own. Each casts both values and passes them to one static method.
            val l = target as com.applovin.impl.adview.a_2
            val d = payload as WebView
            com.applovin.impl.adview.a_2.n(l, d)
        } else if (kind==9) {
            val l = target as b5_2
            val d = payload as d3_2
            b5_2.e(l, d)
        } else if (kind==10) {
            val l = target as h2_2
            val d = payload as AppLovinAd
            h2_2.f(l, d)
        } else if (kind==11) {
            val l = target as AppLovinNativeAdLoadListener
            val d = payload as AppLovinError
            l2_2.i(l, d)
        } else if (kind==12) {
            val l = target as MaxAdViewImpl
            val d = payload as v2_2
            MaxAdViewImpl.b(l, d)
        } else if (kind==13) {
            val l = target as MaxFullscreenAdImpl
            val d = payload as String
            MaxFullscreenAdImpl.j(l, d)
        } else if (kind==14) {
            val l = target as p1_2
            val d = payload as String
            p1_2.h(l, d)
        } else if (kind==15) {
            val l = target as com.applovin.impl.sdk.j_2
            val d = payload as AppLovinSdk.SdkInitializationListener
            com.applovin.impl.sdk.j_2.t(l, d)
        } else if (kind==16) {
            val l = target as k_2
            val d = payload as AppLovinBidTokenCollectionListener
            k_2.b(l, d)
        } else if (kind==17) {
            val l = target as BannerCallback
            val d = payload as Banner
            com.chartboost.sdk.impl.p1_2.a(l, d)
        } else if (kind==18) {
            val l = target as InterstitialCallback
            val d = payload as Interstitial
            t7_2.c(l, d)
        } else if (kind==19) {
            val l = target as String
            val d = payload as com.facebook.appevents.d_2
            z7.a_2.a
            // The call is attempted only when o8.a_2.b returns false for this class. Any Throwable
            // it raises is handed to o8.a_2.a instead of escaping run().
            if (!o8.a_2.b(z7.a_2::class.java)) {
                try {
                    z7.a_2.a.c(l, d)
                } catch (e: Throwable) {
                    o8.a_2.a(z7.a_2::class.java, e)
                }
            }
        } else if (kind==20) {
            val l = target as com.google.android.exoplayer2.audio.b_2.a_2
            val d = payload as s9.d_2
            eb.f0_2.a
            l.b.o(d)
        } else if (kind==21) {
            val l = target as com.google.android.exoplayer2.source.m_2
            val d = payload as u9.u_2
            // z is set to d only when s is null. Otherwise it is set to a new b_2 built from the
            // constant.
            l.z = if (l.s == null) d else u9.u_2.b_2(-9223372036854775807L)
            l.A = d.getDurationUs()
            // For example, with G false and a duration equal to -9223372036854775807L, B is true
            // and C becomes 7. A duration of 5000000 gives B false and C 1.
            l.B = !l.G && d.getDurationUs() == -9223372036854775807L
            l.C = if (l.B) 7 else 1
            (l.h as com.google.android.exoplayer2.source.n_2).t(
                l.A,
                d.isSeekable(),
                l.B
            )
            // l() is called only after the new duration and seek values have been passed to t, and
            // only when w is false.
            if (!l.w) {
                l.l()
            }
        } else if (kind==22) {
            target as AdsMediaSource.a_2
            AdsMediaSource.k
            throw NullPointerException()
        } else if (kind==23) {
            val l = target as fb.k_2.a_2
            val d = payload as fb.l_2
            eb.f0_2.a
            l.b.onVideoSizeChanged(d)
        } else if (kind==24) {
            val l = target as ie.n_2
            val d = payload as TaskCompletionSource<Any?>
            try {
                // Both outcomes complete the task source: a value from d() becomes the result, and
                // an Exception becomes its failure. An Error is not caught and propagates.
                d.setResult(l.d())
            } catch (e: Exception) {
                d.setException(e)
            }
        } else if (kind==25) {
            val l = target as AppStartTrace
            val d = payload as we.m_2.b_2
            AppStartTrace.x
            // The builder is finished here, and the built message is sent together with the
            // FOREGROUND_BACKGROUND constant.
            l.c.c(
                d.build() as we.m_2,
                we.d_2.FOREGROUND_BACKGROUND
            )
        } else if (kind==26) {
            val l = target as te.a_2
            val d = payload as Timer
            te.a_2.g
            val measurement = l.b(d)
            // A null measurement from b(d) is dropped, so the list never gains a null entry from
            // this branch.
            if (measurement != null) {
                l.a.add(measurement)
            }
        } else if (kind==27) {
            val l = target as BannerAdView
            val d = payload as e7_2
            e7_2.b(l, d)
        } else if (kind==28) {
            val l = target as InterstitialAd
            val d = payload as gj_2
            gj_2.c(l, d)
        } else {
            // Reached for any kind above 28 or below 0, so a kind outside the expected range still
            // runs this call if its values happen to cast.
            val l = target as TestSuiteActivity
            val d = payload as LevelPlayBannerAdView
            iu.d(l, d)
        }
    }
}
