package com.music.player.power

import android.content.Context
import base.BaseActivity
import com.music.player.datum.bean.api.ApiSearch
import com.music.player.datum.bean.PrivateRadioSongEntity
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.bean.api.ApiArtistAlbum
import com.torsanix.innertube.models.AlbumItem
import com.torsanix.innertube.models.PlaylistItem
import com.torsanix.innertube.models.SongItem
import com.torsanix.innertube.models.response.PlayerResponse
import java.util.SortedMap

// The song actions of SpreadFunction.kt under the other names their callers use: downloading,
// converting online items to SongEntity, sorting, grouping and highlighting search results
// (playing and the analytics source are in PlaySongActions.kt).

// Downloading

/** Starts the download of the song (downloadFile); the ad before it needs a BaseActivity. */
fun downloadSong(song: SongEntity?, isLike: Boolean, context: Context?) =
    downloadFile(song, isLike, context as? BaseActivity)

@JvmName("downloadSongOf")
fun SongEntity.downloadSong(isLike: Boolean, context: Context?) = downloadSong(this, isLike, context)

fun download(song: SongEntity?, isLike: Boolean, context: Context?) = downloadSong(song, isLike, context)

/** The playing screen's save of the current song (downloadFile): isLike when the song, not its video, shows. */
fun saveSongLike(song: SongEntity?, isLike: Boolean, context: Context?) = downloadSong(song, isLike, context)

// Liking

/** The songs related to a liked song go into the private radio (saveLikeRelatedSongs). */
fun syncLikeToCloud(song: SongEntity?) = saveLikeRelatedSongs(song)

/** After a like, the prompt to turn notifications on for favourite songs (showNoticeTurnOnDialog). */
fun androidx.fragment.app.FragmentActivity.promptRating(messageType: Int) = showNoticeTurnOnDialog(messageType)

/** Starts or resumes the cover's turning for the playing page style (showPlayerTag). */
fun startRotation(view: android.widget.ImageView) = view.showPlayerTag()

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
