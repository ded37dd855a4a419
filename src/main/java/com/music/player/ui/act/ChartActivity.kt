/*
 * Shows a song chart picked by the "fromSource" extra: three known keys set the header image and
 * title, then the chart is fetched over HTTP on the IO dispatcher while a skeleton placeholder
 * fills the list. Results are mapped to SongEntity and bound on the main thread, and a failure
 * reveals a retry layout that reruns the same load. The audio player's current-song state marks
 * which loaded song is playing, and play-all starts the list from its first song. The list adapter
 * is created in onBindingReady before the first load, because the load's main-thread step writes
 * to it.
 */
package com.music.player.ui.act

import app.http.HttpManager
import app.recyclerview.placeholder.PlaceholderWrapper
import app.ads.ViewBindingActivity as BaseBindingActivity
import com.music.player.databinding.ActivityChartBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.bean.api.HttpRequestData
import com.tunecho.music.R
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.music.player.power.adapterConfig
import com.music.player.power.playSongs
import di.AppComponent
import di.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.music.player.power.invisible
import com.music.player.power.launchTask
import com.music.player.power.visible

class ChartActivity : BaseBindingActivity<ActivityChartBinding>() {

    private var songs: List<SongEntity>? = null
    private var loaded = false
    private lateinit var adapter: i7.d_2

    private val fromSource: String? by androidx.collection.d_2.p(this, "fromSource")

    private val chartService by lazy {
        ServiceLocator.get(androidx.activity.ContextHolder.appContext(), AppComponent::class.java).audioPlayer()
    }

    override fun createBinding() = ActivityChartBinding.inflate(layoutInflater)

    override fun onBindingReady(binding: ActivityChartBinding) {
        val type = fromSource

        // With no source key the method stops here, so no list, click handlers, observer or load
        // are set up.
        if (type.isNullOrEmpty()) return

        binding.rvChart.setHasFixedSize(true)

        type.let {
            // Other keys leave the header as the layout defines it, but the chart is still
            // requested with that key.
            when (it) {
                "krtop" -> {
                    binding.imageView.setImageResource(R.mipmap.kpop_chart)
                    binding.tvAlbum.text = getString(R.string.k_pop_chart)
                }
                "ustop" -> {
                    binding.imageView.setImageResource(R.mipmap.us_chart)
                    binding.tvAlbum.text = getString(R.string.trending_chart)
                }
                "ygtop" -> {
                    binding.imageView.setImageResource(R.mipmap.uksingle_chart)
                    binding.tvAlbum.text = getString(R.string.uk_single_chart)
                }
            }
        }

        binding.rvChart.linear()
        // This lateinit must be set before loadChart runs, or the result step would throw.
        adapter = binding.rvChart.setup { addType<SongEntity>(R.layout.item_current_playlist) }

        val skeleton = PlaceholderWrapper(binding.rvChart, R.layout.item_skeleton_play_list, adapterConfig)

        // Null song states are ignored; the observer follows this activity's lifecycle.
        chartService.currentSongState.observe(this) { it?.let(::onPlayingChanged) }

        binding.btnPlayAll.setOnClickListener {
            // Before any load finishes songs is null, and after an empty result the start song is
            // null.
            playSongs(this, songs, songs?.getOrNull(0))
        }

        binding.retryLayout.binding.btnRetry.setOnClickListener {
            loadChart(binding, skeleton)
        }

        loadChart(binding, skeleton)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Runs on every regain of focus, not just the first.
            showAd(this, "chartnav", "intronav", binding.advBox)
        }
    }

    private fun loadChart(binding: ActivityChartBinding, skeleton: PlaceholderWrapper) {
        // The placeholder adapter shows skeleton rows until restoreAdapter runs in either outcome.
        binding.rvChart.adapter = skeleton.placeholderAdapter

        binding.retryLayout.invisible()

        // Fetch the chart on IO; results and failures are applied on the main thread
        launchTask(Dispatchers.IO) {
            // Any exception from the request, the mapping or the main-thread block goes to
            // onFailure.
            runCatching {
                val data = HttpRequestData()
                data.fromSource = fromSource
                val leaderboard = HttpManager.getApiService().requestLeaderboard(data)?.returnData
                withContext(Dispatchers.Main) {
                    // A null or empty response counts as success with no songs, so the retry
                    // layout stays hidden.
                    songs = if (leaderboard.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        leaderboard.map {
                            SongEntity(
                                1,
                                it.songId.toLong(),
                                it.title,
                                it.author,
                                0L,
                                path = it.playMedia,
                                albumCover = it.coverImg,
                                lyricPath = it.lyricPath.orEmpty(),
                                mvUrl = it.mvUrl.orEmpty()
                            )
                        }
                    }

                    adapter.n(songs)
                    skeleton.restoreAdapter()
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    skeleton.restoreAdapter()
                    binding.retryLayout.visible()
                }
            }
        }
    }

    /**
     * Songs are matched by SongEntity equality; every other song is set to not playing, and each
     * row is told to refresh.
     */
    fun onPlayingChanged(playingSong: SongEntity) {
        songs?.forEach {
            it.isPlaying = playingSong == it
            it.notifyChange()
        }
    }
}
