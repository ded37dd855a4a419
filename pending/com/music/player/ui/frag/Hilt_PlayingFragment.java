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
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.h0_2;
import app.work.m0_2;

public abstract class Hilt_PlayingFragment<T extends ViewDataBinding> extends BaseFragment<T> implements fi.b_2 {
  public FragmentContextWrapper componentContext;

  public boolean isContextInjected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_PlayingFragment() {
    super(R.layout.fragment_playing);
  }

  @Override
  public final Object b() {
    // Double-checked locking: volatile makes a manager built by one thread visible to others, so
    // it is created only once.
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
    // Built once; later calls keep the first wrapper and flag, even if the fragment reattaches.
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      isContextInjected = bi.a_2.a(super.getContext());
    }
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Returns null only when there is no base context and the flag is false. Otherwise the wrapper
    // is returned, built if needed, even after detach.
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
    // Views inflated here get a context wrapper that carries this fragment.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Both onAttach overloads can run, so this flag limits the handler call to once per instance.
    if (!injected) {
      injected = true;
      ((PlayingFragmentCallback) b()).handlePlaying((PlayingFragment) this);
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
      // False only when the existing wrapper unwraps to an activity other than the one now
      // attaching.
      checkA = baseContext == activity;
    } else {
      checkA = true;
    }
    m0_2.n(
        checkA,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((PlayingFragmentCallback) b()).handlePlaying((PlayingFragment) this);
    }
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
    di.a_2.c_2 factoryFactory = ((di.a_2.b_2) h0_2.v(di.a_2.b_2.class, this)).a();
    Objects.requireNonNull(delegateFactory);
    ci.a_2 componentBuilder = factoryFactory.b;
    Set<String> keys = factoryFactory.a;
    return new di.b_2(keys, delegateFactory, componentBuilder);
  }
}
