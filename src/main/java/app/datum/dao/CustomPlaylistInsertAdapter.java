/*
 * Binds a CustomPlaylist to the INSERT OR REPLACE statement from createQuery, one parameter per
 * column in the listed order. The songs list is stored as a single string joined with "%^&&",
 * which the read Callables hand to FlowUtils.splitToList. The DAO reference is kept only to reach
 * its converter.
 */
package app.datum.dao;

import androidx.annotation.NonNull;

import com.music.player.datum.bean.CustomPlaylist;
import com.music.player.datum.db.MusicDatabase;

import cf.FlowUtils;
import d4.SqliteStatementWrapper;
import z3.EntityInsertionAdapter;

import java.util.ArrayList;

public final class CustomPlaylistInsertAdapter extends EntityInsertionAdapter {
    public final CustomPlaylistDaoImpl dao;

    @Override
    public final void bind(@NonNull SqliteStatementWrapper statement, @NonNull Object o) {
        CustomPlaylist entity = (CustomPlaylist) o;
        // The nullif in the SQL writes an id of 0 as NULL. Any other id is written as given, and
        // OR REPLACE then overwrites a row holding that key.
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
        // For example, ["a","b"] becomes "a%^&&b". An empty list joins to an empty string rather
        // than NULL, while a null list binds NULL.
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
        // type fills parameter 7, the last of the seven placeholders.
        statement.bindLong(7, entity.getType());
    }

    public CustomPlaylistInsertAdapter(CustomPlaylistDaoImpl dao, MusicDatabase db) {
        super(db);
        this.dao = dao;
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `custom_play_list` (`id`,`name`,`time`,`songs`,`ytId`,`thumbnail`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
