/*
 * Room database implementation for the playlist store: it builds the open helper that creates,
 * validates and opens the single song_list table, and it hands out one shared DAO.
 * createOpenHelper wires a RoomOpenHelper delegate whose callbacks run as Room opens the file.
 * createAllTables runs on a fresh database, onValidateSchema compares the live table with the
 * expected shape, and onOpen records the database and starts invalidation tracking. The identity
 * hash written into room_master_table must equal the one passed to RoomOpenHelper. getPlaylistDao
 * creates the DAO once under a lock and then reuses it.
 */
package com.music.player.datum.db

import androidx.room.InvalidationTracker

import app.datum.dao.SongEntityDao
import app.datum.dao.SongListDaoImpl
import app.datum.dao.SongListMigration1To2

import java.util.Arrays
import java.util.Collections

import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Room.databaseBuilder finds this class by the _Impl suffix in the same package, so renaming or
 * moving it breaks the lazy build in PlaylistMusicDatabase.
 */
class PlaylistMusicDatabase_Impl : PlaylistMusicDatabase() {
    /**
     * Volatile so that the unlocked first read in getPlaylistDao sees a DAO fully built by another
     * thread.
     */
    @Volatile
    var _playlistDao: SongListDaoImpl? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val openHelper = RoomOpenHelper(
            config,
            object : RoomOpenHelper.Delegate(VERSION) {
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // uniqueId is the primary key, so two rows with the same uniqueId cannot
                    // coexist. sortId and time get -1 and 0 when an insert omits them.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `song_list` (`type` INTEGER NOT NULL, `songId` INTEGER NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `artistId` INTEGER NOT NULL, `artistIdString` TEXT, `album` TEXT NOT NULL, `albumId` INTEGER NOT NULL, `albumCover` TEXT NOT NULL, `duration` INTEGER NOT NULL, `mvDuration` INTEGER NOT NULL, `path` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `lyricPath` TEXT NOT NULL, `mvUrl` TEXT NOT NULL, `isLikeSong` INTEGER NOT NULL, `isLikeMv` INTEGER NOT NULL, `isDownload` INTEGER NOT NULL, `isDownloadMv` INTEGER NOT NULL, `songListName` TEXT, `ytMediaId` TEXT, `sortId` INTEGER NOT NULL DEFAULT -1, `time` INTEGER NOT NULL DEFAULT 0, `uniqueId` TEXT NOT NULL, PRIMARY KEY(`uniqueId`))")
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_song_list_title` ON `song_list` (`title`)")
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_song_list_artist` ON `song_list` (`artist`)")
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_song_list_album` ON `song_list` (`album`)")
                    // The identity hash written here must equal the first hash passed to
                    // RoomOpenHelper below, or the next open fails Room's integrity check.
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '918e3ef5c8ca55b6f6cb3552314c113e')")
                }

                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    // Drops the one data table, and callbacks are iterated only afterward.
                    db.execSQL("DROP TABLE IF EXISTS `song_list`")
                    val callbacks = this@PlaylistMusicDatabase_Impl.mCallbacks
                    if (callbacks != null) {
                        for (callback in callbacks) {
                            // Callbacks only need to be present here; they have no work to do.
                            callback.javaClass
                        }
                    }
                }

                override fun onCreate(db: SupportSQLiteDatabase) {
                    val callbacks = this@PlaylistMusicDatabase_Impl.mCallbacks
                    if (callbacks != null) {
                        for (callback in callbacks) {
                            // Callbacks only need to be present here; they have no work to do.
                            callback.javaClass
                        }
                    }
                }

                override fun onOpen(db: SupportSQLiteDatabase) {
                    // mDatabase is set before the invalidation tracker is initialized with the
                    // same db. Callbacks run last, so they see a database that is already being
                    // tracked.
                    this@PlaylistMusicDatabase_Impl.mDatabase = db
                    this@PlaylistMusicDatabase_Impl.internalInitInvalidationTracker(db)
                    val callbacks = this@PlaylistMusicDatabase_Impl.mCallbacks
                    if (callbacks != null) {
                        for (callback in callbacks) {
                            callback.onOpen(db)
                        }
                    }
                }

                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                }

                override fun onPostMigrate(db: SupportSQLiteDatabase) {
                    // Room's utility removes full-text-search sync triggers after a migration,
                    // although this schema declares no FTS tables.
                    androidx.room.util.dropFtsSyncTriggers(db)
                }

                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    // Builds the expected shape of song_list, sized for its 25 columns. The
                    // booleans match NOT NULL in the CREATE statement, so artistIdString,
                    // songListName and ytMediaId pass false, and sortId and time carry the same
                    // defaults "-1" and "0".
                    val columns = HashMap<String, b4.c_2.a_2>(25)
                    columns.put("type", b4.c_2.a_2(0, "type", "INTEGER", null, true, 1))
                    columns.put("songId", b4.c_2.a_2(0, "songId", "INTEGER", null, true, 1))
                    columns.put("title", b4.c_2.a_2(0, "title", "TEXT", null, true, 1))
                    columns.put("artist", b4.c_2.a_2(0, "artist", "TEXT", null, true, 1))
                    columns.put("artistId", b4.c_2.a_2(0, "artistId", "INTEGER", null, true, 1))
                    columns.put("artistIdString", b4.c_2.a_2(0, "artistIdString", "TEXT", null, false, 1))
                    columns.put("album", b4.c_2.a_2(0, "album", "TEXT", null, true, 1))
                    columns.put("albumId", b4.c_2.a_2(0, "albumId", "INTEGER", null, true, 1))
                    columns.put("albumCover", b4.c_2.a_2(0, "albumCover", "TEXT", null, true, 1))
                    columns.put("duration", b4.c_2.a_2(0, "duration", "INTEGER", null, true, 1))
                    columns.put("mvDuration", b4.c_2.a_2(0, "mvDuration", "INTEGER", null, true, 1))
                    columns.put("path", b4.c_2.a_2(0, "path", "TEXT", null, true, 1))
                    columns.put("fileName", b4.c_2.a_2(0, "fileName", "TEXT", null, true, 1))
                    columns.put("fileSize", b4.c_2.a_2(0, "fileSize", "INTEGER", null, true, 1))
                    columns.put("lyricPath", b4.c_2.a_2(0, "lyricPath", "TEXT", null, true, 1))
                    columns.put("mvUrl", b4.c_2.a_2(0, "mvUrl", "TEXT", null, true, 1))
                    columns.put("isLikeSong", b4.c_2.a_2(0, "isLikeSong", "INTEGER", null, true, 1))
                    columns.put("isLikeMv", b4.c_2.a_2(0, "isLikeMv", "INTEGER", null, true, 1))
                    columns.put("isDownload", b4.c_2.a_2(0, "isDownload", "INTEGER", null, true, 1))
                    columns.put("isDownloadMv", b4.c_2.a_2(0, "isDownloadMv", "INTEGER", null, true, 1))
                    columns.put("songListName", b4.c_2.a_2(0, "songListName", "TEXT", null, false, 1))
                    columns.put("ytMediaId", b4.c_2.a_2(0, "ytMediaId", "TEXT", null, false, 1))
                    columns.put("sortId", b4.c_2.a_2(0, "sortId", "INTEGER", "-1", true, 1))
                    columns.put("time", b4.c_2.a_2(0, "time", "INTEGER", "0", true, 1))
                    // Only uniqueId passes 1 as its first argument, matching its PRIMARY KEY in
                    // createAllTables.
                    columns.put("uniqueId", b4.c_2.a_2(1, "uniqueId", "TEXT", null, true, 1))
                    // The empty set matches a table declared with no foreign keys.
                    val foreignKeys = HashSet<b4.c_2.b_2>(0)
                    // Holds three entries, one per CREATE INDEX statement, each ascending, with
                    // false matching that none is declared UNIQUE.
                    val indices = HashSet<b4.c_2.d_2>(3)
                    indices.add(
                        b4.c_2.d_2(
                            "index_song_list_title",
                            Arrays.asList("title"),
                            Arrays.asList("ASC"),
                            false
                        ))
                    indices.add(
                        b4.c_2.d_2(
                            "index_song_list_artist",
                            Arrays.asList("artist"),
                            Arrays.asList("ASC"),
                            false
                        ))
                    indices.add(
                        b4.c_2.d_2(
                            "index_song_list_album",
                            Arrays.asList("album"),
                            Arrays.asList("ASC"),
                            false
                        ))
                    val _infoSong_list = b4.c_2(
                        "song_list",
                        columns,
                        foreignKeys,
                        indices
                    )
                    val _existingSong_list = b4.c_2.a(db, "song_list")
                    // Any difference judged by equals fails validation. The message prints both
                    // the expected and the found forms and names SongEntity.
                    if (!_infoSong_list.equals(_existingSong_list)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "song_list(com.music.player.datum.bean.SongEntity).\n" +
                                    " Expected:\n" + _infoSong_list + "\n" +
                                    " Found:\n" + _existingSong_list
                        )
                    }
                    return RoomOpenHelper.ValidationResult(true, null)
                }

            },
            "918e3ef5c8ca55b6f6cb3552314c113e",
            "d241f66a4516b6d2fac8a05892d953ed"
        )
        val context = config.context
        val name = config.name
        // The name comes from the builder config, here playlist_music_db, and both trailing flags
        // are passed as false.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false)
        // The factory from the builder's config creates the actual helper, and the delegate above
        // runs when that helper opens the file.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        // Only song_list is observed, with no shadow or view tables, so observers are told only
        // about changes to that table.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "song_list")
    }

    /**
     * The spec map is ignored, and every call returns a single new SongListMigration1To2.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val migrations = ArrayList<Migration>()
        migrations.add(SongListMigration1To2())
        return migrations
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        // Returns an empty set, which fits getAutoMigrations needing no spec.
        return HashSet()
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // Registers SongEntityDao with no required type converters.
        _typeConvertersMap.put(SongEntityDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    override fun clearAllTables() {
        // Deletes every row but keeps the table and its indices. runInTransaction makes the delete
        // commit or roll back as one unit.
        super.runInTransaction { openHelper.writableDatabase.execSQL("DELETE FROM `song_list`") }
    }

    override fun getPlaylistDao(): SongEntityDao {
        // Uses double-checked locking: the fast path skips the lock once the DAO exists. The
        // second null check under the lock stops two threads from each creating a SongListDaoImpl,
        // so every caller gets the same instance.
        if (_playlistDao != null) {
            return _playlistDao!!
        } else {
            synchronized(this) {
                if (_playlistDao == null) {
                    _playlistDao = SongListDaoImpl(this)
                }
                return _playlistDao!!
            }
        }
    }

    companion object {
        /**
         * Schema version passed to the open helper delegate and compared by Room against the
         * version stored in the file.
         */
        val VERSION = 2
    }
}
