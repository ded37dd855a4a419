package com.music.player.power

import app.account.AccountManager
import com.music.player.datum.bean.SongEntity
import com.torsanix.innertube.models.SongItem

/**
 * loadSongsPage's work: adds to songs (the caller's list, filled by several coroutines at once)
 * the first songCount songs of the artist's "Songs" shelf and up to otherCount songs of its other
 * shelves, reading at most maxShelves shelves of the artist page. A failed browse adds nothing.
 */
suspend fun querySongsPage(
    songCount: Int,
    otherCount: Int,
    maxShelves: Int,
    artistId: String,
    songs: List<SongEntity>,
) {
    val page = AccountManager.artistPage(artistId, false).getOrNull() ?: return
    val shelves = page.sections.take(maxShelves)
    val top = shelves.filter { it.title == "Songs" }.flatMap { it.items }.filterIsInstance<SongItem>().take(songCount)
    val other = shelves.filter { it.title != "Songs" }.flatMap { it.items }.filterIsInstance<SongItem>().take(otherCount)
    val found = (top + other).map { it.toSongEntity() }
    val out = songs as MutableList<SongEntity>
    synchronized(out) { out.addAll(found) }
}
