package com.music.player.power

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import com.music.player.datum.bean.SongEntity

/**
 * The song as the player's MediaItem, the form the session service calls: an online
 * song by its media id (id, URI and cache key, which app.player.StreamUrlCache resolves to the
 * stream), any other by its path. Same rule as toMediaItem(entity) in SpreadFunction.kt.
 */
fun SongEntity.toMediaItem(): MediaItem {
    val metadata = MediaMetadata.Builder()
        .setTitle(title)
        .setSubtitle(artist)
        .setArtist(artist)
        .setArtworkUri(Uri.parse(albumCover))
        .setAlbumTitle(album)
        .setMediaType(MediaMetadata.MEDIA_TYPE_MUSIC)
        .setExtras(Bundle().apply { putBoolean("is_local", type == 0) })
        .build()
    val mediaId = ytMediaId
    if (!mediaId.isNullOrEmpty()) {
        return MediaItem.Builder()
            .setMediaId(mediaId)
            .setUri(Uri.parse(mediaId))
            .setCustomCacheKey(mediaId)
            .setMediaMetadata(metadata)
            .build()
    }
    return MediaItem.Builder()
        .setMediaId(uniqueId)
        .setMediaMetadata(metadata)
        .setUri(Uri.parse(rightPath))
        .build()
}
