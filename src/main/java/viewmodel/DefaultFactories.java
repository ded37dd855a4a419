package viewmodel;

import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

// Hilt's DefaultViewModelFactories entry points under the names the hand-written components
// (app.track) implement.
public final class DefaultFactories {
    private DefaultFactories() {
    }

    /** Hilt's InternalFactoryFactory, made from the HiltViewModel class names and the view-model component builder. */
    public static final class FactoryHolder {
        public final DefaultViewModelFactories.InternalFactoryFactory factory;

        public FactoryHolder(Set<String> keys, ViewModelComponentBuilder builder) {
            factory = DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, builder);
        }
    }

    public interface ActivityEntry extends DefaultViewModelFactories.ActivityEntryPoint {
        FactoryHolder viewModelFactoryHolder();

        @Override
        default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return viewModelFactoryHolder().factory;
        }
    }

    public interface FragmentEntry extends DefaultViewModelFactories.FragmentEntryPoint {
        FactoryHolder viewModelFactoryHolder();

        @Override
        default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return viewModelFactoryHolder().factory;
        }
    }
}
