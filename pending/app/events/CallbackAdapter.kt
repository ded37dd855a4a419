/*
 * Routes callbacks from several unrelated libraries to one target object, with kind choosing the
 * behaviour where one interface serves several uses. Each interface method casts target, and often
 * its argument, to the concrete type it expects and forwards the call, so a mismatched target
 * fails with a ClassCastException when the callback fires. Only invoke and onSuccess look at kind.
 * The adapter keeps no state beyond its two fields, so whoever creates it must pair each kind with
 * the matching target type.
 */
package app.events

import analytics.EventForwarder
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import androidx.media3.session.MediaControllerImplLegacy
import androidx.media3.session.d0_2
import bundles.BundleReceiver
import app.dispatch6.TaskDispatcher
import download.DownloadCoordinator
import download.SingleFileDownloader
import futures.AsyncTransform
import futures.PendingResult
import futures.SameThreadExecutor
import futures.SettableResult
import id.BundleListener
import legacylisteners.LegacyListenerRegistry
import legacyplayback.PlaybackState
import listeners.ListenerRegistry
import mapping.Mapper
import reports.ErrorReport
import reportstore.ReportFiles
import requests.ResultCheck
import results.ResultCallback
import runnables.CacheFiller
import runnables.Checks
import session.SessionState
import topics.TopicsSyncer
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.y4_2
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.ironsource.l6_2
import com.ironsource.n6_2
import com.ironsource.v5_2
import com.permissionx.guolindev.request.InvisibleFragment
import com.vungle.ads.internal.platform.AndroidPlatform
import java.io.IOException

// One callback object for many listener types; kind selects the behaviour where a type is shared.
class CallbackAdapter(
    val target: Any,
    val kind: Int
) : CacheFiller.ProgressCallback, ListenerRegistry.Event<Any?>, androidx.media3.session.o_2.a_2,
    AsyncTransform<Any?, Any?>, androidx.media3.session.z_2.f_2, Mapper<Any?, Any?>,
    com.facebook.internal.k_2.a_2, LegacyListenerRegistry.Event<Any?>, BundleReceiver, BundleListener,
    OnSuccessListener<Any?>, Continuation<Any?, Any?>, n6_2, ResultCallback<Any?> {
    /**
     * Converts raw byte counts into a percentage for the coordinator's active download.
     */
    override fun onProgress(contentLength: Long, bytesDownloaded: Long, newBytes: Long) {
        // Returns without reporting when no progress listener is attached.
        val listener = (target as SingleFileDownloader).progressListener ?: return
        // An unknown (-1) or zero length gives -1 instead of dividing by zero; for example, 512 of
        // 2048 bytes gives 25.0.
        val progress = if (contentLength == -1L || contentLength == 0L) -1f else bytesDownloaded * 100.0f / contentLength
        (listener as DownloadCoordinator.ActiveDownload).reportProgress(contentLength, bytesDownloaded, progress)
    }

    /**
     * Resolves a library result to a pending media value in one of three ways. A nonzero b or a
     * missing value completes at once with null. An item without artwork data completes at once
     * through d0_2.c with no bitmap. Otherwise a bitmap is requested for the artwork bytes and
     * completion is left to the listeners below.
     */
    override fun apply(input: Any?): PendingResult<Any?> {
        val session = target as androidx.media3.session.q_2
        // A null result fails immediately with the given message, so no future is created.
        val result = Checks.checkNotNull(input as androidx.media3.session.h_2?, "LibraryResult must not be null")

        val future = SettableResult<Any?>()

        if (result.b != 0 || result.d == null) {
            future.set(null)
            return future
        }

        val mediaItem = result.d as androidx.media3.common.k_2
        val artworkData = mediaItem.e.k
        if (artworkData == null) {
            future.set(d0_2.c(mediaItem, null))
            return future
        }

        val bitmapFuture: PendingResult<Bitmap> = session.n.l.c(artworkData)
        // Listeners go on both futures, and with SameThreadExecutor each runs on whichever thread
        // completes the future it watches.
        future.addListener(
            androidx.fragment.app.f_2(4, future, bitmapFuture),
            SameThreadExecutor.INSTANCE
        )
        bitmapFuture.addListener(
            TaskDispatcher(bitmapFuture, future, 3, mediaItem),
            SameThreadExecutor.INSTANCE
        )
        // The future may still be pending at this point when the bitmap has not finished.
        return future
    }

    override fun onBundleReceived(bundle: Bundle) {
        (target as EventForwarder).receiver.handle(bundle)
    }

    /**
     * The result value is ignored; the fragment is handed a new ResultCheck built from itself.
     */
    override fun onActivityResult(result: Any?) {
        val fragment = target as InvisibleFragment
        fragment.f(ResultCheck(fragment))
    }

    /**
     * Does nothing unless the controller is connected and its k collection is empty.
     */
    override fun d(fromSupplier: androidx.media3.session.n_2) {
        val state = target as SessionState

        if (!fromSupplier.isConnected() || !fromSupplier.k.isEmpty()) {
            return
        }

        // Adopt the given state when it is newer than the current one.
        val localState = fromSupplier.o
        val current = localState.d
        // The incoming state must have a strictly higher version and also pass d0_2.a. For
        // example, with a current version of 4, an incoming 5 can be adopted but an incoming 4
        // cannot.
        if (current.version < state.version && d0_2.a(state, current)) {
            fromSupplier.o = localState.k(state)
        }
    }

    /**
     * Pauses only when a player exists and reports command 1 available, so the call is skipped
     * rather than attempted otherwise.
     */
    override fun e(controller: androidx.media3.session.v_2.d_2) {
        val player = (target as androidx.media3.session.z_2).g.p
        if (player != null && player.isCommandAvailable(1)) {
            player.pause()
        }
    }

    /**
     * When disabled, nothing is written.
     */
    override fun i(enabled: Boolean) {
        val payload = target as String
        if (!enabled) return
        try {
            // A parse failure throws and is swallowed below, so a malformed payload writes no
            // file.
            val parsed = ErrorReport(payload)
            // A report missing either message or timestamp is dropped.
            if (parsed.message != null && parsed.timestamp != null) {
                ReportFiles.write(parsed.name, parsed.toString())
            }
        } catch (e: Exception) {
            // Invalid reports are ignored.
        }
    }

    /**
     * The event is cast to the listener type for each kind. Kind 3, and any kind not listed such
     * as 4 or 8 to 13, delivers nothing.
     */
    override fun invoke(event: Any?) {
        when (kind) {
            1 -> {
                val playlist = target as androidx.media3.common.v_2
                (event as androidx.media3.common.o_2.c_2).D(playlist)
            }
            2 -> {
                val metadata = target as androidx.media3.common.f_2
                (event as androidx.media3.common.o_2.c_2).U(metadata)
            }
            3 -> {
                // No listener callback for this kind.
            }
            5 -> {
                val metadata = target as androidx.media3.common.n_2
                (event as androidx.media3.common.o_2.c_2).z(metadata)
            }
            6 -> {
                val session = target as MediaControllerImplLegacy.c_2
                (event as androidx.media3.common.o_2.c_2).G(session.c)
            }
            7 -> {
                val controller = target as MediaControllerImplLegacy
                (event as androidx.media3.common.o_2.c_2).B(controller.m.a.z)
            }
            14 -> {
                val playbackState = target as PlaybackState
                (event as com.google.android.exoplayer2.w_2.c_2).onPlayerErrorChanged(playbackState.playbackError)
            }
            else -> {
                // No listener callback for this kind.
            }
        }
    }

    /**
     * Any kind other than 18 treats target as an AndroidPlatform and result as an AppSetIdInfo.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            18 -> {
                val messaging = target as FirebaseMessaging
                val syncer = result as TopicsSyncer
                val controller = messaging.g
                // The setting is read under the controller's lock after a() runs. An explicit
                // value c takes precedence, and when it is null messaging.a.h() decides.
                val enabled = synchronized(controller) {
                    controller.a()
                    controller.c ?: messaging.a.h()
                }
                if (enabled) syncer.syncIfNeeded()
            }
            else -> {
                AndroidPlatform.a(target as AndroidPlatform, result as AppSetIdInfo)
            }
        }
    }

    /**
     * Turns the registration response bundle into a token or an IOException.
     */
    override fun then(task: Task<Any?>): Any? {
        // A task that failed with an IOException rethrows it here, and a null bundle becomes
        // SERVICE_NOT_AVAILABLE.
        val response = task.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        var token = response.getString("registration_id")
        if (token != null) return token
        // The unregistered value is returned the same way when there is no registration_id.
        token = response.getString("unregistered")
        if (token != null) return token
        val error = response.getString("error")
        // The error RST maps to INSTANCE_ID_RESET, and any other error text becomes the exception
        // message.
        if ("RST" == error) throw IOException("INSTANCE_ID_RESET")
        if (error != null) throw IOException(error)
        // The bundle carried neither a token nor an error, so it is logged with a stack trace
        // before failing.
        Log.w("FirebaseMessaging", "Unexpected response: $response", Throwable())
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    override fun a(flag: Boolean): l6_2 = v5_2.b(target as v5_2, flag)

    override fun transform(input: Any?): Any? = AppLovinNativeAdImpl.y(target as AppLovinNativeAdImpl, input as y4_2)
}
