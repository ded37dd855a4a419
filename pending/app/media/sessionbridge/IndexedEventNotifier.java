/*
 * Listener event carrying a payload and an index, dispatched on eventType. Case 0 only checks for
 * a PlayerListener. Case 1 passes the index and the payload's m() value to the listener's x.
 */
package app.media.sessionbridge;

import app.exo.playback.PlaybackSnapshot;
import app.exo.util.EventListenerSet;
import app.media.common.ListenerSet;

public final class IndexedEventNotifier implements ListenerSet.Event, EventListenerSet.Event
{
    public final int eventType;
    public final Object payload;
    public final int index;

    /**
     * The start argument becomes index, and eventType is the last argument.
     */
    public IndexedEventNotifier(Object payload, int start, int eventType)
    {
        this.eventType = eventType;
        this.payload = payload;
        this.index = start;
    }


    @Override
    public void invoke(Object o) 
    {
        switch (eventType)
        {
            case 0:
            {
                PlayerListener listener = (PlayerListener) o;
                listener.getClass();
            }
            break;
            case 1:
                androidx.media3.session.e0_2 e02 = (androidx.media3.session.e0_2) payload;
                ((androidx.media3.common.o_2.c_2) o).x(index, e02.m());
                break;
            // Any other eventType expects a PlaybackSnapshot payload and passes its timeline with
            // the index to onTimelineChanged; any other payload or listener type throws
            // ClassCastException.
            default:
                PlaybackSnapshot snapshot = (PlaybackSnapshot) payload;
                com.google.android.exoplayer2.w_2.c_2 listener = (com.google.android.exoplayer2.w_2.c_2) o;
                int e0 = com.google.android.exoplayer2.k_2.e0;
                listener.onTimelineChanged(snapshot.timeline, index);
                break;
        }

    }
}
