package z3;

import androidx.annotation.NonNull;

/** The DAO code's RoomSQLiteQuery: acquire(argCount, sql) takes Room's pooled query (see p_2). */
public final class RoomSQLiteQuery extends p_2 {
    private RoomSQLiteQuery(@NonNull androidx.room.RoomSQLiteQuery query) {
        super(query);
    }

    @NonNull
    public static RoomSQLiteQuery acquire(int argCount, @NonNull String sql) {
        return new RoomSQLiteQuery(androidx.room.RoomSQLiteQuery.acquire(sql, argCount));
    }
}
