package app.ui.callbacks

import com.tunecho.music.R

/**
 * 当前播放列表 RecyclerView 的布局工厂。
 * 提供 item_current_playlist.xml 子项布局。
 */
class CurrentPlaylistLayoutFactory : (Any, Int) -> Int {

    /**
     * 返回布局资源 ID
     */
    override fun invoke(p1: Any, p2: Int) = R.layout.item_current_playlist
}
