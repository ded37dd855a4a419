/*
 * Implements the referral screen binding by keeping three page-indicator views in step with the
 * view model's pos value. Setting the view model, a change to the observed pos LiveData, or
 * invalidateAll each sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits, re-registers the observer on the current LiveData, and gives one
 * indicator the bg_dot background and the others bg_no_dot. mDirtyFlags is shared between the
 * setters and the binding pass, so it is read and written under a lock on this.
 */
package com.music.player.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tunecho.music.R;
import com.youth.banner.Banner;

import resources.DrawableLoader;

import viewmodel.ReferralViewModel;

public class ActivityReferralBindingImpl extends ActivityReferralBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Views with an id but no binding expression, mapped to their binding index.
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indices 4 to 7 match the bindings array slots that the private constructor passes on as
    // banner, textView, btn2 and btn3; slots 0 to 3 hold the root and the three indicator views.
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(R.id.textView, 5);
    sViewsWithIds.put(R.id.btn2, 6);
    sViewsWithIds.put(R.id.btn3, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final View mboundView1;

  @NonNull
  private final View mboundView2;

  @NonNull
  private final View mboundView3;

  /**
   * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityReferralBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an eight-slot array, one slot for each view this binding knows about, the
    // root included.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is tracked: slot 0, the pos LiveData registered in executeBindings.
    super(bindingComponent, root, 1
        , (Banner) bindings[4]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tags that mapBindings used to find the bound views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings sets all three backgrounds.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit; like 0x1 (pos changed) and 0x2 (view model set), it falls
        // inside the 0x7 mask that executeBindings tests.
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
    // 8 is the variable id for V here; any other id leaves the binding unchanged and returns
    // false.
    if (8 == variableId) {
      setV((ReferralViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setV(@Nullable ReferralViewModel v) {
    this.mV = v;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Announces the V property (id 8) to listeners before scheduling the rebind.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the pos LiveData, and the unchecked cast relies on that registration.
        return onChangeViewModelPos((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelPos(MutableLiveData<Integer> ViewModelPos, int fieldId) {
    // Only a fieldId of 0 marks pos dirty; any other id is ignored and returns false.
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
    LiveData<Integer> viewModelPos = null;
    ReferralViewModel viewModel = mV;
    boolean viewModelPosIs2 = false;
    boolean viewModelPosInt0 = false;
    boolean viewModelPosIs1 = false;
    Drawable mboundView3JavaLangObjectNullMboundView3AndroidDrawableBgDotMboundView3AndroidDrawableBgNoDot = null;
    Drawable mboundView1JavaLangObjectNullMboundView1AndroidDrawableBgDotMboundView1AndroidDrawableBgNoDot = null;
    int viewModelPosGetValue = 0;
    Drawable mboundView2JavaLangObjectNullMboundView2AndroidDrawableBgDotMboundView2AndroidDrawableBgNoDot = null;

    synchronized(this) {
        // Takes and clears the flags together, so a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
      if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelPos = viewModel.getPos();
            }
            // Registers null when there is no view model, which drops any earlier observer, so a
            // replaced view model's pos stops driving this binding.
            updateLiveDataRegistration(0, viewModelPos);

            // A missing position or value counts as page 0.
            viewModelPosGetValue = ViewDataBinding.safeUnbox(
                    viewModelPos != null ? viewModelPos.getValue() : null);

            // Example: pos 1 makes only viewModelPosIs1 true, so view 2 gets bg_dot and views 1
            // and 3 get bg_no_dot; pos 5 matches none of the tests, and all three get bg_no_dot.
            viewModelPosIs2 = (viewModelPosGetValue) == (2);
            viewModelPosInt0 = (viewModelPosGetValue) == (0);
            viewModelPosIs1 = (viewModelPosGetValue) == (1);
        // Bits 0x8 through 0x100 record which way each of the three tests went; they are set only
        // in this local copy, after the shared flags were cleared.
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelPosIs2) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelPosInt0) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelPosIs1) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

            // The dot of the current page (views 1, 2, 3 for pages 0, 1, 2) gets bg_dot, the others bg_no_dot.
            mboundView3JavaLangObjectNullMboundView3AndroidDrawableBgDotMboundView3AndroidDrawableBgNoDot = ((viewModelPosIs2) ? (DrawableLoader.getDrawable(mboundView3.getContext(), R.drawable.bg_dot)) : (DrawableLoader.getDrawable(mboundView3.getContext(), R.drawable.bg_no_dot)));
            mboundView1JavaLangObjectNullMboundView1AndroidDrawableBgDotMboundView1AndroidDrawableBgNoDot = ((viewModelPosInt0) ? (DrawableLoader.getDrawable(mboundView1.getContext(), R.drawable.bg_dot)) : (DrawableLoader.getDrawable(mboundView1.getContext(), R.drawable.bg_no_dot)));
            mboundView2JavaLangObjectNullMboundView2AndroidDrawableBgDotMboundView2AndroidDrawableBgNoDot = ((viewModelPosIs1) ? (DrawableLoader.getDrawable(mboundView2.getContext(), R.drawable.bg_dot)) : (DrawableLoader.getDrawable(mboundView2.getContext(), R.drawable.bg_no_dot)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Applied only when one of the three source bits was set; otherwise the views keep
            // their current backgrounds.
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1JavaLangObjectNullMboundView1AndroidDrawableBgDotMboundView1AndroidDrawableBgNoDot);
            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2JavaLangObjectNullMboundView2AndroidDrawableBgDotMboundView2AndroidDrawableBgNoDot);
            ViewBindingAdapter.setBackground(this.mboundView3, mboundView3JavaLangObjectNullMboundView3AndroidDrawableBgDotMboundView3AndroidDrawableBgNoDot);
        }
    }
}
