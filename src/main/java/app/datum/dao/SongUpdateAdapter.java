/*
 * Binds every column of a SongEntity into an UPDATE OR ABORT on song_list that matches by
 * uniqueId, so the matched row is overwritten field by field with the entity's current values.
 * Positions 1 to 25 follow the SET list and 26 is the WHERE key. Strings choose B0 when null and
 * e0 otherwise, while numbers and flags go through p0.
 */
package app.datum.dao;

import androidx.annotation.NonNull;

import com.music.player.datum.bean.SongEntity;
import com.music.player.datum.db.MusicDatabase;

import d4.f_2;
import z3.g_2;

public final class SongUpdateAdapter extends g_2 {
    public SongUpdateAdapter(MusicDatabase musicDatabase) {
        super(musicDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its own changes; an
        // entity whose uniqueId matches no row changes nothing.
        return "UPDATE OR ABORT `song_list` SET `type` = ?,`songId` = ?,`title` = ?,`artist` = ?,`artistId` = ?,`artistIdString` = ?,`album` = ?,`albumId` = ?,`albumCover` = ?,`duration` = ?,`mvDuration` = ?,`path` = ?,`fileName` = ?,`fileSize` = ?,`lyricPath` = ?,`mvUrl` = ?,`isLikeSong` = ?,`isLikeMv` = ?,`isDownload` = ?,`isDownloadMv` = ?,`songListName` = ?,`ytMediaId` = ?,`sortId` = ?,`time` = ?,`uniqueId` = ? WHERE `uniqueId` = ?";
    }

    @Override
    public final void bind(@NonNull f_2 sqliteStatement, @NonNull Object object) {
        // The cast throws ClassCastException for anything but a SongEntity.
        SongEntity songEntity = (SongEntity) object;
        // type, songId, artistId, albumId, duration, mvDuration, fileSize, sortId and time are
        // bound with no null check.
        sqliteStatement.p0(1, songEntity.getType());
        sqliteStatement.p0(2, songEntity.getSongId());
        if (songEntity.getTitle() == null) {
            sqliteStatement.B0(3);
        } else {
            sqliteStatement.e0(3, songEntity.getTitle());
        }
        if (songEntity.getArtist() == null) {
            sqliteStatement.B0(4);
        } else {
            sqliteStatement.e0(4, songEntity.getArtist());
        }
        sqliteStatement.p0(5, songEntity.getArtistId());
        if (songEntity.getArtistIdString() == null) {
            sqliteStatement.B0(6);
        } else {
            sqliteStatement.e0(6, songEntity.getArtistIdString());
        }
        if (songEntity.getAlbum() == null) {
            sqliteStatement.B0(7);
        } else {
            sqliteStatement.e0(7, songEntity.getAlbum());
        }
        sqliteStatement.p0(8, songEntity.getAlbumId());
        if (songEntity.getAlbumCover() == null) {
            sqliteStatement.B0(9);
        } else {
            sqliteStatement.e0(9, songEntity.getAlbumCover());
        }
        sqliteStatement.p0(10, songEntity.getDuration());
        sqliteStatement.p0(11, songEntity.getMvDuration());
        if (songEntity.getPath() == null) {
            sqliteStatement.B0(12);
        } else {
            sqliteStatement.e0(12, songEntity.getPath());
        }
        if (songEntity.getFileName() == null) {
            sqliteStatement.B0(13);
        } else {
            sqliteStatement.e0(13, songEntity.getFileName());
        }
        sqliteStatement.p0(14, songEntity.getFileSize());
        if (songEntity.getLyricPath() == null) {
            sqliteStatement.B0(15);
        } else {
            sqliteStatement.e0(15, songEntity.getLyricPath());
        }
        if (songEntity.getMvUrl() == null) {
            sqliteStatement.B0(16);
        } else {
            sqliteStatement.e0(16, songEntity.getMvUrl());
        }
        // Flags are written as integers: isLikeSong true binds 1 at position 17 and false binds 0,
        // and the readers turn any non-zero value back into true.
        sqliteStatement.p0(17, songEntity.isLikeSong() ? 1 : 0);
        sqliteStatement.p0(18, songEntity.isLikeMv() ? 1 : 0);
        sqliteStatement.p0(19, songEntity.isDownload() ? 1 : 0);
        sqliteStatement.p0(20, songEntity.isDownloadMv() ? 1 : 0);
        if (songEntity.getSongListName() == null) {
            sqliteStatement.B0(21);
        } else {
            sqliteStatement.e0(21, songEntity.getSongListName());
        }
        if (songEntity.getYtMediaId() == null) {
            sqliteStatement.B0(22);
        } else {
            sqliteStatement.e0(22, songEntity.getYtMediaId());
        }
        sqliteStatement.p0(23, songEntity.getSortId());
        sqliteStatement.p0(24, songEntity.getTime());
        // uniqueId is bound twice from the same getter, as the new value at 25 and the match key
        // at 26, so this update always writes back the very uniqueId it matched on.
        if (songEntity.getUniqueId() == null) {
            sqliteStatement.B0(25);
        } else {
            sqliteStatement.e0(25, songEntity.getUniqueId());
        }
        if (songEntity.getUniqueId() == null) {
            sqliteStatement.B0(26);
        } else {
            sqliteStatement.e0(26, songEntity.getUniqueId());
        }
    }
}
