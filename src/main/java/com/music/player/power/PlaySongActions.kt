package com.music.player.power

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.music.player.datum.bean.SongEntity
import di.PlayerEntryPoint
import locator.ServiceLocator

// The song actions that play, under the names their callers use: open the playing screen and play
// a list from the tapped song (as openPlayingWithSongs in SpreadFunction.kt does), or only play;
// and the analytics source of the current screen (as getSearchSource there).

// Playing

/** Opens the playing screen and plays the list from the tapped song. */
fun Context.playSong(songs: List<SongEntity>?, song: SongEntity?) = openPlayingScreen(songs, song)

fun Context.playList(songs: List<SongEntity>?, song: SongEntity?) = openPlayingScreen(songs, song)

fun Context.playSongList(songs: List<SongEntity>?, song: SongEntity?) = openPlayingScreen(songs, song)

@JvmName("playFromListOf")
fun Context.playFromList(songs: List<SongEntity>?, song: SongEntity?) = openPlayingScreen(songs, song)

fun playFromList(context: Context, songs: List<SongEntity>?, song: SongEntity?) =
    context.openPlayingScreen(songs, song)

fun playSongs(context: Context, songs: List<SongEntity>?, song: SongEntity?) =
    context.openPlayingScreen(songs, song)

fun playSongFromList(context: Context, songs: List<SongEntity>?, song: SongEntity?) =
    context.openPlayingScreen(songs, song)

fun playSongInList(context: Context, songs: List<SongEntity>?, song: SongEntity?) =
    context.openPlayingScreen(songs, song)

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
        context.openPlayingScreen(listOf(song), song)
    } else {
        song.playFromList(listOf(song))
    }
}

@JvmName("playSongOf")
fun SongEntity.playSong(openPlaying: Boolean, context: Context?) = playSong(this, openPlaying, context)

fun SongEntity.startPlayback(openPlaying: Boolean, context: Context?) = playSong(this, openPlaying, context)

/** A null or empty list or a null selection does nothing; else PlayingActivity opens and the list plays. */
private fun Context.openPlayingScreen(songList: List<SongEntity>?, selectSong: SongEntity?) =
    openPlayingWithSongs(songList, selectSong)

// The analytics "source": "search" for the first event after a search, else "nonsearch".

/** Reading the flag also clears it, so only the first call after a search returns "search". */
private fun searchSource(): String = getSearchSource()

fun currentSource(): String = searchSource()

fun getSource(): String = searchSource()

fun trackSource(): String = searchSource()

fun sourceName(): String = searchSource()

fun eventSource(): String = searchSource()

fun analyticsSource(): String = searchSource()

fun getSourceTag(): String = searchSource()

fun getPageSource(): String = searchSource()

fun eventTag(): String = searchSource()
