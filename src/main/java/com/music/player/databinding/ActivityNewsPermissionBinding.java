/*
 * Binds the views of the activity_news_permission layout to typed fields, so callers reach them
 * without repeated lookups. A caller either uses an inflate overload, which inflates the layout
 * and hands its root to bind, or calls bind on a view that is already inflated. bind checks
 * thirteen required ids in a fixed order and builds the binding only when every one gives a
 * non-null view. The first miss ends the lookup and throws with that id's resource name. The root
 * itself must be a ConstraintLayout, and it also serves as the main field.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.music.player.ui.widget.NavBackBar;
import com.tunecho.music.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ActivityNewsPermissionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as the public main
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alarmButton;

  @NonNull
  public final ConstraintLayout alarmLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NavBackBar navBackBar4;

  @NonNull
  public final TextView notificationButton;

  @NonNull
  public final ConstraintLayout notificationLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvContent;

  private ActivityNewsPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alarmButton, @NonNull ConstraintLayout alarmLayout,
      @NonNull Guideline guideline, @NonNull ConstraintLayout main, @NonNull NavBackBar navBackBar4,
      @NonNull TextView notificationButton, @NonNull ConstraintLayout notificationLayout,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView25,
      @NonNull TextView textView3, @NonNull TextView textView35, @NonNull TextView textView4,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.alarmButton = alarmButton;
    this.alarmLayout = alarmLayout;
    this.guideline = guideline;
    this.main = main;
    this.navBackBar4 = navBackBar4;
    this.notificationButton = notificationButton;
    this.notificationLayout = notificationLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView25 = textView25;
    this.textView3 = textView3;
    this.textView35 = textView35;
    this.textView4 = textView4;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityNewsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so root stays the layout's own
    // root view and can be passed to bind. A true attachToParent needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_news_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsPermissionBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    // Each null result below breaks out of this labeled block, which skips the constructor and
    // falls through to the throw.
    missingId: {
      id = R.id.alarm_button;
      TextView alarmButton = (TextView) ViewBindings.a(id, rootView);
      if (alarmButton == null) {
        break missingId;
      }

      id = R.id.alarm_layout;
      ConstraintLayout alarmLayout = (ConstraintLayout) ViewBindings.a(id, rootView);
      if (alarmLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.a(id, rootView);
      if (guideline == null) {
        break missingId;
      }

      // main needs no lookup because it is the root view cast to ConstraintLayout. A root of
      // another type fails here with ClassCastException instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.navBackBar4;
      NavBackBar navBackBar4 = (NavBackBar) ViewBindings.a(id, rootView);
      if (navBackBar4 == null) {
        break missingId;
      }

      id = R.id.notification_button;
      TextView notificationButton = (TextView) ViewBindings.a(id, rootView);
      if (notificationButton == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      ConstraintLayout notificationLayout = (ConstraintLayout) ViewBindings.a(id, rootView);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.a(id, rootView);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.a(id, rootView);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = (TextView) ViewBindings.a(id, rootView);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.a(id, rootView);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = (TextView) ViewBindings.a(id, rootView);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.a(id, rootView);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.a(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups gave non-null views. The root is passed twice, once
      // as rootView and once as main.
      return new ActivityNewsPermissionBinding((ConstraintLayout) rootView, alarmButton,
          alarmLayout, guideline, main, navBackBar4, notificationButton, notificationLayout,
          textView1, textView2, textView25, textView3, textView35, textView4, tvContent);
    }
    // For example, if the lookup for R.id.guideline returns null, id still holds that value, so
    // the message names the guideline resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
