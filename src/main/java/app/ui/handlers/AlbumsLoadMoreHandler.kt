package app.ui.handlers

import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.music.player.power.launchOnScope
import com.music.player.ui.act.SearchActivity
import com.music.player.ui.frag.AlbumsFragment
import kotlin.jvm.internal.Ref

/**
 * Load-more of the album results: the next page of the current search keyword through
 * AlbumsPageLoader.
 */
class AlbumsLoadMoreHandler(
    private val albumsFragment: AlbumsFragment,
    private val pageRef: Ref.IntRef,
    private val adapter: BindingAdapter
) : (PageRefreshLayout) -> Unit {

    override fun invoke(page: PageRefreshLayout) {
        // Read on each load-more; null becomes an empty string.
        val keyword = SearchActivity.keyword.value ?: ""
        launchOnScope(albumsFragment) { AlbumsPageLoader(pageRef, keyword, page, adapter).load() }
    }
}
