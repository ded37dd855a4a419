/*
 * Shows one artist's songs with a count, a play button, an avatar and a faded cover backdrop. The
 * songs come from a list passed to the activity. If that list is missing or empty, they come from
 * the downloaded-songs table filtered by artist name, through ArtistListObserver. An ad is
 * requested whenever the window regains focus.
 */
package com.music.player.ui.act

import app.ads.ViewBindingActivity
import android.graphics.drawable.BitmapDrawable
import androidx.collection.d_2
import app.ui.callbacks.ArtistInfoSetup
import app.ui.callbacks.ArtistListObserver
import app.ui.callbacks.ClickDispatcher3
import com.music.player.databinding.ActivityArtistInfoBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.launchTask
import com.music.player.power.loadBitmap
import com.music.player.ui.widget.SongInfoDialog
import app.ads2.loadAvatar
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArtistInfoActivity : ViewBindingActivity<ActivityArtistInfoBinding>() {
    private val artist: String? by d_2.p(this, "artist")
    private val songList: List<SongEntity>? by d_2.p(this, "song_list")
    var songs: List<SongEntity>? = null
    private val songInfoDialog by lazy { SongInfoDialog(this, lifecycleScope) }

    override fun needsStatusBarPadding() = false

    override fun createBinding() = ActivityArtistInfoBinding.inflate(layoutInflater)

    override fun onBindingReady(binding: ActivityArtistInfoBinding) {
        val name = artist ?: ""
        binding.tvName.text = name
        val rv = binding.rv
        s8.b_2.G(rv, 15)
        val adapter = s8.b_2.N(rv, ArtistInfoSetup(this))
        // The filter needs an exact, case-sensitive match of the artist name, and it runs again
        // whenever the downloads table changes.
        if (songList.isNullOrEmpty()) MusicDatabase.DownLoadDao.observeAllSongs().map { all -> all.filter { it.artist == name } }
            .observe(this, ArtistListObserver(this, adapter, binding))
        else {
            songs = songList
            adapter.n(songList)
            updateView(binding, songList)
        }
        binding.ivBack.setOnClickListener { finish() }
    }

    fun updateView(binding: ActivityArtistInfoBinding, songList: List<SongEntity>?) {
        binding.tvSongs.text = getString(com.tunecho.music.R.string.songs_d, songList?.size ?: 0)
        val firstSong = songList?.firstOrNull()
        // With no songs, or no cover on the first song, updateView stops after setting the count.
        // The play button is then left without a listener and the images stay unset.
        var coverUrl = firstSong?.rightCover ?: return
        binding.ivPlay.setOnClickListener(ClickDispatcher3(0, this, songList))
        binding.imageView.loadAvatar(
            coverUrl,
            com.tunecho.music.R.mipmap.search_singer_noimage
        )
        launchTask(Dispatchers.IO) {
            // A song without cover art fails the load; the page keeps its plain background.
            val bitmap = runCatching { loadBitmap(this@ArtistInfoActivity, coverUrl) }.getOrNull()
            bitmap?.let {
                withContext(Dispatchers.Main) {
                    // An alpha of 86 out of 255 leaves the cover about one third opaque. The view
                    // is changed on the main thread because views must not be touched from IO.
                    binding.ivCover.background =
                        BitmapDrawable(resources, bitmap).apply { alpha = 86 }
                }
            }
        }

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus gain, so returning from a dialog or another app asks for the ad
        // again.
        if (hasFocus) showAd(this, "singernav", "intronav", binding.advBox)
    }
}
