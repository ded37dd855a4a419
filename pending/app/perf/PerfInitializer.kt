/*
 * Sets up Firebase performance monitoring, all within init and in this order. A shared monitor is
 * registered for activity lifecycle callbacks once and given a new callback. Only when
 * remoteConfig is non-null is the shared AppStartTrace created or reused, registered once and
 * submitted to executor. Gauge collection on SessionManager starts last, whatever remoteConfig is.
 */
package app.perf

import android.app.Application
import android.content.Context
import androidx.lifecycle.z_2
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.session.SessionManager
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.k_2
import ve.i_2
import wc.e_2
import wc.g_2

class PerfInitializer(firebaseApp: e_2, remoteConfig: g_2?, executor: Executor) {

    init {
        firebaseApp.a()
        val context: Context = firebaseApp.a
        val perf = me.a_2.e()
        val logcatEnabled = i_2.a(context)
        me.a_2.d.b = logcatEnabled
        perf.c.b(context)
        val monitor = le.a_2.a()
        // monitor.q marks the monitor as registered; testing and setting it under the monitor's
        // lock stops two concurrent initializers from registering it twice.
        synchronized(monitor) {
            if (!monitor.q) {
                val applicationContext = context.applicationContext
                // When the application context is not an Application, nothing is registered and q
                // stays false, so a later construction tries again.
                if (applicationContext is Application) {
                    applicationContext.registerActivityLifecycleCallbacks(monitor)
                    monitor.q = true
                }
            }
        }
        val callback = ke.d_2()
        synchronized(monitor.h) { monitor.h.add(callback) }
        if (remoteConfig != null) {
            val trace: AppStartTrace = if (AppStartTrace.z != null) {
                AppStartTrace.z
            } else {
                val transport = ue.d_2.t
                val clock = k_2()
                // Double-checked creation of the shared AppStartTrace instance
                if (AppStartTrace.z == null) {
                    synchronized(AppStartTrace::class.java) {
                        if (AppStartTrace.z == null) {
                            // The executor has no core threads and at most one, and an idle thread
                            // ends after AppStartTrace.y + 10 seconds.
                            AppStartTrace.z = AppStartTrace(
                                transport,
                                clock,
                                me.a_2.e(),
                                ThreadPoolExecutor(
                                    0, 1, AppStartTrace.y + 10L, TimeUnit.SECONDS, LinkedBlockingQueue()
                                )
                            )
                        }
                    }
                }
                AppStartTrace.z!!
            }
            synchronized(trace) {
                if (!trace.b) {
                    z_2.j.g.a(trace)
                    val applicationContext2 = context.applicationContext
                    if (applicationContext2 is Application) {
                        applicationContext2.registerActivityLifecycleCallbacks(trace)
                        trace.w = trace.w || AppStartTrace.f(applicationContext2)
                        trace.b = true
                        trace.g = applicationContext2
                    }
                }
            }
            // This runs even when the trace was registered by an earlier construction.
            executor.execute(AppStartTrace.b_2(trace))
        }
        SessionManager.getInstance().initializeGaugeCollection()
    }
}
