/*
 * Listener event that keeps only the load event info and passes it to onLoadError. The event time,
 * load data, error and cancel flag given to the constructor are not stored.
 */
package app.media.sessionbridge;

import java.io.IOException;

import app.media.common.ListenerSet;
import app.media.source.LoadEventInfo;
import app.media.source.MediaLoadData;

public final class LoadErrorEvent implements ListenerSet.Event
{
    public final LoadEventInfo loadEventInfo;

    public LoadErrorEvent(PlayerListener.EventTime eventTime, MediaLoadData mediaLoadData, LoadEventInfo loadEventInfo, IOException error, boolean wasCanceled)
    {
        this.loadEventInfo = loadEventInfo;
    }

    @Override
    public void invoke(Object o)
    {
        PlayerListener listener = (PlayerListener) o;
        listener.onLoadError(loadEventInfo);
    }
}
