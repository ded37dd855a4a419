package d4;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Minified SupportSQLiteStatement as the adapters call it: p0 = bindLong, B0 = bindNull,
 * e0 = bindString, G = executeUpdateDelete.
 */
public final class f_2 extends SqliteStatementWrapper {
    public f_2(@NonNull SupportSQLiteStatement delegate) {
        super(delegate);
    }

    public void p0(int index, long value) { bindLong(index, value); }

    public void B0(int index) { bindNull(index); }

    public void e0(int index, String value) { bindString(index, value); }

    public int G() { return executeUpdateDelete(); }
}
