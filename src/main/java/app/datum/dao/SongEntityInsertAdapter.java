/*
 * Binds a SongEntity to the 25-placeholder INSERT OR REPLACE into song_list. The binds must follow
 * the column list in createQuery one for one. A shifted index between two text columns would
 * store, for example, the artist as the title without any error. No id column is written, and OR
 * REPLACE replaces any row that clashes on a unique column.
 */
package app.datum.dao;

import androidx.annotation.NonNull;

import com.music.player.datum.bean.SongEntity;
import com.music.player.datum.db.PlaylistMusicDatabase;

import d4.SqliteStatementWrapper;
import z3.EntityInsertionAdapter;

public final class SongEntityInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(@NonNull SqliteStatementWrapper statement, @NonNull Object o) {
        SongEntity entity = (SongEntity) o;
        // type and songId lead the column list as parameters 1 and 2.
        statement.bindLong(1, entity.getType());
        statement.bindLong(2, entity.getSongId());
        // Each absent text field binds SQL NULL. If the table declares that column NOT NULL, the
        // insert fails instead.
        if (entity.getTitle() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getTitle());
        }
        if (entity.getArtist() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getArtist());
        }
        statement.bindLong(5, entity.getArtistId());
        if (entity.getArtistIdString() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getArtistIdString());
        }
        if (entity.getAlbum() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getAlbum());
        }
        statement.bindLong(8, entity.getAlbumId());
        if (entity.getAlbumCover() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getAlbumCover());
        }
        statement.bindLong(10, entity.getDuration());
        statement.bindLong(11, entity.getMvDuration());
        if (entity.getPath() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getPath());
        }
        if (entity.getFileName() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getFileName());
        }
        statement.bindLong(14, entity.getFileSize());
        if (entity.getLyricPath() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getLyricPath());
        }
        if (entity.getMvUrl() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, entity.getMvUrl());
        }
        // Booleans are stored as integers in parameters 17 to 20: true as 1, false as 0.
        statement.bindLong(17, (long) (entity.isLikeSong() ? 1 : 0));
        statement.bindLong(18, (long) (entity.isLikeMv() ? 1 : 0));
        statement.bindLong(19, (long) (entity.isDownload() ? 1 : 0));
        statement.bindLong(20, (long) (entity.isDownloadMv() ? 1 : 0));
        if (entity.getSongListName() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, entity.getSongListName());
        }
        if (entity.getYtMediaId() == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, entity.getYtMediaId());
        }
        // sortId and time are the columns Migration1To2 added with defaults -1 and 0. Rows written
        // here always take the entity's own values instead.
        statement.bindLong(23, entity.getSortId());
        statement.bindLong(24, entity.getTime());
        // uniqueId is bound last, as parameter 25. It is the column the delete adapter and the
        // mvUrl update match on.
        if (entity.getUniqueId() == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, entity.getUniqueId());
        }
    }

    public SongEntityInsertAdapter(PlaylistMusicDatabase db) {
        super(db);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `song_list` (`type`,`songId`,`title`,`artist`,`artistId`,`artistIdString`,`album`,`albumId`,`albumCover`,`duration`,`mvDuration`,`path`,`fileName`,`fileSize`,`lyricPath`,`mvUrl`,`isLikeSong`,`isLikeMv`,`isDownload`,`isDownloadMv`,`songListName`,`ytMediaId`,`sortId`,`time`,`uniqueId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
