/*
 * Fills the artist-selection row: setD stores an ArtistEntity, marks it dirty and requests a
 * rebind, and executeBindings later copies its thumbnail, title and check state into the views.
 * mDirtyFlags is the state shared between these steps and is guarded by synchronized(this). Bit
 * 0x1 means the artist changed, bit 0x2 means everything must be rebound, and executeBindings
 * reads and zeroes the flags before doing any work. The artist is also observed in slot 0, so a
 * whole-object change notice from it sets the same 0x1 bit through onFieldChange.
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

import com.tunecho.music.R;

import binding.BindingAdaptersKt;

public class ItemSelectArtistBindingImpl extends ItemSelectArtistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ImageView mboundView3;
  @NonNull
  private final TextView mboundView4;


  public ItemSelectArtistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the layout and fills a 5-slot array with the views tagged for binding;
    // sViewsWithIds is null because each view used here carries a binding tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemSelectArtistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed-object slot, index 0, for the artist; slots 2, 1 and 0 become
    // imageView12, imageView5 and the root item.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the binding tags left on each view once mapping has found them.
    this.imageView12.setTag(null);
    this.imageView5.setTag(null);
    this.item.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Schedules the first bind so the views are set even if setD is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with the full-rebind bit 0x2, which executeBindings
        // treats the same as a changed artist.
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
    // Id 4 is the only variable this layout knows; any other id returns false, and a value that is
    // not an ArtistEntity fails the cast.
    if (4 == variableId) {
      setD((com.music.player.datum.bean.ArtistEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setD(@Nullable com.music.player.datum.bean.ArtistEntity Artist) {
    // Moves the observer in slot 0 from the previous artist to the new one, or drops it for null,
    // so later change notices come from the current object.
    updateRegistration(0, Artist);
    this.mD = Artist;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding that d changed before the rebind is requested.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 is registered, so any other slot id returns false.
        return onChangeArtist((com.music.player.datum.bean.ArtistEntity) object, fieldId);
    }
    return false;
  }
  private boolean onChangeArtist(com.music.player.datum.bean.ArtistEntity Artist, int fieldId) {
    // Field id 0 is the whole-object change notice; notices for single properties return false and
    // do not mark the row dirty.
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
      // Taking and clearing the flags under the lock means a setD arriving during this pass sets a
      // fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String artistThumbnail = null;
    boolean artistCheck = false;
    java.lang.String artistTitle = null;
    int artistCheckViewINVISIBLEViewVISIBLE = 0;
    int artistCheckViewVISIBLEViewINVISIBLE = 0;
    com.music.player.datum.bean.ArtistEntity artist = mD;

    // Either a changed artist (0x1) or a full invalidate (0x2) recomputes everything; with a null
    // artist the strings stay null and check stays false.
    if ((dirtyFlags & 0x3L) != 0) {



        if (artist != null) {
          // read artist.thumbnail
          artistThumbnail = artist.getThumbnail();
          // read artist.check
          artistCheck = artist.getCheck();
          // read artist.title
          artistTitle = artist.getTitle();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(artistCheck) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
        }
      }


        // read artist.check ? View.INVISIBLE : View.VISIBLE
        artistCheckViewINVISIBLEViewVISIBLE = ((artistCheck) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        // read artist.check ? View.VISIBLE : View.INVISIBLE
        artistCheckViewVISIBLEViewINVISIBLE = ((artistCheck) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The placeholder resource is passed along with the thumbnail, which is null when no artist
      // is set.
      BindingAdaptersKt.loadAvatar(this.imageView12, artistThumbnail, R.mipmap.search_singer_noimage);
      this.imageView5.setVisibility(artistCheckViewVISIBLEViewINVISIBLE);
      this.mboundView3.setVisibility(artistCheckViewINVISIBLEViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, artistTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
