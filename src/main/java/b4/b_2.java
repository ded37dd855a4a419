package b4;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Minified Room DBUtil: b = query (no copy, no cancellation), a = dropFtsSyncTriggers. */
public final class b_2 {
    private b_2() {
    }

    @NonNull
    public static Cursor b(@NonNull RoomDatabase db, @NonNull SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }

    public static void a(@NonNull SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }
}
