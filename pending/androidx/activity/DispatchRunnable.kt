/*
 * Runs one of many deferred one-shot actions picked by action, with handle cast to the type that
 * the branch needs. Most branches call a single method on the handle. The longer ones send an
 * event, register a remote invalidation callback, read the messaging auto-init setting under a
 * lock, flush a batch processor and record a pre-draw startup trace. Values that are not listed,
 * including 5 and 22, fall to the last branch and cast handle to TestSuiteActivity, so a wrong
 * pairing of handle and action ends in ClassCastException.
 */
package androidx.activity

import analytics.EventCollector
import android.content.Context
import android.os.RemoteException
import android.util.Log
import androidx.appcompat.widget.w1_2
import androidx.media3.exoplayer.dash.DashMediaSource
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.t1_2
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.chartboost.sdk.impl.cc_2
import com.facebook.appevents.i_2
import com.facebook.login.DeviceAuthDialog
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.ironsource.el_2
import com.ironsource.fv
import com.ironsource.hd_2
import com.ironsource.md_2
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import app.events.CallbackAdapter
import flow.BatchProcessor
import jobs.JobHandle
import app.ui.click.MenuClickHandler
import safety.CrashGuard
import tasks.TaskQueue
import tracing.TraceRecord
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class DispatchRunnable(@JvmField val handle: Any?, @JvmField val action: Int) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (action) {
            0 -> ComponentActivity.c(handle as ComponentActivity)
            1 -> (handle as w1_2).c(false)
            // The current event info is sent with code 1028 and with a callback adapter built from
            // the same info, and listeners are released afterwards.
            2 -> (handle as EventCollector).run {
                val serialized = currentEventInfo()
                val listener = CallbackAdapter(serialized, 3)
                sendEvent(serialized, 1028, listener)
                listeners.release()
            }

            3 -> (handle as DashMediaSource).run {
                val index = DashMediaSource.Q
                x()
            }

            4 -> (handle as TaskQueue.Entry).execute()
            6 -> (handle as androidx.media3.ui.c_2).run {
                val values = androidx.media3.ui.c_2.y0
                o()
            }

            7 -> (handle as MenuClickHandler).refresh()
            8 -> (handle as Context).run {
                // A core size of 0 and a maximum of 1 allow at most one worker, and the 0 ms
                // keep-alive lets that worker end once the queue is empty.
                val executor = ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
                executor.execute(r(this, 8))
            }

            9 -> (handle as androidx.room.e_2).run {
                try {
                    // Nothing happens without the service g. The value returned by C0 is stored in
                    // e before b.a(f) runs, and a RemoteException is logged without reaching b.a.
                    val service = this@run.g
                    if (service != null) {
                        this@run.e = service.C0(this@run.h, this@run.a)
                        this@run.b.a(this@run.f)
                    }
                } catch (e: RemoteException) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                }
            }

            10 -> {
                handle as JobHandle
                throw NullPointerException()
            }
            11 -> com.applovin.impl.sdk.f_2.a(handle as com.applovin.impl.sdk.f_2)
            12 -> com.applovin.impl.sdk.j_2.p(handle as com.applovin.impl.sdk.j_2)
            13 -> AppLovinNativeAdImpl.w(handle as AppLovinNativeAdImpl)
            14 -> t1_2.D(handle as t1_2)
            15 -> MaxAdPlacer.b(handle as MaxAdPlacer)
            16 -> cc_2.b(handle as () -> Unit)
            17 -> (handle as com.facebook.appevents.p_2).run {
                val tag = i_2.a
                // Nothing runs while CrashGuard blocks i_2, and any Throwable from i_2.d is
                // reported to CrashGuard instead of propagating.
                if (!CrashGuard.isBlocked(i_2::class.java)) {
                    try {
                        i_2.d(this)
                    } catch (th: Throwable) {
                        CrashGuard.report(i_2::class.java, th)
                    }
                }
            }

            18 -> com.facebook.internal.j_2.f(handle as com.facebook.internal.j_2)
            19 -> (handle as DeviceAuthDialog).run {
                val index = DeviceAuthDialog.m
                l()
            }

            20 -> {
                val outer = (handle as BatchProcessor.FlushTask).outer
                // A flush needs something pending and at least one of the two low flag bits set,
                // so flags 4 skips the flush and flags 5 flushes.
                if (outer.pending != null) {
                    if (outer.flags and 3 != 0) {
                        outer.flush()
                    }
                }
            }
            21 -> {
                val period = handle as com.google.android.exoplayer2.source.m_2
                // r.a is called for the period only while M is false.
                if (!period.M) period.r.a(period)
            }
            23 -> (handle as FirebaseMessaging).run {
                val index = FirebaseMessaging.o
                val autoInit = g
                // The setting is read under the lock of autoInit. a() runs first, then a non-null
                // c decides, and otherwise a.h() supplies the value.
                val enabled = synchronized(autoInit) {
                    autoInit.a()
                    val configured = autoInit.c
                    configured ?: a.h()
                }
                if (enabled) {
                    d()
                }
            }
            24 -> (handle as AppStartTrace).run {
                // q acts as a once-only guard, because the first run sets it and later runs skip
                // this block. The duration is the difference between the c fields of the stop
                // timer and the start timer.
                if (q == null) {
                    q = Timer()
                    val metricField = TraceRecord.newBuilder()
                    metricField.setName("_experiment_preDrawFoQ")
                    metricField.setStartTime(d().b)
                    val start = d()
                    val stop = q
                    metricField.setDuration(stop.c - start.c)
                    val metric = metricField.build()
                    val field = f
                    field.addChild(metric)
                    g(field)
                }
            }

            25 -> el_2.g(handle as el_2)
            26 -> fv.f(handle as fv)
            27 -> hd_2.I(handle as hd_2)
            28 -> md_2.b(handle as md_2)
            else -> TestSuiteActivity.d(handle as TestSuiteActivity)
        }
    }
}
