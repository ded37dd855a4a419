/*
 * Stores and reads play-history rows in the SQLite table play_info_song_list, where each row joins
 * a play record (id, playUniqueId, playCount, timestamp) with the flattened columns of one
 * SongEntity. The constructor builds two reusable statement holders around the shared __db: one
 * for insert-or-replace and one for deleting rows older than a cutoff. Each DAO method wraps its
 * work in a Callable and hands it to CoroutinesRoom.execute with the caller's Continuation, so
 * callers suspend until the database work finishes. The two read methods build a fresh statement
 * per call, map the first cursor row field by field into a SongEntity and then a
 * PlayInfoSongEntity, and return null when no row matches.
 */
package com.music.player.datum.bean;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import d4.f_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import z3.h_2;
import z3.n_2;
import z3.p_2;
import z3.r;

/**
 * Every field is final and set once in the constructor, so the same statement holders are reused
 * by every call made on one instance.
 */
public final class PlayDataSongDao_Impl implements PlayDataSongDao {
  /**
   * Shared by every method: both statement holders are built on it, and it is handed to
   * CoroutinesRoom.execute and DBUtil.query for each call.
   */
  private final n_2 __db;

  /**
   * Pairs the INSERT OR REPLACE text with the logic that fills its 29 placeholders from one
   * PlayInfoSongEntity; insertSong is its only user in this class.
   */
  private final h_2<PlayInfoSongEntity> __insertionAdapterOfPlayInfoSongEntity;

  /**
   * Holds the age-based DELETE; deleteOldSongs acquires a statement from it on every call and
   * returns it through release in a finally block.
   */
  private final r __preparedStmtOfDeleteOldSongs;

  public PlayDataSongDao_Impl(@NonNull final n_2 __db) {
    this.__db = __db;
    // The bind body and createQuery must agree on position: placeholder N in the column list is
    // filled at index N here, so adding, removing or reordering a column means changing both
    // places together.
    this.__insertionAdapterOfPlayInfoSongEntity = new h_2<PlayInfoSongEntity>(__db) {
      @Override
      public void bind(@NonNull final f_2 statement,
          @NonNull final PlayInfoSongEntity value) {
        // Position 1 is id; because the query wraps this placeholder in nullif(?, 0), an entity
        // whose id is 0 reaches SQLite as NULL, while any other id such as 42 is written as given.
        statement.p0(1, value.getId());
        // Each nullable String below follows this pattern: a null value takes the B0 call at its
        // position and any other value takes e0, while numeric and boolean fields have no null
        // branch.
        if (value.getPlayUniqueId() == null) {
          statement.B0(2);
        } else {
          statement.e0(2, value.getPlayUniqueId());
        }
        // playCount and timestamp fill positions 3 and 4, matching the third and fourth names in
        // the column list.
        statement.p0(3, value.getPlayCount());
        statement.p0(4, value.getTimestamp());
        // getSongEntity() must not return null, because the calls that follow use its getters
        // without any check, and a null here would throw before any placeholder from 5 to 29 is
        // filled.
        final SongEntity _tmpSongEntity = value.getSongEntity();
        // Positions 5 through 29 all come from the embedded song and follow the order type,
        // songId, title and so on up to uniqueId in the column list.
        statement.p0(5, _tmpSongEntity.getType());
        statement.p0(6, _tmpSongEntity.getSongId());
        if (_tmpSongEntity.getTitle() == null) {
          statement.B0(7);
        } else {
          statement.e0(7, _tmpSongEntity.getTitle());
        }
        if (_tmpSongEntity.getArtist() == null) {
          statement.B0(8);
        } else {
          statement.e0(8, _tmpSongEntity.getArtist());
        }
        statement.p0(9, _tmpSongEntity.getArtistId());
        if (_tmpSongEntity.getArtistIdString() == null) {
          statement.B0(10);
        } else {
          statement.e0(10, _tmpSongEntity.getArtistIdString());
        }
        if (_tmpSongEntity.getAlbum() == null) {
          statement.B0(11);
        } else {
          statement.e0(11, _tmpSongEntity.getAlbum());
        }
        statement.p0(12, _tmpSongEntity.getAlbumId());
        if (_tmpSongEntity.getAlbumCover() == null) {
          statement.B0(13);
        } else {
          statement.e0(13, _tmpSongEntity.getAlbumCover());
        }
        statement.p0(14, _tmpSongEntity.getDuration());
        statement.p0(15, _tmpSongEntity.getMvDuration());
        if (_tmpSongEntity.getPath() == null) {
          statement.B0(16);
        } else {
          statement.e0(16, _tmpSongEntity.getPath());
        }
        if (_tmpSongEntity.getFileName() == null) {
          statement.B0(17);
        } else {
          statement.e0(17, _tmpSongEntity.getFileName());
        }
        statement.p0(18, _tmpSongEntity.getFileSize());
        if (_tmpSongEntity.getLyricPath() == null) {
          statement.B0(19);
        } else {
          statement.e0(19, _tmpSongEntity.getLyricPath());
        }
        if (_tmpSongEntity.getMvUrl() == null) {
          statement.B0(20);
        } else {
          statement.e0(20, _tmpSongEntity.getMvUrl());
        }
        // Booleans are written as integers: true becomes 1 and false becomes 0. The read methods
        // reverse this with a non-zero test, so a stored value of 1 reads back as true.
        final int _tmp = _tmpSongEntity.isLikeSong() ? 1 : 0;
        statement.p0(21, _tmp);
        final int _tmp_1 = _tmpSongEntity.isLikeMv() ? 1 : 0;
        statement.p0(22, _tmp_1);
        final int _tmp_2 = _tmpSongEntity.isDownload() ? 1 : 0;
        statement.p0(23, _tmp_2);
        final int _tmp_3 = _tmpSongEntity.isDownloadMv() ? 1 : 0;
        statement.p0(24, _tmp_3);
        if (_tmpSongEntity.getSongListName() == null) {
          statement.B0(25);
        } else {
          statement.e0(25, _tmpSongEntity.getSongListName());
        }
        if (_tmpSongEntity.getYtMediaId() == null) {
          statement.B0(26);
        } else {
          statement.e0(26, _tmpSongEntity.getYtMediaId());
        }
        // sortId is written from an int and time from a long; the read methods fetch them with
        // getInt and getLong to match.
        statement.p0(27, _tmpSongEntity.getSortId());
        statement.p0(28, _tmpSongEntity.getTime());
        if (_tmpSongEntity.getUniqueId() == null) {
          statement.B0(29);
        } else {
          statement.e0(29, _tmpSongEntity.getUniqueId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means a new row that clashes with an existing row on a uniqueness
        // constraint replaces that row instead of failing. There are 29 placeholders in total, and
        // only the first one is wrapped in nullif, which turns a bound value of 0 into NULL.
        return "INSERT OR REPLACE INTO `play_info_song_list` (`id`,`playUniqueId`,`playCount`,`timestamp`,`type`,`songId`,`title`,`artist`,`artistId`,`artistIdString`,`album`,`albumId`,`albumCover`,`duration`,`mvDuration`,`path`,`fileName`,`fileSize`,`lyricPath`,`mvUrl`,`isLikeSong`,`isLikeMv`,`isDownload`,`isDownloadMv`,`songListName`,`ytMediaId`,`sortId`,`time`,`uniqueId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteOldSongs = new r(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The comparison is strictly less than: with a cutoff of 1000, a row stamped 999 is
        // deleted and a row stamped exactly 1000 is kept.
        final String _query = "DELETE FROM play_info_song_list WHERE timestamp < ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one play-history row and resumes the caller with Unit once the callable
   * completes.
   */
  @Override
  public Object insertSong(final PlayInfoSongEntity song, final Continuation<? super Unit> $completion) {
    // The true argument marks this callable as work run inside a transaction by CoroutinesRoom;
    // deleteOldSongs passes the same flag.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // c is called before the try, so if c itself throws, neither the insert nor the l call in
        // the finally block runs.
        __db.c();
        try {
          // Passes the entity to the adapter, which binds it through the bind method above and
          // runs the INSERT OR REPLACE text.
          __insertionAdapterOfPlayInfoSongEntity.insert(song);
          // q is reached only when the insert returns without throwing; if the insert throws,
          // control goes straight to the finally block and q is skipped.
          __db.q();
          return Unit.INSTANCE;
        } finally {
          // Runs on both the success path and the exception path once c has returned, so c and l
          // always come in pairs.
          __db.l();
        }
      }
    }, $completion);
  }

  /**
   * Removes every row whose timestamp is below timeLimit and resumes the caller with Unit.
   */
  @Override
  public Object deleteOldSongs(final long timeLimit, final Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired outside both try blocks, and the outer finally returns it to
        // the holder after the inner work ends.
        final f_2 _stmt = __preparedStmtOfDeleteOldSongs.acquire();
        int _argIndex = 1;
        // timeLimit is the statement's only argument and goes to position 1, the single
        // placeholder in the DELETE text.
        _stmt.p0(_argIndex, timeLimit);
        try {
          // Same c / q / l nesting as insertSong: q follows G only if G returns normally, and l
          // runs in every case.
          __db.c();
          try {
            // Executes the bound DELETE between the c and q calls.
            _stmt.G();
            __db.q();
            return Unit.INSTANCE;
          } finally {
            __db.l();
          }
        } finally {
          // Runs after the inner finally, so the statement is handed back only after l has been
          // called, whether the delete succeeded or threw.
          __preparedStmtOfDeleteOldSongs.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Passes this instance to the default body, so the work that body does runs against this same
   * DAO object.
   */
  @Override
  public Object insertAndClean(final PlayInfoSongEntity entity, final Continuation<? super Unit> $completion) {
    // Delegates to the interface's default implementation.
    return PlayDataSongDao.DefaultImpls.insertAndClean(this, entity, $completion);
  }

  /**
   * Returns the row with the highest playCount and breaks ties with the newest timestamp. For rows
   * (playCount 5, ts 100), (5, 200) and (3, 300), the query returns the (5, 200) row, and on an
   * empty table it returns null.
   */
  @Override
  public Object getMostPlayedSong(final Continuation<? super PlayInfoSongEntity> $completion) {
    final String _sql = "\n"
            + "    SELECT * FROM play_info_song_list\n"
            + "    ORDER BY playCount DESC, timestamp DESC\n"
            + "    LIMIT 1\n";
    // The first argument is the number of bind arguments; this query has no placeholders, so it is
    // 0.
    final p_2 _statement = p_2.a(0, _sql);
    // A new signal is made for each call and passed to CoroutinesRoom.execute along with the query
    // callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false marks this as a read that is not wrapped in a transaction, unlike the two write
    // methods.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlayInfoSongEntity>() {
      @Override
      @Nullable
      public PlayInfoSongEntity call() throws Exception {
        // The statement built above is executed here. The cursor it returns is owned by this
        // callable and is closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is looked up by name once, before any row is read; if the table
          // lacks any of the 29 names, getColumnIndexOrThrow throws and the finally block still
          // closes the cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlayUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "playUniqueId");
          final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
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
          final PlayInfoSongEntity _result;
          // moveToFirst returns false when the query matched nothing, which sends control to the
          // else branch. Only the first row is read, which is all that LIMIT 1 allows.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // Numeric columns are read directly with no null check, while each String column is
            // tested with isNull first so that a SQL NULL reaches the entity as Java null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPlayUniqueId;
            if (_cursor.isNull(_cursorIndexOfPlayUniqueId)) {
              _tmpPlayUniqueId = null;
            } else {
              _tmpPlayUniqueId = _cursor.getString(_cursorIndexOfPlayUniqueId);
            }
            final int _tmpPlayCount;
            _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final SongEntity _tmpSongEntity;
            // The song is built with the no-argument constructor and then filled one setter at a
            // time. The order of the setters does not matter, because each column is read by its
            // resolved index.
            _tmpSongEntity = new SongEntity();
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _tmpSongEntity.setType(_tmpType);
            final long _tmpSongId;
            _tmpSongId = _cursor.getLong(_cursorIndexOfSongId);
            _tmpSongEntity.setSongId(_tmpSongId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _tmpSongEntity.setTitle(_tmpTitle);
            final String _tmpArtist;
            if (_cursor.isNull(_cursorIndexOfArtist)) {
              _tmpArtist = null;
            } else {
              _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            }
            _tmpSongEntity.setArtist(_tmpArtist);
            final long _tmpArtistId;
            _tmpArtistId = _cursor.getLong(_cursorIndexOfArtistId);
            _tmpSongEntity.setArtistId(_tmpArtistId);
            final String _tmpArtistIdString;
            if (_cursor.isNull(_cursorIndexOfArtistIdString)) {
              _tmpArtistIdString = null;
            } else {
              _tmpArtistIdString = _cursor.getString(_cursorIndexOfArtistIdString);
            }
            _tmpSongEntity.setArtistIdString(_tmpArtistIdString);
            final String _tmpAlbum;
            if (_cursor.isNull(_cursorIndexOfAlbum)) {
              _tmpAlbum = null;
            } else {
              _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
            }
            _tmpSongEntity.setAlbum(_tmpAlbum);
            final long _tmpAlbumId;
            _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
            _tmpSongEntity.setAlbumId(_tmpAlbumId);
            final String _tmpAlbumCover;
            if (_cursor.isNull(_cursorIndexOfAlbumCover)) {
              _tmpAlbumCover = null;
            } else {
              _tmpAlbumCover = _cursor.getString(_cursorIndexOfAlbumCover);
            }
            _tmpSongEntity.setAlbumCover(_tmpAlbumCover);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _tmpSongEntity.setDuration(_tmpDuration);
            final long _tmpMvDuration;
            _tmpMvDuration = _cursor.getLong(_cursorIndexOfMvDuration);
            _tmpSongEntity.setMvDuration(_tmpMvDuration);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _tmpSongEntity.setPath(_tmpPath);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            _tmpSongEntity.setFileName(_tmpFileName);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _tmpSongEntity.setFileSize(_tmpFileSize);
            final String _tmpLyricPath;
            if (_cursor.isNull(_cursorIndexOfLyricPath)) {
              _tmpLyricPath = null;
            } else {
              _tmpLyricPath = _cursor.getString(_cursorIndexOfLyricPath);
            }
            _tmpSongEntity.setLyricPath(_tmpLyricPath);
            final String _tmpMvUrl;
            if (_cursor.isNull(_cursorIndexOfMvUrl)) {
              _tmpMvUrl = null;
            } else {
              _tmpMvUrl = _cursor.getString(_cursorIndexOfMvUrl);
            }
            _tmpSongEntity.setMvUrl(_tmpMvUrl);
            final boolean _tmpIsLikeSong;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLikeSong);
            // Any non-zero stored value reads as true, so 1 or 2 gives true and only 0 gives
            // false; the same test is applied to the other three flags.
            _tmpIsLikeSong = _tmp != 0;
            _tmpSongEntity.setLikeSong(_tmpIsLikeSong);
            final boolean _tmpIsLikeMv;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLikeMv);
            _tmpIsLikeMv = _tmp_1 != 0;
            _tmpSongEntity.setLikeMv(_tmpIsLikeMv);
            final boolean _tmpIsDownload;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownload);
            _tmpIsDownload = _tmp_2 != 0;
            _tmpSongEntity.setDownload(_tmpIsDownload);
            final boolean _tmpIsDownloadMv;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownloadMv);
            _tmpIsDownloadMv = _tmp_3 != 0;
            _tmpSongEntity.setDownloadMv(_tmpIsDownloadMv);
            final String _tmpSongListName;
            if (_cursor.isNull(_cursorIndexOfSongListName)) {
              _tmpSongListName = null;
            } else {
              _tmpSongListName = _cursor.getString(_cursorIndexOfSongListName);
            }
            _tmpSongEntity.setSongListName(_tmpSongListName);
            final String _tmpYtMediaId;
            if (_cursor.isNull(_cursorIndexOfYtMediaId)) {
              _tmpYtMediaId = null;
            } else {
              _tmpYtMediaId = _cursor.getString(_cursorIndexOfYtMediaId);
            }
            _tmpSongEntity.setYtMediaId(_tmpYtMediaId);
            final int _tmpSortId;
            _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
            _tmpSongEntity.setSortId(_tmpSortId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _tmpSongEntity.setTime(_tmpTime);
            final String _tmpUniqueId;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null;
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            }
            _tmpSongEntity.setUniqueId(_tmpUniqueId);
            // The constructor's argument order is id, song, playUniqueId, playCount, timestamp,
            // which differs from the table's column order. Swapping arguments of the same type
            // would compile but store values in the wrong fields.
            _result = new PlayInfoSongEntity(_tmpId,_tmpSongEntity,_tmpPlayUniqueId,_tmpPlayCount,_tmpTimestamp);
          } else {
            // An empty result yields null, which is why the callable is annotated @Nullable.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both happen even when
          // mapping throws partway through the row.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up a play record by its playUniqueId. The SQL has no ORDER BY and the code reads only
   * the first row, so if several rows share the id, which one is returned is left to SQLite.
   */
  @Override
  public Object queryByUniqueId(final String playUniqueId,
      final Continuation<? super PlayInfoSongEntity> $completion) {
    final String _sql = "SELECT * FROM play_info_song_list WHERE playUniqueId = ?";
    // Declares one bind argument, matching the single placeholder in the WHERE clause.
    final p_2 _statement = p_2.a(1, _sql);
    int _argIndex = 1;
    // The argument is bound on the caller's thread before the callable is scheduled, using the
    // same null and non-null split as the insert binder.
    if (playUniqueId == null) {
      _statement.B0(_argIndex);
    } else {
      _statement.e0(_argIndex, playUniqueId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // A read path like getMostPlayedSong: no transaction flag, and a new cancellation signal for
    // each call.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlayInfoSongEntity>() {
      @Override
      @Nullable
      public PlayInfoSongEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlayUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "playUniqueId");
          final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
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
          final PlayInfoSongEntity _result;
          // Only the first row is mapped; any further matching rows stay unread.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPlayUniqueId;
            if (_cursor.isNull(_cursorIndexOfPlayUniqueId)) {
              _tmpPlayUniqueId = null;
            } else {
              _tmpPlayUniqueId = _cursor.getString(_cursorIndexOfPlayUniqueId);
            }
            final int _tmpPlayCount;
            _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final SongEntity _tmpSongEntity;
            _tmpSongEntity = new SongEntity();
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _tmpSongEntity.setType(_tmpType);
            final long _tmpSongId;
            _tmpSongId = _cursor.getLong(_cursorIndexOfSongId);
            _tmpSongEntity.setSongId(_tmpSongId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _tmpSongEntity.setTitle(_tmpTitle);
            final String _tmpArtist;
            if (_cursor.isNull(_cursorIndexOfArtist)) {
              _tmpArtist = null;
            } else {
              _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            }
            _tmpSongEntity.setArtist(_tmpArtist);
            final long _tmpArtistId;
            _tmpArtistId = _cursor.getLong(_cursorIndexOfArtistId);
            _tmpSongEntity.setArtistId(_tmpArtistId);
            final String _tmpArtistIdString;
            if (_cursor.isNull(_cursorIndexOfArtistIdString)) {
              _tmpArtistIdString = null;
            } else {
              _tmpArtistIdString = _cursor.getString(_cursorIndexOfArtistIdString);
            }
            _tmpSongEntity.setArtistIdString(_tmpArtistIdString);
            final String _tmpAlbum;
            if (_cursor.isNull(_cursorIndexOfAlbum)) {
              _tmpAlbum = null;
            } else {
              _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
            }
            _tmpSongEntity.setAlbum(_tmpAlbum);
            final long _tmpAlbumId;
            _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
            _tmpSongEntity.setAlbumId(_tmpAlbumId);
            final String _tmpAlbumCover;
            if (_cursor.isNull(_cursorIndexOfAlbumCover)) {
              _tmpAlbumCover = null;
            } else {
              _tmpAlbumCover = _cursor.getString(_cursorIndexOfAlbumCover);
            }
            _tmpSongEntity.setAlbumCover(_tmpAlbumCover);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _tmpSongEntity.setDuration(_tmpDuration);
            final long _tmpMvDuration;
            _tmpMvDuration = _cursor.getLong(_cursorIndexOfMvDuration);
            _tmpSongEntity.setMvDuration(_tmpMvDuration);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _tmpSongEntity.setPath(_tmpPath);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            _tmpSongEntity.setFileName(_tmpFileName);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _tmpSongEntity.setFileSize(_tmpFileSize);
            final String _tmpLyricPath;
            if (_cursor.isNull(_cursorIndexOfLyricPath)) {
              _tmpLyricPath = null;
            } else {
              _tmpLyricPath = _cursor.getString(_cursorIndexOfLyricPath);
            }
            _tmpSongEntity.setLyricPath(_tmpLyricPath);
            final String _tmpMvUrl;
            if (_cursor.isNull(_cursorIndexOfMvUrl)) {
              _tmpMvUrl = null;
            } else {
              _tmpMvUrl = _cursor.getString(_cursorIndexOfMvUrl);
            }
            _tmpSongEntity.setMvUrl(_tmpMvUrl);
            final boolean _tmpIsLikeSong;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLikeSong);
            _tmpIsLikeSong = _tmp != 0;
            _tmpSongEntity.setLikeSong(_tmpIsLikeSong);
            final boolean _tmpIsLikeMv;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLikeMv);
            _tmpIsLikeMv = _tmp_1 != 0;
            _tmpSongEntity.setLikeMv(_tmpIsLikeMv);
            final boolean _tmpIsDownload;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownload);
            _tmpIsDownload = _tmp_2 != 0;
            _tmpSongEntity.setDownload(_tmpIsDownload);
            final boolean _tmpIsDownloadMv;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownloadMv);
            _tmpIsDownloadMv = _tmp_3 != 0;
            _tmpSongEntity.setDownloadMv(_tmpIsDownloadMv);
            final String _tmpSongListName;
            if (_cursor.isNull(_cursorIndexOfSongListName)) {
              _tmpSongListName = null;
            } else {
              _tmpSongListName = _cursor.getString(_cursorIndexOfSongListName);
            }
            _tmpSongEntity.setSongListName(_tmpSongListName);
            final String _tmpYtMediaId;
            if (_cursor.isNull(_cursorIndexOfYtMediaId)) {
              _tmpYtMediaId = null;
            } else {
              _tmpYtMediaId = _cursor.getString(_cursorIndexOfYtMediaId);
            }
            _tmpSongEntity.setYtMediaId(_tmpYtMediaId);
            final int _tmpSortId;
            _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
            _tmpSongEntity.setSortId(_tmpSortId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _tmpSongEntity.setTime(_tmpTime);
            final String _tmpUniqueId;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null;
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            }
            _tmpSongEntity.setUniqueId(_tmpUniqueId);
            // The record is built exactly as in getMostPlayedSong, so any change to the entity's
            // constructor must be made in both methods.
            _result = new PlayInfoSongEntity(_tmpId,_tmpSongEntity,_tmpPlayUniqueId,_tmpPlayCount,_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing here, after the cursor is closed, means each call's statement is released
          // exactly once, even when the query or the mapping throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * An empty list means this DAO relies on no type converter: every column is bound and read as an
   * int, long or String, and booleans are converted inline as 1 and 0.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
