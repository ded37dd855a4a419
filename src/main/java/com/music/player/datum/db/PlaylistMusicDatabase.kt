/*
 * Abstract Room database holding the playlist song DAO, built lazily once from the application
 * context and shared through the companion. The accessor object and the instance function only
 * forward to that same DAO.
 */
package com.music.player.datum.db

import androidx.activity.ContextHolder

import app.datum.dao.SongEntityDao

import androidx.room.Room
import z3.n_2

abstract class PlaylistMusicDatabase : n_2() {

    abstract fun getPlaylistDao(): SongEntityDao

    fun playlistDao(): SongEntityDao = getPlaylistDao()

    /** The playlist DAO under the names some callers use. */
    object PlaylistMusicDatabaseAccessor {
        val songDao: SongEntityDao
            get() = PlaylistDao
    }

    companion object {
        /**
         * This is a separate file from MusicDatabase's music_db. Main-thread queries are allowed
         * here too.
         */
        val playlistDatabaseLazy = lazy {
            val builder = Room.databaseBuilder(ContextHolder.appContext(), PlaylistMusicDatabase::class.java, "playlist_music_db")
            builder.allowMainThreadQueries()
            builder.build()
        }

        val PlaylistDao: SongEntityDao
            get() = playlistDatabaseLazy.value.getPlaylistDao()

        @JvmName("database")
        fun getInstance(): PlaylistMusicDatabase = playlistDatabaseLazy.value
    }
}
