/*
 * Reads every artist row from the artist log DAO of MusicDatabase and turns each into an
 * ArtistDataLogging. It orders them with CollectionsUtils.sortedWith and
 * RecentPlayTracker.artistLog, then keeps one entry per name. invoke and create each build a fresh
 * instance on the caller's continuation, and invokeSuspend returns the list in one step without
 * suspending.
 */
package app.ads2;

import com.music.player.datum.bean.ArtistDataLogging;
import com.music.player.datum.bean.ArtistEntity;
import com.music.player.datum.db.MusicDatabase;

import kotlin.collections.CollectionsKt;
import collections.CollectionsUtils;
import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@DebugMetadata(c = "com.music.player.power.DataLogging$getArtists$2", f = "DataLogging.kt", l = {}, m = "invokeSuspend")
public final class ArtistListLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; only the continuation is kept for the new instance.
        return new ArtistListLoader((Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Lazy databaseLazy = MusicDatabase.instanceLazy;
        Iterable data = MusicDatabase.Companion.artistLogDao().getArtists();
        // Presized to the row count when the DAO result is a collection, otherwise to 10.
        ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
        for (ArtistEntity entity : (Iterable<ArtistEntity>) data) {
            String name = entity.getTitle();
            String thumbnail = entity.getThumbnail();
            // An id that is null or not a decimal number, such as "abc", leaves this at 0 instead
            // of failing the load; the raw id string is passed along too.
            long album = 0L;
            try {
                String str = entity.getId();
                album = Long.parseLong(str);
            } catch (Exception e) {
            }
            String artistId = entity.getId();
            ArtistDataLogging dataLogging = new ArtistDataLogging(name, thumbnail, album, artistId);
            collection.add(dataLogging);
        }
        // Ordering comes before the name filter, so it decides which of two same-named artists
        // survives.
        ArrayList result = CollectionsUtils.sortedWith(RecentPlayTracker.artistLog, collection);
        // Keep only the first entry for each artist name
        ArrayList distinct = new ArrayList();
        Set set = new HashSet();
        for (Object element : result) {
            ArtistDataLogging it = (ArtistDataLogging) element;
            String name = it.getName();
            // For names A, B, A the second A fails add and is dropped; a null name is kept once
            // like any other value.
            if (set.add(name)) {
                distinct.add(element);
            }
        }
        return new ArrayList(distinct);
    }

    public ArtistListLoader(Continuation<? super ArtistListLoader> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ArtistListLoader((Continuation) continuation);
    }
}
