/*
 * Shows the user's liked tracks, videos and artists as three tabbed fragments under a header that
 * shows the count and cover of the current tab. onBindingReady wires three LiveData sources to
 * this activity's lifecycle: the view model's page, the download DAO's liked songs and the cache
 * DAO's full list. Each source goes through a LikedObserver around a callback that is given this
 * activity and its binding. The tracks, mvs and artists fields hold the latest lists, and both
 * updateHeader and updateSearchSort read them, so the header and search bar reflect whatever those
 * fields held when last called.
 */
package com.music.player.ui.act

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.music.player.abstractclass.BaseFragment
import com.music.player.databinding.ActivityMyLikedBinding
import com.music.player.datum.bean.ArtistEntity
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.MusicGlobalData
import com.music.player.power.launchInScope
import com.music.player.ui.frag.PlayListMvsFragment
import com.music.player.ui.frag.PlayListTracksFragment
import com.music.player.ui.frag.PlaylistArtistsFragment
import com.tunecho.music.R
import app.ads.AdBaseActivity
import app.ads2.showImageViewBlur
import app.ads2.loadPlaceholder
import java.util.ArrayList
import kotlin.jvm.internal.FunctionAdapter
import app.ui.callbacks.ClickHandler
import app.ui.callbacks.MyLikedArtistsLambda
import app.ui.callbacks.MyLikedSongsLambda
import app.ui.callbacks.MyLikedSortObserver
import app.ui.callbacks.TabbedBindingActivity
import kotlinx.coroutines.Dispatchers

class MyLikedActivity : TabbedBindingActivity<ViewDataBinding>(R.layout.activity_my_liked) {
    
    /**
     * Read by updateHeader for page 0 and by updateSearchSort for the tracks fragment; it starts
     * empty, so the header shows the empty state until it is filled.
     */
    var tracks: List<SongEntity> = ArrayList()
    var mvs: List<SongEntity> = ArrayList()
    var artists: List<ArtistEntity> = emptyList()
    
    companion object {
        const val FIRST_TAB = 0
        
        // Page 0 shows tracks, page 1 shows videos, any other page shows artists
        fun updateHeader(activity: MyLikedActivity, binding: ActivityMyLikedBinding) {
            // A null page value falls into the else branch, so the header shows the artist count
            // until a page is set.
            when (activity.viewModel.page.value) {
                0 -> {
                    if (activity.tracks.isNotEmpty()) {
                        // The count is the list size and the cover comes from the first entry, so
                        // three liked tracks give the d_tracks text formatted with 3 and the first
                        // track's rightCover.
                        activity.showContent(binding, activity.tracks.size, 
                            activity.tracks.first().rightCover)
                    } else {
                        activity.showEmptyState(binding)
                    }
                }
                1 -> {
                    if (activity.mvs.isNotEmpty()) {
                        activity.showContent(binding, activity.mvs.size, 
                            activity.mvs.first().rightCover)
                    } else {
                        activity.showEmptyState(binding)
                    }
                }
                else -> {
                    if (activity.artists.isNotEmpty()) {
                        activity.showContent(binding, activity.artists.size, 
                            activity.artists.first().thumbnail)
                    } else {
                        activity.showEmptyState(binding)
                    }
                }
            }
        }
    }
    
    /**
     * Resets the header to a zero count and the placeholder image, and clears the blurred
     * background by setting resource 0.
     */
    fun showEmptyState(binding: ActivityMyLikedBinding) {
        binding.tvTracks.text = getString(R.string.d_tracks, 0)
        binding.imageViewPreview.setImageResource(R.mipmap.playlist_null)
        binding.imageViewBlur.setImageResource(0)
    }
    
    /**
     * The preview loads the URL with playlist_null as the placeholder, while the blur is produced
     * on the IO dispatcher; with a null or empty URL the blur view is left untouched.
     */
    fun showContent(binding: ActivityMyLikedBinding, count: Int, imageUrl: String?) {
        binding.tvTracks.text = getString(R.string.d_tracks, count)
        binding.imageViewPreview.loadPlaceholder(imageUrl, R.mipmap.playlist_null)
        val imageViewBlur = binding.imageViewBlur
        if (!imageUrl.isNullOrEmpty()) {
            launchInScope(Dispatchers.IO) { showImageViewBlur(imageViewBlur, imageUrl) }
        }
    }
    
    fun updateSearchSort() {
        val current = currentFragment
        // Picks the list that matches the visible fragment; any other fragment gives null, which
        // turns search mode off because the null-safe check yields false.
        val list = when (current) {
            is PlayListTracksFragment -> tracks
            is PlayListMvsFragment -> mvs
            is PlaylistArtistsFragment -> artists
            else -> null
        }
        (binding as ActivityMyLikedBinding).searchSortLayout.setSearchMode(list?.isNotEmpty() == true)
        (binding as ActivityMyLikedBinding).searchSortLayout.updateQuickSearchList(list)
    }
    
    override fun onBackPressed() {
        // Default back handling runs first, then openMainIfNeeded.
        super.onBackPressed()
        openMainIfNeeded()
    }
    
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus gain, so the ad box is filled again each time the window returns to
        // the front, unless ads are reduced.
        if (hasFocus && !MusicGlobalData.isAdsReduced()) {
            AdBaseActivity.showAd(this, "playlistnav", "intronav", (binding as ActivityMyLikedBinding).advBox)
        }
    }
    
    override fun onBindingReady(binding: ViewDataBinding) {
        val binding = binding as ActivityMyLikedBinding
        // Push the back bar below the status bar
        val navBackBar = binding.navBackBar
        val params = navBackBar.layoutParams as ViewGroup.MarginLayoutParams
        // Sets the top margin to the status bar height and zeroes the other margins, since
        // needsStatusBarPadding returns false.
        params.setMargins(0, com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this), 0, 0)
        navBackBar.layoutParams = params
        // The layout gets the view model before any observer can fire.
        binding.v = viewModel
        handleNotificationIntent(intent)
        
        // Each observer is bound to this activity's lifecycle and stops when it is destroyed.
        viewModel.page.observe(this, LikedObserver(MyLikedSortObserver(this, binding)))
        MusicDatabase.getDownloadDao().liked().observe(this, LikedObserver(MyLikedSongsLambda(this, binding)))
        MusicDatabase.getCacheDao().observeAll().observe(this, LikedObserver(MyLikedArtistsLambda(this, binding)))
        
        binding.searchSortLayout.getSearchIcon().setOnClickListener { binding.searchSortLayout.showQuickSearch() }
        binding.searchSortLayout.binding.ivSort.setOnClickListener(ClickHandler(2, binding, this))
    }
    
    /**
     * The order sets the page numbers used by updateHeader: 0 tracks, 1 videos, 2 artists.
     */
    override fun createFragments(): List<BaseFragment<out ViewDataBinding>> = listOf(
        PlayListTracksFragment(true),
        PlayListMvsFragment(true),
        PlaylistArtistsFragment()
    )
    
    override fun needsStatusBarPadding(): Boolean = false
    
    override fun getResumeTag(): String = "dru_fav_in"
    override fun getPauseTag(): String = "dru_fav_leave"
    
    // Observer that is equal to any other observer wrapping the same function
    class LikedObserver<T>(val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {
        /**
         * Forwards each LiveData value straight to the wrapped callback.
         */
        override fun onChanged(value: T) = callback(value)
        
        /**
         * Exposes the callback so equality can compare wrappers through FunctionAdapter.
         */
        override fun getFunctionDelegate(): Function<*> = callback
        
        override fun equals(other: Any?): Boolean {
            // Two wrappers count as equal only when both are FunctionAdapter observers holding the
            // same callback, so LiveData treats them as one observer.
            return if (other is Observer<*> && other is FunctionAdapter) {
                this.callback == other.getFunctionDelegate()
            } else {
                false
            }
        }
        
        /**
         * Hashes the callback so equal wrappers hash alike.
         */
        override fun hashCode(): Int = callback.hashCode()
    }
}
