/*
 * Shows an artist's albums in a list titled with the artist name. The albums are filled in by a
 * loader started in a launched task. The loader is chosen by whether artistIdString is set:
 * ArtistAlbumsLoader when it is, ArtistAlbumsLoader2 when it is not.
 */
package com.music.player.ui.act

import app.ads.ViewBindingActivity
import androidx.collection.d_2
import app.ui.callbacks.ArtistAlbumsLoader2
import app.ui.callbacks.ArtistAlbumsLoader
import app.ui.callbacks.ArtistAlbumsSetup
import com.music.player.databinding.ActivityArtistAlbumsBinding
import com.music.player.power.launchTask

class ArtistAlbumsActivity : ViewBindingActivity<ActivityArtistAlbumsBinding>() {

    val artistId by d_2.q(this, "artistId", 0)
    val artistIdString by d_2.q(this, "artistIdString", "")
    val ytBrowseId by d_2.q(this, "ytBrowseId", "")
    val ytParams by d_2.q(this, "ytParams", "")

    val artistName by d_2.q(this, "artistName", "")


    override fun createBinding() = ActivityArtistAlbumsBinding.inflate(layoutInflater)

    override fun onBindingReady(binding: ActivityArtistAlbumsBinding) {
        binding.navBackBar.setText(artistName)
        val rv = binding.rv
        s8.b_2.D(rv, 2, 14)
        val adapter = s8.b_2.N(rv, ArtistAlbumsSetup(this))
        if (artistIdString.isNotEmpty()) {
            launchTask(block = { ArtistAlbumsLoader(adapter, binding, this@ArtistAlbumsActivity).load() })
        } else {
            // Unlike the other branch, the loader object is passed directly as the task block
            // rather than wrapped in a lambda that calls load().
            launchTask(block = ArtistAlbumsLoader2(adapter, binding, this))
        }
    }
}
