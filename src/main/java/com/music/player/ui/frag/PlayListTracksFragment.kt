/*
 * Shows a playlist's tracks, a recommended list that fills short playlists, and a scan button.
 * bindContent ties the cache DAO's LiveData and the download flag from the activity-scoped
 * DownloadPageViewModel to observer classes, and sets the scan and play-all clicks. updateUi
 * reconciles the track list with the empty, loading and recommendation views and stores the list
 * in songs, which markPlaying later walks to flag the playing entry. Both adapters are lazy and
 * cast bd, so they may only be touched once the binding exists. The companion helpers open a
 * song's more dialog and append up to 20 trending songs to a list.
 */
package com.music.player.ui.frag

import androidx.activity.ContextHolder
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import android.content.Intent
import com.music.player.abstractclass.BaseFragment
import com.music.player.databinding.FragmentPlayListTracksBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.MusicGlobalData
import com.music.player.power.hide
import com.music.player.power.show
import com.music.player.power.toSongEntity
import com.music.player.ui.widget.SongMoreDialog
import com.tunecho.music.R
import com.torsanix.innertube.models.SongItem
import app.ui.click.MultiActionClickListener
import app.ui.handlers.ScanButtonVisibility
import app.ui.handlers.TrackListObserver
import app.viewmodel2.DownloadPageViewModel
import di.AppComponent
import dagger.hilt.android.EntryPointAccessors

class PlayListTracksFragment(val isLike: Boolean = false) : BaseFragment<ViewDataBinding>(R.layout.fragment_play_list_tracks) {

    /**
     * Scoped to the host activity, so isDownload reflects the activity's state shared by its
     * fragments.
     */
    private val viewModel: DownloadPageViewModel by activityViewModels()
    /**
     * Resolved through the Hilt entry point on the application context the first time it is read.
     */
    val repository by lazy { EntryPointAccessors.fromApplication(ContextHolder.appContext(), AppComponent::class.java).provide() }
    /**
     * updateUi resets this to false whenever a non-empty list arrives.
     */
    var localSongsLoaded = false
    /**
     * Last non-empty list given to updateUi; null until then and left unchanged when an empty list
     * arrives.
     */
    var songs: List<SongEntity>? = null
    var showRecommended = false

    val recommendAdapter by lazy {
        val rvRecommendTracks = (bd as FragmentPlayListTracksBinding).rvRecommendTracks
        s8.b_2.G(rvRecommendTracks, 15)
        s8.b_2.N(rvRecommendTracks, PlayListTracksSetup(this@PlayListTracksFragment))
    }

    private val songsAdapter by lazy {
        val rvContent = (bd as FragmentPlayListTracksBinding).rvContent
        s8.b_2.G(rvContent, 15)
        s8.b_2.N(rvContent, SetupRecyclerAction(fragment = this@PlayListTracksFragment))
    }

    override fun bindContent(binding: ViewDataBinding) {
        binding as FragmentPlayListTracksBinding
        // Cache changes and the download flag are both observed for the view's lifecycle.
        MusicDatabase.getCacheDao().observeAll().observe(viewLifecycleOwner, Observer(TrackListObserver(this, binding)))
        viewModel.isDownload.observe(viewLifecycleOwner, Observer(ScanButtonVisibility(this, binding)))
        // k8_2's branch 9 is in no class of the build (see the README): scan opens the scan screen.
        binding.btnScan.setOnClickListener { activity?.run { startActivity(Intent().setClassName(this, "com.music.player.ui.frag.LocalSearchActivity")) } }
        binding.btnPlayAll.setOnClickListener(MultiActionClickListener(this, 7))
    }

    fun markPlaying(song: SongEntity?) {
        // Each entry's isPlaying becomes true only if it equals song, so a null song clears every
        // flag; notifyChange runs on every entry, changed or not.
        songs?.forEach { it.isPlaying = song == it; it.notifyChange() }
    }

    fun updateUi(_isDownload: Boolean, payList: List<SongEntity>) {
        val binding = bd as FragmentPlayListTracksBinding
        // Read once on entry, which also forces the recommendation adapter's lazy setup; the check
        // near the end uses these items.
        val y = recommendAdapter.y as Collection<*>?
        if (viewModel.isDownload.value == false && !isLike) {
            binding.btnScan.show()
        }
        if(payList.isEmpty()) {
            binding.layoutEmpty.show()
            binding.layoutContent.hide()
        } else {
            localSongsLoaded = false
            songs = payList
            songsAdapter.n(payList)
            binding.layoutEmpty.hide()
            binding.layoutContent.show()
        }
        // Recommendations fill up short lists, unless the scan button is offered outside the download page
        showRecommended = payList.size < 5
        if(binding.btnScan.isVisible && viewModel.isDownload.value == false) {
            showRecommended = false
        }
        // The loader is shown while recommendations are wanted and stays up until the check below
        // finds items.
        if(showRecommended) {
            if (!binding.loadingLayout.isVisible) {
                binding.loadingLayout.show()
            }
        }
        // Only when the recommendation adapter already held items are its title and list toggled
        // and the loader hidden.
        if (!y.isNullOrEmpty()) {
            binding.tvRecommended.isVisible = showRecommended
            binding.rvRecommendTracks.isVisible = showRecommended
            binding.loadingLayout.hide()
        }
        // Runs last, so on the download page the recommendation views and loader are hidden
        // whatever the steps above decided.
        if(_isDownload) {
            binding.tvRecommended.hide()
            binding.rvRecommendTracks.hide()
            binding.loadingLayout.hide()
        }
    }

    companion object {

        @JvmStatic
        fun showMoreDialog(fragment: PlayListTracksFragment, holder: com.drake.brv.BindingAdapter.BindingViewHolder, isDownload:
        Boolean) {
            // The result of holder.d() must be a SongEntity, or this cast throws.
            val it = holder.d() as SongEntity
            // Nothing is shown when activityCallback is null.
            fragment.activityCallback?.let { activity -> SongMoreDialog(activity, it, isDownload).show() }
        }

        @JvmStatic
        fun appendTrendingSongs(fragment: PlayListTracksFragment, payList: MutableList<SongEntity>) {
            // Returns without touching payList when no summary titled Trending exists.
            val items = MusicGlobalData.findSearchSummaryByTitle("Trending")?.items ?: return
            var list = items.filterIsInstance<SongItem>()
            // Fall back to the first search summary when the trending one holds no songs
            if (list.isEmpty()) {
                // first() throws NoSuchElementException if getSearchSummaries() is empty.
                list = MusicGlobalData.getSearchSummaries().first().items
                        .filterIsInstance<SongItem>()
            }
            // distinct uses SongEntity equality and runs before take, so up to 20 unique songs are
            // appended after the existing entries, which are not deduplicated against them.
            payList.addAll(list.map(SongItem::toSongEntity).distinct().take(20))
        }
    }
}
