/*
 * Implements several callback interfaces in one class. Each callback reads the constructor values
 * kind01 and kind000 by unchecked cast to whatever type it needs, and kind picks the branch inside
 * d. In d, kind 2 folds a new state and its options into the controller's stored state and queues
 * one listener event per changed field; any other kind updates the controller's command sets
 * instead. Most other callbacks forward their argument, together with the two stored values, to a
 * single call on another object. If kind01 or kind000 has the wrong type for the callback that is
 * invoked, the cast throws ClassCastException.
 */
package app.media.sessionbridge

import android.os.Looper
import android.os.RemoteException
import android.util.Pair
import android.view.Surface
import androidx.activity.result.ActivityResult
import androidx.media3.common.PlaybackException
import com.applovin.impl.d2_2
import com.applovin.impl.j2_2
import com.applovin.impl.k2_2
import com.applovin.impl.q0_2
import com.applovin.impl.v6_2
import com.music.player.power.LauncherKt
import app.session.o0_2
import app.session.p0_2
import app.session.s3_2
import app.session.z0_2

/**
 * Shared callback object; [kind] selects which behaviour a callback runs
 * where an interface is served by more than one variant.
 */
class SessionEventHandler(val kind: Int, val kind01: Any?, val kind000: Any?) : o1.m_2.a_2<Any?>,
    androidx.media3.session.n_2.c_2, androidx.media3.session.o_2.a_2, androidx.media3.session.z_2.f_2,
    q0_2.b_2, k2_2.a_2, l9.a_2.a_3<Any?>, eb.l_2.b_2<Any?>, eb.l_2.a_2<Any?>, f.a_2<Any?> {

    /**
     * Runs the stored result handler with the incoming ActivityResult first, then reads property
     * index 0 through launcherDelegate and calls b on it. If o is not an ActivityResult, the cast
     * throws before the handler runs.
     */
    override fun c(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        val resultHandler = kind01 as (ActivityResult) -> Unit
        @Suppress("UNCHECKED_CAST")
        val launcherDelegate = kind000 as ck.c_2<Any?, *>
        val activityResult = o as ActivityResult
        resultHandler.invoke(activityResult)
        (launcherDelegate.getValue(null, LauncherKt.delegatedProperties[0]) as f.b_2<*>).b()
    }

    override fun d(controller: androidx.media3.session.n_2) {
        // Both branches queue events on listeners, so it is read before the branch.
        val listeners = controller.i
        // Only kind 2 takes the state path; every other kind value treats the stored values as
        // command sets.
        when (kind) {
            2 -> {
                var newInfo = kind01 as androidx.media3.session.e0_2?
                var newInfoOptions = kind000 as androidx.media3.session.e0_2.b_2?
                if (controller.isConnected()) {
                    val pendingInfo = controller.A
                    // The held-back pair is merged ahead of the incoming one only when both A and
                    // B are non-null, so an earlier update is not lost; otherwise the incoming
                    // pair is used as is.
                    if (pendingInfo != null) {
                        val pendingOptions = controller.B
                        if (pendingOptions != null) {
                            val merged: Pair<*, *> = androidx.media3.session.d0_2.B(
                                pendingInfo, pendingOptions, newInfo, newInfoOptions, controller.s
                            )
                            newInfo = merged.first as androidx.media3.session.e0_2?
                            newInfoOptions = merged.second as androidx.media3.session.e0_2.b_2?
                        }
                    }
                    // Both fields are cleared before the test below, so a held-back pair is
                    // consumed once, whether it is stored again or applied.
                    controller.A = null
                    controller.B = null
                    if (!controller.k.isEmpty()) {
                        // Updates are held back while masked operations are still pending
                        controller.A = newInfo
                        controller.B = newInfoOptions
                    } else {
                        // oldInfo keeps the state from before the merge, so every comparison below
                        // is old against new.
                        val oldInfo = controller.o
                        // The merge uses the fixed options e0_2.b_2.d and keeps only the first
                        // element of the returned pair.
                        val updated = androidx.media3.session.d0_2.B(
                            oldInfo, androidx.media3.session.e0_2.b_2.d, newInfo, newInfoOptions, controller.s
                        ).first as androidx.media3.session.e0_2
                        controller.o = updated
                        val oldError: PlaybackException? = oldInfo.b
                        val newError: PlaybackException? = updated.b
                        // Identity is checked first, so the same error instance never fires. A
                        // changed non-null old error counts as different only when e returns
                        // false. Example: going from null to an error queues code 10 twice,
                        // because the second check sees a non-null new error.
                        if (oldError !== newError && (oldError == null || !oldError.e(newError))) {
                            listeners.c(10, q3.k0_2(updated, 0))
                            if (updated.b != null) {
                                listeners.c(10, q3.l0_2(updated, 1))
                            }
                        }
                        val oldItem: androidx.media3.common.k_2? = oldInfo.m()
                        val newItem: androidx.media3.common.k_2? = updated.m()
                        // Each block from here compares one field, using o1.f0_2.a or !=, and
                        // queues one event with an integer code. The codes are not in numeric
                        // order; the order of the blocks sets the order of the queued events.
                        if (!o1.f0_2.a(oldItem, newItem)) {
                            listeners.c(1, ListenerEventHandler(4, newItem, updated))
                        }
                        if (!o1.f0_2.a(oldInfo.D, updated.D)) {
                            listeners.c(2, q3.l0_2(updated, 2))
                        }
                        if (!o1.f0_2.a(oldInfo.h, updated.h)) {
                            listeners.c(12, q3.r(updated, 3))
                        }
                        if (oldInfo.i != updated.i) {
                            listeners.c(8, q3.s_2(updated, 3))
                        }
                        if (oldInfo.j != updated.j) {
                            listeners.c(9, q3.n0_2(updated, 2))
                        }
                        if (!o1.f0_2.a(oldInfo.k, updated.k)) {
                            listeners.c(0, o0_2(updated, 2))
                        }
                        if (!o1.f0_2.a(oldInfo.m, updated.m)) {
                            listeners.c(15, p0_2(updated, 2))
                        }
                        if (oldInfo.n != updated.n) {
                            listeners.c(22, q3.q0_2(updated, 2))
                        }
                        if (!o1.f0_2.a(oldInfo.o, updated.o)) {
                            listeners.c(20, q3.p_2(updated, 1))
                        }
                        // A change in p.b queues two separate events, both under code 27.
                        if (oldInfo.p.b != updated.p.b) {
                            listeners.c(27, q3.l0_2(updated, 0))
                            listeners.c(27, q3.r(updated, 1))
                        }
                        if (!o1.f0_2.a(oldInfo.q, updated.q)) {
                            listeners.c(29, q3.s_2(updated, 1))
                        }
                        // r and s share code 30, so a change in either one or both gives a single
                        // event.
                        if (oldInfo.r != updated.r || oldInfo.s != updated.s) {
                            listeners.c(30, q3.n0_2(updated, 0))
                        }
                        if (oldInfo.t != updated.t) {
                            listeners.c(5, o0_2(updated, 0))
                        }
                        if (oldInfo.x != updated.x) {
                            listeners.c(6, p0_2(updated, 0))
                        }
                        if (oldInfo.y != updated.y) {
                            listeners.c(4, q3.q0_2(updated, 0))
                        }
                        if (oldInfo.v != updated.v) {
                            listeners.c(7, q3.k0_2(updated, 1))
                        }
                        if (oldInfo.w != updated.w) {
                            listeners.c(3, q3.p_2(updated, 2))
                        }
                        if (!o1.f0_2.a(oldInfo.l, updated.l)) {
                            listeners.c(25, q3.r(updated, 2))
                        }
                        // e and f share code 11, so one event covers a change in either.
                        if (!o1.f0_2.a(oldInfo.e, updated.e) || !o1.f0_2.a(oldInfo.f, updated.f)) {
                            listeners.c(11, q3.s_2(updated, 2))
                        }
                        if (!o1.f0_2.a(oldInfo.z, updated.z)) {
                            listeners.c(14, q3.n0_2(updated, 1))
                        }
                        if (oldInfo.A != updated.A) {
                            listeners.c(16, o0_2(updated, 1))
                        }
                        if (oldInfo.B != updated.B) {
                            listeners.c(17, p0_2(updated, 1))
                        }
                        if (oldInfo.C != updated.C) {
                            listeners.c(18, q3.q0_2(updated, 1))
                        }
                        if (!o1.f0_2.a(oldInfo.E, updated.E)) {
                            listeners.c(19, q3.k0_2(updated, 2))
                        }
                        // b is called once after all comparisons, even when no event was queued.
                        listeners.b()
                    }
                }
            }

            else -> {
                // In this branch, kind01 holds the session command set and kind000 holds the
                // player command set; either may be null.
                val sessionCommands = kind01 as s3_2?
                val playerCommands = kind000 as androidx.media3.common.o_2.a_2?
                if (controller.isConnected()) {
                    // Both change flags are computed before any field is written, so each compares
                    // against the controller's previous values.
                    val playerCommandsChanged = !o1.f0_2.a(controller.q, playerCommands)
                    val sessionCommandsChanged = !o1.f0_2.a(controller.p, sessionCommands)
                    if (playerCommandsChanged || sessionCommandsChanged) {
                        val availableChanged: Boolean
                        if (playerCommandsChanged) {
                            controller.q = playerCommands
                            val previous = controller.s
                            // s is rebuilt from the new q and the existing r through k0, and
                            // availableChanged is true only if the result differs. A new q that
                            // yields the same s queues no code 13 event.
                            controller.s = androidx.media3.session.n_2.k0(playerCommands, controller.r)
                            availableChanged = !o1.f0_2.a(controller.s, previous)
                        } else {
                            availableChanged = false
                        }
                        if (sessionCommandsChanged) {
                            // p is written only when it actually changed, and it is written before
                            // the session callback reads the controller.
                            controller.p = sessionCommands
                        }
                        if (availableChanged) {
                            // This event is sent through f rather than c, and it goes out before
                            // the session callback runs.
                            listeners.f(13, z0_2(controller, 3))
                        }
                        if (sessionCommandsChanged) {
                            val session = controller.p0()
                            val callback = androidx.fragment.app.g_2(5, controller, sessionCommands)
                            // Must run on the session's application thread
                            o1.a_2.g(Looper.myLooper() === session.l0())
                            callback.accept(session.d)
                        }
                    }
                }
            }
        }
    }

    /**
     * controllerInfo is not used. k is called only when r0 on the impl's p returns non-null.
     */
    override fun e(controllerInfo: androidx.media3.session.v_2.d_2?) {
        val impl = (kind01 as androidx.media3.session.z_2).g
        if (impl.p.r0() != null) {
            androidx.media3.session.v_2.a_2.k()
        }
    }

    /**
     * The result of S on the uploader's field c, called with the stored context, is returned
     * unchanged.
     */
    override fun execute(): Any? {
        val uploader = kind01 as j9.i_2
        val context = kind000 as d9.s_2?
        return uploader.c.S(context)
    }

    /**
     * Passes controller.c, the sequence number and the stored surface, which may be null, to E0; a
     * RemoteException from that call propagates to the caller.
     */
    @Throws(RemoteException::class)
    override fun g(session: androidx.media3.session.f_2, sequence: Int) {
        val controller = kind01 as androidx.media3.session.n_2
        val surface = kind000 as Surface?
        session.E0(controller.c, sequence, surface)
    }

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                o as PlaybackListener
            }

            10 -> {
                o as p9.b_2
            }

            else -> {
                o as p9.b_2
            }
        }
    }

    /**
     * Builds the second argument for d with b_3 from flags and the collector's field f, then calls
     * d on the listener with the stored player, which may be null.
     */
    override fun j(listener: Any?, flags: eb.i_2?) {
        val collector = kind01 as p9.g_2
        val player = kind000 as com.google.android.exoplayer2.w_2?
        (listener as p9.b_2).d(player, p9.b_2.b_3(flags, collector.f))
    }

    /**
     * Forwards the stored v6_2 and j_2 values, with both arguments, to the static v6_2.a.
     */
    override fun a(adData: d2_2?, adResult: j2_2?) {
        v6_2.a(kind01 as v6_2?, kind000 as com.applovin.impl.sdk.j_2?, adData, adResult)
    }

    /**
     * Passes the stored q0_2 and q0_2.b_2 values, with the event, to the static q0_2.f.
     */
    override fun a(event: q0_2.a_2?) {
        q0_2.f(kind01 as q0_2?, kind000 as q0_2.b_2?, event)
    }
}
