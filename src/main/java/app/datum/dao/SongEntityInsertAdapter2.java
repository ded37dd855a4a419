/*
 * Turns one SongEntity into the 25 parameters of a single INSERT OR REPLACE into song_list. The
 * superclass is built from the MusicDatabase and relies on two hooks: createQuery for the SQL text
 * and bind for each entity. bind fills each placeholder by its 1-based position, so the column
 * order in createQuery and the indices in bind must stay in step.
 */
package app.datum.dao;

import androidx.annotation.NonNull;

import com.music.player.datum.bean.SongEntity;
import com.music.player.datum.db.MusicDatabase;

public final class SongEntityInsertAdapter2 extends z3.h_2 {
    public SongEntityInsertAdapter2(final MusicDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // Under SQLite's OR REPLACE, a new row that clashes with an existing row on a primary key
        // or unique constraint replaces it. The old row is deleted first, so writing the same song
        // twice leaves one row holding the latest values. There are 25 columns and 25 question
        // marks. Adding a column means extending both lists and adding a bind step at the matching
        // index.
        return "INSERT OR REPLACE INTO `song_list` (`type`,`songId`,`title`,`artist`,`artistId`,`artistIdString`,`album`,`albumId`,`albumCover`,`duration`,`mvDuration`,`path`,`fileName`,`fileSize`,`lyricPath`,`mvUrl`,`isLikeSong`,`isLikeMv`,`isDownload`,`isDownloadMv`,`songListName`,`ytMediaId`,`sortId`,`time`,`uniqueId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull final d4.f_2 sqliteStatetement, @NonNull final Object entity) {
        // The cast throws ClassCastException if the superclass passes anything other than a
        // SongEntity.
        SongEntity song = (SongEntity)entity;
        // type is an int widened to long. Numeric columns have no null branch, because their
        // getters feed p0 directly.
        sqliteStatetement.p0(1, (long)song.getType());
        sqliteStatetement.p0(2, song.getSongId());
        // Each nullable text field is tested first. A null getter result goes to B0 with only the
        // index, and any other value goes to e0 with the string, so e0 never receives a null
        // string.
        if (song.getTitle() == null) {
            sqliteStatetement.B0(3);
        } else {
            sqliteStatetement.e0(3, song.getTitle());
        }

        if (song.getArtist() == null) {
            sqliteStatetement.B0(4);
        } else {
            sqliteStatetement.e0(4, song.getArtist());
        }

        sqliteStatetement.p0(5, song.getArtistId());
        if (song.getArtistIdString() == null) {
            sqliteStatetement.B0(6);
        } else {
            sqliteStatetement.e0(6, song.getArtistIdString());
        }

        if (song.getAlbum() == null) {
            sqliteStatetement.B0(7);
        } else {
            sqliteStatetement.e0(7, song.getAlbum());
        }

        sqliteStatetement.p0(8, song.getAlbumId());
        if (song.getAlbumCover() == null) {
            sqliteStatetement.B0(9);
        } else {
            sqliteStatetement.e0(9, song.getAlbumCover());
        }

        sqliteStatetement.p0(10, song.getDuration());
        sqliteStatetement.p0(11, song.getMvDuration());
        if (song.getPath() == null) {
            sqliteStatetement.B0(12);
        } else {
            sqliteStatetement.e0(12, song.getPath());
        }

        if (song.getFileName() == null) {
            sqliteStatetement.B0(13);
        } else {
            sqliteStatetement.e0(13, song.getFileName());
        }

        sqliteStatetement.p0(14, song.getFileSize());
        if (song.getLyricPath() == null) {
            sqliteStatetement.B0(15);
        } else {
            sqliteStatetement.e0(15, song.getLyricPath());
        }

        if (song.getMvUrl() == null) {
            sqliteStatetement.B0(16);
        } else {
            sqliteStatetement.e0(16, song.getMvUrl());
        }

        // Booleans are stored as 1 or 0. For example, a song that is liked but not downloaded
        // binds 1 at index 17 and 0 at index 19. The readers in SongListDaoImpl turn any nonzero
        // value back into true.
        sqliteStatetement.p0(17, song.isLikeSong() ? 1L : 0L);
        sqliteStatetement.p0(18, song.isLikeMv() ? 1L : 0L);
        sqliteStatetement.p0(19, song.isDownload() ? 1L : 0L);
        sqliteStatetement.p0(20, song.isDownloadMv() ? 1L : 0L);
        if (song.getSongListName() == null) {
            sqliteStatetement.B0(21);
        } else {
            sqliteStatetement.e0(21, song.getSongListName());
        }

        if (song.getYtMediaId() == null) {
            sqliteStatetement.B0(22);
        } else {
            sqliteStatetement.e0(22, song.getYtMediaId());
        }

        // sortId is widened from int like type. Rows written here carry the entity's own sortId
        // and time rather than the migration defaults.
        sqliteStatetement.p0(23, (long)song.getSortId());
        sqliteStatetement.p0(24, song.getTime());
        // uniqueId is the last placeholder, index 25. It is the key that findByUniqueId later
        // matches on.
        if (song.getUniqueId() == null) {
            sqliteStatetement.B0(25);
        } else {
            sqliteStatetement.e0(25, song.getUniqueId());
        }

    }
}
