/*
 * Subclasses write only the wrapper form of bind. Room calls the final protected bind for each
 * entity it deletes or updates, and that bind wraps Room's statement before passing it on.
 */
package z3;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import d4.SqliteStatementWrapper;

/** Room's EntityDeletionOrUpdateAdapter whose bind takes the statement as SqliteStatementWrapper. */
public abstract class EntityDeletionOrUpdateAdapter<T> extends androidx.room.EntityDeletionOrUpdateAdapter<T> {
    public EntityDeletionOrUpdateAdapter(@NonNull RoomDatabase database) {
        super(database);
    }

    public abstract void bind(@NonNull SqliteStatementWrapper statement, @NonNull T entity);

    @Override
    protected final void bind(@NonNull SupportSQLiteStatement statement, @NonNull T entity) {
        // Because this method is final, a subclass cannot bind the raw statement; a new wrapper is
        // made for every entity.
        bind(new SqliteStatementWrapper(statement), entity);
    }
}
