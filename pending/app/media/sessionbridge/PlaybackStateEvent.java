/*
 * Listener event that discards its constructor arguments; invoking it only checks that the target
 * is a non-null PlayerListener.
 */
package app.media.sessionbridge;

import app.media.common.ListenerSet;

public final class PlaybackStateEvent implements ListenerSet.Event
{
    public PlaybackStateEvent(PlayerListener.EventTime eventTime, String referenceId, long bitrateEstimate, long totalBytesLoaded)
    {

    }
    
    @Override
    public void invoke(Object o)
    {
        PlayerListener listener = (PlayerListener) o;
        listener.getClass();
    }
}
