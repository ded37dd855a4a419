package viewmodel;

import java.util.Map;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

// Hilt's HiltViewModelFactory entry point under the names the hand-written view-model component
// (app.track.EmptyComponent) implements.
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public interface MapEntry extends HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent {
        Map<String, javax.inject.Provider<ViewModel>> viewModelMap();

        Map<String, Object> assistedViewModelMap();

        @Override
        default Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            return viewModelMap();
        }

        @Override
        default Map<String, Object> getHiltViewModelAssistedMap() {
            return assistedViewModelMap();
        }
    }
}
