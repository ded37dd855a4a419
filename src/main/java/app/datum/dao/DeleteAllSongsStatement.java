/*
 * Supplies SQL that removes every row of song_list; it has no placeholders, so nothing is bound
 * before it runs.
 */
package app.datum.dao;

import androidx.annotation.NonNull;

import com.music.player.datum.db.MusicDatabase;

import z3.r;

public final class DeleteAllSongsStatement extends r {
    public DeleteAllSongsStatement(MusicDatabase musicDatabase) {
        super(musicDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM song_list";
    }
}
