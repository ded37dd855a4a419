/*
 * Runs one of many deferred actions: the constructor stores a target object and an integer kind,
 * and run() picks the action by kind and casts the target to the type that action needs. Most
 * kinds just hand the target to a helper method. Kinds 0, 4, 12, 13, 14 and 23 to 26 run their
 * logic inline, and kinds 0, 4 and 14 guard it with a check so the main work is skipped on later
 * runs. The caller must pair each kind with a matching target, because a mismatch only fails at
 * run time.
 */
package app.dispatch3

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.LocaleList

import androidx.fragment.app.Fragment
import androidx.media3.session.a0

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.chartboost.sdk.impl.o9_2
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.ironsource.cm_2
import com.ironsource.el_2
import com.ironsource.hd_2
import com.ironsource.hl_2
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.ok_2
import com.ironsource.pd_2
import com.ironsource.v3_2
import com.ironsource.x5_2
import com.ironsource.zr
import com.music.player.power.ConfigPreferences
import com.music.player.ui.widget.PlayAnimDialog
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader
import com.vungle.ads.internal.load.BaseAdLoader

import app.dispatch6.DispatchAdapter

import app.dispatch3.e_2
import app.dispatch3.q_2

/**
 * The target is untyped, so a wrong target for the given kind is caught only by the cast in run(),
 * as a ClassCastException.
 */
class DispatchRunnable(
    private val target: Any?, private val kind: Int
): Runnable {

    override fun run() {
        when (kind) {
            // On API 33 and later, this copies stored locales and enables the component only while
            // it is not yet enabled; e_2.g is set to true on every run at any API level.
            0 -> (target as Context).let { context ->
                if (Build.VERSION.SDK_INT >= 33) {
                    val componentName = ComponentName(
                        context,
                        "androidx.appcompat.app.AppLocalesMetadataHolderService",
                    )
                    val service = context.packageManager.getComponentEnabledSetting(componentName)
                    // Any state other than ENABLED, including the default state, enters the block,
                    // so it keeps running until the component has been enabled once.
                    if (service != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        // The locales come from the locale service of a delegate when k0.a_2.b()
                        // is true; otherwise e_2.d is used, or k0.j_2.b when e_2.d is null.
                        val appLocales = if (k0.a_2.b()) {
                            // Ask the locale service of the first live delegate for the app locales
                            var localeManager: Any? = null
                            for (reference in e_2.h) {
                                // Cleared references are skipped, and the loop stops at the first
                                // delegate whose g() is non-null.
                                val delegate = reference.get() ?: continue
                                val delegateContext = delegate.g()
                                if (delegateContext != null) {
                                    localeManager = delegateContext.getSystemService(Context.LOCALE_SERVICE)
                                    break
                                }
                            }
                            if (localeManager != null) {
                                val localeList: LocaleList = e_2.b_2.a(localeManager)
                                k0.j_2(k0.l_2(localeList))
                            } else {
                                // No live delegate supplied a context, so k0.j_2.b is used.
                                k0.j_2.b
                            }
                        } else {
                            e_2.d ?: k0.j_2.b
                        }
                        // Stored locales are written only when the current list is empty, so
                        // locales that are already set are never overwritten.
                        if (appLocales.a.isEmpty()) {
                            // If the app locales are currently empty, we should just read from
                            // the default storage
                            val storedLocales = q_2.b(context)
                            // If the service is null, the write is skipped but the component is
                            // still enabled below.
                            context.getSystemService(Context.LOCALE_SERVICE)?.let {
                                e_2.b_2.b(it, e_2.a_2.a(storedLocales))
                            }
                        }
                        // We then enable the Service
                        context.packageManager.setComponentEnabledSetting(
                            componentName,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP,
                        )
                    }
                }
                e_2.g = true
            }
            1 -> Fragment.c(target as Fragment)
            // The block is empty, so this only waits until any other holder of b_4 releases the
            // lock.
            2 -> synchronized((target as a0).b_4) {}
            3 -> {
                target as z3.j_2
                throw NullPointerException()
            }
            4 -> (target as androidx.room.g_2).let { cur ->
                val triggered = cur.c > 0
                // compareAndSet is evaluated first, so q becomes true even when c is 0; for
                // example, with c=0 and q=false, nothing is submitted and q stays true.
                if (cur.q.compareAndSet(false, true) && triggered) {
                    // The flag n picks the transaction executor l.c or the query executor l.b, and
                    // a null executor throws with the lateinit-style message.
                    val executor = if (cur.n) {
                        cur.l.c ?: throw UninitializedPropertyAccessException(
                            "lateinit property internalTransactionExecutor has not been initialized"
                        )
                    } else {
                        cur.l.b ?: throw UninitializedPropertyAccessException(
                            "lateinit property internalQueryExecutor has not been initialized"
                        )
                    }
                    executor.execute(cur.t)
                }
            }
            5 -> AppLovinFullscreenActivity.b(target as AppLovinFullscreenActivity)
            6 -> MessagingServiceImpl.d(target as CommunicatorMessageImpl)
            7 -> com.applovin.impl.sdk.d_2.c(target as com.applovin.impl.sdk.d_2)
            8 -> com.applovin.impl.sdk.j_2.u(target as com.applovin.impl.sdk.j_2)
            9 -> com.applovin.impl.sdk.network.b_2.d(target as com.applovin.impl.sdk.network.b_2)
            10 -> com.chartboost.sdk.impl.c_2.a(target as com.chartboost.sdk.impl.c_2)
            11 -> o9_2.a(target as o9_2)
            12 -> (target as v7.c_2).let { cur ->
                if (o8.a_2.b(v7.c_2::class.java)) {
                    return
                } else {
                    try {
                        cur.b()
                    } catch (t: Throwable) {
                        o8.a_2.a(v7.c_2::class.java, t)
                    }
                }
            }
            13 -> (target as p9.g_2).let { cur ->
                val eventTime = cur.D()
                cur.I(eventTime, 1028, DispatchAdapter(eventTime, 0x10))
                cur.g.c()
            }

            14 -> (target as AppStartTrace).let { cur ->
                if (cur.r != null) {
                    return
                }
                cur.r = Timer()
                val traceBuilder = we.m_2.A()
                traceBuilder.s("_experiment_onDrawFoQ")
                traceBuilder.q(cur.d().b)
                val startTime = cur.d()
                val onDrawTime = cur.r
                // The duration is the gap between the two timer readings; for example, d().c =
                // 1000 and r.c = 1500 record 500.
                traceBuilder.r(onDrawTime.c - startTime.c)
                val traceMetricBuilder = cur.f
                traceMetricBuilder.l(traceBuilder.build())
                // The second metric is added only when i is set, and it spans from d() to b().
                if (cur.i != null) {
                    val procBuilder = we.m_2.A()
                    procBuilder.s("_experiment_procStart_to_classLoad")
                    procBuilder.q(cur.d().b)
                    procBuilder.r(cur.b().c - cur.d().c)
                    traceMetricBuilder.l(procBuilder.build())
                }
                traceMetricBuilder.p(cur.w.toString())
                traceMetricBuilder.o(cur.u.toLong(), "onDrawCount")
                traceMetricBuilder.k(cur.s.a())
                cur.g(traceMetricBuilder)
            }

            15 -> el_2.f(target as el_2)
            16 -> hd_2.L(target as hd_2)
            // when matches by value, so listing 27 here does not change dispatch.
            27 -> InterstitialAdLoader.b(target as cm_2)
            17 -> hl_2.q(target as hl_2)
            18 -> com.ironsource.lifecycle.b_2.b(target as com.ironsource.lifecycle.b_2)
            19 -> pd_2.i(target as pd_2)
            20 -> v3_2.f(target as ok_2)
            21 -> x5_2.H(target as x5_2)
            22 -> zr.d(target as IronSourceError)
            23 -> (target as PlayAnimDialog).let { cur ->
                val index = ConfigPreferences.getCurrentThemeIndex2()
                var nextItem = index + 1
                val adapter = cur.binding.bannerViewPager.data
                // Wraps to the first item; for example, index 2 with 3 items gives 3, which is
                // reset to 0, and null data counts as size 0.
                if (nextItem >= (adapter?.size ?: 0)) {
                    nextItem = 0
                }
                cur.binding.bannerViewPager.setCurrentItem(nextItem)

            }

            24 -> (target as ak.a_2<*>).let { cur ->
                cur.invoke()
            }

            25 -> (target as sg.j_2<*>).let { cur ->
                val source = cur.a
                // Every listener of cur.a receives the same source.instance, in list order.
                for (listener in source.listeners) {
                    listener.b(source.instance)
                }
            }

            26 -> (target as vg.a_2).let { cur ->
                for (item in cur.b) {
                    item.a()
                }
            }
            else -> BaseAdLoader.a(target as BaseAdLoader)
        }
    }

}
