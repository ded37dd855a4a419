/*
 * Keeps one import-playlist row in step with a SongEntity: setD stores the song, registers it for
 * change callbacks and marks it dirty, and executeBindings later copies title, artist, cover and
 * playing state into the views. Changes meet in mDirtyFlags, guarded by the object's monitor: 0x1
 * means the song or one of its fields changed, and 0x2 means a full refresh was asked for.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.music.player.datum.bean.SongEntity;
import com.tunecho.music.R;

import app.ads2.BindingAdapters;
import app.ads2.ImageBindingsKt;

public class ItemImportPlaylistBindingImpl extends ItemImportPlaylistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final ImageView mboundView4;

  public ItemImportPlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a five-slot array with the bound views, which
    // the private constructor then unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemImportPlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root layout, 1 the cover, 2 and 3 the two text views and 4 the status icon;
    // the 1 passed first reserves the single observable slot used by setD.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.imageFilterView.setTag(null);
    this.item.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.textView31.setTag(null);
    this.textView32.setTag(null);
    // Ending with invalidateAll overwrites the all-ones starting flags with 0x2, so the first
    // executeBindings fills every view.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      setD((com.music.player.datum.bean.SongEntity) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setD(@Nullable SongEntity Data) {
    // Registering in slot 0 routes change notifications from this song to onFieldChange, so the
    // row can refresh without setD being called again.
    updateRegistration(0, Data);
    this.mD = Data;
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
        return onChangeData((com.music.player.datum.bean.SongEntity) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(SongEntity Data, int fieldId) {
    // Only fieldId 0 dirties the row; any other id returns false and causes no rebind.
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
      // Flags are read and cleared under the lock, so a setD arriving during the view updates sets
      // a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataArtist = null;
    boolean dataIsPlaying = false;
    java.lang.String dataTitle = null;
    java.lang.String dataRightCover = null;
    int dataIsPlayingMipmapImportSelectedMipmapImportSelect = 0;
    com.music.player.datum.bean.SongEntity data = mD;

    if ((dirtyFlags & 0x3L) != 0) {



                // With no song bound, the strings stay null and isPlaying stays false, so the
                // texts are cleared and the icon shows import_select.
                if (data != null) {
          // read data.isPlaying()
          dataIsPlaying = data.isPlaying();
          // read data.artist
          dataArtist = data.getArtist();
          // read data.title
          dataTitle = data.getTitle();
          // read data.rightCover
          dataRightCover = data.getRightCover();
        }


        if((dirtyFlags & 0x3L) != 0) {
          if(dataIsPlaying) {
                  dirtyFlags |= 0x8L;
              }
              else {
                  dirtyFlags |= 0x4L;
              }
        }


                // read data.isPlaying() ? @mipmap/import_selected : @mipmap/import_select
        dataIsPlayingMipmapImportSelectedMipmapImportSelect = ((dataIsPlaying) ? (R.mipmap.import_selected) : (R.mipmap.import_select));
    }
    // Example: setD on a playing song sets 0x1; 0x1 & 0x3 is nonzero, so all four views are
    // written and the icon is import_selected.
    if ((dirtyFlags & 0x3L) != 0) {

        ImageBindingsKt.loadPlaceholder(this.imageFilterView, dataRightCover, R.mipmap.search_music_noimage);
      BindingAdapters.setImage(this.mboundView4, dataIsPlayingMipmapImportSelectedMipmapImportSelect);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, dataTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView32, dataArtist);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
