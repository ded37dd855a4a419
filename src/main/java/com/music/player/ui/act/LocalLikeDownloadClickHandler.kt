/*
 * Click handler for a row in MyLocalLikeActivity's list: it reads the row's SongEntity and calls
 * downloadSong on it with true and the activity.
 */
package com.music.player.ui.act

import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.power.downloadSong

class LocalLikeDownloadClickHandler(private val activity: MyLocalLikeActivity) : (BaseRecyclerAdapter.AdapterItem, Int) -> Unit {
    override fun invoke(adapterItem: BaseRecyclerAdapter.AdapterItem, itemId: Int) {
        val model = adapterItem.getModel<SongEntity>()
        model.downloadSong(true, activity)
    }

}
