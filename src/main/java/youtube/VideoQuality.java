package youtube;

/**
 * Order matters wherever ordinal() is used, so new values belong at the end.
 */
public enum VideoQuality {

    /**
     * Indicates an unknown quality.
     */
    UNKNOWN,

    SMALL,

    MEDIUM,

    LARGE,

    /**
     * The HD setting, which is 720p.
     */
    HD720,

    /**
     * The HD setting, which is 1080p.
     */
    HD1080,

    HIGH_RES,

    DEFAULT
}
