/*
 * Supplies an INSERT OR REPLACE into artist_list and binds positions 1 to 4 from an ArtistEntity's
 * id, title, thumbnail and time, in the query's column order.
 */
package app.datum.dao;

import androidx.annotation.NonNull;

import com.music.player.datum.bean.ArtistEntity;
import com.music.player.datum.db.MusicDatabase;

import d4.f_2;
import z3.h_2;

public final class ArtistInsertionAdapter extends h_2 {
    public ArtistInsertionAdapter(MusicDatabase musicDatabase) {
        super(musicDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // With OR REPLACE, SQLite removes any existing row that the new one would clash with on a
        // uniqueness constraint, so such a clash never fails the insert.
        return "INSERT OR REPLACE INTO `artist_list` (`id`,`title`,`thumbnail`,`time`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull f_2 sqliteStatement, @NonNull Object object) {
        ArtistEntity artistEntity = (ArtistEntity) object;
        if (artistEntity.getId() == null) {
            sqliteStatement.B0(1);
        } else {
            sqliteStatement.e0(1, artistEntity.getId());
        }
        if (artistEntity.getTitle() == null) {
            sqliteStatement.B0(2);
        } else {
            sqliteStatement.e0(2, artistEntity.getTitle());
        }
        if (artistEntity.getThumbnail() == null) {
            sqliteStatement.B0(3);
        } else {
            sqliteStatement.e0(3, artistEntity.getThumbnail());
        }
        // time is bound with p0 and no null check, while each of the three strings chooses B0 when
        // null and e0 otherwise.
        sqliteStatement.p0(4, artistEntity.getTime());
    }
}
