package dagger.hilt.android.internal.managers;

import app.track.FragmentComponentBuilder;

// R8 name of the entry point of Hilt's FragmentComponentManager under the short member name that
// app.track's activity component implements.
public final class f_2 {
    private f_2() {
    }

    /** The activity component hands out the fragment component's builder (g()). */
    public interface a_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        FragmentComponentBuilder g();

        @Override
        default dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            return g();
        }
    }
}
