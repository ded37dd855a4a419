/*
 * Declares the calls a video player must offer: load or cue a video by id at a start time in
 * seconds, check feature support, and pause.
 */
package youtube;

import youtube.player.PlayerFeature;

public interface YouTubePlayerCallbacks {

        void loadVideo(String videoId, float startSeconds);

        void cueVideo(String videoId, float startSeconds);

         boolean isQualitySupported(PlayerFeature quality);

         boolean isPlaybackRateSupported(PlayerFeature rate);

        void pause();
    }
