package com.music.player.ui.widget

import android.content.Context
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase

/**
 * The playlist dialog's writes: a new playlist (with the song it was opened for, stored first if
 * it is not saved yet) and a rename. The database allows main-thread queries.
 */
class PlaylistDialogViewModel(private val context: Context) {

    fun create(name: String, song: SongEntity? = null) {
        if (song != null && MusicDatabase.downloadDao().getSongByUniqueId(song.uniqueId) == null) {
            MusicDatabase.downloadDao().upsert(song)
        }
        val songs = song?.let { arrayListOf(it.uniqueId) }
        MusicDatabase.historyDao().insert(CustomPlaylist(name = name, time = System.currentTimeMillis(), songs = songs))
    }

    fun update(playlist: CustomPlaylist, name: String) {
        playlist.name = name
        MusicDatabase.historyDao().update(playlist)
    }
}
