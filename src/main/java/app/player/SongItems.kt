package app.player

import com.music.player.datum.bean.SongEntity
import com.torsanix.innertube.models.SongItem

/**
 * An online catalogue song as a queue entry, the way SongItem.toSongEntity in SpreadFunction.kt
 * makes it: type 1, the artists joined, the duration in milliseconds, the cover at 544 px.
 */
fun SongItem.toSongEntity(): SongEntity {
    val entity = SongEntity(
        type = 1,
        title = title,
        artist = artists.joinToString { it.name },
        artistIdString = artists.joinToString { it.id ?: "" },
        album = album?.name ?: "",
        albumCover = kotlin.jvm.internal.h0_2.O(thumbnail, 544, 544),
        duration = (duration ?: 0).toLong() * 1000,
        ytMediaId = id,
    )
    entity.mediaType = if (endpoint == null) 1 else 2
    return entity
}
