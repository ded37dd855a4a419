/*
 * Deletes song_list rows whose uniqueId equals the entity's uniqueId, and reads no other field of
 * the entity.
 */
package app.datum.dao;

import androidx.annotation.NonNull;

import com.music.player.datum.bean.SongEntity;
import com.music.player.datum.db.PlaylistMusicDatabase;

import d4.SqliteStatementWrapper;
import z3.EntityDeletionOrUpdateAdapter;

public final class SongEntityDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(@NonNull SqliteStatementWrapper statement, @NonNull Object o) {
        SongEntity entity = (SongEntity) o;
        // A null uniqueId binds SQL NULL. Since uniqueId = NULL is never true in SQL, nothing is
        // deleted then.
        if (entity.getUniqueId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getUniqueId());
        }
    }

    public SongEntityDeleteAdapter(PlaylistMusicDatabase db) {
        super(db);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM `song_list` WHERE `uniqueId` = ?";
    }
}
