package youtube;

/**
 * Only five fixed rates plus UNKNOWN exist, so no other speed can be represented.
 */
public enum PlaybackRate {
    /**
     * The playback rate is unknown.
     */
    UNKNOWN,

    /**
     * Playing the video at 0.25x.
     */
    RATE_0_25,

    /**
     * Playing the video at 0.5x.
     */
    RATE_0_5,

    /**
     * Playing the video at normal speed.
     */
    RATE_1,

    /**
     * Playing the video at 1.5x.
     */
    RATE_1_5,

    /**
     * Playing the video at 2x.
     */
    RATE_2
}
