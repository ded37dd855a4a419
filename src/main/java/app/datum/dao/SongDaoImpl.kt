/*
 * Reads and writes SongEntity rows in the song_list table through Room, implementing SongListDao.
 * Writes go through helper objects built once in the constructor, and each write runs in its own
 * transaction that commits only if setTransactionSuccessful was reached. Blocking reads acquire a
 * query statement, run it for a Cursor, copy every column into a fresh SongEntity, then close the
 * cursor and release the statement in finally. Observed reads hand their statement to a callable
 * and let Room's invalidation tracker rebuild the LiveData whenever song_list changes. Every
 * blocking method first asserts that it is not inside a suspending transaction, so calling one
 * from there fails before the database is touched.
 */
package app.datum.dao

import android.database.Cursor
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.lifecycle.LiveData
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import androidx.room.RoomDatabase
import z3.RoomSQLiteQuery
import z3.RoomSQLiteQuery.acquire
import androidx.room.util.getColumnIndexOrThrow as getColumnIndex
import androidx.room.util.query
import d4.SqliteStatementWrapper

/**
 * Takes the app's MusicDatabase, which must be a RoomDatabase subtype since it is stored as one.
 * That one database is kept for the object's lifetime and used by every method and helper below.
 */
class SongDaoImpl(
    database: MusicDatabase,
) : SongListDao {

    @JvmField val database: RoomDatabase = database

    /**
     * Built once in init and shared by insertAll, insert and insertAndGetId, so all three write
     * rows the same way.
     */
    @NonNull
    val __insertionAdapterOfSongEntity: SongEntityInsertAdapter2

    /**
     * Used only by delete; the count its handle returns is what delete returns.
     */
    @NonNull
    val __deletionAdapterOfSongEntity: SongDeletionAdapter

    /**
     * Used only by update; the count its handle returns becomes update's result.
     */
    @NonNull
    val __updateAdapterOfSongEntity: SongUpdateAdapter

    /**
     * Shared prepared statement for deleteByUniqueId. Each call acquires it, binds one argument
     * and must hand it back through release, which the finally block there guarantees even when
     * the update throws.
     */
    @NonNull
    val __preparedStmtOfDeleteByUniqueId: ClearDownloadStatement

    /**
     * The four adapter fields are non-null vals, so each is assigned exactly once here before any
     * method can run. Every helper receives the same database that the methods below open
     * transactions on.
     */
    init {
        this.__insertionAdapterOfSongEntity = SongEntityInsertAdapter2(database)


        this.__deletionAdapterOfSongEntity = SongDeletionAdapter(database)
        this.__updateAdapterOfSongEntity = SongUpdateAdapter(database)
        this.__preparedStmtOfDeleteByUniqueId = ClearDownloadStatement(database)
        DeleteAllSongsStatement(database)
        UpdateMvUrlStatement(database)
    }

    /**
     * Inserts the whole list inside one transaction, so a throw partway through rolls back every
     * row already written. An empty list still opens and commits an empty transaction.
     */
    override fun insertAll(@NonNull songs: List<SongEntity>) {
        val _db: RoomDatabase = this.database
        // Room throws here if the call sits inside a suspending transaction, before any
        // transaction of its own is opened.
        _db.assertNotSuspendingTransaction()
        _db.beginTransaction()
        try {
            this.__insertionAdapterOfSongEntity.insert(songs)
            // Reached only if insert returned normally; this mark is what makes endTransaction
            // commit instead of roll back.
            _db.setTransactionSuccessful()
        } finally {
            // Runs on both the normal and the exception path. It commits when the transaction was
            // marked successful and rolls back otherwise, so a failed insert leaves song_list
            // unchanged.
            _db.endTransaction()
        }
    }

    /**
     * Follows the same transaction pattern as insertAll for a single entity. The row id is
     * discarded; insertAndGetId returns it.
     */
    override fun insert(@NonNull song: SongEntity) {
        val _db: RoomDatabase = this.database
        _db.assertNotSuspendingTransaction()
        _db.beginTransaction()
        try {
            this.__insertionAdapterOfSongEntity.insert(song)
            _db.setTransactionSuccessful()
        } finally {
            _db.endTransaction()
        }
    }

    /**
     * Returns LiveData for rows with isLikeSong or isLikeMv equal to 1. A row with isLikeSong = 0
     * and isLikeMv = 1 is included; a row with both flags at 0 is not.
     */
    override fun observeAllSongs(): LiveData<List<SongEntity>> {
        val _sql: String =
            "SELECT * FROM song_list WHERE isLikeSong = 1 or isLikeMv = 1"
        // Zero bind arguments, matching the query, which has no ? placeholders.
        val _statement: RoomSQLiteQuery = acquire(0, _sql)
        // The invalidation tracker re-runs the callable whenever song_list is written while the
        // LiveData is active. The statement passes to the callable and is not released in this
        // method.
        return  database.invalidationTracker.createLiveData(
            arrayOf("song_list"),
            SongCollectionCallable(this,_statement)
        )
    }

    /**
     * Looks up one song by uniqueId and maps it to a SongEntity, returning null when no row
     * matches.
     */
    @Nullable
    override fun getSongByUniqueId(uniqueId: String?): SongEntity? {
        val _sql: String = "SELECT * FROM song_list WHERE uniqueId = ?"
        // One bind argument for the single ? in the SQL. Bind positions start at 1, which is why
        // _argIndex is 1.
        val _statement: RoomSQLiteQuery = acquire(1, _sql)
        var _argIndex: Int = 1
        // A null uniqueId binds SQL NULL. Because uniqueId = NULL is never true in SQL, this case
        // always returns null, even when rows with a NULL uniqueId exist.
        if (uniqueId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, uniqueId)
        }
        // Checked just before the read, so the cursor is never opened from inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction()
        // The cursor holds the result set until the finally block closes it, so every read from it
        // must happen inside the try below.
        val _cursor: Cursor = query(this.database, _statement, false, null)
        try {
            // Each index is looked up by column name once. getColumnIndexOrThrow throws if the
            // name is missing from the result. Renaming a table column without changing these
            // strings therefore fails here rather than reading a wrong column.
            val _cursorIndexOfType: Int = getColumnIndex(_cursor,"type")
            val _cursorIndexOfSongId: Int = getColumnIndex(_cursor,"songId")
            val _cursorIndexOfTitle: Int = getColumnIndex(_cursor,"title")
            val _cursorIndexOfArtist: Int = getColumnIndex(_cursor,"artist")
            val _cursorIndexOfArtistId: Int = getColumnIndex(_cursor,"artistId")
            val _cursorIndexOfArtistIdString: Int = getColumnIndex(_cursor,"artistIdString")
            val _cursorIndexOfAlbum: Int = getColumnIndex(_cursor,"album")
            val _cursorIndexOfAlbumId: Int = getColumnIndex(_cursor,"albumId")
            val _cursorIndexOfAlbumCover: Int = getColumnIndex(_cursor,"albumCover")
            val _cursorIndexOfDuration: Int = getColumnIndex(_cursor,"duration")
            val _cursorIndexOfMvDuration: Int = getColumnIndex(_cursor,"mvDuration")
            val _cursorIndexOfPath: Int = getColumnIndex(_cursor,"path")
            val _cursorIndexOfFileName: Int = getColumnIndex(_cursor,"fileName")
            val _cursorIndexOfFileSize: Int = getColumnIndex(_cursor,"fileSize")
            val _cursorIndexOfLyricPath: Int = getColumnIndex(_cursor,"lyricPath")
            val _cursorIndexOfMvUrl: Int = getColumnIndex(_cursor,"mvUrl")
            val _cursorIndexOfLikeSong: Int = getColumnIndex(_cursor,"isLikeSong")
            val _cursorIndexOfLikeMv: Int = getColumnIndex(_cursor,"isLikeMv")
            val _cursorIndexOfIsDownload: Int = getColumnIndex(_cursor,"isDownload")
            val _cursorIndexOfIsDownloadMv: Int = getColumnIndex(_cursor,"isDownloadMv")
            val _cursorIndexOfSongListName: Int = getColumnIndex(_cursor,"songListName")
            val _cursorIndexOfYtMediaId: Int = getColumnIndex(_cursor,"ytMediaId")
            val _cursorIndexOfSortId: Int = getColumnIndex(_cursor,"sortId")
            val _cursorIndexOfTime: Int = getColumnIndex(_cursor,"time")
            val _cursorIndexOfUniqueId: Int = getColumnIndex(_cursor,"uniqueId")
            // Declared without a value so that each branch below assigns it exactly once.
            val _result: SongEntity?
            if (_cursor.moveToFirst()) {
                _result = SongEntity()
                // Numeric columns are read directly, with no isNull check.
                _result.type = _cursor.getInt(_cursorIndexOfType)
                _result.songId = _cursor.getLong(_cursorIndexOfSongId)
                // For title, artist, album, albumCover, path, fileName, lyricPath, mvUrl and
                // uniqueId, a NULL column becomes an empty string. Callers therefore get non-null
                // text for these nine fields.
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _result.title = ""
                } else {
                    _result.title = _cursor.getString(_cursorIndexOfTitle)
                }
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _result.artist = ""
                } else {
                    _result.artist = _cursor.getString(_cursorIndexOfArtist)
                }
                _result.artistId = _cursor.getLong(_cursorIndexOfArtistId)
                // Unlike its neighbours, artistIdString keeps NULL as null. songListName and
                // ytMediaId below follow the same rule, so callers must null-check these three
                // fields.
                if (_cursor.isNull(_cursorIndexOfArtistIdString)) {
                    _result.artistIdString = null
                } else {
                    _result.artistIdString = _cursor.getString(_cursorIndexOfArtistIdString)
                }
                if (_cursor.isNull(_cursorIndexOfAlbum)) {
                    _result.album = ""
                } else {
                    _result.album = _cursor.getString(_cursorIndexOfAlbum)
                }
                _result.albumId = _cursor.getLong(_cursorIndexOfAlbumId)
                if (_cursor.isNull(_cursorIndexOfAlbumCover)) {
                    _result.albumCover = ""
                } else {
                    _result.albumCover = _cursor.getString(_cursorIndexOfAlbumCover)
                }
                _result.duration = _cursor.getLong(_cursorIndexOfDuration)
                _result.mvDuration = _cursor.getLong(_cursorIndexOfMvDuration)
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _result.path = ""
                } else {
                    _result.path = _cursor.getString(_cursorIndexOfPath)
                }
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _result.fileName = ""
                } else {
                    _result.fileName = _cursor.getString(_cursorIndexOfFileName)
                }
                _result.fileSize = _cursor.getLong(_cursorIndexOfFileSize)
                if (_cursor.isNull(_cursorIndexOfLyricPath)) {
                    _result.lyricPath = ""
                } else {
                    _result.lyricPath = _cursor.getString(_cursorIndexOfLyricPath)
                }
                if (_cursor.isNull(_cursorIndexOfMvUrl)) {
                    _result.mvUrl = ""
                } else {
                    _result.mvUrl = _cursor.getString(_cursorIndexOfMvUrl)
                }
                // Flags are stored as integers and any nonzero value maps to true. A stored 1 or 2
                // both become true; only 0 becomes false.
                val _tmp: Int = _cursor.getInt(_cursorIndexOfLikeSong)
                _result.isLikeSong = _tmp != 0
                val _tmp_1: Int = _cursor.getInt(_cursorIndexOfLikeMv)
                _result.isLikeMv = _tmp_1 != 0
                val _tmp_2: Int = _cursor.getInt(_cursorIndexOfIsDownload)
                _result.isDownload = _tmp_2 != 0
                val _tmp_3: Int = _cursor.getInt(_cursorIndexOfIsDownloadMv)
                _result.isDownloadMv = _tmp_3 != 0
                if (_cursor.isNull(_cursorIndexOfSongListName)) {
                    _result.songListName = null
                } else {
                    _result.songListName = _cursor.getString(_cursorIndexOfSongListName)
                }
                if (_cursor.isNull(_cursorIndexOfYtMediaId)) {
                    _result.ytMediaId = null
                } else {
                    _result.ytMediaId = _cursor.getString(_cursorIndexOfYtMediaId)
                }
                _result.sortId = _cursor.getInt(_cursorIndexOfSortId)
                // For a row last written through upsert, this is the epoch-millisecond value
                // upsert stamped.
                _result.time = _cursor.getLong(_cursorIndexOfTime)
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _result.uniqueId = ""
                } else {
                    _result.uniqueId = _cursor.getString(_cursorIndexOfUniqueId)
                }
            } else {
                // No row matched, which includes every call made with a null uniqueId.
                _result = null
            }
            return _result
        } finally {
            // The cursor is closed before the statement is released, on both the return and the
            // exception path, so neither leaks if mapping throws.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Reads every row with isLikeSong = 1, ignoring isLikeMv, into a new list. The SQL has no
     * ORDER BY, so rows come in whatever order the cursor yields them. No match yields an empty
     * list, never null.
     */
    @NonNull
    override fun getAllSongsList(): ArrayList<SongEntity> {
        val _sql: String =
            "SELECT * FROM song_list WHERE isLikeSong = 1"
        val _statement: RoomSQLiteQuery = acquire(0, _sql)
        // Same suspending-transaction check as the other blocking reads, made before the cursor
        // opens.
        this.database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(this.database, _statement, false, null)
        try {
            // Indices are resolved once before the loop and reused for every row, not looked up
            // again per row.
            val _cursorIndexOfType: Int = getColumnIndex(_cursor,"type")
            val _cursorIndexOfSongId: Int = getColumnIndex(_cursor,"songId")
            val _cursorIndexOfTitle: Int = getColumnIndex(_cursor,"title")
            val _cursorIndexOfArtist: Int = getColumnIndex(_cursor,"artist")
            val _cursorIndexOfArtistId: Int = getColumnIndex(_cursor,"artistId")
            val _cursorIndexOfArtistIdString: Int = getColumnIndex(_cursor,"artistIdString")
            val _cursorIndexOfAlbum: Int = getColumnIndex(_cursor,"album")
            val _cursorIndexOfAlbumId: Int = getColumnIndex(_cursor,"albumId")
            val _cursorIndexOfAlbumCover: Int = getColumnIndex(_cursor,"albumCover")
            val _cursorIndexOfDuration: Int = getColumnIndex(_cursor,"duration")
            val _cursorIndexOfMvDuration: Int = getColumnIndex(_cursor,"mvDuration")
            val _cursorIndexOfPath: Int = getColumnIndex(_cursor,"path")
            val _cursorIndexOfFileName: Int = getColumnIndex(_cursor,"fileName")
            val _cursorIndexOfFileSize: Int = getColumnIndex(_cursor,"fileSize")
            val _cursorIndexOfLyricPath: Int = getColumnIndex(_cursor,"lyricPath")
            val _cursorIndexOfMvUrl: Int = getColumnIndex(_cursor,"mvUrl")
            val _cursorIndexOfLikeSong: Int = getColumnIndex(_cursor,"isLikeSong")
            val _cursorIndexOfLikeMv: Int = getColumnIndex(_cursor,"isLikeMv")
            val _cursorIndexOfIsDownload: Int = getColumnIndex(_cursor,"isDownload")
            val _cursorIndexOfIsDownloadMv: Int = getColumnIndex(_cursor,"isDownloadMv")
            val _cursorIndexOfSongListName: Int = getColumnIndex(_cursor,"songListName")
            val _cursorIndexOfYtMediaId: Int = getColumnIndex(_cursor,"ytMediaId")
            val _cursorIndexOfSortId: Int = getColumnIndex(_cursor,"sortId")
            val _cursorIndexOfTime: Int = getColumnIndex(_cursor,"time")
            val _cursorIndexOfUniqueId: Int = getColumnIndex(_cursor,"uniqueId")
            // Capacity is preset to the row count, so the list never grows while filling. For 0
            // rows the loop body never runs and the empty list is returned.
            val _result: ArrayList<SongEntity> = ArrayList<SongEntity>(_cursor.getCount())
            // The cursor starts before the first row. The first moveToNext lands on row 0, and the
            // loop ends once it moves past the last row.
            while (_cursor.moveToNext()) {
                val _item: SongEntity
                // A fresh entity per row, so list elements never share state.
                _item = SongEntity()
                _item.type = _cursor.getInt(_cursorIndexOfType)
                _item.songId = _cursor.getLong(_cursorIndexOfSongId)
                // Same column-to-field mapping as getSongByUniqueId, repeated per row. A change to
                // one mapper has to be copied into all five readers to keep results consistent.
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.title = ""
                } else {
                    _item.title = _cursor.getString(_cursorIndexOfTitle)
                }
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _item.artist = ""
                } else {
                    _item.artist = _cursor.getString(_cursorIndexOfArtist)
                }
                _item.artistId = _cursor.getLong(_cursorIndexOfArtistId)
                if (_cursor.isNull(_cursorIndexOfArtistIdString)) {
                    _item.artistIdString = null
                } else {
                    _item.artistIdString = _cursor.getString(_cursorIndexOfArtistIdString)
                }
                if (_cursor.isNull(_cursorIndexOfAlbum)) {
                    _item.album = ""
                } else {
                    _item.album = _cursor.getString(_cursorIndexOfAlbum)
                }
                _item.albumId = _cursor.getLong(_cursorIndexOfAlbumId)
                if (_cursor.isNull(_cursorIndexOfAlbumCover)) {
                    _item.albumCover = ""
                } else {
                    _item.albumCover = _cursor.getString(_cursorIndexOfAlbumCover)
                }
                _item.duration = _cursor.getLong(_cursorIndexOfDuration)
                _item.mvDuration = _cursor.getLong(_cursorIndexOfMvDuration)
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _item.path = ""
                } else {
                    _item.path = _cursor.getString(_cursorIndexOfPath)
                }
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _item.fileName = ""
                } else {
                    _item.fileName = _cursor.getString(_cursorIndexOfFileName)
                }
                _item.fileSize = _cursor.getLong(_cursorIndexOfFileSize)
                if (_cursor.isNull(_cursorIndexOfLyricPath)) {
                    _item.lyricPath = ""
                } else {
                    _item.lyricPath = _cursor.getString(_cursorIndexOfLyricPath)
                }
                if (_cursor.isNull(_cursorIndexOfMvUrl)) {
                    _item.mvUrl = ""
                } else {
                    _item.mvUrl = _cursor.getString(_cursorIndexOfMvUrl)
                }
                val _tmp: Int = _cursor.getInt(_cursorIndexOfLikeSong)
                _item.isLikeSong = _tmp != 0
                val _tmp_1: Int = _cursor.getInt(_cursorIndexOfLikeMv)
                _item.isLikeMv = _tmp_1 != 0
                val _tmp_2: Int = _cursor.getInt(_cursorIndexOfIsDownload)
                _item.isDownload = _tmp_2 != 0
                val _tmp_3: Int = _cursor.getInt(_cursorIndexOfIsDownloadMv)
                _item.isDownloadMv = _tmp_3 != 0
                if (_cursor.isNull(_cursorIndexOfSongListName)) {
                    _item.songListName = null
                } else {
                    _item.songListName = _cursor.getString(_cursorIndexOfSongListName)
                }
                if (_cursor.isNull(_cursorIndexOfYtMediaId)) {
                    _item.ytMediaId = null
                } else {
                    _item.ytMediaId = _cursor.getString(_cursorIndexOfYtMediaId)
                }
                _item.sortId = _cursor.getInt(_cursorIndexOfSortId)
                _item.time = _cursor.getLong(_cursorIndexOfTime)
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _item.uniqueId = ""
                } else {
                    _item.uniqueId = _cursor.getString(_cursorIndexOfUniqueId)
                }
                // Added only after every field is set, so the list never holds a partly filled
                // entity.
                _result.add(_item)
            }
            return _result
        } finally {
            // The cursor and statement are freed even if a row fails to map; the partly built list
            // is then dropped.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns LiveData for rows with isDownload or isDownloadMv equal to 1, re-run through
     * SongListCallable on each song_list change. The statement is not released here.
     */
    override fun observeSongList(): LiveData<List<SongEntity>> {
        val _sql: String =
            "SELECT * FROM song_list where isDownload = 1 or isDownloadMv = 1"
        val _statement: RoomSQLiteQuery = acquire(0, _sql)
        return database.invalidationTracker.createLiveData(arrayOf("song_list"),
            SongListCallable(this,_statement))
    }

    /**
     * Runs the same download-flag query as observeSongList, but once and blocking. Although the
     * declared return type allows null, this method always returns a list, empty when nothing
     * matches.
     */
    @NonNull
    override fun getLikedSongs(): ArrayList<SongEntity>? {
        // A row matches when either download flag is 1. For example, isDownload = 0 with
        // isDownloadMv = 1 is included.
        val _sql: String = "SELECT * FROM song_list where isDownload = 1 or isDownloadMv = 1"
        val _statement: RoomSQLiteQuery = acquire(0, _sql)
        this.database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(this.database, _statement, false, null)
        try {
            val _cursorIndexOfType: Int = getColumnIndex(_cursor,"type")
            val _cursorIndexOfSongId: Int = getColumnIndex(_cursor,"songId")
            val _cursorIndexOfTitle: Int = getColumnIndex(_cursor,"title")
            val _cursorIndexOfArtist: Int = getColumnIndex(_cursor,"artist")
            val _cursorIndexOfArtistId: Int = getColumnIndex(_cursor,"artistId")
            val _cursorIndexOfArtistIdString: Int = getColumnIndex(_cursor,"artistIdString")
            val _cursorIndexOfAlbum: Int = getColumnIndex(_cursor,"album")
            val _cursorIndexOfAlbumId: Int = getColumnIndex(_cursor,"albumId")
            val _cursorIndexOfAlbumCover: Int = getColumnIndex(_cursor,"albumCover")
            val _cursorIndexOfDuration: Int = getColumnIndex(_cursor,"duration")
            val _cursorIndexOfMvDuration: Int = getColumnIndex(_cursor,"mvDuration")
            val _cursorIndexOfPath: Int = getColumnIndex(_cursor,"path")
            val _cursorIndexOfFileName: Int = getColumnIndex(_cursor,"fileName")
            val _cursorIndexOfFileSize: Int = getColumnIndex(_cursor,"fileSize")
            val _cursorIndexOfLyricPath: Int = getColumnIndex(_cursor,"lyricPath")
            val _cursorIndexOfMvUrl: Int = getColumnIndex(_cursor,"mvUrl")
            val _cursorIndexOfLikeSong: Int = getColumnIndex(_cursor,"isLikeSong")
            val _cursorIndexOfLikeMv: Int = getColumnIndex(_cursor,"isLikeMv")
            val _cursorIndexOfIsDownload: Int = getColumnIndex(_cursor,"isDownload")
            val _cursorIndexOfIsDownloadMv: Int = getColumnIndex(_cursor,"isDownloadMv")
            val _cursorIndexOfSongListName: Int = getColumnIndex(_cursor,"songListName")
            val _cursorIndexOfYtMediaId: Int = getColumnIndex(_cursor,"ytMediaId")
            val _cursorIndexOfSortId: Int = getColumnIndex(_cursor,"sortId")
            val _cursorIndexOfTime: Int = getColumnIndex(_cursor,"time")
            val _cursorIndexOfUniqueId: Int = getColumnIndex(_cursor,"uniqueId")
            // Preallocated to the row count, as in getAllSongsList.
            val _result: ArrayList<SongEntity> = ArrayList<SongEntity>(_cursor.getCount())
            // Each row becomes its own entity using the shared column mapping; only the WHERE
            // clause differs from the other list readers.
            while (_cursor.moveToNext()) {
                val _item: SongEntity
                _item = SongEntity()
                _item.type = _cursor.getInt(_cursorIndexOfType)
                _item.songId = _cursor.getLong(_cursorIndexOfSongId)
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.title = ""
                } else {
                    _item.title = _cursor.getString(_cursorIndexOfTitle)
                }
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _item.artist = ""
                } else {
                    _item.artist = _cursor.getString(_cursorIndexOfArtist)
                }
                _item.artistId = _cursor.getLong(_cursorIndexOfArtistId)
                if (_cursor.isNull(_cursorIndexOfArtistIdString)) {
                    _item.artistIdString = null
                } else {
                    _item.artistIdString = _cursor.getString(_cursorIndexOfArtistIdString)
                }
                if (_cursor.isNull(_cursorIndexOfAlbum)) {
                    _item.album = ""
                } else {
                    _item.album = _cursor.getString(_cursorIndexOfAlbum)
                }
                _item.albumId = _cursor.getLong(_cursorIndexOfAlbumId)
                if (_cursor.isNull(_cursorIndexOfAlbumCover)) {
                    _item.albumCover = ""
                } else {
                    _item.albumCover = _cursor.getString(_cursorIndexOfAlbumCover)
                }
                _item.duration = _cursor.getLong(_cursorIndexOfDuration)
                _item.mvDuration = _cursor.getLong(_cursorIndexOfMvDuration)
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _item.path = ""
                } else {
                    _item.path = _cursor.getString(_cursorIndexOfPath)
                }
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _item.fileName = ""
                } else {
                    _item.fileName = _cursor.getString(_cursorIndexOfFileName)
                }
                _item.fileSize = _cursor.getLong(_cursorIndexOfFileSize)
                if (_cursor.isNull(_cursorIndexOfLyricPath)) {
                    _item.lyricPath = ""
                } else {
                    _item.lyricPath = _cursor.getString(_cursorIndexOfLyricPath)
                }
                if (_cursor.isNull(_cursorIndexOfMvUrl)) {
                    _item.mvUrl = ""
                } else {
                    _item.mvUrl = _cursor.getString(_cursorIndexOfMvUrl)
                }
                val _tmp: Int = _cursor.getInt(_cursorIndexOfLikeSong)
                _item.isLikeSong = _tmp != 0
                val _tmp_1: Int = _cursor.getInt(_cursorIndexOfLikeMv)
                _item.isLikeMv = _tmp_1 != 0
                val _tmp_2: Int = _cursor.getInt(_cursorIndexOfIsDownload)
                _item.isDownload = _tmp_2 != 0
                val _tmp_3: Int = _cursor.getInt(_cursorIndexOfIsDownloadMv)
                _item.isDownloadMv = _tmp_3 != 0
                if (_cursor.isNull(_cursorIndexOfSongListName)) {
                    _item.songListName = null
                } else {
                    _item.songListName = _cursor.getString(_cursorIndexOfSongListName)
                }
                if (_cursor.isNull(_cursorIndexOfYtMediaId)) {
                    _item.ytMediaId = null
                } else {
                    _item.ytMediaId = _cursor.getString(_cursorIndexOfYtMediaId)
                }
                _item.sortId = _cursor.getInt(_cursorIndexOfSortId)
                _item.time = _cursor.getLong(_cursorIndexOfTime)
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _item.uniqueId = ""
                } else {
                    _item.uniqueId = _cursor.getString(_cursorIndexOfUniqueId)
                }
                _result.add(_item)
            }
            return _result
        } finally {
            // Runs whether mapping succeeds or throws, so the cursor and statement are always
            // freed.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns every row whose type column is 0, whatever its like or download flags. No match
     * gives an empty list; null is never returned despite the nullable type.
     */
    @NonNull
    override fun getDownloadedSongs(): ArrayList<SongEntity>? {
        // A constant in the SQL rather than a bound argument, so acquire below takes zero
        // arguments.
        val _sql: String = "SELECT * FROM song_list where type = 0"
        val _statement: RoomSQLiteQuery = acquire(0, _sql)
        this.database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(this.database, _statement, false, null)
        try {
            val _cursorIndexOfType: Int = getColumnIndex(_cursor,"type")
            val _cursorIndexOfSongId: Int = getColumnIndex(_cursor,"songId")
            val _cursorIndexOfTitle: Int = getColumnIndex(_cursor,"title")
            val _cursorIndexOfArtist: Int = getColumnIndex(_cursor,"artist")
            val _cursorIndexOfArtistId: Int = getColumnIndex(_cursor,"artistId")
            val _cursorIndexOfArtistIdString: Int = getColumnIndex(_cursor,"artistIdString")
            val _cursorIndexOfAlbum: Int = getColumnIndex(_cursor,"album")
            val _cursorIndexOfAlbumId: Int = getColumnIndex(_cursor,"albumId")
            val _cursorIndexOfAlbumCover: Int = getColumnIndex(_cursor,"albumCover")
            val _cursorIndexOfDuration: Int = getColumnIndex(_cursor,"duration")
            val _cursorIndexOfMvDuration: Int = getColumnIndex(_cursor,"mvDuration")
            val _cursorIndexOfPath: Int = getColumnIndex(_cursor,"path")
            val _cursorIndexOfFileName: Int = getColumnIndex(_cursor,"fileName")
            val _cursorIndexOfFileSize: Int = getColumnIndex(_cursor,"fileSize")
            val _cursorIndexOfLyricPath: Int = getColumnIndex(_cursor,"lyricPath")
            val _cursorIndexOfMvUrl: Int = getColumnIndex(_cursor,"mvUrl")
            val _cursorIndexOfLikeSong: Int = getColumnIndex(_cursor,"isLikeSong")
            val _cursorIndexOfLikeMv: Int = getColumnIndex(_cursor,"isLikeMv")
            val _cursorIndexOfIsDownload: Int = getColumnIndex(_cursor,"isDownload")
            val _cursorIndexOfIsDownloadMv: Int = getColumnIndex(_cursor,"isDownloadMv")
            val _cursorIndexOfSongListName: Int = getColumnIndex(_cursor,"songListName")
            val _cursorIndexOfYtMediaId: Int = getColumnIndex(_cursor,"ytMediaId")
            val _cursorIndexOfSortId: Int = getColumnIndex(_cursor,"sortId")
            val _cursorIndexOfTime: Int = getColumnIndex(_cursor,"time")
            val _cursorIndexOfUniqueId: Int = getColumnIndex(_cursor,"uniqueId")
            // Preallocated to the row count; stays empty when no row has type 0.
            val _result: ArrayList<SongEntity> = ArrayList<SongEntity>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: SongEntity
                _item = SongEntity()
                _item.type = _cursor.getInt(_cursorIndexOfType)
                _item.songId = _cursor.getLong(_cursorIndexOfSongId)
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.title = ""
                } else {
                    _item.title = _cursor.getString(_cursorIndexOfTitle)
                }
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _item.artist = ""
                } else {
                    _item.artist = _cursor.getString(_cursorIndexOfArtist)
                }
                _item.artistId = _cursor.getLong(_cursorIndexOfArtistId)
                if (_cursor.isNull(_cursorIndexOfArtistIdString)) {
                    _item.artistIdString = null
                } else {
                    _item.artistIdString = _cursor.getString(_cursorIndexOfArtistIdString)
                }
                if (_cursor.isNull(_cursorIndexOfAlbum)) {
                    _item.album = ""
                } else {
                    _item.album = _cursor.getString(_cursorIndexOfAlbum)
                }
                _item.albumId = _cursor.getLong(_cursorIndexOfAlbumId)
                if (_cursor.isNull(_cursorIndexOfAlbumCover)) {
                    _item.albumCover = ""
                } else {
                    _item.albumCover = _cursor.getString(_cursorIndexOfAlbumCover)
                }
                _item.duration = _cursor.getLong(_cursorIndexOfDuration)
                _item.mvDuration = _cursor.getLong(_cursorIndexOfMvDuration)
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _item.path = ""
                } else {
                    _item.path = _cursor.getString(_cursorIndexOfPath)
                }
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _item.fileName = ""
                } else {
                    _item.fileName = _cursor.getString(_cursorIndexOfFileName)
                }
                _item.fileSize = _cursor.getLong(_cursorIndexOfFileSize)
                if (_cursor.isNull(_cursorIndexOfLyricPath)) {
                    _item.lyricPath = ""
                } else {
                    _item.lyricPath = _cursor.getString(_cursorIndexOfLyricPath)
                }
                if (_cursor.isNull(_cursorIndexOfMvUrl)) {
                    _item.mvUrl = ""
                } else {
                    _item.mvUrl = _cursor.getString(_cursorIndexOfMvUrl)
                }
                val _tmp: Int = _cursor.getInt(_cursorIndexOfLikeSong)
                _item.isLikeSong = _tmp != 0
                val _tmp_1: Int = _cursor.getInt(_cursorIndexOfLikeMv)
                _item.isLikeMv = _tmp_1 != 0
                val _tmp_2: Int = _cursor.getInt(_cursorIndexOfIsDownload)
                _item.isDownload = _tmp_2 != 0
                val _tmp_3: Int = _cursor.getInt(_cursorIndexOfIsDownloadMv)
                _item.isDownloadMv = _tmp_3 != 0
                if (_cursor.isNull(_cursorIndexOfSongListName)) {
                    _item.songListName = null
                } else {
                    _item.songListName = _cursor.getString(_cursorIndexOfSongListName)
                }
                if (_cursor.isNull(_cursorIndexOfYtMediaId)) {
                    _item.ytMediaId = null
                } else {
                    _item.ytMediaId = _cursor.getString(_cursorIndexOfYtMediaId)
                }
                _item.sortId = _cursor.getInt(_cursorIndexOfSortId)
                _item.time = _cursor.getLong(_cursorIndexOfTime)
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _item.uniqueId = ""
                } else {
                    _item.uniqueId = _cursor.getString(_cursorIndexOfUniqueId)
                }
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Runs the shared prepared statement with uniqueId as its single argument, inside a
     * transaction of its own.
     */
    override fun deleteByUniqueId(uniqueId: String?) {
        val _db: RoomDatabase = this.database
        _db.assertNotSuspendingTransaction()
        // Acquired before the bind and returned in the outer finally, so the statement goes back
        // to its holder even if the update or the transaction fails.
        val _stmt: SqliteStatementWrapper = this.__preparedStmtOfDeleteByUniqueId.acquire()
        var _argIndex: Int = 1
        // A null uniqueId binds SQL NULL in place of the argument.
        if (uniqueId == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, uniqueId)
        }
        try {
            _db.beginTransaction()
            try {
                // The count of affected rows is discarded, so callers cannot tell whether any row
                // changed.
                _stmt.executeUpdateDelete()
                _db.setTransactionSuccessful()
            } finally {
                // The inner finally ends the transaction before the outer finally releases the
                // statement. The statement is never handed back while its transaction is still
                // open.
                _db.endTransaction()
            }
        } finally {
            this.__preparedStmtOfDeleteByUniqueId.release(_stmt)
        }
    }

    /**
     * Deletes the row with this song's uniqueId in its own transaction; returns the rows removed.
     */
    override fun delete(song: SongEntity): Int {
        val _db: RoomDatabase = this.database
        _db.assertNotSuspendingTransaction()
        _db.beginTransaction()
        try {
            // The adapter's count is kept in a local and returned only after
            // setTransactionSuccessful. If handle throws, nothing is returned and the transaction
            // rolls back.
            val _result: Int = this.__deletionAdapterOfSongEntity.handle(song)
            _db.setTransactionSuccessful()
            return _result
        } finally {
            _db.endTransaction()
        }
    }

    /**
     * Runs the update adapter on the entity in one transaction and returns the row count that
     * handle reports.
     */
    override fun update(entity: SongEntity): Int {

        val _db: RoomDatabase = this.database
        _db.assertNotSuspendingTransaction()
        // Starts at 0 and is added to once, so the result equals that single count.
        var _result: Int = 0
        _db.beginTransaction()
        try {
            _result += this.__updateAdapterOfSongEntity.handle(entity)
            _db.setTransactionSuccessful()
            return _result
        } finally {
            _db.endTransaction()
        }
    }

    /**
     * Inserts one entity in its own transaction and returns the id from insertAndReturnId. upsert
     * goes through this path.
     */
    override fun insertAndGetId(song: SongEntity): Long {

        val _db: RoomDatabase = this.database
        _db.assertNotSuspendingTransaction()
        _db.beginTransaction()
        try {
            val _result: Long = this.__insertionAdapterOfSongEntity.insertAndReturnId(song)
            _db.setTransactionSuccessful()
            return _result
        } finally {
            _db.endTransaction()
        }
    }

    /**
     * Binds uniqueId with no null branch, since the parameter is non-null. The LiveData re-runs
     * SongListQueryCallable on each song_list change. Its declared type is LiveData<Any>, so
     * observers must cast what they receive.
     */
    override fun observeSongByUniqueId(uniqueId: String): LiveData<Any> {
        val _sql: String = "SELECT * FROM song_list WHERE uniqueId = ?"
        val _statement: RoomSQLiteQuery = acquire(1, _sql)
        var _argIndex: Int = 1
        // A single bind at position 1 for the only ? in the SQL.
        _statement.bindString(_argIndex, uniqueId)
        return database.invalidationTracker.createLiveData(arrayOf("song_list"),
            SongListQueryCallable(this,_statement))
    }

    /**
     * Finds the row with this uniqueId only if at least one download flag is 1. A row that exists
     * with both flags at 0 still yields null.
     */
    @Nullable
    override fun getSongByPath(uniqueId: String): SongEntity? {
        val _sql: String =
            "SELECT * FROM song_list where uniqueId = ?" + " and (isDownload = 1 or isDownloadMv = 1)"
        val _statement: RoomSQLiteQuery = acquire(1, _sql)
        var _argIndex: Int = 1
        // The parameter is non-null, so no NULL branch is needed here.
        _statement.bindString(_argIndex, uniqueId)
        this.database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(this.database, _statement, false, null)
        try {
            val _cursorIndexOfType: Int = getColumnIndex(_cursor,"type")
            val _cursorIndexOfSongId: Int = getColumnIndex(_cursor,"songId")
            val _cursorIndexOfTitle: Int = getColumnIndex(_cursor,"title")
            val _cursorIndexOfArtist: Int = getColumnIndex(_cursor,"artist")
            val _cursorIndexOfArtistId: Int = getColumnIndex(_cursor,"artistId")
            val _cursorIndexOfArtistIdString: Int = getColumnIndex(_cursor,"artistIdString")
            val _cursorIndexOfAlbum: Int = getColumnIndex(_cursor,"album")
            val _cursorIndexOfAlbumId: Int = getColumnIndex(_cursor,"albumId")
            val _cursorIndexOfAlbumCover: Int = getColumnIndex(_cursor,"albumCover")
            val _cursorIndexOfDuration: Int = getColumnIndex(_cursor,"duration")
            val _cursorIndexOfMvDuration: Int = getColumnIndex(_cursor,"mvDuration")
            val _cursorIndexOfPath: Int = getColumnIndex(_cursor,"path")
            val _cursorIndexOfFileName: Int = getColumnIndex(_cursor,"fileName")
            val _cursorIndexOfFileSize: Int = getColumnIndex(_cursor,"fileSize")
            val _cursorIndexOfLyricPath: Int = getColumnIndex(_cursor,"lyricPath")
            val _cursorIndexOfMvUrl: Int = getColumnIndex(_cursor,"mvUrl")
            val _cursorIndexOfLikeSong: Int = getColumnIndex(_cursor,"isLikeSong")
            val _cursorIndexOfLikeMv: Int = getColumnIndex(_cursor,"isLikeMv")
            val _cursorIndexOfIsDownload: Int = getColumnIndex(_cursor,"isDownload")
            val _cursorIndexOfIsDownloadMv: Int = getColumnIndex(_cursor,"isDownloadMv")
            val _cursorIndexOfSongListName: Int = getColumnIndex(_cursor,"songListName")
            val _cursorIndexOfYtMediaId: Int = getColumnIndex(_cursor,"ytMediaId")
            val _cursorIndexOfSortId: Int = getColumnIndex(_cursor,"sortId")
            val _cursorIndexOfTime: Int = getColumnIndex(_cursor,"time")
            val _cursorIndexOfUniqueId: Int = getColumnIndex(_cursor,"uniqueId")
            val _result: SongEntity?
            if (_cursor.moveToFirst()) {
                _result = SongEntity()
                _result.type = _cursor.getInt(_cursorIndexOfType)
                _result.songId = _cursor.getLong(_cursorIndexOfSongId)
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _result.title = ""
                } else {
                    _result.title = _cursor.getString(_cursorIndexOfTitle)
                }
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _result.artist = ""
                } else {
                    _result.artist = _cursor.getString(_cursorIndexOfArtist)
                }
                _result.artistId = _cursor.getLong(_cursorIndexOfArtistId)
                if (_cursor.isNull(_cursorIndexOfArtistIdString)) {
                    _result.artistIdString = null
                } else {
                    _result.artistIdString = _cursor.getString(_cursorIndexOfArtistIdString)
                }
                if (_cursor.isNull(_cursorIndexOfAlbum)) {
                    _result.album = ""
                } else {
                    _result.album = _cursor.getString(_cursorIndexOfAlbum)
                }
                _result.albumId = _cursor.getLong(_cursorIndexOfAlbumId)
                if (_cursor.isNull(_cursorIndexOfAlbumCover)) {
                    _result.albumCover = ""
                } else {
                    _result.albumCover = _cursor.getString(_cursorIndexOfAlbumCover)
                }
                _result.duration = _cursor.getLong(_cursorIndexOfDuration)
                _result.mvDuration = _cursor.getLong(_cursorIndexOfMvDuration)
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _result.path = ""
                } else {
                    _result.path = _cursor.getString(_cursorIndexOfPath)
                }
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _result.fileName = ""
                } else {
                    _result.fileName = _cursor.getString(_cursorIndexOfFileName)
                }
                _result.fileSize = _cursor.getLong(_cursorIndexOfFileSize)
                if (_cursor.isNull(_cursorIndexOfLyricPath)) {
                    _result.lyricPath = ""
                } else {
                    _result.lyricPath = _cursor.getString(_cursorIndexOfLyricPath)
                }
                if (_cursor.isNull(_cursorIndexOfMvUrl)) {
                    _result.mvUrl = ""
                } else {
                    _result.mvUrl = _cursor.getString(_cursorIndexOfMvUrl)
                }
                val _tmp: Int = _cursor.getInt(_cursorIndexOfLikeSong)
                _result.isLikeSong = _tmp != 0
                val _tmp_1: Int = _cursor.getInt(_cursorIndexOfLikeMv)
                _result.isLikeMv = _tmp_1 != 0
                val _tmp_2: Int = _cursor.getInt(_cursorIndexOfIsDownload)
                _result.isDownload = _tmp_2 != 0
                val _tmp_3: Int = _cursor.getInt(_cursorIndexOfIsDownloadMv)
                _result.isDownloadMv = _tmp_3 != 0
                if (_cursor.isNull(_cursorIndexOfSongListName)) {
                    _result.songListName = null
                } else {
                    _result.songListName = _cursor.getString(_cursorIndexOfSongListName)
                }
                if (_cursor.isNull(_cursorIndexOfYtMediaId)) {
                    _result.ytMediaId = null
                } else {
                    _result.ytMediaId = _cursor.getString(_cursorIndexOfYtMediaId)
                }
                _result.sortId = _cursor.getInt(_cursorIndexOfSortId)
                _result.time = _cursor.getLong(_cursorIndexOfTime)
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _result.uniqueId = ""
                } else {
                    _result.uniqueId = _cursor.getString(_cursorIndexOfUniqueId)
                }
            } else {
                // Either no row has this uniqueId, or the matching row has both download flags at
                // 0.
                _result = null
            }
            return _result
        } finally {
            // Same cleanup order as the other readers: cursor first, then statement, on every
            // path.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Stamps the entity with the current epoch milliseconds, then inserts it through
     * insertAndGetId and returns that id.
     */
    override fun upsert(entity: SongEntity): Long {
        // Set on the caller's own object before the insert, so the stored row carries this value
        // and the caller's reference shows the new time too.
        entity.time = System.currentTimeMillis()
        return insertAndGetId(entity)
    }
}
