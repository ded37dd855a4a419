/*
 * Bridges media session commands, player listener events, codec matching, ad mediation, activity
 * results, lazy values and remote config continuations onto one object holding a target and an
 * integer kind. Each method casts target to what its interface needs, and f, invoke, onResult and
 * then also branch on kind. whenReady is the one method that takes a lock, the proxy's own.
 */
package app.dispatch6

import androidx.activity.result.ActivityResult
import androidx.media3.common.PlaybackException
import androidx.media3.session.MediaControllerImplLegacy

import com.applovin.impl.e7_2
import com.applovin.impl.j4_2
import com.applovin.impl.y4_2
import com.applovin.mediation.adapter.MaxAdapter
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.permissionx.guolindev.request.InvisibleFragment

import app.analytics.AnalyticsEventListener
import app.callbacks.ControllerResultHandler
import app.callbacks.FetchedConfigsContinuation
import app.callbacks.PlayerEventListener
import app.common.ListenerRegistry
import app.config.RemoteConfigClient
import app.deferred.LazyValue
import app.deferred.LazyValueHandler
import app.deferred.PendingLazyValue
import app.func.Transform
import app.media.PlayerUpdate
import app.mediation.AdapterRegistry
import app.permission.ActivityResultAction
import app.playerutil.EventListeners
import app.proxy.LazyValueProxy
import app.result.ResultCallback
import app.video.VideoDimensions

class DispatchAdapter(val target: Any, val kind: Int) :
    ListenerRegistry.Event,
    androidx.media3.session.w_2.d_2,
    androidx.media3.session.z_2.f_2,
    androidx.media3.session.c0.e_2,
    Transform,
    j4_2.b_2,
    MaxAdapter.OnCompletionListener,
    ResultCallback,
    EventListeners.Event,
    MediaCodecUtil.e_2,
    AdapterRegistry.Listener,
    LazyValue,
    SuccessContinuation<Any?, Any?> {

    /**
     * The check and both calls run under the proxy's lock, so code taking the same lock cannot
     * replace the delegate between them. A PendingLazyValue delegate gets the handler recorded in
     * pendingHandlers as well as passed to its own whenReady.
     */
    override fun whenReady(handler: LazyValueHandler) {
        with(target as LazyValueProxy) {
            synchronized(target) {
                // Handlers added before the value is ready are kept for later
                if (delegate is PendingLazyValue) {
                    pendingHandlers.add(handler)
                }
                delegate.whenReady(handler)
            }
        }
    }

    /**
     * Returns 1 when d.b equals the format's m or MediaCodecUtil.b(n) and d.c(n, false) also
     * holds, else 0; c is not called when neither string matches.
     */
    override fun b(o: Any?): Int {
        val n = target as com.google.android.exoplayer2.n_2
        val d = o as com.google.android.exoplayer2.mediacodec.d_2
        val m = n.m
        val matches = d.b.equals(m) || d.b.equals(MediaCodecUtil.b(n))
        return if (matches && d.c(n, false)) 1 else 0
    }

    /**
     * kind 13 passes the possibly null result to the stored function; any other kind ignores o and
     * gives the fragment an ActivityResultAction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResult(o: Any?) {
        if (kind == 13) {
            (target as (ActivityResult?) -> Unit).invoke(o as ActivityResult?)
        } else {
            val fragment = target as InvisibleFragment
            fragment.f(ActivityResultAction(fragment))
        }
    }

    override fun e(d: androidx.media3.session.v_2.d_2) {
        (target as androidx.media3.session.z_2).g.p.l()
    }

    /**
     * kind 6 throws IllegalStateException if w.d is null and otherwise returns v_2.a_2.j(). Kind 7
     * passes the target list to w.h, kind 8 passes the single item through u_2.q, and other kinds
     * delegate to c0.x1 with a ControllerResultHandler of d, i and 2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun f(w: androidx.media3.session.w_2, d: androidx.media3.session.v_2.d_2, i: Int): Any? {
        val num = kind

        when (num) {
            6 -> {
                checkNotNull(w.d)
                return androidx.media3.session.v_2.a_2.j()
            }
            7 -> return w.h(target as List<androidx.media3.common.k_2>)
            8 -> return w.h(com.google.common.collect.u_2.q(target as androidx.media3.common.k_2))
            else -> {
                return androidx.media3.session.c0.x1(
                    w,
                    d,
                    i,
                    target as androidx.media3.session.c0.e_2,
                    ControllerResultHandler(d, i, 2)
                )
            }
        }
    }

    override fun h(callback: androidx.media3.session.v_2.c_2, i: Int) {
        // Nothing to do beyond requiring a non-null callback
    }

    /**
     * Kind 0 passes the update to l, kind 3 reports target through p as a playback error, kind 14
     * passes k_2.I as the available commands and kind 15 passes target as the new video size.
     */
    override fun invoke(o: Any?) {

        val num = kind

        when (num) {
            0 -> {
                (o as androidx.media3.common.o_2.c_2).l(target as PlayerUpdate)
            }
            1 -> {
                o as PlayerEventListener
            }
            // Both volume values are read from the same a object when the event is delivered, not
            // when the adapter was created.
            2 -> {
                (o as androidx.media3.common.o_2.c_2).onDeviceVolumeChanged(
                    (target as MediaControllerImplLegacy.c_2).a.r,
                    (target as MediaControllerImplLegacy.c_2).a.s
                )
            }
            3 -> {
                (o as androidx.media3.common.o_2.c_2).p((target as PlaybackException))
            }
            14 -> {
                (o as com.google.android.exoplayer2.w_2.c_2).onAvailableCommandsChanged((target as com.google.android.exoplayer2.k_2).I)
            }
            15 -> {
                (o as com.google.android.exoplayer2.w_2.c_2).onVideoSizeChanged((target as VideoDimensions))
            }
            else -> {
                o as AnalyticsEventListener
            }
        }


    }

    override fun apply(o: Any?): Any? {
        return e7_2.d1(target as e7_2, o as y4_2)
    }

    override fun a(flag: Boolean, o: Any?, o2: Any?) {
        j4_2.b(target as j4_2.a_2, flag, o, o2)
    }

    override fun onCompletion(status: MaxAdapter.InitializationStatus?, message: String?) {
        com.applovin.impl.mediation.e_2.b(target as j4_2, status, message)
    }

    /**
     * kind 20 ignores o and waits for both cache reads with whenAllComplete, which completes even
     * if a read fails. It then runs FetchedConfigsContinuation on client.executor with both
     * original tasks. Other kinds return an already-completed task holding target.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(o: Any?): Task<Any?> {
        if (kind == 20) {
            val client = target as RemoteConfigClient
            val task = client.primaryCache.get()
            val task2 = client.secondaryCache.get()
            val itsLiterallyIdentical = Tasks.whenAllComplete(task, task2)
            val call = FetchedConfigsContinuation(client, task, task2)

            val itsPracticallyIdentical = itsLiterallyIdentical.continueWithTask(client.executor, call)

            return itsPracticallyIdentical as Task<Any?>
        }
        return Tasks.forResult(target as com.google.firebase.remoteconfig.internal.b_2.a_2) as Task<Any?>
    }
}
