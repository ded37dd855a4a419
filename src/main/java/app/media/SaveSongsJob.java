/*
 * Coroutine body that stores a list of SongEntity through MusicDatabase's download DAO via
 * saveSongs. invoke(scope, continuation) gets a copy from create, bound to that continuation and
 * holding the same list, and runs its invokeSuspend at once. A failed incoming result is rethrown
 * before saving, and the job finishes with Unit without ever suspending.
 */
package app.media;

import com.music.player.datum.bean.SongEntity;
import com.music.player.datum.db.MusicDatabase;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "com.music.player.ui.widget.SearchSortLayout$toSort$1$1$1",
        f = "SearchSortLayout.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SaveSongsJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List<SongEntity> songs;

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SaveSongsJob) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The call blocks the thread running the coroutine until saveSongs returns; the list is
      // passed as held, without copying.
      MusicDatabase.Companion.getDownloadDao().saveSongs(this.songs);
      return Unit.INSTANCE;
   }

   public SaveSongsJob(List<SongEntity> songs, Continuation<? super SaveSongsJob> continuation) {
      super(2, (Continuation) continuation);
      this.songs = songs;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The scope argument is ignored; only the completion continuation changes between instances.
      return (Continuation<Unit>) (Continuation) new SaveSongsJob(this.songs, (Continuation) completion);
   }
}
