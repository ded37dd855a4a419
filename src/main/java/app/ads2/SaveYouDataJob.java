/*
 * Serializes a song list to JSON with GsonUtils.INSTANCE and stores it in
 * ConfigPreferences.INSTANCE through the setter for its category: "Trending", "Quick picks" or
 * "New releases". The constructor captures list and category, and create copies both into a fresh
 * instance on a new continuation. invoke runs that instance's invokeSuspend once with Unit without
 * suspending.
 */
package app.ads2;

import com.google.gson.Gson;
import com.music.player.datum.bean.SongEntity;
import com.music.player.power.ConfigPreferences;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KProperty;

import java.util.List;

@DebugMetadata(c = "com.music.player.power.ConfigPreferences$saveYouData$1", f = "ConfigPreferences.kt", l = {}, m = "invokeSuspend")
public final class SaveYouDataJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String category;
    public final List<SongEntity> songs;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveYouDataJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        Gson gson = GsonUtils.gson;
        // The JSON is built before the category is checked, so it is produced even when nothing
        // gets stored.
        String json = GsonUtils.INSTANCE.toJson(songs);
        String category = this.category;
        // category must not be null, since hashCode on null throws NullPointerException.
        int hashCode = category.hashCode();
        ConfigPreferences preferences;
        // Stores the list JSON under the preference that matches the category
        if (hashCode != 204486636) {
            if (hashCode != 390365279) {
                if (hashCode == 1459599685 && category.equals("Trending")) {
                    preferences = ConfigPreferences.INSTANCE;
                    preferences.getClass();
                    preferences.setDataTrending(json);
                }
            } else if (category.equals("Quick picks")) {
                preferences = ConfigPreferences.INSTANCE;
                preferences.getClass();
                preferences.setDataQuickPicks(json);
            }
        } else if (category.equals("New releases")) {
            preferences = ConfigPreferences.INSTANCE;
            preferences.getClass();
            preferences.setDataNewReleases(json);
        }

        return Unit.INSTANCE;
    }

    // Parameters come list first, category second; create passes the fields back in that order.
    public SaveYouDataJob(List<SongEntity> list, String category, Continuation<? super SaveYouDataJob> continuation) {
        super(2, (Continuation) continuation);
        this.songs = list;
        this.category = category;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveYouDataJob(songs, category, (Continuation) continuation);
    }
}
