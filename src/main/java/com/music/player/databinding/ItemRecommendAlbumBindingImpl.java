/*
 * Fills a recommended album row from a RecommendAlbum: album, artist and content go into three
 * text views, and the saved flag shows or removes the add button. The cover and play button are
 * only located and never written. setD registers the album as observed field 0, so its change
 * notifications mark d dirty through onFieldChange and onChangeD. setD and invalidateAll each set
 * a bit and request a rebind, and executeBindings clears the bits under the lock before writing
 * all four views.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.music.player.datum.bean.RecommendAlbum;
import com.tunecho.music.R;

public class ItemRecommendAlbumBindingImpl extends ItemRecommendAlbumBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with no binding expression: the cover goes to slot 5 and the play button to slot 6 of
    // the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCover, 5);
    sViewsWithIds.put(R.id.buttonPlay, 6);
  }

  private long mDirtyFlags = -1;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemRecommendAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 is the root, 1 to 3 the text views, 4 the add button, and 5 and 6 the views
    // mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemRecommendAlbumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[4]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.buttonAdd.setTag(null);
    // The root is held here only so its tag can be cleared; no value is bound to it.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView28.setTag(null);
    this.textView29.setTag(null);
    this.textView30.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (4 == variableId) {
      setD((RecommendAlbum) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setD(@Nullable RecommendAlbum D) {
    updateRegistration(0, D);
    this.mD = D;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeD((RecommendAlbum) object, fieldId);
    }
    return false;
  }

  private boolean onChangeD(RecommendAlbum object, int fieldId) {
    // Only field id 0 counts as a change to d; other ids return false and schedule nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecommendAlbum d = mD;
    java.lang.String dAlbum0 = null;
    java.lang.String dContent1 = null;
    boolean dSaved2 = false;
    java.lang.String dArtist3 = null;
    int dSavedInt4 = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null album the texts are cleared and saved stays false, so the add button is
      // hidden.
      if (d != null) {
        // read d.album
        dAlbum0 = d.getAlbum();
        // read d.content
        dContent1 = d.getContent();
        // read d.saved
        dSaved2 = d.getSaved();
        // read d.artist
        dArtist3 = d.getArtist();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dSaved2) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      // read d.saved ? View.VISIBLE : View.GONE
      dSavedInt4 = dSaved2 ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.buttonAdd.setVisibility(dSavedInt4);
      TextViewBindingAdapter.setText(this.textView28, dAlbum0);
      TextViewBindingAdapter.setText(this.textView29, dArtist3);
      TextViewBindingAdapter.setText(this.textView30, dContent1);
    }
  }
}
