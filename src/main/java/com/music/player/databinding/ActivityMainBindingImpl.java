/*
 * Keeps the bottom tab bar of activity_main in step with a MainTabViewModel. Three dirty bits
 * drive executeBindings: 0x1 when the position LiveData changes, 0x2 when setV replaces the view
 * model, 0x4 on invalidateAll, which the constructor calls so the first pass does everything. Each
 * pass re-registers the LiveData, recolours the labels and, for an aUser view model, swaps two
 * tabs' text and icons; click listeners are set only on the 0x4 pass and come back through
 * ClickCallback.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.tunecho.music.R;

import app.viewmodel2.MainTabViewModel;
import callback.ClickCallback;

/**
 * The tabs are this binding's click listener: each click hands its tab index to the view model's
 * setSwitchNode, and the selected position (v.position) colours the selected tab's label.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements ClickCallback.Listener {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root (found by its layout tag); every other view is found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.advBox, 1);
    sViewsWithIds.put(R.id.fragment_container, 2);
    sViewsWithIds.put(R.id.mainControllerLayout, 3);
    sViewsWithIds.put(R.id.playView, 4);
    sViewsWithIds.put(R.id.tabDiscovery, 5);
    sViewsWithIds.put(R.id.tabPlaylist, 6);
    sViewsWithIds.put(R.id.tabSearch, 7);
    sViewsWithIds.put(R.id.tvTabDiscovery, 8);
    sViewsWithIds.put(R.id.tvTabPlaylist, 9);
    sViewsWithIds.put(R.id.tvTabSearch, 10);
  }

  // The first and third tab's icons (tags binding_11 and binding_12).
  @NonNull
  private final android.widget.ImageView mboundView11;
  @NonNull
  private final android.widget.ImageView mboundView12;
  @Nullable
  private final View.OnClickListener mCallbackDiscovery;
  @Nullable
  private final View.OnClickListener mCallbackPlaylist;
  @Nullable
  private final View.OnClickListener mCallbackSearch;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root, the ten id views, and the two tagged icons at 11 and 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the position LiveData, tracked under local id 0.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.music.player.ui.widget.PlayView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    ((View) bindings[0]).setTag(null);
    mboundView11 = (android.widget.ImageView) bindings[11];
    mboundView11.setTag(null);
    mboundView12 = (android.widget.ImageView) bindings[12];
    mboundView12.setTag(null);
    setRootTag(root);
    // Ids 1 to 3 are the tabs' positions 0 to 2, plus one.
    mCallbackDiscovery = new ClickCallback(this, 1);
    mCallbackPlaylist = new ClickCallback(this, 2);
    mCallbackSearch = new ClickCallback(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (variable == null || variable instanceof MainTabViewModel) {
      setV((MainTabViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setV(@Nullable MainTabViewModel v) {
    this.mV = v;
    // Marks 0x2, so the next pass re-reads position and aUser; listeners are not set again.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the position LiveData registered in executeBindings; returning true after
    // setting 0x1 makes the binding ask for a rebind.
    if (localFieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change arriving during this pass sets
      // them again for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainTabViewModel v = mV;
    MutableLiveData<Integer> position = v != null ? v.getPosition() : null;
    if ((dirtyFlags & 0x7L) != 0) {
      // Moves the observer to the current LiveData, or drops it when v or its position is null;
      // LiveData updates arrive only while the binding has a lifecycle owner.
      updateLiveDataRegistration(0, position);
      Integer selected = position != null ? position.getValue() : null;
      int chosen = getRoot().getResources().getColor(R.color.common_color, null);
      int plain = getRoot().getResources().getColor(R.color.white, null);
      // Only the tab whose index equals the position gets common_color: position 1 colours the
      // playlist label and leaves the others white, and a null or out-of-range value leaves all
      // three white.
      tvTabDiscovery.setTextColor(selected != null && selected == 0 ? chosen : plain);
      tvTabPlaylist.setTextColor(selected != null && selected == 1 ? chosen : plain);
      tvTabSearch.setTextColor(selected != null && selected == 2 ? chosen : plain);
    }
    if ((dirtyFlags & 0x6L) != 0 && v != null && v.getAUser()) {
      // An organic user's tabs are Local / Playlists / Equalizer (MainActivity.fragments).
      tvTabDiscovery.setText(R.string.local);
      mboundView11.setImageResource(R.mipmap.ic_local);
      tvTabSearch.setText(R.string.equalizer);
      mboundView12.setImageResource(R.mipmap.ic_equalizer);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The callbacks are final and made once in the constructor, so setting them on the first
      // pass is enough.
      tabDiscovery.setOnClickListener(mCallbackDiscovery);
      tabPlaylist.setOnClickListener(mCallbackPlaylist);
      tabSearch.setOnClickListener(mCallbackSearch);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    MainTabViewModel v = mV;
    if (v != null) {
      // The source id minus one is the tab index: a click on tabSearch (id 3) calls
      // setSwitchNode(2). With no view model set the click is dropped.
      v.setSwitchNode(sourceId - 1);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
