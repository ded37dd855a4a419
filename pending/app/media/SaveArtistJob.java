package app.media;

import com.music.player.datum.bean.ArtistEntity;
import com.music.player.datum.db.MusicDatabase;

import ak.p_2;
import nj.l_2;
import nj.x_2;
import rj.d_2;
import rm.f0_2;
import sj.a_2;
import tj.e_2;
import tj.i_2;

/**
 * Stores one artist through the cache DAO. The save finishes in a single invokeSuspend call, with
 * no suspension in between.
 */
@e_2(
        c = "com.music.player.ui.widget.QuickSearchDialog$artistEntityAdapter$1$3$1",
        f = "QuickSearchDialog.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SaveArtistJob extends i_2 implements p_2 {
    public final ArtistEntity artist;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A new job comes from create on every invoke, so the stored artist is reused.
        return ((SaveArtistJob) this.create((f0_2) p1, (d_2) p2)).invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        l_2.b(result);
        MusicDatabase.Companion.getCacheDao().saveArtist(this.artist);
        return x_2.a;
    }

    public SaveArtistJob(ArtistEntity artist, d_2<? super SaveArtistJob> continuation) {
        super(2, (d_2) continuation);
        this.artist = artist;
    }

    @Override
    public final d_2<x_2> create(Object value, d_2<?> completion) {
        return (d_2<x_2>) (d_2) new SaveArtistJob(this.artist, (d_2) completion);
    }
}
