/*
 * Builds the playlist screen: a horizontal row of type tabs above five vertical lists (custom,
 * imported, artists, playlists, albums). Each list is fed by
 * MusicDatabase.historyDao.observeByType using the type's numeric code. In debug mode, bindContent
 * instead observes downloaded songs and leaves the tabs and per-type lists unset. onShown
 * refreshes the import banner from HttpManager's last request and consumes the pendingRefresh2
 * flag. Adapters and dialogs are lazy and read bd or the context, so they must not be touched
 * before the binding exists.
 */
package com.music.player.ui.frag

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ActionClickRouter
import app.ui.click.ClickDispatcher
import app.ui.click.ClickRouter
import app.ui.click.PrimaryClickListener
import app.ui.click.SecondaryClickListener
import com.music.player.abstractclass.BaseFragment
import com.music.player.databinding.FragmentPlayListBinding
import com.music.player.datum.bean.PlaylistType
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.MusicGlobalData
import com.music.player.power.isEmptyText
import com.music.player.power.launchInFragment
import com.music.player.power.logEvent
import com.music.player.power.revealView
import com.music.player.power.showView
import com.music.player.ui.widget.MoreDialog
import com.music.player.ui.widget.PlaylistControlDialog
import com.tunecho.music.R
import app.ui.handlers.LikedSongsPlaylistUpdater
import app.ui.handlers.PlayListSetupHandler
import app.ui.handlers.PlaylistRefresh
import app.ui.handlers.PlaylistUpdateAction
import app.http.HttpManager
import recycler.createBindingAdapter
import recycler.setLinearLayout
import app.viewmodel2.PlaylistViewModel

class PlayListFragment : BaseFragment<ViewDataBinding>(R.layout.fragment_play_list) {
    val viewModel: PlaylistViewModel by viewModels()
    /**
     * Built on first read. requireContext throws if the fragment is not attached at that moment,
     * and the same holds for moreDialog.
     */
    val controlDialog = lazy {
        PlaylistControlDialog(requireContext(), false, null, null, NoOpAction)
    }
    val moreDialog = lazy {
        MoreDialog(requireContext(), getString(R.string.rename), R.mipmap.rename, getString(R.string.delete), R.mipmap.del)
    }
    /**
     * The codes match the observeByType keys used below: 0 custom, 1 playlists, 2 artists, 3
     * albums, 4 imported. Imported is inserted at index 1, so tab 1 is Imported when the import
     * flag is on and Artists otherwise.
     */
    val playlistTypes = arrayListOf(
        PlaylistType("Custom", 0),
        PlaylistType("Artists", 2),
        PlaylistType("Playlists", 1),
        PlaylistType("Albums", 3)
    ).apply { if (MusicGlobalData.appConfig.youtubeimport) add(1, PlaylistType("Imported", 4)) }
    val randomTabCount = lazy { androidx.fragment.app.DisplayUnits.toPx(1, 20).toInt() }

    /**
     * The horizontal tab strip over playlistTypes. It is built from bd, so its first read must
     * come after the binding is set, as it does in bindContent.
     */
    val typeAdapter = lazy {
        (bd as FragmentPlayListBinding).rvType
            .setLinearLayout(RecyclerView.HORIZONTAL)
            .createBindingAdapter(PlaylistTypeSetup(this))
    }

    /**
     * Each list adapter is created only when first read, using the shared setup in
     * createListAdapter.
     */
    val customAdapter = lazy { (bd as FragmentPlayListBinding).rvCustom.createListAdapter() }
    val importedAdapter = lazy { (bd as FragmentPlayListBinding).rvImported.createListAdapter() }
    val artistsAdapter = lazy { (bd as FragmentPlayListBinding).rvArtists.createListAdapter() }
    val playlistsAdapter = lazy { (bd as FragmentPlayListBinding).rvPlaylists.createListAdapter() }
    val albumsAdapter = lazy { (bd as FragmentPlayListBinding).rvAlbums.createListAdapter() }
    /** The custom playlists' adapter, the one the view model fills. */
    val playlistAdapter get() = customAdapter.value
    override fun bindContent(binding: ViewDataBinding) {
        binding as FragmentPlayListBinding
        binding.vm = viewModel
        postToView(binding.tabNavBar)
        if (MusicGlobalData.debugMode) binding.btnDownAndLocal.revealView()
        // Debug mode fills the screen from downloaded songs; the type tabs and loadPlaylists calls
        // below are then skipped.
        if (MusicGlobalData.debugMode) {
            MusicDatabase.downloadDao.observeAllSongs().observe(this, PlayListObserver(LikedSongsPlaylistUpdater(this)))
        } else {
            typeAdapter.value.models = playlistTypes
            // Position 0 is Custom, so that tab starts selected.
            typeAdapter.value.setChecked(0, true)
            binding.tvMyPlaylist.showView()
            binding.rvType.showView()
            // Type 0 is not loaded here; it is observed below in both modes through
            // PlaylistUpdateAction.
            if (MusicGlobalData.appConfig.youtubeimport)
                loadPlaylists(4)
            loadPlaylists(2)
            loadPlaylists(1)
            loadPlaylists(3)
        }
        MusicDatabase.historyDao.observeByType(0).observe(this, PlayListObserver(PlaylistUpdateAction(this, binding)))
        binding.tabNavBar.setOnEnd1ClickCallback(ClickRouter(this, 7))
        binding.btNewPlaylist.setOnClickListener(ActionClickRouter(this, 11))
        binding.btnMyLiked.setOnClickListener(ClickDispatcher(this, 10))
        binding.btnDownAndLocal.setOnClickListener(PrimaryClickListener(this, 5))
        binding.btnRecently.setOnClickListener(SecondaryClickListener(this, 7))
        // Each of the three streams gets its own PlaylistRefresh, so a change to search results,
        // trending or playlists reruns the refresh.
        MusicGlobalData.searchResultsLiveData.observe(this, PlayListObserver(PlaylistRefresh(this, binding)))
        MusicGlobalData.trendingLiveData.observe(this, PlayListObserver(PlaylistRefresh(this, binding)))
        MusicGlobalData.playlistsLiveData.observe(this, PlayListObserver(PlaylistRefresh(this, binding)))
    }

    /**
     * Registers a new lifecycle-bound observer on every call, so calling twice for one type
     * delivers each update twice. Every emission launches PlayListSetDataCoroutine with the list
     * and the type code; the emission must be a List, or the cast throws.
     */
    fun loadPlaylists(playlistImported: Int) {
        MusicDatabase.historyDao.observeByType(playlistImported).observe(this, PlayListObserver<Any?> { list ->
            launchInFragment(this, PlayListSetDataCoroutine(this, list as List<*>, playlistImported, null))
        })
    }

    override fun onShown() {
        updateImportVisibility(bd as FragmentPlayListBinding)
        // The flag is cleared before selecting tab 1, so later shows leave the selection alone
        // until the flag is set again.
        if (pendingRefresh2) {
            pendingRefresh2 = false
            typeAdapter.value.setChecked(1, true)
        }
        logEvent("playlist_view_100")
    }

    /**
     * Shared setup for the five lists: the default linear layout and a binding adapter driven by
     * PlayListSetupHandler.
     */
    private fun RecyclerView.createListAdapter() = setLinearLayout().createBindingAdapter(PlayListSetupHandler(this@PlayListFragment))

    companion object {
        // When set, the next onShown selects the type tab at position 1
        @JvmField
        var pendingRefresh2 = false

        // Only ever shows ytPlaylistImport and never hides it; a null or empty URL or tag leaves
        // it unchanged.
        @JvmStatic
        fun updateImportVisibility(binding: FragmentPlayListBinding) {
            val lastRequestUrl = HttpManager.lastRequestUrl
            val lastRequestTag = HttpManager.lastRequestTag
            if (lastRequestUrl.isNullOrEmpty() || lastRequestTag.isNullOrEmpty()) return
            // Example: URL "login_required_x" with a tag that isEmptyText reports as empty shows
            // the banner, since the prefix check ignores case. With both URL and tag non-empty by
            // isEmptyText, it shows for any URL. Any other combination changes nothing.
            when {
                !lastRequestUrl.isEmptyText() && lastRequestTag.isEmptyText() -> if (lastRequestUrl.startsWith("LOGIN_REQUIRED", true)) binding.ytPlaylistImport.showView()
                !lastRequestUrl.isEmptyText() && !lastRequestTag.isEmptyText() -> binding.ytPlaylistImport.showView()
            }
        }

    }
}
