/*
 * Implements many callback and listener interfaces in one class so that each call site can pass a
 * captured object as payload together with an integer tag. Each override casts payload, and often
 * its argument, to the type that call site supplied and forwards the call there. Methods shared by
 * several call sites branch on tag, so the tag a caller picks must match the payload it stores. A
 * mismatched payload fails with a ClassCastException at the cast.
 */
package app.wrapper

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.os.RemoteException
import androidx.media3.common.PlaybackException
import androidx.media3.session.MediaControllerImplLegacy
import androidx.media3.session.c0
import androidx.media3.session.o_2
import androidx.media3.session.v_2
import androidx.media3.session.w_2
import app.ads.AwardCallback
import app.callbacks.Callbacks
import app.eventstore.EventStore
import app.eventstore.ScheduledWork
import app.eventstore.StoreMaintenance
import app.functions.ValueFunction
import app.permission.PermissionResultTask
import app.results.ResultListener
import app.runnables.Checks
import app.runnables.ListenerGroup
import app.runnables.ResultCallback
import app.session.SessionSnapshot
import app.sync.SyncGuard
import com.applovin.impl.k3_2
import com.applovin.impl.m3_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.y4_2
import com.facebook.login.LoginClient
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.ironsource.a0
import com.ironsource.b0_2
import com.ironsource.d0_2
import com.ironsource.h0_2
import com.ironsource.ks
import com.ironsource.mediationsdk.p_2
import com.ironsource.pd_2
import com.music.player.power.AppLog
import com.permissionx.guolindev.request.InvisibleFragment

/**
 * 多个回调接口的统一实现；同一方法服务多处调用时以 [tag] 区分行为，[payload] 为各调用处捕获的对象。
 */
class TaggedAction(
    @JvmField val payload: Any?,
    @JvmField val tag: Int,
) : ResultCallback, ListenerGroup.IterationListener, ListenerGroup.Event, o_2.a_2, w_2.d_2,
    c0.b_2, k3_2.a_2, ValueFunction, LoginClient.c_2, Callbacks.ValueCallback,
    EventStore.Operation, com.google.android.exoplayer2.m_2.e_2, SyncGuard.CriticalBlock, Continuation<Any?, Any?>,
    p_2.c_2, d0_2, OnUserEarnedRewardListener,
    ResultListener {

    /**
     * Only the snapshot reaches the payload callback; the controller info is ignored.
     */
    override fun a(controllerInfo: v_2.d_2?, snapshot: SessionSnapshot?) {
        (payload as ResultCallback).accept(snapshot)
    }

    /**
     * Payload holds the exception to deliver, and the incoming value is the receiver that gets it
     * through e.
     */
    override fun accept(value: Any?) {
        val exception = payload as Exception
        (value as androidx.media3.exoplayer.drm.b_2.a_2).e(exception)
    }

    /**
     * Tag 8 and tag 9 hand value to AppLovin helpers and return their result; any other tag, for
     * example 3, falls to the database branch and returns null.
     */
    override fun apply_2(value: Any?): Any? {
        return when (tag) {
            8 -> com.applovin.impl.sdk.ad.b_2.M(payload as com.applovin.impl.sdk.ad.b_2, value as y4_2)
            9 -> AppLovinNativeAdImpl.x(payload as ValueFunction, value as y4_2)
            else -> {
                val store = payload as EventStore
                val database = value as SQLiteDatabase
                // Dropped-event rows are deleted first, then the upload timestamp is written. Both
                // run on the database passed in as value.
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                // The clock reading is concatenated into the SQL text as a number rather than
                // bound as a parameter.
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now())
                    .execute()
                null
            }
        }
    }

    override fun onPermissionResult(result: Any?) {
        val fragment = payload as InvisibleFragment
        // The cast accepts null as well as a Boolean, and null is passed on unchanged inside the
        // task.
        val granted = result as Boolean?
        fragment.f(PermissionResultTask(fragment, granted))
    }

    override fun d(session: androidx.media3.session.n_2) {
        // Nothing happens when the session is not connected.
        if (session.isConnected) {
            val controller = session.p0()
            // Compares the calling thread's looper with the looper returned by l0.
            Checks.checkState(Looper.myLooper() == controller.l0())
            session.p0()
        }
    }

    override fun onIterationFinished(listener: Any?, flags: androidx.media3.common.g_2) {
        (listener as androidx.media3.common.o_2.c_2).L(androidx.media3.common.o_2.b_2(flags))
    }

    @Throws(RemoteException::class)
    override fun h(callback: v_2.c_2, index: Int) {
        val attributes = (payload as w_2).o.q
        callback.m()
    }

    /**
     * Tag 2 passes a value read from the legacy controller callback to U; any other tag reports
     * the payload PlaybackException through V.
     */
    override fun invoke(listener: Any?) {
        when (tag) {
            2 -> {
                val controllerCallback = payload as MediaControllerImplLegacy.c_2
                (listener as androidx.media3.common.o_2.c_2).U(controllerCallback.a.q)
            }
            else -> {
                val error = payload as PlaybackException
                (listener as androidx.media3.common.o_2.c_2).V(error)
            }
        }
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        val awarded = payload as AwardCallback
        val amount = rewardItem.amount
        val type = rewardItem.type
        // Logs the reward amount and type before the payload callback is invoked with false.
        AppLog.log("RewardedAd: 奖励金额$amount 奖励类型$type")
        awarded.invoke(false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        val source = payload as TaskCompletionSource<Any?>
        // The try variants return false instead of throwing when the source is already complete.
        if (task.isSuccessful) {
            source.trySetResult(task.result)
        } else {
            val exception = task.exception
            // A failed task whose exception is null leaves the source unchanged.
            if (exception != null) {
                source.trySetException(exception)
            }
        }
        // Always returns null, whatever the task's outcome.
        return null
    }

    override fun a(request: b0_2?, config: h0_2?): a0? {
        return pd_2.b(payload as pd_2, request, config)
    }

    /**
     * Payload and value are both cast as nullable Long before delegation.
     */
    override fun a(value: Any?): Any? {
        return m3_2.c(payload as Long?, value as Long?)
    }

    override fun a(message: String?) {
        ks.b(payload as kotlin.jvm.internal.c0, message)
    }

    override fun execute(): Any? {
        // Tag 11 runs the payload as ScheduledWork and any other tag runs it as StoreMaintenance,
        // returning perform's result unchanged.
        return when (tag) {
            11 -> (payload as ScheduledWork).perform()
            else -> (payload as StoreMaintenance).perform()
        }
    }
}
