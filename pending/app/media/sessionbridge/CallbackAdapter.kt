/*
 * Acts as a multi-purpose callback whose methods read the same owner and payload through casts,
 * with kind choosing the branch in invoke. It starts event logging once settings allow it, relays
 * a session command as a bundle, forwards batched player events together with their event times,
 * and checks whether any stored event belongs to a context. Failures in the logging path are
 * passed to CrashShield instead of being thrown.
 */
package app.media.sessionbridge

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.RemoteException
import androidx.appcompat.widget.r1_2
import app.analytics.AnalyticsCallback
import app.appevents.LoggingStarter
import app.appevents.SettingsFetcher
import app.common.ListenerHub
import app.common.ValueConsumer
import app.events.EventContext
import app.eventstore.EventStore
import app.mapping.ResultMapper
import app.playerutil.EventDispatcher
import app.shield.CrashShield

// Shared callback whose behaviour depends on kind and on the two captured values.
class CallbackAdapter(val kind: Int, val owner: Any?, val payload: Any?) : ListenerHub.Event,
    ListenerHub.BatchEvent,
    androidx.media3.session.n_2.c_2, ValueConsumer, SettingsFetcher.Callback, EventStore.Function,
    EventDispatcher.Event {

    /**
     * Starts logging only when settings has h set and the check through com.facebook.k_2 returns
     * true. Each guarded block hands any throwable to CrashShield.handleThrowable instead of
     * rethrowing it. A throwable inside the inner check leaves enabled false, so logging does not
     * start.
     */
    override fun onSettingsLoaded() {
        val settings = owner as com.facebook.internal.n_2?
        val appId = payload as String?
        if (!CrashShield.isDisabled(LoggingStarter::class.java)) {
            try {
                var enabled = false
                // A null settings object gives 0, which blocks the start however the later check
                // turns out.
                val flag = if (settings != null && settings.h) 1 else 0
                if (!CrashShield.isDisabled(com.facebook.k_2::class.java)) {
                    try {
                        com.facebook.k_2.a.e()
                        enabled = com.facebook.k_2.h.a()
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(com.facebook.k_2::class.java, e)
                    }
                }
                // For example, if settings.h is true but the check returned false, nothing is
                // submitted.
                if (flag != 0 && enabled) {
                    val starter = LoggingStarter.INSTANCE
                    if (!CrashShield.isDisabled(starter)) {
                        try {
                            // Runs the start task only once
                            if (!LoggingStarter.started) {
                                // The flag is set before the task is submitted, so a second call
                                // returns early even while the first task is still pending.
                                LoggingStarter.started = true
                                com.facebook.c_2.c().execute(r1_2(appId, 15))
                            }
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(starter, e)
                        }
                    }
                }
            } catch (e: Throwable) {
                CrashShield.handleThrowable(LoggingStarter::class.java, e)
            }
        }
    }

    /**
     * Only kind 4 calls the listener: it passes state.c and the media item, which may be null,
     * while state must not be null.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            0 -> {
                listener as PlayerListener
            }

            2 -> {
                listener as PlayerListener
            }

            4 -> {
                val mediaItem = owner as androidx.media3.common.k_2?
                val state = payload as androidx.media3.session.e0_2
                (listener as androidx.media3.common.o_2.c_2).x(state.c, mediaItem)
            }

            8 -> {
                listener as AnalyticsCallback
            }

            else -> {
                listener as AnalyticsCallback
            }
        }
    }

    /**
     * Calls p0 on the controller before the cast, so p0 runs even when obj then fails the cast.
     */
    override fun accept(obj: Any?) {
        val controller = owner as androidx.media3.session.n_2
        controller.p0()
        obj as androidx.media3.session.l_2.b_2
    }

    /**
     * Wraps the flags with the collector's current event times; Events keeps only the times whose
     * flags are set.
     */
    override fun onEvents(listener: Any?, flags: androidx.media3.common.g_2) {
        val collector = owner as PlaybackEventCollector
        val player = payload as androidx.media3.common.o_2
        (listener as PlayerListener).onEvents(player, PlayerListener.Events(flags, collector.eventTimes))
    }

    /**
     * Converts the command to a Bundle before sending, because z0 takes the bundled form together
     * with the controller's c value.
     */
    @Throws(RemoteException::class)
    override fun g(session: androidx.media3.session.f_2, i: Int) {
        val controller = owner as androidx.media3.session.n_2
        val command = payload as androidx.media3.common.n_2
        val bundle: Bundle = command.toBundle()
        session.z0(controller.c, i, bundle)
    }

    /**
     * Looks up the context id in the given database and returns false without querying when there
     * is none. Otherwise it runs a one-row existence query against store.getDatabase() rather than
     * the passed database, mapping the cursor with ResultMapper(15).
     */
    override fun apply(o: Any?): Any? {
        val store = owner as EventStore
        val context = payload as EventContext?
        val database = o as SQLiteDatabase?
        val contextId: Long? = EventStore.findContextId(database, context)
        return if (contextId == null) false else EventStore.readCursor(
            store.getDatabase()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", arrayOf(contextId.toString())),
            ResultMapper(15)
        ) as Boolean?
    }
}
