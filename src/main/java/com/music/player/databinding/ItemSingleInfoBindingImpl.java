/*
 * Binds a SongEntity to the song row: setD stores the song, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings later pushes the song's cover, artist, title and the song itself
 * into the views. mDirtyFlags, guarded by synchronized(this), is the state shared between the
 * setters and the binding pass, and invalidateAll sets bit 0x2 to force a full rebind. The song is
 * observed in slot 0, so its whole-object change notices come back through onFieldChange and set
 * the same bit.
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

import com.music.player.ui.widget.DownloadButtonLayout;
import com.tunecho.music.R;

import app.ads2.ImageBindingsKt;

public class ItemSingleInfoBindingImpl extends ItemSingleInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // tvNo, ivMore and viewDivider have no binding expression, so they are found by view id and
    // placed in slots 5, 6 and 7 after the five tagged views in slots 0 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvNo, 5);
    sViewsWithIds.put(R.id.ivMore, 6);
    sViewsWithIds.put(R.id.viewDivider, 7);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before the
   * first bind.
   */
  private long mDirtyFlags = -1L;

  public ItemSingleInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the total slot count: five tagged views plus the three views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemSingleInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (DownloadButtonLayout) bindings[4],
        (ImageView) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2], (View) bindings[7]);
    // Only the tagged views get their tags cleared, since the views found by id carry no binding
    // tag.
    this.downloadButton.setTag(null);
    this.imageView.setTag(null);
    this.item.setTag(null);
    this.tvContent.setTag(null);
    this.tvTitle.setTag(null);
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
    // Any id other than 4 is refused with false, and a value that is not a SongEntity fails the
    // cast.
    if (4 == variableId) {
      setD((com.music.player.datum.bean.SongEntity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setD(@Nullable com.music.player.datum.bean.SongEntity Song) {
    // Moves the observer in slot 0 to the new song, or removes it for null.
    updateRegistration(0, Song);
    this.mD = Song;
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
        return onChangeSong((com.music.player.datum.bean.SongEntity) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSong(com.music.player.datum.bean.SongEntity Song, int fieldId) {
    // Only a whole-object notice marks the row dirty; property-specific notices return false.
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
      // Clearing the flags under the lock lets a change made during this pass schedule another
      // pass.
      mDirtyFlags = 0;
    }
    java.lang.String songRightCover = null;
    java.lang.String songArtist = null;
    java.lang.String songTitle = null;
    com.music.player.datum.bean.SongEntity song = mD;

    // With a null song all three strings stay null, so both texts are cleared.
    if ((dirtyFlags & 0x3L) != 0) {

        if (song != null) {
          // read song.rightCover
          songRightCover = song.getRightCover();
          // read song.artist
          songArtist = song.getArtist();
          // read song.title
          songTitle = song.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The download button receives the whole song object, null included, rather than a single
      // field.
      com.music.player.ui.widget.DownloadButtonLayout.setDownloadSong(
          this.downloadButton, song);
      // A null cover still reaches loadPlaceholder together with the fallback image resource.
      ImageBindingsKt.loadPlaceholder(this.imageView, songRightCover,
          R.mipmap.search_music_noimage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, songArtist);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, songTitle);
    }
  }
}
