/*
 * Shows a paged list of results for a query. title, query, params and isArtistPage are read
 * through property delegates under those keys, with isArtistPage defaulting to false. Once the
 * binding is ready, SearchAllLoadCoroutine is launched, and the list stops paging through
 * showNoMore or showEmptyResults.
 */
package com.music.player.ui.act

import app.ads.ViewBindingActivity
import app.ui.callbacks.SearchAllLoadCoroutine
import com.music.player.databinding.ActivitySearchAllBinding
import com.music.player.power.launchInScope
import di.AppComponent
import locator.ServiceLocator
import recycler.createBindingAdapter
import recycler.setLinearLayout

class SearchAllActivity : ViewBindingActivity<ActivitySearchAllBinding>() {

    val title: String? by androidx.collection.d_2.p(this, "title")
    val query: String by androidx.collection.d_2.p(this, "query")
    val params: String by androidx.collection.d_2.p(this, "params")
    val isArtistPage: Boolean by androidx.collection.d_2.q(this, "isArtistPage", false)

    val viewModel by lazy {
        ServiceLocator.get(application, AppComponent::class.java).provideSearch()
    }

    /**
     * Its first access sets rv's linear layout before creating the adapter.
     */
    val resultAdapter by lazy {
        binding.rv.setLinearLayout(15)
        binding.rv.createBindingAdapter(SearchAllAdapterSetup(this))
    }

    override fun createBinding(): ActivitySearchAllBinding = ActivitySearchAllBinding.inflate(layoutInflater)

    /** No further page: loading more stops, with the "no more" toast. */
    fun showNoMore() {
        // Page loading is closed before the toast is shown.
        binding.page.finish(true, false)
        makeNoMoreToast()
    }

    /**
     * An empty result is handled exactly like reaching the last page.
     */
    fun showEmptyResults() = showNoMore()

    override fun onBindingReady(b: ActivitySearchAllBinding) {
        // A null title falls back to an empty text.
        b.navBackBar.setText(title ?: "")
        launchInScope(block = SearchAllLoadCoroutine(this, b))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
