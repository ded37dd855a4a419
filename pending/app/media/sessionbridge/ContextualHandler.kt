/*
 * Serves as one callback object for several interfaces, where handle picks the behaviour and owner
 * and payload are cast to what each method needs. It deletes a song after confirmation, queries
 * stored uploads for an event context, forwards player parameters to a session as a bundle, and
 * wraps a session connect callback.
 */
package app.media.sessionbridge

import android.os.Bundle
import android.os.RemoteException
import com.music.player.datum.bean.SongEntity
import com.music.player.power.SpreadFunctionKt
import app.common.FutureUtil
import app.common.ListenerHub
import app.common.ValueConsumer
import app.concurrent.ChainableFuture
import app.concurrent.CompletedFuture
import app.dialogs.ConfirmCallback
import app.events.EventContext
import app.functions.Action
import app.scheduling.Uploader
import app.session.SessionResult
import app.sync.LockRunner

// Shared callback whose behaviour depends on handle and on the two captured values.
class ContextualHandler(val handle: Int, val owner: Any?, val payload: Any?) : ListenerHub.Event,
    androidx.media3.session.n_2.c_2, ValueConsumer, androidx.media3.session.c0.e_2, LockRunner.Work,
    ConfirmCallback {

    /**
     * Both lists are ignored; only the confirmed flag decides whether the song is deleted.
     */
    override fun onDeleteConfirmed(first: ArrayList<*>?, second: ArrayList<*>?, confirmed: Boolean) {
        val songEntity = owner as SongEntity
        val delete = payload as Action
        if (confirmed) {
            SpreadFunctionKt.deleteSong(songEntity, delete)
        }
    }

    /**
     * Runs p0 on the controller first, then requires obj to be of type l_2.b_2.
     */
    override fun accept(obj: Any?) {
        val controller = owner as androidx.media3.session.n_2
        controller.p0()
        obj as androidx.media3.session.l_2.b_2
    }

    /**
     * Runs the store query for the given context, which may be null, and returns its result as is.
     */
    override fun execute(): Any? {
        val uploader = owner as Uploader
        val context = payload as EventContext?
        return uploader.store.queryFor(context)
    }

    /**
     * Handle 5 returns the k() value without touching the session. Otherwise, when session.g() is
     * true, it returns a completed SessionResult(-100) and skips the wrapped callback. If not, it
     * calls that callback, which must be non-null, and chains its future through
     * ConnectContinuation.
     */
    override fun f(
        session: androidx.media3.session.w_2,
        info: androidx.media3.session.v_2.d_2,
        i: Int
    ): Any? {
        when (handle) {
            5 -> {
                return androidx.media3.session.v_2.a_2.k()
            }

            else -> {
                val callback = owner as androidx.media3.session.c0.e_2?
                val resultMapper = payload as androidx.media3.session.c0.c_2?
                return if (session.g()) CompletedFuture.of(SessionResult(-100)) else FutureUtil.transformAsync(
                    callback!!.f(session, info, i) as ChainableFuture?,
                    ConnectContinuation(session, info, resultMapper)
                )
            }
        }
    }

    /**
     * Bundles the parameters and sends them with the controller's c value and the sequence number
     * through I0.
     */
    @Throws(RemoteException::class)
    override fun g(session: androidx.media3.session.f_2, i: Int) {
        val controller = owner as androidx.media3.session.n_2
        val parameters = payload as androidx.media3.common.l_2
        val bundle: Bundle = parameters.toBundle()
        session.I0(controller.c, i, bundle)
    }

    /**
     * Every handle value expects a PlayerListener.
     */
    override fun invoke(listener: Any?) {
        when (handle) {
            0 -> {
                listener as PlayerListener
            }

            1 -> {
                listener as PlayerListener
            }

            else -> {
                listener as PlayerListener
            }
        }
    }
}
