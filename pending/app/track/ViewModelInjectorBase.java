package app.track;

import components.InjectorComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Contract for the retained component; ActivityRetainedComponentImpl implements it.
 */
public abstract class ViewModelInjectorBase implements ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        InjectorComponent {
}
