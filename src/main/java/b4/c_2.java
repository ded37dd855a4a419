package b4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Minified Room TableInfo (a = read) with its Column (a_2), ForeignKey (b_2) and Index (d_2), built
 * with the minified argument order and handed on to Room's TableInfo for comparison.
 */
public final class c_2 {
    @NonNull
    public final TableInfo info;

    private c_2(@NonNull TableInfo info) {
        this.info = info;
    }

    public c_2(@NonNull String name, @NonNull Map<String, a_2> columns, @NonNull Set<b_2> foreignKeys,
               @NonNull Set<d_2> indices) {
        Map<String, TableInfo.Column> cols = new HashMap<>();
        for (Map.Entry<String, a_2> e : columns.entrySet()) cols.put(e.getKey(), e.getValue().column);
        Set<TableInfo.Index> idx = new HashSet<>();
        for (d_2 index : indices) idx.add(index.index);
        this.info = new TableInfo(name, cols, new HashSet<TableInfo.ForeignKey>(), idx);
    }

    @NonNull
    public static c_2 a(@NonNull SupportSQLiteDatabase db, @NonNull String tableName) {
        return new c_2(TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(@Nullable Object o) {
        return o instanceof c_2 && info.equals(((c_2) o).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return info.toString();
    }

    /** Column: (primaryKeyPosition, name, type, defaultValue, notNull, createdFrom). */
    public static final class a_2 {
        @NonNull
        public final TableInfo.Column column;

        public a_2(int primaryKeyPosition, @NonNull String name, @NonNull String type, @Nullable String defaultValue,
                   boolean notNull, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** ForeignKey: the schemas have none, so only the type is named. */
    public static final class b_2 {
        private b_2() {
        }
    }

    /** Index: (name, columns, orders, unique). */
    public static final class d_2 {
        @NonNull
        public final TableInfo.Index index;

        public d_2(@NonNull String name, @NonNull List<String> columns, @NonNull List<String> orders, boolean unique) {
            this.index = new TableInfo.Index(name, unique, columns, orders);
        }
    }
}
