/*
 * On each load-more, reads the current search keyword, using an empty string when it is null. It
 * then launches TracksSearchCoroutine with that keyword, the page layout, the adapter and the
 * IntRef that is shared across calls.
 */
package app.ui.handlers

import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.music.player.power.launchOnScope
import com.music.player.ui.act.SearchActivity
import com.music.player.ui.frag.TracksFragment

class TracksLoadMore(
    private val tracksFragment: TracksFragment,
    private val keywordRef: kotlin.jvm.internal.Ref.IntRef,
    private val adapter: BindingAdapter
) : Function1<PageRefreshLayout, kotlin.Unit> {

    override fun invoke(page: PageRefreshLayout) {
        val keyword = SearchActivity.keyword.value ?: ""
        launchOnScope(tracksFragment, block = TracksSearchCoroutine(keywordRef, keyword, page, adapter))
    }
}
