/*
 * Returns a load-more callback that starts ArtistLoadMoreTask with the search keyword, the shared
 * state counter, this refresh layout and the adapter.
 */
package app.ui.handlers

import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.music.player.power.launchTask
import com.music.player.ui.act.SearchActivity
import com.music.player.ui.frag.ArtistsFragment

/**
 * 加载更多回调
 */
fun ArtistLoadMoreHandler(
  fragment: ArtistsFragment,
  stateRef: kotlin.jvm.internal.Ref.IntRef,
  adapter: BindingAdapter
) = fun PageRefreshLayout.() {
    // A null keyword is passed on as an empty string.
    val key = SearchActivity.keyword.value ?: ""
    launchTask(fragment, block = ArtistLoadMoreTask(stateRef, key, this, adapter, null))

}
