/*
 * Supplies the delete-by-id SQL for artist_list and binds its one placeholder from the entity's
 * id: B0 when it is null, e0 otherwise. The Object must be an ArtistEntity or the cast throws, and
 * no other field is read.
 */
package app.datum.dao;

import androidx.annotation.NonNull;

import com.music.player.datum.bean.ArtistEntity;
import com.music.player.datum.db.MusicDatabase;

import d4.f_2;
import z3.g_2;

public final class ArtistDeletionAdapter extends g_2 {
    public ArtistDeletionAdapter(MusicDatabase musicDatabase) {
        super(musicDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM `artist_list` WHERE `id` = ?";
    }

    @Override
    public final void bind(@NonNull f_2 sqliteStatement, @NonNull Object object) {
        ArtistEntity artistEntity = (ArtistEntity) object;
        if (artistEntity.getId() == null) {
            sqliteStatement.B0(1);
        } else {
            sqliteStatement.e0(1, artistEntity.getId());
        }
    }
}
