package app.ads2;

import android.text.SpannableString;

import com.music.player.datum.bean.SongEntity;

import concurrency.CoroutineScope;
import continuation.Continuation2;
import core.Result;
import core.Unit;
import coroutines.DebugMetadata;
import coroutines.SuspendLambda;
import functions.BinaryLambda;
import intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;

@DebugMetadata(c = "com.music.player.power.LocalFileSearchManager$assembleData$2", f = "LocalFileSearchManager.kt", l = {}, m = "invokeSuspend")
public final class LocalDataAssembler extends SuspendLambda implements BinaryLambda {

    public final ArrayList<SongEntity> songs;
    public final SortedMap<SpannableString, List<SongEntity>> sectionsByArtist;
    public final SortedMap<SpannableString, List<SongEntity>> sectionsByTitle;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy through create and runs it once. The body has no suspension point,
        // so publishing happens inside this call.
        return ((LocalDataAssembler) (Object) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Publishes the assembled search results and ends the searching state
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Result.throwOnFailure(result);

        LocalFileSearchManager.INSTANCE.getClass();
        // The flag is cleared before the results are set. An observer reacting to the flag may
        // still see the previous songs and maps.
        LocalFileSearchManager.isSearching.setValue(Boolean.FALSE);
        LocalFileSearchManager.INSTANCE.getClass();
        // The list and maps are published as given, not copied. Later changes by the caller show
        // through to observers.
        LocalFileSearchManager.songs.setValue(songs);
        LocalFileSearchManager.INSTANCE.getClass();
        LocalFileSearchManager.songsByArtist.setValue(sectionsByTitle);
        LocalFileSearchManager.INSTANCE.getClass();
        LocalFileSearchManager.songsByAlbum.setValue(sectionsByArtist);

        return Unit.INSTANCE;
    }

    public LocalDataAssembler(ArrayList<SongEntity> songs, SortedMap<SpannableString, List<SongEntity>> sectionsByTitle,
            SortedMap<SpannableString, List<SongEntity>> sectionsByArtist, Continuation2<? super LocalDataAssembler> continuation) {
        super(2, (Continuation2) continuation);
        this.songs = songs;
        this.sectionsByTitle = sectionsByTitle;
        this.sectionsByArtist = sectionsByArtist;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> continuation) {
        SortedMap<SpannableString, List<SongEntity>> sectionsByArtist = this.sectionsByArtist;
        SortedMap<SpannableString, List<SongEntity>> sectionsByTitle = this.sectionsByTitle;
        // Passes the title map before the artist map to match the constructor's parameter order.
        // Swapping them would swap the two published maps.
        return (Continuation2<Unit>) (Continuation2) new LocalDataAssembler(this.songs, sectionsByTitle, sectionsByArtist, (Continuation2) continuation);
    }
}
