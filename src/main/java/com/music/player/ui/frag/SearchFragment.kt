/*
 * Search tab screen. bindContent passes the nav bar to postToView, renders mood data through
 * SearchGenresBinder and runs SearchOnCreateLoader via launchTask. It also routes the search
 * button and the nav bar's end action through click handlers keyed 12 and 11. onShown loads the
 * repository's current song into the playing bar and logs an event when the notice layout is
 * visible.
 */
package com.music.player.ui.frag

import androidx.activity.ContextHolder
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DisplayUnits
import app.ui.click.ActionClickRouter
import app.ui.click.ClickDispatcher
import com.music.player.abstractclass.BaseFragment
import com.music.player.databinding.FragmentSearchBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.MusicGlobalData
import com.music.player.power.launchTask
import androidx.lifecycle.observe
import com.music.player.power.logEvent
import com.tunecho.music.R
import di.AppComponent
import app.ui.handlers.SearchGenresBinder
import app.ui.handlers.SearchOnCreateLoader
import dagger.hilt.android.EntryPointAccessors

class SearchFragment : BaseFragment<ViewDataBinding>(R.layout.fragment_search) {
    /**
     * Computed on first use with DisplayUnits.toPx(1, 20), the same call the discovery binder uses
     * for its edge margin.
     */
    val pageSize: Int by lazy { DisplayUnits.toPx(1, 20).toInt() }
    var searchEnabled: Boolean = true

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun bindContent(dataBinding: ViewDataBinding) {
        val bindDataView = dataBinding as FragmentSearchBinding

        postToView(bindDataView.tabNavBar)
        // The observer uses the fragment itself as lifecycle owner, not viewLifecycleOwner.
        MusicGlobalData.moodsLiveData.observe(this, SearchGenresBinder(this, bindDataView))
        launchTask(initData = SearchOnCreateLoader())

        bindDataView.btnSearch.setOnClickListener(
            ActionClickRouter(
                this, 12
            )
        )
        bindDataView.tabNavBar.setOnEnd1ClickCallback(ClickDispatcher(this, 11))
        logEvent(null, 3, "search_show", null)
    }

    override fun onShown() {
        val serviceLocator =
            EntryPointAccessors.fromApplication(ContextHolder.appContext(), AppComponent::class.java)
        (bd as FragmentSearchBinding).orpFunLayout.bindSong(
            serviceLocator.repository().currentSong.value as SongEntity?
        )
        val noticeLayout = (bd as FragmentSearchBinding).noticeAllowLayout
        if (noticeLayout.isVisible) {
            logEvent(null, 3, "noti_yindao_genres", null)
        }
    }
}
