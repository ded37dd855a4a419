/*
 * Declares the artist store: single and list inserts, delete, a full list, lookup by string id,
 * and an observable stream.
 */
package app.datum.dao;

import androidx.lifecycle.LiveData;

import com.music.player.datum.bean.ArtistEntity;

import java.util.ArrayList;
import java.util.List;

public interface ArtistDao {
    void insert(ArtistEntity artist);

    void delete(ArtistEntity artist);

    ArrayList<ArtistEntity> getAll();

    ArtistEntity getById(String id);

    LiveData observeAll();

    void insertAll(List<ArtistEntity> artists);
}
