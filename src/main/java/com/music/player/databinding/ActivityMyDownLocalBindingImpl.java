/*
 * Binds the activity_my_down_local layout to a DownloadPageViewModel to drive a two-tab switch. On
 * each rebind it reads the model's isDownload LiveData, treating a missing model or value as
 * false. From that boolean it styles the two tab text views, gives only the selected one the
 * button background and picks the heading string. Clicking the first tab calls
 * changeDownload(true) and the second changeDownload(false); when the LiveData then emits,
 * onFieldChange marks it dirty and executeBindings repaints.
 */
package com.music.player.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tunecho.music.R;

import app.ads2.BindingAdapters;
import app.viewmodel2.DownloadPageViewModel;

import callback.ClickCallback;

import resources.DrawableLoader;

public class ActivityMyDownLocalBindingImpl extends ActivityMyDownLocalBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slots 0 to 4 are absent
   * because the root, both tabs, the heading and the track count are found through binding tags on
   * those views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.navBackBar, 5);
    sViewsWithIds.put(R.id.searchSortLayout, 6);
    sViewsWithIds.put(R.id.coverLayout, 7);
    sViewsWithIds.put(com.mbridge.msdk.R.id.imageView, 8);
    sViewsWithIds.put(R.id.viewDivider, 9);
    sViewsWithIds.put(R.id.fragment_container, 10);
    sViewsWithIds.put(R.id.permissionsLayout, 11);
    sViewsWithIds.put(R.id.btnAllowAccess, 12);
    sViewsWithIds.put(R.id.loadingLayout, 13);
    sViewsWithIds.put(R.id.advBox, 14);
    sViewsWithIds.put(R.id.playView, 15);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback10;
  @Nullable
  private final android.view.View.OnClickListener mCallback9;

  public ActivityMyDownLocalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the array size, slots 0 through 15, the highest being playView at 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityMyDownLocalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot, slot 0, is reserved for the isDownload LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[13]
        , (com.music.player.ui.widget.NavBackBar) bindings[5]
        , (android.widget.LinearLayout) bindings[11]
        , (com.music.player.ui.widget.PlayView) bindings[15]
        , (com.music.player.ui.widget.SearchSortLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.textView23.setTag(null);
    this.tvTracks.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new ClickCallback(this, 2);
    mCallback9 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit and the only bit that attaches the click listeners and sets
        // the track count, so those are applied on the first pass after construction.
        mDirtyFlags = 0x4L;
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
    // Only variable id 8 is accepted, matching the id setV passes to notifyPropertyChanged; other
    // ids return false.
    if (8 == variableId) {
      setV((DownloadPageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setV(@Nullable DownloadPageViewModel V) {
    // No observer is placed on the model itself; its LiveData is registered on the next
    // executeBindings, so a new model shows only after that pass.
    this.mV = V;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVIsDownload((MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVIsDownload(MutableLiveData<java.lang.Boolean> VIsDownload, int fieldId) {
    // Only field id 0 marks the LiveData dirty and requests a rebind; other ids return false.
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
    // Snapshot and clear under the lock so a change arriving mid-pass sets a fresh bit and
    // schedules another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DownloadPageViewModel v = mV;
    boolean vIsDownload = false;
    boolean notVIsDownload = false;
    Drawable downloadTabBackground = null;
    Drawable localTabBackground = null;
    String playlistTitle = null;
    LiveData<Boolean> vIsDownloadLiveData = null;

    // 0x7 covers a LiveData change, a new model and a full refresh; any of these recomputes every
    // value below.
    if ((dirtyFlags & 0x7L) != 0) {

      if (v != null) {
        // read v.isDownload
        vIsDownloadLiveData = v.isDownload();
      }
      // With no model this passes null, which drops the observer on any earlier LiveData;
      // otherwise slot 0 now observes the current model's LiveData.
      updateLiveDataRegistration(0, vIsDownloadLiveData);

      // read v.isDownload.getValue()
      vIsDownload = ViewDataBinding.safeUnbox(vIsDownloadLiveData != null ? vIsDownloadLiveData.getValue() : null);

      if ((dirtyFlags & 0x7L) != 0) {
        if (vIsDownload) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
        }
        else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
        }
      }

      // the selected tab gets the button background, the other one none
      if (vIsDownload) {
        downloadTabBackground = DrawableLoader.getDrawable(mboundView1.getContext(), R.drawable.long_button_33);
      }
      notVIsDownload = !vIsDownload;
      // true selects the downloaded_playlist string, false the local_playlist string.
      playlistTitle = textView23.getResources().getString(vIsDownload ? R.string.downloaded_playlist : R.string.local_playlist);

      if ((dirtyFlags & 0x7L) != 0) {
        if (notVIsDownload) {
                    dirtyFlags |= 0x40L;
        }
        else {
                    dirtyFlags |= 0x20L;
        }
      }

      if (notVIsDownload) {
        localTabBackground = DrawableLoader.getDrawable(mboundView2.getContext(), R.drawable.long_button_33);
      }
      notVIsDownload = ViewDataBinding.safeUnbox(Boolean.valueOf(notVIsDownload));
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // mboundView1 follows vIsDownload and mboundView2 its negation, so exactly one tab is styled
      // as selected with a background, and the other's background is set to null.
      BindingAdapters.setSelectedTabLocalTextSize(this.mboundView1, vIsDownload);
      BindingAdapters.setSelectedTabText(this.mboundView1, vIsDownload);
      ViewBindingAdapter.setBackground(this.mboundView1, downloadTabBackground);
      BindingAdapters.setSelectedTabLocalTextSize(this.mboundView2, notVIsDownload);
      BindingAdapters.setSelectedTabText(this.mboundView2, notVIsDownload);
      ViewBindingAdapter.setBackground(this.mboundView2, localTabBackground);
      TextViewBindingAdapter.setText(this.textView23, playlistTitle);
    }
    // Runs only on a full refresh, so listeners are attached once and not on each model change.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView1.setOnClickListener(mCallback9);
      this.mboundView2.setOnClickListener(mCallback10);
      // The track count is formatted with a fixed 0 and, depending only on the refresh bit, is not
      // updated by later model changes here.
      TextViewBindingAdapter.setText(this.tvTracks, tvTracks.getResources().getString(R.string.d_tracks, 0));
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // sourceId 1 is the first tab and 2 the second; a null model makes the click do nothing.
    switch (sourceId) {
      case 1: {
        DownloadPageViewModel v = mV;
        if (v != null) {
          v.changeDownload(true);
        }
        break;
      }
      case 2: {
        DownloadPageViewModel v = mV;
        if (v != null) {
          v.changeDownload(false);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): v.isDownload
      flag 1 (0x2L): v
      flag 2 (0x4L): null
      flag 3 (0x8L): vIsDownload false
      flag 4 (0x10L): vIsDownload true
      flag 5 (0x20L): !vIsDownload false
      flag 6 (0x40L): !vIsDownload true
      flag 7 (0x80L): vIsDownload false
      flag 8 (0x100L): vIsDownload true
    flag mapping end*/
}
