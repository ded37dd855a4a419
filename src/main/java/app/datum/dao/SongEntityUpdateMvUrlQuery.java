/*
 * Reusable UPDATE that sets mvUrl on song_list rows. The caller binds the new value as parameter 1
 * and the uniqueId as parameter 2.
 */
package app.datum.dao;

import androidx.annotation.NonNull;

import com.music.player.datum.db.PlaylistMusicDatabase;

import z3.SharedSQLiteStatement;

public final class SongEntityUpdateMvUrlQuery extends SharedSQLiteStatement {
    public SongEntityUpdateMvUrlQuery(PlaylistMusicDatabase db) {
        super(db);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "UPDATE song_list set mvUrl = ? WHERE uniqueId = ?";
    }
}
