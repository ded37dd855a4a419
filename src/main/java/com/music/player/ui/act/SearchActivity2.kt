/*
 * Runs a search screen that shows either music results or a video list, depending on the view
 * model's showVideo flag. performSearch is the entry point for a query. It reads the two state
 * layouts, the contentShown and videoSearchPending flags and showVideo, then starts one of two
 * search coroutines. onBindingReady connects the trending/history list, the scroll, editor and
 * cancel listeners and a showVideo observer to this activity. The companion offers a
 * navigation-visibility helper and a converter from a search result to song entities.
 */
package com.music.player.ui.act

import androidx.activity.viewModels
import androidx.lifecycle.observe
import app.ads.BaseBindingActivity
import app.ui.callbacks.SearchEditorActionListener2
import app.ui.callbacks.SearchInputWatcher
import app.ui.callbacks.SearchMusicCoroutine
import app.ui.callbacks.SearchResultObserver
import app.ui.callbacks.SearchScrollListener
import app.ui.callbacks.SearchSetupLambda
import app.ui.callbacks.SearchVideoCoroutine
import app.ui.click.ClickDispatcher
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.music.player.databinding.ActivitySearch2Binding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.hide
import com.music.player.power.launchInScope
import com.music.player.power.show
import com.music.player.power.toEntity
import com.tunecho.music.R
import com.torsanix.innertube.models.SongItem
import com.torsanix.innertube.pages.SearchResult
import di.AppComponent
import app.ads2.ScrollStateListener
import locator.ServiceLocator
import p7.c_2
import util.toast
import recycler.createBindingAdapter
import recycler.setLinearLayout
import app.viewmodel2.VideoViewModel

class SearchActivity2 : BaseBindingActivity<ActivitySearch2Binding>(R.layout.activity_search2) {
    /**
     * Its showVideo value selects the branch in performSearch, and a null value counts as not
     * false, so it leads to the video branch.
     */
    val viewModel: VideoViewModel by viewModels()
    /**
     * While true, music-branch calls to performSearch do nothing beyond the counter increment.
     */
    var contentShown = false
    /**
     * Resolved on first access through ServiceLocator, using the application context rather than
     * the activity.
     */
    val repository by lazy { ServiceLocator.get(androidx.activity.ContextHolder.appContext(), AppComponent::class.java).provideSearch() }
    /**
     * The first access also sets rvVideo's linear layout, so it must come after the binding
     * exists; later accesses reuse the same adapter without reconfiguring.
     */
    val videoAdapter by lazy {
        binding.rvVideo.setLinearLayout(15)
        binding.rvVideo.createBindingAdapter(SearchRecyclerSetup(this))
    }

    /**
     * While true, video-branch calls skip launching a new video search.
     */
    var videoSearchPending = false

    // A new search is only started while neither the music nor the video list is loading
    fun performSearch(b: ActivitySearch2Binding, q: String) {
        if (b.stateLayout.status == c_2.LOADING ||
            b.stateLayoutVideo.status == c_2.LOADING
        ) {
            toast(getString(R.string.searching))
            return
        }

        // The count rises before the branch checks, so a call that ends up launching nothing still
        // counts.
        ConfigPreferences.searchedCount += 1

        // Example: showVideo false with contentShown false hides trending, shows content and
        // starts the music coroutine; showVideo true or null starts the video coroutine only if
        // none is pending.
        if (viewModel.showVideo.value == false) {
            if (!contentShown) {
                binding.trendingLayout.hide()
                binding.contentLayout.show()
                b.stateLayout.i()
                launchInScope(block = SearchMusicCoroutine(b, q, this))
            }
        } else {
            if (!videoSearchPending) {
                launchInScope(block = SearchVideoCoroutine(b, q, this))
            }
        }
    }

    override fun getResumeTag(): String = "dru_search_in"

    override fun getPauseTag(): String = "dru_search_leave"

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling has been performed.
        openMainIfNeeded()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (hasFocus) {
            // The flag is read 800 ms after focus returns and is cleared before checkSecIntAd, so
            // later focus changes do not repeat the check until the flag is set again.
            binding.root.postDelayed({
                if (MusicGlobalData.openYtMusicFromSearch) {
                    MusicGlobalData.openYtMusicFromSearch = false
                    checkSecIntAd("searchint")
                }
            }, 800)
        }
    }

    override fun onBindingReady(b: ActivitySearch2Binding) {
        // The launching intent is handled before any views are wired.
        handleNotificationIntent(intent)
        b.vm = viewModel
        b.etInput.requestFocus()
        KeyboardUtils.showSoftInput(b.etInput)

        // The trending adapter t is handed to the history observer, so each change to
        // searchHistory2 feeds that list while the activity's lifecycle is active.
        b.rvTrending.layoutManager = FlexboxLayoutManager(this)
        val t = b.rvTrending.createBindingAdapter(SearchSetupLambda(b, this))
        ConfigPreferences.searchHistory2.observe(
            this,
            SearchResultObserver(b, this, t),
        )

        b.searchLayout.setOnScrollChangeListener(SearchScrollListener(b))
        b.rvVideo.addOnScrollListener(ScrollStateListener())
        b.etInput.setOnEditorActionListener(SearchEditorActionListener2(b, this))
        b.btnCancel.setOnClickListener(ClickDispatcher(this, 7))
        // Changes to showVideo are forwarded to SearchInputWatcher for this binding.
        viewModel.showVideo.observe(this, SearchInputWatcher(b, this))
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun updateNavVisibility(act: SearchActivity2) {
            // The nav layout is only ever shown here; while music plays, its visibility is left as
            // it is.
            if (!MusicGlobalData.musicPlaying) {
                act.binding.navLayout.show()
            }
        }

        // Keeps only the songs of a search result; durations are turned from seconds into milliseconds
        @JvmStatic
        fun toSongEntities(act: SearchActivity2, r: SearchResult): ArrayList<SongEntity> {
            // A first pass keeps the SongItem entries in their original order, and a second pass
            // maps them into a list presized to that count.
            val list = ArrayList<SongItem>()
            for (i in r.items)
                if (i is SongItem) list.add(i)


            return ArrayList<SongEntity>(list.size).apply {
                for (s in list) {
                    val e = s.toEntity()
                    // A missing duration becomes 0; for example, 215 seconds is stored as 215000.
                    val sec = s.duration?.toLong() ?: 0
                    e.mvDuration = sec * 1000
                    add(e)
                }
            }
        }
    }
}
