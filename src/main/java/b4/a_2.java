package b4;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.util.CursorUtil;

/** Minified Room CursorUtil: a = getColumnIndexOrThrow. */
public final class a_2 {
    private a_2() {
    }

    public static int a(@NonNull Cursor cursor, @NonNull String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
