/*
 * Bridges many unrelated callback interfaces onto one object that holds only a target and an
 * integer kind. Each overridden method casts target, and usually its argument, to the types that
 * callback needs, while accept, f, g, invoke and onComplete also branch on kind. A target whose
 * runtime type does not fit the method or kind being called fails with ClassCastException when the
 * callback runs.
 */
package app.dispatch6

import android.app.Service
import android.os.RemoteException
import android.view.Surface

import com.adjust.sdk.Adjust
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.perf.config.RemoteConfigManager
import com.music.player.power.AppFirebaseMessagingService
import com.music.player.power.ConfigPreferences
import com.music.player.power.PushTokenReporter
import com.music.player.ui.act.LaunchImageActivity
import com.permissionx.guolindev.request.InvisibleFragment

import app.analytics.AnalyticsEventListener
import app.callbacks.PlayerEventListener
import app.common.ListenerRegistry
import app.common.Logger
import app.common.ValueConsumer
import app.extractor.BinarySeeker
import app.extractor.StreamMetadata
import app.messaging.BoundConnection
import app.permission.GrantResultAction
import app.playerutil.EventListeners
import app.playerutil.PlayerUtil
import app.result.ResultCallback
import app.scheduling.GuardedJob
import app.session.SessionTokenData
import app.session.WrappedPlayer
import app.transport.SyncGuard
import app.ui.callbacks.ConsentDismissListener

class CallbackAdapter(val target: Any, val kind: Int) :
    ListenerRegistry.Event,
    androidx.media3.exoplayer.source.l_2.a_2,
    ValueConsumer,
    androidx.media3.session.n_2.c_2,
    androidx.media3.session.o_2.a_2,
    androidx.media3.session.c0.e_2,
    SyncGuard.Block,
    EventListeners.Event,
    BinarySeeker.TimeConverter,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    OnSuccessListener<Boolean?>,
    ConsentInformation.OnConsentInfoUpdateSuccessListener,
    ResultCallback {

    /**
     * Treats l as microseconds: multiplies by sampleRate before dividing by 1,000,000, then passes
     * the result to PlayerUtil.constrain with bounds 0 and totalSamples - 1; e.g. 500,000 at
     * 44,100 gives 22,050.
     */
    override fun toTargetTime(l: Long): Long {
        val p = target as StreamMetadata
        return PlayerUtil.constrain(l * p.sampleRate / 1_000_000L, 0L, p.totalSamples - 1L)
    }

    /**
     * kind 4 runs w() on the argument, kind 8 applies target to the player as an update, and any
     * other kind sets target as the player's video surface.
     */
    override fun accept(o: Any?) {
        if (kind == 4) {
            target as androidx.media3.session.l_2
            val b = o as androidx.media3.session.l_2.b_2
            b.w()
            return
        }
        if (kind == 8) {
            val metadata = target as androidx.media3.common.n_2
            (o as WrappedPlayer).applyUpdate(metadata)
        } else {
            val surface = target as Surface
            (o as WrappedPlayer).setVideoSurface(surface)
        }
    }

    /**
     * A null result throws on the Boolean cast; otherwise the fragment receives a
     * GrantResultAction built from itself and the result.
     */
    override fun onResult(o: Any?) {
        val f = target as InvisibleFragment
        val b = o as Boolean
        f.f(GrantResultAction(f, b))
    }

    /**
     * Only the first call copies b's connection result into controller n; a later call finds n.x
     * already set, logs a warning and releases n.p0().
     */
    override fun d(n: androidx.media3.session.n_2) {
        val b = target as androidx.media3.session.b_2
        if (n.x != null) {
            Logger.warn(
                "MCImplBase",
                "Cannot be notified about the connection result many times. Probably a bug or malicious app."
            )
            n.p0().release()
            return
        }
        n.x = b.d
        n.p = b.f
        n.q = b.g
        n.r = b.h
        n.s = androidx.media3.session.n_2.k0(n.q, n.r)
        n.o = b.j
        // A RemoteException from linkToDeath means the remote binder is already dead, so the
        // controller is released and no token is built.
        try {
            b.d.asBinder().linkToDeath(n.g, 0)
        } catch (unused: RemoteException) {
            n.p0().release()
            return
        }
        val token = n.e
        // Built only once the death link has succeeded, from n's existing token and from b;
        // n.p0().o0() runs only after it is set.
        n.l = SessionTokenData(token.b.a(), b.b, b.c, token.b.getPackageName(), b.d, b.i)
        n.p0().o0()
    }

    override fun execute(): Any? {
        (target as GuardedJob).worker.perform()
        return null
    }

    /**
     * kind 10 passes target through u_2.q to w.h; other kinds delegate to c0.x1 with a
     * ControllerResultCallback of d, i and 3.
     */
    override fun f(w: androidx.media3.session.w_2, d: androidx.media3.session.v_2.d_2, i: Int): Any? {
        if (kind == 10)
            return w.h(com.google.common.collect.u_2.q(target as androidx.media3.common.k_2))
        val e = target as androidx.media3.session.c0.e_2
        return androidx.media3.session.c0.x1(
            w as androidx.media3.session.s_2,
            d,
            i,
            e,
            ControllerResultCallback(d, i, 3)
        )
    }

    /**
     * A RemoteException from h1 or E0 propagates to the caller; kind 5 uses the target's own c,
     * other kinds use the outer controller's c.
     */
    @Throws(RemoteException::class)
    override fun g(f: androidx.media3.session.f_2, i: Int) {
        if (kind == 5) {
            f.h1((target as androidx.media3.session.n_2).c, i)
            return
        }
        // `this$0` is the outer controller of the inner class instance
        f.E0((target as androidx.media3.session.n_2.e_2).`this$0`.c, i, null)
    }

    /**
     * kind 0 reports the snapshot's playbackError through p, kind 1 gives target to onCues as the
     * cue list, and kind 13 reports target as the new device info.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> (o as androidx.media3.common.o_2.c_2).p((target as PlaybackSnapshot).playbackError)
            1 -> (o as androidx.media3.common.o_2.c_2).onCues(target as List<Nothing>)
            2 -> o as PlayerEventListener
            13 -> (o as com.google.android.exoplayer2.w_2.c_2).onDeviceInfoChanged(target as com.google.android.exoplayer2.i_2)
            else -> o as AnalyticsEventListener
        }
    }

    /**
     * kind 17 completes the request with null whether or not the task succeeded; other kinds store
     * a non-empty token result, and a failed task or an empty result changes nothing.
     */
    override fun onComplete(task: Task<Any?>) {
        if (kind == 17) {
            (target as BoundConnection.PendingRequest).completion.trySetResult(null)
            return
        }
        val service: Service = target as AppFirebaseMessagingService
        if (task.isSuccessful) {
            val result = task.result as CharSequence?
            if (!result.isNullOrEmpty()) {
                // A new token resets the reporting state before it is stored
                if (task.result != ConfigPreferences.pushToken) {
                    PushTokenReporter.lastReportTime = 0L
                    PushTokenReporter.reportCount = 0
                    ConfigPreferences.pushTokenSynced = false
                    // report() runs before pushToken is updated below, so ConfigPreferences still
                    // holds the old token while it runs.
                    PushTokenReporter.report()
                }
                ConfigPreferences.pushToken = task.result as String
                Adjust.setPushToken(task.result as String, service.getApplication())
            }
        }
    }

    /**
     * The form is loaded and shown only when the consent library reports it is required;
     * ConsentDismissListener receives the dismissal.
     */
    override fun onConsentInfoUpdateSuccess() {
        val a = target as LaunchImageActivity
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            a,
            ConsentDismissListener(a)
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        // Forwards the outcome of the task to the completion source
        val source = target as TaskCompletionSource<Any?>
        // A task that failed without an exception, such as a cancelled one, leaves the source
        // untouched; the null return becomes the result of the continuation's own task.
        if (task.isSuccessful) {
            source.trySetResult(task.result)
        } else if (task.exception != null) {
            source.trySetException(task.exception!!)
        }
        return null
    }

    override fun onSuccess(b: Boolean?) {
        RemoteConfigManager.a(target as RemoteConfigManager, b)
    }
}
