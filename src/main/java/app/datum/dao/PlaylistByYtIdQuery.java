/*
 * Reads the first custom_play_list row whose ytId matches the statement observeByKey binds and
 * maps it to a CustomPlaylist, or returns null. The invalidation tracker reruns call() as LiveData
 * after each change to the table, reusing one bound statement. That statement is released only
 * when this object is finalized.
 */
package app.datum.dao;

import android.database.Cursor;

import androidx.annotation.Nullable;

import com.music.player.datum.bean.CustomPlaylist;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import cf.FlowUtils;
import z3.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class PlaylistByYtIdQuery implements Callable {
    public final CustomPlaylistDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    @Nullable
    public final Object call() throws Exception {
        CustomPlaylistDaoImpl dao = this.dao;
        CustomPlaylist customPlaylist = null;
        // The cursor is closed in the finally block, so a failure while mapping still frees it.
        Cursor cursor = DBUtil.query(dao.database, this.statement, false, null);
        try {
            // Each lookup throws if the column is absent, rather than letting later reads use a
            // wrong index.
            int columnIndexId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int columnIndexSongs = CursorUtil.getColumnIndexOrThrow(cursor, "songs");
            int columnIndexYtId = CursorUtil.getColumnIndexOrThrow(cursor, "ytId");
            int columnIndexThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            int columnIndexType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // Only the first row is mapped. No match, including a null ytId bound as SQL NULL,
            // returns null.
            if (cursor.moveToFirst()) {
                CustomPlaylist customPlaylist2 = new CustomPlaylist();
                customPlaylist2.setId(cursor.getLong(columnIndexId));
                customPlaylist2.setName(cursor.isNull(columnIndexName) ? null : cursor.getString(columnIndexName));
                customPlaylist2.setTime(cursor.getLong(columnIndexTime));
                // A NULL songs value is passed on as null. Stored text was joined with "%^&&" when
                // written and is rebuilt by FlowUtils.splitToList.
                String string = cursor.isNull(columnIndexSongs) ? null : cursor.getString(columnIndexSongs);
                dao.converter.getClass();
                customPlaylist2.setSongs(FlowUtils.splitToList(string));
                customPlaylist2.setYtId(cursor.isNull(columnIndexYtId) ? null : cursor.getString(columnIndexYtId));
                customPlaylist2.setThumbnail(cursor.isNull(columnIndexThumbnail) ? null : cursor.getString(columnIndexThumbnail));
                customPlaylist2.setType(cursor.getInt(columnIndexType));
                customPlaylist = customPlaylist2;
            }
            return customPlaylist;
        } finally {
            cursor.close();
        }
    }

    public PlaylistByYtIdQuery(CustomPlaylistDaoImpl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        // Release happens on collection because the same statement serves every rerun of call().
        this.statement.release();
    }
}
