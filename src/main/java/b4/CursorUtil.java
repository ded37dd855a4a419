package b4;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** The DAO code's name for Room's DBUtil.query (no copy, no cancellation). */
public final class CursorUtil {
    private CursorUtil() {
    }

    @NonNull
    public static Cursor query(@NonNull RoomDatabase db, @NonNull SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }
}
