/*
 * Shows an artist's songs in a list under a back bar with the artist name, and shows an ad
 * whenever the window regains focus. A non-empty artistIdString loads the songs through
 * loadYtSongs; otherwise ArtistSongsLoader runs. Either way the work happens in a launched task
 * that receives this activity.
 */
package com.music.player.ui.act

import app.ads.ViewBindingActivity
import androidx.activity.ContextHolder
import androidx.collection.d_2
import app.ui.callbacks.ArtistSongsLoader
import app.ui.callbacks.ArtistSongsRecyclerSetup
import app.ui.callbacks.loadYtSongs
import com.music.player.databinding.ActivityArtistSongsBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.launchTask
import di.AppComponent
import dagger.hilt.android.EntryPointAccessors

class ArtistSongsActivity : ViewBindingActivity<ActivityArtistSongsBinding>() {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Fires each time focus returns, not only on first display.
        if (hasFocus) showAd(this, "singernav", "intronav", binding.advBox)
    }

    override fun createBinding() = ActivityArtistSongsBinding.inflate(layoutInflater)

    var songs: MutableList<SongEntity>? = null
    var loaded = false
    val artistId by d_2.q(this, "artistId", 0)
    val artistIdString by d_2.q(this, "artistIdString", "")
    val ytBrowseId by d_2.q(this, "ytBrowseId", "")
    val ytParams by d_2.q(this, "ytParams", "")
    val coverImg by d_2.q(this, "coverImg", "")

    val artistName by d_2.q(this, "artistName", "")

    /**
     * Built lazily from the application-level Hilt entry point, so it is fetched only when first
     * read and does not depend on this activity being injected.
     */
    val apiService by lazy { EntryPointAccessors.fromApplication(ContextHolder.appContext(), AppComponent::class.java).apiService() }

    override fun onBindingReady(binding: ActivityArtistSongsBinding) {
        binding.navBackBar.setText(artistName)
        val rv = binding.rv
        s8.b_2.G(rv, 15)
        val adapter = s8.b_2.N(rv, ArtistSongsRecyclerSetup(this))
        if (artistIdString.isNotEmpty()) {
            launchTask(block = { loadYtSongs(adapter, binding, this@ArtistSongsActivity) })
        } else {
            launchTask(block = { ArtistSongsLoader(adapter, binding, this@ArtistSongsActivity).load() })
        }
    }
}
