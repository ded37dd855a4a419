/*
 * Stores and reads the rows of the private_radio_song_list table for PrivateRadioSongDao,
 * flattening each PrivateRadioSongEntity into 28 columns: its own id, privateUniqueId and
 * timestamp, followed by every field of the nested SongEntity. Writes (single insert, batch
 * insert, clear, delete by ids) run through CoroutinesRoom.execute with the transaction flag set,
 * and each also opens its own begin / setTransactionSuccessful / endTransaction block, so a
 * failure leaves the table unchanged. Reads acquire a RoomSQLiteQuery, bind any arguments, resolve
 * column positions by name, rebuild entities row by row from the cursor, and then close the cursor
 * and release the query. One RoomDatabase is shared by every method, and the insert and clear
 * statements are built once in the constructor and reused. insertSongWithLimit is handed to the
 * interface's default implementation together with this DAO, so whatever it does runs through the
 * methods here.
 */
package com.music.player.datum.bean;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style DAO for the private radio song table: each public method takes a Continuation and
 * returns the value that CoroutinesRoom.execute produces for it.
 */
public final class PrivateRadioSongDao_Impl implements PrivateRadioSongDao {
  /**
   * Database that every statement, transaction and cursor in this class goes through; it is fixed
   * at construction.
   */
  private final RoomDatabase __db;

  /**
   * Reusable INSERT OR REPLACE statement plus the binder that copies one entity into its 28
   * placeholders; insertSong and insertSongs both go through it.
   */
  private final EntityInsertionAdapter<PrivateRadioSongEntity> __insertionAdapterOfPrivateRadioSongEntity;

  /**
   * Shared DELETE-all statement. clear acquires it and always releases it in a finally block, so
   * the same compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Builds the insert adapter and the clear statement once against the given database, so later
   * calls only bind values and execute.
   */
  public PrivateRadioSongDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // bind fills the placeholders of createQuery by position. The index used for each getter must
    // match that column's place in the column list, or values land in the wrong columns without
    // any error.
    this.__insertionAdapterOfPrivateRadioSongEntity = new EntityInsertionAdapter<PrivateRadioSongEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PrivateRadioSongEntity entity) {
        // Index 1 feeds nullif(?, 0) in the SQL, so an id of 0 reaches the database as NULL
        // instead of as an explicit key of 0.
        statement.bindLong(1, entity.getId());
        // Each nullable text field is checked first: a null is bound with bindNull so the column
        // stores SQL NULL, and any other value is bound as a string. The same pattern repeats for
        // every String column below.
        if (entity.getPrivateUniqueId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPrivateUniqueId());
        }
        statement.bindLong(3, entity.getTimestamp());
        // The nested song is read without a null check, so every entity passed in must carry a
        // SongEntity. Its fields fill indexes 4 to 28 in the same order as the column list.
        final SongEntity _tmpSongEntity = entity.getSongEntity();
        statement.bindLong(4, _tmpSongEntity.getType());
        statement.bindLong(5, _tmpSongEntity.getSongId());
        if (_tmpSongEntity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpSongEntity.getTitle());
        }
        if (_tmpSongEntity.getArtist() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpSongEntity.getArtist());
        }
        // Numeric fields are always bound as long, whatever their Java width, so int fields such
        // as type and sortId widen without loss.
        statement.bindLong(8, _tmpSongEntity.getArtistId());
        if (_tmpSongEntity.getArtistIdString() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmpSongEntity.getArtistIdString());
        }
        if (_tmpSongEntity.getAlbum() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpSongEntity.getAlbum());
        }
        statement.bindLong(11, _tmpSongEntity.getAlbumId());
        if (_tmpSongEntity.getAlbumCover() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmpSongEntity.getAlbumCover());
        }
        statement.bindLong(13, _tmpSongEntity.getDuration());
        statement.bindLong(14, _tmpSongEntity.getMvDuration());
        if (_tmpSongEntity.getPath() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmpSongEntity.getPath());
        }
        if (_tmpSongEntity.getFileName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmpSongEntity.getFileName());
        }
        statement.bindLong(17, _tmpSongEntity.getFileSize());
        if (_tmpSongEntity.getLyricPath() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmpSongEntity.getLyricPath());
        }
        if (_tmpSongEntity.getMvUrl() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmpSongEntity.getMvUrl());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The read paths turn
        // any nonzero value back into true.
        final int _tmp;
        _tmp = _tmpSongEntity.isLikeSong() ? 1 : 0;
        statement.bindLong(20, _tmp);
        final int _tmp_1;
        _tmp_1 = _tmpSongEntity.isLikeMv() ? 1 : 0;
        statement.bindLong(21, _tmp_1);
        final int _tmp_2;
        _tmp_2 = _tmpSongEntity.isDownload() ? 1 : 0;
        statement.bindLong(22, _tmp_2);
        final int _tmp_3;
        _tmp_3 = _tmpSongEntity.isDownloadMv() ? 1 : 0;
        statement.bindLong(23, _tmp_3);
        if (_tmpSongEntity.getSongListName() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmpSongEntity.getSongListName());
        }
        if (_tmpSongEntity.getYtMediaId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmpSongEntity.getYtMediaId());
        }
        // sortId is read back with getInt in the queries, so only values that fit in an int
        // survive the round trip unchanged.
        statement.bindLong(26, _tmpSongEntity.getSortId());
        statement.bindLong(27, _tmpSongEntity.getTime());
        // uniqueId is the last placeholder, 28, which closes the list of 3 entity columns plus 25
        // song columns.
        if (_tmpSongEntity.getUniqueId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmpSongEntity.getUniqueId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means that a row clashing with an existing key or unique column is
        // deleted and the new row is written in its place instead of the insert failing. The 28
        // names here, in this order, are the positions bind relies on.
        return "INSERT OR REPLACE INTO `private_radio_song_list` (`id`,`privateUniqueId`,`timestamp`,`type`,`songId`,`title`,`artist`,`artistId`,`artistIdString`,`album`,`albumId`,`albumCover`,`duration`,`mvDuration`,`path`,`fileName`,`fileSize`,`lyricPath`,`mvUrl`,`isLikeSong`,`isLikeMv`,`isDownload`,`isDownloadMv`,`songListName`,`ytMediaId`,`sortId`,`time`,`uniqueId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Statement with no arguments that empties the whole table; it is shared and therefore has to
    // be acquired and released around each use.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The DELETE has no WHERE clause, so every row goes, however many there are.
        final String _query = "DELETE FROM private_radio_song_list";
        return _query;
      }
    };
  }

  /**
   * Writes one entity through the insert adapter; an existing row with a clashing key is replaced,
   * not duplicated.
   */
  @Override
  public Object insertSong(final PrivateRadioSongEntity song,
      final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the callable as a transactional write, off the caller's
    // thread; the Unit it returns completes the suspended call.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction wraps the insert: reaching setTransactionSuccessful commits it,
        // and an exception before that point makes endTransaction roll it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPrivateRadioSongEntity.insert(song);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs in finally so the transaction is always closed, even when insert
          // throws.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Has no SQL of its own; it passes this DAO and the entity to the interface's default
   * implementation, which can call the other methods of this class.
   */
  @Override
  public Object insertSongWithLimit(final PrivateRadioSongEntity entity,
      final Continuation<? super Unit> $completion) {
    return PrivateRadioSongDao.DefaultImpls.insertSongWithLimit(this, entity, $completion);
  }

  /**
   * Writes the whole list inside one transaction, so either all rows are stored or, if any insert
   * throws, none are.
   */
  @Override
  public Object insertSongs(final List<PrivateRadioSongEntity> songs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes the one compiled statement once per element; an empty
          // list runs no insert and still commits an empty transaction.
          __insertionAdapterOfPrivateRadioSongEntity.insert(songs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes every row in the table, using the shared prepared statement inside a transaction.
   */
  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement; the matching release at the end of the
        // outer finally returns it even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          // The transaction opens after the statement is acquired and closes before it is
          // released, so the nesting of the two finally blocks must stay in this order.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing gives the statement back so that the next clear can reuse it rather than
          // compiling a new one.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes the rows whose id is in the list, using SQL built for the exact number of ids.
   */
  @Override
  public Object deleteSongsByIds(final List<Long> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The IN list gets one placeholder per element: for ids [4, 9, 12] the SQL becomes DELETE
        // FROM private_radio_song_list WHERE id IN (?,?,?).
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM private_radio_song_list WHERE id IN (");
        final int _inputSize = ids.size();
        // one comma-separated placeholder per id
        for (int _i = 0; _i < _inputSize; _i++) {
          _stringBuilder.append("?");
          // A comma goes after every placeholder except the last, which avoids a trailing comma
          // before the closing bracket.
          if (_i < _inputSize - 1) {
            _stringBuilder.append(",");
          }
        }
        // With an empty list the loop adds nothing and the SQL ends in IN (), which SQLite accepts
        // and which matches no rows.
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The SQL text depends on the list size, so it is compiled on every call instead of being
        // kept as a shared statement like the one clear uses.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Placeholder indexes start at 1, matching the order in which the ids are iterated.
        int _argIndex = 1;
        // A null element is bound as NULL; id IN (NULL) is never true in SQL, so that slot deletes
        // nothing while the other ids still match.
        for (Long _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Binding happens before the transaction starts; only the execution of the delete is
        // committed or rolled back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns every row of the table as a list, empty when the table holds no rows.
   */
  @Override
  public Object query(final Continuation<? super List<PrivateRadioSongEntity>> $completion) {
    // There is no ORDER BY, so the order of the list is whatever the database returns, not
    // insertion or timestamp order.
    final String _sql = "SELECT * FROM private_radio_song_list";
    // acquire takes a pooled query object sized for 0 arguments; it is released in the finally
    // block of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute along with the read callable; false marks the
    // work as a read outside a transaction.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PrivateRadioSongEntity>>() {
      @Override
      @NonNull
      public List<PrivateRadioSongEntity> call() throws Exception {
        // Runs the query on the shared database and gets back a cursor that must be closed in the
        // finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, and reused for every
          // row. getColumnIndexOrThrow throws if a column is missing from the result, so a renamed
          // column fails here rather than yielding wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrivateUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "privateUniqueId");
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
          // The list is presized to the cursor's row count so adding rows does not grow it.
          final List<PrivateRadioSongEntity> _result = new ArrayList<PrivateRadioSongEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty result skips the loop and returns
          // the empty list.
          while (_cursor.moveToNext()) {
            final PrivateRadioSongEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPrivateUniqueId;
            // isNull is checked before getString so a NULL column becomes a Java null; every
            // nullable text column below follows the same pattern.
            if (_cursor.isNull(_cursorIndexOfPrivateUniqueId)) {
              _tmpPrivateUniqueId = null;
            } else {
              _tmpPrivateUniqueId = _cursor.getString(_cursorIndexOfPrivateUniqueId);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            // The nested song is rebuilt with its no-argument constructor followed by one setter
            // per column, so the names and order of the setters must follow the columns read.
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
            // Any nonzero stored value reads as true; for example a stored 1 gives true and a
            // stored 0 gives false.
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
            // The constructor takes id, song, privateUniqueId, timestamp in that order, which
            // differs from the column order used for binding.
            _item = new PrivateRadioSongEntity(_tmpId,_tmpSongEntity,_tmpPrivateUniqueId,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally, so both happen even if
          // reading a column throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up a single entity by privateUniqueId and returns null when no row matches.
   */
  @Override
  public Object query(final String privateUniqueId,
      final Continuation<? super PrivateRadioSongEntity> $completion) {
    final String _sql = "SELECT * FROM private_radio_song_list WHERE privateUniqueId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and privateUniqueId = NULL is never true in SQL, so a null
    // key always yields a null result.
    if (privateUniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, privateUniqueId);
    }
    // The query is built and bound on the calling side; only the cursor work runs inside the
    // callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PrivateRadioSongEntity>() {
      @Override
      @Nullable
      public PrivateRadioSongEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrivateUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "privateUniqueId");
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
          final PrivateRadioSongEntity _result;
          // Only the first row is read. If several rows share the key, the one returned depends on
          // the database's row order, since the query has no ORDER BY.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPrivateUniqueId;
            if (_cursor.isNull(_cursorIndexOfPrivateUniqueId)) {
              _tmpPrivateUniqueId = null;
            } else {
              _tmpPrivateUniqueId = _cursor.getString(_cursorIndexOfPrivateUniqueId);
            }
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
            // Builds the result the same way the list query builds each element.
            _result = new PrivateRadioSongEntity(_tmpId,_tmpSongEntity,_tmpPrivateUniqueId,_tmpTimestamp);
          } else {
            // No matching row leaves the cursor empty and the method returns null, which the
            // @Nullable call method allows.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns up to count rows with the smallest timestamp values, oldest first.
   */
  @Override
  public Object getOldestSongs(final int count,
      final Continuation<? super List<PrivateRadioSongEntity>> $completion) {
    // Sorting ascending and then limiting picks the oldest rows: with timestamps 30, 10 and 20 and
    // a count of 2, the result holds the rows with 10 and then 20.
    final String _sql = "SELECT * FROM private_radio_song_list ORDER BY timestamp ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int count is bound as a long for LIMIT. A count of 0 yields an empty list, and in SQLite
    // a negative LIMIT removes the cap, so every row comes back.
    _statement.bindLong(_argIndex, count);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PrivateRadioSongEntity>>() {
      @Override
      @NonNull
      public List<PrivateRadioSongEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrivateUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "privateUniqueId");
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
          // Presized from the row count, which is at most count because of the LIMIT.
          final List<PrivateRadioSongEntity> _result = new ArrayList<PrivateRadioSongEntity>(_cursor.getCount());
          // Rows are added in cursor order, so the list keeps the ascending timestamp order from
          // the SQL.
          while (_cursor.moveToNext()) {
            final PrivateRadioSongEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPrivateUniqueId;
            if (_cursor.isNull(_cursorIndexOfPrivateUniqueId)) {
              _tmpPrivateUniqueId = null;
            } else {
              _tmpPrivateUniqueId = _cursor.getString(_cursorIndexOfPrivateUniqueId);
            }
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
            // Each row becomes a new entity that holds a new SongEntity, so nothing is shared
            // between list elements.
            _item = new PrivateRadioSongEntity(_tmpId,_tmpSongEntity,_tmpPrivateUniqueId,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the number of rows in the table as an Integer.
   */
  @Override
  public Object getSongCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM private_radio_song_list";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // A read, so the transaction flag is false, as in the other queries.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one row, so an empty table reads 0 here. The null
          // branches only cover a result with no row or a NULL first column.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              // The count is read from column 0 because the SELECT returns just that one unnamed
              // value.
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed and released in finally, like the other read paths.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list: every column here is bound and read as a plain number or string, so no
   * type converters are involved.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
