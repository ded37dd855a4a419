/*
 * Callback that keeps an event type and two captured objects and implements many unrelated
 * interfaces, each method casting first and second to what it needs. The listener-event path
 * switches on eventType to forward an error, a video size or a format. The track-selection factory
 * derives a viewport pixel cap and wraps each video format. The session paths remove a queue item
 * by media ID or wrap session results. The task continuation rebinds a broadcast through a service
 * when the result is 402 on Android O or later. A caller must build it with the argument types
 * that the invoked method casts to.
 */
package app.media.sessionbridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.RemoteException;
import android.support.v4.media.MediaDescriptionCompat;
import android.text.TextUtils;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Timeline;
import androidx.media3.session.MediaControllerImplLegacy;

import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.optimizer.OptRuntime;

import app.concurrent.AsyncResult;
import app.concurrent.FutureUtils;
import app.dispatch4.IndexedContinuation;
import app.events.Signal;
import app.events.SignalData;
import app.exec.InlineExecutor;
import app.exo.analytics.ExoAnalyticsListener;
import app.exo.decoder.TrackFormat;
import app.exo.source.TrackGroup;
import app.exo.trackselection.TrackSelector;
import app.exo.util.AudioUtil;
import app.exo.util.EventListenerSet;
import app.media.common.Consumer;
import app.media.common.ListenerSet;
import app.runnables.Logger2;
import app.runnables.Util;
import app.media.core.VideoSize;
import app.messaging.BroadcastProcessor;
import app.session.PlayerWrapper;
import app.session.SessionResult;
import app.session.SessionResultTransform;

public final class EventDispatcher implements ListenerSet.Event,
        androidx.media3.session.n_2.c_2,
        Consumer,
        androidx.media3.session.z_2.f_2,
        androidx.media3.session.c0.e_2,
        OnUserEarnedRewardListener,
        EventListenerSet.Event,
        TrackSelector.TrackInfo.Factory,
        Signal.Handler,
        Continuation,
        ContextAction
{
    /**
     * first and second take whatever type the called interface method casts them to; only invoke
     * reads eventType.
     */
    public final Object first;
    public final Object second;
    public final int eventType;

    /**
     * Argument order differs from field order: eventType comes first, then the two captured
     * objects.
     */
    public EventDispatcher(int eventType, Object arg1, Object arg2)
    {
        this.eventType = eventType;
        first = arg1;
        second = arg2;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem)
    {
        // Hands the captured adapter, the captured string and the reward to the adapter's static
        // handler.
        GoogleMediationAdapter.a((GoogleMediationAdapter) first, (String) second, rewardItem);
    }

    @Override
    public Object run(org.mozilla.javascript.Context context)
    {
        // Runs OptRuntime.a with the captured string array and script inside the given Rhino
        // context.
        return OptRuntime.a((String[]) first, (Script) second, context);
    }

    /**
     * Dispatches on eventType. Cases 0, 1 and 11 forward the captured second value to the
     * listener. Case 2 only checks for a PlayerListener. Cases 8, 9, 10 and any other value only
     * check for an ExoAnalyticsListener. The listener passed in must be the type its case casts
     * to, or a ClassCastException is thrown.
     */
    @Override
    public void invoke(Object o)
    {
        switch(eventType)
        {
            case 0:
            {
                PlaybackException error = (PlaybackException) second;
                ((PlayerListener) o).onPlayerError(error);
            }
            break;
            case 1:
            {
                VideoSize videoSize = (VideoSize) second;
                ((PlayerListener) o).onVideoSizeChanged(videoSize);
            }
            break;
            case 2:
            {
                ((PlayerListener) o).getClass();
            }
            break;
            case 8:
                ((ExoAnalyticsListener) o).getClass();
                break;
            case 9:
                ((ExoAnalyticsListener) o).getClass();
                break;
            case 10:
                ((ExoAnalyticsListener) o).getClass();
                break;
            case 11:
                TrackFormat format = (TrackFormat) second;
                ((ExoAnalyticsListener) o).onFormatChanged(format);
                break;
            default:
                ((ExoAnalyticsListener) o).getClass();
                break;
        }
    }

    /**
     * Builds one VideoTrackInfo per format, flagging whether each fits under a pixel cap. The cap
     * is the smallest pixel count among formats that nearly fill the largest box of their own
     * aspect ratio inside the viewport. It stays Integer.MAX_VALUE when the viewport is unbounded
     * or no format qualifies.
     */
    @Override
    public com.google.common.collect.m0_2 selectVideoTracks(int rendererIndex, TrackGroup formats, int[] formatSupport)
    {
        TrackSelector.Parameters regInstance = (TrackSelector.Parameters) first;
        int[] mixedMimeTypes = (int[]) second;

        com.google.common.collect.k0_2<Integer> ordering = TrackSelector.FORMAT_ORDERING;

        // rendererIndex must lie within the captured array, or the lookup throws.
        int mixedMimeTypeSupport = mixedMimeTypes[rendererIndex];

        int viewportWidth = regInstance.viewportWidth;
        int viewportHeight;
        int maxPixels;

        // A viewport side of Integer.MAX_VALUE means no limit, so the cap stays unbounded and
        // every format is marked within it.
        if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = regInstance.viewportHeight) != Integer.MAX_VALUE)
        {
            maxPixels = Integer.MAX_VALUE;
            for (int trackIndex = 0; trackIndex < formats.length; ++trackIndex)
            {
                com.google.android.exoplayer2.n_2 fmt = formats.formats[trackIndex];
                int primaryWidth = fmt.r;
                // Formats without positive width and height cannot be fitted to the viewport and
                // leave the cap unchanged.
                if (primaryWidth > 0)
                {
                    int primaryHeight = fmt.s;
                    if (primaryHeight > 0)
                    {
                        int boundWidth;
                        int boundHeight;
                        // Swap the viewport sides when the format's orientation differs and the viewport may rotate
                        if (regInstance.viewportOrientationMayChange && primaryWidth > primaryHeight != viewportWidth > viewportHeight)
                        {
                            boundHeight = viewportWidth;
                            boundWidth = viewportHeight;
                        }
                        else
                        {
                            boundWidth = viewportWidth;
                            boundHeight = viewportHeight;
                        }

                        // Comparing cross products picks the limiting side without division. For a
                        // 1920x1080 format in a 1280x720 viewport, 1920*720 and 1080*1280 are both
                        // 1,382,400. The width is bound, giving a 1280x720 box.
                        int scaledWidth = primaryWidth * boundHeight;
                        int scaledHeight = primaryHeight * boundWidth;
                        Point boundingBoxPx;
                        if (scaledWidth >= scaledHeight)
                        {
                            int sdkInt = AudioUtil.SDK_INT;
                            // Adding primaryWidth - 1 before dividing rounds the fitted height up
                            // instead of down.
                            boundingBoxPx = new Point(boundWidth, (scaledHeight + primaryWidth - 1) / primaryWidth);
                        }
                        else
                        {
                            int sdkInt = AudioUtil.SDK_INT;
                            boundingBoxPx = new Point((scaledWidth + primaryHeight - 1) / primaryHeight, boundHeight);
                        }

                        int formatWidth = fmt.r;
                        int formatPixels = formatWidth * primaryHeight;
                        // A format qualifies when both sides reach 98% of the box, truncated to
                        // int. For a 1280x720 box that means at least 1254x705, and the smallest
                        // qualifying pixel count becomes the cap.
                        if (formatWidth >= (int) (boundingBoxPx.x * 0.98F) && primaryHeight >= (int) (boundingBoxPx.y * 0.98F) && formatPixels < maxPixels)
                        {
                            maxPixels = formatPixels;
                        }
                    }
                }
            }
        }
        else
        {
            maxPixels = Integer.MAX_VALUE;
        }

        com.google.common.collect.u_2.b_2 emptyConstant = com.google.common.collect.u_2.c;
        com.google.common.collect.u_2.a_2 prunedTrackSelectionOverrides = new com.google.common.collect.u_2.a_2<>();
        for (int trackIndex = 0; trackIndex < formats.length; ++trackIndex)
        {
            com.google.android.exoplayer2.n_2 fmt = formats.formats[trackIndex];
            // An unknown width or height (-1) gives -1 pixels, which only passes when the cap is
            // unbounded.
            int formatPixels = fmt.r != -1 && fmt.s != -1 ? fmt.r * fmt.s : -1;

            boolean isWithinMaxPixels = maxPixels == Integer.MAX_VALUE || formatPixels != -1 && formatPixels <= maxPixels;
            // Entries are added in track-index order, each with its own format support value and
            // the shared mixed-MIME support value.
            prunedTrackSelectionOverrides.c(new TrackSelector.VideoTrackInfo(rendererIndex,
                    formats,
                    trackIndex,
                    regInstance,
                    formatSupport[trackIndex],
                    mixedMimeTypeSupport,
                    isWithinMaxPixels));
        }

        return prunedTrackSelectionOverrides.f();
    }

    /**
     * Calls the listener's r1 with the router's c value, the sequence number and the captured
     * configuration as a Bundle. A RemoteException from that call propagates to the caller.
     */
    @Override
    public void g(androidx.media3.session.f_2 listener, int seq) throws RemoteException
    {
        androidx.media3.session.n_2 router = (androidx.media3.session.n_2) first;
        androidx.media3.common.v_2 configuration = (androidx.media3.common.v_2) second;
        listener.r1(router.c, seq, configuration.toBundle());
    }

    /**
     * The first captured value is only null-checked; the work is handing the second value's d
     * field to the player passed in.
     */
    @Override
    public void accept(Object o)
    {
        MediaControllerImplLegacy router = (MediaControllerImplLegacy) first;
        MediaControllerImplLegacy.c_2 mediaMpvSessionControllerLegacy = (MediaControllerImplLegacy.c_2) second;

        router.getClass();

        androidx.media3.session.l_2.b_2 player = (androidx.media3.session.l_2.b_2) o;

        player.C(mediaMpvSessionControllerLegacy.d);
    }

    /**
     * Forwards the same signal to both captured handlers in order; if the first throws, the second
     * is not called.
     */
    @Override
    public void handle(SignalData cb)
    {
        Signal.Handler handlerOnEvent = (Signal.Handler) first;
        Signal.Handler listener = (Signal.Handler) second;

        handlerOnEvent.handle(cb);
        listener.handle(cb);
    }

    /**
     * Removes the timeline item whose media ID matches the captured description's media ID. An
     * empty ID, or command 17 being unavailable, only logs a warning and changes nothing.
     */
    @Override
    public void e(androidx.media3.session.v_2.d_2 remoteCallback)
    {
        androidx.media3.session.z_2 router = (androidx.media3.session.z_2) first;
        MediaDescriptionCompat description = (MediaDescriptionCompat) second;

        int t = androidx.media3.session.z_2.t;

        router.getClass();

        String mediaId = description.b;

        if (!TextUtils.isEmpty(mediaId))
        {
            PlayerWrapper player = router.g.p;
            if (player.isCommandAvailable(17))
            {
                Timeline timeline = player.getCurrentTimeline();
                Timeline.Window window = new Timeline.Window();

                // Scans windows from index 0 and stops at the first match. Later items with the
                // same ID stay, and finding no match removes nothing without a warning.
                for (int i = 0; i < timeline.v(); i++)
                {
                    if (TextUtils.equals(timeline.t(i, window).d.b, mediaId))
                    {
                        player.removeMediaItem(i);
                        break;
                    }
                }
            }
            else
            {
                Logger2.warn("MediaSessionLegacyStub", "Can't remove item by id without availabe COMMAND_GET_TIMELINE");
            }
        }
        else
        {
            Logger2.warn("MediaSessionLegacyStub", "onRemoveQueueItem(): Media ID shouldn't be null");
        }   
    }

    /**
     * Returns an immediate SessionResult of -100 when session.g() is true. Otherwise it runs the
     * captured checker and transforms its future through SessionResultTransform with the captured
     * controller.
     */
    @Override
    public Object f(androidx.media3.session.w_2 session, androidx.media3.session.v_2.d_2 dC, int i)
    {
        androidx.media3.session.c0.e_2 checky = (androidx.media3.session.c0.e_2) first;
        androidx.media3.session.c0.d_2 controller = (androidx.media3.session.c0.d_2) second;

        int flag = androidx.media3.session.c0.i;

        if (session.g())
            return FutureUtils.immediateFuture(new SessionResult(-100));
        return Util.transformFutureAsync((AsyncResult) checky.f(session, dC, i), new SessionResultTransform(session, dC, controller));
    }

    /**
     * On Android O or later, a task result of 402 binds to a service with the captured context and
     * intent, then maps that task through IndexedContinuation(24) on an InlineExecutor. Any other
     * result, or an older platform, returns the incoming task unchanged.
     */
    @Override
    public Object then(Task task)
    {
        Context config = (Context) first;
        Intent android = (Intent) second;

        Task r;

        Object lock = BroadcastProcessor.LOCK;
        // getResult is only reached on O or later. There, a failed task makes getResult throw, and
        // a null result fails when unboxed.
        if (PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402)
        {
            Task firebase = BroadcastProcessor.bindToService(config, android);
            r = firebase.continueWith(new InlineExecutor(2), new IndexedContinuation(24));
        }
        else
        {
            r = task;
        }
        return r;
    }
}
