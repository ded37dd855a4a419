/*
 * Binds activity_lrc with no data expressions. The constructor finds the three views, clears the
 * root's layout tag, links the root to this binding and marks everything dirty; executeBindings
 * then only clears the flags. setSong stores the song for getSong but neither sets a dirty bit nor
 * asks for a rebind, so setting it changes no view.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.music.player.datum.bean.SongEntity;
import com.tunecho.music.R;

public class ActivityLrcBindingImpl extends ActivityLrcBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; the close button, lyrics text and scroll view are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.normalLrcView, 2);
    sViewsWithIds.put(R.id.scrollView, 3);
  }

  public ActivityLrcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills four slots, the root plus the three ids listed above, with no included
    // layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityLrcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ScrollView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the single invalidate bit; while it is set, hasPendingBindings reports true until
      // executeBindings runs.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The one variable is the song; the layout shows none of its fields.
    if (variable == null || variable instanceof SongEntity) {
      // variableId is not checked, so any id with a SongEntity or null is accepted and returns
      // true.
      setSong((SongEntity) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setSong(@Nullable SongEntity song) {
    this.mSong = song;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
