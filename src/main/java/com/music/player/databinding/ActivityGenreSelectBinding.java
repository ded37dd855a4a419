/*
 * Wraps a genre-picking screen's layout, whose root is a LinearLayout, holding a close ImageView,
 * an OK TextView and 26 GenreCircleView children as typed final fields. Callers either inflate the
 * layout with one of the two inflate methods or pass an already inflated tree to bind. Both routes
 * end in bind, which looks up every child by resource ID and only then calls the private
 * constructor. A binding therefore exists only when all 28 children were found, and getRoot
 * returns the same root the lookups searched.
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
import androidx.viewbinding.ViewBinding;

import com.music.player.ui.widget.GenreCircleView;
import com.tunecho.music.R;

import binding.ChildViews;

/**
 * Implements ViewBinding so generic code can reach the layout's root through getRoot without
 * knowing this class's fields.
 */
public final class ActivityGenreSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnOk;

  /**
   * Every genre field is NonNull because bind refuses to build the object when the matching lookup
   * returns null.
   */
  @NonNull
  public final GenreCircleView genre1;

  @NonNull
  public final GenreCircleView genre10;

  @NonNull
  public final GenreCircleView genre11;

  @NonNull
  public final GenreCircleView genre12;

  @NonNull
  public final GenreCircleView genre13;

  @NonNull
  public final GenreCircleView genre14Long;

  @NonNull
  public final GenreCircleView genre15;

  @NonNull
  public final GenreCircleView genre16;

  @NonNull
  public final GenreCircleView genre17Long;

  @NonNull
  public final GenreCircleView genre18;

  @NonNull
  public final GenreCircleView genre19Long;

  @NonNull
  public final GenreCircleView genre2;

  @NonNull
  public final GenreCircleView genre20Long;

  @NonNull
  public final GenreCircleView genre21;

  @NonNull
  public final GenreCircleView genre22;

  @NonNull
  public final GenreCircleView genre23;

  @NonNull
  public final GenreCircleView genre24Long;

  @NonNull
  public final GenreCircleView genre25Long;

  @NonNull
  public final GenreCircleView genre26;

  @NonNull
  public final GenreCircleView genre3;

  @NonNull
  public final GenreCircleView genre4Long;

  @NonNull
  public final GenreCircleView genre5;

  @NonNull
  public final GenreCircleView genre6;

  @NonNull
  public final GenreCircleView genre7Long;

  @NonNull
  public final GenreCircleView genre8;

  @NonNull
  public final GenreCircleView genre9Long;

  /**
   * Private so that only bind can create an instance, which keeps the NonNull promise on every
   * field. Parameters follow the field order, which is sorted as strings, so genre10 comes before
   * genre2.
   */
  private ActivityGenreSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnOk, @NonNull GenreCircleView genre1, @NonNull GenreCircleView genre10,
      @NonNull GenreCircleView genre11, @NonNull GenreCircleView genre12,
      @NonNull GenreCircleView genre13, @NonNull GenreCircleView genre14Long,
      @NonNull GenreCircleView genre15, @NonNull GenreCircleView genre16,
      @NonNull GenreCircleView genre17Long, @NonNull GenreCircleView genre18,
      @NonNull GenreCircleView genre19Long, @NonNull GenreCircleView genre2,
      @NonNull GenreCircleView genre20Long, @NonNull GenreCircleView genre21,
      @NonNull GenreCircleView genre22, @NonNull GenreCircleView genre23,
      @NonNull GenreCircleView genre24Long, @NonNull GenreCircleView genre25Long,
      @NonNull GenreCircleView genre26, @NonNull GenreCircleView genre3,
      @NonNull GenreCircleView genre4Long, @NonNull GenreCircleView genre5,
      @NonNull GenreCircleView genre6, @NonNull GenreCircleView genre7Long,
      @NonNull GenreCircleView genre8, @NonNull GenreCircleView genre9Long) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.genre1 = genre1;
    this.genre10 = genre10;
    this.genre11 = genre11;
    this.genre12 = genre12;
    this.genre13 = genre13;
    this.genre14Long = genre14Long;
    this.genre15 = genre15;
    this.genre16 = genre16;
    this.genre17Long = genre17Long;
    this.genre18 = genre18;
    this.genre19Long = genre19Long;
    this.genre2 = genre2;
    this.genre20Long = genre20Long;
    this.genre21 = genre21;
    this.genre22 = genre22;
    this.genre23 = genre23;
    this.genre24Long = genre24Long;
    this.genre25Long = genre25Long;
    this.genre26 = genre26;
    this.genre3 = genre3;
    this.genre4Long = genre4Long;
    this.genre5 = genre5;
    this.genre6 = genre6;
    this.genre7Long = genre7Long;
    this.genre8 = genre8;
    this.genre9Long = genre9Long;
  }

  /**
   * Returns the LinearLayout that was passed to bind; the narrower return type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Because attachToParent is false, the null parent is never
   * dereferenced, but the inflater also has no parent to build the root's layout params from.
   */
  @NonNull
  public static ActivityGenreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityGenreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater build the root's layout params without attaching
    // it, so the attach below happens at most once and only on request.
    View root = inflater.inflate(R.layout.activity_genre_select, parent, false);
    // Attaching here rather than inside inflate keeps the returned binding's root as the inflated
    // layout; inflate would return the parent when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by ID in a fixed order and builds the binding; the
   * first null lookup ends the search and throws. rootView must be a LinearLayout, or the final
   * cast fails with ClassCastException.
   */
  @NonNull
  public static ActivityGenreSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    // A failed lookup breaks straight out of this labeled block to the throw below, skipping
    // construction. The code after the block runs only on that path, because a full pass returns
    // from inside it.
    missingId: {
      // id is set before each lookup so that, on a break, it names the child that was missing
      // rather than the last one found.
      id = R.id.btnClose;
      // A view found under this ID but of another class makes the cast throw ClassCastException
      // instead of taking the missing-view path.
      ImageView btnClose = (ImageView) ChildViews.findById(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = (TextView) ChildViews.findById(id, rootView);
      if (btnOk == null) {
        break missingId;
      }

      // Lookups follow the same string order as the fields, so when several views are absent the
      // error names the earliest one. For example, with genre10 and genre3 both missing, the
      // message names genre10.
      id = R.id.genre1;
      GenreCircleView genre1 = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre1 == null) {
        break missingId;
      }

      id = R.id.genre10;
      GenreCircleView genre10 = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre10 == null) {
        break missingId;
      }

      id = R.id.genre11;
      GenreCircleView genre11 = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre11 == null) {
        break missingId;
      }

      id = R.id.genre12;
      GenreCircleView genre12 = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre12 == null) {
        break missingId;
      }

      id = R.id.genre13;
      GenreCircleView genre13 = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre13 == null) {
        break missingId;
      }

      id = R.id.genre14Long;
      GenreCircleView genre14Long = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre14Long == null) {
        break missingId;
      }

      id = R.id.genre15;
      GenreCircleView genre15 = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre15 == null) {
        break missingId;
      }

      id = R.id.genre16;
      GenreCircleView genre16 = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre16 == null) {
        break missingId;
      }

      id = R.id.genre17Long;
      GenreCircleView genre17Long = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre17Long == null) {
        break missingId;
      }

      id = R.id.genre18;
      GenreCircleView genre18 = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre18 == null) {
        break missingId;
      }

      id = R.id.genre19Long;
      GenreCircleView genre19Long = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre19Long == null) {
        break missingId;
      }

      id = R.id.genre2;
      GenreCircleView genre2 = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre2 == null) {
        break missingId;
      }

      id = R.id.genre20Long;
      GenreCircleView genre20Long = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre20Long == null) {
        break missingId;
      }

      id = R.id.genre21;
      GenreCircleView genre21 = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre21 == null) {
        break missingId;
      }

      id = R.id.genre22;
      GenreCircleView genre22 = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre22 == null) {
        break missingId;
      }

      id = R.id.genre23;
      GenreCircleView genre23 = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre23 == null) {
        break missingId;
      }

      id = R.id.genre24Long;
      GenreCircleView genre24Long = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre24Long == null) {
        break missingId;
      }

      id = R.id.genre25Long;
      GenreCircleView genre25Long = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre25Long == null) {
        break missingId;
      }

      id = R.id.genre26;
      GenreCircleView genre26 = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre26 == null) {
        break missingId;
      }

      id = R.id.genre3;
      GenreCircleView genre3 = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre3 == null) {
        break missingId;
      }

      id = R.id.genre4Long;
      GenreCircleView genre4Long = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre4Long == null) {
        break missingId;
      }

      id = R.id.genre5;
      GenreCircleView genre5 = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre5 == null) {
        break missingId;
      }

      id = R.id.genre6;
      GenreCircleView genre6 = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre6 == null) {
        break missingId;
      }

      id = R.id.genre7Long;
      GenreCircleView genre7Long = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre7Long == null) {
        break missingId;
      }

      id = R.id.genre8;
      GenreCircleView genre8 = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre8 == null) {
        break missingId;
      }

      // This is the last of the 28 lookups; reaching the next statement means none returned null.
      id = R.id.genre9Long;
      GenreCircleView genre9Long = (GenreCircleView) ChildViews.findById(id, rootView);
      if (genre9Long == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has succeeded.
      return new ActivityGenreSelectBinding((LinearLayout) rootView, btnClose, btnOk, genre1,
          genre10, genre11, genre12, genre13, genre14Long, genre15, genre16, genre17Long, genre18,
          genre19Long, genre2, genre20Long, genre21, genre22, genre23, genre24Long, genre25Long,
          genre26, genre3, genre4Long, genre5, genre6, genre7Long, genre8, genre9Long);
    }
    // Turns the numeric ID into its package:type/entry resource name for a readable message.
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
