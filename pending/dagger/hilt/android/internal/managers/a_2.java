package dagger.hilt.android.internal.managers;

import app.track.ActivityComponentBuilder;

// R8 name of the entry point of Hilt's ActivityComponentManager under the short member name that
// app.track's retained component implements.
public final class a_2 {
    private a_2() {
    }

    /** The retained component hands out the activity component's builder (a()). */
    public interface a_3 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        ActivityComponentBuilder a();

        @Override
        default dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            return a();
        }
    }
}
