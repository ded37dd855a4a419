/*
 * Sets up the local-music screen. It binds the tab bar and subscribes to three
 * LocalFileSearchManager streams (songs, songs by artist, songs by album), each wrapped in a
 * LocalFragmentObserver. Each stream is handed to a binder that receives the binding and this
 * fragment. The two tab-bar end buttons and the search button are then given click routers built
 * from this fragment and an integer code.
 */
package com.music.player.ui.frag

import app.callbacks.BaseRecyclerAdapter
import androidx.databinding.ViewDataBinding
import app.ui.click.MultiActionClickListener as NavClickRouter
import app.ui.click.DispatchClickListener as ViewClickRouter
import com.music.player.abstractclass.BaseFragment
import com.music.player.databinding.FragmentLocalBinding
import com.tunecho.music.R
import app.ui.handlers.LocalAlbumsUpdater
import app.ui.handlers.LocalArtistsBinder
import app.ui.handlers.LocalSongsBinder
import app.ads2.LocalFileSearchManager

class LocalFragment : BaseFragment<ViewDataBinding>(R.layout.fragment_local) {
    var adapter: BaseRecyclerAdapter? = null
    var searchAdapter: BaseRecyclerAdapter? = null
    var searchActive = false

    override fun bindContent(binding: ViewDataBinding) {
        // The cast throws ClassCastException if the layout produces any other binding type.
        binding as FragmentLocalBinding
        postToView(binding.tabNavBar)
        // Observing with this fragment ties each subscription to its lifecycle. Each binder is
        // cast unchecked to a function taking Any?, so it must accept whatever value its stream
        // emits.
        LocalFileSearchManager.songs.observe(this, LocalFragmentObserver(LocalSongsBinder(binding, this) as (Any?) -> Unit))
        LocalFileSearchManager.songsByArtist.observe(this, LocalFragmentObserver(LocalArtistsBinder(binding, this) as (Any?) -> Unit))
        LocalFileSearchManager.songsByAlbum.observe(this, LocalFragmentObserver(LocalAlbumsUpdater(binding, this) as (Any?) -> Unit))
        binding.tabNavBar.setOnEnd2ClickCallback(NavClickRouter(this, 6))
        binding.tabNavBar.setOnEnd1ClickCallback(com.applovin.impl.mediation.debugger.ui.testmode.b_2(this, 7))
        binding.btnSearch.setOnClickListener(ViewClickRouter(this, 7))
    }

    companion object {
        const val DEFAULT_TAB = 0
    }

}
