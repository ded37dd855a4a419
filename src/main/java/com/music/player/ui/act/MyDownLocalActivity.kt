/*
 * Lists the user's downloaded or local tracks and MVs in two tab fragments; viewModel.isDownload
 * chooses which pair is shown. Observers on the download table and on LocalFileSearchManager's
 * songs and mvs fill the four list fields. updateFragments then pushes the current pair into the
 * fragments, the track count, the cover and the search-sort bar. Companion functions switch
 * between the permission prompt, the loading layout and the content, and instance wrappers expose
 * them to the handlers. showLoading starts the local scan on Dispatchers.IO.
 */
package com.music.player.ui.act

import android.view.View
import androidx.collection.q
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ui.callbacks.ClickDispatcher
import app.ui.callbacks.ClickDispatcher2
import app.ui.callbacks.MyDownLocalListUpdater
import app.ui.callbacks.MyDownLocalLoadHandler
import app.ui.callbacks.MyDownLocalSongsHandler
import app.ui.callbacks.MyDownLocalStateHandler
import app.ui.callbacks.SearchLocalCoroutine
import app.ui.callbacks.TabbedBindingActivity
import app.ui.callbacks.TaggedClickListener
import app.ads.AdBaseActivity
import com.music.player.power.ConfigPreferences
import com.music.player.power.sortSongs
import com.music.player.abstractclass.BaseFragment
import com.music.player.databinding.ActivityMyDownLocalBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.MusicGlobalData
import com.music.player.power.hideView
import com.music.player.power.launchCoroutine
import com.music.player.power.showView
import com.music.player.ui.frag.PlayListMvsFragment
import com.music.player.ui.frag.PlayListTracksFragment
import com.tunecho.music.R
import kotlinx.coroutines.Dispatchers
import app.ads2.LocalFileSearchManager
import app.ads2.loadImage

class MyDownLocalActivity :
    TabbedBindingActivity<ActivityMyDownLocalBinding>(R.layout.activity_my_down_local) {

    // -------------------- 状态管理 --------------------
    private val isSongMode: Boolean by q("isSong", true)
    /**
     * Each list stays null until its observer fills it; updateFragments treats null as an empty
     * list.
     */
    var downloadedTracks: List<SongEntity>? = null
    var downloadedMvs: List<SongEntity>? = null
    var localTracks: List<SongEntity>? = null
    var localMvs: List<SongEntity>? = null
    /**
     * Set when the search icon is tapped.
     */
    var isSearching = false
    var isPermissionGranted = false
    var isDataLoaded = false

    companion object {
        /**
         * Hides the permission prompt, shows the spinner and starts the file scan off the main
         * thread.
         */
        private fun showLoading(activity: MyDownLocalActivity, binding: ActivityMyDownLocalBinding) {
            binding.permissionsLayout.hideView()
            binding.loadingLayout.showView()
            activity.launchCoroutine(
                Dispatchers.IO,
                block = SearchLocalCoroutine(activity, binding)
            )
            return
        }


        /**
         * Shows the fragment container and hides both the loading and permission layouts.
         */
        private fun showContent(activity: MyDownLocalActivity, binding: ActivityMyDownLocalBinding) {
            binding.fragmentContainer.showView()
            binding.loadingLayout.hideView()
            binding.permissionsLayout.hideView()
            setCoverVisible(binding,true)
        }


        private fun setCoverVisible(binding: ActivityMyDownLocalBinding,isShow:Boolean) {
            // A single flag drives the cover, the divider and the container together. false uses
            // GONE, so the hidden views take no space.
            binding.coverLayout.visibility = if (isShow) View.VISIBLE else View.GONE
            binding.viewDivider.visibility = if (isShow) View.VISIBLE else View.GONE
            binding.fragmentContainer.visibility =
                if (isShow) View.VISIBLE else View.GONE
        }


        /** After a scan: the scanned songs and MVs become the local lists. */
        fun loadLocalSongs(activity: MyDownLocalActivity) {
            // Local tracks are sorted by the saved downLocalSortRule, while MVs keep the manager's
            // order. A null LiveData value becomes an empty list.
            activity.localTracks = sortSongs(ConfigPreferences.downLocalSortRule, LocalFileSearchManager.songs.value ?: emptyList())
            activity.localMvs = LocalFileSearchManager.mvs.value ?: emptyList()
        }

        fun refreshList(activity: MyDownLocalActivity, binding: ActivityMyDownLocalBinding) {
            // The content is shown first, so the refreshed fragments are visible.
            showContent(activity, binding)
            activity.updateFragments()
        }
    }

    // The forms the click and state handlers call.
    fun showLoading(binding: ActivityMyDownLocalBinding) = showLoading(this, binding)
    fun showContent(binding: ActivityMyDownLocalBinding) = showContent(this, binding)
    /**
     * The Companion qualifier is required: this member has the same signature, so an unqualified
     * call would resolve to itself and recurse.
     */
    fun setCoverVisible(binding: ActivityMyDownLocalBinding, isShow: Boolean) = Companion.setCoverVisible(binding, isShow)

    /** The allow-access button: the media permission request, answered to the given callback. */
    fun setObserver(callback: (Boolean) -> Unit) = requestMediaPermissions(callback)

    /** The search icon: the page enters search mode before the quick search opens. */
    fun onSearchSortClicked() {
        isSearching = true
    }

    // -------------------- 工具方法 --------------------

    fun updateFragments() {
        // Does nothing until isDownload has a value. For example, with isDownload true and three
        // downloaded tracks, tvTracks shows a count of 3 and the cover comes from the first track.
        val isDownTrack = viewModel.isDownload.value ?: return
        for (fg in fragments) {
            if (fg is PlayListTracksFragment) {
                val tracks = (if (isDownTrack) downloadedTracks else localTracks) ?: emptyList()
                binding.tvTracks.text = getString(R.string.d_tracks, tracks.size)
                // An empty list falls back to the playlist_null placeholder.
                binding.imageView.loadImage(tracks.firstOrNull()?.rightCover, R.mipmap.playlist_null, false, 0)
                // The first argument is true for local lists.
                fg.updateUi(!isDownTrack, tracks)
            }
            if (fg is PlayListMvsFragment) {
                val mvs = (if (isDownTrack) downloadedMvs else localMvs) ?: emptyList()
                fg.setSongs(mvs)
            }
        }
        updateSearchSort()
    }

    fun updateSearchSort() {
        // A null isDownload selects the local tracks here, whereas updateFragments returns early.
        // Search mode is on only for a non-empty list.
        val songs = if (viewModel.isDownload.value == true) downloadedTracks else localTracks
        binding.searchSortLayout.setSearchMode(!songs.isNullOrEmpty())
        binding.searchSortLayout.updateQuickSearchList(songs)
    }

    // -------------------- 生命周期方法 --------------------
    override fun onBackPressed() {
        super.onBackPressed()
        openMainIfNeeded()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The ad is requested each time the window gains focus, unless ads are reduced.
        if (hasFocus) {
            if (!MusicGlobalData.isAdsReduced()) {
                AdBaseActivity.showAd(this, "playlistnav", "intronav", binding.advBox)
            }
        }
    }

    override fun onBindingReady(binding: ActivityMyDownLocalBinding) = binding.bindScreen()

    private fun ActivityMyDownLocalBinding.bindScreen() {
        v = viewModel
        handleNotificationIntent(intent)
        // isSongMode (default true) opens the tracks tab at index 0; otherwise index 1.
        viewModel.changeTrack(if (isSongMode) 0 else 1)
        viewModel.isDownload.observe(
            this@MyDownLocalActivity,
            MyDownLocalStateHandler(this@MyDownLocalActivity, this)
        )
        MusicDatabase.DownLoadDao.observeSongList()
            .observe(this@MyDownLocalActivity, Observer(MyDownLocalLoadHandler(this@MyDownLocalActivity, this)))

        LocalFileSearchManager.songs.observe(this@MyDownLocalActivity, MyDownLocalSongsHandler(this@MyDownLocalActivity))
        LocalFileSearchManager.mvs.observe(this@MyDownLocalActivity, Observer(MyDownLocalListUpdater(this@MyDownLocalActivity)))
        btnAllowAccess.setOnClickListener(ClickDispatcher(this@MyDownLocalActivity, this@bindScreen, 0))
        val search = searchSortLayout.getSearchIcon()
        search.setOnClickListener(TaggedClickListener(this@MyDownLocalActivity, this@bindScreen, 0))
        searchSortLayout.binding.ivSort.setOnClickListener(ClickDispatcher2(1,this@MyDownLocalActivity,this@bindScreen))
    }

    /**
     * The tracks fragment is at index 0 and the MVs fragment at index 1, the same numbering that
     * changeTrack receives in bindScreen.
     */
    override fun createFragments(): List<BaseFragment<out ViewDataBinding>> =
        listOf(PlayListTracksFragment(false), PlayListMvsFragment(false))

    /**
     * These tags do not depend on download or local mode.
     */
    override fun getResumeTag(): String = "dru_offline_in"
    override fun getPauseTag(): String = "dru_offline_leave"


}
