/*
 * Reads and writes song_list rows through Room for a PlaylistMusicDatabase. Writes go through an
 * insert adapter or a prepared clear statement, each wrapped in the same b, c, q, l sequence with
 * l in a finally block. Reads run hand-written SQL, look up every column by name, and copy each
 * row onto a new SongEntity. They close the cursor and release the statement whether or not
 * mapping throws. getAll, findByUniqueId and SongListQueryCallable share one column-to-field
 * mapping, so a new SongEntity column must be added to all three.
 */
package app.datum.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.music.player.datum.bean.SongEntity;
import com.music.player.datum.db.PlaylistMusicDatabase;

import java.util.ArrayList;
import java.util.List;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

//SongEntity表的操作类
public final class SongListDaoImpl implements SongEntityDao {
    /**
     * Typed as z3.n_2 while the constructor receives a PlaylistMusicDatabase, so
     * PlaylistMusicDatabase must be assignable to z3.n_2. Every read and write in this class goes
     * through this one reference.
     */
    public final z3.n_2 database;

    /**
     * Serves both insertAll and insert. One adapter instance handles the list form and the
     * single-entity form.
     */
    public final SongEntityInsertAdapter songBatchInsertAdapter;

    public final SongEntityDeleteAdapter songInsertAdapter;

    /**
     * clear acquires its statement from this object on every call and hands it back in a finally
     * block.
     */
    public final SongEntityDeleteAllQuery clearStatement;

    /**
     * Each helper is built from the same database reference that is stored in the field, so writes
     * and reads share one database.
     */
    public SongListDaoImpl(@NonNull final PlaylistMusicDatabase database) {
        this.database = database;
        this.songBatchInsertAdapter = new SongEntityInsertAdapter(database);
        this.songInsertAdapter = new SongEntityDeleteAdapter(database);
        this.clearStatement = new SongEntityDeleteAllQuery(database);
        new SongEntityUpdateMvUrlQuery(database);
    }

    @Override
    public void insertAll(final List<SongEntity> songs) {
        // b runs before c. q is reached only when the insert returns normally, while l sits in
        // finally and runs on both the normal and the throwing path. Keep this order when adding
        // new write methods.
        this.database.b();
        this.database.c();
        try {
            // The whole list goes to the adapter inside one c…l bracket rather than one bracket
            // per song. An empty list still passes through b, c, q and l.
            this.songBatchInsertAdapter.insert(songs);
            this.database.q();
        } finally {
            this.database.l();
        }
    }

    @Override
    public void insert(final SongEntity song) {
        this.database.b();
        this.database.c();
        try {
            // Same bracket as insertAll but for one entity. Calling this in a loop repeats the
            // bracket once per song, whereas insertAll runs it once for the batch.
            this.songBatchInsertAdapter.insert(song);
            this.database.q();
        } finally {
            this.database.l();
        }
    }

    @Override
    public ArrayList getAll() {
        // No WHERE and no ORDER BY, so every row is returned in the order SQLite produces. Callers
        // that need a stable order must sort the list themselves, for example by sortId.
        final String _sql = "SELECT * FROM song_list";
        final z3.p_2 _statement = z3.p_2.a(0, _sql);
        this.database.b();
        // Room's DBUtil.query is given false for maybeCopy, so the cursor is not copied into
        // memory first. null means no cancellation signal is used. The cursor belongs to this
        // method and is closed in finally.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Positions are resolved by name once, before the loop.
            // CursorUtil.getColumnIndexOrThrow throws IllegalArgumentException if song_list lacks
            // any of the 25 columns, and the finally block still runs.
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
            final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artistId");
            final int _cursorIndexOfArtistIdString = CursorUtil.getColumnIndexOrThrow(_cursor, "artistIdString");
            final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
            final int _cursorIndexOfAlbumCover = CursorUtil.getColumnIndexOrThrow(_cursor, "albumCover");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfMvDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mvDuration");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfLyricPath = CursorUtil.getColumnIndexOrThrow(_cursor, "lyricPath");
            final int _cursorIndexOfMvUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mvUrl");
            final int _cursorIndexOfIsSave = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikeSong");
            final int _cursorIndexOfIsSaveMv = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikeMv");
            final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
            final int _cursorIndexOfIsDownloadMv = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadMv");
            final int _cursorIndexOfSongListName = CursorUtil.getColumnIndexOrThrow(_cursor, "songListName");
            final int _cursorIndexOfYtMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytMediaId");
            final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
            // Presized from getCount. On an empty table the count is 0 and the loop body never
            // runs, so an empty list is returned rather than null.
            final ArrayList<SongEntity> _result = new ArrayList<SongEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SongEntity _item;
                _item = new SongEntity();
                final int _tmpType;
                // Numeric and boolean columns are read with no isNull check. Only the String
                // fields get the null branch below.
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final long _tmpSongId;
                _tmpSongId = _cursor.getLong(_cursorIndexOfSongId);
                _item.setSongId(_tmpSongId);
                final String _tmpTitle;
                // Text columns are checked with isNull first so that a SQL NULL becomes a Java
                // null on the entity. The same pattern repeats for every String field in this
                // loop.
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final String _tmpArtist;
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                }
                _item.setArtist(_tmpArtist);
                final long _tmpArtistId;
                _tmpArtistId = _cursor.getLong(_cursorIndexOfArtistId);
                _item.setArtistId(_tmpArtistId);
                final String _tmpArtistIdString;
                if (_cursor.isNull(_cursorIndexOfArtistIdString)) {
                    _tmpArtistIdString = null;
                } else {
                    _tmpArtistIdString = _cursor.getString(_cursorIndexOfArtistIdString);
                }
                _item.setArtistIdString(_tmpArtistIdString);
                final String _tmpAlbum;
                if (_cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                }
                _item.setAlbum(_tmpAlbum);
                final long _tmpAlbumId;
                _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
                _item.setAlbumId(_tmpAlbumId);
                final String _tmpAlbumCover;
                if (_cursor.isNull(_cursorIndexOfAlbumCover)) {
                    _tmpAlbumCover = null;
                } else {
                    _tmpAlbumCover = _cursor.getString(_cursorIndexOfAlbumCover);
                }
                _item.setAlbumCover(_tmpAlbumCover);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                _item.setDuration(_tmpDuration);
                final long _tmpMvDuration;
                _tmpMvDuration = _cursor.getLong(_cursorIndexOfMvDuration);
                _item.setMvDuration(_tmpMvDuration);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _item.setPath(_tmpPath);
                final String _tmpFileName;
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                _item.setFileName(_tmpFileName);
                final long _tmpFileSize;
                _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                _item.setFileSize(_tmpFileSize);
                final String _tmpLyricPath;
                if (_cursor.isNull(_cursorIndexOfLyricPath)) {
                    _tmpLyricPath = null;
                } else {
                    _tmpLyricPath = _cursor.getString(_cursorIndexOfLyricPath);
                }
                _item.setLyricPath(_tmpLyricPath);
                final String _tmpMvUrl;
                if (_cursor.isNull(_cursorIndexOfMvUrl)) {
                    _tmpMvUrl = null;
                } else {
                    _tmpMvUrl = _cursor.getString(_cursorIndexOfMvUrl);
                }
                _item.setMvUrl(_tmpMvUrl);
                final boolean _tmpIsSave;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSave);
                // Any nonzero stored value reads as true: 1, and equally 2, gives a liked song,
                // and only 0 gives false. This matches the 1 or 0 that SongEntityInsertAdapter2
                // binds at this column.
                _tmpIsSave = _tmp != 0;
                _item.setLikeSong(_tmpIsSave);
                final boolean _tmpIsSaveMv;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaveMv);
                _tmpIsSaveMv = _tmp_1 != 0;
                _item.setLikeMv(_tmpIsSaveMv);
                final boolean _tmpIsDownload;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownload);
                _tmpIsDownload = _tmp_2 != 0;
                _item.setDownload(_tmpIsDownload);
                final boolean _tmpIsDownloadMv;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownloadMv);
                _tmpIsDownloadMv = _tmp_3 != 0;
                _item.setDownloadMv(_tmpIsDownloadMv);
                final String _tmpSongListName;
                if (_cursor.isNull(_cursorIndexOfSongListName)) {
                    _tmpSongListName = null;
                } else {
                    _tmpSongListName = _cursor.getString(_cursorIndexOfSongListName);
                }
                _item.setSongListName(_tmpSongListName);
                final String _tmpYtMediaId;
                if (_cursor.isNull(_cursorIndexOfYtMediaId)) {
                    _tmpYtMediaId = null;
                } else {
                    _tmpYtMediaId = _cursor.getString(_cursorIndexOfYtMediaId);
                }
                _item.setYtMediaId(_tmpYtMediaId);
                final int _tmpSortId;
                // Rows carried over by SongListMigration1To2 and not rewritten since read -1 here
                // and 0 for time. Code that sorts by sortId sees those rows before any row with a
                // non-negative sortId.
                _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
                _item.setSortId(_tmpSortId);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                final String _tmpUniqueId;
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _tmpUniqueId = null;
                } else {
                    _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                }
                _item.setUniqueId(_tmpUniqueId);
                // Each row gets its own new SongEntity, so no two list entries share an instance.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both calls sit in finally, so an exception from a column lookup or a setter still
            // reaches them. The cursor is closed before the statement is released.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void clear() {
        // Same b-first order as the inserts, but here the statement is acquired before c is
        // called.
        this.database.b();
        final d4.f_2 _stmt = this.clearStatement.acquire();
        try {
            // Two try blocks nest. The inner one brackets G with c, q and l exactly as the inserts
            // do. The outer one returns _stmt to clearStatement even if c or G throws, after l has
            // already run.
            this.database.c();
            try {
                _stmt.G();
                this.database.q();
            } finally {
                this.database.l();
            }
        } finally {
            this.clearStatement.release(_stmt);
        }
    }

    @Override
    public SongEntity findByUniqueId(final String songUniqueId) {
        // Every column comes back, and the single placeholder takes the id.
        final String _sql = "SELECT * FROM song_list WHERE uniqueId = ?";
        final z3.p_2 _statement = z3.p_2.a(1, _sql);
        // 1 is the position of the only ? in the SQL, the one after uniqueId.
        int _argIndex = 1;
        // A null id takes the B0 path and any other id the e0 path. This is the same split the
        // insert adapter uses for its text columns.
        if (songUniqueId == null) {
            _statement.B0(_argIndex);
        } else {
            _statement.e0(_argIndex, songUniqueId);
        }
        this.database.b();
        // Each call builds its own statement and cursor, so concurrent lookups do not share state
        // in this method.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Same by-name lookups as getAll. They are repeated here because each query yields a
            // fresh cursor.
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
            final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artistId");
            final int _cursorIndexOfArtistIdString = CursorUtil.getColumnIndexOrThrow(_cursor, "artistIdString");
            final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
            final int _cursorIndexOfAlbumCover = CursorUtil.getColumnIndexOrThrow(_cursor, "albumCover");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfMvDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mvDuration");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfLyricPath = CursorUtil.getColumnIndexOrThrow(_cursor, "lyricPath");
            final int _cursorIndexOfMvUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mvUrl");
            final int _cursorIndexOfIsSave = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikeSong");
            final int _cursorIndexOfIsSaveMv = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikeMv");
            final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
            final int _cursorIndexOfIsDownloadMv = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadMv");
            final int _cursorIndexOfSongListName = CursorUtil.getColumnIndexOrThrow(_cursor, "songListName");
            final int _cursorIndexOfYtMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytMediaId");
            final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
            final SongEntity _result;
            // Only the first row is mapped. If several rows share the uniqueId, the rest are
            // ignored, and without ORDER BY SQLite decides which row comes first. If no row
            // matches, moveToFirst returns false.
            if (_cursor.moveToFirst()) {
                _result = new SongEntity();
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final long _tmpSongId;
                _tmpSongId = _cursor.getLong(_cursorIndexOfSongId);
                _result.setSongId(_tmpSongId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setTitle(_tmpTitle);
                final String _tmpArtist;
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                }
                _result.setArtist(_tmpArtist);
                final long _tmpArtistId;
                _tmpArtistId = _cursor.getLong(_cursorIndexOfArtistId);
                _result.setArtistId(_tmpArtistId);
                final String _tmpArtistIdString;
                if (_cursor.isNull(_cursorIndexOfArtistIdString)) {
                    _tmpArtistIdString = null;
                } else {
                    _tmpArtistIdString = _cursor.getString(_cursorIndexOfArtistIdString);
                }
                _result.setArtistIdString(_tmpArtistIdString);
                final String _tmpAlbum;
                if (_cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                }
                _result.setAlbum(_tmpAlbum);
                final long _tmpAlbumId;
                _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
                _result.setAlbumId(_tmpAlbumId);
                final String _tmpAlbumCover;
                if (_cursor.isNull(_cursorIndexOfAlbumCover)) {
                    _tmpAlbumCover = null;
                } else {
                    _tmpAlbumCover = _cursor.getString(_cursorIndexOfAlbumCover);
                }
                _result.setAlbumCover(_tmpAlbumCover);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                _result.setDuration(_tmpDuration);
                final long _tmpMvDuration;
                _tmpMvDuration = _cursor.getLong(_cursorIndexOfMvDuration);
                _result.setMvDuration(_tmpMvDuration);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _result.setPath(_tmpPath);
                final String _tmpFileName;
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                _result.setFileName(_tmpFileName);
                final long _tmpFileSize;
                _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                _result.setFileSize(_tmpFileSize);
                final String _tmpLyricPath;
                if (_cursor.isNull(_cursorIndexOfLyricPath)) {
                    _tmpLyricPath = null;
                } else {
                    _tmpLyricPath = _cursor.getString(_cursorIndexOfLyricPath);
                }
                _result.setLyricPath(_tmpLyricPath);
                final String _tmpMvUrl;
                if (_cursor.isNull(_cursorIndexOfMvUrl)) {
                    _tmpMvUrl = null;
                } else {
                    _tmpMvUrl = _cursor.getString(_cursorIndexOfMvUrl);
                }
                _result.setMvUrl(_tmpMvUrl);
                final boolean _tmpIsSave;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSave);
                // Same nonzero-is-true rule as getAll, so a stored 0 is the only false.
                _tmpIsSave = _tmp != 0;
                _result.setLikeSong(_tmpIsSave);
                final boolean _tmpIsSaveMv;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaveMv);
                _tmpIsSaveMv = _tmp_1 != 0;
                _result.setLikeMv(_tmpIsSaveMv);
                final boolean _tmpIsDownload;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownload);
                _tmpIsDownload = _tmp_2 != 0;
                _result.setDownload(_tmpIsDownload);
                final boolean _tmpIsDownloadMv;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownloadMv);
                _tmpIsDownloadMv = _tmp_3 != 0;
                _result.setDownloadMv(_tmpIsDownloadMv);
                final String _tmpSongListName;
                if (_cursor.isNull(_cursorIndexOfSongListName)) {
                    _tmpSongListName = null;
                } else {
                    _tmpSongListName = _cursor.getString(_cursorIndexOfSongListName);
                }
                _result.setSongListName(_tmpSongListName);
                final String _tmpYtMediaId;
                if (_cursor.isNull(_cursorIndexOfYtMediaId)) {
                    _tmpYtMediaId = null;
                } else {
                    _tmpYtMediaId = _cursor.getString(_cursorIndexOfYtMediaId);
                }
                _result.setYtMediaId(_tmpYtMediaId);
                final int _tmpSortId;
                // sortId and time are copied as stored, with no default applied in Java.
                _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
                _result.setSortId(_tmpSortId);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _result.setTime(_tmpTime);
                final String _tmpUniqueId;
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _tmpUniqueId = null;
                } else {
                    _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                }
                _result.setUniqueId(_tmpUniqueId);
            } else {
                // A missing song yields null, not an empty SongEntity, so callers must check the
                // result before using it.
                _result = null;
            }
            return _result;
        } finally {
            // Runs on the found, not-found and throwing paths alike, in the same
            // cursor-then-statement order as getAll.
            _cursor.close();
            _statement.release();
        }
    }
}
