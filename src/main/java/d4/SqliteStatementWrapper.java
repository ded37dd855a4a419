/*
 * Wraps a SupportSQLiteStatement and forwards each call to delegate unchanged, adding no state or
 * checks of its own. Binding, execution and closing therefore behave exactly as the wrapped
 * statement's do, and subclasses such as f_2 add other names on top.
 */
package d4;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

/**
 * The DAO code's name for a compiled statement: a SupportSQLiteStatement that hands every call on
 * to the statement Room compiled.
 */
public class SqliteStatementWrapper implements SupportSQLiteStatement {
    /**
     * Final, so the wrapped statement is set once in the constructor and never replaced.
     */
    @NonNull
    public final SupportSQLiteStatement delegate;

    public SqliteStatementWrapper(@NonNull SupportSQLiteStatement delegate) {
        this.delegate = delegate;
    }

    @Override public void execute() { delegate.execute(); }
    @Override public int executeUpdateDelete() { return delegate.executeUpdateDelete(); }
    @Override public long executeInsert() { return delegate.executeInsert(); }
    @Override public long simpleQueryForLong() { return delegate.simpleQueryForLong(); }
    @Override public String simpleQueryForString() { return delegate.simpleQueryForString(); }
    /**
     * Indices are 1-based, as in SQLite, and bound values stay set until clearBindings, so a
     * reused statement keeps its earlier values.
     */
    @Override public void bindNull(int index) { delegate.bindNull(index); }
    @Override public void bindLong(int index, long value) { delegate.bindLong(index, value); }
    @Override public void bindDouble(int index, double value) { delegate.bindDouble(index, value); }
    @Override public void bindString(int index, @NonNull String value) { delegate.bindString(index, value); }
    @Override public void bindBlob(int index, @NonNull byte[] value) { delegate.bindBlob(index, value); }
    @Override public void clearBindings() { delegate.clearBindings(); }
    /**
     * Closing the wrapper closes the wrapped statement too.
     */
    @Override public void close() throws IOException { delegate.close(); }
}
