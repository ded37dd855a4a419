package app.ads2;

import com.google.gson.Gson;
import com.music.player.datum.bean.SongEntity;
import com.music.player.power.ConfigPreferences;

import concurrency.CoroutineScope;
import continuation.Continuation2;
import core.Result;
import core.Unit;
import coroutines.DebugMetadata;
import coroutines.SuspendLambda;
import functions.BinaryLambda;
import intrinsics.CoroutineSingletons;
import reflect.KProperty;

import java.util.List;

@DebugMetadata(c = "com.music.player.power.ConfigPreferences$saveYouData$1", f = "ConfigPreferences.kt", l = {}, m = "invokeSuspend")
public final class SaveYouDataJob extends SuspendLambda implements BinaryLambda {

    public final String category;
    public final List<SongEntity> songs;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveYouDataJob) (Object) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Result.throwOnFailure(result);

        Gson gson = GsonUtils.gson;
        // The whole list is serialised before the category is checked, even when the category
        // matches none of the three names.
        String json = GsonUtils.toJson(songs);
        String category = this.category;
        // Switches on the string hash first, then equals() confirms the match, because different
        // strings can share a hash. Any other category stores nothing and still returns Unit.
        int hashCode = category.hashCode();
        ConfigPreferences preferences;
        // Stores the list JSON under the preference that matches the category
        if (hashCode != 204486636) {
            if (hashCode != 390365279) {
                if (hashCode == 1459599685 && category.equals("Trending")) {
                    preferences = ConfigPreferences.INSTANCE;
                    preferences.getClass();
                    // Each index must stay aligned with its delegate's position in
                    // delegatedProperties: 145 for trending, 146 for quick picks, 147 for new
                    // releases.
                    KProperty<Object> property = ConfigPreferences.delegatedProperties[145];
                    ConfigPreferences.dataTrending.setValue(preferences, property, json);
                }
            } else if (category.equals("Quick picks")) {
                preferences = ConfigPreferences.INSTANCE;
                preferences.getClass();
                KProperty<Object> property = ConfigPreferences.delegatedProperties[146];
                ConfigPreferences.dataQuickPicks.setValue(preferences, property, json);
            }
        } else if (category.equals("New releases")) {
            preferences = ConfigPreferences.INSTANCE;
            preferences.getClass();
            KProperty<Object> property = ConfigPreferences.delegatedProperties[147];
            ConfigPreferences.dataNewReleases.setValue(preferences, property, json);
        }

        return Unit.INSTANCE;
    }

    public SaveYouDataJob(List<SongEntity> list, String category, Continuation2<? super SaveYouDataJob> continuation) {
        super(2, (Continuation2) continuation);
        this.songs = list;
        this.category = category;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> continuation) {
        // Every invocation gets a new job holding the same list and category references.
        return (Continuation2<Unit>) (Continuation2) new SaveYouDataJob(songs, category, (Continuation2) continuation);
    }
}
