package app.datum.dao;

import android.database.Cursor;

import androidx.annotation.Nullable;

import com.music.player.datum.bean.CustomPlaylist;

import b4.ColumnIndexUtil;
import b4.CursorUtil;
import cf.FlowUtils;
import z3.RoomSQLiteQuery;

import java.util.concurrent.Callable;

/**
 * Maps the ytId query to at most one playlist, or null when no row matches.
 */
public final class PlaylistByYtIdQuery implements Callable {
    public final CustomPlaylistDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    @Nullable
    public final Object call() throws Exception {
        CustomPlaylistDaoImpl dao = this.dao;
        CustomPlaylist customPlaylist = null;
        Cursor cursor = CursorUtil.query(dao.database, this.statement);
        try {
            // Columns are looked up by name, so a missing column throws here instead of reading
            // the wrong index.
            int columnIndexId = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexName = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexTime = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "time");
            int columnIndexSongs = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "songs");
            int columnIndexYtId = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ytId");
            int columnIndexThumbnail = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            int columnIndexType = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "type");
            // Only the first row is read; further rows with the same ytId are ignored.
            if (cursor.moveToFirst()) {
                CustomPlaylist customPlaylist2 = new CustomPlaylist();
                customPlaylist2.setId(cursor.getLong(columnIndexId));
                customPlaylist2.setName(cursor.isNull(columnIndexName) ? null : cursor.getString(columnIndexName));
                customPlaylist2.setTime(cursor.getLong(columnIndexTime));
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

    /**
     * The statement is released only when this object is collected, because call() can run again
     * each time the table changes.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
