/*
 * Subclasses write only the wrapper form of bind. Room calls the final protected bind for each
 * entity it inserts, and that bind wraps Room's statement and passes it on with the entity.
 */
package z3;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import d4.SqliteStatementWrapper;

/** Room's EntityInsertionAdapter whose bind takes the statement as SqliteStatementWrapper. */
public abstract class EntityInsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {
    public EntityInsertionAdapter(@NonNull RoomDatabase database) {
        super(database);
    }

    public abstract void bind(@NonNull SqliteStatementWrapper statement, @NonNull T entity);

    @Override
    protected final void bind(@NonNull SupportSQLiteStatement statement, @NonNull T entity) {
        // Because this method is final, every insert binds through a new wrapper made for that
        // entity.
        bind(new SqliteStatementWrapper(statement), entity);
    }
}
