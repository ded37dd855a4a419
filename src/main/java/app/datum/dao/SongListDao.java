/*
 * Declares the song_list operations: bulk and single inserts, lookups by uniqueId or path, liked
 * and downloaded queries, LiveData streams, and count-returning delete and update. The default
 * methods at the end only forward to these.
 */
package app.datum.dao;

import com.music.player.datum.bean.SongEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 歌曲列表数据访问对象
 */
public interface SongListDao {
    void insertAll(List<SongEntity> songs);

    void insert(SongEntity song);

    void deleteByUniqueId(String uniqueId);

    ArrayList<SongEntity> getAllSongsList();

    androidx.lifecycle.LiveData<List<SongEntity>> observeAllSongs();

    ArrayList getLikedSongs();

    ArrayList getDownloadedSongs();

    androidx.lifecycle.LiveData<List<SongEntity>> observeSongList();

    SongEntity getSongByUniqueId(String songUniqueId);

    androidx.lifecycle.LiveData observeSongByUniqueId(String songUniqueId);

    SongEntity getSongByPath(String path);

    long upsert(SongEntity song);

    long insertAndGetId(SongEntity song);

    int delete(SongEntity song);

    int update(SongEntity song);

    // Other names the callers use for the methods above.
    default androidx.lifecycle.LiveData<List<SongEntity>> liked() {
        // Forwards straight to observeAllSongs, so it emits exactly what that stream emits.
        return observeAllSongs();
    }

    default SongEntity getById(String songUniqueId) {
        // getById and findById both forward here, so the two behave identically, including for an
        // id that matches no row.
        return getSongByUniqueId(songUniqueId);
    }

    default SongEntity findById(String songUniqueId) {
        return getSongByUniqueId(songUniqueId);
    }

    default void saveSongs(List<SongEntity> songs) {
        // Adds no logic of its own, so it inherits whatever insertAll does with an empty or null
        // list.
        insertAll(songs);
    }
}
