/*
 * Listener event whose invoke only checks the listener type. eventType 0 expects a PlayerListener
 * and any other value an ExoAnalyticsListener; neither listener is called.
 */
package app.media.sessionbridge;

import app.exo.analytics.ExoAnalyticsListener;
import app.exo.util.EventListenerSet;
import app.media.common.ListenerSet;

public final class GenericEventNotifier implements ListenerSet.Event,
        EventListenerSet.Event
{  
    public final int eventType;
    public final Object payload;

    /**
     * Keeps only payload and eventType; eventType is the last argument.
     */
    public GenericEventNotifier(Object payload, boolean readyForContinuation, int generation, int eventType)
    {
        this.eventType = eventType;
        this.payload = payload;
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
            default:
            {
                ExoAnalyticsListener eventListener = (ExoAnalyticsListener) o;
                eventListener.getClass();
            }
            break;
        }

    }
}
