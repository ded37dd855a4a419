/*
 * Holds one target object and one argument and, when run, casts both to the types that the integer
 * type code selects, then forwards them to a single handler. The branches fall into a few groups:
 * playback-info acknowledgement for two player classes, future and cancellation handling, queue
 * and timer scheduling, and one-line forwarding to static helper methods. A DispatchTask keeps no
 * state of its own; any state lives in the target it updates. The creator has to pair each type
 * code with matching target and argument types, because the casts are only checked when run
 * executes.
 */
package app.dispatch6

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.widget.ImageView

import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.profileinstaller.ProfileInstallerInitializer

import browser.BrowserService
import concurrent.ListenableFuture
import crashshield.CrashGuard
import decoder.LegacyDecoderCounters
import futures.BaseFuture
import futures.SettableResult
import indexing.IndexingScheduler
import legacyrenderer.LegacyRendererEvents
import legacyutil.AudioUtil
import legacyutil.LegacyChecks
import playlist.MergedTimeline
import renderer.RendererEvents
import selection.Selector
import services.TaskRunner
import sqlite.InterceptingDatabase
import sqlite.SerialExecutor
import tracking.TrackedEvent
import tracking.Tracker
import app.runnables.Logger2
import util.StateChecks
import app.runnables.Util
import work.WorkRunner
import workutil.ForegroundRunner

import com.applovin.impl.h2_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinAd
import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.callbacks.BannerCallback
import com.chartboost.sdk.callbacks.RewardedCallback
import com.chartboost.sdk.impl.ha_2
import com.chartboost.sdk.impl.p1_2
import com.google.android.exoplayer2.k_2
import com.google.android.exoplayer2.m_2
import com.ironsource.el_2
import com.ironsource.fl_2
import com.ironsource.fv
import com.ironsource.hl_2
import com.ironsource.hp
import com.ironsource.pq
import com.ironsource.sj_2
import com.ironsource.vl_2
import com.ironsource.wl_2
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayInitListener

import java.util.Arrays
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

/**
 * Runs one of several deferred callbacks, chosen by [type], on [target] and [arg].
 */
class DispatchTask(val type: Int, val target: Any?, val arg: Any?) : Runnable {
    /**
     * Every branch returns as soon as it finishes, so at most one handler runs for each call. A
     * target or argument of the wrong type for the chosen code fails with a ClassCastException
     * before any work is done.
     */
    override fun run() {
        when (this.type) {
            0 -> {
                val mediaPlayerHandle = target as MediaPlayerHandle
                val internalPlaybackInfoMessage = arg as PlayerMessageQueue.PlaybackInfoUpdate
                // The message's acknowledgement count is subtracted from the handle's pending
                // count. If 3 operations are pending and this message carries 2, the result is 1,
                // so only the discontinuity and reason fields below are recorded and the new
                // playback info is not applied yet.
                mediaPlayerHandle.pendingOperationAcks -= internalPlaybackInfoMessage.operationAcks
                val allAcknowledged = mediaPlayerHandle.pendingOperationAcks == 0
                if (internalPlaybackInfoMessage.hasPositionDiscontinuity) {
                    // The reason is stored on the handle rather than used at once, so a
                    // discontinuity reported by an earlier message that was not the last
                    // acknowledgement still takes effect once the count reaches zero.
                    mediaPlayerHandle.pendingDiscontinuityReason = internalPlaybackInfoMessage.discontinuityReason
                    mediaPlayerHandle.pendingDiscontinuity = true
                }
                if (internalPlaybackInfoMessage.hasPlayWhenReadyChangeReason) {
                    mediaPlayerHandle.pendingPlayWhenReadyChangeReason = internalPlaybackInfoMessage.playWhenReadyChangeReason
                }
                if (allAcknowledged) {
                    val timeline = internalPlaybackInfoMessage.playbackInfo.timeline
                    // Going from a non-empty timeline to an empty one resets the masking window
                    // index to -1 and its position to 0.
                    if (!mediaPlayerHandle.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        mediaPlayerHandle.maskingWindowIndex = -1
                        mediaPlayerHandle.maskingWindowPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline must be a CombinedTimeline. Its child timelines are
                        // handed to the source holders by position, and the state check requires
                        // one child for each holder.
                        val list = Arrays.asList(*(timeline as CombinedTimeline).timelines)
                        StateChecks.checkState(list.size == mediaPlayerHandle.sourceHolders.size)
                        for (i in list.indices) {
                            (mediaPlayerHandle.sourceHolders[i] as MediaPlayerHandle.SourceHolder).timeline = list[i]
                        }
                    }
                    // The start position keeps this sentinel value unless a position discontinuity
                    // is found below.
                    var windowStartPositionUs = -9223372036854775807L
                    var positionDiscontinuity = false
                    if (mediaPlayerHandle.pendingDiscontinuity) {
                        // A discontinuity is counted when the new period id differs from the
                        // current one or when the requested content position differs from the
                        // current position.
                        positionDiscontinuity = !internalPlaybackInfoMessage.playbackInfo.periodId.equals(mediaPlayerHandle.playbackInfo.periodId) || internalPlaybackInfoMessage.playbackInfo.requestedContentPositionUs != mediaPlayerHandle.playbackInfo.positionUs
                        if (positionDiscontinuity) {
                            // For an empty timeline or an ad period, the requested content
                            // position is used as it is.
                            if (timeline.isEmpty() || internalPlaybackInfoMessage.playbackInfo.periodId.isAd()) {
                                windowStartPositionUs = internalPlaybackInfoMessage.playbackInfo.requestedContentPositionUs
                            } else {
                                val mediaPeriodId = internalPlaybackInfoMessage.playbackInfo.periodId
                                val period = mediaPlayerHandle.period
                                val periodUid = mediaPeriodId.periodUid
                                // getPeriodByUid fills the handle's reused period object in place,
                                // and the next line reads positionInWindowUs from it. For example,
                                // a requested content position of 2,000,000 µs and a window offset
                                // of 500,000 µs give 2,500,000 µs.
                                timeline.getPeriodByUid(periodUid, period)
                                windowStartPositionUs = internalPlaybackInfoMessage.playbackInfo.requestedContentPositionUs + period.positionInWindowUs
                            }
                        }
                    }
                    // The pending flag is cleared before the update, so a later message only
                    // reports a discontinuity if it sets the flag again.
                    mediaPlayerHandle.pendingDiscontinuity = false
                    mediaPlayerHandle.updatePlaybackInfo(internalPlaybackInfoMessage.playbackInfo, 1, mediaPlayerHandle.pendingPlayWhenReadyChangeReason, positionDiscontinuity, mediaPlayerHandle.pendingDiscontinuityReason, windowStartPositionUs, -1, false)
                    return
                }
                return
            }
            1 -> {
                val drmEvent = target as androidx.media3.exoplayer.drm.b_2.a_2
                (this.arg as androidx.media3.exoplayer.drm.b_2).X(drmEvent.a, drmEvent.b)
                return
            }
            2 -> {
                val update = this.target as Selector.Update
                // Only the value held by the update's source reaches the selector.
                Selector.applyUpdate(this.arg as Selector, update.source.value)
                return
            }
            3 -> {
                androidx.activity.l_2.g(this.target)
                val adsSourceValue = AdsMediaSource.k
                throw NullPointerException()
            }
            4 -> {
                val dispatcher = target as RendererEvents.Dispatcher
                val counters = arg as DecoderCounters
                val sdkInt = Util.sdkInt
                // The decoder counters are given to the dispatcher's listener when the renderer is
                // disabled.
                dispatcher.listener.onDisabled(counters)
                return
            }
            5 -> {
                val listenableFuture = target as ListenableFuture<*>
                val handler = arg as BrowserService.Result
                val legacyStubValue = androidx.media3.session.q_2.o
                try {
                    // get() waits until the future completes, so this branch blocks its thread if
                    // the future is still pending. A non-null list is converted by D before it is
                    // sent, and a null result is sent as null.
                    val list2 = listenableFuture.get() as List<Nothing>?
                    handler.sendResult(if (list2 != null) androidx.media3.session.d0_2.D(list2) else null)
                    return
                } catch (e: InterruptedException) {
                    // Interruption, cancellation and execution failure are each logged and
                    // reported with sendError. Any other exception is not caught here.
                    Logger2.warn("MLSLegacyStub", "Library operation failed", e)
                    handler.sendError()
                    return
                } catch (e2: CancellationException) {
                    Logger2.warn("MLSLegacyStub", "Library operation failed", e2)
                    handler.sendError()
                    return
                } catch (e3: ExecutionException) {
                    Logger2.warn("MLSLegacyStub", "Library operation failed", e3)
                    handler.sendError()
                    return
                }
            }
            6 -> {
                val session = target as androidx.media3.session.s_2
                val sessionFuture = arg as ListenableFuture<*>
                val sessionValue = androidx.media3.session.s_2.A
                // p is called on the session only when u returns a non-null result for the future.
                val result = androidx.media3.session.s_2.u(sessionFuture) as androidx.media3.session.h_2?
                if (result != null) {
                    session.p(result)
                }
                return
            }
            7 -> {
                val callback = target as androidx.media3.session.z_2.f_2
                val controllerInfo = arg as androidx.media3.session.v_2.d_2
                val stubValue = androidx.media3.session.z_2.t
                try {
                    // A RemoteException from the callback is logged with the controller info and
                    // swallowed, so one failing controller does not stop the task. Other
                    // exceptions still propagate.
                    callback.e(controllerInfo)
                } catch (e4: RemoteException) {
                    Logger2.warn("MediaSessionLegacyStub", "Exception in " + controllerInfo, e4)
                }
                return
            }
            8 -> {
                val profileInstallerInitializer = target as ProfileInstallerInitializer
                val context = arg as Context
                // From API level 28 the handler comes from a helper on the initializer; below that
                // level a plain Handler on the main looper is used.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    ProfileInstallerInitializer.b_2.a(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Math.max(1000, 1) is 1000, so nextInt falls in 0 to 999 and the delayed post
                // fires between 5000 and 5999 ms later.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(androidx.activity.f_2(context, 8), (nextInt + 5000).toLong())
                return
            }
            9 -> {
                target as InterceptingDatabase
                arg as String
                throw NullPointerException()
            }
            10 -> {
                val runnable = target as Runnable
                val executor = arg as SerialExecutor
                try {
                    // The finally block makes the serial executor move on to its next task even
                    // when this runnable throws, so the queue keeps draining. The exception itself
                    // still propagates.
                    runnable.run()
                    return
                } finally {
                    executor.scheduleNext()
                }
            }
            11 -> {
                val workRunner = target as WorkRunner
                val listenableFuture = arg as ListenableFuture<*>
                // The given future is cancelled with interruption only when the work runner's
                // result future holds a Cancellation value; otherwise nothing happens.
                if (workRunner.resultFuture.value !is BaseFuture.Cancellation) {
                    return
                }
                listenableFuture.cancel(true)
                return
            }
            12 -> {
                val foregroundRunner = target as ForegroundRunner
                val settableResult = arg as SettableResult
                // If the runner's future has not been cancelled, the settable result follows the
                // worker's foreground-info future. If it has been cancelled, the settable result
                // is cancelled as well.
                if (foregroundRunner.future.value !is BaseFuture.Cancellation) {
                    settableResult.setFuture(foregroundRunner.worker.getForegroundInfoAsync())
                    return
                }
                settableResult.cancel(true)
                return
            }
            13 -> {
                // Both the target and the ad are passed straight to the static helper p.
                com.applovin.impl.adview.a_2.p(target as com.applovin.impl.adview.a_2, arg as AppLovinAd)
                return
            }
            14 -> {
                val helper = target as h2_2
                val context2 = arg as Context
                // The helper and the context are passed to the static method b.
                h2_2.b(helper, context2)
                return
            }
            15 -> {
                val sdk = target as com.applovin.impl.sdk.j_2
                // The argument string is forwarded with the SDK instance to the static method m.
                com.applovin.impl.sdk.j_2.m(sdk, arg as String)
                return
            }
            16 -> {
                val imageView = target as ImageView
                // The bitmap is applied to the image view through the utility method c.
                ImageViewUtils.c(imageView, arg as Bitmap)
                return
            }
            17 -> {
                // The rewarded callback and its ad are passed to the static helper b.
                ha_2.b(target as RewardedCallback, arg as Rewarded)
                return
            }
            18 -> {
                val bannerCallback = target as BannerCallback
                // The banner callback and its banner are passed to the static helper c.
                p1_2.c(bannerCallback, arg as Banner)
                return
            }
            19 -> {
                val scheduler = target as IndexingScheduler
                val timerTask = arg as TimerTask
                val tag = IndexingScheduler.TAG
                // While CrashGuard reports the scheduler class as crashing, the branch does
                // nothing.
                if (CrashGuard.isCrashing(IndexingScheduler::class.java)) {
                    return
                }
                try {
                    try {
                        if (scheduler.indexingTimer != null) {
                            // Any earlier timer is cancelled first, so each scheduler keeps at
                            // most one indexing timer of its own.
                            scheduler.indexingTimer!!.cancel()
                        }
                        scheduler.lastResult = null
                        val timer = Timer()
                        // The task runs at once and then every 1000 ms on the new timer's own
                        // thread, and lastResult has already been cleared. java.util.Timer throws
                        // IllegalStateException for a TimerTask that was scheduled or cancelled
                        // before, and the inner catch logs it.
                        timer.scheduleAtFixedRate(timerTask, 0L, 1000L)
                        scheduler.indexingTimer = timer
                        return
                    } catch (e: Exception) {
                        Log.e(IndexingScheduler.TAG, "Error scheduling indexing job", e)
                        return
                    }
                } catch (e2: Throwable) {
                    // Throwables that are not Exceptions, such as Errors, skip the inner catch and
                    // are passed to CrashGuard.
                    CrashGuard.handleThrowable(IndexingScheduler::class.java, e2)
                    return
                }
            }
            20 -> {
                val legacyPlayer = target as k_2
                val internalPlaybackInfoMessage2 = arg as m_2.d_2
                // This works like branch 0: C is reduced by the message's count c, and d, e, f and
                // g carry the discontinuity flag and the two reasons.
                legacyPlayer.C -= internalPlaybackInfoMessage2.c
                val allAcknowledged = legacyPlayer.C == 0
                if (internalPlaybackInfoMessage2.d) {
                    legacyPlayer.D = internalPlaybackInfoMessage2.e
                    legacyPlayer.E = true
                }
                if (internalPlaybackInfoMessage2.f) {
                    legacyPlayer.F = internalPlaybackInfoMessage2.g
                }
                if (allAcknowledged) {
                    val timeline = internalPlaybackInfoMessage2.b.timeline
                    // An empty new timeline after a non-empty one resets c0 to -1 and d0 to 0.
                    if (!legacyPlayer.b0.timeline.isEmpty() && timeline.isEmpty()) {
                        legacyPlayer.c0 = -1
                        legacyPlayer.d0 = 0L
                    }
                    if (!timeline.isEmpty()) {
                        // The MergedTimeline's child timelines are assigned by index to the
                        // entries of n, and the check requires the two counts to match.
                        val list3 = Arrays.asList(*(timeline as MergedTimeline).timelines)
                        LegacyChecks.checkState(list3.size == legacyPlayer.n.size)
                        for (i2 in list3.indices) {
                            (legacyPlayer.n[i2] as k_2.d_2).b = list3[i2]
                        }
                    }
                    var windowStartPositionUs = -9223372036854775807L
                    var positionDiscontinuity = false
                    if (legacyPlayer.E) {
                        // The discontinuity test and the start position below follow branch 0,
                        // using b0 as the current playback info and the reused period m.
                        positionDiscontinuity = !internalPlaybackInfoMessage2.b.periodId.equals(legacyPlayer.b0.periodId) || internalPlaybackInfoMessage2.b.requestedContentPositionUs != legacyPlayer.b0.positionUs
                        if (positionDiscontinuity) {
                            if (timeline.isEmpty() || internalPlaybackInfoMessage2.b.periodId.isAd()) {
                                windowStartPositionUs = internalPlaybackInfoMessage2.b.requestedContentPositionUs
                            } else {
                                val mediaPeriodId2 = internalPlaybackInfoMessage2.b.periodId
                                val period = legacyPlayer.m
                                val periodUid = mediaPeriodId2.periodUid
                                timeline.getPeriodByUid(periodUid, period)
                                windowStartPositionUs = internalPlaybackInfoMessage2.b.requestedContentPositionUs + period.positionInWindowUs
                            }
                        }
                    }
                    // E is cleared before D applies the message's playback info, so each
                    // discontinuity is reported at most once.
                    legacyPlayer.E = false
                    legacyPlayer.D(internalPlaybackInfoMessage2.b, 1, legacyPlayer.F, positionDiscontinuity, legacyPlayer.D, windowStartPositionUs)
                    return
                }
                return
            }
            21 -> {
                val dispatcher = target as LegacyRendererEvents.Dispatcher
                val counters = arg as LegacyDecoderCounters
                // Entering and leaving the counters' monitor with an empty block means writes made
                // under that lock by other threads are seen before the listener reads the
                // counters.
                synchronized(counters) {}
                val listener = dispatcher.listener
                val sdkInt = AudioUtil.sdkInt
                listener.onDisabled(counters)
                return
            }
            22 -> {
                val runnable2 = target as Runnable
                val errorHandler = arg as TaskRunner.ErrorHandler
                try {
                    runnable2.run()
                    return
                } catch (e3: Exception) {
                    (errorHandler as TaskRunner.DefaultErrorHandler).outer.handleError(e3)
                    return
                }
            }
            23 -> 
                {
                    val tracker = target as Tracker
                    val trackedEvent = arg as TrackedEvent
                    val logger = Tracker.logger
                    // Only the event's name and payload are passed on to the tracker.
                    tracker.record(trackedEvent.name, trackedEvent.payload)
                    return
                }
                
            24 -> {
                // The ad info and the el_2 instance are passed to the static method j.
                el_2.j(target as LevelPlayAdInfo, arg as el_2)
                return
            }
            25 -> {
                // The fv instance and its hp argument are forwarded to the static method d.
                fv.d(target as fv, arg as hp)
                return
            }
            26 -> {
                // The ad error is handed to the static method f along with its hl_2 target.
                hl_2.f(target as hl_2, arg as LevelPlayAdError)
                return
            }
            27 -> {
                // The pq instance and its sj_2 argument are forwarded to the static method b.
                pq.b(target as pq, arg as sj_2)
                return
            }
            28 -> {
                // The init listener and the fl_2 argument are passed to the static method b.
                vl_2.b(target as LevelPlayInitListener, arg as fl_2)
                return
            }
            else -> {
                // Every type code not matched above, including negative codes, reaches this
                // branch, so such a task must carry a wl_2 target and a Runnable argument.
                wl_2.c(target as wl_2, arg as Runnable)
                return
            }
        }
    }
}
