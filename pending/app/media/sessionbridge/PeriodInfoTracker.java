/*
 * Tracks playback periods under generated string UIDs and remembers which one is active. Each
 * event's window index and media period ID is matched to an existing PeriodInfo, or a new one is
 * created. updateOnPeriodChange moves the active UID and then calls updateForEvent, which marks
 * entries started and reports the active one once to the listener as a MetricsCollector.
 * resolveWindowIndex remaps an entry when the timeline changes, and isLaterThan orders an entry
 * against an event. listener must be set before updateForEvent runs, because that method
 * dereferences it first.
 */
package app.media.sessionbridge;

import androidx.annotation.Nullable;
import androidx.media3.common.Timeline;

import app.dispatch4.MediaPeriodKey;
import app.runnables.Util;
import app.media.core.IndexedSupplier;

import java.util.HashMap;
import java.util.Random;

public final class PeriodInfoTracker
{
    /**
     * Static supplier of new period UIDs, shared by every tracker instance.
     */
    public static final IndexedSupplier idGenerator = new IndexedSupplier(1);
    public static final Random random = new Random();

    /**
     * Scratch window and period, overwritten by each timeline lookup in this class.
     */
    public final Timeline.Window window;
    public final Timeline.Period period;
    public final HashMap<String, PeriodInfo> periodInfos;
    
    /**
     * UID of the active period; null before the first event and after an event with an empty
     * timeline.
     */
    @Nullable
    public String activeUid;
    public PeriodInfoListener listener;
    public Timeline timeline;

    public PeriodInfoTracker()
    {
        window = new Timeline.Window();
        period = new Timeline.Period();
        periodInfos = new HashMap<>();
        timeline = Timeline.b;
    }


    /**
     * Returns the matching entry with the lowest lastPosition, or creates and registers one when
     * nothing matches. It may also set lastPosition on existing entries, so it changes state even
     * when a match exists.
     */
    public final PeriodInfo findPeriodInfo(int windowIndex, @Nullable androidx.media3.exoplayer.source.MediaSource.MediaPeriodId mediaPeriodId)
    {
        PeriodInfo bestMatch = null;
        long bestPosition = Long.MAX_VALUE;

        for (PeriodInfo info : periodInfos.values())
        {
            // An entry created without a period ID takes the first sequence number seen for its
            // window index.
            if (info.lastPosition == -1 && windowIndex == info.windowIndex && mediaPeriodId != null)
            {
                info.lastPosition = mediaPeriodId.windowSequenceNumber;
            }

            MediaPeriodKey infoPeriodId = info.mediaPeriodId;
            boolean match;
            // Without a period ID only the window index is compared. With one, an entry lacking an
            // ad period ID matches only a non-ad period with the same sequence number. An ad entry
            // must match sequence number, ad group and ad index.
            if (mediaPeriodId == null)
            {
                match = windowIndex == info.windowIndex;
            }
            else
            {
                match = infoPeriodId == null ?
                        !mediaPeriodId.isAd() && mediaPeriodId.windowSequenceNumber == info.lastPosition :
                        mediaPeriodId.windowSequenceNumber == infoPeriodId.windowSequenceNumber
                                && mediaPeriodId.adGroupIndex == infoPeriodId.adGroupIndex
                                && mediaPeriodId.adIndexInAdGroup == infoPeriodId.adIndexInAdGroup;
            }

            if (match)
            {
                long lastPos = info.lastPosition;

                // A lower sequence number wins; for matches at 5 and 3, the entry at 3 is chosen.
                // An entry with lastPosition -1 always replaces the best and sets bestPosition to
                // -1.
                if (lastPos == -1 || lastPos < bestPosition)
                {
                    bestPosition = lastPos;
                    bestMatch = info;
                }
                else if (lastPos == bestPosition)
                {
                    int sdkInt = Util.SDK_INT;
                    if (bestMatch.mediaPeriodId != null && infoPeriodId != null)
                    {
                        bestMatch = info;
                    }
                }
            }
        }

        // No match creates a new entry, so the method never returns null.
        if (bestMatch == null)
        {
            String uid = (String) idGenerator.get();
            bestMatch = new PeriodInfo(uid, windowIndex, mediaPeriodId);
            periodInfos.put(uid, bestMatch);
        }

        return bestMatch;
    }

    /**
     * One tracked period. lastPosition is its window sequence number, or -1 while unknown.
     * mediaPeriodId is kept only for ads. started and ended record whether its start and its
     * activation have been reported.
     */
    public final class PeriodInfo 
    {
        public final String uid;

        public int windowIndex;
        public androidx.media3.exoplayer.source.MediaSource.MediaPeriodId mediaPeriodId;
        public long lastPosition;
        public boolean started;
        public boolean ended;

        public PeriodInfo(String uid, int windowIndex, @Nullable androidx.media3.exoplayer.source.MediaSource.MediaPeriodId mediaPeriodId) 
        {
            this.uid = uid;
            this.windowIndex = windowIndex;
            // A missing period ID leaves the sequence number unknown (-1) until findPeriodInfo
            // fills it in.
            lastPosition = mediaPeriodId == null ? -1 : mediaPeriodId.windowSequenceNumber;
            // Non-ad period IDs are not kept, so such entries match later events by sequence
            // number alone.
            if (mediaPeriodId != null && mediaPeriodId.isAd())
            {
                this.mediaPeriodId = mediaPeriodId;
            }
        }

        /**
         * Decides whether the event's period comes after this one. If the event has no period ID,
         * any other window counts as later. Otherwise a higher sequence number is later. For the
         * same sequence number, ad entries compare the timeline period index, then the ad group,
         * then the ad index.
         */
        public final boolean isLaterThan(PlayerListener.EventTime eventTime) 
        {
            MediaPeriodKey mediaPeriodId = eventTime.mediaPeriodId;
            if (mediaPeriodId == null)
            {
                return windowIndex != eventTime.windowIndex;
            }

            // An unknown sequence number cannot be ordered, so the event is not treated as later.
            if (lastPosition == -1)
            {
                return false;
            }

            if (mediaPeriodId.windowSequenceNumber > lastPosition) {
                return true;
            }

            // A non-ad entry with the same or a higher sequence number than the event is not
            // behind it.
            if (this.mediaPeriodId == null)
            {
                return false;
            }

            int index = eventTime.timeline.g(mediaPeriodId.periodUid);
            int thislastPeriodIndex = eventTime.timeline.g(this.mediaPeriodId.periodUid);
            if (mediaPeriodId.windowSequenceNumber >= this.mediaPeriodId.windowSequenceNumber && index >= thislastPeriodIndex)
            {
                if (index > thislastPeriodIndex)
                {
                    return true;
                }

                if (mediaPeriodId.isAd())
                {
                    int adA = mediaPeriodId.adGroupIndex;
                    int adB = this.mediaPeriodId.adGroupIndex;

                    if (adA > adB)
                        return true;

                    if (adA == adB)
                    {
                        return mediaPeriodId.adIndexInAdGroup > this.mediaPeriodId.adIndexInAdGroup;
                    }
                    return false;
                }

                // A content event in the same period is later unless its next ad group is at or
                // before this ad's group. For this ad in group 1, a next group of 2 gives true and
                // 1 gives false; -1 gives true.
                return mediaPeriodId.nextAdGroupIndex == -1 || (mediaPeriodId.nextAdGroupIndex > this.mediaPeriodId.adGroupIndex);
            }
            else
            {
                return false;
            }
        }


        /**
         * Moves windowIndex from the old timeline to the new one through the first of the old
         * window's periods that still exists. Returns false when no period survives, or when a
         * kept ad period is missing from the new timeline.
         */
        public final boolean resolveWindowIndex(Timeline oldTimeline, Timeline newTimeline) 
        {
            if (windowIndex < oldTimeline.v())
            {
                oldTimeline.t(windowIndex, window);

                // Stays -1 when none of the window's periods exists in the new timeline
                int newWindowIndex = -1;
                for (int p = window.p; p <= window.q; ++p)
                {
                    Object period = oldTimeline.s(p);
                    int hftNewIndex = newTimeline.g(period);

                    if (hftNewIndex != -1)
                    {
                        newWindowIndex = newTimeline.m(hftNewIndex, PeriodInfoTracker.this.period, false).d;
                        break;
                    }
                }

                windowIndex = newWindowIndex;
            }
            else if (windowIndex >= newTimeline.v())
            {
                windowIndex = -1;
            }

            if (windowIndex == -1)
                return false;

            if (mediaPeriodId == null)
                return true;

            int index = newTimeline.g(mediaPeriodId.periodUid);
            return index != -1;
        }
    }

    /**
     * An empty timeline clears the active UID and creates nothing. Otherwise the matching entry
     * becomes active, and updateForEvent runs before the ad check. For an ad that differs from the
     * previously active one, a content entry for the same period and sequence number is found or
     * created.
     */
    public final void updateOnPeriodChange(PlayerListener.EventTime eventTime)
    {
        if (eventTime.timeline.w())
        {
            activeUid = null;
            return;
        }

        // Read before activeUid changes, so the ad check compares against the previously active
        // entry.
        PeriodInfo activePeriodInfo = periodInfos.get(activeUid);
        int windowIndex = eventTime.windowIndex;
        androidx.media3.exoplayer.source.MediaSource.MediaPeriodId activeMediaPeriodId = eventTime.mediaPeriodId;
        activeUid = findPeriodInfo(windowIndex, activeMediaPeriodId).uid;
        updateForEvent(eventTime);
        if (activeMediaPeriodId != null && activeMediaPeriodId.isAd())
        {
            long experienceSequenceNumber = activeMediaPeriodId.windowSequenceNumber;
            // The same sequence number, ad group and ad index as the previously active entry means
            // the ad has not changed, so nothing more is done.
            if (activePeriodInfo != null && activePeriodInfo.lastPosition == experienceSequenceNumber && (activePeriodInfo.mediaPeriodId != null) && activePeriodInfo.mediaPeriodId.adGroupIndex == activeMediaPeriodId.adGroupIndex && activePeriodInfo.mediaPeriodId.adIndexInAdGroup == activeMediaPeriodId.adIndexInAdGroup)
            {
                return;
            }

            androidx.media3.exoplayer.source.MediaSource.MediaPeriodId mediaPeriodId = new androidx.media3.exoplayer.source.MediaSource.MediaPeriodId(activeMediaPeriodId.periodUid, experienceSequenceNumber);
            findPeriodInfo(windowIndex, mediaPeriodId);
            listener.getClass();
        }
    }

    /**
     * Registers the event's period and marks it, and for ads an entry keyed by ad group, as
     * started. It reports the active entry to the listener once through onPeriodActivated. Events
     * that fall behind the active period are ignored.
     */
    public final synchronized void updateForEvent(PlayerListener.EventTime eventTime) 
    {
        listener.getClass();
        if (eventTime.timeline.w())
        {
            return;
        }

        PeriodInfo activePeriodInfo = periodInfos.get(activeUid);
        androidx.media3.exoplayer.source.MediaSource.MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
        // An event with a lower sequence number than the active entry is dropped. So is an event
        // for another window while the active entry's sequence number is unknown. Either way, no
        // stale entry is created.
        if (mediaPeriodId != null && activePeriodInfo != null)
        {
            if (activePeriodInfo.lastPosition == -1)
            {
                if (activePeriodInfo.windowIndex != eventTime.windowIndex)
                {
                    return;
                }
            }
            else if (mediaPeriodId.windowSequenceNumber < activePeriodInfo.lastPosition)
            {
                return;
            }
        }

        PeriodInfo periodInfo = findPeriodInfo(eventTime.windowIndex, mediaPeriodId);
        // If no period is active yet, the event's period becomes active.
        if (activeUid == null)
        {
            activeUid = periodInfo.uid;
        }

        if (eventTime.mediaPeriodId != null && eventTime.mediaPeriodId.isAd())
        {
            // Lookup key built from the event's period UID, sequence number and ad group index.
            androidx.media3.exoplayer.source.MediaSource.MediaPeriodId eventMediaPeriodId = new androidx.media3.exoplayer.source.MediaSource.MediaPeriodId(eventTime.mediaPeriodId.periodUid, eventTime.mediaPeriodId.windowSequenceNumber, eventTime.mediaPeriodId.adGroupIndex);
            PeriodInfo adPeriodInfo = findPeriodInfo(eventTime.windowIndex, eventMediaPeriodId);
            
            if (!adPeriodInfo.started)
            {
                adPeriodInfo.started = true;
                eventTime.timeline.n(eventTime.mediaPeriodId.periodUid, period);
                Math.max(0L, Util.usToMs(period.j(eventTime.mediaPeriodId.adGroupIndex)) + Util.usToMs(period.f));
                listener.getClass();
            }
        }

        if (!periodInfo.started)
        {
            periodInfo.started = true;
            listener.getClass();
        }

        // ended makes onPeriodActivated fire at most once per entry, and only while that entry is
        // active. The listener must be a MetricsCollector here, or the cast throws.
        if (periodInfo.uid.equals(activeUid) && !periodInfo.ended)
        {
            periodInfo.ended = true;
            ((MetricsCollector) listener).onPeriodActivated(eventTime, periodInfo.uid);
        }
    }

}
