/*
 * Coroutine body that inserts one ArtistEntity through MusicDatabase's cache DAO. invoke(scope,
 * continuation) asks create for a new instance bound to that continuation and holding the same
 * artist, then runs its invokeSuspend with Unit. invokeSuspend rethrows a failed result, performs
 * the insert and returns Unit without suspending.
 */
package app.media;

import com.music.player.datum.bean.ArtistEntity;
import com.music.player.datum.db.MusicDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "com.music.player.ui.widget.QuickSearchDialog$artistEntityAdapter$1$3$1",
        f = "QuickSearchDialog.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SaveArtistJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArtistEntity artist;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create ignores its first argument, so the scope has no effect on the work.
        return ((SaveArtistJob) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // This is a plain call with no continuation, so it runs to completion on whatever thread
        // executes this job.
        MusicDatabase.Companion.getCacheDao().insert(this.artist);
        return Unit.INSTANCE;
    }

    public SaveArtistJob(ArtistEntity artist, Continuation<? super SaveArtistJob> continuation) {
        super(2, (Continuation) continuation);
        this.artist = artist;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy shares the same artist reference; only the completion continuation differs.
        return (Continuation<Unit>) (Continuation) new SaveArtistJob(this.artist, (Continuation) completion);
    }
}
