/*
 * Gives typed access to the views of the alarm_set_layout resource. Both inflate overloads build
 * the view tree and pass its root to bind, which looks up the five required children and fills the
 * final fields through the private constructor. bind also works on a tree that was inflated
 * elsewhere.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tunecho.music.R;

import binding.ViewBinding;
import binding.ViewBindings;

public final class AlarmSetLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as ConstraintLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout editButton;

  @NonNull
  public final ImageView switchButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime;

  private AlarmSetLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull RelativeLayout editButton, @NonNull ImageView switchButton,
      @NonNull TextView title, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.content = content;
    this.editButton = editButton;
    this.switchButton = switchButton;
    this.title = title;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make fitting layout parameters. Attaching is
    // done by hand so that the layout root, not the parent, is returned. An attachToParent of true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.alarm_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmSetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the code after this block, with id still holding the id searched
    // last.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit_button;
      RelativeLayout editButton = (RelativeLayout) ViewBindings.findChildViewById(id, rootView);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.switch_button;
      ImageView switchButton = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (switchButton == null) {
        break missingId;
      }

      // This id comes from another package's R class, so the layout must contain a child with that
      // integer id for the lookup to succeed.
      id = com.vungle.ads.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      return new AlarmSetLayoutBinding((ConstraintLayout) rootView, content, editButton,
          switchButton, title, tvTime);
    }
    // For example, if tvTime is missing, id equals R.id.tvTime and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
