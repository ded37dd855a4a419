/*
 * Builds the discovery home screen. On bind it registers fragment-scoped observers on global
 * LiveData and database streams, wires scroll and touch listeners, and schedules a delayed restore
 * of cached discovery JSON on the IO dispatcher. Reaching the bottom of the scroll view appends
 * the next chunk of playlists as a faded-in child layout, throttled by the animation duration.
 * updateSectionVisibility runs from onShown and from the nav bar callback. It picks the visible
 * sections from the last request status strings and from whether the three global lists are empty,
 * and it logs one-time analytics events per fragment instance.
 */
package com.music.player.ui.frag

import android.content.res.Resources
import android.os.Looper
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.view.postDelayed
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.reflect.TypeToken
import com.music.player.abstractclass.BaseFragment
import com.music.player.databinding.FragmentDiscoveryBinding
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.hide
import com.music.player.power.isStatusOk
import com.music.player.power.launchWith
import com.music.player.power.logEvent
import com.music.player.power.show
import com.music.player.ui.widget.DiscoveryListLayout
import com.tunecho.music.R
import com.torsanix.innertube.pages.SearchSummary
import di.AppComponent
import entrypoint.getApplicationComponent
import app.ui.click.SecondaryClickListener
import app.ui.handlers.DiscoveryIdleHandler
import app.ui.handlers.DiscoveryListObserver
import app.ui.handlers.DiscoveryRefreshHandler
import app.ui.handlers.DiscoveryRefreshHandlerAlt
import app.ui.handlers.DiscoveryTouchListener
import app.ui.handlers.ImportedPlaylistObserver
import app.ui.handlers.NewArtistListBinder
import app.ui.handlers.NewArtistSetupHandler
import app.ui.handlers.initOffRecently
import androidx.lifecycle.Observer
import app.http.HttpManager
import app.ads2.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recycler.createBindingAdapter
import recycler.setLinearLayout

class DiscoveryFragment : BaseFragment<FragmentDiscoveryBinding>(R.layout.fragment_discovery) {

    private var engDefaultViewSent = false // 标记 eng_default_view 是否已发送
    private var esDefaultViewSent = false // 标记 es_default_view 是否已发送

    /**
     * Read on touch release: 0 shows the tab nav bar and any other value hides it.
     */
    var navState = 0
    /**
     * Index of the next chunk to append; it only advances after a chunk has actually been added.
     */
    private var nextListIndex = INITIAL_INDEX
    /**
     * Starts at 0, so the first append always passes the elapsed-time check.
     */
    private var lastShowTime = 0L
    /**
     * Running total of summaries appended across all chunks, used in the analytics parameter.
     */
    private var loadedItemCount = 0

    companion object {
        private const val INITIAL_INDEX = 0

        /**
         * Appends at most one chunk per call, so repeated scroll events at the bottom reveal
         * chunks one at a time.
         */
        fun appendDiscoveryList(
            binding: FragmentDiscoveryBinding,
            fragment: DiscoveryFragment,
            discoveryList: List<List<SearchSummary>>
        ) {
            // 当前位置的列表已经展示过就不再加载
            if (fragment.lastShownIndex == fragment.nextListIndex) return

            // 距上次加载未超过动画时长就不加载
            val elapsedTime = SystemClock.elapsedRealtime() - fragment.lastShowTime
            // Both the throttle and the bounds check must pass. With animDuration 600, an append
            // at t=1000 ms blocks calls at 1400 but allows one at 1700. Once nextListIndex reaches
            // the list size, further calls do nothing.
            if (elapsedTime > fragment.animDuration && fragment.nextListIndex < discoveryList.size) {
                // Index and time are recorded before the view work, so calls arriving during the
                // fade are rejected.
                fragment.lastShownIndex = fragment.nextListIndex
                fragment.lastShowTime = SystemClock.elapsedRealtime()

                val nextList = discoveryList[fragment.nextListIndex]
                val childLayout =
                    DiscoveryListLayout(binding.dynamicDataList.context, null).apply {
                        DiscoveryListLayout.setDiscoveryList(this, nextList, 0, false)
                    }
                // Starting fully transparent lets the animation fade the chunk in over the same
                // window that blocks the next append.
                childLayout.alpha = 0f
                binding.dynamicDataList.addView(
                    childLayout
                )
                childLayout.animate()
                    .alpha(1f)
                    .setDuration(fragment.animDuration)
                    .setListener(null)
                fragment.nextListIndex++

                // Update loaded item count for Firebase
                fragment.loadedItemCount += nextList.size
                // The parameter carries the cumulative count: two appended chunks of two summaries
                // each report "home4".
                Firebase.analytics.logEvent("home_youtube_show") {
                    param("categories", "home${fragment.loadedItemCount}")
                }

                // Posting defers the check until after layout, so canScrollVertically sees the
                // height of the new child.
                binding.scrollView.post {
                    // 无法继续滚动，说明已经到达底部
                    if (!binding.scrollView.canScrollVertically(1)) {
                        binding.scrollView.fullScroll(View.FOCUS_DOWN)
                    }
                }
            }
        }

        /**
         * Setting musicPlaying makes updateSectionVisibility pick the video cache layout and video
         * cache JSON later.
         */
        fun hideAllDiscoveryLists(binding: FragmentDiscoveryBinding) {
            MusicGlobalData.musicPlaying = true
            // 隐藏发现列表
            binding.discoveryList1.hide()
            binding.dynamicDataList.hide()
            binding.discoveryListCharts.hide()

            // 显示音乐频道列表
            binding.discoveryListMusicChannel.show()

            logEvent("yvactualuse")
        }
    }


    val pageSize = 20
    /**
     * Delegates to bd from BaseFragment, so it is only valid while that binding exists.
     */
    private val binding get() = bd
    private val animDuration = 600L
    /**
     * Starts at -1 so the first check against nextListIndex 0 does not return early.
     */
    private var lastShownIndex = -1

    /**
     * 10 dp converted to pixels with the system display metrics; at density 3.0 this gives 30.
     */
    private val maxRecentItems =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()

    /**
     * Makes the recently-played load in updateSectionVisibility run only once per fragment
     * instance.
     */
    private var needsInitialLoad = true

    override fun bindContent(binding: FragmentDiscoveryBinding) {

        postToView(binding.tabNavBar)
        // After a 500 ms delay, each cached JSON string that is non-empty is parsed on the IO
        // dispatcher. The fragment is passed as the coroutine scope.
        binding.root.postDelayed(500) {
            // 延迟加载缓存的发现页数据
            val pageData = ConfigPreferences.discoveryPageData
            if (pageData.isNotEmpty()) {
                launchWith(coroutineScope = this, dispatcher = Dispatchers.IO, coroutineTask = {
                    loadCacheLayout(pageData, binding)
                })
            }
            val videoPageData = ConfigPreferences.discoveryVideoPageData
            if (videoPageData.isNotEmpty()) {
                launchWith(coroutineScope = this, dispatcher = Dispatchers.IO, coroutineTask = {
                    loadCacheVideoLayout(videoPageData, binding)
                })
            }
        }

        // The idle handler runs when the main message queue has no pending work.
        Looper.myQueue().addIdleHandler(DiscoveryIdleHandler(binding, this))
        bindOrpFunLayout()

        // 初始化适配器
        val newArtistAdapter = binding.rvNewArtist.setLinearLayout(LinearLayoutManager.HORIZONTAL).createBindingAdapter(
            NewArtistSetupHandler(binding, this)
        )
        // Observing with the fragment as lifecycle owner ties these updates to the fragment's
        // lifecycle.
        MusicDatabase.CacheDao.observeAll()
            .observe(this, Observer(NewArtistListBinder(newArtistAdapter, binding)))
        MusicDatabase.HistoryDao.observeByType(4)
            .observe(this, Observer(ImportedPlaylistObserver(binding, this)))

        // Set up scroll listener for infinite loading
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (!binding.scrollView.canScrollVertically(1)) {
                // Playlists are split into pairs, so 5 playlists become chunks of 2, 2 and 1;
                // appendDiscoveryList throttles the repeated calls.
                MusicGlobalData.playlistsLiveData.value?.let { playlistList ->
                    appendDiscoveryList(binding, this, playlistList.chunked(2))
                }
            }
        }
        binding.scrollView.setOnTouchListener(DiscoveryTouchListener(binding, this))
        // The callback passes this.binding, the getter over bd, instead of the bindContent
        // parameter.
        binding.tabNavBar.setOnEnd1ClickCallback {
            updateSectionVisibility(this.binding) // 可见性
        }

        binding.btnSearch.setOnClickListener(SecondaryClickListener(this, 6))

        // Search results, trending and playlists each have their own observer;
        // updateSectionVisibility later reads all three values.
        MusicGlobalData.searchResultsLiveData.observe(
            this,
            Observer(DiscoveryRefreshHandler(binding, this))
        )
        MusicGlobalData.trendingLiveData.observe(
            this,
            Observer(DiscoveryRefreshHandlerAlt(binding, this))
        )

        MusicGlobalData.playlistsLiveData.observe(
            this,
            Observer(DiscoveryListObserver(binding, this))
        )

    }
    /**
     * Only ACTION_UP is handled: nav bar visibility follows navState, then the search button is
     * adjusted to match.
     */
    fun FragmentDiscoveryBinding.handleTouchEvent(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                tabNavBar.visibility = if (navState == 0) View.VISIBLE else View.GONE
                updateSearchButtonVisibility(this)
            }
        }
    }


    /**
     * When the nav bar is gone the search button goes through postToView. Otherwise its top
     * padding is reset to 0 after layout.
     */
    fun updateSearchButtonVisibility(binding: FragmentDiscoveryBinding) {
        if (binding.tabNavBar.visibility == View.GONE) {
            postToView(binding.btnSearch)
        } else {
            binding.btnSearch.post {
                binding.btnSearch.updatePadding(top = 0)
            }
        }
    }

    /**
     * Combines the request status strings with emptiness of the global lists to decide which
     * sections show.
     */
    fun updateSectionVisibility(binding: FragmentDiscoveryBinding) {
        val error = HttpManager.lastRequestUrl
        val ua = HttpManager.lastRequestTag

        // Entered only when both strings are non-empty and at least one is not OK. If error is OK
        // but ua is not, only charts hide. If only error fails, a LOGIN_REQUIRED prefix shows the
        // import entry and anything else hides all lists. If both fail, all lists hide and the
        // import entry shows.
        if (!error.isNullOrEmpty() && !ua.isNullOrEmpty() && (!error.isStatusOk() || !ua.isStatusOk())) {
            when {
                error.isStatusOk() && !ua.isStatusOk() -> binding.discoveryListCharts.hide()
                !error.isStatusOk() && ua.isStatusOk() -> {
                    if (error.startsWith("LOGIN_REQUIRED", true)) binding.ytPlaylistImport.show()
                    else hideAllDiscoveryLists(binding)
                }
                !error.isStatusOk() && !ua.isStatusOk() -> {
                    hideAllDiscoveryLists(binding)
                    binding.ytPlaylistImport.show()
                }
            }

        }

        // 三个列表都没有数据时显示默认内容
        val downloadReady =
            MusicGlobalData.trendingLiveData.value.isNullOrEmpty() && MusicGlobalData.searchResultsLiveData.value.isNullOrEmpty() && MusicGlobalData.playlistsLiveData.value.isNullOrEmpty()
        // Published globally so other code can read whether the default content state is active.
        MusicGlobalData.downloadReady = downloadReady
        if (downloadReady) {
            // The two flags make each language's default-view event fire at most once per fragment
            // instance.
            if (MusicGlobalData.emptyText.equals("ES")) {
                if (!esDefaultViewSent) {
                    esDefaultViewSent = true
                    logEvent("es_default_view")
                }
            } else {
                if (!engDefaultViewSent) {
                    engDefaultViewSent = true
                    logEvent("eng_default_view")
                }
            }
        }
        if (downloadReady) {
            //视频和音频的cache缓存数据
            val targetLayout: DiscoveryListLayout = if(MusicGlobalData.musicPlaying){
                binding.cacheVideoLayout
            }else{
                binding.cacheLayout
            }

            // The JSON source matches the layout chosen above, so a video layout is never shown
            // from audio cache data.
            val jsonShip = if(MusicGlobalData.musicPlaying){
                ConfigPreferences.discoveryVideoPageData
            }else{
                ConfigPreferences.discoveryPageData
            }
            if (jsonShip.isNotEmpty()) {
                targetLayout.show()
                // Unlike cacheimpress, this event has no one-shot flag and is logged every time
                // the video cache layout is shown.
                if(targetLayout == binding.cacheVideoLayout){
                    logEvent("yvcacheimpress")
                }
                binding.discoveryListInternal.hide()
                //最终显示曝光，一次会话cache埋点，只需要上报一次
                if (cacheImpressPending) {
                    logEvent("cacheimpress")
                    cacheImpressPending = false
                }
            } else {
                // With no cached JSON, both cache layouts hide and the built-in internal list is
                // the fallback.
                binding.cacheLayout.hide()
                binding.cacheVideoLayout.hide()
                binding.discoveryListInternal.show()

                if (defaultImpressPending) {
                    logEvent("defaultimpress")
                    defaultImpressPending = false
                }
            }
        } else {
            // When any list has data, the cache and fallback sections all stay hidden.
            binding.cacheLayout.hide()
            binding.cacheVideoLayout.hide()
            binding.discoveryListInternal.hide()
        }

        // 仅当 downloadReady 且有推荐内容才显示 RecentlyPlayed
        if (downloadReady && binding.rvOffRecently.adapter != null) {
            // Recently played shows only in the default state and only after initOffRecently has
            // set an adapter.
            binding.tvOffRecently.show()
            binding.rvOffRecently.show()
        } else {
            binding.tvOffRecently.hide()
            binding.rvOffRecently.hide()
        }

        // The first call's downloadReady is passed to initOffRecently; later calls never reload
        // it.
        if (needsInitialLoad) {
            needsInitialLoad = false
            launchWith(coroutineScope = this, dispatcher = Dispatchers.IO, coroutineTask = { initOffRecently(binding, downloadReady, this@DiscoveryFragment) })
        }
    }

    /**
     * Section visibility is refreshed before the player layout is rebound and the entry event
     * logged.
     */
    override fun onShown() {
        updateSectionVisibility(binding)
        bindOrpFunLayout()
        logEvent("dru_discov_in")

        if (binding.noticeAllowLayout.visibility == View.VISIBLE)
            logEvent("noti_yindao_genres")
    }

    /**
     * Binds whatever value the player manager's currentSong holds at this moment; it does not
     * observe later changes.
     */
    fun bindOrpFunLayout() {
        binding.orpFunLayout.bindSong(
            (getApplicationComponent(requireContext(), AppComponent::class.java) as AppComponent).playerManager().currentSong.value
        )
    }




    /**
     * One-shot flags for impression events, reset only when a new fragment instance is created.
     */
    private var cacheImpressPending = true
    private var defaultImpressPending = true


    override fun onPause() {
        super.onPause()
        logEvent("dru_discov_leave")
    }

    /**
     * JSON is parsed on the caller's dispatcher, which is IO from bindContent, and only the view
     * update switches to Main.
     */
    suspend fun loadCacheLayout(jsonData: String, binding: FragmentDiscoveryBinding) {
        val list = GsonUtils.fromJson(jsonData, object : TypeToken<List<SearchSummary>>() {}.type) as List<SearchSummary>
        withContext(Dispatchers.Main) {
            DiscoveryListLayout.setDiscoveryList(binding.cacheLayout, list, 0, false)
        }
    }
    /**
     * Same flow as loadCacheLayout but fills the video cache layout.
     */
    suspend fun loadCacheVideoLayout(jsonData: String, binding: FragmentDiscoveryBinding) {
        val list = GsonUtils.fromJson(jsonData, object : TypeToken<List<SearchSummary>>() {}.type) as List<SearchSummary>
        withContext(Dispatchers.Main) {
            DiscoveryListLayout.setDiscoveryList(binding.cacheVideoLayout, list, 0, false)
        }
    }


    /**
     * Lazy, so the horizontal layout manager and adapter are created on first access; that access
     * needs a live binding.
     */
    val importedPlaylistAdapter by lazy {
        binding.rvImportedPlaylist.setLinearLayout(RecyclerView.HORIZONTAL)
        binding.rvImportedPlaylist.createBindingAdapter(DiscoveryPlaylistSetup(this))
    }





}
