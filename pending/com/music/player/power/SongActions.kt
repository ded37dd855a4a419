package com.music.player.power

import android.content.Context
import base.BaseActivity
import com.blankj.utilcode.util.Utils
import com.music.player.datum.bean.api.ApiSearch
import com.music.player.datum.bean.PrivateRadioSongEntity
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.bean.api.ApiArtistAlbum
import com.torsanix.innertube.models.AlbumItem
import com.torsanix.innertube.models.PlaylistItem
import com.torsanix.innertube.models.SongItem
import com.torsanix.innertube.models.response.PlayerResponse
import di.PlayerEntryPoint
import java.util.SortedMap
import locator.ServiceLocator

// The song actions of SpreadFunction.kt under the other names their callers use: playing a list
// from a tapped song, downloading, converting online items to SongEntity, sorting, grouping and
// highlighting search results, and the analytics source of the current screen.

// Playing

/** Opens the playing screen and plays the list from the tapped song (openPlayingWithSongs). */
fun Context.playSong(songs: List<SongEntity>?, song: SongEntity?) = openPlayingWithSongs(songs, song)

fun Context.playList(songs: List<SongEntity>?, song: SongEntity?) = openPlayingWithSongs(songs, song)

fun Context.playSongList(songs: List<SongEntity>?, song: SongEntity?) = openPlayingWithSongs(songs, song)

@JvmName("playFromListOf")
fun Context.playFromList(songs: List<SongEntity>?, song: SongEntity?) = openPlayingWithSongs(songs, song)

fun playFromList(context: Context, songs: List<SongEntity>?, song: SongEntity?) =
    context.openPlayingWithSongs(songs, song)

fun playSongs(context: Context, songs: List<SongEntity>?, song: SongEntity?) =
    context.openPlayingWithSongs(songs, song)

fun playSongFromList(context: Context, songs: List<SongEntity>?, song: SongEntity?) =
    context.openPlayingWithSongs(songs, song)

fun playSongInList(context: Context, songs: List<SongEntity>?, song: SongEntity?) =
    context.openPlayingWithSongs(songs, song)

/** Plays the list from this song without opening the playing screen. */
fun SongEntity.playFromList(songs: List<SongEntity>?) {
    if (songs.isNullOrEmpty()) {
        return
    }
    ServiceLocator.get(Utils.getApp(), PlayerEntryPoint::class.java).playerManager().play(this, songs)
}

/**
 * Plays this one song; with openPlaying the playing screen opens for it, otherwise it only starts
 * playing.
 */
fun playSong(song: SongEntity?, openPlaying: Boolean, context: Context?) {
    if (song == null) {
        return
    }
    if (openPlaying && context != null) {
        context.openPlayingWithSongs(listOf(song), song)
    } else {
        song.playFromList(listOf(song))
    }
}

@JvmName("playSongOf")
fun SongEntity.playSong(openPlaying: Boolean, context: Context?) = playSong(this, openPlaying, context)

fun SongEntity.startPlayback(openPlaying: Boolean, context: Context?) = playSong(this, openPlaying, context)

// Downloading

/** Starts the download of the song (downloadFile); the ad before it needs a BaseActivity. */
fun downloadSong(song: SongEntity?, isLike: Boolean, context: Context?) =
    downloadFile(song, isLike, context as? BaseActivity)

@JvmName("downloadSongOf")
fun SongEntity.downloadSong(isLike: Boolean, context: Context?) = downloadSong(this, isLike, context)

fun download(song: SongEntity?, isLike: Boolean, context: Context?) = downloadSong(song, isLike, context)

// Converting

fun convertSongItem(item: SongItem): SongEntity = item.toSongEntity()

fun SongItem.toEntity(): SongEntity = toSongEntity()

fun PlaylistItem.toPlaylistSong(): SongEntity = toSongEntity()

fun AlbumItem.toArtistAlbum(artistName: String): ApiArtistAlbum = toApiArtistAlbum(artistName)

fun AlbumItem.toAlbumBean(artistName: String): ApiArtistAlbum = toApiArtistAlbum(artistName)

fun SongEntity.toPrivateRadioSongEntity(): PrivateRadioSongEntity = toPrivateRadioSong()

suspend fun SongEntity.mediaSource() = toMediaItem(this)

fun selectFormat(playerResponse: PlayerResponse, isListenTest: Boolean) =
    getMediaFormat(playerResponse, isListenTest)

object PlaybackUtils {
    fun log(message: String) = logDebug(message)

    fun pickFormat(playerResponse: PlayerResponse, isListenTest: Boolean) =
        getMediaFormat(playerResponse, isListenTest)
}

suspend fun loadArtistSongs(page: Int, pageSize: Int, query: String, songs: List<SongEntity>) =
    loadSongsPage(page, pageSize, query, songs)

suspend fun fetchArtistSongs(page: Int, pageSize: Int, query: String, songs: List<SongEntity>) =
    loadSongsPage(page, pageSize, query, songs)

// Sorting, grouping and highlighting

fun sortSongEntities(sortType: Int, songs: List<SongEntity>): List<SongEntity> = sortSongs(sortType, songs)

fun sortValues(sortType: Int, songs: List<SongEntity>?): List<SongEntity> = sortSongs(sortType, songs ?: emptyList())

fun ApiSearch.groupSongs(
    query: String,
    isAlbum: Boolean,
    fu: (SongEntity) -> CharSequence,
): SortedMap<android.text.SpannableString, MutableList<SongEntity>> = groupSearchSongs(query, isAlbum, fu)

fun ApiSearch.groupSongsBy(
    query: String,
    isAlbum: Boolean,
    fu: (SongEntity) -> CharSequence,
): SortedMap<android.text.SpannableString, MutableList<SongEntity>> = groupSearchSongs(query, isAlbum, fu)

/** Colours the query in each song's text that fu picks (applyHighlight). */
fun List<SongEntity>.sortByKeyword(query: String, fu: (SongEntity) -> String) = applyHighlight(query, fu)

fun List<SongEntity>.sortByQuery(query: String, fu: (SongEntity) -> String) = applyHighlight(query, fu)

fun List<SongEntity>.highlightMatches(query: String, fu: (SongEntity) -> String) = applyHighlight(query, fu)

// Scheduling and screens

/** The keep-alive alarm's interval for the device's state (getScheduleInterval). */
fun jitterDelay(isAlarm: Boolean): Int = getScheduleInterval(isAlarm)

fun openPlaylistImport(activity: BaseActivity, isPlaylist: Boolean) = activity.openImportPlaylist(isPlaylist)

// The analytics "source": "search" for the first event after a search, else "nonsearch".

fun currentSource(): String = getSearchSource()

fun getSource(): String = getSearchSource()

fun trackSource(): String = getSearchSource()

fun sourceName(): String = getSearchSource()

fun eventSource(): String = getSearchSource()

fun analyticsSource(): String = getSearchSource()

fun getSourceTag(): String = getSearchSource()

fun getPageSource(): String = getSearchSource()

fun eventTag(): String = getSearchSource()
