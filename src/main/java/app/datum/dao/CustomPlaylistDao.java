/*
 * Declares playlist storage: an insert returning a long, update, delete and bulk insert, a lookup
 * by name, and LiveData streams from query and by key, name or type.
 */
package app.datum.dao;

import androidx.lifecycle.LiveData;

import com.music.player.datum.bean.CustomPlaylist;

import java.util.List;

public interface CustomPlaylistDao {

    long insert(CustomPlaylist playlist);

    void update(CustomPlaylist playlist);

    void delete(CustomPlaylist playlist);

    void insertAll(List<CustomPlaylist> songEntities);

    LiveData query();

    CustomPlaylist getByName(String name);

    LiveData observeByKey(String key);

    LiveData observeByName(String name);

    LiveData observeByType(int type);
}
