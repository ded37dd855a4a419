/*
 * Binds the discovery fragment's layout to three shared lists held by MusicGlobalData.INSTANCE and
 * pushes each list into its own DiscoveryListLayout. The constructor maps the inflated views into
 * an array, passes them to the parent binding, then marks everything dirty. When a watched
 * LiveData changes, onFieldChange sets one bit in mDirtyFlags. executeBindings then takes those
 * flags under the lock, re-reads only the sources whose bit or the invalidate-all bit is set,
 * re-registers them and refreshes the matching lists. Flag bits, registration slots and
 * onFieldChange cases must stay in step: slot 0 is charts, 1 is internal, 2 is music channel.
 */
package com.music.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tunecho.music.R;

public class FragmentDiscoveryBindingImpl extends FragmentDiscoveryBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 4 to 20 come
        // from ids; slots 0 to 3, the root and the three bound lists, are located by their binding
        // tags and so are absent here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabNavBar, 4);
        sViewsWithIds.put(R.id.btnSearch, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.dataLayout, 7);
        sViewsWithIds.put(R.id.noticeAllowLayout, 8);
        sViewsWithIds.put(R.id.orpFunLayout, 9);
        sViewsWithIds.put(R.id.tvNewArtist, 10);
        sViewsWithIds.put(R.id.rvNewArtist, 11);
        sViewsWithIds.put(R.id.ytPlaylistImport, 12);
        sViewsWithIds.put(R.id.tvOffRecently, 13);
        sViewsWithIds.put(R.id.rvOffRecently, 14);
        sViewsWithIds.put(R.id.cacheLayout, 15);
        sViewsWithIds.put(R.id.cacheVideoLayout, 16);
        sViewsWithIds.put(R.id.tvImportedPlaylist, 17);
        sViewsWithIds.put(R.id.rvImportedPlaylist, 18);
        sViewsWithIds.put(R.id.discoveryList1, 19);
        sViewsWithIds.put(R.id.dynamicDataList, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDiscoveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one more than the highest slot, 20; a view added
        // to the map needs a larger size or its slot falls out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable fields, matching the three LiveData registration
        // slots used in executeBindings. The casts follow the parent constructor's parameter
        // order, not slot order, so each index must match the view that parameter expects.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (com.music.player.ui.widget.DiscoveryListLayout) bindings[15]
            , (com.music.player.ui.widget.DiscoveryListLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (com.music.player.ui.widget.DiscoveryListLayout) bindings[19]
            , (com.music.player.ui.widget.DiscoveryListLayout) bindings[2]
            , (com.music.player.ui.widget.DiscoveryListLayout) bindings[1]
            , (com.music.player.ui.widget.DiscoveryListLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (com.music.player.ui.widget.NoticeAllowLayout) bindings[8]
            , (com.music.player.ui.widget.OrpFunLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.music.player.ui.widget.MyNestedScrollView) bindings[6]
            , (com.music.player.ui.widget.TabNavBar) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.music.player.ui.widget.YtPlaylistImportLayout) bindings[12]
            );
        // The three bound lists and the root carried binding tags for mapBindings; those tags are
        // cleared once the views are held in fields.
        this.discoveryListCharts.setTag(null);
        this.discoveryListInternal.setTag(null);
        this.discoveryListMusicChannel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // Sets flag 3 and asks for a rebind, so the first executeBindings reads all three lists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, and each of the masks 0x9, 0xa and 0xc in executeBindings
                // includes it, so this one bit refreshes every list and replaces any pending bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Stores nothing and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; each
        // cast relies on that slot holding a list LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeMusicGlobalDataINSTANCECharts((MutableLiveData<java.util.List<com.torsanix.innertube.pages.SearchSummary>>) object, fieldId);
            case 1 :
                return onChangeMusicGlobalDataINSTANCEInternal((MutableLiveData<java.util.List<com.torsanix.innertube.pages.SearchSummary>>) object, fieldId);
            case 2 :
                return onChangeMusicGlobalDataINSTANCEYtVideoChannel((MutableLiveData<java.util.List<com.torsanix.innertube.pages.SearchSummary>>) object, fieldId);
        }
        return false;
    }
    // field id 0 is the "all properties" notification
    private boolean onChangeMusicGlobalDataINSTANCECharts(MutableLiveData<java.util.List<com.torsanix.innertube.pages.SearchSummary>> MusicGlobalDataINSTANCECharts, int fieldId) {
        // Only a whole-value notification marks the charts bit; any other fieldId returns false,
        // telling the caller nothing relevant changed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the charts handler, for bit 0x2 and slot 1.
     */
    private boolean onChangeMusicGlobalDataINSTANCEInternal(MutableLiveData<java.util.List<com.torsanix.innertube.pages.SearchSummary>> MusicGlobalDataINSTANCEInternal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, for bit 0x4 and slot 2.
     */
    private boolean onChangeMusicGlobalDataINSTANCEYtVideoChannel(MutableLiveData<java.util.List<com.torsanix.innertube.pages.SearchSummary>> MusicGlobalDataINSTANCEYtVideoChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock lets changes that arrive during this pass
        // set bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.util.List<com.torsanix.innertube.pages.SearchSummary>> musicGlobalDataINSTANCEValueOfInternal = null;
        java.util.List<com.torsanix.innertube.pages.SearchSummary> musicGlobalDataINSTANCEYtVideoChannelGetValue = null;
        LiveData<java.util.List<com.torsanix.innertube.pages.SearchSummary>> musicGlobalDataINSTANCEValueOfCharts = null;
        LiveData<java.util.List<com.torsanix.innertube.pages.SearchSummary>> musicGlobalDataINSTANCEValueOfYtVideoChannel = null;
        java.util.List<com.torsanix.innertube.pages.SearchSummary> musicGlobalDataINSTANCEValueOfChartsGetValue = null;
        java.util.List<com.torsanix.innertube.pages.SearchSummary> musicGlobalDataINSTANCEInternalGetValue = null;

        // 0x9 is flag 0 or flag 3. Example: a new charts value leaves flags at 0x1; 0x1 & 0x9 is
        // nonzero while 0x1 & 0xa and 0x1 & 0xc are zero, so only discoveryListCharts is
        // refreshed.
        if ((dirtyFlags & 0x9L) != 0) {

                // read MusicGlobalData.searchResultsLiveData
                musicGlobalDataINSTANCEValueOfCharts = com.music.player.power.MusicGlobalData.INSTANCE.getSearchResultsLiveData();
                // Re-registering slot 0 on each pass keeps onFieldChange watching whatever
                // LiveData the getter now returns.
                updateLiveDataRegistration(0, musicGlobalDataINSTANCEValueOfCharts);


                // A null LiveData leaves the list null, and that null is still passed to
                // setDiscoveryList below.
                if (musicGlobalDataINSTANCEValueOfCharts != null) {
                    // read MusicGlobalData.searchResultsLiveData.getValue()
                    musicGlobalDataINSTANCEValueOfChartsGetValue = musicGlobalDataINSTANCEValueOfCharts.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read MusicGlobalData.summaries.getValue()
                musicGlobalDataINSTANCEValueOfInternal = com.music.player.power.MusicGlobalData.INSTANCE.getSummariesLiveDataLazy().getValue();
                updateLiveDataRegistration(1, musicGlobalDataINSTANCEValueOfInternal);


                if (musicGlobalDataINSTANCEValueOfInternal != null) {
                    // read MusicGlobalData.summaries.getValue().getValue()
                    musicGlobalDataINSTANCEInternalGetValue = musicGlobalDataINSTANCEValueOfInternal.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read MusicGlobalData.playlistsLiveData
                musicGlobalDataINSTANCEValueOfYtVideoChannel = com.music.player.power.MusicGlobalData.INSTANCE.getPlaylistsLiveData();
                updateLiveDataRegistration(2, musicGlobalDataINSTANCEValueOfYtVideoChannel);


                if (musicGlobalDataINSTANCEValueOfYtVideoChannel != null) {
                    // read MusicGlobalData.playlistsLiveData.getValue()
                    musicGlobalDataINSTANCEYtVideoChannelGetValue = musicGlobalDataINSTANCEValueOfYtVideoChannel.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Each view update uses the same mask as its read above, so a list is set only when
            // its source was re-read in this pass.
            com.music.player.ui.widget.DiscoveryListLayout.setDiscoveryList(this.discoveryListCharts, musicGlobalDataINSTANCEValueOfChartsGetValue, 0, false);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.music.player.ui.widget.DiscoveryListLayout.setDiscoveryList(this.discoveryListInternal, musicGlobalDataINSTANCEInternalGetValue, 0, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.music.player.ui.widget.DiscoveryListLayout.setDiscoveryList(this.discoveryListMusicChannel, musicGlobalDataINSTANCEYtVideoChannelGetValue, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MusicGlobalData.searchResultsLiveData
        flag 1 (0x2L): MusicGlobalData.summaries
        flag 2 (0x4L): MusicGlobalData.playlistsLiveData
        flag 3 (0x8L): null
    flag mapping end*/
}
