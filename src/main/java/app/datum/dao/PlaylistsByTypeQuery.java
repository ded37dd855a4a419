/*
 * Loads the custom_play_list rows of the one type bound by observeByType, newest time first, and
 * maps each to a CustomPlaylist. The invalidation tracker calls call() again as LiveData after
 * each change to the table, so the bound statement is kept across runs and released only in
 * finalize.
 */
package app.datum.dao;

import android.database.Cursor;

import androidx.annotation.Nullable;

import com.music.player.datum.bean.CustomPlaylist;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import cf.FlowUtils;
import z3.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PlaylistsByTypeQuery implements Callable {
    public final CustomPlaylistDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    @Nullable
    public final Object call() throws Exception {
        CustomPlaylistDaoImpl dao = this.dao;
        // The cursor is closed in the finally block even if mapping throws.
        Cursor cursor = DBUtil.query(dao.database, this.statement, false, null);
        try {
            // Each lookup throws if the column is missing from the result.
            int columnIndexId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int columnIndexSongs = CursorUtil.getColumnIndexOrThrow(cursor, "songs");
            int columnIndexYtId = CursorUtil.getColumnIndexOrThrow(cursor, "ytId");
            int columnIndexThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            int columnIndexType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // The list is presized to the row count. A type with no rows gives an empty list,
            // never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                CustomPlaylist customPlaylist = new CustomPlaylist();
                customPlaylist.setId(cursor.getLong(columnIndexId));
                customPlaylist.setName(cursor.isNull(columnIndexName) ? null : cursor.getString(columnIndexName));
                customPlaylist.setTime(cursor.getLong(columnIndexTime));
                // A NULL songs column stays null. Otherwise the "%^&&"-joined text from the write
                // adapters goes to FlowUtils.splitToList.
                String string = cursor.isNull(columnIndexSongs) ? null : cursor.getString(columnIndexSongs);
                dao.converter.getClass();
                customPlaylist.setSongs(FlowUtils.splitToList(string));
                customPlaylist.setYtId(cursor.isNull(columnIndexYtId) ? null : cursor.getString(columnIndexYtId));
                customPlaylist.setThumbnail(cursor.isNull(columnIndexThumbnail) ? null : cursor.getString(columnIndexThumbnail));
                customPlaylist.setType(cursor.getInt(columnIndexType));
                arrayList.add(customPlaylist);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    public PlaylistsByTypeQuery(CustomPlaylistDaoImpl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        // The statement is released when this object is collected, not after each call(), because
        // it is reused on every rerun.
        this.statement.release();
    }
}
