/*
 * Declares a player listener whose methods all have empty default bodies, so an implementer
 * overrides only the events it cares about. EventTime is a value type that records when and where
 * an event happened, with equality over all ten fields. Events pairs a set of event flags with the
 * EventTime of each flag that is set.
 */
package app.media.sessionbridge

import android.util.SparseArray
import androidx.media3.common.PlaybackException
import androidx.media3.common.MediaMetadata as MediaDetails
import androidx.media3.common.text.CueGroup
import java.util.Arrays

interface PlayerListener {

    /**
     * Receives the player together with the Events batch, which implementers can query with
     * contains.
     */
    fun onEvents(player: androidx.media3.common.Player, events: Events) {}

    fun onTracksChanged(tracks: androidx.media3.common.Tracks) {}

    fun onMediaMetadataChanged(mediaMetadata: MediaDetails) {}

    fun onPositionDiscontinuity(reason: Int) {}

    fun onPlayerError(error: PlaybackException) {}

    fun onCues(cues: CueGroup) {}

    fun onDroppedVideoFrames(eventTime: EventTime, droppedFrames: Int, elapsedMs: Long) {}

    fun onLoadStarted(eventTime: EventTime, loadInfo: CueGroup) {}

    /**
     * Holds both the timeline, window and period where the event applies and the player's current
     * ones, plus the positions and buffered duration.
     */
    class EventTime(
        val realtimeMs: Long,
        val timeline: androidx.media3.common.Timeline,
        val windowIndex: Int,
        val mediaPeriodId: androidx.media3.exoplayer.source.MediaSource.MediaPeriodId?,
        val eventPlaybackPositionMs: Long,
        val currentTimeline: androidx.media3.common.Timeline,
        val currentWindowIndex: Int,
        val currentMediaPeriodId: androidx.media3.exoplayer.source.MediaSource.MediaPeriodId?,
        val currentPlaybackPositionMs: Long,
        val totalBufferedDurationMs: Long
    ) {
        /**
         * Requires the exact same class, so a subclass instance never equals a base instance. The
         * cheap primitive fields are compared before the object fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || javaClass != other.javaClass) {
                return false
            }
            val eventTime = other as EventTime
            return realtimeMs == eventTime.realtimeMs && windowIndex == eventTime.windowIndex && eventPlaybackPositionMs == eventTime.eventPlaybackPositionMs && currentWindowIndex == eventTime.currentWindowIndex && currentPlaybackPositionMs == eventTime.currentPlaybackPositionMs && totalBufferedDurationMs == eventTime.totalBufferedDurationMs && timeline == eventTime.timeline && mediaPeriodId == eventTime.mediaPeriodId && currentTimeline == eventTime.currentTimeline && currentMediaPeriodId == eventTime.currentMediaPeriodId
        }

        /**
         * Hashes the same ten fields that equals compares, so equal instances get equal hash
         * codes.
         */
        override fun hashCode(): Int {
            return Arrays.hashCode(
                arrayOf<Any?>(
                    java.lang.Long.valueOf(realtimeMs),
                    timeline,
                    java.lang.Integer.valueOf(windowIndex),
                    mediaPeriodId,
                    java.lang.Long.valueOf(eventPlaybackPositionMs),
                    currentTimeline,
                    java.lang.Integer.valueOf(currentWindowIndex),
                    currentMediaPeriodId,
                    java.lang.Long.valueOf(currentPlaybackPositionMs),
                    java.lang.Long.valueOf(totalBufferedDurationMs)
                )
            )
        }
    }

    class Events(flags: androidx.media3.common.FlagSet, array: SparseArray<EventTime>) {
        val flags: androidx.media3.common.FlagSet
        val eventTimes: SparseArray<EventTime>

        /**
         * For each set flag, its value is used as the key into array. For example, flags {3, 7}
         * keep only keys 3 and 7. A set flag with no entry in array makes the !! throw.
         */
        init {
            this.flags = flags
            // Keeps only the event times of the events that are set in the flags
            val sparseArray = SparseArray<EventTime>(flags.size())
            for (i in 0 until flags.size()) {
                val eventAt: Int = flags.get(i)
                sparseArray.append(eventAt, array.get(eventAt)!!)
            }
            eventTimes = sparseArray
        }

        /**
         * Checks the flags rather than eventTimes, although both contain the same keys after init.
         */
        operator fun contains(i: Int): Boolean {
            return flags.contains(i)
        }
    }
}
