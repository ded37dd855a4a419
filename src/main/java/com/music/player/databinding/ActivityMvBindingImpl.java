/*
 * Binds the activity_mv layout to a song. It locates each view once, tracks pending changes as
 * bits in mDirtyFlags, and in executeBindings copies the song's title and artist into tvTitle and
 * tvArtist. setSong, a change event from the observed song and invalidateAll each set a dirty bit
 * and ask for a rebind. executeBindings then reads and clears the bits under the object's lock and
 * applies the text, while the other views get no data here.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tunecho.music.R;

public class ActivityMvBindingImpl extends ActivityMvBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slots 0 to 2 are absent
   * because the root, title and artist views are found through the tags the layout puts on views
   * that have binding expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.navBackBar2, 3);
    sViewsWithIds.put(R.id.video_view, 4);
    sViewsWithIds.put(R.id.youTubePlayerView, 5);
    sViewsWithIds.put(R.id.progressTextView, 6);
    sViewsWithIds.put(R.id.loadingView, 7);
    sViewsWithIds.put(R.id.playLayout, 8);
    sViewsWithIds.put(R.id.ivPlayBig, 9);
    sViewsWithIds.put(R.id.controllerLayout, 10);
    sViewsWithIds.put(R.id.controllerGroup, 11);
    sViewsWithIds.put(R.id.ivPlay, 12);
    sViewsWithIds.put(R.id.tvNow, 13);
    sViewsWithIds.put(R.id.tvTotal, 14);
    sViewsWithIds.put(R.id.seekBar, 15);
    sViewsWithIds.put(R.id.ivFullScreen, 16);
    sViewsWithIds.put(R.id.titleLayout, 17);
    sViewsWithIds.put(R.id.ivDownload, 18);
    sViewsWithIds.put(R.id.ivLike, 19);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityMvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the size of the bindings array, slots 0 through 19, matching the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityMvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed-object slot, slot 0, which setSong uses for the song; each cast
    // takes the slot assigned to that view.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Group) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (com.music.player.ui.widget.NavBackBar) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.SeekBar) bindings[15]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (androidx.media3.ui.PlayerView) bindings[4]
        , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags removes the binding markers from these views; setRootTag then attaches
    // this binding to the root so it can be looked up from that view.
    this.mboundView0.setTag(null);
    this.tvArtist.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first pass clears or fills the text even if no song has
    // been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; assigning it replaces any pending song bit, but
        // executeBindings tests both bits with one mask, so the song is still read.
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
    // Only variable id 7 is accepted, the same id setSong passes to notifyPropertyChanged; any
    // other id returns false so the caller knows this layout has no such variable.
    if (7 == variableId) {
      setSong((com.music.player.datum.bean.SongEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSong(@Nullable com.music.player.datum.bean.SongEntity Song) {
    // Moves observer slot 0 from any previous song to the new one, so later property changes on
    // the song reach onFieldChange.
    updateRegistration(0, Song);
    this.mSong = Song;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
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
  /**
   * Only a change reported with field id 0 marks the song dirty and returns true to request a
   * rebind; other field ids are ignored.
   */
  private boolean onChangeSong(com.music.player.datum.bean.SongEntity Song, int fieldId) {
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
    // Copying and clearing under the lock means a setSong that races with this pass sets its bit
    // afterwards and gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.music.player.datum.bean.SongEntity song = mSong;
    java.lang.String songTitle = null;
    java.lang.String songArtist = null;

    // 0x3 covers the song bit and the refresh bit; for example, after setSong the flags are 0x1,
    // 0x1 & 0x3 is nonzero, and the title and artist are read again.
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null song both strings stay null, so both text views are set to null and show
      // nothing.
      if (song != null) {
          // read song.title
          songTitle = song.getTitle();
          // read song.artist
          songArtist = song.getArtist();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtist, songArtist);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, songTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): song
      flag 1 (0x2L): null
    flag mapping end*/
}
