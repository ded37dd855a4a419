/*
 * Play handler for a row in MyLocalLikeActivity that branches on the activity's hasLoaded flag.
 * The first tap hands the whole list to playList, starting at the tapped song. Later taps open
 * PlayingActivity by class name and pass only the tapped song to componentLazy.playSong.
 */
package com.music.player.ui.act

import android.content.Intent
import androidx.core.os.bundleOf
import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.power.playList

/*** 播放当前的歌曲
 */
class LocalLikePlayClickHandler(private val activity: MyLocalLikeActivity) : (BaseRecyclerAdapter.AdapterItem, Int) -> Unit {
    override fun invoke(adapterItem: BaseRecyclerAdapter.AdapterItem, itemId: Int) {
        val model = adapterItem.getModel<SongEntity>()
        if (activity.hasLoaded) {
            val bundle = bundleOf()
            val intent = Intent().setClassName(activity, "com.music.player.ui.act.PlayingActivity").putExtras(bundle)
            activity.startActivity(intent)
            activity.componentLazy.playSong(model)
        } else {
            // The flag is set before playList runs, so every later tap takes the branch above.
            activity.hasLoaded = true
            val list = ArrayList<SongEntity>()
            // Every adapter model must be a SongEntity here, or the cast throws.
            for (item in adapterItem.adapter.models) {
                list.add(item as SongEntity)
            }
            activity.playList(list, adapterItem.getModel<SongEntity>())
        }
    }
}
