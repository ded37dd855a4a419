/*
 * Abstract base that inflates R.layout.activity_main and lazily creates a single
 * ActivityComponentManager shared by b(), generatedComponent() and onCreate. The constructor's
 * listener calls b() once the context becomes available, so the manager may already exist when
 * onCreate runs. onCreate then takes the manager's SavedStateHandleHolder and fills it with
 * default view-model extras when it reports invalid; onDestroy clears it.
 */
package app.media;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ads.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import com.music.player.ui.widget.MainActivity;
import com.tunecho.music.R;

/**
 * Base activity that holds the Hilt component manager for the main activity.
 */
public abstract class DataBindingHiltActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager<Object> {

    public DataBindingHiltActivity() {
        super(R.layout.activity_main);
        // The cast means any subclass that is not a MainActivity fails here with a
        // ClassCastException.
        addOnContextAvailableListener(new ActivityInjectionListener((MainActivity) this));
    }

    /**
     * volatile lets the unlocked null checks in b() and onCreate see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public SavedStateHandleHolder savedStateManager;

    @Override
    public final Object generatedComponent() {
        return b();
    }

    /**
     * The second null check under lock stops two threads from each creating a manager; once the
     * manager exists, the lock is skipped.
     */
    public final Object b() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application is not a GeneratedComponentManager, savedStateManager stays null, and
        // onDestroy's null check covers that case.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (componentManager == null) {
                synchronized (lock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }

            savedStateManager = componentManager.getSavedStateHandleHolder();

            if (savedStateManager.isInvalid()) {
                savedStateManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateManager != null) {
            // Drop the default creation extras once the activity is destroyed.
            savedStateManager.clear();
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
