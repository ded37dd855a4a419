/*
 * Implements CustomPlaylistDao over the custom_play_list table. Writes go through the three
 * adapters built in the constructor, each inside a transaction that commits only if the adapter
 * returns normally. getByName queries at once on the calling thread. The observe methods and
 * query() instead bind a statement and pass it, with this DAO, to a Callable that the invalidation
 * tracker reruns as LiveData after each change to the table. Those Callables and the insert and
 * update adapters reach the converter field through their dao reference.
 */
package app.datum.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.music.player.datum.bean.CustomPlaylist;
import com.music.player.datum.db.MusicDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import cf.FlowUtils;
import androidx.room.RoomDatabase;
import z3.RoomSQLiteQuery;

import java.util.List;

public final class CustomPlaylistDaoImpl implements CustomPlaylistDao {
    public final RoomDatabase database;
    public final CustomPlaylistDeleteAdapter playlistDeleteAdapter;
    public final CustomPlaylistInsertAdapter playlistInsertAdapter;
    public final CustomPlaylistUpdateAdapter playlistUpdateAdapter;
    /**
     * This converter is shared with the adapters and query Callables, which read it through their
     * dao field rather than holding their own.
     */
    public final FlowUtils converter = new FlowUtils();

    public CustomPlaylistDaoImpl(@NonNull MusicDatabase database) {
        this.database = database;
        // The delete adapter is the only one built without this DAO, since its bind reads nothing
        // but the id.
        this.playlistInsertAdapter = new CustomPlaylistInsertAdapter(this, database);
        this.playlistDeleteAdapter = new CustomPlaylistDeleteAdapter(database);
        this.playlistUpdateAdapter = new CustomPlaylistUpdateAdapter(this, database);
    }

    @Override
    public final void insertAll(List<CustomPlaylist> playlists) {
        // This throws if called from a suspending transaction. If the adapter throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back: when
        // the third of five inserts fails, none of the five remain.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.playlistInsertAdapter.insert(playlists);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final androidx.lifecycle.LiveData observeByKey(String ytId) {
        // The statement has one argument slot. A null ytId is bound as SQL NULL, and since ytId =
        // NULL never matches, the LiveData then yields null.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(1, "SELECT * FROM custom_play_list where ytId = ?");
        if (ytId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, ytId);
        }
        // From here the Callable owns the statement and releases it in its finalize, so this
        // method must not release it.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"custom_play_list"}, new PlaylistByYtIdQuery(this, acquire));
    }

    @Override
    public final void update(CustomPlaylist entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle runs the update adapter's statement for this entity's id, and it takes effect
            // only once the transaction is marked successful.
            this.playlistUpdateAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void delete(CustomPlaylist entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.playlistDeleteAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final CustomPlaylist getByName(String ytId) {
        // The lookup matches the ytId column, with the same statement observeByKey uses, and runs
        // synchronously on the calling thread.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(1, "SELECT * FROM custom_play_list where ytId = ?");
        if (ytId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, ytId);
        }
        // The assertion throws before any cursor is opened when the call comes from a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int columnIndexSongs = CursorUtil.getColumnIndexOrThrow(cursor, "songs");
            int columnIndexYtId = CursorUtil.getColumnIndexOrThrow(cursor, "ytId");
            int columnIndexThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            int columnIndexType = CursorUtil.getColumnIndexOrThrow(cursor, "type");

            CustomPlaylist playlist = null;
            // Only the first row is mapped. No match returns null, and further matches are
            // ignored.
            if (cursor.moveToFirst()) {
                playlist = new CustomPlaylist();
                playlist.setId(cursor.getLong(columnIndexId));
                playlist.setName(cursor.isNull(columnIndexName) ? null : cursor.getString(columnIndexName));
                playlist.setTime(cursor.getLong(columnIndexTime));
                String string = cursor.isNull(columnIndexSongs) ? null : cursor.getString(columnIndexSongs);

                converter.getClass();

                playlist.setSongs(FlowUtils.splitToList(string));
                playlist.setYtId(cursor.isNull(columnIndexYtId) ? null : cursor.getString(columnIndexYtId));
                playlist.setThumbnail(cursor.isNull(columnIndexThumbnail) ? null : cursor.getString(columnIndexThumbnail));
                playlist.setType(cursor.getInt(columnIndexType));
            }
            return playlist;
        } finally {
            cursor.close();
            // This statement is used once, so unlike the LiveData paths it is released here
            // together with the cursor.
            acquire.release();
        }
    }

    @Override
    public final androidx.lifecycle.LiveData observeByName(String name) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(1, "SELECT * FROM custom_play_list where name = ?");
        // The name is bound to the single slot. The resulting LiveData holds the first matching
        // playlist or null.
        acquire.bindString(1, name);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"custom_play_list"}, new PlaylistByNameQuery(this, acquire));
    }

    @Override
    public final androidx.lifecycle.LiveData observeByType(int type) {

        // The type is widened to long for binding, so 2 binds as 2L. The rows come back newest
        // time first.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(1, "SELECT * FROM custom_play_list where type = ? order by time desc");
        acquire.bindLong(1, type);

        PlaylistsByTypeQuery query = new PlaylistsByTypeQuery(this, acquire);
        return database.getInvalidationTracker().createLiveData(new String[]{"custom_play_list"}, query);
    }

    @Override
    public final long insert(CustomPlaylist entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The id from insertAndReturnId is held while the finally block runs endTransaction,
            // so the caller gets it only after the commit.
            long insertAndReturnId = this.playlistInsertAdapter.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final androidx.lifecycle.LiveData query() {
        // No arguments are bound. AllPlaylistsQuery takes over the statement and releases it
        // itself.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"custom_play_list"}, new AllPlaylistsQuery(this, RoomSQLiteQuery.acquire(0, "SELECT * FROM custom_play_list order by time desc")));
    }
}
