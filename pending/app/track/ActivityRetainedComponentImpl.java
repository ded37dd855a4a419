package app.track;

import dagger.hilt.android.lifecycle.RetainedLifecycle;
import providers.InstanceProvider;
import providers.LazyProviders;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ActivityRetainedComponentImpl extends ViewModelInjectorBase {

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl self = this;

    public InstanceProvider<RetainedLifecycle> viewModelStoreProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Wrapped by LazyProviders.cached; b() reads the lifecycle through this provider.
        viewModelStoreProvider = LazyProviders.cached(new ViewModelStoreFactory<RetainedLifecycle>());
    }

    public static final class ViewModelStoreFactory<T> implements InstanceProvider<T> {
        @Override
        public T get() {
            // Unchecked cast: T must be RetainedLifecycle or a supertype, or callers get a
            // ClassCastException.
            return (T) new RetainedLifecycleImpl();
        }
    }

    @Override
    public ActivityComponentBuilder a() {
        // A new builder on every call, tied to this retained component through self.
        return new ActivityComponentBuilder(singletonComponent, self);
    }

    @Override
    public RetainedLifecycle b() {
        return viewModelStoreProvider.get();
    }
}
