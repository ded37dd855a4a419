package youtube;

/**
 * Five values: any error outside the four specific ones has only UNKNOWN to map to.
 */
public enum PlayerError {
        /**
         * Indicates that an unknown error has occurred.
         */
        UNKNOWN,

        /**
         * Indicates an invalid parameter in the request.
         */
        INVALID_PARAMETER_IN_REQUEST,

        /**
         * Indicates an error related to the HTML5 player.
         */
        HTML_5_PLAYER,

        /**
         * Indicates that the requested video is not found.
         */
        VIDEO_NOT_FOUND,

        /**
         * Indicates that the requested video cannot be played in embedded players.
         */
        VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER
    }
