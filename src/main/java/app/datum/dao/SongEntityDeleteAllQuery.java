/*
 * Holds a reusable statement with no parameters that deletes every row of song_list and leaves the
 * table itself in place.
 */
package app.datum.dao;

import androidx.annotation.NonNull;

import com.music.player.datum.db.PlaylistMusicDatabase;

import z3.SharedSQLiteStatement;

public final class SongEntityDeleteAllQuery extends SharedSQLiteStatement {
    public SongEntityDeleteAllQuery(PlaylistMusicDatabase db) {
        super(db);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM song_list";
    }
}
