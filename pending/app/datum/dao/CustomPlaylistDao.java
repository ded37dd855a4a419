package app.datum.dao;

import androidx.room.g_2;

import com.music.player.datum.bean.CustomPlaylist;

import java.util.List;

/**
 * getByName returns one playlist directly; query and the observe methods return g_2.
 */
public interface CustomPlaylistDao {

    long insert(CustomPlaylist playlist);

    void update(CustomPlaylist playlist);

    void delete(CustomPlaylist playlist);

    void insertAll(List<CustomPlaylist> songEntities);

    g_2 query();

    CustomPlaylist getByName(String name);

    g_2 observeByKey(String key);

    g_2 observeByName(String name);

    g_2 observeByType(int type);
}
