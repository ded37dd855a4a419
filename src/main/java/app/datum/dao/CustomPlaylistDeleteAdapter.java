/*
 * Deletes one custom_play_list row matched by id. createQuery supplies the one-parameter DELETE
 * and bind fills it, so every other field of the entity is ignored.
 */
package app.datum.dao;

import androidx.annotation.NonNull;

import com.music.player.datum.bean.CustomPlaylist;
import com.music.player.datum.db.MusicDatabase;

import d4.SqliteStatementWrapper;
import z3.EntityDeletionOrUpdateAdapter;

public final class CustomPlaylistDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(@NonNull SqliteStatementWrapper statement, @NonNull Object o) {
        // An id that matches no row deletes nothing.
        statement.bindLong(1, ((CustomPlaylist) o).getId());
    }

    public CustomPlaylistDeleteAdapter(MusicDatabase db) {
        super(db);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM `custom_play_list` WHERE `id` = ?";
    }
}
