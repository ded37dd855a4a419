/*
 * Saves a list of SongEntity with the download DAO's saveSongs inside a coroutine. invoke calls
 * create to obtain an instance tied to the supplied continuation and the same list, then invokes
 * invokeSuspend directly with Unit. invokeSuspend throws if handed a failure result, otherwise
 * saves and returns Unit, with no suspension point.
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
   c = "com.music.player.ui.widget.SearchSortLayout$toSort$3$2",
   f = "SearchSortLayout.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveSongsThirdJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List<SongEntity> songs;

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SaveSongsThirdJob) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // This is an ordinary synchronous call, so whichever dispatcher launches this job decides
      // the thread that does the write.
      MusicDatabase.Companion.getDownloadDao().saveSongs(this.songs);
      return Unit.INSTANCE;
   }

   public SaveSongsThirdJob(List<SongEntity> songs, Continuation<? super SaveSongsThirdJob> continuation) {
      super(2, (Continuation) continuation);
      this.songs = songs;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Every copy references the same list object, so changes made to the list after launch are
      // visible to the save.
      return (Continuation<Unit>) (Continuation) new SaveSongsThirdJob(this.songs, (Continuation) completion);
   }
}
