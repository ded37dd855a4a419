/*
 * Abstract Room database behind several song and playlist DAOs, opened once on first use and
 * shared through its companion object. The companion builds the database lazily from the
 * application context. Every DAO property and alias resolves through that single instance, so the
 * first DAO access opens the file. The aliases return the same five DAOs under different names,
 * and @JvmName renames keep their JVM getters from clashing.
 */
package com.music.player.datum.db

import androidx.activity.ContextHolder

import com.music.player.datum.bean.PlayDataSongDao
import com.music.player.datum.bean.PrivateRadioSongDao
import com.music.player.datum.bean.RecentlySongDao

import app.datum.dao.ArtistDao
import app.datum.dao.CustomPlaylistDao
import app.datum.dao.SongListDao

import androidx.room.Room
import z3.n_2

abstract class MusicDatabase : n_2() {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
         * database. allowMainThreadQueries lets DAO calls run on the main thread without Room
         * rejecting them.
         */
        val databaseLazy = lazy {
            val builder = Room.databaseBuilder(ContextHolder.appContext(), MusicDatabase::class.java, "music_db")
            builder.allowMainThreadQueries()
            builder.build()
        }

        val instance: MusicDatabase
            get() = databaseLazy.value

        /**
         * These properties have no backing field and go through instance on every read, so none
         * holds a DAO before the database exists.
         */
        val PlayDataSongDao: PlayDataSongDao
            get() = instance.getPlayDataSongDao()

        val RecentlySongDao: RecentlySongDao
            get() = instance.getRecentlySongDao()

        val CacheDao: ArtistDao
            get() = instance.getCacheDao()

        val HistoryDao: CustomPlaylistDao
            get() = instance.getHistoryDao()

        val DownLoadDao: SongListDao
            get() = instance.getDownloadDao()

        // Other names the callers use for the database and the DAOs above.
        @JvmName("database")
        fun getInstance(): MusicDatabase = instance

        /**
         * No rename is needed here because the DownLoadDao getter compiles to getDownLoadDao,
         * which differs in case.
         */
        fun getDownloadDao(): SongListDao = DownLoadDao

        fun downloadDao(): SongListDao = DownLoadDao

        @get:JvmName("downloadDaoValue")
        val downloadDao: SongListDao
            get() = DownLoadDao

        fun historyDao(): CustomPlaylistDao = HistoryDao

        @get:JvmName("historyDaoValue")
        val historyDao: CustomPlaylistDao
            get() = HistoryDao

        /**
         * Renamed because the HistoryDao property's getter already compiles to getHistoryDao in
         * this companion. cacheDaoOf, recentlySongDaoOf, playDataSongDaoOf and the ...Value
         * getters avoid the same clash.
         */
        @JvmName("historyDaoOf")
        fun getHistoryDao(): CustomPlaylistDao = HistoryDao

        @JvmName("cacheDaoOf")
        fun getCacheDao(): ArtistDao = CacheDao

        @get:JvmName("recentlySongDaoValue")
        val recentlySongDao: RecentlySongDao
            get() = RecentlySongDao

        @JvmName("recentlySongDaoOf")
        fun getRecentlySongDao(): RecentlySongDao = RecentlySongDao

        @JvmName("playDataSongDaoOf")
        fun getPlayDataSongDao(): PlayDataSongDao = PlayDataSongDao
    }

    /** The download DAO under the name some callers use. */
    object MusicDatabaseAccessor {
        val downloadDao: SongListDao
            get() = DownLoadDao
    }

    /**
     * Inside the class, the instance's own abstract getter is a closer receiver than the companion
     * function, so this reads from this database object.
     */
    fun downloadDao(): SongListDao = getDownloadDao()

    fun historyDao(): CustomPlaylistDao = getHistoryDao()

    abstract fun getPlayDataSongDao(): PlayDataSongDao

    abstract fun getRecentlySongDao(): RecentlySongDao

    abstract fun getCacheDao(): ArtistDao

    abstract fun getHistoryDao(): CustomPlaylistDao

    abstract fun getDownloadDao(): SongListDao

    abstract fun getPrivateRadioSongDao(): PrivateRadioSongDao
}
