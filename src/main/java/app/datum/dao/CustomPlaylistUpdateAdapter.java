/*
 * Binds a CustomPlaylist to the UPDATE OR ABORT statement from createQuery. Parameters 1 to 7 set
 * every column and parameter 8 selects the row by id. Fields are converted exactly as the insert
 * adapter converts them, songs included, so rows written by either read back the same way. A
 * playlist whose id matches no row changes nothing.
 */
package app.datum.dao;

import androidx.annotation.NonNull;

import com.music.player.datum.bean.CustomPlaylist;
import com.music.player.datum.db.MusicDatabase;

import cf.FlowUtils;
import d4.SqliteStatementWrapper;
import z3.EntityDeletionOrUpdateAdapter;

import java.util.ArrayList;

public final class CustomPlaylistUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final CustomPlaylistDaoImpl dao;

    @Override
    public final void bind(@NonNull SqliteStatementWrapper statement, @NonNull Object o) {
        CustomPlaylist entity = (CustomPlaylist) o;
        // The id is set to itself because parameters 1 and 8 both carry getId(): an id of 5 gives
        // SET id = 5 ... WHERE id = 5.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getTime());
        FlowUtils converter = dao.converter;
        ArrayList<String> list = entity.getSongs();
        converter.getClass();
        // This is the same "%^&&" join the insert adapter uses, and a null list stores NULL.
        String jointToString = list != null ? String.join("%^&&", list) : null;
        if (jointToString == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, jointToString);
        }
        if (entity.getYtId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getYtId());
        }
        if (entity.getThumbnail() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getThumbnail());
        }
        statement.bindLong(7, entity.getType());
        // This bind must stay last, since it fills the WHERE placeholder that follows the seven
        // SET placeholders.
        statement.bindLong(8, entity.getId());
    }

    public CustomPlaylistUpdateAdapter(CustomPlaylistDaoImpl dao, MusicDatabase db) {
        super(db);
        this.dao = dao;
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "UPDATE OR ABORT `custom_play_list` SET `id` = ?,`name` = ?,`time` = ?,`songs` = ?,`ytId` = ?,`thumbnail` = ?,`type` = ? WHERE `id` = ?";
    }
}
