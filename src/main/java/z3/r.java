package z3;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

/** Minified name of Room's SharedSQLiteStatement (see SharedSQLiteStatement here). */
public abstract class r extends SharedSQLiteStatement {
    public r(@NonNull RoomDatabase database) {
        super(database);
    }
}
