// Stand-in for android-youtube-player (its iframe player needs a browser engine and youtube.com):
// the player handle the listeners get.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player

interface YouTubePlayer {
    fun loadVideo(videoId: String, startSeconds: Float)
}
