/*
 * Connects the playing screen to Hilt: the fragment is laid out with fragment_playing through
 * BaseFragment, and both it and its inflater get a Hilt context wrapper. On first attach it is
 * injected by passing it to PlayingFragmentCallback.handlePlaying. The component manager is
 * created lazily under componentLock. initContextWrapper builds the wrapper, and the injected flag
 * keeps the two onAttach overloads from injecting twice.
 */
package com.music.player.ui.frag;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import com.music.player.abstractclass.BaseFragment;
import com.tunecho.music.R;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import app.ui.handlers.PlayingFragmentCallback;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PlayingFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
  public FragmentContextWrapper componentContext;

  public boolean isContextInjected;

  /**
   * Volatile so the double-checked creation in generatedComponent gives other threads a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_PlayingFragment() {
    super(R.layout.fragment_playing);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * The wrapper is built only once, so it stays tied to the first host context.
   */
  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // No flags module turns Hilt's getContext fix off, so it stays on.
      isContextInjected = false;
    }
  }

  /** The fragment's binding under the name the playing screen reads it by. */
  public final T getBinding() {
    return getBd();
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Before attachment the base context is null, and with isContextInjected false this returns
    // null instead of a wrapper.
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
    // Views inflated by this fragment get the Hilt-aware wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Both onAttach overloads can run for one attach, and the flag makes injection happen just
    // once.
    if (!injected) {
      injected = true;
      ((PlayingFragmentCallback) generatedComponent()).handlePlaying((PlayingFragment) this);
    }
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Before the first attach there is no wrapper, so the check passes.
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
    // Throws IllegalStateException when the fragment is attached to a different activity from the
    // one its wrapper was built on.
    Preconditions.checkState(
        checkA,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((PlayingFragmentCallback) generatedComponent()).handlePlaying((PlayingFragment) this);
    }
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // No Hilt view models here, so the fragment's own factory serves.
    return super.getDefaultViewModelProviderFactory();
  }
}
