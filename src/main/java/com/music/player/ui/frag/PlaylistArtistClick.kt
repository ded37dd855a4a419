package com.music.player.ui.frag

import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.ArtistEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.launchTask

class PlaylistArtistClick(private val fragment: PlaylistArtistsFragment) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(
        it: BindingAdapter.BindingViewHolder,
        i: Int,
    ) {
        // Tapping the like button removes that artist from the followed artists through the
        // fragment's launchTask.
        val item = it.getModel<ArtistEntity>()
        fragment.launchTask(
            initData = { MusicDatabase.getCacheDao().delete(item) },
        )
    }

}
