/*
 * Moves the schema from version 2 to 3 by creating play_info_song_list, leaving every existing
 * table and row untouched.
 */
package app.datum.dao;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration2To3 extends Migration {
    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // IF NOT EXISTS makes a second run a no-op. The table holds all 25 columns of the
        // song_list insert adapter in the same order, plus an autoincrement id, playUniqueId,
        // playCount and timestamp, and its sortId and time carry the -1 and 0 defaults.
        database.execSQL("CREATE TABLE IF NOT EXISTS `play_info_song_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playUniqueId` TEXT NOT NULL, `playCount` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `songId` INTEGER NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `artistId` INTEGER NOT NULL, `artistIdString` TEXT, `album` TEXT NOT NULL, `albumId` INTEGER NOT NULL, `albumCover` TEXT NOT NULL, `duration` INTEGER NOT NULL, `mvDuration` INTEGER NOT NULL, `path` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `lyricPath` TEXT NOT NULL, `mvUrl` TEXT NOT NULL, `isLikeSong` INTEGER NOT NULL, `isLikeMv` INTEGER NOT NULL, `isDownload` INTEGER NOT NULL, `isDownloadMv` INTEGER NOT NULL, `songListName` TEXT, `ytMediaId` TEXT, `sortId` INTEGER NOT NULL DEFAULT -1, `time` INTEGER NOT NULL DEFAULT 0, `uniqueId` TEXT NOT NULL)");
    }
}
