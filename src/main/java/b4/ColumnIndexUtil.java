package b4;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.util.CursorUtil;

/** The DAO code's name for Room's CursorUtil.getColumnIndexOrThrow. */
public final class ColumnIndexUtil {
    private ColumnIndexUtil() {
    }

    public static int getColumnIndexOrThrow(@NonNull Cursor cursor, @NonNull String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
