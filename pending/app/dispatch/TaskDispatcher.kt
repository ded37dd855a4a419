/*
 * Runs deferred work chosen by a case number, on two captured values that are cast per case, in
 * the same pattern as CallbackDispatcher. The cases deliver player messages, wire up and release
 * media-session controllers, log billing, fill a LazyProvider, complete tasks, and call ad-SDK
 * methods. Case 4 hands follow-up work to a CallbackDispatcher of type 4, run through a
 * PostingExecutor. No branch matches type 0, so type 0 and any unlisted value fall to the
 * BannerViewPager call.
 */
package app.dispatch

import android.app.job.JobParameters
import android.content.Context
import android.net.Uri
import android.widget.ImageView
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.session.h_2
import androidx.media3.session.l_2
import androidx.media3.session.m_2
import androidx.media3.session.o_2
import androidx.media3.session.s_2
import androidx.media3.session.u_2
import androidx.media3.session.v_2
import billing.BillingEventLogger
import billing.BillingSupport
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.j_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.w2_2
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.zhpan.bannerview.BannerViewPager
import app.runnables.Logger2
import components.LazyProvider
import exo.BufferedSink
import futures.FutureUtils
import futures.ListenableFuture
import inject.Provider
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import app.dispatch6.PlayerMessage
import app.dispatch6.PlayerMessageQueue
import safety.CrashGuard
import session.PostingExecutor
import tasks.TaskCompleter
import video.VideoEvents

/**
 * Runs one of several deferred tasks, chosen by [type], on the captured [first] and [second] values.
 */
class TaskDispatcher(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    /**
     * Each branch casts first and second on entry, and a mismatched pair throws a
     * ClassCastException.
     */
    override fun run() {
        when (type) {
            1 -> {
                (first as PlayerMessageQueue).run {
                    val message = second as PlayerMessage
                    try {
                        // The empty synchronized block waits until no other thread holds the
                        // message's monitor. It also makes writes done under that monitor visible
                        // before isCanceled is read.
                        synchronized(message) {}
                        // A cancelled message is neither delivered nor marked processed.
                        // `return@run` leaves only the scope block.
                        if (message.isCanceled) return@run
                        try {
                            // The finally block marks the message processed even if handleMessage
                            // throws. An ExoPlaybackException is logged and rethrown inside a
                            // RuntimeException.
                            message.target.handleMessage(message.type, message.payload)
                        } finally {
                            message.markAsProcessed(true)
                        }
                    } catch (e: ExoPlaybackException) {
                        Logger2.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                        throw RuntimeException(e)
                    }
                }
            }
            2 -> {
                (first as androidx.media3.exoplayer.audio.b_2.a_2).b.b(second as String)
            }
            3 -> {
                (first as VideoEvents.Dispatcher).run {
                    listener.onError(second as Exception)
                }
            }
            4 -> {
                val controller = (first as m_2)
                val releaseTarget = (second as l_2?)
                // j is assigned even when releaseTarget is null. k(releaseTarget) runs only for a
                // non-null target while the flag k is true. The added listener later releases the
                // target if the controller's value ends up a Cancellation.
                controller.j = releaseTarget
                if (releaseTarget != null && controller.k) {
                    controller.k(releaseTarget)
                }
                controller.addListener(CallbackDispatcher(4, controller, releaseTarget), PostingExecutor(controller))
            }
            5 -> {
                val it = first as androidx.media3.session.n_2
                val listener = second as o_2.a_2
                // The listener's d is called only when n is false.
                if (!it.n) listener.d(it)
            }
            6 -> {
                val service = first as s_2
                // A null result from s_2.u skips the call to p.
                val holder = s_2.u(second as ListenableFuture<*>) as h_2?
                if (holder != null) {
                    service.p(holder)
                }
            }
            7 -> {
                val it = first as u_2
                val key = second as v_2
                // The key is removed from both h and g. A stored future is released only if
                // cancel(true) fails, meaning it had already completed. Every path, including the
                // two failure paths, sets key.a.s to null.
                it.h.remove(key)
                val future = it.g.remove(key) as ListenableFuture<*>?
                if (future != null && !future.cancel(true)) {
                    val controller = try {
                        FutureUtils.getDone(future) as l_2
                    } catch (e: CancellationException) {
                        Logger2.warn(
                            "MediaController",
                            "MediaController future failed (so we couldn't release it)",
                            e
                        )
                        key.a.s = null
                        return
                    } catch (e: ExecutionException) {
                        Logger2.warn(
                            "MediaController",
                            "MediaController future failed (so we couldn't release it)",
                            e
                        )
                        key.a.s = null
                        return
                    }
                    controller.release()
                }
                key.a.s = null
            }
            8 -> {
                AppLovinFullscreenActivity.a(first as AppLovinFullscreenActivity, second as Long)
            }
            9 -> {
                MaxFullscreenAdImpl.b_2.e(first as MaxFullscreenAdImpl.b_2, second as w2_2)
            }
            10 -> {
                AppLovinAdServiceImpl.e(first as AppLovinAdLoadListener, second as com.applovin.impl.sdk.ad.b_2)
            }
            11 -> {
                j_2.h(first as j_2, second as AppLovinSdkInitializationConfiguration)
            }
            12 -> {
                com.applovin.impl.sdk.m_2.b(first as com.applovin.impl.sdk.m_2, second as Long)
            }
            13 -> {
                ImageViewUtils.b(first as Uri, second as ImageView)
            }
            14 -> {
                val logger = first as com.facebook.b_2
                androidx.activity.l_2.g(second)
                logger.a()
            }
            15 -> {
                val billingClientVersion = first as BillingSupport.BillingClientInfo
                val context = second as Context
                if (!CrashGuard.isCrashing(BillingEventLogger::class.java)) {
                    try {
                        BillingEventLogger.INSTANCE.log(billingClientVersion, context.packageName)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(BillingEventLogger::class.java, e)
                    }
                }
            }
            // Passing false tells JobScheduler not to reschedule this job.
            16 -> {
                (first as JobInfoSchedulerService).jobFinished(second as JobParameters, false)
            }
            17 -> {
                val output = first as BufferedSink
                val sink = second as BufferedSink.Listener
                // The size is read under the output's lock, but onUpdate runs after the lock is
                // released.
                val outputSize = synchronized(output.lock) { output.size }
                sink.onUpdate(outputSize)
            }
            18 -> {
                val instance = (first as LazyProvider)
                val provider = second as Provider
                // A second call throws, because delegate no longer equals EMPTY. This check runs
                // before the lock is taken.
                if (instance.delegate != LazyProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the lock, the handler is taken and cleared and the provider installed. The
                // handler is invoked afterwards, outside the lock, and `!!` throws if no handler
                // was set.
                val accumulator = synchronized(instance) {
                    val result = instance.handler
                    instance.handler = null
                    instance.delegate = provider
                    result
                }
                accumulator!!.handle(provider)
            }
            19 -> {
                // Unlike CallbackDispatcher case 22, success sets no result. An Exception is
                // reported to the completer and then rethrown.
                val completion = second as TaskCompleter.Completion
                (first as Runnable).run {
                    try {
                        this.run()
                    } catch (exception: Exception) {
                        (completion as TaskCompleter.CompletionImpl).outer.setException(exception)
                        throw exception
                    }
                }
            }
            else -> {
                // Type 0 also ends here, because no branch lists it.
                BannerViewPager.b(first as BannerViewPager, second as List<*>)
            }
        }
    }
}
