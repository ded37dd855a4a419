package app.track;

import components.InjectorComponent;
import viewmodel.ViewModelFactories;

/**
 * View model map contract; EmptyComponent is the implementation here.
 */
public abstract class ViewModelFactoryBase implements ViewModelFactories.MapEntry,
        InjectorComponent {
}
