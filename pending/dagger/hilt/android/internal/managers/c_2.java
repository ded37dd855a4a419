package dagger.hilt.android.internal.managers;

import app.track.ServiceContextBuilder;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

// R8 name of the entry points of Hilt's ActivityRetainedComponentManager under the short member
// names that app.track's hand-written components implement.
public final class c_2 {
    private c_2() {
    }

    /** The singleton component hands out the retained component's builder (e()). */
    public interface a_2 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
        ServiceContextBuilder e();

        @Override
        default ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return e();
        }
    }

    /** The retained component hands out its lifecycle (b()). */
    public interface c_3 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
        RetainedLifecycle b();

        @Override
        default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) b();
        }
    }
}
