/*
 * Listener event that ignores its constructor arguments and, when invoked, only checks that the
 * target is a non-null PlayerListener.
 */
package app.media.sessionbridge;

import app.media.common.ListenerSet;

public final class DiscontinuityEvent implements ListenerSet.Event
{
    public DiscontinuityEvent(PlayerListener.EventTime eventTime, boolean arg) { }
    
    @Override
    public void invoke(Object o)
    {
        PlayerListener listener = (PlayerListener) o;
        listener.getClass();
    }
}
