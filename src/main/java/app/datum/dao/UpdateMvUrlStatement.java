/*
 * Supplies SQL that replaces mvUrl on song_list rows matching uniqueId; position 1 takes the new
 * URL and position 2 the key.
 */
package app.datum.dao;

import androidx.annotation.NonNull;

import com.music.player.datum.db.MusicDatabase;

import z3.r;

public final class UpdateMvUrlStatement extends r {
    public UpdateMvUrlStatement(MusicDatabase musicDatabase) {
        super(musicDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "UPDATE song_list set mvUrl = ? WHERE uniqueId = ?";
    }
}
