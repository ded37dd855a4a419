package app.media;

import com.music.player.datum.bean.SongEntity;
import com.music.player.datum.db.MusicDatabase;

import java.util.List;

import ak.p_2;
import nj.l_2;
import nj.x_2;
import rj.d_2;
import rm.f0_2;
import sj.a_2;
import tj.e_2;
import tj.i_2;

/**
 * Saves the songs through the download DAO. invokeSuspend never returns the suspended marker, so
 * the save finishes within one call.
 */
@e_2(
        c = "com.music.player.ui.widget.SearchSortLayout$toSort$1$1$1",
        f = "SearchSortLayout.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SaveSongsJob extends i_2 implements p_2 {
   public final List<SongEntity> songs;

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each invocation builds a fresh job through create and then runs it.
      return ((SaveSongsJob) this.create((f0_2) p1, (d_2) p2)).invokeSuspend(x_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      a_2 suspended = a_2.COROUTINE_SUSPENDED;
      l_2.b(result);
      MusicDatabase.Companion.getDownloadDao().saveSongs(this.songs);
      return x_2.a;
   }

   public SaveSongsJob(List<SongEntity> songs, d_2<? super SaveSongsJob> continuation) {
      super(2, (d_2) continuation);
      this.songs = songs;
   }

   @Override
   public final d_2<x_2> create(Object value, d_2<?> completion) {
      // The new job shares this list reference; the list is not copied.
      return (d_2<x_2>) (d_2) new SaveSongsJob(this.songs, (d_2) completion);
   }
}
