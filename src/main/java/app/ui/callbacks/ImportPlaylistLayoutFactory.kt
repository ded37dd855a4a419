package app.ui.callbacks

import com.tunecho.music.R

/**
 * 导入播放列表页 RecyclerView 的布局工厂。
 * 为导入播放列表界面提供 item_import_playlist.xml 子项布局。
 */
class ImportPlaylistLayoutFactory : (Any, Int) -> Int {

    /**
     * 返回布局资源 ID
     */
    override fun invoke(p1: Any, p2: Int) = R.layout.item_import_playlist
}
