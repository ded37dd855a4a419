/*
 * Connects the tracks screen, a search fragment built from its host activity, to Hilt. The
 * component manager is created lazily, and the context and layout inflater are wrapped in a Hilt
 * context. The first attach injects the fragment by passing it to
 * TracksFragmentCallback.handleTracks, and later attaches skip this because of the injected flag.
 * Reattaching to another activity fails the precondition in the activity overload of onAttach.
 */
package com.music.player.ui.frag;

import app.ads.AdBaseActivity;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import app.ui.handlers.TracksFragmentCallback;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TracksFragment<T extends ViewDataBinding> extends AbsSearchFragment<T> implements GeneratedComponentManager<Object> {
  public FragmentContextWrapper componentContext;

  public boolean isContextInjected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * The host activity is passed straight to AbsSearchFragment.
   */
  public Hilt_TracksFragment(AdBaseActivity host) {
    super(host);
  }

  @Override
  public final Object generatedComponent() {
    // Checked again inside the lock so that two racing threads create only one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      // super.getContext() is used so this class's own getContext override is not entered again.
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // No flags module turns Hilt's getContext fix off, so it stays on.
      isContextInjected = false;
    }
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Returns null while the fragment is not attached, rather than wrapping a null context.
    if (super.getContext() == null && !isContextInjected) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the wrapper, so Hilt lookups from them reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The flag is set before the callback, so another onAttach during the same attach does not
    // inject again.
    if (!injected) {
      injected = true;
      ((TracksFragmentCallback) generatedComponent()).handleTracks((TracksFragment) this);
    }
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    Context baseContext = componentContext;
    boolean checkA;
    if (baseContext != null) {
      // Unwrap down to the hosting activity
      while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity)) {
        baseContext = ((ContextWrapper) baseContext).getBaseContext();
      }
      checkA = baseContext == activity;
    } else {
      checkA = true;
    }
    // Holds only when the unwrapped activity is the one now passed in, or when no wrapper existed
    // yet.
    Preconditions.checkState(
        checkA,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((TracksFragmentCallback) generatedComponent()).handleTracks((TracksFragment) this);
    }
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // No Hilt view models here, so the fragment's own factory serves.
    return super.getDefaultViewModelProviderFactory();
  }
}
