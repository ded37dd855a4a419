/*
 * Bundles several unrelated callbacks into one class that is built with two captured values, owner
 * and payload. Each callback method casts these values to the types it needs, so an instance only
 * works for the interface it was created for. The cancels value picks the branch in invoke. Among
 * its callbacks, one builds track candidates, one tracks scrolling, one delivers an activity
 * result and releases the launcher, one relays a session surface, and one records the outcome of a
 * remote config fetch in stored metadata.
 */
package app.media.sessionbridge

import android.content.Intent
import android.os.RemoteException
import android.view.Surface
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.widget.NestedScrollView
import com.google.android.exoplayer2.PlaybackException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.music.player.databinding.FragmentDiscoveryBinding
import com.music.player.power.SpreadFunctionKt
import com.music.player.ui.frag.DiscoveryFragment
import app.activityresult.ResultCallback
import app.activityresult.ResultLauncher
import app.analytics.AnalyticsCallback
import app.common.ListenerHub
import app.concurrent.PendingFuture
import app.delegates.LazyValue
import app.functions.ResultHandler
import app.intents.IntentHandler
import app.playback.ListenerRunnable
import app.playerutil.EventDispatcher
import app.session.SessionExecutor
import app.trackselect.TrackChooser
import app.tracks.LoadReport
import app.tracks.MediaTrackGroup
import app.video.FrameSize
import java.util.Date

// Shared callback whose behaviour depends on cancels and on the two captured values.
class ActionDispatcher : ListenerHub.Event, androidx.media3.session.n_2.c_2, androidx.media3.session.c0.e_2,
    EventDispatcher.Event, TrackChooser.CandidateGroup.Factory, OnCompleteListener<Any?>, Continuation<Any?, Any?>,
    ResultCallback, NestedScrollView.d_2 {
    /**
     * Selects the invoke branch: 0, 1 and 2 expect a PlayerListener, and every other value expects
     * an AnalyticsCallback.
     */
    val cancels: Int
    /**
     * Cast on each call to the type the current callback needs, and a wrong type throws
     * ClassCastException; casts to nullable types let null through.
     */
    val owner: Any?
    val payload: Any?

    constructor(i: Int, obj: Any?, obj2: Any?) {
        this.cancels = i
        this.owner = obj
        this.payload = obj2
    }

    /**
     * Builds one TrackCandidate for each track index in the group and passes tracks[i] with the
     * shared options and text. For example, a group of length 3 yields candidates for indices 0, 1
     * and 2 from tracks[0..2], so tracks must be at least as long as the group.
     */
    override fun applyTracks(
        groupIndex: Int,
        trackGroup: MediaTrackGroup,
        tracks: IntArray
    ): com.google.common.collect.m0_2<*> {
        val options = owner as TrackChooser.Options?
        val text = payload as String?
        val builder = com.google.common.collect.u_2.a_2<Any?>()
        for (i in 0 until trackGroup.length) {
            builder.c(TrackChooser.TrackCandidate(groupIndex, trackGroup, i, options, tracks[i], text))
        }
        return builder.f()
    }

    /**
     * Records every scroll offset on the fragment, and only an offset of exactly 0 restores the
     * tab bar.
     */
    override fun b(view: NestedScrollView, i: Int) {
        val fragment = owner as DiscoveryFragment
        val binding = payload as FragmentDiscoveryBinding
        fragment.scrollPosition = i
        // Back at the top: show the tab bar again
        if (i == 0) {
            val tabNavBar: View = binding.tabNavBar
            tabNavBar.visibility = View.VISIBLE
            fragment.updateTabNavBar(binding)
        }
    }

    /**
     * Passes the result to the handler first and only then releases the launcher taken from the
     * delegate, so the handler runs while the launcher is still held.
     */
    override fun onActivityResult(obj: Any?) {
        val handler = owner as ResultHandler
        val launcherDelegate = payload as LazyValue
        val result = obj as ActivityResult
        handler.invoke(result)
        (launcherDelegate.getValue(null, SpreadFunctionKt.properties[1]) as ResultLauncher).release()
    }

    /**
     * Returns a future that is still pending; when it completes, the ListenerRunnable built with
     * code 6 runs on the session's own executor.
     */
    override fun f(
        session: androidx.media3.session.w_2,
        info: androidx.media3.session.v_2.d_2,
        i: Int
    ): Any? {
        val sessionImpl = session as androidx.media3.session.s_2
        val future: PendingFuture = androidx.media3.session.p_2.b_2.a_2.g()
        future.addListener(ListenerRunnable(6, sessionImpl, future), SessionExecutor(sessionImpl, 0))
        return future
    }

    /**
     * Forwards the controller's c value, the sequence number and the surface, which may be null; a
     * RemoteException from E0 propagates to the caller.
     */
    @Throws(RemoteException::class)
    override fun g(session: androidx.media3.session.f_2, i: Int) {
        val controller = owner as androidx.media3.session.n_2
        val surface = payload as Surface?
        session.E0(controller.c, i, surface)
    }

    /**
     * Branches 6 and 7 forward payload (and owner for 7) to the analytics listener. Any value not
     * listed, such as the 4 set by the second constructor or 3, reaches onVideoSizeChanged with
     * payload.
     */
    override fun invoke(listener: Any?) {
        when (cancels) {
            0 -> {
                listener as PlayerListener
            }

            1 -> {
                listener as PlayerListener
            }

            2 -> {
                listener as PlayerListener
            }

            5 -> {
                listener as AnalyticsCallback
            }

            6 -> {
                val playbackException = payload as PlaybackException?
                (listener as AnalyticsCallback).onPlayerError(playbackException)
            }

            7 -> {
                val eventStamp = owner as AnalyticsCallback.EventStamp?
                val loadReport = payload as LoadReport?
                (listener as AnalyticsCallback).onLoadReported(eventStamp, loadReport)
            }

            else -> {
                val frameSize = payload as FrameSize?
                (listener as AnalyticsCallback).onVideoSizeChanged(frameSize)
            }
        }
    }

    /**
     * Ignores the task's outcome and passes the captured intent on, whether the task succeeded or
     * failed.
     */
    override fun onComplete(task: Task<Any?>) {
        val handler = owner as IntentHandler
        val intent = payload as Intent?
        handler.process(intent)
    }

    /**
     * On success it stores status -1 and the fetch time, which requires a non-null payload because
     * of the !!. A throttled failure stores 2 and any other exception stores 1. A failure with no
     * exception writes nothing. The task is returned unchanged so the chain keeps its result.
     */
    override fun then(task: Task<Any?>): Any? {
        val fetchHandler = owner as com.google.firebase.remoteconfig.internal.b_2
        val fetchTime = payload as Date?
        if (task.isSuccessful) {
            val metadata = fetchHandler.h
            // Holds the monitor of metadata.b during the edit, so writers that lock the same
            // object do not interleave their updates.
            synchronized(metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", fetchTime!!.time).apply()
            }
        } else {
            val exception = task.exception
            if (exception != null) {
                if (exception is FirebaseRemoteConfigFetchThrottledException) {
                    val metadata = fetchHandler.h
                    synchronized(metadata.b) { metadata.a.edit().putInt("last_fetch_status", 2).apply() }
                } else {
                    val metadata = fetchHandler.h
                    synchronized(metadata.b) { metadata.a.edit().putInt("last_fetch_status", 1).apply() }
                }
            }
        }
        return task
    }

    /**
     * Fixes cancels at 4 and stores text as payload, so invoke sends such instances to its default
     * branch.
     */
    constructor(text: String?, obj: androidx.media3.session.p_2.a_2?) {
        this.cancels = 4
        this.payload = text
        this.owner = obj
    }
}
