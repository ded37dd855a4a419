package youtube;

/**
 * UNKNOWN comes first; UNSTARTED is the separate value for a player that has not begun playback.
 */
public enum PlayerState {
        /**
         * The state is unknown.
         */
        UNKNOWN,

        /**
         * Playback has not started.
         */
        UNSTARTED,

        /**
         *  Playback ended.
         */
        ENDED,

        /**
         *  Playback is in progress.
         */
        PLAYING,

        /**
         *  Playback is paused.
         */
        PAUSED,

        /**
         *  Playback is buffering.
         */
        BUFFERING,

        /**
         *  The video has been cued.
         */
        VIDEO_CUED
    }
