/*
 * Publishes a finished local file search into LocalFileSearchManager.INSTANCE: the searching flag
 * is cleared, then the song list and two SpannableString-keyed section maps are set. The
 * constructor captures the list and both maps, and create hands them to a fresh instance on a new
 * continuation. invoke runs that instance's invokeSuspend once with Unit, which never suspends.
 */
package app.ads2;

import android.text.SpannableString;

import com.music.player.datum.bean.SongEntity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;

@DebugMetadata(c = "com.music.player.power.LocalFileSearchManager$assembleData$2", f = "LocalFileSearchManager.kt", l = {}, m = "invokeSuspend")
public final class LocalDataAssembler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ArrayList<SongEntity> songs;
    public final SortedMap<SpannableString, List<SongEntity>> sectionsByArtist;
    public final SortedMap<SpannableString, List<SongEntity>> sectionsByTitle;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LocalDataAssembler) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Publishes the assembled search results and ends the searching state
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any value is set, so a failed run publishes nothing
        // and the searching flag stays as it was.
        ResultKt.throwOnFailure(result);

        LocalFileSearchManager.INSTANCE.getClass();
        // The four setValue calls run in this order: flag first, then songs, then the two maps.
        LocalFileSearchManager.INSTANCE.isSearching().setValue(Boolean.FALSE);
        LocalFileSearchManager.INSTANCE.getClass();
        LocalFileSearchManager.INSTANCE.getSongs().setValue(songs);
        LocalFileSearchManager.INSTANCE.getClass();
        LocalFileSearchManager.INSTANCE.getSongsByArtist().setValue(sectionsByTitle);
        LocalFileSearchManager.INSTANCE.getClass();
        LocalFileSearchManager.INSTANCE.getSongsByAlbum().setValue(sectionsByArtist);

        return Unit.INSTANCE;
    }

    // Arguments come as list, then the map kept in sectionsByTitle, then the map kept in
    // sectionsByArtist; create must keep this order so each map stays in its own field.
    public LocalDataAssembler(ArrayList<SongEntity> songs, SortedMap<SpannableString, List<SongEntity>> sectionsByTitle,
            SortedMap<SpannableString, List<SongEntity>> sectionsByArtist, Continuation<? super LocalDataAssembler> continuation) {
        super(2, (Continuation) continuation);
        this.songs = songs;
        this.sectionsByTitle = sectionsByTitle;
        this.sectionsByArtist = sectionsByArtist;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The maps are read into locals and passed title map first, matching the constructor, so
        // the copy holds the same three references.
        SortedMap<SpannableString, List<SongEntity>> sectionsByArtist = this.sectionsByArtist;
        SortedMap<SpannableString, List<SongEntity>> sectionsByTitle = this.sectionsByTitle;
        return (Continuation<Unit>) (Continuation) new LocalDataAssembler(this.songs, sectionsByTitle, sectionsByArtist, (Continuation) continuation);
    }
}
