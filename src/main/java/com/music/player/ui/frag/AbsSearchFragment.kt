/*
 * Base for the search result tabs, tying a results page to its host activity and a StateLayout.
 * The useGlobalResults flag picks the data source: the global scanner in LocalFileSearchManager or
 * the static results on SearchActivity. The requiresPermission flag decides whether a missing or
 * invalid host shows the error page. The permission launcher registered at construction calls
 * loadData, which runs an SD-card scan on the IO dispatcher.
 */
package com.music.player.ui.frag

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ads.AdBaseActivity
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.click.ClickRouter
import com.drake.statelayout.StateLayout
import com.music.player.abstractclass.BaseFragment
import com.music.player.power.isActivityValid
import com.music.player.power.launchCoroutine
import com.music.player.ui.act.SearchActivity
import com.tunecho.music.R
import kotlinx.coroutines.Dispatchers
import app.ads2.LocalFileSearchManager

abstract class AbsSearchFragment<T : ViewDataBinding>(@get:JvmName("getSearchHost") val host: AdBaseActivity?) : BaseFragment<T>(R.layout.fragment_tracks) {

    var stateLayout: StateLayout? = null

    var useGlobalResults: Boolean = false
    var requiresPermission: Boolean = false

    init {
        // The reload runs only when every requested permission was granted; an empty result map
        // also passes, since all() is true on an empty collection.
        host?.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { if (it.values.all { granted -> granted }) loadData() }
    }

    fun loadData() {
        if (host == null || !host.isActivityValid()) return
        // Only the global source is rescanned here; SearchActivity results are left untouched.
        if (!useGlobalResults) return
        stateLayout?.showLoading()
        launchCoroutine(Dispatchers.IO) {
            LocalFileSearchManager.getSongAndMvFromSdCard(false, null)
        }
    }

    fun bindStateLayout(layout: StateLayout) {
        stateLayout = layout
        layout.onError {
            // The listener is attached each time the error page is shown, giving its permission
            // button a ClickRouter with code 6.
            findViewById<TextView>(R.id.btnRequestPermission)?.setOnClickListener(ClickRouter(this@AbsSearchFragment, 6))
        }

        // For example, with requiresPermission false and a null host, the error page shows and no
        // loading observer is attached.
        if (!requiresPermission && (host == null || !host.isActivityValid())) {
            layout.showError()
            return
        }

        // The observer must read the same source that the subclass fills, or the loading state
        // would follow the wrong search.
        val isLoadingLiveData = if (useGlobalResults) LocalFileSearchManager.isSearching else SearchActivity.isLoading
        isLoadingLiveData.observe(viewLifecycleOwner) {
            if (it) layout.showLoading()
            else layout.showContent()
        }
    }
}
