/*
 * Lists the artists cached in MusicDatabase: bindContent observes the cache DAO's LiveData and
 * passes each emission to PlaylistArtistsSubmitter, while the adapter is a Lazy built from bd on
 * first .value.
 */
package com.music.player.ui.frag

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.datum.dao.ArtistDao
import app.ui.handlers.PlaylistArtistsSubmitter
import com.music.player.abstractclass.BaseFragment
import com.music.player.databinding.FragmentPlayListArtistBinding
import com.music.player.datum.db.MusicDatabase
import com.tunecho.music.R

class PlaylistArtistsFragment : BaseFragment<ViewDataBinding>(R.layout.fragment_play_list_artist) {

    private val artistsViewModel: ArtistDao by lazy { MusicDatabase.getCacheDao() }
    val artistsAdapter = lazy {
        val rv = (bd as FragmentPlayListArtistBinding).rv
        s8.b_2.G(rv, 15)
        s8.b_2.N(rv, PlaylistArtistsSetup(this@PlaylistArtistsFragment))
    }

    override fun bindContent(binding: ViewDataBinding) {
        binding as FragmentPlayListArtistBinding
        // The fragment itself is the lifecycle owner rather than viewLifecycleOwner, so the
        // observer stays registered until the fragment is destroyed.
        artistsViewModel.observeAll().observe(this, Observer(PlaylistArtistsSubmitter(this)))
    }
}
