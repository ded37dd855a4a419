/*
 * Moves the schema from version 1 to 2 by adding sortId and time columns to song_list,
 * private_radio_song_list and recently_radio_song_list.
 */
package app.datum.dao;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration1To2 extends Migration {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // SQLite needs a default to add a NOT NULL column. Existing rows get sortId -1 and time 0,
        // the same defaults play_info_song_list declares in Migration2To3.
        database.execSQL("ALTER TABLE `song_list` ADD COLUMN `sortId` INTEGER NOT NULL DEFAULT -1");
        database.execSQL("ALTER TABLE `song_list` ADD COLUMN `time` INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE `private_radio_song_list` ADD COLUMN `sortId` INTEGER NOT NULL DEFAULT -1");
        database.execSQL("ALTER TABLE `private_radio_song_list` ADD COLUMN `time` INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE `recently_radio_song_list` ADD COLUMN `sortId` INTEGER NOT NULL DEFAULT -1");
        database.execSQL("ALTER TABLE `recently_radio_song_list` ADD COLUMN `time` INTEGER NOT NULL DEFAULT 0");
    }
}
