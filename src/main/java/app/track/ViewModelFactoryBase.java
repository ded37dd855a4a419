/*
 * Abstract base that joins Hilt's view-model factory entry point with a view-model component;
 * EmptyComponent extends it.
 */
package app.track;

import components.InjectorComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class ViewModelFactoryBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent,
        InjectorComponent {
}
