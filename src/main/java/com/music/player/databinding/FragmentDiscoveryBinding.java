/*
 * Holds one final reference to each view of the discovery screen's layout and creates the binding
 * for it. inflate builds the view tree from R.layout.fragment_discovery, and bind attaches to a
 * tree that is already inflated. Both use the default DataBindingComponent and return the concrete
 * subclass that the data binding library finds for this layout. That subclass locates the views
 * and passes them to the protected constructor, which only stores them.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.music.player.ui.widget.DiscoveryListLayout;
import com.music.player.ui.widget.MyNestedScrollView;
import com.music.player.ui.widget.NoticeAllowLayout;
import com.music.player.ui.widget.OrpFunLayout;
import com.music.player.ui.widget.TabNavBar;
import com.music.player.ui.widget.YtPlaylistImportLayout;
import com.tunecho.music.R;

/**
 * Holds the views of fragment_discovery; FragmentDiscoveryBindingImpl passes them in this
 * parameter order and binds the three MusicGlobalData lists.
 */
public abstract class FragmentDiscoveryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnSearch;

    @NonNull
    public final DiscoveryListLayout cacheLayout;

    @NonNull
    public final DiscoveryListLayout cacheVideoLayout;

    @NonNull
    public final LinearLayout dataLayout;

    @NonNull
    public final DiscoveryListLayout discoveryList1;

    @NonNull
    public final DiscoveryListLayout discoveryListCharts;

    @NonNull
    public final DiscoveryListLayout discoveryListInternal;

    @NonNull
    public final DiscoveryListLayout discoveryListMusicChannel;

    @NonNull
    public final LinearLayout dynamicDataList;

    @NonNull
    public final NoticeAllowLayout noticeAllowLayout;

    @NonNull
    public final OrpFunLayout orpFunLayout;

    @NonNull
    public final RecyclerView rvImportedPlaylist;

    @NonNull
    public final RecyclerView rvNewArtist;

    @NonNull
    public final RecyclerView rvOffRecently;

    @NonNull
    public final MyNestedScrollView scrollView;

    @NonNull
    public final TabNavBar tabNavBar;

    @NonNull
    public final TextView tvImportedPlaylist;

    @NonNull
    public final TextView tvNewArtist;

    @NonNull
    public final TextView tvOffRecently;

    @NonNull
    public final YtPlaylistImportLayout ytPlaylistImport;

    /**
     * Views arrive by position, in the alphabetical order of their field names. Several share a
     * type (six DiscoveryListLayouts, three LinearLayouts, three RecyclerViews, three TextViews),
     * so a subclass that swaps two of them still compiles but wires the wrong view.
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
     */
    protected FragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout btnSearch, DiscoveryListLayout cacheLayout, DiscoveryListLayout cacheVideoLayout,
            LinearLayout dataLayout, DiscoveryListLayout discoveryList1, DiscoveryListLayout discoveryListCharts,
            DiscoveryListLayout discoveryListInternal, DiscoveryListLayout discoveryListMusicChannel,
            LinearLayout dynamicDataList, NoticeAllowLayout noticeAllowLayout, OrpFunLayout orpFunLayout,
            RecyclerView rvImportedPlaylist, RecyclerView rvNewArtist, RecyclerView rvOffRecently,
            MyNestedScrollView scrollView, TabNavBar tabNavBar, TextView tvImportedPlaylist,
            TextView tvNewArtist, TextView tvOffRecently, YtPlaylistImportLayout ytPlaylistImport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.cacheLayout = cacheLayout;
        this.cacheVideoLayout = cacheVideoLayout;
        this.dataLayout = dataLayout;
        this.discoveryList1 = discoveryList1;
        this.discoveryListCharts = discoveryListCharts;
        this.discoveryListInternal = discoveryListInternal;
        this.discoveryListMusicChannel = discoveryListMusicChannel;
        this.dynamicDataList = dynamicDataList;
        this.noticeAllowLayout = noticeAllowLayout;
        this.orpFunLayout = orpFunLayout;
        this.rvImportedPlaylist = rvImportedPlaylist;
        this.rvNewArtist = rvNewArtist;
        this.rvOffRecently = rvOffRecently;
        this.scrollView = scrollView;
        this.tabNavBar = tabNavBar;
        this.tvImportedPlaylist = tvImportedPlaylist;
        this.tvNewArtist = tvNewArtist;
        this.tvOffRecently = tvOffRecently;
        this.ytPlaylistImport = ytPlaylistImport;
    }

    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new tree is not
        // added to it. The cast to this type holds because the layout id names this binding's
        // layout.
        return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDiscoveryBinding bind(@NonNull View view) {
        // Used when the view tree already exists, such as a view inflated elsewhere. The view must
        // be the root of fragment_discovery for the lookup to yield this binding type.
        return (FragmentDiscoveryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_discovery);
    }
}
