package androidx.work;

import app.track.ActivityRetainedComponentImpl;
import app.track.EmptyComponent;
import app.track.SingletonComponentImpl;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import androidx.lifecycle.SavedStateHandle;

// R8 name (merged into androidx.work) of the app's builder of the Hilt view-model component; the
// app has no Hilt view models, so the component it builds has empty view-model maps.
public final class w_2 implements ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public w_2(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public w_2 savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public w_2 viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public EmptyComponent build() {
        return new EmptyComponent();
    }
}
