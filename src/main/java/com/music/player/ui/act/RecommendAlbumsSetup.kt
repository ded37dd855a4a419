/*
 * Configures the recommended albums list by registering RecommendAlbumLayoutBinder for
 * RecommendAlbum items and setting RecommendAlbumItemBinder. It then attaches separate actions to
 * the cover, play and add views.
 */
package com.music.player.ui.act

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.a_2
import app.ui.callbacks.RecommendAlbumLayoutBinder
import com.music.player.datum.bean.RecommendAlbum
import com.tunecho.music.R

class RecommendAlbumsSetup(
    private val activity: RecommendAlbumsActivity
) : Function2<i7.d_2, RecyclerView, Unit> {
    override fun invoke(adapter: i7.d_2, rv: RecyclerView): Unit {
        // Both branches register the same binder type, and the check only decides which
        // registration receives it.
        if (a_2.h(adapter, "\$this\$setup", rv, "it", RecommendAlbum::class.java)) {
            adapter.q.put(RecommendAlbum::class, RecommendAlbumLayoutBinder())
        } else {
            adapter.p.put(RecommendAlbum::class, RecommendAlbumLayoutBinder())
        }
        adapter.j(RecommendAlbumItemBinder)
        adapter.k(R.id.ivCover, RecommendAlbumOpenAction(activity))
        adapter.k(R.id.buttonPlay, RecommendAlbumPlayAction(activity))
        // The add button's action is passed without the activity, unlike open and play.
        adapter.k(R.id.buttonAdd, RecommendAlbumPlayAllAction)
        return
    }
}
