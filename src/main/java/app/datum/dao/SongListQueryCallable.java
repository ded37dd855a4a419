/*
 * Runs a query supplied by the caller against the database held by a SongDaoImpl and returns every
 * row as a SongEntity in a list. The statement lives as long as this object. call closes only its
 * cursor and leaves the statement in place, so the same callable can be invoked repeatedly and
 * each run re-reads current rows. The statement is released only in finalize. The column mapping
 * matches SongListDaoImpl's readers, so the three must change together.
 */
package app.datum.dao;

import android.database.Cursor;

import androidx.annotation.Nullable;

import com.music.player.datum.bean.SongEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class SongListQueryCallable implements Callable {
    /**
     * Holds a SongDaoImpl rather than a database. call reaches the actual database through that
     * object's database field.
     */
    public final SongDaoImpl database;

    /**
     * This class never binds arguments, so every placeholder in the statement must already be
     * filled when it is passed in.
     */
    public final z3.p_2 statement;

    /**
     * No query runs here; the work happens only when call is invoked.
     */
    public SongListQueryCallable(final SongDaoImpl songDao, final z3.p_2 statement) {
        this.database = songDao;
        this.statement = statement;
    }

    @Override
    @Nullable
    public Object call() throws Exception {
        // Each call opens a fresh cursor on the same statement. false skips copying the cursor
        // into memory, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(database.database, statement, false, null);
        try {
            // The lookups throw IllegalArgumentException if the statement's result lacks any of
            // the 25 columns. The statement must therefore return them all, as SELECT * FROM
            // song_list does.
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
            final int _cursorIndexOfIsLikeSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikeSong");
            final int _cursorIndexOfIsLikeMv = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikeMv");
            final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
            final int _cursorIndexOfIsDownloadMv = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadMv");
            final int _cursorIndexOfSongListName = CursorUtil.getColumnIndexOrThrow(_cursor, "songListName");
            final int _cursorIndexOfYtMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytMediaId");
            final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
            // Built fresh on every call and sized from getCount. When no row matches, the loop is
            // skipped and an empty list comes back, so despite the Nullable annotation a normal
            // return is never null.
            final List<SongEntity> _result = new ArrayList<SongEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SongEntity _item;
                _item = new SongEntity();
                // Numeric columns are copied with no null check. Only String fields go through
                // isNull.
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final long _tmpSongId;
                _tmpSongId = _cursor.getLong(_cursorIndexOfSongId);
                _item.setSongId(_tmpSongId);
                final String _tmpTitle;
                // A SQL NULL in a text column stays a Java null on the entity instead of being
                // read through getString. The same pattern covers every String field below.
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
                _tmp = _cursor.getInt(_cursorIndexOfIsLikeSong);
                // A stored 0 gives false and any other value gives true, so a value written as 1
                // reads back as a liked song.
                _tmpIsSave = _tmp != 0;
                _item.setLikeSong(_tmpIsSave);
                final boolean _tmpIsSaveMv;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsLikeMv);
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
                // sortId arrives as stored. Rows left from SongListMigration1To2 still hold -1
                // here, and their time is 0.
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
                // Rows are appended in cursor order, so the list follows whatever ordering the
                // supplied statement specifies.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Only the cursor is closed here. The statement stays usable for the next call, unlike
            // SongListDaoImpl.getAll, which releases its statement each time.
            _cursor.close();
        }
    }

    /**
     * The garbage collector runs finalize at its own discretion and may not run it at all.
     * Releasing the statement is therefore tied to when this object is collected, not to any call.
     */
    @Override
    public final void finalize() {
        statement.release();
    }
}
