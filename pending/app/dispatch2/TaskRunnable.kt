/*
 * Packs a deferred call with up to four untyped arguments into a Runnable; run() casts the slots
 * for the branch chosen by type and performs that call. Types 0 through 7 each have a branch, and
 * any other value is handled as an asset-download completion. Two branches wrap their work in
 * CrashShield, so they are skipped while a class is marked as crashing and report what they throw
 * instead of propagating it. The scheduling branch reports its outcome through a callback rather
 * than by throwing.
 */
package app.dispatch2

import android.net.Uri
import android.widget.ImageView

import androidx.media3.session.b0_2

import app.concurrent.DirectExecutor
import app.dispatch1.DispatchRunnable
import app.events.CallbackAdapter
import app.iap.BillingClientWrapper
import app.iap.BillingUtils
import app.ml.ModelManager
import app.runnables.Assertions
import app.runnables.Releasable
import app.runnables.Util
import app.safety.CrashShield
import app.session.TaskQueue
import app.sort.SessionExecutor
import app.suggest.FeatureExtractor
import app.suggest.PredictionHistory
import app.suggest.SuggestedEventViewHandler
import app.transport.DefaultScheduler
import app.transport.PersistEventTask
import app.transport.api.ScheduleCallback
import app.transport.model.EventInternal
import app.transport.model.TransportContext

import com.applovin.impl.sdk.utils.ImageViewUtils
import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.impl.e3_2
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`

import java.io.File
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

import org.json.JSONObject

/**
 * Runs one of several deferred calls; [type] selects which one, and the four
 * slots hold its arguments.
 */
class TaskRunnable(
     val first: Any?,
     val second: Any?,
     val third: Any?,
     val fourth: Any?,
     val type: Int
) : Runnable {
    /**
     * The casts are unchecked, so slots packed in the wrong order fail with ClassCastException
     * only when run executes.
     */
    override fun run() {

        when (type) {
            0 -> {

                // Unpacks a and b from the chunk object and passes them, with the event info and
                // load data, to P.
                val mediaChunk = first as androidx.media3.exoplayer.source.j_2.a_2
                val mediaSource = second as androidx.media3.exoplayer.source.j_2
                val playerId = third as LoadEventInfo
                val playerErrorMessage = fourth as MediaLoadData
                mediaSource.P(mediaChunk.a, mediaChunk.b, playerId, playerErrorMessage)

            }

            1 -> {

                // Only the first three slots are read in this branch.
                val session = first as androidx.media3.session.q_2
                val controller = second as androidx.media3.session.v_2.d_2
                val releaser = third as TaskQueue.PendingTask
                // When l.i rejects code 50004 for this controller, the pending task is completed
                // at once and nothing else starts, so the task does not stay pending.
                if (!session.l.i(
                        50004,
                        controller
                    )
                ) {
                    releaser.complete()
                    return
                }
                val controllerImpl = session.n
                val future = androidx.media3.session.p_2.b_2.a_2.i()
                // The first listener runs on the session executor built from controllerImpl. The
                // transformed future's listener runs directly on whichever thread completes it and
                // is given the releaser, so on this path finishing the pending task is left to
                // that listener.
                future.addListener(DispatchRunnable(6, controllerImpl, future), SessionExecutor(controllerImpl, 1))
                val future2 = Util.transformFutureAsync(future, CallbackAdapter(session, 9))
                future2.addListener(androidx.activity.q_2(6, future2, releaser), DirectExecutor.INSTANCE)
                return
            }

            2 -> {

                // The third slot is not read. The result of notify.k.d.a() is checked before it
                // replaces the stored reference, and the releasable is released after that store.
                val notify = first as b0_2
                val latestConnectionResult = second as AtomicReference<androidx.media3.session.v_2.b_2>
                val mediaSession = fourth as Releasable
                val acceptedResult = notify.k.d.a()
                Assertions.checkNotNull(acceptedResult, "Callback.onConnect must return non-null future")
                latestConnectionResult.set(acceptedResult)
                mediaSession.release()
            }

            3 -> {
                val imageSize = first as com.applovin.impl.sdk.j_2
                val getImageSize = second as String
                val fileExtension = third as ImageView
                val uri = fourth as Uri
                // All four slots go unchanged to ImageViewUtils.h.
                ImageViewUtils.h(imageSize, getImageSize, fileExtension, uri)
            }

            4 -> {
                val instance = first as e3_2
                val isLandscape = second as String
                val appId = third as String
                val startCallback = fourth as StartCallback
                e3_2.a(instance, isLandscape, appId, startCallback)
            }

            5 -> {

                val wrapper = first as BillingClientWrapper
                val runnable = second as Runnable
                val purchaseType = third as BillingUtils.SkuType
                val skuIds = fourth as List<String>
                // Skipped entirely while BillingClientWrapper's class is marked crashing; any
                // failure in the body is reported against that class.
                if (CrashShield.isObjectCrashing(BillingClientWrapper::class.java)) return
                try {
                    val listenerClass = wrapper.listenerClass
                    // A dynamic proxy implementing listenerClass sends every call on that
                    // interface to a ListenerHandler holding the runnable.
                    val wrappedCallback = Proxy.newProxyInstance(
                        listenerClass.classLoader,
                        arrayOf(listenerClass),
                        wrapper.ListenerHandler(runnable)
                    )
                    val buildSkuQueryRequest = wrapper.paramsFactory.create(purchaseType, skuIds)
                    val clientClass = wrapper.clientClass
                    val queryMethod = wrapper.queryMethod
                    var billingClient: Any? = null
                    // The client is read under a separate per-instance guard. If that instance is
                    // marked crashing or the read throws, billingClient stays null and
                    // invokeMethod is still called with a null receiver.
                    if (!CrashShield.isObjectCrashing(wrapper)) {
                        try {
                            billingClient = wrapper.billingClient
                        } catch (th: Throwable) {
                            CrashShield.handleThrowable(wrapper, th)
                        }
                    }
                    BillingUtils.invokeMethod(
                        clientClass,
                        billingClient,
                        queryMethod,
                        buildSkuQueryRequest,
                        wrappedCallback
                    )
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(BillingClientWrapper::class.java, th)
                }
                return
            }

            6 -> {
                val event = first as JSONObject
                val buttonText = second as String
                val baseExt = third as SuggestedEventViewHandler
                val pathId = fourth as String
                if (CrashShield.isObjectCrashing(SuggestedEventViewHandler::class.java)) return
                try {
                    // The inner catch drops every Exception silently, so only throwables that are
                    // not Exceptions, such as Errors, reach the shield handler.
                    try {
                        // The locale string is lowercased with the default locale before both
                        // feature extractors use it.
                        val locale =
                            com.facebook.internal.f0_2.m(com.facebook.c_2.a()).lowercase(Locale.getDefault())
                        val node = FeatureExtractor.getDenseFeatures(locale, event)
                        val setID = FeatureExtractor.getTextFeature(buttonText, baseExt.screenName, locale)
                        // With no dense features there is no prediction and nothing is recorded.
                        // Model 2 gets one-element arrays and only the first result is used: it is
                        // always added to the history under pathId, but saved with the button text
                        // and features only when it is not "other".
                        if (node != null) {
                            val predictResults = ModelManager.predict(2, arrayOf(node), arrayOf(setID))
                            if (predictResults != null) {
                                val buttonTitle2 = predictResults[0]
                                PredictionHistory.add(pathId, buttonTitle2)
                                if (buttonTitle2 != "other") {
                                    SuggestedEventViewHandler.Predictions.save(buttonTitle2, buttonText, node)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(SuggestedEventViewHandler::class.java, th)
                }
                return
            }

            7 -> {
                val scheduler = first as DefaultScheduler
                val transportContext = second as TransportContext
                val callback = third as ScheduleCallback
                val event = fourth as EventInternal
                val logger = DefaultScheduler.LOGGER
                try {
                    // The backend is looked up by the context's backend name; a missing one is
                    // reported to the callback as IllegalArgumentException, and the event is not
                    // persisted.
                    val backend = scheduler.backendRegistry.get(transportContext.getBackendName())
                    if (backend == null) {
                        val message = String.format(
                            "Transport backend '%s' is not registered",
                            transportContext.getBackendName()
                        )
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        // The backend decorates the event before it is persisted, and success is
                        // signalled with a null argument only after the critical section returns.
                        val decorated = backend.decorate(event)
                        scheduler.guard.runCriticalSection(PersistEventTask(scheduler, transportContext, decorated))
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Any Exception from lookup, decoration or persistence is logged and passed to
                    // the callback instead of being rethrown.
                    logger.warning("Error scheduling event " + e.message)
                    callback.onSchedule(e)
                }
                return
            }



            else -> {
                // Any type other than 0 through 7 arrives here; the slots are passed in order as
                // file, listener, request and loader.
                `BaseAdLoader$assetDownloadListener$1`.a(
                        first as File,
                        second as `BaseAdLoader$assetDownloadListener$1`,
                        third as DownloadRequest,
                        fourth as BaseAdLoader)

            }
        }




    }
}
