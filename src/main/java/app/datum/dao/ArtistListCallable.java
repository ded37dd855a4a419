/*
 * Reruns one fixed artist_list query each time it is called and maps every row into a fresh
 * ArtistEntity, with the same mapping as ArtistDaoImpl.getAll. ArtistDaoImpl.observeAll builds it
 * with a newest-first statement and hands it to the invalidation tracker, which calls it again
 * after the table changes. The callable owns that statement for its whole life.
 */
package app.datum.dao;

import android.database.Cursor;

import androidx.annotation.Nullable;

import com.music.player.datum.bean.ArtistEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import z3.p_2;

public final class ArtistListCallable implements Callable<List<ArtistEntity>> {
    /**
     * Used only for its database field, so queries run on the same database the DAO writes
     * through.
     */
    public final ArtistDaoImpl dao;
    public final p_2 statement;

    public ArtistListCallable(ArtistDaoImpl artistDaoImpl, p_2 roomSQLiteQuery) {
        this.dao = artistDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    // The query is kept for repeated runs and released once this callable is collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }

    /**
     * Only the cursor is closed in finally, on success or exception; releasing the statement here
     * would leave the next rerun with a released statement.
     */
    @Nullable
    @Override
    public final List<ArtistEntity> call() throws Exception {
        Cursor query = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "thumbnail");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "time");
            // The body returns an empty list, not null, when there are no rows.
            ArrayList<ArtistEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                ArtistEntity artistEntity = new ArtistEntity();
                String str = null;
                if (query.isNull(columnIndexOrThrow)) {
                    artistEntity.setId(null);
                } else {
                    artistEntity.setId(query.getString(columnIndexOrThrow));
                }
                if (query.isNull(columnIndexOrThrow2)) {
                    artistEntity.setTitle(null);
                } else {
                    artistEntity.setTitle(query.getString(columnIndexOrThrow2));
                }
                if (!query.isNull(columnIndexOrThrow3)) {
                    str = query.getString(columnIndexOrThrow3);
                }
                artistEntity.setThumbnail(str);
                // time is read without a null check, unlike the three string columns above it.
                artistEntity.setTime(query.getLong(columnIndexOrThrow4));
                arrayList.add(artistEntity);
            }
            return arrayList;
        } finally {
            query.close();
        }
    }
}
