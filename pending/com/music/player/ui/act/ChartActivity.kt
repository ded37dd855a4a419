package com.music.player.ui.act

import api.ApiClient
import app.ads.ViewBindingActivity as BaseBindingActivity
import com.music.player.databinding.ActivityChartBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.bean.api.HttpRequestData
import com.tunecho.music.R
import common.lazyInit
import core.AppHolder
import di.ServiceEntryPoint
import ext.bindArgs
import hj.K
import hj.T
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.invisible
import util.launchTask
import util.skeletonConfig
import util.visible

class ChartActivity : BaseBindingActivity<ActivityChartBinding>() {

    private var songs: List<SongEntity>? = null
    private var loaded = false
    private lateinit var adapter: j7.c_2

    private val fromSource by bindArgs<String?>("fromSource")

    private val chartService by lazyInit {
        (androidx.activity.h0_2.A(AppHolder.getApp(), ServiceEntryPoint::class.java) as ServiceEntryPoint)
            .chartService()
    }

    override fun createBinding() = ActivityChartBinding.inflate(layoutInflater)

    override fun onBindingReady(binding: ActivityChartBinding) {
        val type = fromSource

        // A missing or empty fromSource ends setup here, so no list, listeners or load are set up.
        if (type.isNullOrEmpty()) return

        binding.rvChart.setHasFixedSize(true)

        // An unrecognised source keeps the layout's default image and title but still loads that
        // chart.
        type.let {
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

        binding.rvChart.K()
        adapter = binding.rvChart.T { }

        val skeleton: v8.a_2 = x8.b(binding.rvChart, R.layout.item_skeleton_play_list, skeletonConfig)

        chartService.playingSong().observe(this) { onPlayingChanged(it) }

        binding.btnPlayAll.setOnClickListener {
            // Until the first load finishes, songs is null; after an empty or null response it is
            // an empty list.
            playSongs(songs, 0, fromSource)
        }

        binding.retryLayout.binding.btnRetry.setOnClickListener {
            loadChart(binding, skeleton)
        }

        loadChart(binding, skeleton)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus gain, not only the first.
        if (hasFocus) {
            showAd(this, "chartnav", "intronav", binding.advBox)
        }
    }

    private fun loadChart(binding: ActivityChartBinding, skeleton: v8.a_2) {
        skeleton.a()

        // Each attempt hides the retry view first, so a retry that succeeds leaves it hidden.
        binding.retryLayout.invisible()

        // Fetch the chart on IO; results and failures are applied on the main thread
        launchTask(Dispatchers.IO) {
            runCatching {
                val data = HttpRequestData()
                data.fromSource = fromSource
                val leaderboard = ApiClient.service().requestLeaderboard(data).returnData
                // songs is only assigned on the main thread, where the play button and
                // playing-song observer read it.
                withContext(Dispatchers.Main) {
                    songs = if (leaderboard.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        leaderboard.map {
                            SongEntity(
                                1,
                                it.songId,
                                it.title,
                                it.author,
                                0L,
                                songUrl = it.playMedia,
                                coverUrl = it.coverImg,
                                lyricUrl = it.lyricPath.orEmpty(),
                                mvUrl = it.mvUrl.orEmpty()
                            )
                        }
                    }

                    adapter.n(songs)
                    skeleton.b()
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    skeleton.b()
                    binding.retryLayout.visible()
                }
            }
        }
    }

    /**
     * Every loaded song is rewritten, so only songs equal to playingSong stay marked as playing.
     */
    fun onPlayingChanged(playingSong: SongEntity) {
        songs?.forEach {
            it.playing = playingSong == it
            it.notifyChange()
        }
    }
}
