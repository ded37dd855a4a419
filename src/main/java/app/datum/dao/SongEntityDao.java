/*
 * Declares song storage operations: batch and single insert, clearing, a lookup taking a uniqueId
 * and a full listing. The two default methods only forward to findByUniqueId.
 */
package app.datum.dao;

import com.music.player.datum.bean.SongEntity;

import java.util.ArrayList;
import java.util.List;

public interface SongEntityDao {

    void insertAll(List<SongEntity> list);

    void insert(SongEntity songEntity);

    void clear();

    SongEntity findByUniqueId(String uniqueId);

    /**
     * The list is returned as a raw ArrayList, so callers cast its elements themselves.
     */
    ArrayList getAll();

    // Other names the callers use for findByUniqueId.
    default SongEntity getById(String uniqueId) {
        return findByUniqueId(uniqueId);
    }

    default SongEntity findById(String uniqueId) {
        return findByUniqueId(uniqueId);
    }
}
