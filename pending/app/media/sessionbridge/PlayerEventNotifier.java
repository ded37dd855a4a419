/*
 * Listener event whose constructor keeps nothing; invoke only checks that the target is a non-null
 * PlayerListener.
 */
package app.media.sessionbridge;

import app.media.common.ListenerSet;

public final class PlayerEventNotifier implements ListenerSet.Event
{
    @Override
    public void invoke(Object o)
    {
        PlayerListener listener = (PlayerListener) o;
        listener.getClass();
    }

    public PlayerEventNotifier(int value, long timeMs, PlayerListener.EventTime eventTime)
    {
    }
}
