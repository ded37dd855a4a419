/*
 * Supplies SQL that sets isDownload to 0 on the song_list row whose uniqueId is bound to the
 * single placeholder; the row itself stays.
 */
package app.datum.dao;

import androidx.annotation.NonNull;

import com.music.player.datum.db.MusicDatabase;

import z3.r;

public final class ClearDownloadStatement extends r {
    public ClearDownloadStatement(MusicDatabase musicDatabase) {
        super(musicDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "update song_list set isDownload = 0 where uniqueId = ?";
    }
}
