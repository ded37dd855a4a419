/*
 * Stores and reads ArtistEntity rows in artist_list. Writes hand the entity to
 * ArtistInsertionAdapter or ArtistDeletionAdapter between the database's b, c, q and l calls.
 * Reads run a p_2 statement through Room's DBUtil.query and copy id, title, thumbnail and time
 * from each row into a new ArtistEntity. observeAll instead passes its statement to
 * ArtistListCallable, which repeats the same row mapping, so a column change must be made in all
 * three readers.
 */
package app.datum.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.music.player.datum.bean.ArtistEntity;
import com.music.player.datum.db.MusicDatabase;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import z3.n_2;
import z3.p_2;

public final class ArtistDaoImpl implements ArtistDao {
    /**
     * Typed as p_2 but always the MusicDatabase given to the constructor; ArtistListCallable reads
     * it directly as dao.database.
     */
    public final n_2 database;
    public final ArtistDeletionAdapter deletionAdapter;
    public final ArtistInsertionAdapter insertionAdapter;

    public ArtistDaoImpl(@NonNull MusicDatabase musicDatabase) {
        this.database = musicDatabase;
        this.insertionAdapter = new ArtistInsertionAdapter(musicDatabase);
        this.deletionAdapter = new ArtistDeletionAdapter(musicDatabase);
    }

    @Override
    public final void insert(ArtistEntity artistEntity) {
        // Every write method repeats this shape: b and c come before the try, and q is the try's
        // last step, so it is reached only if the adapter call returns normally. l sits in
        // finally, so it runs on success and on exception alike.
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.insert(artistEntity);
            this.database.q();
        } finally {
            this.database.l();
        }
    }

    @Override
    public final void delete(ArtistEntity artistEntity) {
        this.database.b();
        this.database.c();
        try {
            this.deletionAdapter.handle(artistEntity);
            this.database.q();
        } finally {
            this.database.l();
        }
    }

    @Override
    public final ArrayList<ArtistEntity> getAll() {
        // Sorted oldest time first, while observeAll sorts newest first; the leading 0 equals the
        // number of ? placeholders in the text, as getById's 1 does.
        p_2 acquire = p_2.a(0, "SELECT * FROM artist_list order by time asc");
        this.database.b();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // getColumnIndexOrThrow throws for a name the result lacks, so a renamed column fails
            // here before any row is read, and finally still closes the cursor.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "thumbnail");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "time");
            // Presized from the row count; an empty table yields an empty list, never null.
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
                artistEntity.setTime(query.getLong(columnIndexOrThrow4));
                arrayList.add(artistEntity);
            }
            return arrayList;
        } finally {
            query.close();
            // Released after the cursor closes on every exit, exceptions included, because this
            // method owns the statement for one call only.
            acquire.release();
        }
    }

    @Override
    public final ArtistEntity getById(String str) {
        ArtistEntity artistEntity;
        p_2 acquire = p_2.a(1, "SELECT * FROM artist_list where id = ?");
        // A null id takes the B0 branch and any other id goes through e0, both at position 1, the
        // query's only placeholder.
        if (str == null) {
            acquire.B0(1);
        } else {
            acquire.e0(1, str);
        }
        this.database.b();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "thumbnail");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "time");
            // Only the first row is mapped; any further rows with the same id are ignored, and no
            // row at all gives null.
            if (query.moveToFirst()) {
                artistEntity = new ArtistEntity();
                String str2 = null;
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
                    str2 = query.getString(columnIndexOrThrow3);
                }
                artistEntity.setThumbnail(str2);
                artistEntity.setTime(query.getLong(columnIndexOrThrow4));
            } else {
                artistEntity = null;
            }
            return artistEntity;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final LiveData observeAll() {
        // The statement is not released here because ArtistListCallable keeps it for every rerun.
        // The LiveData is tied to artist_list, so writes to that table are what refresh it.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"artist_list"}, new ArtistListCallable(this, p_2.a(0, "SELECT * FROM artist_list order by time desc")));
    }

    @Override
    public final void insertAll(List<ArtistEntity> list) {
        this.database.b();
        this.database.c();
        try {
            // The list overload runs every entity inside one b, c … l bracket, rather than one
            // bracket per entity as repeated insert calls would.
            this.insertionAdapter.insert(list);
            this.database.q();
        } finally {
            this.database.l();
        }
    }
}
