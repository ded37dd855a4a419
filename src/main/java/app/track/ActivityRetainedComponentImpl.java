/*
 * Component that survives activity recreation. It owns a cached provider of the retained lifecycle
 * object and creates activity component builders that carry the singleton component and this one.
 */
package app.track;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import providers.InstanceProvider;
import providers.LazyProviders;

public final class ActivityRetainedComponentImpl extends ViewModelInjectorBase {

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl self = this;

    public InstanceProvider<ActivityRetainedLifecycle> viewModelStoreProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Built in the constructor, so each retained component has its own provider instance.
        viewModelStoreProvider = LazyProviders.cached(new ViewModelStoreFactory<ActivityRetainedLifecycle>());
    }

    /**
     * Creates a new RetainedLifecycleImpl on every get(); any reuse comes from the caching wrapper
     * around it.
     */
    public static final class ViewModelStoreFactory<T> implements InstanceProvider<T> {
        @Override
        public T get() {
            // Unchecked cast: T must be ActivityRetainedLifecycle or a supertype, or callers get a
            // ClassCastException.
            return (T) new RetainedLifecycleImpl();
        }
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(singletonComponent, self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Hilt reads the retained lifecycle through this entry point; repeated calls go through
        // the cached provider.
        return viewModelStoreProvider.get();
    }
}
