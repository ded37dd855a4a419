/*
 * Room calls the final bind once per deleted or updated entity. That bind wraps Room's statement
 * in d4.f_2 and passes it to the abstract bind.
 */
package z3;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import d4.f_2;

/** Minified EntityDeletionOrUpdateAdapter: bind takes the statement as d4.f_2. */
public abstract class g_2<T> extends androidx.room.EntityDeletionOrUpdateAdapter<T> {
    public g_2(@NonNull RoomDatabase database) {
        super(database);
    }

    public abstract void bind(@NonNull f_2 statement, @NonNull T entity);

    /**
     * It is final, so subclasses can bind only through the f_2 form.
     */
    @Override
    protected final void bind(@NonNull SupportSQLiteStatement statement, @NonNull T entity) {
        bind(new f_2(statement), entity);
    }
}
