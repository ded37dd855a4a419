/*
 * Click handler for a row in MyLocalLikeActivity's list: it takes the row's SongEntity and opens a
 * SongMoreDialog for it over the activity, building a new dialog on every click.
 */
package com.music.player.ui.act

import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.widget.SongMoreDialog

/*** 本地点赞界面更多按钮的点击监听
 */
class LocalLikeMoreClickHandler(private val activity: MyLocalLikeActivity) : (BaseRecyclerAdapter.AdapterItem, Int) -> Unit {
    override fun invoke(adapterItem: BaseRecyclerAdapter.AdapterItem, itemId: Int) {
        val songEntity = adapterItem.getModel<SongEntity>()
        SongMoreDialog(activity, songEntity).show()
    }
}
