/*
 * DAO code gets one from a, binds each placeholder by its SQLite index (the first is 1) and gives
 * it to Room as a SupportSQLiteQuery. It ends with release; the held query comes from a pool
 * shared across calls.
 */
package z3;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Minified RoomSQLiteQuery: a = acquire, B0 = bindNull, e0 = bindString, p0 = bindLong; it holds
 * Room's pooled query and hands every call on to it.
 */
public class p_2 implements SupportSQLiteQuery {
    @NonNull
    public final androidx.room.RoomSQLiteQuery query;

    p_2(@NonNull androidx.room.RoomSQLiteQuery query) {
        this.query = query;
    }

    @NonNull
    public static p_2 a(int argCount, @NonNull String sql) {
        // Room's acquire takes the SQL first and the argument count second, the reverse of the
        // order this method uses.
        return new p_2(androidx.room.RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void B0(int index) { bindNull(index); }

    public void e0(int index, @NonNull String value) { bindString(index, value); }

    public void p0(int index, long value) { bindLong(index, value); }

    public void bindNull(int index) { query.bindNull(index); }

    public void bindLong(int index, long value) { query.bindLong(index, value); }

    public void bindString(int index, @NonNull String value) { query.bindString(index, value); }

    /**
     * This puts Room's query back in its pool. After this, the wrapper must not be bound or run
     * again.
     */
    public void release() { query.release(); }

    @NonNull
    @Override
    public String getSql() { return query.getSql(); }

    @Override
    public void bindTo(@NonNull SupportSQLiteProgram statement) { query.bindTo(statement); }

    @Override
    public int getArgCount() { return query.getArgCount(); }
}
