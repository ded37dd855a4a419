/*
 * Maps rows of the recently_radio_song_list table to RecentlySongEntity objects and back, where
 * each row holds the entry's own id, recentlyUniqueId and timestamp plus every field of a nested
 * SongEntity flattened into the same row. Writes run as suspending calls. Each one opens its own
 * transaction on the shared RoomDatabase, and the insert and delete statements are prepared once
 * in the constructor and reused. Reads are offered three ways: a LiveData that re-runs when the
 * table changes, blocking calls that return a list directly, and suspending calls for a single
 * row, a limited oldest-first slice or a row count. Every list read rebuilds entities the same
 * way: it looks up column indexes by name, then walks the cursor and fills a fresh SongEntity
 * through its setters before wrapping it.
 */
package com.music.player.datum.bean;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import d4.SqliteStatementWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import z3.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import z3.RoomSQLiteQuery;
import z3.SharedSQLiteStatement;

/**
 * Every method here works on the one table and goes through the single database handle held below.
 * No method keeps state between calls apart from the three statement holders built in the
 * constructor.
 */
public final class RecentlySongDao_Impl implements RecentlySongDao {
  /**
   * The database every statement, transaction, cursor and LiveData in this class is tied to. The
   * insert adapter and both shared statements are built against it, so they must not be used with
   * another database instance.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its bind logic so that insertSong and insertSongs
   * write rows through the same 28-placeholder mapping. Changing a column in the table means
   * changing both the column list in createQuery and the matching bind index.
   */
  private final EntityInsertionAdapter<RecentlySongEntity> __insertionAdapterOfRecentlySongEntity;

  /**
   * Reusable DELETE for one recentlyUniqueId value. Callers must pair acquire with release so the
   * holder can hand the same compiled statement to the next caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSongsByRecentlyUniqueId;

  /**
   * Reusable DELETE with no WHERE clause, which empties the whole table. It is used only by clear,
   * with the same acquire and release pairing as the delete by recentlyUniqueId.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Only wires the three statement holders to the database and defines their SQL text. No query
   * runs here, so constructing the DAO touches no rows.
   */
  public RecentlySongDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentlySongEntity = new EntityInsertionAdapter<RecentlySongEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the meaning of each bind index used below, from 1 for id to
        // 28 for uniqueId. nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 does
        // not collide with an existing key. With an integer primary key, SQLite then picks the
        // next row id itself. OR REPLACE deletes any row that clashes on a unique or primary key
        // and writes the new one instead. For example, inserting an entity whose id is 7 when row
        // 7 exists overwrites all of row 7's columns.
        return "INSERT OR REPLACE INTO `recently_radio_song_list` (`id`,`recentlyUniqueId`,`timestamp`,`type`,`songId`,`title`,`artist`,`artistId`,`artistIdString`,`album`,`albumId`,`albumCover`,`duration`,`mvDuration`,`path`,`fileName`,`fileSize`,`lyricPath`,`mvUrl`,`isLikeSong`,`isLikeMv`,`isDownload`,`isDownloadMv`,`songListName`,`ytMediaId`,`sortId`,`time`,`uniqueId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SqliteStatementWrapper statement,
          @NonNull final RecentlySongEntity entity) {
        // The id is always bound as a number. The nullif in the SQL, not this line, is what
        // decides whether 0 becomes NULL.
        statement.bindLong(1, entity.getId());
        // Every nullable String column follows this pattern, binding SQL NULL explicitly when the
        // getter returns null. When read back, the isNull checks restore the Java null, so a null
        // title stays null and does not become an empty string.
        if (entity.getRecentlyUniqueId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRecentlyUniqueId());
        }
        // The timestamp is stored as a plain number and is the only column that every read in this
        // class orders by. Newest first means the largest value comes first.
        statement.bindLong(3, entity.getTimestamp());
        // The nested SongEntity has no table of its own; its fields become columns 4 to 28 of the
        // same row. The getter must not return null, because the very next line calls getType on
        // it.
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
        // Numeric ids such as artistId and albumId are bound without any null check, since they
        // come from primitive getters. Their companion string columns, such as artistIdString, are
        // nullable and are handled separately.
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
        // duration and mvDuration are stored as raw longs with no unit conversion. Whatever unit
        // the entity holds is exactly what a read gives back.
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
        // fileSize is stored as a long, so sizes past the int range survive the round trip
        // unchanged.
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
        // SQLite has no boolean type, so each flag is written as 1 for true and 0 for false. The
        // readers turn any non-zero value back into true, so a stored 2 would also read as true.
        final int _tmp = _tmpSongEntity.isLikeSong() ? 1 : 0;
        statement.bindLong(20, _tmp);
        final int _tmp_1 = _tmpSongEntity.isLikeMv() ? 1 : 0;
        statement.bindLong(21, _tmp_1);
        final int _tmp_2 = _tmpSongEntity.isDownload() ? 1 : 0;
        statement.bindLong(22, _tmp_2);
        final int _tmp_3 = _tmpSongEntity.isDownloadMv() ? 1 : 0;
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
        // sortId is an int on the entity and is widened to long only for binding. The readers
        // fetch it back with getInt, which truncates a value larger than the int range written
        // into the column by other means.
        statement.bindLong(26, _tmpSongEntity.getSortId());
        statement.bindLong(27, _tmpSongEntity.getTime());
        // uniqueId fills the last placeholder, 28. If a column is added to the list above, a
        // matching bind must also be added, or the statement will have an unbound placeholder.
        if (_tmpSongEntity.getUniqueId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmpSongEntity.getUniqueId());
        }
      }
    };
    // The single ? is filled each time deleteSongsByRecentlyUniqueId acquires this statement. The
    // holder keeps one compiled copy for repeated use.
    this.__preparedStmtOfDeleteSongsByRecentlyUniqueId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recently_radio_song_list WHERE recentlyUniqueId = ?";
        return _query;
      }
    };
    // This statement has no placeholders, so clear can run it straight after acquiring it.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recently_radio_song_list";
        return _query;
      }
    };
  }

  /**
   * Writes one entity inside its own transaction and resumes the caller with Unit once the commit
   * has happened. Because the SQL uses OR REPLACE, calling it twice with the same non-zero id
   * leaves one row holding the second call's values.
   */
  @Override
  public Object insertSong(final RecentlySongEntity entity,
      final Continuation<? super Unit> $completion) {
    // Passing true asks Room to run the callable as a transactional write off the caller's thread.
    // The callable still opens the transaction itself, which keeps the begin and end calls paired
    // in one place.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The order of calls matters. begin comes first, then the insert, and
        // setTransactionSuccessful comes only after the insert returns. If insert throws,
        // endTransaction in the finally block runs without the success mark, so the database rolls
        // the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentlySongEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * No SQL is written here. The work is handed to the default body declared on RecentlySongDao,
   * which receives this instance so it can call the other methods of this class.
   */
  @Override
  public Object insertSongWithLimit(final RecentlySongEntity entity,
      final Continuation<? super Unit> $completion) {
    return RecentlySongDao.DefaultImpls.insertSongWithLimit(this, entity, $completion);
  }

  /**
   * Inserts the whole list in one transaction, so either every row is written or none are. For
   * example, with three entities, a failure on the third rolls back the first two as well. An
   * empty list commits a transaction that changes nothing.
   */
  @Override
  public Object insertSongs(final List<RecentlySongEntity> songs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes the same compiled INSERT once per entity in list order.
          // When two entities share a non-zero id, the later one wins because of OR REPLACE.
          __insertionAdapterOfRecentlySongEntity.insert(songs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes every row whose recentlyUniqueId equals the argument. It is a suspending call that
   * completes with Unit; the number of rows removed is not reported.
   */
  @Override
  public Object deleteSongsByRecentlyUniqueId(final String recentlyUniqueId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction opens. Whatever happens
        // afterwards, the outer finally returns it to the holder.
        final SqliteStatementWrapper _stmt = __preparedStmtOfDeleteSongsByRecentlyUniqueId.acquire();
        int _argIndex = 1;
        // A null argument binds SQL NULL. Under SQL comparison, recentlyUniqueId = NULL is never
        // true, so a null argument deletes nothing, not the rows whose column is NULL.
        if (recentlyUniqueId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, recentlyUniqueId);
        }
        // The try blocks are nested so that endTransaction always runs before the statement is
        // released. An exception from the delete therefore both rolls back and hands the statement
        // back.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Without this release, the holder would treat the statement as still in use and would
          // not hand it out again for reuse.
          __preparedStmtOfDeleteSongsByRecentlyUniqueId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes the rows whose primary key id appears in the list. The SQL is rebuilt on each call
   * because the number of placeholders has to match the list size.
   */
  @Override
  public Object deleteSongsByIds(final List<Long> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // For the ids [4, 9, 12], the builder produces DELETE FROM recently_radio_song_list WHERE
        // id IN (?,?,?). For an empty list, it produces IN () with nothing bound, which matches no
        // row.
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM recently_radio_song_list WHERE id IN (");
        final int _inputSize = ids.size();
        // one comma-separated placeholder per id
        for (int _i = 0; _i < _inputSize; _i++) {
          _stringBuilder.append("?");
          // The comma goes after every placeholder but the last, so a list of size 1 gives a
          // single ? and no trailing comma.
          if (_i < _inputSize - 1) {
            _stringBuilder.append(",");
          }
        }
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Because the SQL text changes with the list size, this statement is compiled fresh on
        // each call rather than taken from a shared holder.
        final SqliteStatementWrapper _stmt = new SqliteStatementWrapper(__db.compileStatement(_sql));
        // Binding starts at index 1 and advances once per element in list order, so the nth id
        // fills the nth placeholder built above.
        int _argIndex = 1;
        for (Long _item : ids) {
          // A null element binds SQL NULL. NULL never equals any id under IN, so that element
          // removes nothing, while the rest of the list still applies.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The delete commits only if executeUpdateDelete returns normally. On an exception,
        // endTransaction runs without the success mark and rolls the delete back.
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
   * Empties the table in one transaction. Running it on an already empty table commits without
   * error.
   */
  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement needs no binding, so the only work before the transaction is taking it
        // from the holder. It is released in the outer finally even if the delete throws.
        final SqliteStatementWrapper _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns a LiveData of all rows, newest timestamp first. The list is rebuilt on a background
   * call whenever Room's invalidation tracker reports a change to the table.
   */
  @Override
  public LiveData<List<RecentlySongEntity>> query() {
    final String _sql = "SELECT * FROM recently_radio_song_list ORDER BY timestamp DESC";
    // The statement has zero arguments, and it stays with the LiveData for its whole life rather
    // than being released after one read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(0, _sql);
    // The table name passed here is what the invalidation tracker watches. Any insert or delete
    // through this DAO marks the table changed and makes the LiveData run call again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"recently_radio_song_list"}, new Callable<List<RecentlySongEntity>>() {
      @Override
      @Nullable
      public List<RecentlySongEntity> call() throws Exception {
        // The two trailing arguments, false and null, ask for a plain cursor with no cancellation
        // signal. Every read in this class opens its cursor the same way.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once, before the loop, and reused for every
          // row. If the table lacks any listed column, getColumnIndexOrThrow throws and no list is
          // produced.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRecentlyUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentlyUniqueId");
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
          // The list is sized up front from the cursor's row count, so adding rows in the loop
          // does not force it to grow.
          final List<RecentlySongEntity> _result = new ArrayList<RecentlySongEntity>(_cursor.getCount());
          // When the table is empty, the loop body never runs, and an empty list is returned
          // rather than null.
          while (_cursor.moveToNext()) {
            final RecentlySongEntity _item;
            // The entry's own id is read with getLong without a null check, which assumes the
            // column always holds a value.
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRecentlyUniqueId;
            // Each nullable text column is checked with isNull before getString, so SQL NULL
            // becomes a Java null on the entity.
            if (_cursor.isNull(_cursorIndexOfRecentlyUniqueId)) {
              _tmpRecentlyUniqueId = null;
            } else {
              _tmpRecentlyUniqueId = _cursor.getString(_cursorIndexOfRecentlyUniqueId);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final SongEntity _tmpSongEntity;
            // A blank SongEntity is created for each row and filled field by field through its
            // setters. Each returned entity therefore owns its own SongEntity, and changing one
            // does not affect another.
            _tmpSongEntity = new SongEntity();
            final int _tmpType;
            // type is read with getInt even though it was bound with bindLong, so it round-trips
            // only for values inside the int range.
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
            // A stored 0 gives false, and any other integer gives true. This mirrors the 1 or 0
            // written by the insert adapter.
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
            // sortId is read as an int, matching the int setter on SongEntity.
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
            // The constructor takes id, song, recentlyUniqueId and timestamp in that order, which
            // differs from the column order, so these arguments must not be reordered to follow
            // the table.
            _item = new RecentlySongEntity(_tmpId,_tmpSongEntity,_tmpRecentlyUniqueId,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query statement is still needed for the next time
          // the LiveData re-runs.
          _cursor.close();
        }
      }

      // The statement is released when the callable itself is finalized, which ties its lifetime
      // to the LiveData holding this callable rather than to any single read.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of every row, newest timestamp first, on the calling thread. It returns a new
   * list on each call and does not refresh when the table changes.
   */
  @Override
  public List<RecentlySongEntity> queryList() {
    final String _sql = "SELECT * FROM recently_radio_song_list ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(0, _sql);
    // Checks that no suspending transaction is open before the blocking read runs, so a caller
    // inside a suspending transaction gets a failure here and not during the read.
    __db.assertNotSuspendingTransaction();
    // The query runs at once on this thread, unlike query, which defers each run to the LiveData.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecentlyUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentlyUniqueId");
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
      // An empty table yields an empty list with capacity 0.
      final List<RecentlySongEntity> _result = new ArrayList<RecentlySongEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentlySongEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpRecentlyUniqueId;
        if (_cursor.isNull(_cursorIndexOfRecentlyUniqueId)) {
          _tmpRecentlyUniqueId = null;
        } else {
          _tmpRecentlyUniqueId = _cursor.getString(_cursorIndexOfRecentlyUniqueId);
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
        // The entity is built in the same way as in query: id, the filled SongEntity,
        // recentlyUniqueId and timestamp.
        _item = new RecentlySongEntity(_tmpId,_tmpSongEntity,_tmpRecentlyUniqueId,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both steps happen in finally so
      // an exception in mapping still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of at most five rows, the five with the largest timestamp values. With 12 rows
   * it returns 5, and with 3 rows it returns all 3.
   */
  @Override
  public List<RecentlySongEntity> queryList5() {
    // The LIMIT is fixed in the SQL text, so the statement needs no bound arguments. When
    // timestamps tie, SQLite alone decides which rows make up the five.
    final String _sql = "SELECT * FROM recently_radio_song_list ORDER BY timestamp DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(0, _sql);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecentlyUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentlyUniqueId");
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
      // The row count is at most 5 here, so the list never needs more room than that.
      final List<RecentlySongEntity> _result = new ArrayList<RecentlySongEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentlySongEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpRecentlyUniqueId;
        if (_cursor.isNull(_cursorIndexOfRecentlyUniqueId)) {
          _tmpRecentlyUniqueId = null;
        } else {
          _tmpRecentlyUniqueId = _cursor.getString(_cursorIndexOfRecentlyUniqueId);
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
        _item = new RecentlySongEntity(_tmpId,_tmpSongEntity,_tmpRecentlyUniqueId,_tmpTimestamp);
        _result.add(_item);
      }
      // The list order follows the cursor, with the newest first.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of every row, oldest timestamp first, which is the reverse of queryList. Rows
   * that share a timestamp come back in an order that SQLite alone decides.
   */
  @Override
  public List<RecentlySongEntity> queryListAsc() {
    // Apart from the sort direction, this method reads and maps rows exactly as queryList does.
    final String _sql = "SELECT * FROM recently_radio_song_list ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(0, _sql);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecentlyUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentlyUniqueId");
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
      final List<RecentlySongEntity> _result = new ArrayList<RecentlySongEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentlySongEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpRecentlyUniqueId;
        if (_cursor.isNull(_cursorIndexOfRecentlyUniqueId)) {
          _tmpRecentlyUniqueId = null;
        } else {
          _tmpRecentlyUniqueId = _cursor.getString(_cursorIndexOfRecentlyUniqueId);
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
        _item = new RecentlySongEntity(_tmpId,_tmpSongEntity,_tmpRecentlyUniqueId,_tmpTimestamp);
        _result.add(_item);
      }
      // An empty table yields an empty list rather than null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending lookup of the entry with a given recentlyUniqueId. It resumes with that entity, or
   * with null when no row matches.
   */
  @Override
  public Object queryByUniqueId(final String recentlyUniqueId,
      final Continuation<? super RecentlySongEntity> $completion) {
    final String _sql = "SELECT * FROM recently_radio_song_list WHERE recentlyUniqueId = ?";
    // One argument slot is reserved for the recentlyUniqueId bound just below. Binding happens on
    // the caller's thread, before the query is handed to the executor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    // A null argument binds SQL NULL, which no row equals under =, so a null argument always
    // yields a null result.
    if (recentlyUniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recentlyUniqueId);
    }
    // A CancellationSignal is created for CoroutinesRoom.execute. The cursor query below is opened
    // with null in place of a signal.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false runs the read without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RecentlySongEntity>() {
      @Override
      @Nullable
      public RecentlySongEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRecentlyUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentlyUniqueId");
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
          final RecentlySongEntity _result;
          // Only the first row is used. If several rows share the recentlyUniqueId, the one
          // returned is whichever SQLite yields first, since the query has no ORDER BY.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRecentlyUniqueId;
            if (_cursor.isNull(_cursorIndexOfRecentlyUniqueId)) {
              _tmpRecentlyUniqueId = null;
            } else {
              _tmpRecentlyUniqueId = _cursor.getString(_cursorIndexOfRecentlyUniqueId);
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
            // A match maps all 28 columns in the same way as the list readers, but only for this
            // one row.
            _result = new RecentlySongEntity(_tmpId,_tmpSongEntity,_tmpRecentlyUniqueId,_tmpTimestamp);
          } else {
            // No matching row leaves the result null, which is why call is marked @Nullable.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released inside call, after the cursor is closed, because it was
          // acquired and bound outside the callable and nothing else frees it.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspending read of the rows with the smallest timestamp values, oldest first, up to the given
   * count.
   */
  @Override
  public Object getOldestSongs(final int limit,
      final Continuation<? super List<RecentlySongEntity>> $completion) {
    final String _sql = "SELECT * FROM recently_radio_song_list ORDER BY timestamp ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    // limit fills the LIMIT placeholder. In SQLite, 0 returns no rows and a negative value means
    // no limit at all. For example, with 10 rows and a limit of 3, the three oldest come back.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecentlySongEntity>>() {
      @Override
      @NonNull
      public List<RecentlySongEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRecentlyUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentlyUniqueId");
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
          // The list size never exceeds the bound limit and may be smaller when the table has
          // fewer rows.
          final List<RecentlySongEntity> _result = new ArrayList<RecentlySongEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecentlySongEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRecentlyUniqueId;
            if (_cursor.isNull(_cursorIndexOfRecentlyUniqueId)) {
              _tmpRecentlyUniqueId = null;
            } else {
              _tmpRecentlyUniqueId = _cursor.getString(_cursorIndexOfRecentlyUniqueId);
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
            _item = new RecentlySongEntity(_tmpId,_tmpSongEntity,_tmpRecentlyUniqueId,_tmpTimestamp);
            _result.add(_item);
          }
          // The list keeps the ascending timestamp order of the cursor, so index 0 holds the
          // oldest entry.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspending count of all rows in the table. It reads the first column of the single result row.
   */
  @Override
  public Object getSongCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM recently_radio_song_list";
    // The statement has no arguments because it counts every row with no filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Both checks guard the read. If there is no row, or the value is SQL NULL, the result
          // is null rather than an exception from getInt.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the statement are both freed here whether or not the count was read.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because every column maps directly to a long, int, String or boolean, so
   * none needs a type converter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
