/*
 * Upgrades song_list from schema 1 to 2 by adding two NOT NULL integer columns. Existing rows get
 * sortId -1 and time 0.
 */
package app.datum.dao;

import androidx.annotation.NonNull;

public final class SongListMigration1To2 extends androidx.room.migration.Migration {
    public SongListMigration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(@NonNull final androidx.sqlite.db.SupportSQLiteDatabase database) {
        // SQLite rejects adding a NOT NULL column unless it has a non-null default, so the DEFAULT
        // clauses are required.
        database.execSQL("ALTER TABLE `song_list` ADD COLUMN `sortId` INTEGER NOT NULL DEFAULT -1");
        database.execSQL("ALTER TABLE `song_list` ADD COLUMN `time` INTEGER NOT NULL DEFAULT 0");
    }
}
