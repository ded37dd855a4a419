/*
 * Supplies the delete SQL for song_list keyed on uniqueId and binds its one placeholder from the
 * entity's uniqueId: B0 when it is null, e0 otherwise. No other SongEntity field affects which row
 * is removed.
 */
package app.datum.dao;

import androidx.annotation.NonNull;

import com.music.player.datum.bean.SongEntity;
import com.music.player.datum.db.MusicDatabase;

import d4.f_2;
import z3.g_2;

public final class SongDeletionAdapter extends g_2 {
    public SongDeletionAdapter(MusicDatabase musicDatabase) {
        super(musicDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM `song_list` WHERE `uniqueId` = ?";
    }

    @Override
    public final void bind(@NonNull f_2 sqliteStatement, @NonNull Object object) {
        SongEntity songEntity = (SongEntity) object;
        if (songEntity.getUniqueId() == null) {
            sqliteStatement.B0(1);
        } else {
            sqliteStatement.e0(1, songEntity.getUniqueId());
        }
    }
}
