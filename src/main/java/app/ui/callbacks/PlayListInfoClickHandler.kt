package app.ui.callbacks

import app.callbacks.BaseRecyclerAdapter.AdapterItem
import com.music.player.datum.bean.SongEntity
import com.music.player.power.playSong
import com.music.player.ui.act.PlayListInfoActivity

/**
 * 播放列表信息页点击处理器，处理播放列表中歌曲条目的点击事件。
 *
 * 参数：
 * @param activity 宿主 PlayListInfoActivity 活动
 *
 * 核心功能：当用户点击播放列表中某首歌曲时，从条目中获取对应的 SongEntity 数据，
 * 然后调用 playSong 方法播放该歌曲。
 */
class PlayListInfoClickHandler(val activity: PlayListInfoActivity) : (AdapterItem, Number) -> Unit {

    /**
     * 处理播放列表条目的点击事件。
     * 从 AdapterItem 中提取 SongEntity，然后调用全局 playSong 函数执行播放。
     */
    override fun invoke(item: AdapterItem, position: Number) {
        // The position argument is ignored. Only the clicked song is played, not the rest of the
        // playlist.
        val song = item.data<SongEntity>()
        playSong(song, true, activity)
    }
}
