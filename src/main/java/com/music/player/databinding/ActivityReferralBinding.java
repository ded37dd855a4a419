/*
 * Declares the data-binding holder for the referral screen. It exposes banner, btn2, btn3 and
 * textView as final fields and carries one bindable variable, the ReferralViewModel in mV. Every
 * inflate overload ends in ViewDataBinding.inflateInternal for the referral layout, and bind casts
 * what the framework returns for that layout, so the framework chooses the concrete class. setV is
 * left abstract for that subclass, which stores the view model and schedules a rebind.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tunecho.music.R;
import com.youth.banner.Banner;

import viewmodel.ReferralViewModel;

public abstract class ActivityReferralBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView btn2;

  @NonNull
  public final LinearLayout btn3;

  @NonNull
  public final TextView textView;

  /**
   * Read by getV and written through the subclass's setV, which also marks the binding dirty.
   */
  @Bindable
  protected ReferralViewModel mV;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  public ActivityReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView btn2, LinearLayout btn3, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.textView = textView;
  }

  public abstract void setV(@Nullable ReferralViewModel v);

  @Nullable
  public ReferralViewModel getV() {
    return mV;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers who pass a parent still get the framework's
    // usual binding lookup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_referral, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_referral, null, false, component);
  }

  public static ActivityReferralBinding bind(@NonNull View view) {
    // Binds an already inflated referral layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferralBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReferralBinding)bind(component, view, R.layout.activity_referral);
  }
}
