package app.media;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ads.BaseBindingActivity;

import com.music.player.ui.widget.MainActivity;
import com.tunecho.music.R;

/**
 * Base activity that holds the Hilt component manager for the main activity.
 */
public abstract class DataBindingHiltActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements fi.b_2 {

    public DataBindingHiltActivity() {
        super(R.layout.activity_main);
        // Registered in the constructor so injection happens when the context becomes available,
        // before onCreate runs.
        addOnContextAvailableListener(new ActivityInjectionListener((MainActivity) this));
    }

    /**
     * Volatile so the unlocked null check in b() never sees a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock = new Object();
    public dagger.hilt.android.internal.managers.g_2 savedStateManager;

    @Override
    public final Object b() {
        // Double-checked locking creates one manager even if several threads call this first.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.b();
    }

    public boolean injected = false;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved-state setup only happens when the application holds a component. Otherwise
        // savedStateManager stays null, which onDestroy checks.
        if (getApplication() instanceof fi.b_2) {
            if (componentManager == null) {
                synchronized (lock) {
                    if (componentManager == null) {
                        componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                    }
                }
            }

            savedStateManager = componentManager.c();

            // Fills the extras only if they are unset; an existing value is left unchanged.
            if (savedStateManager.a == null) {
                savedStateManager.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the saved-state setup.
        if (savedStateManager != null) {
            // Drop the default creation extras once the activity is destroyed.
            savedStateManager.a = null;
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return di.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

}
