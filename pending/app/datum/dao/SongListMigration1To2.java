package app.datum.dao;

import androidx.annotation.NonNull;

public final class SongListMigration1To2 extends a4.a_2 {
    public SongListMigration1To2() {
        super(1, 2);
    }

    @Override
    public void a(@NonNull final e4.c_2 database) {
        // Adding NOT NULL columns needs a DEFAULT. Existing rows get sortId -1 and time 0.
        database.E("ALTER TABLE `song_list` ADD COLUMN `sortId` INTEGER NOT NULL DEFAULT -1");
        database.E("ALTER TABLE `song_list` ADD COLUMN `time` INTEGER NOT NULL DEFAULT 0");
    }
}
