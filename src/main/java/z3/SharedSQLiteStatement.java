package z3;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import d4.SqliteStatementWrapper;
import d4.f_2;

/**
 * Room's SharedSQLiteStatement as the DAO code names it: acquire() hands out the shared statement
 * wrapped, release() takes the wrapper back.
 */
public abstract class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {
    public SharedSQLiteStatement(@NonNull RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public f_2 acquire() {
        return new f_2(super.acquire());
    }

    @Override
    public void release(@NonNull SupportSQLiteStatement statement) {
        super.release(statement instanceof SqliteStatementWrapper ? ((SqliteStatementWrapper) statement).delegate : statement);
    }
}
