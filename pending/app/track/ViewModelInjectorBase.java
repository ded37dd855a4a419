package app.track;

import components.InjectorComponent;
import components.retained.RetainedComponent;

/**
 * Contract for the retained component; ActivityRetainedComponentImpl implements it.
 */
public abstract class ViewModelInjectorBase implements RetainedComponent,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        InjectorComponent {
}
