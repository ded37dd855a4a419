/*
 * Defines the SQLite schema of six music tables and gives Room what it needs to create, open,
 * check, migrate and observe that database. createOpenHelper wraps a RoomOpenHelper whose delegate
 * creates the tables on a new file and drops them when data must be discarded. On every open, the
 * delegate also compares each table's live shape with a fixed expectation.
 * createInvalidationTracker names the same six tables so that writes to them reach observers, and
 * clearAllTables empties them in one transaction. Each of the six DAO getters builds its
 * implementation on first use under a lock on this instance and caches it in a volatile field for
 * all later calls. A change to any table must be made the same way in createAllTables,
 * dropAllTables, onValidateSchema, the tracker list and clearAllTables.
 */
package com.music.player.datum.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.datum.dao.ArtistDao
import app.datum.dao.ArtistDaoImpl
import app.datum.dao.CustomPlaylistDao
import app.datum.dao.CustomPlaylistDaoImpl
import app.datum.dao.Migration1To2
import app.datum.dao.Migration2To3
import app.datum.dao.SongDaoImpl
import app.datum.dao.SongListDao
import com.music.player.datum.bean.PlayDataSongDao
import com.music.player.datum.bean.PlayDataSongDao_Impl
import com.music.player.datum.bean.PrivateRadioSongDao
import com.music.player.datum.bean.PrivateRadioSongDao_Impl
import com.music.player.datum.bean.RecentlySongDao
import com.music.player.datum.bean.RecentlySongDao_Impl

/**
 * Supplies the abstract hooks and DAO getters of MusicDatabase. This object has no database handle
 * of its own until onOpen below stores the opened connection in mDatabase.
 */
@Suppress("ClassName")
class MusicDatabase_Impl : MusicDatabase() {

    companion object {
        /**
         * The schema version that RoomOpenHelper actually compares against the file is the 3
         * passed to Delegate in createOpenHelper, not this constant.
         */
        const val VERSION = 0
    }

    @JvmField
    @Volatile
    var _songDao: SongDaoImpl? = null

    /**
     * Cache behind getHistoryDao, filled once under the lock in that getter.
     */
    @JvmField
    @Volatile
    var _customPlaylistDao: CustomPlaylistDaoImpl? = null

    /**
     * Cache behind getCacheDao, filled once under the lock in that getter.
     */
    @JvmField
    @Volatile
    var _artistDao: ArtistDaoImpl? = null

    //about private radio data
    @JvmField
    @Volatile
    var _privateRadioSongDao: PrivateRadioSongDao_Impl? = null

    //about latest playing data
    @JvmField
    @Volatile
    var _recentlySongDao: RecentlySongDao_Impl? = null

    /**
     * Cache behind getPlayDataSongDao, filled by the same once-only pattern as the other five DAO
     * fields.
     */
    @JvmField
    @Volatile
    var _playDataSongDao: PlayDataSongDao_Impl? = null

    /**
     * Both maps are empty because no table here has an FTS shadow table and no database view is
     * declared, so only the six real tables are tracked. These names must match the ones in
     * createAllTables exactly. A table left out of this list would never notify observers when it
     * is written to.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "song_list",
            "custom_play_list",
            "artist_list",
            "private_radio_song_list",
            "recently_radio_song_list",
            "play_info_song_list"
        )
    }

    override fun clearAllTables() {
        // runInTransaction makes the six deletes all-or-nothing: if one DELETE throws, the
        // transaction is not marked successful, and rows already removed from earlier tables come
        // back. Unlike dropAllTables, DELETE keeps the tables and indexes. AUTOINCREMENT counters
        // in sqlite_sequence are not reset either, so after clearing a custom_play_list whose
        // highest id was 9, the next insert still gets id 10.
        super.runInTransaction { for (table in listOf("song_list", "custom_play_list", "artist_list", "private_radio_song_list", "recently_radio_song_list", "play_info_song_list")) openHelper.writableDatabase.execSQL("DELETE FROM `$table`") }
    }

    /**
     * Builds the helper that Room opens the file through. RoomOpenHelper acts as the SQLite
     * callback, and the factory taken from config creates the real helper with config's context
     * and file name. Nothing is opened here; the file is opened later, on first access to a
     * readable or writable database.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback = RoomOpenHelper(
            config,
            object : RoomOpenHelper.Delegate(3) {
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // Runs only when the file has no schema yet. song_list keys rows by the text
                    // uniqueId, so a second insert with the same uniqueId conflicts instead of
                    // adding a row. sortId takes -1 and time takes 0 whenever an insert leaves
                    // them out. Every clause here must agree with onValidateSchema, or the next
                    // open fails validation.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `song_list` (`type` INTEGER NOT NULL, `songId` INTEGER NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `artistId` INTEGER NOT NULL, `artistIdString` TEXT, `album` TEXT NOT NULL, `albumId` INTEGER NOT NULL, `albumCover` TEXT NOT NULL, `duration` INTEGER NOT NULL, `mvDuration` INTEGER NOT NULL, `path` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `lyricPath` TEXT NOT NULL, `mvUrl` TEXT NOT NULL, `isLikeSong` INTEGER NOT NULL, `isLikeMv` INTEGER NOT NULL, `isDownload` INTEGER NOT NULL, `isDownloadMv` INTEGER NOT NULL, `songListName` TEXT, `ytMediaId` TEXT, `sortId` INTEGER NOT NULL DEFAULT -1, `time` INTEGER NOT NULL DEFAULT 0, `uniqueId` TEXT NOT NULL, PRIMARY KEY(`uniqueId`))")
                    // These three non-unique indexes on title, artist and album speed lookups and
                    // ordering by those columns, but they do not stop duplicate values. Validation
                    // expects exactly these three index names on song_list and no others.
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_song_list_title` ON `song_list` (`title`)")
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_song_list_artist` ON `song_list` (`artist`)")
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_song_list_album` ON `song_list` (`album`)")
                    // With AUTOINCREMENT, SQLite never reuses an id: if ids 1 to 5 exist and row 5
                    // is deleted, the next insert still gets 6. songs, ytId and thumbnail may be
                    // null; every other column is required.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `custom_play_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `time` INTEGER NOT NULL, `songs` TEXT, `ytId` TEXT, `thumbnail` TEXT, `type` INTEGER NOT NULL)")
                    // Rows are keyed by the text id, so an artist with the same id cannot be
                    // stored twice. thumbnail is required here, unlike in custom_play_list.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `artist_list` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                    // The three song history tables repeat song_list's 25 song columns but key
                    // rows by an AUTOINCREMENT id instead. uniqueId is required but not unique in
                    // these tables, so inserting the same song twice gives two rows, id 1 and id
                    // 2, with equal uniqueId. This table adds a required privateUniqueId and a
                    // timestamp.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `private_radio_song_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `privateUniqueId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `songId` INTEGER NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `artistId` INTEGER NOT NULL, `artistIdString` TEXT, `album` TEXT NOT NULL, `albumId` INTEGER NOT NULL, `albumCover` TEXT NOT NULL, `duration` INTEGER NOT NULL, `mvDuration` INTEGER NOT NULL, `path` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `lyricPath` TEXT NOT NULL, `mvUrl` TEXT NOT NULL, `isLikeSong` INTEGER NOT NULL, `isLikeMv` INTEGER NOT NULL, `isDownload` INTEGER NOT NULL, `isDownloadMv` INTEGER NOT NULL, `songListName` TEXT, `ytMediaId` TEXT, `sortId` INTEGER NOT NULL DEFAULT -1, `time` INTEGER NOT NULL DEFAULT 0, `uniqueId` TEXT NOT NULL)")
                    // Same shape as private_radio_song_list, with recentlyUniqueId in place of
                    // privateUniqueId. Any later column change must be made in both statements and
                    // in both validation blocks.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `recently_radio_song_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recentlyUniqueId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `songId` INTEGER NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `artistId` INTEGER NOT NULL, `artistIdString` TEXT, `album` TEXT NOT NULL, `albumId` INTEGER NOT NULL, `albumCover` TEXT NOT NULL, `duration` INTEGER NOT NULL, `mvDuration` INTEGER NOT NULL, `path` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `lyricPath` TEXT NOT NULL, `mvUrl` TEXT NOT NULL, `isLikeSong` INTEGER NOT NULL, `isLikeMv` INTEGER NOT NULL, `isDownload` INTEGER NOT NULL, `isDownloadMv` INTEGER NOT NULL, `songListName` TEXT, `ytMediaId` TEXT, `sortId` INTEGER NOT NULL DEFAULT -1, `time` INTEGER NOT NULL DEFAULT 0, `uniqueId` TEXT NOT NULL)")
                    // Same shape as the other two history tables, with playUniqueId and an extra
                    // required playCount column, 29 columns in all.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `play_info_song_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playUniqueId` TEXT NOT NULL, `playCount` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `songId` INTEGER NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `artistId` INTEGER NOT NULL, `artistIdString` TEXT, `album` TEXT NOT NULL, `albumId` INTEGER NOT NULL, `albumCover` TEXT NOT NULL, `duration` INTEGER NOT NULL, `mvDuration` INTEGER NOT NULL, `path` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `lyricPath` TEXT NOT NULL, `mvUrl` TEXT NOT NULL, `isLikeSong` INTEGER NOT NULL, `isLikeMv` INTEGER NOT NULL, `isDownload` INTEGER NOT NULL, `isDownloadMv` INTEGER NOT NULL, `songListName` TEXT, `ytMediaId` TEXT, `sortId` INTEGER NOT NULL DEFAULT -1, `time` INTEGER NOT NULL DEFAULT 0, `uniqueId` TEXT NOT NULL)")
                    // Room's own bookkeeping table, which holds the identity hash of the schema
                    // created above.
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // INSERT OR REPLACE on a fixed id keeps this table at a single row, so running
                    // it again overwrites the stored hash instead of adding a second one. The hash
                    // string must equal the first string passed to RoomOpenHelper below, because
                    // later opens compare the stored value with it.
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2568980f481166325bdf8c417a239d03')")
                }

                // Used when RoomOpenHelper discards existing data instead of migrating it. It
                // removes the same six tables that createAllTables makes, and RoomOpenHelper then
                // rebuilds them empty. room_master_table is not dropped here.
                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `song_list`")
                    db.execSQL("DROP TABLE IF EXISTS `custom_play_list`")
                    db.execSQL("DROP TABLE IF EXISTS `artist_list`")
                    db.execSQL("DROP TABLE IF EXISTS `private_radio_song_list`")
                    db.execSQL("DROP TABLE IF EXISTS `recently_radio_song_list`")
                    db.execSQL("DROP TABLE IF EXISTS `play_info_song_list`")
                    // mCallbacks may be null, in which case nothing is notified. Callbacks are
                    // told only after all six drops have run.
                    val _callbacks = mCallbacks
                    if (_callbacks != null) {
                        for (_i in _callbacks.indices) {
                            _callbacks[_i].onDestructiveMigration(db)
                        }
                    }
                }

                // Called after createAllTables on a new file. It only forwards to callbacks, which
                // find the tables already present and can, for example, insert starting rows.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    val _callbacks = mCallbacks
                    if (_callbacks != null) {
                        for (_i in _callbacks.indices) {
                            _callbacks[_i].onCreate(db)
                        }
                    }
                }

                // The order matters here. mDatabase is set and the invalidation tracker is bound
                // to this connection before any callback runs. Because of that, a write made from
                // a callback reaches observers like any other write.
                override fun onOpen(db: SupportSQLiteDatabase) {
                    mDatabase = db
                    internalInitInvalidationTracker(db)
                    val _callbacks = mCallbacks
                    if (_callbacks != null) {
                        for (_i in _callbacks.indices) {
                            _callbacks[_i].onOpen(db)
                        }
                    }
                }

                // No step runs before migrations, so each migration sees the file exactly as it
                // was found.
                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    //do nothing
                }

                // Runs after all migration steps. dropFtsSyncTriggers removes Room's FTS
                // content-sync triggers from the file; none of the six tables created above is an
                // FTS table that would need them.
                override fun onPostMigrate(db: SupportSQLiteDatabase) {
                    dropFtsSyncTriggers(db)
                }

                // For each table, builds the expected TableInfo and compares it with
                // TableInfo.read, which reads the live columns, foreign keys and indexes from the
                // file. The first mismatch returns false with the table name, its entity class,
                // and both shapes in the message. RoomOpenHelper turns that result into an
                // exception while opening, so no DAO can reach a wrongly shaped table.
                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    // TableInfo.Column takes the name, the declared type, a not-null flag, the
                    // column's position in the primary key (0 when it is not part of the key), the
                    // default value as SQL text, and a last value that is the same for every
                    // column here. The map's initial size equals the column count, 25.
                    val _columnsSongList = HashMap<String, TableInfo.Column>(25)
                    _columnsSongList.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, 1))
                    _columnsSongList.put("songId", TableInfo.Column("songId", "INTEGER", true, 0, null, 1))
                    _columnsSongList.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
                    _columnsSongList.put("artist", TableInfo.Column("artist", "TEXT", true, 0, null, 1))
                    _columnsSongList.put("artistId", TableInfo.Column("artistId", "INTEGER", true, 0, null, 1))
                    _columnsSongList.put("artistIdString", TableInfo.Column("artistIdString", "TEXT", false, 0, null, 1))
                    _columnsSongList.put("album", TableInfo.Column("album", "TEXT", true, 0, null, 1))
                    _columnsSongList.put("albumId", TableInfo.Column("albumId", "INTEGER", true, 0, null, 1))
                    _columnsSongList.put("albumCover", TableInfo.Column("albumCover", "TEXT", true, 0, null, 1))
                    _columnsSongList.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
                    _columnsSongList.put("mvDuration", TableInfo.Column("mvDuration", "INTEGER", true, 0, null, 1))
                    _columnsSongList.put("path", TableInfo.Column("path", "TEXT", true, 0, null, 1))
                    _columnsSongList.put("fileName", TableInfo.Column("fileName", "TEXT", true, 0, null, 1))
                    _columnsSongList.put("fileSize", TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1))
                    _columnsSongList.put("lyricPath", TableInfo.Column("lyricPath", "TEXT", true, 0, null, 1))
                    _columnsSongList.put("mvUrl", TableInfo.Column("mvUrl", "TEXT", true, 0, null, 1))
                    _columnsSongList.put("isLikeSong", TableInfo.Column("isLikeSong", "INTEGER", true, 0, null, 1))
                    _columnsSongList.put("isLikeMv", TableInfo.Column("isLikeMv", "INTEGER", true, 0, null, 1))
                    _columnsSongList.put("isDownload", TableInfo.Column("isDownload", "INTEGER", true, 0, null, 1))
                    _columnsSongList.put("isDownloadMv", TableInfo.Column("isDownloadMv", "INTEGER", true, 0, null, 1))
                    _columnsSongList.put("songListName", TableInfo.Column("songListName", "TEXT", false, 0, null, 1))
                    _columnsSongList.put("ytMediaId", TableInfo.Column("ytMediaId", "TEXT", false, 0, null, 1))
                    // Defaults are compared as text. With DEFAULT -1 in the CREATE statement,
                    // TableInfo.read reports "-1" and this entry matches; changing only one of the
                    // two makes song_list fail validation.
                    _columnsSongList.put("sortId", TableInfo.Column("sortId", "INTEGER", true, 0, "-1", 1))
                    _columnsSongList.put("time", TableInfo.Column("time", "INTEGER", true, 0, "0", 1))
                    // Position 1 marks uniqueId as the only primary key column of song_list,
                    // matching PRIMARY KEY(`uniqueId`) above.
                    _columnsSongList.put("uniqueId", TableInfo.Column("uniqueId", "TEXT", true, 1, null, 1))
                    val _foreignKeysSongList = HashSet<TableInfo.ForeignKey>(0)
                    // TableInfo.Index takes the name, a unique flag, the columns and their sort
                    // orders. All three indexes are single-column, non-unique and ascending, as
                    // created.
                    val _indicesSongList = HashSet<TableInfo.Index>(3)
                    _indicesSongList.add(TableInfo.Index("index_song_list_title", false, listOf("title"), listOf("ASC")))
                    _indicesSongList.add(TableInfo.Index("index_song_list_artist", false, listOf("artist"), listOf("ASC")))
                    _indicesSongList.add(TableInfo.Index("index_song_list_album", false, listOf("album"), listOf("ASC")))
                    val _infoSongList = TableInfo("song_list", _columnsSongList, _foreignKeysSongList, _indicesSongList)
                    val _existingSongList = TableInfo.read(db, "song_list")
                    // Equality covers columns, foreign keys and indexes together. An index added
                    // to the file by hand makes this comparison fail even when every column
                    // matches.
                    if (_infoSongList != _existingSongList) {
                        return RoomOpenHelper.ValidationResult(false, "song_list(com.music.player.datum.bean.SongEntity).\n Expected:\n" + _infoSongList + "\n Found:\n" + _existingSongList)
                    }

                    // Seven columns; id is the only primary key column, and no index or foreign
                    // key is expected.
                    val _columnsCustomPlaylist = HashMap<String, TableInfo.Column>(7)
                    _columnsCustomPlaylist.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                    _columnsCustomPlaylist.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
                    _columnsCustomPlaylist.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, 1))
                    _columnsCustomPlaylist.put("songs", TableInfo.Column("songs", "TEXT", false, 0, null, 1))
                    _columnsCustomPlaylist.put("ytId", TableInfo.Column("ytId", "TEXT", false, 0, null, 1))
                    _columnsCustomPlaylist.put("thumbnail", TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1))
                    _columnsCustomPlaylist.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, 1))
                    val _foreignKeysCustomPlaylist = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesCustomPlaylist = HashSet<TableInfo.Index>(0)
                    val _infoCustomPlaylist = TableInfo("custom_play_list", _columnsCustomPlaylist, _foreignKeysCustomPlaylist, _indicesCustomPlaylist)
                    val _existingCustomPlaylist = TableInfo.read(db, "custom_play_list")
                    if (_infoCustomPlaylist != _existingCustomPlaylist) {
                        return RoomOpenHelper.ValidationResult(false, "custom_play_list(com.music.player.datum.bean.CustomPlaylist).\n Expected:\n" + _infoCustomPlaylist + "\n Found:\n" + _existingCustomPlaylist)
                    }

                    // Four required columns with the text id as the primary key; the table has no
                    // indexes.
                    val _columnsArtist = HashMap<String, TableInfo.Column>(4)
                    _columnsArtist.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
                    _columnsArtist.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
                    _columnsArtist.put("thumbnail", TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1))
                    _columnsArtist.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, 1))
                    val _foreignKeysArtist = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesArtist = HashSet<TableInfo.Index>(0)
                    val _infoArtist = TableInfo("artist_list", _columnsArtist, _foreignKeysArtist, _indicesArtist)
                    val _existingArtist = TableInfo.read(db, "artist_list")
                    if (_infoArtist != _existingArtist) {
                        return RoomOpenHelper.ValidationResult(false, "artist_list(com.music.player.datum.bean.ArtistEntity).\n Expected:\n" + _infoArtist + "\n Found:\n" + _existingArtist)
                    }

                    // 28 columns: song_list's 25 plus id, privateUniqueId and timestamp. No index
                    // is expected, so none of song_list's three indexes may exist on this table.
                    val _columnsPrivateRadioSongList = HashMap<String, TableInfo.Column>(28)
                    _columnsPrivateRadioSongList.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                    _columnsPrivateRadioSongList.put("privateUniqueId", TableInfo.Column("privateUniqueId", "TEXT", true, 0, null, 1))
                    _columnsPrivateRadioSongList.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1))
                    _columnsPrivateRadioSongList.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, 1))
                    _columnsPrivateRadioSongList.put("songId", TableInfo.Column("songId", "INTEGER", true, 0, null, 1))
                    _columnsPrivateRadioSongList.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
                    _columnsPrivateRadioSongList.put("artist", TableInfo.Column("artist", "TEXT", true, 0, null, 1))
                    _columnsPrivateRadioSongList.put("artistId", TableInfo.Column("artistId", "INTEGER", true, 0, null, 1))
                    _columnsPrivateRadioSongList.put("artistIdString", TableInfo.Column("artistIdString", "TEXT", false, 0, null, 1))
                    _columnsPrivateRadioSongList.put("album", TableInfo.Column("album", "TEXT", true, 0, null, 1))
                    _columnsPrivateRadioSongList.put("albumId", TableInfo.Column("albumId", "INTEGER", true, 0, null, 1))
                    _columnsPrivateRadioSongList.put("albumCover", TableInfo.Column("albumCover", "TEXT", true, 0, null, 1))
                    _columnsPrivateRadioSongList.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
                    _columnsPrivateRadioSongList.put("mvDuration", TableInfo.Column("mvDuration", "INTEGER", true, 0, null, 1))
                    _columnsPrivateRadioSongList.put("path", TableInfo.Column("path", "TEXT", true, 0, null, 1))
                    _columnsPrivateRadioSongList.put("fileName", TableInfo.Column("fileName", "TEXT", true, 0, null, 1))
                    _columnsPrivateRadioSongList.put("fileSize", TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1))
                    _columnsPrivateRadioSongList.put("lyricPath", TableInfo.Column("lyricPath", "TEXT", true, 0, null, 1))
                    _columnsPrivateRadioSongList.put("mvUrl", TableInfo.Column("mvUrl", "TEXT", true, 0, null, 1))
                    _columnsPrivateRadioSongList.put("isLikeSong", TableInfo.Column("isLikeSong", "INTEGER", true, 0, null, 1))
                    _columnsPrivateRadioSongList.put("isLikeMv", TableInfo.Column("isLikeMv", "INTEGER", true, 0, null, 1))
                    _columnsPrivateRadioSongList.put("isDownload", TableInfo.Column("isDownload", "INTEGER", true, 0, null, 1))
                    _columnsPrivateRadioSongList.put("isDownloadMv", TableInfo.Column("isDownloadMv", "INTEGER", true, 0, null, 1))
                    _columnsPrivateRadioSongList.put("songListName", TableInfo.Column("songListName", "TEXT", false, 0, null, 1))
                    _columnsPrivateRadioSongList.put("ytMediaId", TableInfo.Column("ytMediaId", "TEXT", false, 0, null, 1))
                    _columnsPrivateRadioSongList.put("sortId", TableInfo.Column("sortId", "INTEGER", true, 0, "-1", 1))
                    _columnsPrivateRadioSongList.put("time", TableInfo.Column("time", "INTEGER", true, 0, "0", 1))
                    // Key position 0: in this table only id is the key, so repeated uniqueId
                    // values pass both validation and insertion.
                    _columnsPrivateRadioSongList.put("uniqueId", TableInfo.Column("uniqueId", "TEXT", true, 0, null, 1))
                    val _foreignKeysPrivateRadioSongList = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesPrivateRadioSongList = HashSet<TableInfo.Index>(0)
                    val _infoPrivateRadioSongList = TableInfo("private_radio_song_list", _columnsPrivateRadioSongList, _foreignKeysPrivateRadioSongList, _indicesPrivateRadioSongList)
                    val _existingPrivateRadioSongList = TableInfo.read(db, "private_radio_song_list")
                    if (_infoPrivateRadioSongList != _existingPrivateRadioSongList) {
                        return RoomOpenHelper.ValidationResult(false, "private_radio_song_list(com.music.player.datum.bean.PrivateRadioSongEntity).\n Expected:\n" + _infoPrivateRadioSongList + "\n Found:\n" + _existingPrivateRadioSongList)
                    }

                    // Same 28-column shape as private_radio_song_list, with recentlyUniqueId as
                    // the extra text id.
                    val _columnsRecentlySongList = HashMap<String, TableInfo.Column>(28)
                    _columnsRecentlySongList.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                    _columnsRecentlySongList.put("recentlyUniqueId", TableInfo.Column("recentlyUniqueId", "TEXT", true, 0, null, 1))
                    _columnsRecentlySongList.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1))
                    _columnsRecentlySongList.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, 1))
                    _columnsRecentlySongList.put("songId", TableInfo.Column("songId", "INTEGER", true, 0, null, 1))
                    _columnsRecentlySongList.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
                    _columnsRecentlySongList.put("artist", TableInfo.Column("artist", "TEXT", true, 0, null, 1))
                    _columnsRecentlySongList.put("artistId", TableInfo.Column("artistId", "INTEGER", true, 0, null, 1))
                    _columnsRecentlySongList.put("artistIdString", TableInfo.Column("artistIdString", "TEXT", false, 0, null, 1))
                    _columnsRecentlySongList.put("album", TableInfo.Column("album", "TEXT", true, 0, null, 1))
                    _columnsRecentlySongList.put("albumId", TableInfo.Column("albumId", "INTEGER", true, 0, null, 1))
                    _columnsRecentlySongList.put("albumCover", TableInfo.Column("albumCover", "TEXT", true, 0, null, 1))
                    _columnsRecentlySongList.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
                    _columnsRecentlySongList.put("mvDuration", TableInfo.Column("mvDuration", "INTEGER", true, 0, null, 1))
                    _columnsRecentlySongList.put("path", TableInfo.Column("path", "TEXT", true, 0, null, 1))
                    _columnsRecentlySongList.put("fileName", TableInfo.Column("fileName", "TEXT", true, 0, null, 1))
                    _columnsRecentlySongList.put("fileSize", TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1))
                    _columnsRecentlySongList.put("lyricPath", TableInfo.Column("lyricPath", "TEXT", true, 0, null, 1))
                    _columnsRecentlySongList.put("mvUrl", TableInfo.Column("mvUrl", "TEXT", true, 0, null, 1))
                    _columnsRecentlySongList.put("isLikeSong", TableInfo.Column("isLikeSong", "INTEGER", true, 0, null, 1))
                    _columnsRecentlySongList.put("isLikeMv", TableInfo.Column("isLikeMv", "INTEGER", true, 0, null, 1))
                    _columnsRecentlySongList.put("isDownload", TableInfo.Column("isDownload", "INTEGER", true, 0, null, 1))
                    _columnsRecentlySongList.put("isDownloadMv", TableInfo.Column("isDownloadMv", "INTEGER", true, 0, null, 1))
                    _columnsRecentlySongList.put("songListName", TableInfo.Column("songListName", "TEXT", false, 0, null, 1))
                    _columnsRecentlySongList.put("ytMediaId", TableInfo.Column("ytMediaId", "TEXT", false, 0, null, 1))
                    _columnsRecentlySongList.put("sortId", TableInfo.Column("sortId", "INTEGER", true, 0, "-1", 1))
                    _columnsRecentlySongList.put("time", TableInfo.Column("time", "INTEGER", true, 0, "0", 1))
                    _columnsRecentlySongList.put("uniqueId", TableInfo.Column("uniqueId", "TEXT", true, 0, null, 1))
                    val _foreignKeysRecentlySongList = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesRecentlySongList = HashSet<TableInfo.Index>(0)
                    val _infoRecentlySongList = TableInfo("recently_radio_song_list", _columnsRecentlySongList, _foreignKeysRecentlySongList, _indicesRecentlySongList)
                    val _existingRecentlySongList = TableInfo.read(db, "recently_radio_song_list")
                    if (_infoRecentlySongList != _existingRecentlySongList) {
                        return RoomOpenHelper.ValidationResult(false, "recently_radio_song_list(com.music.player.datum.bean.RecentlySongEntity).\n Expected:\n" + _infoRecentlySongList + "\n Found:\n" + _existingRecentlySongList)
                    }

                    // 29 columns: the 25 song columns plus id, playUniqueId, playCount and
                    // timestamp, keyed by id alone.
                    val _columnsPlayInfoSongList = HashMap<String, TableInfo.Column>(29)
                    _columnsPlayInfoSongList.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                    _columnsPlayInfoSongList.put("playUniqueId", TableInfo.Column("playUniqueId", "TEXT", true, 0, null, 1))
                    _columnsPlayInfoSongList.put("playCount", TableInfo.Column("playCount", "INTEGER", true, 0, null, 1))
                    _columnsPlayInfoSongList.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1))
                    _columnsPlayInfoSongList.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, 1))
                    _columnsPlayInfoSongList.put("songId", TableInfo.Column("songId", "INTEGER", true, 0, null, 1))
                    _columnsPlayInfoSongList.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
                    _columnsPlayInfoSongList.put("artist", TableInfo.Column("artist", "TEXT", true, 0, null, 1))
                    _columnsPlayInfoSongList.put("artistId", TableInfo.Column("artistId", "INTEGER", true, 0, null, 1))
                    _columnsPlayInfoSongList.put("artistIdString", TableInfo.Column("artistIdString", "TEXT", false, 0, null, 1))
                    _columnsPlayInfoSongList.put("album", TableInfo.Column("album", "TEXT", true, 0, null, 1))
                    _columnsPlayInfoSongList.put("albumId", TableInfo.Column("albumId", "INTEGER", true, 0, null, 1))
                    _columnsPlayInfoSongList.put("albumCover", TableInfo.Column("albumCover", "TEXT", true, 0, null, 1))
                    _columnsPlayInfoSongList.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
                    _columnsPlayInfoSongList.put("mvDuration", TableInfo.Column("mvDuration", "INTEGER", true, 0, null, 1))
                    _columnsPlayInfoSongList.put("path", TableInfo.Column("path", "TEXT", true, 0, null, 1))
                    _columnsPlayInfoSongList.put("fileName", TableInfo.Column("fileName", "TEXT", true, 0, null, 1))
                    _columnsPlayInfoSongList.put("fileSize", TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1))
                    _columnsPlayInfoSongList.put("lyricPath", TableInfo.Column("lyricPath", "TEXT", true, 0, null, 1))
                    _columnsPlayInfoSongList.put("mvUrl", TableInfo.Column("mvUrl", "TEXT", true, 0, null, 1))
                    _columnsPlayInfoSongList.put("isLikeSong", TableInfo.Column("isLikeSong", "INTEGER", true, 0, null, 1))
                    _columnsPlayInfoSongList.put("isLikeMv", TableInfo.Column("isLikeMv", "INTEGER", true, 0, null, 1))
                    _columnsPlayInfoSongList.put("isDownload", TableInfo.Column("isDownload", "INTEGER", true, 0, null, 1))
                    _columnsPlayInfoSongList.put("isDownloadMv", TableInfo.Column("isDownloadMv", "INTEGER", true, 0, null, 1))
                    _columnsPlayInfoSongList.put("songListName", TableInfo.Column("songListName", "TEXT", false, 0, null, 1))
                    _columnsPlayInfoSongList.put("ytMediaId", TableInfo.Column("ytMediaId", "TEXT", false, 0, null, 1))
                    _columnsPlayInfoSongList.put("sortId", TableInfo.Column("sortId", "INTEGER", true, 0, "-1", 1))
                    _columnsPlayInfoSongList.put("time", TableInfo.Column("time", "INTEGER", true, 0, "0", 1))
                    _columnsPlayInfoSongList.put("uniqueId", TableInfo.Column("uniqueId", "TEXT", true, 0, null, 1))
                    val _foreignKeysPlayInfoSongList = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesPlayInfoSongList = HashSet<TableInfo.Index>(0)
                    val _infoPlayInfoSongList = TableInfo("play_info_song_list", _columnsPlayInfoSongList, _foreignKeysPlayInfoSongList, _indicesPlayInfoSongList)
                    val _existingPlayInfoSongList = TableInfo.read(db, "play_info_song_list")
                    if (_infoPlayInfoSongList != _existingPlayInfoSongList) {
                        return RoomOpenHelper.ValidationResult(false, "play_info_song_list(com.music.player.datum.bean.PlayInfoSongEntity).\n Expected:\n" + _infoPlayInfoSongList + "\n Found:\n" + _existingPlayInfoSongList)
                    }

                    // Reached only when all six tables matched their expected shape.
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            },
            "2568980f481166325bdf8c417a239d03",
            "a626e854b6a46f353554c632c1bdc853"
        )
        val _sqliteConfig =
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(_openCallback).build()
        // The factory comes from config, so the SQLite implementation is chosen when the database
        // is built, not here.
        val _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * The specs map is not consulted, which is consistent with the empty set returned by
     * getRequiredAutoMigrationSpecs. A new list with new migration instances is built on every
     * call, in this order.
     */
    override fun getAutoMigrations(autoMigrationSpecsMap: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return mutableListOf(Migration1To2(), Migration2To3())
    }

    /**
     * Empty, so the builder does not need to supply any AutoMigrationSpec instance.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return hashSetOf()
    }

    /**
     * Tells Room which converter classes must be supplied for each DAO. The first three DAO
     * interfaces need none. The private radio, recent and play DAOs report their own lists through
     * their implementation classes.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(SongListDao::class.java, listOf())
        _typeConvertersMap.put(CustomPlaylistDao::class.java, listOf())
        _typeConvertersMap.put(ArtistDao::class.java, listOf())
        _typeConvertersMap.put(PrivateRadioSongDao::class.java, PrivateRadioSongDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.music.player.datum.bean.RecentlySongDao::class.java, RecentlySongDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.music.player.datum.bean.PlayDataSongDao::class.java, PlayDataSongDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * Returns the artist DAO, created at most once. The unlocked read serves every call after the
     * first. The second null check inside the lock stops two threads that both saw null from
     * creating two instances.
     */
    override fun getCacheDao(): ArtistDao {
        if (_artistDao != null) {
            // The !! cannot throw here, because nothing in this class sets the field back to null
            // once it holds an instance.
            return _artistDao!!
        } else {
            // All six getters lock on this same object. First-time creation of different DAOs
            // therefore runs one at a time, but later calls never take the lock.
            synchronized(this) {
                if (_artistDao == null) {
                    _artistDao = ArtistDaoImpl(this)
                }
                return _artistDao!!
            }
        }
    }

    /**
     * Returns the custom playlist DAO, with the same once-only creation as getCacheDao.
     */
    override fun getHistoryDao(): CustomPlaylistDao {
        if (_customPlaylistDao != null) {
            return _customPlaylistDao!!
        } else {
            synchronized(this) {
                if (_customPlaylistDao == null) {
                    _customPlaylistDao = CustomPlaylistDaoImpl(this)
                }
                return _customPlaylistDao!!
            }
        }
    }

    /**
     * Returns the private radio song DAO, cached in _privateRadioSongDao by the same
     * double-checked pattern.
     */
    override fun getPrivateRadioSongDao(): PrivateRadioSongDao {
        if (_privateRadioSongDao != null) {
            return _privateRadioSongDao!!
        } else {
            synchronized(this) {
                if (_privateRadioSongDao == null) {
                    _privateRadioSongDao = PrivateRadioSongDao_Impl(this)
                }
                return _privateRadioSongDao!!
            }
        }
    }

    /**
     * Returns the recently played song DAO, cached in _recentlySongDao by the same double-checked
     * pattern.
     */
    override fun getRecentlySongDao(): RecentlySongDao {
        if (_recentlySongDao != null) {
            return _recentlySongDao!!
        } else {
            synchronized(this) {
                if (_recentlySongDao == null) {
                    _recentlySongDao = RecentlySongDao_Impl(this)
                }
                return _recentlySongDao!!
            }
        }
    }

    /**
     * Returns the play data DAO, cached in _playDataSongDao by the same double-checked pattern.
     */
    override fun getPlayDataSongDao(): PlayDataSongDao {
        if (_playDataSongDao != null) {
            return _playDataSongDao!!
        } else {
            synchronized(this) {
                if (_playDataSongDao == null) {
                    _playDataSongDao = PlayDataSongDao_Impl(this)
                }
                return _playDataSongDao!!
            }
        }
    }

    /**
     * Declared as SongListDao but backed by SongDaoImpl and cached in _songDao, with the same
     * once-only creation as the getters above.
     */
    override fun getDownloadDao(): SongListDao {
        if (_songDao != null) {
            return _songDao!!
        } else {
            synchronized(this) {
                if (_songDao == null) {
                    _songDao = SongDaoImpl(this)
                }
                return _songDao!!
            }
        }
    }
}
