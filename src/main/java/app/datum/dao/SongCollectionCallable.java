/*
 * Runs the song_list statement it was given and turns each result row into a new SongEntity,
 * returning them as a list in cursor order. It is built to be called repeatedly: each call opens
 * and closes its own cursor on the dao's database while reusing one statement. All 25 column
 * lookups happen before any row is read, and then the loop copies each column through its setter.
 * Which rows come back, and in what order, is decided entirely by the statement passed to the
 * constructor.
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
import z3.p_2;

public final class SongCollectionCallable implements Callable<List<SongEntity>> {
    /**
     * Read only for its database field; no other part of the DAO is touched.
     */
    public final SongDaoImpl dao;
    /**
     * Fixed at construction, so every call reruns the same SQL.
     */
    public final p_2 statement;

    public SongCollectionCallable(SongDaoImpl songDaoImpl, p_2 roomSQLiteQuery) {
        this.dao = songDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    // The query is kept for repeated runs and released once this callable is collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Nullable
    @Override
    public final List<SongEntity> call() throws Exception {
        // Column names sit in locals only to be passed to the lookups; the str variables carry no
        // other meaning.
        String str = "title";
        Cursor query = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException for a name the result lacks,
            // so the statement must select all 25 columns. A projection missing, say, ytMediaId
            // fails here even when no rows would match, and finally still closes the cursor.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "songId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, str);
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "artist");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "artistId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "artistIdString");
            String str2 = "album";
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, str2);
            String str3 = "albumId";
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, str3);
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "albumCover");
            String str4 = "duration";
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, str4);
            String str5 = "mvDuration";
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, str5);
            String str6 = "path";
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, str6);
            String str7 = "fileName";
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, str7);
            String str8 = "fileSize";
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, str8);
            String str9 = "lyricPath";
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, str9);
            String str10 = "mvUrl";
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, str10);
            String str11 = "isLikeSong";
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, str11);
            String str12 = "isLikeMv";
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, str12);
            String str13 = "isDownload";
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, str13);
            String str14 = "isDownloadMv";
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, str14);
            String str15 = "songListName";
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, str15);
            String str16 = "ytMediaId";
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, str16);
            String str17 = "sortId";
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, str17);
            String str18 = "time";
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, str18);
            String str19 = "uniqueId";
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, str19);
            // Presized from the row count; no rows means this body returns an empty list, never
            // null.
            ArrayList<SongEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                SongEntity songEntity = new SongEntity();
                // Numeric columns such as type, songId and time are read with no null check, while
                // every text column turns SQL NULL into null.
                songEntity.setType(query.getInt(columnIndexOrThrow));
                songEntity.setSongId(query.getLong(columnIndexOrThrow2));
                songEntity.setTitle(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                songEntity.setArtist(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                songEntity.setArtistId(query.getLong(columnIndexOrThrow5));
                songEntity.setArtistIdString(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                songEntity.setAlbum(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                songEntity.setAlbumId(query.getLong(columnIndexOrThrow8));
                songEntity.setAlbumCover(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                songEntity.setDuration(query.getLong(columnIndexOrThrow10));
                songEntity.setMvDuration(query.getLong(columnIndexOrThrow11));
                songEntity.setPath(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                songEntity.setFileName(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                songEntity.setFileSize(query.getLong(columnIndexOrThrow14));
                songEntity.setLyricPath(query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15));
                songEntity.setMvUrl(query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16));
                // Flags come from integer columns: 0 gives false and any other value gives true,
                // so a stored 1 and a stored 2 both read as liked.
                songEntity.setLikeSong(query.getInt(columnIndexOrThrow17) != 0);
                songEntity.setLikeMv(query.getInt(columnIndexOrThrow18) != 0);
                songEntity.setDownload(query.getInt(columnIndexOrThrow19) != 0);
                songEntity.setDownloadMv(query.getInt(columnIndexOrThrow20) != 0);
                songEntity.setSongListName(query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21));
                songEntity.setYtMediaId(query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22));
                // sortId is read as an int, while time, duration and fileSize use long.
                songEntity.setSortId(query.getInt(columnIndexOrThrow23));
                songEntity.setTime(query.getLong(columnIndexOrThrow24));
                // uniqueId, the key that the delete and update adapters match on, is read last
                // like any other string and may be null.
                songEntity.setUniqueId(query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25));
                arrayList.add(songEntity);
            }
            // Rows are added in cursor order, so the list keeps the statement's ORDER BY if it has
            // one.
            return arrayList;
        } finally {
            // Only the cursor is closed, on normal return and on exception alike; the statement
            // stays usable for the next call.
            query.close();
        }
    }
}
